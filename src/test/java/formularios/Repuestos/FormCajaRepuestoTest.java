/*
 * Tests the spare-parts cash desk against a pending cash sale of 150.000 Gs for cedula 9300001,
 * created by ventaPendiente. One test looks the sale up and charges it through the collection
 * dialog with 200.000 in cash. It then checks the change, the messages, the confirmed sale and the
 * income row. The other reprints from the desk, choosing the sale in a movements search and giving
 * it a new invoice number. Dialogs that open while a button click holds the test thread are driven
 * from a second thread, with their field changes made on the event thread.
 */
package formularios.Repuestos;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import Model.UsuarioVO;
import formularios.Avisos;
import formularios.BD;
import formularios.PreVentas.FormCajaCobrorRepuestos;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import jdbc.Conexion;
import org.junit.jupiter.api.Test;

class FormCajaRepuestoTest {

    /** venta de contado de 150.000 Gs pendiente de caja (devuelve su numero), tarjeta y banco para la caja */
    static String ventaPendiente() throws Exception {
        // Reuses the repuestos sale setup, then removes earlier income rows and card and bank 9300
        // before reinserting them.
        FormVentaRepuestoTest.datos();
        BD.sql("delete from ingresoegreso where ie_descripcion like '%CLIENTE REPUESTO'",
                "delete from targeta where tar_nro = 9300", "delete from banco where ban_nro = 9300",
                "insert into targeta (tar_nro, tar_descripcion) values (9300, 'TARJETA PRUEBA')",
                "insert into banco (ban_nro, ban_descripcion) values (9300, 'BANCO PRUEBA')",
                "insert into ventarepuesto_cab (ver_codigo, ver_cedula, ver_fecha, ver_moneda, ver_total, ver_tipo, ver_confirmado, ver_chasis,"
                + " ver_chasisdetalle, ver_empresa, ver_comisionempleado, ver_observacion) values ((select coalesce(max(ver_codigo), 0) + 1 from ventarepuesto_cab), '9300001', to_char(now(), 'dd/MM/yyyy'),"
                + " 1, 150000, 0, 0, '', '', 1, 9300, 'PRUEBA CAJA')",
                "insert into ventarepuesto_det (vrd_codigo, vrd_venta, vrd_codigopro, vrd_detallepro, vrd_cantidad, vrd_precio, vrd_monto, vrd_id_pro)"
                + " values ((select coalesce(max(vrd_codigo), 0) + 1 from ventarepuesto_det), (select ver_codigo from ventarepuesto_cab"
                + " where ver_cedula = '9300001'), 'TST9300', 'FILTRO PRUEBA', 1, 150000, 150000, 9300)");
        // The sale gets the next free code (max + 1) with total 150.000 and ver_confirmado 0, and
        // its code is found back by the cedula.
        return BD.valor("select ver_codigo from ventarepuesto_cab where ver_cedula = '9300001'");
    }

    /**
     * Fires focusLost on every listener, running the code that reacts to leaving the field without
     * moving the real focus.
     */
    static void foco(JTextField t) {
        for (FocusListener l : t.getFocusListeners()) {
            l.focusLost(new FocusEvent(t, FocusEvent.FOCUS_LOST));
        }
    }

