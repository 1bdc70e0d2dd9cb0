/*
 * Shows expense vouchers in a maximized viewer. Each entry point copies fixed positions of datos
 * into report parameters on top of the company name from empresa(). mostrar then fills the named
 * template with an empty data source. Errors during loading or filling end in a message dialog.
 */
package Util;

import Controler.DAOParametro;

import Model.ParametroVO;

import java.awt.Dialog;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import net.sf.jasperreports.engine.JREmptyDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.view.JasperViewer;

/** Comprobantes de salida de caja por gastos. */
public class ReportRecAdelanto {

    // datos: 0 nro gasto, 1 fecha, 2 monto, 3 monto en letras, 4 tipo de gasto, 5 motivo
    public void runReportGastos(String[] datos) {
        // datos needs at least 6 entries. A shorter array throws out of this method, because only
        // mostrar catches exceptions.
        Map<String, Object> p = empresa();
        p.put("nro", datos[0]);
        p.put("fecha", datos[1]);
        p.put("monto", datos[2]);
        p.put("letras", datos[3]);
        p.put("tipogasto", datos[4]);
        p.put("motivo", datos[5]);
        mostrar("reportReciboGasto", p);
    }

    // datos: 0 nro gasto, 1 fecha, 2 beneficiario, 3 tipo de gasto, 4 moneda, 5 monto, 6 detalle, 7 salida (html), 8 factura
    public void runReporteGastoNew(String[] datos) {
        // datos needs at least 9 entries for the same reason: the indexing happens here, outside
        // mostrar's try.
        Map<String, Object> p = empresa();
        p.put("nro", datos[0]);
        p.put("fecha", datos[1]);
        p.put("beneficiario", datos[2]);
        p.put("tipogasto", datos[3]);
        p.put("moneda", datos[4]);
        p.put("monto", datos[5]);
        p.put("detalle", datos[6]);
        p.put("salida", datos[7]);
        p.put("factura", datos[8]);
        mostrar("reportReciboGastoNew", p);
    }

    /**
     * Reads the general parameters on each call and returns a fresh map holding only the company
     * name.
     */
    private Map<String, Object> empresa() {
        ParametroVO para = DAOParametro.busca();
        Map<String, Object> p = new HashMap<>();
        // A null company name becomes ""; otherwise it is trimmed and upper-cased.
        p.put("empresa", para.getRazon() == null ? "" : para.getRazon().trim().toUpperCase());
        return p;
    }

    private void mostrar(String reporte, Map<String, Object> parametro) {
        try {
            URL master = getClass().getResource("/reportes/" + reporte + ".jasper");
            if (master == null) {
                throw new JRException("No se encuentra el reporte " + reporte);
            }
            JasperReport rep = (JasperReport) JRLoader.loadObject(master);
            // The empty data source gives one record, so the template body prints once from
            // parameters alone.
            JasperPrint jasperPrint = JasperFillManager.fillReport(rep, parametro, new JREmptyDataSource());
            JasperViewer jviewer = new JasperViewer(jasperPrint, false);
            jviewer.setTitle("Comprobante de gasto");
            jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
            jviewer.setExtendedState(JFrame.MAXIMIZED_BOTH);
            jviewer.setVisible(true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al generar comprobante " + e);
        }
    }
}
