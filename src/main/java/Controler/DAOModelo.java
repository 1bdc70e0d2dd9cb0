/*
 * Loads one modelo row by code through the shared DB helper into a ModeloVO.
 */
package Controler;

import Model.ModeloVO;

import javax.swing.JOptionPane;

import jdbc.DB;

public class DAOModelo {

    /**
     * No match gives an empty ModeloVO and a failure gives null after a dialog; finally always
     * disconnects. If several rows shared the code, the last one read would fill the VO.
     */
    public static ModeloVO buscar1(int codigo) {
        try {
            DB.conecta();
            ModeloVO modelo = new ModeloVO();
            DB.executeSQLQuery("select * from modelo where mo_cod=" + codigo);
            while (DB.resultset.next()) {
                modelo.setCodigo(DB.resultset.getInt("mo_cod"));
                modelo.setMo_descripcion(DB.resultset.getString("mo_descripcion"));
            }
            return modelo;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar modelo " + ex);
            return null;
        } finally {
            DB.desconecta();
        }
    }
}
