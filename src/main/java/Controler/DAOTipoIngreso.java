/*
 * Reads non-deleted tip_ingreso rows whose description contains a fixed text as TipoIngresoVO
 * objects, through the static DB helper, and releases the connection in finally.
 */
package Controler;

import Model.TipoIngresoVO;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import jdbc.DB;

public class DAOTipoIngreso {

    // tipos de ingreso que son escribanias
    public static List<TipoIngresoVO> listarEscribania() {
        List<TipoIngresoVO> lista = new ArrayList<>();
        try {
            DB.conecta();
            // upper() makes the match case-insensitive: "Escribania Norte" becomes "ESCRIBANIA
            // NORTE", which contains ESCRIBAN.
            DB.executeSQLQuery("select ti_codigo, ti_descripcion from tip_ingreso where ti_borrado = 0 "
                    + "and upper(ti_descripcion) like '%ESCRIBAN%' order by ti_codigo");
            while (DB.resultset.next()) {
                TipoIngresoVO tipo = new TipoIngresoVO();
                tipo.setCodigo(DB.resultset.getInt("ti_codigo"));
                tipo.setDescripcion(DB.resultset.getString("ti_descripcion").trim());
                lista.add(tipo);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al listar escribanias " + ex);
        } finally {
            DB.desconecta();
        }
        return lista;
    }
}
