/*
 * Fills a compiled Jasper report from the classpath with the certificate fields passed in, using
 * an empty data source. The result is shown in a maximized JasperViewer, and any failure shows an
 * error dialog instead.
 */
package Util;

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

/** Certificado de venta del vehiculo al cliente. */
public class ReportCertificado {

    // datos: 0 cliente, 1 cedula, 2 marca, 3 modelo, 4 chasis, 5 motor, 6 color, 7 venta, 8 fecha de venta, 9 fecha en letras,
    // 10 quien certifica, 11 año, 12 logo (archivo), 13 directorio del logo, 14 empresa
    public void runReport(String[] datos) {
        try {
            URL master = getClass().getResource("/reportes/reportCertificado.jasper");
            // A missing compiled report is raised as a JRException, so it reaches the same error
            // dialog as a failed fill.
            if (master == null) {
                throw new JRException("No se encuentra el reporte reportCertificado");
            }
            // datos needs at least 15 entries; a shorter array throws
            // ArrayIndexOutOfBoundsException, which the catch below shows as an error.
            Map<String, Object> parametro = new HashMap<>();
            parametro.put("cliente", datos[0]);
            parametro.put("cedula", datos[1]);
            parametro.put("marca", datos[2]);
            parametro.put("modelo", datos[3]);
            parametro.put("chasis", datos[4]);
            parametro.put("motor", datos[5]);
            parametro.put("color", datos[6]);
            parametro.put("venta", datos[7]);
            parametro.put("fechaventa", datos[8]);
            parametro.put("fechaletras", datos[9]);
            parametro.put("certifica", datos[10]);
            parametro.put("ano", datos[11]);
            // The logo path is the directory at index 13 followed directly by the file name at
            // index 12, so the directory has to end with a path separator.
            parametro.put("logo", datos[13] + datos[12]);
            parametro.put("empresa", datos[14]);
            // JREmptyDataSource supplies a single empty record, so all content comes from the
            // parameters.
            JasperPrint jasperPrint = JasperFillManager.fillReport((JasperReport) JRLoader.loadObject(master), parametro, new JREmptyDataSource());
            // With false, closing the viewer does not exit the application.
            JasperViewer jviewer = new JasperViewer(jasperPrint, false);
            jviewer.setTitle("Certificado");
            // Excluding the viewer from application modality keeps it usable while a modal dialog
            // is open.
            jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
            jviewer.setExtendedState(JFrame.MAXIMIZED_BOTH);
            jviewer.setVisible(true);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al generar certificado " + e);
        }
    }
}
