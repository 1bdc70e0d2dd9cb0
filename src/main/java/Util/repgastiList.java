/*
 * Builds the parameters and row data for two cash listings and shows each compiled report in a
 * viewer. Both public methods start from filtros, add their own totals, and wrap the rows with
 * filas under the field names the report expects, in column order. They then pass everything to
 * mostrar, which loads the named jasper from /reportes, fills it and displays it, or shows an
 * error dialog.
 */
package Util;

import java.awt.Dialog;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.view.JasperViewer;

/** Listados de gastos y de ingresos/egresos de caja. */
public class repgastiList {

    /**
     * Used only to format the gastos total.
     */
    private utGen ut = new utGen();

    // lis: nro, origen, fecha, motivo, monto, moneda, tipo; dat: 0 tipo de gasto, 1 moneda, 2 usuario, 3 impreso por
    public void runReport(List<String[]> lis, String desde, String hasta, double total, String[] dat) {
        // dat needs at least four elements. filtros runs outside any try, so a short array throws
        // to the caller instead of showing a dialog.
        Map<String, Object> p = filtros(desde, hasta, dat);
        // cambDecimal gives thousand dots and two decimals, e.g. 1234567.5 becomes "1.234.567,50".
        p.put("total", ut.cambDecimal(total));
        mostrar("repgastiList", "Listado de gastos", p, filas(lis, "nro", "origen", "fecha", "motivo", "monto", "moneda", "tipo"));
    }

    // lis: fecha, hora, descripcion, ingreso, egreso, saldo, usuario, tipo de gasto; egresos: tipo, monto, moneda
    public void runReportEgresoIngreso(List<String[]> lis, String desde, String hasta, String saldogs, String saldousd, String[] dat,
            List<String[]> egresos) {
        Map<String, Object> p = filtros(desde, hasta, dat);
        p.put("saldogs", saldogs);
        p.put("saldousd", saldousd);
        StringBuilder resumen = new StringBuilder();
        // Each egreso row needs at least three elements. For example, {"Combustible", "150.000",
        // "GS"} adds the line "Combustible: 150.000 GS".
        for (String[] e : egresos) {
            resumen.append(e[0]).append(": ").append(e[1]).append(" ").append(e[2]).append("\n");
        }
        p.put("resumen", resumen.toString());
        mostrar("repEgresoIngreso", "Ingresos y egresos", p,
                filas(lis, "fecha", "hora", "descripcion", "ingreso", "egreso", "saldo", "usuario", "tipogasto"));
    }

    /**
     * The keys are the report parameter names, read from dat in order: 0 tipo, 1 moneda, 2
     * usuario, 3 impreso.
     */
    private Map<String, Object> filtros(String desde, String hasta, String[] dat) {
        Map<String, Object> p = new HashMap<>();
        p.put("desde", desde);
        p.put("hasta", hasta);
        p.put("tipo", dat[0]);
        p.put("moneda", dat[1]);
        p.put("usuario", dat[2]);
        p.put("impreso", dat[3]);
        return p;
    }

    /**
     * A report field takes the row value at the position of its name in campos. Names not in
     * campos, or rows shorter than campos, yield null instead of throwing.
     */
    private JRDataSource filas(List<String[]> lis, String... campos) {
        List<String> nombres = Arrays.asList(campos);
        return new JRDataSource() {
            // The cursor starts before the first row, so next must be called before getFieldValue,
            // and an empty list gives no records.
            int ind = -1;

            @Override
            public boolean next() throws JRException {
                return ++ind < lis.size();
            }

            @Override
            public Object getFieldValue(JRField jrf) throws JRException {
                int i = nombres.indexOf(jrf.getName());
                String[] fila = lis.get(ind);
                return i >= 0 && i < fila.length ? fila[i] : null;
            }
        };
    }

    private void mostrar(String reporte, String titulo, Map<String, Object> parametro, JRDataSource data) {
        try {
            URL master = getClass().getResource("/reportes/" + reporte + ".jasper");
            if (master == null) {
                throw new JRException("No se encuentra el reporte " + reporte);
            }
            // A missing resource was turned into a JRException above, so the cast and load only
            // run on a found report.
            JasperReport rep = (JasperReport) JRLoader.loadObject(master);
            JasperPrint jasperPrint = JasperFillManager.fillReport(rep, parametro, data);
            // With false, closing the viewer closes only this window, not the application.
            JasperViewer jviewer = new JasperViewer(jasperPrint, false);
            jviewer.setTitle(titulo);
            // APPLICATION_EXCLUDE lets the viewer be used while a modal dialog of the application
            // is open.
            jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
            jviewer.setExtendedState(JFrame.MAXIMIZED_BOTH);
            jviewer.setVisible(true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al generar reporte " + e);
        }
    }
}
