/*
 * Tests the spare parts cash form's payment screen for a charge of 148000. One test checks the
 * shortfall and change in each currency against exchange rates it inserts, and the other pays with
 * a cheque entered through the cheque dialog. texto reads a text field, and entrega types an
 * amount and fires focus-lost so the form recalculates.
 */
package formularios.PreVentas;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import formularios.BD;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class FormCajaCobrorRepuestosTest {

    private static String texto(Object caja, String campo) throws Exception {
        return ((JTextField) campo(caja, campo)).getText();
    }

    /**
     * Calls every focus-lost listener directly instead of moving focus, as if the user had left
     * the field.
     */
    private static void entrega(Object caja, String campo, String monto) throws Exception {
        JTextField t = campo(caja, campo);
        t.setText(monto);
        for (FocusListener l : t.getFocusListeners()) {
            l.focusLost(new FocusEvent(t, FocusEvent.FOCUS_LOST));
        }
    }

    @Test
    void faltanteYVueltoEnCadaMoneda() throws Exception {
        // cotizacion de venta: dolar 7.400, real 1.450, peso 8, euro 8.000
        BD.sql("delete from moneda where nro = 9300",
                "insert into moneda (nro, usuario, docom, doven, recom, reven, pecom, peven, eucom, euven)"
                + " values (9300, 1, 7300, 7400, 1400, 1450, 7, 8, 7900, 8000)");
        // The finally block removes the inserted rate row even when an assertion fails.
        try {
            FormCajaCobrorRepuestos c = new FormCajaCobrorRepuestos(null, true);
            // 148000 is the amount the screen must collect; the other arguments are passed as
            // given.
            c.lPago(148000, 1, 93001, "9300001", 15, "01/06/2026");

            entrega(c, "txtDefectivoguarani", "74.000");
            // After 74000 in guaraníes, 74000 is still missing, converted at the sale rates: 74000
            // / 7400 = 10 dollars, 74000 / 1450 = 51,03 reais, 74000 / 8 = 9250 pesos and 74000 /
            // 8000 = 9,25 euros.
            assertEquals("74.000,00", texto(c, "txtFefectivoguarani"));
            assertEquals("10,00", texto(c, "txtFefectivodolar"));
            assertEquals("51,03", texto(c, "txtFefectivoreal"));
            assertEquals("9.250,00", texto(c, "txtFefectivopeso"));
            assertEquals("9,25", texto(c, "txtFefectivoeuro"));
            assertEquals("0,00", texto(c, "txtVefectivoguarani"));

            // 74.000 Gs + 20 US$ (148.000 Gs): sobran 74.000 Gs de vuelto
            entrega(c, "txtDefectivodolar", "20");
            // 20 dollars at 7400 make 148000, so 74000 + 148000 = 222000 is paid against 148000;
            // nothing is missing, and the 74000 of change is shown in each currency with the same
            // conversions.
            assertEquals("0,00", texto(c, "txtFefectivoguarani"));
            assertEquals("74.000,00", texto(c, "txtVefectivoguarani"));
            assertEquals("10,00", texto(c, "txtVefectivodolar"));
            assertEquals("51,03", texto(c, "txtVefectivoreal"));
            assertEquals("9.250,00", texto(c, "txtVefectivopeso"));
            assertEquals("9,25", texto(c, "txtVefectivoeuro"));
            assertEquals("74.000,00", texto(c, "txtEntvueguarani"));

            // el vuelto se da en dolares
            ((javax.swing.JCheckBox) campo(c, "chkVuedolar")).doClick();
            // Ticking the dollar box moves the 74000 of change to dollars (74000 / 7400 = 10) and
            // clears the guaraní change.
            assertEquals("10,00", texto(c, "txtEntvuedolar"));
            assertEquals("0,00", texto(c, "txtEntvueguarani"));
            c.dispose();
        } finally {
            BD.sql("delete from moneda where nro = 9300");
        }
    }

    @Test
    void cobraConChequeCargadoEnElAbmDeCheques() throws Exception {
        BD.sql("delete from banco where ban_nro = 9300", "insert into banco (ban_nro, ban_descripcion) values (9300, 'BANCO PRUEBA')");
        FormCajaCobrorRepuestos c = new FormCajaCobrorRepuestos(null, true);
        c.lPago(148000, 1, 93001, "9300001", 15, "01/06/2026");
        // This thread fills in the cheque dialog while the main thread's click on cbCheque waits
        // for it; the fields are set on the event thread, and then Enter and F5 are sent to the
        // amount field.
        Thread t = new Thread(() -> {
            try {
                View.AbmChequereci a = formularios.Avisos.ventana(View.AbmChequereci.class);
                javax.swing.SwingUtilities.invokeAndWait(() -> {
                    try {
                        ((javax.swing.JComboBox<?>) campo(a, "cmbBanco")).setSelectedItem("9300 - BANCO PRUEBA");
                        a.txtNumero.setText("000123");
                        a.txtTitular.setText("cliente repuesto");
                        a.txtVencimiento.setText("30/06/2099");
                        a.txtMonto.setText("148.000");
                        formularios.Avisos.tecla(a.txtMonto, java.awt.event.KeyEvent.VK_ENTER);
                        formularios.Avisos.tecla(a.txtMonto, java.awt.event.KeyEvent.VK_F5);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                });
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        t.start();
        ((javax.swing.JCheckBox) campo(c, "cbCheque")).doClick();
        t.join(5000);
        // The single cheque of 148000 covers the charge and leaves 0 missing; its bank, number,
        // upper-cased holder, currency 1 and plazo type 1 land in the form's cheques list.
        assertEquals("148.000,00", texto(c, "txtDchequeguarani"));
        assertEquals("0,00", texto(c, "txtFchequeguarani"));
        java.util.List<Model.ChequeVO> cheques = campo(c, "cheques");
        assertEquals(1, cheques.size());
        assertEquals("9300 000123 CLIENTE REPUESTO 1 1", cheques.get(0).getBanco() + " " + cheques.get(0).getNumcheque() + " "
                + cheques.get(0).getTitular() + " " + cheques.get(0).getMoneda() + " " + cheques.get(0).getTipoplazo());
        c.dispose();
    }
}
