/*
 * Lists senadetalle rows with sen_actualizado=0, ordered by sen_id, through the static DB helper,
 * and releases the connection in finally.
 */
package Controler;

import Model.SenadetalleVO;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import jdbc.DB;

public class DAOSenaDetalle {

    // señas aun no pasadas a los productos
    public static List<SenadetalleVO> buscaSenaAduana() {
        // Rows are added as they are read. If reading fails midway, the dialog is shown and the
        // rows read before the failure are still returned.
        List<SenadetalleVO> lista = new ArrayList<>();
        try {
            DB.conecta();
            DB.executeSQLQuery("select sen_id, sen_chasis, sen_cliente, sen_fecha from senadetalle where sen_actualizado=0 order by sen_id");
            while (DB.resultset.next()) {
                SenadetalleVO s = new SenadetalleVO();
                s.setSen_id(DB.resultset.getInt("sen_id"));
                s.setSen_chasis(DB.resultset.getString("sen_chasis"));
                s.setSen_cliente(DB.resultset.getString("sen_cliente"));
                s.setSen_fecha(DB.resultset.getString("sen_fecha"));
                lista.add(s);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar señas " + ex);
        } finally {
            DB.desconecta();
        }
        return lista;
    }
}
