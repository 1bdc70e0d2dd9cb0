/*
 * Drives the credit documents form for sale 9601 end to end against the database. Seed data and a
 * credit sale are loaded, the form is opened through Principal.documentos and its totals are
 * checked. The test then clicks the contract, pagare and certificate buttons and reads their
 * effects back from ventadet, ventacab and impresion. Last, the ficha button opens
 * FormDatosPersonaFisica on a helper thread while the test fills and saves it. The static visores
 * helper closes open report viewers between steps, so each count covers only the prints made since
 * the previous call.
 */
package formularios.PreVentas;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import View.FormDatosPersonaFisica;
import formularios.Avisos;
import formularios.BD;
import formularios.Main.Principal;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import net.sf.jasperreports.view.JasperViewer;
import org.junit.jupiter.api.Test;

class FormImpDocumentoCreditoFicticioGeneralTest {

    /** cierra los visores de reportes abiertos y devuelve cuantos habia */
    private static int visores() {
        int n = 0;
        for (Window w : Window.getWindows()) {
            // Only showing viewers are counted, so viewers disposed by an earlier call are not
            // counted again even if Window.getWindows still lists them.
            if (w instanceof JasperViewer && w.isShowing()) {
                n++;
                w.dispose();
            }
        }
        return n;
    }

    /**
     * The header fields expect a total of 100.000.000,00, a down payment of 20.000.000,00 and a
     * balance of 80.000.000,00 (100 million minus 20 million), with one row in the down payment
     * table.
     */
    @Test
    void imprimeContratoPagaresCertificadoYFichaDeLaVenta() throws Exception {
        Principal.ingresar("admin", "admin");
        Credito96.datos();
        Credito96.ventaCredito();
        // Clearing earlier impresion rows for the sale keeps the single-row lookup and the pagare
        // count of 1 below exact; par_mem1 is only filled when it is null.
        BD.sql("delete from impresion where imp_venta = 9601", "update parametro set par_mem1 = coalesce(par_mem1, 'EL GERENTE')");
        FormImpDocumentoCreditoFicticioGeneral f = Principal.documentos(null, 9601);
        assertEquals("100.000.000,00|100.000.000,00|20.000.000,00|80.000.000,00|1", String.join("|", FormImpDocumentoCreditoFicticioGeneral.txtTotal.getText(),
                FormImpDocumentoCreditoFicticioGeneral.txtTotalTotal.getText(), FormImpDocumentoCreditoFicticioGeneral.txtTotalEntrega.getText(),
                FormImpDocumentoCreditoFicticioGeneral.txtTotalSaldo.getText(), FormImpDocumentoCreditoFicticioGeneral.modeloEntrega.getRowCount() + ""));
        f.Login(1, true, null);
        // The form is never shown, so its windowOpened listeners are fired by hand; they are what
        // fill txtNumventa with 9601.
        for (WindowListener l : f.getWindowListeners()) {
            l.windowOpened(new WindowEvent(f, WindowEvent.WINDOW_OPENED));
        }
        assertEquals("9601", ((JTextField) campo(f, "txtNumventa")).getText());

        // An extra detail line with its own total of 500000 lets the next check see whether
        // printing the contract rewrites the totals of other lines.
        BD.sql("insert into ventadet (det_nro, det_codprod, det_cantidad, det_preciov, det_total) values (9601, 'ACC9601', 1, 500000, 500000)");
        List<String> avisos = Avisos.responder(true, null, Credito96.enEdt(((JButton) campo(f, "btnImpContranto"))::doClick));
        assertTrue(avisos.isEmpty(), avisos.toString());
        // cada linea de la venta guarda su total; el del contrato no las pisa
        assertEquals("100000000.00 500000.00", BD.valor("select string_agg(det_total::text, ' ' order by det_total desc) from ventadet where det_nro = 9601"));
        assertNotNull(BD.valor("select ven_hash from ventacab where ven_nro = 9601"));
        assertEquals("IMPRIMIR CONTRATO DE VENTA", BD.valor("select imp_operacion from impresion where imp_venta = 9601"));

        avisos = Avisos.responder(true, null, Credito96.enEdt(((JButton) campo(f, "jButtonImprimirPagare"))::doClick));
        assertTrue(avisos.isEmpty(), avisos.toString());
        avisos = Avisos.responder(true, null, Credito96.enEdt(((JButton) campo(f, "btnImpertificado"))::doClick));
        assertTrue(avisos.isEmpty(), avisos.toString());
        // visores closes the viewers it counts, so the later expectation of 1 refers only to the
        // ficha print.
        assertEquals(2, visores());
        assertEquals("1", BD.valor("select count(*) from impresion where imp_venta = 9601 and imp_operacion = 'IMPRIMIR PAGARE'"));

        // The click runs on a separate thread so this thread can go on to fetch and fill the
        // window the click opens.
        Thread ficha = Credito96.despues(() -> {
            try {
                ((JButton) campo(f, "jButton6")).doClick();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        ficha.start();
        FormDatosPersonaFisica d = Avisos.ventana(FormDatosPersonaFisica.class);
        assertEquals("9601", FormDatosPersonaFisica.txtventa.getText());
        JTextField[] cliente = campo(d, "txtCliente");
        assertEquals("JUAN PEREZ", cliente[0].getText());
        JTextField[] datosFicha = campo(d, "txtFicha");
        datosFicha[0].setText("ruta 7 km 5");
        ((JComboBox<?>) campo(d, "cmbProposito")).setSelectedIndex(1);
        avisos = Avisos.responder(true, null, Credito96.enEdt(((JButton) campo(d, "btnGuardar"))::doClick));
        assertEquals(List.of("Ficha guardada!"), avisos);
        // The address typed in lower case is stored in upper case, next to the purpose index
        // chosen above.
        assertEquals("RUTA 7 KM 5|1", BD.valor("select fi_direccion || '|' || fi_propositocomercial from ficha_persona_fisica where fi_ruc = '9601001'"));
        ((JButton) campo(d, "btnImprimir")).doClick();
        d.dispose();
        // The join waits at most 5 seconds, so a hung click does not block the test forever.
        ficha.join(5000);
        assertEquals(1, visores());
        f.dispose();
    }
}
