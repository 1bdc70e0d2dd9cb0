/*
 * Shows a stock listing in a maximized viewer. Each row is a String[] whose positions are matched
 * to template fields through CAMPOS, and the two public entry points differ only in the title.
 * Before filling, mostrar sums column 3 of every row into a formatted total parameter. Any
 * failure, including a bad row during fill, ends in a message dialog.
 */
package Util;

import java.awt.Dialog;
import java.net.URL;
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

/** Listado de stock de mantenimiento; filas: codigo, detalle, compra, valor, venta1, venta2, stock, stockminimo. */
public class ReportListstock {

    /**
     * The position of a name in this array is the row index read for that field: "valor" is index
     * 3, the column that is summed. Fields not listed receive null.
     */
    private static final String[] CAMPOS = {"codigo", "detalle", "compra", "valor", "venta1", "venta2", "stock", "stockminimo"};
    private utGen ut = new utGen();

    public void runReportListadoAceite(List<String[]> lista) {
        mostrar("LISTADO DE STOCK - ACEITES", lista);
    }

    public void runReportListadoREPUESTO(List<String[]> lista) {
        mostrar("LISTADO DE STOCK - REPUESTOS", lista);
    }

    /**
     * Shared by both listings; titulo is used both as a report parameter and as the window title.
     */
    private void mostrar(String titulo, List<String[]> lista) {
        try {
            URL master = getClass().getResource("/reportes/reportListstock.jasper");
            if (master == null) {
                throw new JRException("No se encuentra el reporte reportListstock");
            }
            double total = 0;
            for (String[] fila : lista) {
                // Sums column 3 of every row, and an empty list gives 0. If two rows parse to 1000
                // and 2500, the total passed to the template is cambDecimal(3500).
                total += ut.cambNumero(fila[3]);
            }
            Map<String, Object> parametro = new HashMap<>();
            parametro.put("titulo", titulo);
            // Stamps the listing with the current date and time of generation.
            parametro.put("fecha", ut.fechaActual() + " " + ut.getHora());
            parametro.put("total", ut.cambDecimal(total));
            JRDataSource data = new JRDataSource() {
                // The cursor starts at -1, so the first next() selects row 0.
                int ind = -1;

                @Override
                public boolean next() throws JRException {
                    return ++ind < lista.size();
                }

                @Override
                public Object getFieldValue(JRField jrf) throws JRException {
                    // Each field lookup is a linear search over CAMPOS. A row shorter than eight
                    // entries throws during fill, and that exception reaches the dialog in the
                    // catch below.
                    for (int i = 0; i < CAMPOS.length; i++) {
                        if (CAMPOS[i].equals(jrf.getName())) {
                            return lista.get(ind)[i];
                        }
                    }
                    return null;
                }
            };
            JasperPrint jasperPrint = JasperFillManager.fillReport((JasperReport) JRLoader.loadObject(master), parametro, data);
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
