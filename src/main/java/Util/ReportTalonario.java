/*
 * Fills the compiled reportTalonario report with one record per row of the given list and shows
 * the result in a maximized viewer window. An anonymous data source walks the list with a cursor.
 * Its getFieldValue maps each report field name to a fixed position in the row array. Any failure,
 * including a report that is not on the classpath, ends in a message dialog instead of an
 * exception reaching the caller.
 */
package Util;

import java.awt.Dialog;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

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

/** Talonario de cuotas de un credito: una boleta por cuota. */
public class ReportTalonario {

    // cada fila: 0 venta, 1 vencimiento, 2 cliente, 3 nro. cuota, 4 total del credito, 5 cobrador, 6 monto de la cuota, 7 interes por mora, 8 cedula
    public void runReport(List<String[]> lis) {
        try {
            // getResource returns null when the jasper is not packaged; turning that into a
            // JRException sends it to the same dialog as fill errors.
            URL master = getClass().getResource("/reportes/reportTalonario.jasper");
            if (master == null) {
                throw new JRException("No se encuentra el reporte reportTalonario");
            }
            JRDataSource data = new JRDataSource() {
                // The cursor starts before the first row and next pre-increments it, so the first
                // call points at row 0 and an empty list gives a report with no records.
                int ind = -1;

                public boolean next() throws JRException {
                    return ++ind < lis.size();
                }

                public Object getFieldValue(JRField jrf) throws JRException {
                    // Field names not listed return null and print empty. A row shorter than nine
                    // elements throws when a listed field past its end is read, and the catch
                    // below shows that as the error dialog.
                    switch (jrf.getName()) {
                        case "venta":
                            return lis.get(ind)[0];
                        case "vencimiento":
                            return lis.get(ind)[1];
                        case "cliente":
                            return lis.get(ind)[2];
                        case "cuota":
                            return lis.get(ind)[3];
                        case "total":
                            return lis.get(ind)[4];
                        case "cobrador":
                            return lis.get(ind)[5];
                        case "monto":
                            return lis.get(ind)[6];
                        case "interes":
                            return lis.get(ind)[7];
                        case "cedula":
                            return lis.get(ind)[8];
                        default:
                            return null;
                    }
                }
            };
            // The parameter map is empty, so everything the talonario prints comes from the rows.
            JasperPrint jasperPrint = JasperFillManager.fillReport((JasperReport) JRLoader.loadObject(master), new HashMap<>(), data);
            // With false, closing the viewer disposes only its own window instead of exiting the
            // application.
            JasperViewer jviewer = new JasperViewer(jasperPrint, false);
            jviewer.setTitle("Talonario");
            // APPLICATION_EXCLUDE keeps the viewer usable while a modal dialog of the application
            // is open.
            jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
            jviewer.setExtendedState(JFrame.MAXIMIZED_BOTH);
            jviewer.setVisible(true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al generar talonario " + e);
        }
    }
}
