/*
 * Tests the paint sales collection form against the database. Before each test, two unpaid credit
 * sales of 100000 and 50000 are reset for one client, and abrir loads that client into the form.
 * The tests check a partial payment spread across both sales and the scheduling of a follow-up in
 * the agenda. The form exposes its fields and table model as static members, which are read
 * directly here.
 */
package formularios.Pinturas;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import CalvoFen.FIngresoMontoVenta;
import formularios.Avisos;
import formularios.BD;
import formularios.EnEdt;
import java.awt.event.KeyEvent;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FormCobroClientePinturaTest {

    /**
     * Today's date as dd/MM/yyyy, the text format used for the seeded sale dates and expected in
     * the agenda row.
     */
    private final String hoy = new java.text.SimpleDateFormat("dd/MM/yyyy").format(new Date());

    @BeforeEach
    void datos() throws Exception {
        // Deletes run from payment details and cash entries down to the sales and the client; then
        // both sales are inserted with entrega 0 and not paid, giving a balance of 150000.
        BD.sql("delete from detalle_pago_global where pd_venta in (9601, 9602)", "delete from pagoventa_global where pg_cliente = '9600001'",
                "delete from entrasale_pintura where esp_descripcion like '%PINTURAPRUEBA%'", "delete from agenda_pintura where agp_cliente = '9600001'",
                "delete from ventapintura_cab where vep_codigo in (9601, 9602)", "delete from cliente_pintura where cli_id = 9601",
                "insert into cliente_pintura (cli_id, cli_cedula, cli_nombre) values (9601, '9600001', 'PINTURAPRUEBA')",
                "insert into ventapintura_cab (vep_codigo, vep_cedula, vep_total, vep_entrega, vep_fecha, vep_tipo, vep_borrado, vep_pagadocredito)"
                + " values (9601, '9600001', 100000, 0, '" + hoy + "', 1, 0, 0), (9602, '9600001', 50000, 0, '" + hoy + "', 1, 0, 0)");
    }

    private FormCobroClientePintura abrir() {
        FormCobroClientePintura f = new FormCobroClientePintura(null, true);
        f.Login(1, true, null);
        // The cedula is typed, Enter is sent to the field and search is clicked, in that order,
        // before the form is returned.
        FormCobroClientePintura.txtCodCliente.setText("9600001");
        Avisos.tecla(FormCobroClientePintura.txtCodCliente, KeyEvent.VK_ENTER);
        FormCobroClientePintura.jButtonBuscar.doClick();
        return f;
    }

    @Test
    void cobroParcialRepartidoDejaElSaldoCorrecto() throws Exception {
        FormCobroClientePintura f = abrir();
        assertEquals("PINTURAPRUEBA", FormCobroClientePintura.txtCliNombre.getText());
        assertEquals(2, FormCobroClientePintura.modelo.getRowCount());
        assertEquals("150.000,00", ((JLabel) campo(f, "txtsaldogs")).getText());
        // After F2 on the sales table, the amount to collect shows the whole balance of 100000 +
        // 50000.
        Avisos.tecla(campo(f, "tabla_cab"), KeyEvent.VK_F2);
        assertEquals("150.000,00", ((JLabel) campo(f, "txttotalacobrar")).getText());

        JButton parcial = campo(f, "btncobrarparcial");
        AtomicReference<List<String>> avisos = new AtomicReference<>();
        // responder runs on a spare thread and sends the click to the event thread, because the
        // click opens the amount and payment windows and waits for them; the AtomicReference
        // carries the shown messages back to the test thread.
        Thread t = new Thread(() -> avisos.set(Avisos.responder(true, null, EnEdt.de(parcial::doClick))));
        t.start();
        FIngresoMontoVenta monto = Avisos.ventana(FIngresoMontoVenta.class);
        // 120.000 is less than the 150.000 owed, which makes this a partial payment.
        monto.txtMonto.setText("120.000");
        Avisos.tecla(monto.txtMonto, KeyEvent.VK_ENTER);
        FormCobroPintura pago = Avisos.ventana(FormCobroPintura.class);
        ((JButton) campo(pago, "btnAceptar")).doClick();
        // Waits up to ten seconds for the click and its messages to finish before avisos is read.
        t.join(10000);
        assertEquals(List.of("OPERACION CONFIRMADA"), avisos.get());

        // la entrega cubre primero la venta de arriba (9602) y el resto queda a cuenta de la 9601
        assertEquals("50000.00 1", BD.valor("select vep_entrega || ' ' || vep_pagadocredito from ventapintura_cab where vep_codigo = 9602"));
        // 120000 - 50000 for sale 9602 leaves 70000 for sale 9601, which stays not fully paid
        // because 70000 < 100000.
        assertEquals("70000.00 0", BD.valor("select vep_entrega || ' ' || vep_pagadocredito from ventapintura_cab where vep_codigo = 9601"));
        // One global cash payment of 120000 is split into two detail rows whose sum is again
        // 120000.
        assertEquals("120000.00 2 120000.00", BD.valor("select g.pg_efectivo || ' ' || count(d.pd_id) || ' ' || sum(d.pd_monto) from pagoventa_global g"
                + " join detalle_pago_global d on d.pd_pago_venta_global = g.pg_id where g.pg_cliente = '9600001' group by g.pg_efectivo"));
        // The cash ledger gets a debit for the full amount collected.
        assertEquals("120000.00", BD.valor("select esp_debito from entrasale_pintura where esp_descripcion like 'COBRO VENTA CREDITO DE PINTURAPRUEBA%'"));
        assertEquals(1, FormCobroClientePintura.modelo.getRowCount());
        // Only sale 9601 remains, with 100000 - 70000 = 30000 still owed, and the balance label
        // agrees.
        assertEquals("30.000,00", FormCobroClientePintura.modelo.getValueAt(0, 5));
        assertEquals("30.000,00", ((JLabel) campo(f, "txtsaldogs")).getText());
        f.dispose();
    }

    @Test
    void f5AgendaLaCobranzaDelCliente() throws Exception {
        FormCobroClientePintura f = abrir();
        JTable tabla = campo(f, "tabla_cab");
        tabla.setRowSelectionInterval(0, 0);
        // F5 is sent on the event thread from a spare thread because it opens the agenda window
        // and waits for it; row 0 is selected first.
        Thread t = new Thread(EnEdt.de(() -> Avisos.tecla(tabla, KeyEvent.VK_F5)));
        t.start();
        FormaAgenda agenda = Avisos.ventana(FormaAgenda.class);
        // The agenda opens with the client's cedula already filled in.
        assertEquals("9600001", agenda.txtcliente.getText());
        ((javax.swing.JTextField) campo(agenda, "txtDetalle")).setText("llamar el viernes");
        ((JButton) campo(agenda, "btnGuardar")).doClick();
        assertEquals(1, ((JTable) campo(agenda, "tabla")).getRowCount());
        agenda.dispose();
        t.join(5000);
        // The note is stored in upper case together with today's date.
        assertEquals("LLAMAR EL VIERNES " + hoy, BD.valor("select agp_detalle || ' ' || agp_fecha from agenda_pintura where agp_cliente = '9600001'"));
        f.dispose();
    }
}
