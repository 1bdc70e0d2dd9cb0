/*
 * Lists the zona rows with zon_borrado=0, ordered by zon_nro, as ZonaVO objects carrying codigo
 * and zon_descri. The list is never null: a failure shows a dialog and returns the rows read so
 * far, and DB is disconnected in finally.
 */
package Controler;

import Model.ZonaVO;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import jdbc.DB;

public class DAOZona {

    public static List<ZonaVO> listar() {
        List<ZonaVO> lista = new ArrayList<>();
        try {
            DB.conecta();
            DB.executeSQLQuery("select * from zona where zon_borrado=0 order by zon_nro");
            while (DB.resultset.next()) {
                ZonaVO zona = new ZonaVO();
                zona.setCodigo(DB.resultset.getInt("zon_nro"));
                zona.setZon_descri(DB.resultset.getString("zon_descri"));
                lista.add(zona);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al listar zonas " + ex);
        } finally {
            DB.desconecta();
        }
        return lista;
    }
}
