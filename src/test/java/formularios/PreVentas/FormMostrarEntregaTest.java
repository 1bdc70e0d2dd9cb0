/*
 * Charges a 20.000.000 down payment in cash on credit sale 9601 and checks where it lands in the
 * database. The cash amount is first entered and cancelled, which must leave no payment, then
 * entered again and accepted. Cuota 0 is then marked paid, the credit balance drops to 80.000.000,
 * a cash income row is written, the sale is confirmed and its vehicle reservation removed.
 */
package formularios.PreVentas;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import formularios.Avisos;
import formularios.BD;
import formularios.Main.Principal;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import java.util.List;
import org.junit.jupiter.api.Test;

class FormMostrarEntregaTest {

    @Test
    void cobraLaEntregaEnEfectivoYLaAplicaAlCredito() throws Exception {
        Principal.ingresar("admin", "admin");
        Credito96.datos();
        Credito96.ventaCredito();
        FormMostrarEntrega f = new FormMostrarEntrega((javax.swing.JDialog) null, true);
        f.lPago(20000000, 1, 9601, Credito96.CLIENTE, 3, "10/01/2026");
        FormMostrarEntrega.mostrarEntregas(9601);
        JTable entregas = campo(f, "tablaEntrega");
        assertEquals(1, entregas.getRowCount());
        assertEquals("EFECTIVO", entregas.getValueAt(0, 1));
        assertEquals("20.000.000,00", FormMostrarEntrega.lbSaldoguarani.getText());

        JTextField efectivo = campo(f, "txtDefectivoguarani");
        // The first pass ends with Cancelar and checks nothing was saved; the second pass only
        // re-enters the amount, leaving Aceptar to the click after the loop.
        for (String boton : new String[] {"btnCancelar", "btnAceptar"}) {
            ((JCheckBox) campo(f, "cbEfectivo")).doClick();
            efectivo.setText("20.000.000,00");
            // focusLost is fired by hand on each listener, since setText alone does not run the
            // code that reacts when the field loses focus.
            for (FocusListener l : efectivo.getFocusListeners()) {
                l.focusLost(new FocusEvent(efectivo, FocusEvent.FOCUS_LOST));
            }
            if (boton.equals("btnCancelar")) {
                assertEquals(List.of("Desea Cancelar pago?"), Avisos.responder(true, null, Credito96.enEdt(((JButton) campo(f, boton))::doClick)));
                assertEquals("0,00", efectivo.getText());
                // After a cancelled payment no pagoventa row may exist for the sale.
                assertNull(BD.valor("select pven_nro from pagoventa where pven_numventa = 9601"));
            }
        }
        Avisos.responder(true, null, Credito96.enEdt(((JButton) campo(f, "btnAceptar"))::doClick));

        assertEquals("1|20000000.00", BD.valor("select vcta_pagado || '|' || vcta_entrega from vencuota where vcta_nrocredito = 9601 and vcta_numcuota = 0"));
        assertEquals("20000000.00|80000000.00", BD.valor("select venc_entretot || '|' || venc_saldo from ventacre where venc_nro = 9601"));
        String pago = BD.valor("select pven_nro from pagoventa where pven_numventa = 9601");
        assertNotNull(pago);
        assertEquals("20000000.00", BD.valor("select sum(ie_debito) from ingresoegreso where ie_origen = 'VENTA' and ie_codoperacion = " + pago));
        assertEquals("1", BD.valor("select ven_confirmado from ventacab where ven_nro = 9601"));
        assertNull(BD.valor("select rv_operacion from reserva_venta where rv_operacion = 9601"));
    }
}