    @Test
    void cobraLaVentaPendienteYDaElVuelto() throws Exception {
        String venta = ventaPendiente();
        UsuarioVO u = new UsuarioVO();
        u.setCodigo(1);
        // The connection user is set to code 1, the value ver_usuario_caja must record.
        Conexion.setUsua(u);
        FormCajaRepuesto f = new FormCajaRepuesto(new JFrame(), true);
        f.Login(1, true, u);
        JTextField cedula = campo(f, "txtNumventa");
        // The field named txtNumventa takes the cedula here; Enter lists that client's pending
        // sales.
        cedula.setText("9300001");
        Avisos.tecla(cedula, KeyEvent.VK_ENTER);
        JTable tabla = campo(f, "tabla");
        assertEquals(1, tabla.getRowCount());
        assertEquals(venta, tabla.getValueAt(0, 0));
        assertEquals("150.000,00", tabla.getValueAt(0, 3));
        assertEquals("CONTADO", tabla.getValueAt(0, 8));

        tabla.setRowSelectionInterval(0, 0);
        // jButton1 opens the collection dialog and holds the test thread. The cashier therefore
        // works from this thread: it waits for the dialog, pauses briefly, then edits it on the
        // event thread.
        Thread cajero = new Thread(() -> {
            try {
                FormCajaCobrorRepuestos c = Avisos.ventana(FormCajaCobrorRepuestos.class);
                Thread.sleep(300);
                SwingUtilities.invokeAndWait(() -> {
                    try {
                        JTextField gs = campo(c, "txtDefectivoguarani");
                        gs.setText("200.000");
                        foco(gs);
                        // Paying 200.000 against 150.000 gives 50.000 in change.
                        assertEquals("50.000,00", ((JTextField) campo(c, "txtEntvueguarani")).getText());
                        JButton aceptar = campo(c, "btnAceptar");
                        // Aceptar is queued with invokeLater so that invokeAndWait returns before
                        // the dialogs that click opens.
                        SwingUtilities.invokeLater(aceptar::doClick);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                });
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        cajero.start();
        java.util.List<String> avisos = Avisos.responder(true, null, ((JButton) campo(f, "jButton1"))::doClick);
        cajero.join(5000);
        // The three prompts, in order: confirm, success and print ticket, all answered with true.
        assertEquals(java.util.List.of("Confirmar Cobro?", "REGISTRO EXITOSO!", "Desea imprimir ticket de venta!!!"), avisos);
        assertEquals("1 1", BD.valor("select ver_confirmado || ' ' || ver_usuario_caja from ventarepuesto_cab where ver_codigo = " + venta));
        // The income is booked for the full 150.000 with the sale code as its operation, and the
        // charged sale leaves the pending list.
        assertEquals("150000.00 " + venta, BD.valor("select sum(ie_debito) || ' ' || max(ie_codoperacion) from ingresoegreso"
                + " where ie_descripcion = 'COBRO POR VENTA DE CLIENTE REPUESTO'"));
        assertEquals(0, tabla.getRowCount());
        f.dispose();
    }

    @Test
    void reimpresionCambiaElNumeroDeFactura() throws Exception {
        String venta = ventaPendiente();
        FormCajaRepuesto f = new FormCajaRepuesto(new JFrame(), true);
        // The reprint question is answered on the test thread while this thread drives the
        // movements search that the answer opens.
        Thread t = new Thread(() -> {
            try {
                ElnoNix.FormBusMovimientosVentas b = Avisos.ventana(ElnoNix.FormBusMovimientosVentas.class);
                // tabla and btnBuscar are private, so they are read by reflection.
                java.lang.reflect.Field ft = FormBusMovimientosVentasRepuesto.class.getDeclaredField("tabla");
                java.lang.reflect.Field fb = FormBusMovimientosVentasRepuesto.class.getDeclaredField("btnBuscar");
                ft.setAccessible(true);
                fb.setAccessible(true);
                JTable tabla = (JTable) ft.get(b);
                SwingUtilities.invokeAndWait(() -> {
                    try {
                        ((JButton) fb.get(b)).doClick();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    for (int i = 0; i < tabla.getRowCount(); i++) {
                        if (venta.equals(tabla.getValueAt(i, 0))) {
                            tabla.setRowSelectionInterval(i, i);
                        }
                    }
                });
                // F5 on the selected row opens the invoice-number dialog; it is queued with
                // invokeLater so this thread can wait for that dialog.
                SwingUtilities.invokeLater(() -> Avisos.tecla(tabla, KeyEvent.VK_F5));
                CalvoFen.FIngresoFactura fi = Avisos.ventana(CalvoFen.FIngresoFactura.class);
                SwingUtilities.invokeAndWait(() -> {
                    fi.txtFactura.setText("001-002-0000123");
                    Avisos.tecla(fi.txtFactura, KeyEvent.VK_ENTER);
                });
                // Gives the update half a second before column 7 is checked.
                Thread.sleep(500);
                SwingUtilities.invokeAndWait(() -> {
                    assertEquals("001-002-0000123", tabla.getValueAt(tabla.getSelectedRow(), 7));
                    b.dispose();
                });
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        t.start();
        assertEquals(java.util.List.of("Desea cambiar nro de factura?"), Avisos.responder(true, null, ((JButton) campo(f, "btnimprimir"))::doClick));
        t.join(5000);
        // The sale must be marked invoiced and carry the new number.
        assertEquals("1 001-002-0000123", BD.valor("select ver_facturado || ' ' || ver_factura from ventarepuesto_cab where ver_codigo = " + venta));
        f.dispose();
    }
}
