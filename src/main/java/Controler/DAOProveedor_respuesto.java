/*
 * Fetches one proveedor_respuesto by id through the shared DB helper.
 */
package Controler;

import Model.Proveedor_respuestoVO;

import javax.swing.JOptionPane;

import jdbc.DB;

public class DAOProveedor_respuesto {

    /**
     * Always returns a VO and never null. With no match, or after a failure dialog, the VO keeps
     * its default values, so callers detect "not found" from prr_id rather than from null.
     */
    public static Proveedor_respuestoVO buscaProveedor_respuesto(int codigo) {
        Proveedor_respuestoVO p = new Proveedor_respuestoVO();
        try {
            DB.conecta();
            DB.executeSQLQuery("select prr_id, prr_nombre from proveedor_respuesto where prr_id=" + codigo);
            if (DB.resultset.next()) {
                p.setPrr_id(DB.resultset.getInt("prr_id"));
                p.setPrr_nombre(DB.resultset.getString("prr_nombre"));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar proveedor " + ex);
        } finally {
            DB.desconecta();
        }
        return p;
    }
}
