/*
 * Seeds one despacho with two detail lines and lists it through the form, checking the totals row
 * and the total fields. It then copies the list to the clipboard, prints it to a PDF and attaches
 * a PDF to the despacho. Avisos answers each modal prompt or file chooser with Si and a path. A
 * modal window opened by a click is reached from a second thread, because the click blocks the
 * thread that makes it.
 */
package formularios.Aduana;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import Model.UsuarioVO;
import formularios.Avisos;
import formularios.BD;
import java.io.File;
import java.nio.file.Files;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class FormListadoGeneralDespachoNuevoTest {

    @Test
    void listaElDespachoConSusTotalesYLeCargaUnPdf() throws Exception {
        // Child tables are cleared before the parent so the seed can be reinserted on every run;
        // both detail lines point to dp id 9001.
        BD.sql("delete from despacho_pdf where dpp_despacho = 9001", "delete from despacho_detalle where dd_id_despacho = 9001",
                "delete from despacho where dp_id = 9001",
                "insert into despacho (dp_id, dp_despacho, dp_nrodespacho, dp_chofer, dp_fechallegada) values (9001, '9001', 'DESP9001', 'JUAN', '05/03/2025')",
                "insert into despacho_detalle (dd_cod, dd_id, dd_id_despacho, dd_chasis_nro, dd_precio_establecido_por_despacho, dd_gasto_de_aduana,"
                + " dd_tasa_interv_aduanera, dd_iva_y_canon, dd_mades, dd_total) values (9001, 1, 9001, 'CH9001A', 1000000, 200000, 30000, 40000, 5000, 1275000),"
                + " (9002, 2, 9001, 'CH9001B', 2000000, 300000, 60000, 80000, 5000, 2445000)");
        FormListadoGeneralDespachoNuevo f = new FormListadoGeneralDespachoNuevo(null, true);
        f.Login(1, true, new UsuarioVO());
        ((JCheckBox) campo(f, "checkFiltroFecha")).setSelected(false);
        ((JTextField) campo(f, "txtBuscar")).setText("DESP9001");
        // btnBuscar is a static field, so it is reached through the class rather than through f.
        FormListadoGeneralDespachoNuevo.btnBuscar.doClick();
        JTable tabla = campo(f, "tabla");
        // Two detail rows plus a last row labelled Totales.
        assertEquals(3, tabla.getRowCount());
        assertEquals("Totales", tabla.getValueAt(2, 0));
        // Column 29 sums dd_total: 1.275.000 + 2.445.000 = 3.720.000. In the same way 1.000.000 +
        // 2.000.000 gives the cost field and 200.000 + 300.000 gives the customs field.
        assertEquals("3.720.000,00", tabla.getValueAt(2, 29));
        assertEquals("3.000.000,00", ((JTextField) campo(f, "txtCostoDespacho")).getText());
        assertEquals("500.000,00", ((JTextField) campo(f, "txtGastoAduana")).getText());
        assertEquals("3.720.000,00", ((JTextField) campo(f, "txtTotal")).getText());

        // The prompt is answered Si, and the list is then expected on the system clipboard as text
        // naming both chassis.
        Avisos.responder(true, null, ((JButton) campo(f, "jButton1"))::doClick);
        String copiado = (String) java.awt.Toolkit.getDefaultToolkit().getSystemClipboard().getData(java.awt.datatransfer.DataFlavor.stringFlavor);
        assertTrue(copiado.contains("CH9001A") && copiado.contains("CH9001B"));
        File listado = File.createTempFile("despachos", ".pdf");
        // The path goes to the file chooser, and the printed list must leave a non-empty file
        // there.
        Avisos.responder(true, listado.getPath(), ((JButton) campo(f, "btnImprimir"))::doClick);
        assertTrue(listado.length() > 0);

        File pdf = File.createTempFile("despacho", ".pdf");
        Files.write(pdf.toPath(), "%PDF-1.4 prueba".getBytes());
        // The double click opens FormCargaPdfF modally and blocks, so it runs on its own thread
        // while this one waits for the window.
        Thread clic = new Thread(() -> Avisos.dobleClic(tabla, 0));
        clic.start();
        FormCargaPdfF carga = Avisos.ventana(FormCargaPdfF.class);
        Avisos.responder(true, pdf.getPath(), ((JButton) campo(carga, "btnCargar"))::doClick);
        assertEquals(pdf.getName(), ((JTable) campo(carga, "tabla")).getValueAt(0, 1));
        // The stored bytes must have the same length as the uploaded file.
        assertEquals(String.valueOf(pdf.length()), BD.valor("select length(dpp_archivo) from despacho_pdf where dpp_despacho = 9001"));
        carga.dispose();
        // Disposing the loader ends its modal wait and lets the click thread finish; the join is
        // capped at five seconds.
        clic.join(5000);
        f.dispose();
    }
}
