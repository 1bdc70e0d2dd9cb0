/*
 * Loads one usuario row, selected by us_nro, into a UsuarioVO using the static DB helper, and
 * releases the connection in finally.
 */
package Controler;

import Model.UsuarioVO;

import javax.swing.JOptionPane;

import jdbc.DB;

public class DAOUsuario {

    /**
     * If no row matches, returns a UsuarioVO on which no setter was called; an error shows a
     * dialog and returns null. finally runs after the return value is computed, so disconnecting
     * does not affect the returned object.
     */
    public static UsuarioVO buscaUsuaxcod(int codigo) {
        try {
            DB.conecta();
            UsuarioVO usua = new UsuarioVO();
            DB.executeSQLQuery("select * from usuario where us_nro=" + codigo);
            // If several rows match, each overwrites the previous one, so the last row read wins.
            while (DB.resultset.next()) {
                usua.setCodigo(DB.resultset.getInt("us_nro"));
                usua.setLogin(DB.resultset.getString("us_login"));
                usua.setNombapelli(DB.resultset.getString("us_nombre"));
                usua.setMantenimiento(DB.resultset.getInt("us_mantenimiento"));
                usua.setUs_cajaingresoegreso(DB.resultset.getInt("us_cajaingresoegreso"));
                usua.setUs_rol(DB.resultset.getInt("us_rol"));
                usua.setUs_estadogerente(DB.resultset.getInt("us_estadogerente"));
            }
            return usua;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar usuario " + ex);
            return null;
        } finally {
            DB.desconecta();
        }
    }
}
