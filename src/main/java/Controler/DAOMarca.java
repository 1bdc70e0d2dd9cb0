/*
 * Loads one marca row by code through the shared DB helper into a MarcasVO.
 */
package Controler;

import Model.MarcasVO;

import javax.swing.JOptionPane;

import jdbc.DB;

public class DAOMarca {

    /**
     * Returns an empty MarcasVO when no row matches, and null after an error dialog on failure;
     * finally disconnects DB in both cases. If several rows matched, the last one read wins.
     */
    public static MarcasVO buscar1(int codigo) {
        try {
            DB.conecta();
            MarcasVO marca = new MarcasVO();
            DB.executeSQLQuery("select * from marca where mar_cod=" + codigo);
            while (DB.resultset.next()) {
                marca.setCodigo(DB.resultset.getInt("mar_cod"));
                marca.setDescripcion(DB.resultset.getString("mar_descripcion"));
            }
            return marca;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar marca " + ex);
            return null;
        } finally {
            DB.desconecta();
        }
    }
}
