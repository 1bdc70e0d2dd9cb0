/*
 * Fetches the newest pagare of a credit number into a PagareVO through the shared DB helper.
 */
package Controler;

import Model.PagareVO;

import javax.swing.JOptionPane;

import jdbc.DB;

public class DAOPagare {

    /**
     * Returns an empty PagareVO when the credit has none, and null after a failure dialog.
     */
    public static PagareVO busca(int numcredito) {
        try {
            DB.conecta();
            PagareVO pagare = new PagareVO();
            // Ordering by pa_nro descending with limit 1 selects the highest-numbered pagare. For
            // pa_nro 4 and 9 under the same credit, 9 is returned.
            DB.executeSQLQuery("select * from pagare where pa_nrocredito=" + numcredito + " order by pa_nro desc limit 1");
            if (DB.resultset.next()) {
                pagare.setCodigo(DB.resultset.getInt("pa_nro"));
                pagare.setPa_fechavencimiento(DB.resultset.getString("pa_fechavencimiento"));
                pagare.setPa_interes(DB.resultset.getString("pa_interes"));
                pagare.setPa_nrofactura(DB.resultset.getString("pa_nrofactura"));
                pagare.setPa_cedcodeudor(DB.resultset.getString("pa_cedcodeudor"));
            }
            return pagare;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar pagare " + ex);
            return null;
        } finally {
            DB.desconecta();
        }
    }
}
