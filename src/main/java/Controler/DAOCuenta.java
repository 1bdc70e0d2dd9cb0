/*
 * Reads bank accounts from cuenta through a helper that runs a query with an optional single
 * string parameter and maps number, description and bank code into VOs. The three public methods
 * list active accounts, find active accounts whose number contains a fragment, or match one number
 * exactly.
 */
package Controler;

import Model.CuentaVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOCuenta {

    private static List<CuentaVO> lista(String sql, String parametro) {
        List<CuentaVO> lista = new ArrayList<>();
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            if (parametro != null) {
                ps.setString(1, parametro);
            }
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                CuentaVO cuenta = new CuentaVO();
                cuenta.setNumcuenta(rs.getString("cue_numcuenta"));
                cuenta.setDescripcion(rs.getString("cue_descripcion"));
                cuenta.setBanco(rs.getInt("cue_banco"));
                lista.add(cuenta);
            }
            rs.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar cuentas " + ex);
        }
        return lista;
    }

    public static List<CuentaVO> listaCuenta() {
        return lista("select * from cuenta where cue_borrado=0 order by cue_numcuenta", null);
    }

    public static List<CuentaVO> buscarParcial(CuentaVO cuenta) {
        // The fragment is trimmed and wrapped in %, and ilike makes the match case-insensitive.
        return lista("select * from cuenta where cue_borrado=0 and cue_numcuenta ilike ? order by cue_numcuenta", "%" + cuenta.getNumcuenta().trim() + "%");
    }

    public static List<CuentaVO> buscar(CuentaVO cuenta) {
        // This is an exact match after trimming both sides, and unlike the other two queries it
        // ignores cue_borrado, so deleted accounts are returned too; no match gives an empty list.
        return lista("select * from cuenta where trim(cue_numcuenta)=trim(?)", cuenta.getNumcuenta());
    }
}
