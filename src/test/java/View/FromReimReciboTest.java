/*
 * Seeds a client with a credit sale, one paid instalment and the payment for it. The test then
 * finds that receipt through the movement search window, loads it into the reprint form and
 * confirms the reprint.
 */
package View;

import static org.junit.jupiter.api.Assertions.*;

import Model.UsuarioVO;
import formularios.Avisos;
import formularios.BD;
import java.awt.event.WindowEvent;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class FromReimReciboTest {

    @Test
    void buscaElReciboDeCuotaEntreLosMovimientosYLoReimprime() throws Exception {
        // The payment, receipt 95520, is dated today through to_char(now()), so the search finds
        // it without any date being set. The client's surname, RECIBO 9552, is the search text
        // used below.
        BD.sql("delete from clientes where cli_cod = 9552", "delete from ventacab where ven_nro = 9552", "delete from ventacre where venc_nro = 9552",
                "delete from vencuota where vcta_nrocredito = 9552", "delete from pagoventa where pven_nro = 9552",
                "insert into clientes (cli_cod, cli_cedula, cli_nombre, cli_apelli, cli_ruc, cli_dv, cli_correo) values (9552, '9552001', 'ANA', 'RECIBO 9552', '9552001', '1', '')",
                "insert into ventacab (ven_nro, ven_cliente, ven_total, ven_moneda, ven_fecha) values (9552, '9552001', 6000000, 1, '05/01/2026')",
                "insert into ventacre (venc_nro, venc_numventa, venc_cliente, venc_cantcuota, venc_totalc, venc_moneda) values (9552, 9552, '9552001', 12, 6000000, 1)",
                "insert into vencuota (vcta_nro, vcta_nrocredito, vcta_numventa, vcta_numcuota, vcta_totcuota, vcta_entrega, vcta_fechavenci, vcta_pagado)"
                + " values (9553, 9552, 9552, 1, 500000, 500000, '05/02/2026', 1)",
                "insert into pagoventa (pven_nro, pven_nrorecibo, pven_tipventa, pven_fecha, pven_hora, pven_cliente, pven_montorgs, pven_totalgs,"
                + " pven_numventa, pven_nrosuboperacion, pven_efectivo, pven_formadepago, pven_nrodeposito)"
                + " values (9552, 95520, 4, to_char(now(), 'dd/mm/yyyy'), '10:00:00', '9552001', 500000, 500000, 9552, 1, 1, 'EFECTIVO', '')");
        FromReimRecibo f = new FromReimRecibo(null, true);
        f.Login(1, true, new UsuarioVO());
        // The dialog is never shown, so WINDOW_OPENED is dispatched by hand to run its opening
        // logic, which is expected to fill cmbMoneda.
        f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_OPENED));
        assertEquals("1 - GUARANI", ((JComboBox<?>) Avisos.campo(f, "cmbMoneda")).getSelectedItem());
        // The search button blocks inside a modal FormBusMovimientos, so it runs on its own
        // thread.
        Thread buscar = new Thread(((JButton) Avisos.campo(f, "btnBusMovimiento"))::doClick);
        buscar.start();
        FormBusMovimientos b = Avisos.ventana(FormBusMovimientos.class);
        ((JTextField) Avisos.campo(b, "txtCliente")).setText("RECIBO 9552");
        ((JButton) Avisos.campo(b, "btnBuscar")).doClick();
        JTable t = Avisos.campo(b, "tabla");
        assertEquals("95520 PAGO DE CUOTA", t.getValueAt(0, 0) + " " + t.getValueAt(0, 1));
        // Double-clicking the row returns the choice to the reprint form and closes the search,
        // which lets the button thread finish.
        Avisos.dobleClic(t, 0);
        buscar.join(5000);
        // The client is shown as surname, a comma, then first name, and the amount as the 500000
        // paid.
        assertEquals("RECIBO 9552, ANA", ((JTextField) Avisos.campo(f, "txtCliente")).getText());
        assertEquals("500.000,00", ((JTextField) Avisos.campo(f, "txtMonto")).getText());

        // Only a confirmation question is expected. Answering yes lets the reprint go ahead.
        assertEquals(List.of("Reimprimir recibo?"), Avisos.responder(true, null, ((JButton) Avisos.campo(f, "btnImprimir"))::doClick));
        f.dispose();
    }
}
