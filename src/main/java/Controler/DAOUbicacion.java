/*
 * Reads ubicacion rows as UbicacionVO lists through one private helper, which runs a prepared
 * statement with at most one parameter on a fresh Conexion connection. The public methods list
 * active rows, search active rows by description, or fetch one row by ub_nro.
 */
package Controler;

import Model.UbicacionVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOUbicacion {

    /**
     * A null valor leaves the statement unbound, which suits queries without a placeholder. On an
     * error the dialog is shown and the rows collected so far are returned.
     */
    private static List<UbicacionVO> lista(String sql, Object valor) {
        List<UbicacionVO> lista = new ArrayList<>();
        try {
            Connection con = Conexion.conectar();
            PreparedStatement ps = con.prepareStatement(sql);
            if (valor != null) {
                ps.setObject(1, valor);
            }
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                UbicacionVO ubicacion = new UbicacionVO();
                ubicacion.setCodigo(rs.getInt("ub_nro"));
                ubicacion.setDescripcion(rs.getString("ub_descripcion").trim());
                lista.add(ubicacion);
            }
            rs.close();
            ps.close();
            con.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al listar ubicaciones " + ex);
        }
        return lista;
    }

    public static List<UbicacionVO> listar() {
        return lista("select * from ubicacion where ub_borrado=0 order by ub_nro", null);
    }

    public static List<UbicacionVO> buscar(UbicacionVO ubicacion) {
        // The trimmed text is wrapped in wildcards and matched case-insensitively with ilike: "
        // norte " becomes "%norte%".
        return lista("select * from ubicacion where ub_borrado=0 and ub_descripcion ilike ? order by ub_nro",
                "%" + ubicacion.getDescripcion().trim() + "%");
    }

    public static UbicacionVO buscar(int codigo) {
        // This lookup has no ub_borrado filter, so deleted rows are found too. No match, or an
        // error, gives an empty UbicacionVO.
        List<UbicacionVO> lista = lista("select * from ubicacion where ub_nro=?", codigo);
        return lista.isEmpty() ? new UbicacionVO() : lista.get(0);
    }
}
