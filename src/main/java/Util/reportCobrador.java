/*
 * Shows three listings built from rows that the caller prepares. Each public method copies entries
 * of dat into named report parameters, or joins them into a single filter line. It then wraps lis
 * with filas under the report's field names and calls mostrar, which loads the jasper from
 * /reportes, fills it and opens a maximized viewer. Failures inside mostrar show a dialog. Reading
 * dat happens before that, so a short dat array throws to the caller.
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

/** Listados sobre las filas que arma cada pantalla. */
public class reportCobrador {

    // lis: detalle, monto; dat: 0 funcionario, 1 fecha, 2 total trabajo, 3 total adelanto, 4 total deuda, 5 total a pagar
    public void runReportListadoLiquidaCvs(List<String[]> lis, String[] dat) {
        // dat needs six elements, passed on as already formatted text.
        Map<String, Object> p = new HashMap<>();
        p.put("funcionario", dat[0]);
        p.put("fecha", dat[1]);
        p.put("totaltrabajo", dat[2]);
        p.put("totaladelanto", dat[3]);
        p.put("totaldeuda", dat[4]);
        p.put("totalpagar", dat[5]);
        mostrar("reportListadoLiquidaCvs", "Liquidacion de cambio de volante", p, filas(lis, "detalle", "monto"));
    }

    // lis: nro, origen, fecha, motivo, monto, moneda, tipo; dat: 0-2 ingresos, egresos y saldo en guaranies, 3-5 en dolares, 6 resumen
    public void runReportListadoGastoOtrosingresos(List<String[]> lis, String[] dat) {
        // dat needs seven elements; the last one is the resumen text printed as is.
        Map<String, Object> p = new HashMap<>();
        p.put("ingresosgs", dat[0]);
        p.put("egresosgs", dat[1]);
        p.put("saldogs", dat[2]);
        p.put("ingresosusd", dat[3]);
        p.put("egresosusd", dat[4]);
        p.put("saldousd", dat[5]);
        p.put("resumen", dat[6]);
        mostrar("reportListadoGastoOtrosingresos", "Gastos y otros ingresos", p,
                filas(lis, "nro", "origen", "fecha", "motivo", "monto", "moneda", "tipo"));
    }

    // lis: las columnas del listado de creditos en proceso; dat: filtros de la pantalla
    public void runReportListadoEnProceso(List<String[]> lis, String[] dat) {
        Map<String, Object> p = new HashMap<>();
        // Non-blank filters are trimmed and joined with " - ", e.g. {" CONTADO ", "", null, "GS"}
        // becomes "CONTADO - GS". An all-blank dat gives an empty filtro.
        StringBuilder filtro = new StringBuilder();
        for (String d : dat) {
            if (d != null && !d.trim().isEmpty()) {
                // The separator is added only once something is already in the builder, so the
                // line never starts with a dash.
                filtro.append(filtro.length() > 0 ? " - " : "").append(d.trim());
            }
        }
        p.put("filtro", filtro.toString());
        // These nineteen names must follow the column order of the rows in lis. Inserting a column
        // shifts every field after it.
        mostrar("reportListadoEnProceso", "Creditos en proceso", p, filas(lis, "nro", "fecha", "cedula", "cliente", "chasis", "ventatotal",
                "formapago", "vendedor", "moneda", "entregaminima", "entregatotal", "saldo", "cuotas", "deposito", "usuario", "terceros",
                "comision", "pendiente", "comisioncobrada"));
    }

    /**
     * Each field is matched by its name's position in campos. Unknown names and rows shorter than
     * campos give null instead of an exception.
     */
    private JRDataSource filas(List<String[]> lis, String... campos) {
        List<String> nombres = Arrays.asList(campos);
        return new JRDataSource() {
            // The cursor starts before the first row; next pre-increments it, so an empty list
            // gives no records.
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
            // The path is taken from the classpath root, and null means that jasper is not
            // packaged.
            URL master = getClass().getResource("/reportes/" + reporte + ".jasper");
            if (master == null) {
                throw new JRException("No se encuentra el reporte " + reporte);
            }
            JasperReport rep = (JasperReport) JRLoader.loadObject(master);
            JasperPrint jasperPrint = JasperFillManager.fillReport(rep, parametro, data);
            // With false, closing the viewer disposes only its window.
            JasperViewer jviewer = new JasperViewer(jasperPrint, false);
            jviewer.setTitle(titulo);
            jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
            jviewer.setExtendedState(JFrame.MAXIMIZED_BOTH);
            jviewer.setVisible(true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al generar reporte " + e);
        }
    }
}
