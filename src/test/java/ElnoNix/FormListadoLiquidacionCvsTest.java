/*
 * Seeds one paid liquidation for a test worker, along with the job, expense, cash movement and
 * payment rows linked to it. The test then lists the liquidation, reprints it, prints the list to
 * PDF and cancels it. After cancelling, it checks that every linked row is flagged or reopened.
 */
package ElnoNix;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import formularios.Avisos;
import formularios.BD;
import formularios.EnEdt;
import java.io.File;
import java.util.Date;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import net.sf.jasperreports.view.JasperViewer;
import org.junit.jupiter.api.Test;

class FormListadoLiquidacionCvsTest {

    @Test
    void listaReimprimeImprimeYAnulaUnaLiquidacion() throws Exception {
        // The rows are dated today, so the search finds them without any date filter being set.
        String hoy = new java.text.SimpleDateFormat("dd/MM/yyyy").format(new Date());
        // The links are: worker 9642 owns job 96421, liquidation 96420 names expense 96420, and
        // the payment row ties job, expense and liquidation together. The cash movement id is max
        // + 1 because no fixed id is reserved.
        BD.sql("delete from pagocambiovolante where pgc_id = 96420", "delete from liquidacion_cvs where id = 96420", "delete from gasto where g_nro = 96420",
                "delete from ingresoegreso where ie_origen = 'GASTO' and ie_codoperacion = 96420", "delete from cvs where id = 96421",
                "delete from funcionariocvs where id = 9642",
                "insert into funcionariocvs (id, cedula, nombre) values (9642, '9600042', 'LIQPRUEBA')",
                "insert into cvs (id, empleado, chasis, manoobra, total, entrega, estado_manoobra) values (96421, 9642, 'LIQPRUEBA96421', 300000, 300000, 300000, 1)",
                "insert into liquidacion_cvs (id, funcionario, fecha, trabajo, adelanto, deuda, cobrado, gastoid, fechacarga)"
                + " values (96420, 9642, '" + hoy + " 10:00:00', 300000, 0, 0, 300000, 96420, '" + hoy + "')",
                "insert into gasto (g_nro, g_fecha, g_monto, g_motivo, g_caja, g_moneda, g_ingresoencaja) values (96420, '" + hoy + "', 300000, 'PAGO DE CV DE LIQPRUEBA', 'CAJA', 1, 1)",
                "insert into ingresoegreso (ie_id, ie_origen, ie_codoperacion, ie_descripcion, ie_moneda, ie_credito, ie_fecha)"
                + " values ((select coalesce(max(ie_id), 0) + 1 from ingresoegreso), 'GASTO', 96420, 'GASTO POR PAGO LIQPRUEBA', 1, 300000, '" + hoy + "')",
                "insert into pagocambiovolante (pgc_id, pgc_codigo, pgc_monto, pgc_chasis, pgc_tipos, pgc_codigo_gasto, pgc_codigoliquidacion)"
                + " values (96420, 96421, 300000, 'LIQPRUEBA96421', 'Mano de obra', 96420, 96420)");
        FormListadoLiquidacionCvs f = new FormListadoLiquidacionCvs(null, true);
        f.Login(1, true, null);
        ((JTextField) campo(f, "jTextField1")).setText("liqprueba");
        FormListadoLiquidacionCvs.btnBuscar.doClick();
        JTable tabla = campo(f, "tabla");
        assertEquals(1, tabla.getRowCount());
        // Columns 1, 6 and 7 show the worker as code - name, the paid amount and the linked
        // expense number.
        assertEquals(List.of("9642 - LIQPRUEBA", "300.000,00", "96420"), List.of(tabla.getValueAt(0, 1), tabla.getValueAt(0, 6), tabla.getValueAt(0, 7)));

        tabla.setRowSelectionInterval(0, 0);
        ((JButton) campo(f, "btnAnular1")).doClick();
        // The reprint opens a JasperViewer straight away, which is closed at once.
        Avisos.ventana(JasperViewer.class).dispose();

        File pdf = new File(System.getProperty("java.io.tmpdir"), "liquidaciones-cvs-prueba.pdf");
        // The old PDF is removed so that the size check proves this run wrote the file.
        pdf.delete();
        // The absolute path is the answer to the save dialog raised by the print button.
        Avisos.responder(true, pdf.getAbsolutePath(), EnEdt.de(((JButton) campo(f, "btnImprimir"))::doClick));
        assertTrue(pdf.length() > 0);

        // The cancellation reason is supplied as the dialog answer, and the last message shown
        // must confirm the cancellation.
        List<String> avisos = Avisos.responder(true, "TRABAJO MAL CARGADO", EnEdt.de(((JButton) campo(f, "btnAnular"))::doClick));
        assertEquals("Anulado correctamente!", avisos.get(avisos.size() - 1));
        assertEquals("1 TRABAJO MAL CARGADO", BD.valor("select borrado || ' ' || motivoelimina from liquidacion_cvs where id = 96420"));
        // Cancelling sets the job's estado_manoobra from 1 back to 0, and both the expense and its
        // cash movement get borrado set to 1.
        assertEquals("0", BD.valor("select estado_manoobra from cvs where id = 96421"));
        assertEquals("1 1", BD.valor("select g_borrado || ' ' || (select ie_borrado from ingresoegreso where ie_origen = 'GASTO' and ie_codoperacion = 96420)"
                + " from gasto where g_nro = 96420"));
        // The cancelled liquidation no longer appears in the list.
        assertEquals(0, tabla.getRowCount());
        f.dispose();
    }
}
