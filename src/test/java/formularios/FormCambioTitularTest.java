/*
 * Runs the title-change dialog end to end against the database. It loads the Credito96 clients,
 * vehicle and credit, then marks the down payment as paid so 80.000.000 is left, and moves that
 * balance to the new client. Each modal window (note generator, print dialog, notices) is handled
 * from a helper thread while the click that opens it runs on the event thread. The test then
 * checks the old and new credits, the installments, the notes, the report viewer and the logged
 * reprint.
 */
package formularios;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import Model.UsuarioVO;
import formularios.Main.Principal;
import formularios.PreVentas.Credito96;
import formularios.PreVentas.FormGenerarPagareNew;
import formularios.PreVentas.FormImpDocumentoCambioTitular;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import net.sf.jasperreports.view.JasperViewer;
import org.junit.jupiter.api.Test;

class FormCambioTitularTest {

    @Test
    void pasaLaCuentaConSusCuotasYPagaresAlNuevoTitular() throws Exception {
        UsuarioVO u = Principal.ingresar("admin", "admin");
        Credito96.datos();
        Credito96.ventaCredito();
        // Paying cuota 0 leaves 100.000.000 − 20.000.000 = 80.000.000, the balance shown in the
        // account list and in the note dialog.
        BD.sql("update vencuota set vcta_pagado = 1, vcta_entrega = 20000000 where vcta_nrocredito = 9601 and vcta_numcuota = 0");
        FormCambioTitular f = new FormCambioTitular((javax.swing.JDialog) null, true);
        f.Login(1, true, u);
        JTextField cliente = campo(f, "txtCodCliente");
        cliente.setText(Credito96.CLIENTE);
        // Enter on the client code loads that client's accounts into tabla1, and only credit 9601
        // is expected there.
        Avisos.tecla(cliente, KeyEvent.VK_ENTER);
        JTable cuentas = campo(f, "tabla1");
        assertEquals(1, cuentas.getRowCount());
        assertEquals("80.000.000,00", cuentas.getValueAt(0, 4));
        // clic derecho sobre la lista sin cuenta elegida
        EnEdt.de(() -> cuentas.dispatchEvent(new MouseEvent(cuentas, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, true, MouseEvent.BUTTON3))).run();
        cuentas.setRowSelectionInterval(0, 0);
        // txtCodClienteNuevo and txtCliNombreNuevo are static, so they are reached through the
        // class and not through campo.
        FormCambioTitular.txtCodClienteNuevo.setText(Credito96.NUEVO);
        Avisos.tecla(FormCambioTitular.txtCodClienteNuevo, KeyEvent.VK_ENTER);
        assertEquals("MARIA GOMEZ", FormCambioTitular.txtCliNombreNuevo.getText());
        ((JTextField) campo(f, "txtMotivo")).setText("VENDE EL VEHICULO");

        // btnCargarPagares opens the modal FormGenerarPagareNew and its click blocks until that
        // dialog closes, so despues runs it on the event thread from a separate thread while this
        // thread fills the dialog.
        Thread cargar = Credito96.despues(() -> {
            try {
                ((JButton) campo(f, "btnCargarPagares")).doClick();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        cargar.start();
        FormGenerarPagareNew g = Avisos.ventana(FormGenerarPagareNew.class);
        assertEquals("80.000.000,00", ((JTextField) campo(g, "txtSaldo")).getText());
        ((JTextField) campo(g, "txtNumcuota")).setText("4");
        ((com.toedter.calendar.JDateChooser) campo(g, "txtFecha1")).setDate(new GregorianCalendar(2026, 5, 15).getTime());
        ((JButton) campo(g, "jButtonGenerar")).doClick();
        ((JButton) campo(g, "btnAceptar")).doClick();
        // Four installments typed into txtNumcuota give four notes in listadoPagares once
        // btnAceptar closes the modal; join waits at most 5 seconds.
        cargar.join(5000);
        assertEquals(4, ((ArrayList<?>) campo(f, "listadoPagares")).size());

        List<String> documento = new ArrayList<>();
        // Waits for the print dialog, records six of its fields as one '|' string, presses
        // btnPagaresNuevos and closes it; a failure is stored as text so the list comparison below
        // shows it.
        Runnable leer = () -> {
            try {
                FormImpDocumentoCambioTitular d = Avisos.ventana(FormImpDocumentoCambioTitular.class);
                documento.add(FormImpDocumentoCambioTitular.txtCodCliente.getText() + "|" + FormImpDocumentoCambioTitular.txtCodCliente1.getText() + "|"
                        + FormImpDocumentoCambioTitular.txtCliNombre1.getText() + "|" + FormImpDocumentoCambioTitular.txtCredito.getText() + "|"
                        + FormImpDocumentoCambioTitular.txtMontoPagare.getText() + "|" + FormImpDocumentoCambioTitular.txtChasis.getText());
                ((JButton) campo(d, "btnPagaresNuevos")).doClick();
                d.dispose();
            } catch (Exception e) {
                documento.add(e.toString());
            }
        };
        // The reader must be running before btnCancelar2 is clicked, because that click opens the
        // print dialog on the event thread and waits for it.
        Thread impresion = new Thread(leer);
        impresion.start();
        List<String> avisos = Avisos.responder(true, null, Credito96.enEdt(((JButton) campo(f, "btnCancelar2"))::doClick));
        impresion.join(10000);
        assertEquals(List.of("Desea confirmar operaci\u00f3n?", "OPERACION EXITOSA!"), avisos);

        // The new credit number is assigned by the form, so it is found through its link to credit
        // 9601.
        String nuevo = BD.valor("select venc_nro from ventacre where venc_creditoanterior = 9601");
        String impreso = Credito96.CLIENTE + "|" + Credito96.NUEVO + "|MARIA GOMEZ|" + nuevo + "|80.000.000,00|" + Credito96.CHASIS;
        assertEquals(List.of(impreso), documento);
        // The old credit ends with venc_borrado 1 and venc_cancelado 5.
        assertEquals("1|5", BD.valor("select venc_borrado || '|' || venc_cancelado from ventacre where venc_nro = 9601"));
        assertEquals("9602001|80000000.00", BD.valor("select trim(venc_cliente) || '|' || venc_saldo from ventacre where venc_nro = " + nuevo));
        // The 80.000.000 balance becomes four installments of the new client, backed by four
        // non-cancelled notes with the same total.
        assertEquals("4|80000000.00|9602001", BD.valor("select count(*) || '|' || sum(vcta_totcuota) || '|' || max(trim(vcta_cliente)) from vencuota where vcta_nrocredito = " + nuevo));
        assertEquals("4|80000000.00", BD.valor("select count(*) || '|' || sum(pag_monto) from pagaregenerado where pag_anulado = 0 and pag_nrocredito = " + nuevo));
        assertEquals("9602001", BD.valor("select cmt_cinuevo from cambiodetitularidad where cmt_creditoviejo = 9601"));
        // Exactly one report viewer must be showing, and each one is disposed so later steps do
        // not count it.
        int visores = 0;
        for (Window w : Window.getWindows()) {
            if (w instanceof JasperViewer && w.isShowing()) {
                visores++;
                w.dispose();
            }
        }
        assertEquals(1, visores);

        // reimpresion: sin fila pide la deuda; con el credito nuevo del nuevo titular, el cambio guardado
        assertEquals(List.of("SELECCIONE DEUDA"), Avisos.responder(true, null, Credito96.enEdt(((JButton) campo(f, "jButton2"))::doClick)));
        // Searching by the new holder lists the new credit in row 0, column 1, which the reprint
        // button acts on.
        cliente.setText(Credito96.NUEVO);
        Avisos.tecla(cliente, KeyEvent.VK_ENTER);
        cuentas.setRowSelectionInterval(0, 0);
        assertEquals(nuevo, cuentas.getValueAt(0, 1));
        FormCambioTitular.txtCodClienteNuevo.setText("");
        // Old print log rows for this credit are removed so the count below is exactly the row
        // written by this reprint.
        BD.sql("delete from impresion where imp_detalle = 'CREDITO NRO " + nuevo + "'");
        documento.clear();
        impresion = new Thread(leer);
        impresion.start();
        // This reprint raises no notice to answer, so the click just runs on the event thread
        // while the same reader thread checks that the printed fields are unchanged.
        Credito96.edt(((JButton) campo(f, "jButton2"))::doClick);
        impresion.join(10000);
        assertEquals(List.of(impreso), documento);
        assertEquals("1", BD.valor("select count(*) from impresion where imp_operacion = 'IMPRIMIR PAGARE CAMBIO DE TITULAR' and imp_detalle = 'CREDITO NRO " + nuevo + "'"));
        for (Window w : Window.getWindows()) {
            if (w instanceof JasperViewer) {
                w.dispose();
            }
        }
        f.dispose();
    }
}
