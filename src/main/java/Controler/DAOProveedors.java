/*
 * Looks up rows of the proveedors table through the static DB helper, one by numeric id and one by
 * a text filter. Each method connects, runs one query, copies columns from the shared DB.resultset
 * into ProveedorsVO objects, and calls DB.desconecta in finally, so the connection is released on
 * both success and failure.
 */
package Controler;

import Model.ProveedorsVO;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import jdbc.DB;

public class DAOProveedors {

    /**
     * When no row matches or the query fails, returns a ProveedorsVO on which no setter was
     * called; a failure also shows a dialog.
     */
    public static ProveedorsVO buscaProveedors(int codigo) {
        ProveedorsVO p = new ProveedorsVO();
        try {
            DB.conecta();
            DB.executeSQLQuery("select id, nombre from proveedors where id=" + codigo);
            if (DB.resultset.next()) {
                p.setId(DB.resultset.getInt("id"));
                p.setNombre(DB.resultset.getString("nombre"));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar proveedor " + ex);
        } finally {
            DB.desconecta();
        }
        return p;
    }

    public static List<ProveedorsVO> listaProveedors(String texto) {
        List<ProveedorsVO> lista = new ArrayList<>();
        String t = texto.trim().replace("'", "''");
        try {
            DB.conecta();
            // Matches a case-insensitive name substring through ilike, or the exact id as text.
            // For example, " 12 " becomes "12" and finds id 12 plus any name containing "12".
            DB.executeSQLQuery("select id, nombre from proveedors where nombre ilike '%" + t + "%' or cast(id as varchar)='" + t + "' order by nombre");
            while (DB.resultset.next()) {
                ProveedorsVO p = new ProveedorsVO();
                p.setId(DB.resultset.getInt("id"));
                p.setNombre(DB.resultset.getString("nombre"));
                lista.add(p);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al listar proveedores " + ex);
        } finally {
            DB.desconecta();
        }
        return lista;
    }
}
