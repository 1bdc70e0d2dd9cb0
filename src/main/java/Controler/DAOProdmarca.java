/*
 * Lists product brands from a query supplied by the caller, through the shared DB helper.
 */
package Controler;

import Model.Prod_marcaVO;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import jdbc.DB;

public class DAOProdmarca {

    /**
     * The query must return m_nro and m_descripcion; a missing column throws, shows a dialog and
     * returns the rows read so far. The list is never null.
     */
    public static List<Prod_marcaVO> lisMarca(String sql) {
        List<Prod_marcaVO> lista = new ArrayList<>();
        try {
            DB.conecta();
            DB.executeSQLQuery(sql);
            while (DB.resultset.next()) {
                Prod_marcaVO marca = new Prod_marcaVO();
                marca.setCodigo(DB.resultset.getInt("m_nro"));
                marca.setDescripcion(DB.resultset.getString("m_descripcion"));
                lista.add(marca);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al listar marcas " + ex);
        } finally {
            DB.desconecta();
        }
        return lista;
    }
}
