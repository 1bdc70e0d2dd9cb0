/*
 * Drives the credit-order dialogs against the database and checks the rows they write. The helper
 * pedido fills and saves a new order for the Credito96 client and vehicle, and generar builds its
 * installment table. Each test reads the saved order back as the highest prv_id for cedula
 * 9601001. One test finds the order in the in-process list, approves it through the reopened order
 * dialog, then checks the sale, credit, installments and vehicle reservation. The others cancel a
 * cash order with a reason and print the list, and check installment dates and rounding.
 */
package formularios.PreVentas;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import Model.UsuarioVO;
import formularios.Avisos;
import formularios.BD;
import formularios.Main.Principal;
import java.util.GregorianCalendar;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FormListadoCreditoenProcesoTest {

    private UsuarioVO u;

    @BeforeEach
    void datos() throws Exception {
        u = Principal.ingresar("admin", "admin");
        Credito96.datos();
    }

    /** pedido nuevo: cliente, vehiculo, total, forma de pago, entrega y cantidad de cuotas; se guarda */
    private GenerarPedidoNew pedido(String total, int formadepago, String entrega, String cuotas) throws Exception {
        // Fills the form fields fetched by name with campo, then saves through btnGuardar; the
        // dialog is returned still open, so the caller must dispose it or go on to generate
        // installments.
        GenerarPedidoNew p = new GenerarPedidoNew(null, true);
        p.Login(1, true, u);
        p.buscaCliente(Credito96.CLIENTE);
        JComboBox<String> vehiculo = campo(p, "cmbVehiculo");
        for (int i = 0; i < vehiculo.getItemCount(); i++) {
            // Matching the chassis followed by a space keeps a longer chassis with the same start
            // from being picked; if several match, the last one stays selected.
            if (vehiculo.getItemAt(i).startsWith(Credito96.CHASIS + " ")) {
                vehiculo.setSelectedIndex(i);
            }
        }
        ((JTextField) campo(p, "txtTotal")).setText(total);
        // formadepago counts from 1 while the combo index counts from 0, so 3 selects the third
        // option; the combo is a static field shared by every instance.
        GenerarPedidoNew.jComboFormadePago.setSelectedIndex(formadepago - 1);
        if (entrega != null) {
            ((JTextField) campo(p, "txtMontoEntrega")).setText(entrega);
            ((JButton) campo(p, "btnAgregarEntrega")).doClick();
        }
        ((JTextField) campo(p, "txtEntregaMinima")).setText("10.000.000");
        ((JTextField) campo(p, "txtCantidadCuota")).setText(cuotas);
        // Save is clicked through enEdt inside responder, with true as the answer to the prompts
        // it raises.
        Avisos.responder(true, null, Credito96.enEdt(((JButton) campo(p, "btnGuardar"))::doClick));
        return p;
    }

    /**
     * Sets the first due date to the given day of January 2026 (month 0 in GregorianCalendar) and
     * the days between installments, clicks Generar and returns the installment table.
     */
    private JTable generar(GenerarPedidoNew p, int dia, String dias) throws Exception {
        ((com.toedter.calendar.JDateChooser) campo(p, "txtFechaPrimera")).setDate(new GregorianCalendar(2026, 0, dia).getTime());
        ((JTextField) campo(p, "txtDias")).setText(dias);
        ((JButton) campo(p, "btnGenerar")).doClick();
        return campo(p, "tablaCuota");
    }

    @Test
    void listaElPedidoEnProcesoLoApruebaYGeneraLaVentaConSusCuotas() throws Exception {
        // A total of 100.000.000 with a 20.000.000 down payment over 4 installments leaves
        // 80.000.000 to finance, the value column 11 must show; form of payment 3 is listed as
        // CREDITO CON ENTREGA.
        pedido("100.000.000", 3, "20.000.000", "4").dispose();
        String prv = BD.valor("select max(prv_id) from presupuesto_venta where prv_cedula = '9601001'");

        FormListadoCreditoenProceso f = new FormListadoCreditoenProceso(null, true);
        f.Login(1, true, u);
        ((JComboBox<?>) campo(f, "jComboBoxMoneda")).setSelectedIndex(1); // GUARANI, la moneda del pedido
        ((JButton) campo(f, "jButtonBuscar")).doClick();
        JTable tabla = campo(f, "tabla");
        // Stays -1 unless a row's first column equals the order id; the equals check needs that
        // column to hold a String.
        int fila = -1;
        for (int i = 0; i < tabla.getRowCount(); i++) {
            if (tabla.getValueAt(i, 0).equals(prv)) {
                fila = i;
            }
        }
        assertTrue(fila >= 0);
        assertEquals("CREDITO CON ENTREGA", tabla.getValueAt(fila, 6));
        assertEquals("80.000.000,00", tabla.getValueAt(fila, 11));

        int elegida = fila;
        // The double click runs on its own thread so the test thread stays free to fetch and drive
        // the order dialog it opens.
        Thread clic = Credito96.despues(() -> Avisos.dobleClic(tabla, elegida));
        clic.start();
        GenerarPedidoNew p = Avisos.ventana(GenerarPedidoNew.class);
        // First due date 10/01/2026 with 30 days between puts the fourth row on 10/04/2026, each
        // installment being 80.000.000 / 4 = 20.000.000.
        JTable cuotas = generar(p, 10, "30");
        assertEquals(4, cuotas.getRowCount());
        assertEquals("10/04/2026", cuotas.getValueAt(3, 1));
        assertEquals("20.000.000,00", cuotas.getValueAt(3, 2));
        // After approving, the dialog is disposed and the click thread is joined for at most 5
        // seconds.
        Avisos.responder(true, null, Credito96.enEdt(((JButton) campo(p, "btnAprobar"))::doClick));
        p.dispose();
        clic.join(5000);

        // The approved order must yield a sale with ven_tipo 3 and ven_confirmado 4, tied to it by
        // ven_nropresupuesto.
        String venta = BD.valor("select ven_nro from ventacab where ven_nropresupuesto = " + prv + " and ven_tipo = 3 and ven_confirmado = 4");
        assertNotNull(venta);
        assertEquals("1", BD.valor("select prv_estado from presupuesto_venta where prv_id = " + prv));
        assertEquals("100000000.00|20000000.00|4", BD.valor("select venc_totalc || '|' || venc_inientrega || '|' || venc_cantcuota from ventacre where venc_numventa = " + venta));
        // Installment 0 holds the down payment with no due date; installments 1 and 4 must carry
        // the dates shown in the table.
        assertEquals("0:20000000.00,1:20000000.00:10/01/2026,4:20000000.00:10/04/2026", BD.valor("select string_agg(vcta_numcuota || ':' || vcta_totcuota"
                + " || case when vcta_numcuota > 0 then ':' || vcta_fechavenci else '' end, ',' order by vcta_numcuota) from vencuota where vcta_numventa = " + venta
                + " and vcta_numcuota in (0, 1, 4)"));
        // The sold vehicle is reserved, so a new order dialog must no longer offer its chassis.
        assertNotNull(BD.valor("select rv_operacion from reserva_venta where rv_operacion = " + venta));
        GenerarPedidoNew otro = new GenerarPedidoNew(null, true);
        otro.Login(1, true, u);
        JComboBox<String> vehiculos = campo(otro, "cmbVehiculo");
        for (int i = 0; i < vehiculos.getItemCount(); i++) {
            assertFalse(vehiculos.getItemAt(i).startsWith(Credito96.CHASIS + " "), vehiculos.getItemAt(i));
        }
        otro.dispose();

        ((JRadioButton) campo(f, "rbCancelado")).setSelected(true);
        ((JButton) campo(f, "jButtonBuscar")).doClick();
        boolean aprobado = false;
        for (int i = 0; i < tabla.getRowCount(); i++) {
            aprobado |= tabla.getValueAt(i, 0).equals(prv);
        }
        assertTrue(aprobado);
        f.dispose();
    }

    @Test
    void anulaElPedidoEnProcesoEImprimeLaLista() throws Exception {
        // Form of payment 1 with 0 installments and no down payment gives an order listed as
        // CONTADO.
        pedido("50.000.000", 1, null, "0").dispose();
        String prv = BD.valor("select max(prv_id) from presupuesto_venta where prv_cedula = '9601001'");
        FormListadoCreditoenProceso f = new FormListadoCreditoenProceso(null, true);
        f.Login(1, true, u);
        ((JRadioButton) campo(f, "rbActivo")).setSelected(true);
        ((JButton) campo(f, "jButtonBuscar")).doClick();
        JTable tabla = campo(f, "tabla");
        for (int i = 0; i < tabla.getRowCount(); i++) {
            if (tabla.getValueAt(i, 0).equals(prv)) {
                tabla.setRowSelectionInterval(i, i);
            }
        }
        assertEquals("CONTADO", tabla.getValueAt(tabla.getSelectedRow(), 6));
        // The cancel-reason dialog is filled on a separate thread while the test thread is held by
        // the jButton3 click.
        Thread motivo = new Thread(() -> {
            try {
                View.FormMotAnulacion m = Avisos.ventana(View.FormMotAnulacion.class);
                ((javax.swing.JTextArea) campo(m, "txtMotivo")).setText("EL CLIENTE DESISTIO");
                ((JButton) campo(m, "btnAceptar")).doClick();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        motivo.start();
        // Only the last returned message is checked; the prompts before it are answered with true.
        java.util.List<String> avisos = Avisos.responder(true, null, Credito96.enEdt(((JButton) campo(f, "jButton3"))::doClick));
        motivo.join(5000);
        assertEquals("OPERACI\u00d3N REALIZADA!", avisos.get(avisos.size() - 1));
        assertEquals("1", BD.valor("select prv_borrado from presupuesto_venta where prv_id = " + prv));
        assertEquals("EL CLIENTE DESISTIO", BD.valor("select trim(anu_motivo) from anulacion where anu_numoperacion = " + prv + " order by anu_id desc limit 1"));

        ((JButton) campo(f, "btnImprimir1")).doClick();
        int visores = 0;
        // Counts and closes every showing JasperViewer, so exactly one report viewer must have
        // opened and none is left behind.
        for (java.awt.Window w : java.awt.Window.getWindows()) {
            if (w instanceof net.sf.jasperreports.view.JasperViewer && w.isShowing()) {
                visores++;
                w.dispose();
            }
        }
        assertEquals(1, visores);
        f.dispose();
    }

    @Test
    void cuotasCadaTantosDiasLaUltimaConElRedondeo() throws Exception {
        // With payment 2 and no down payment, 100,00 in 3 installments from 31 January every 15
        // days gives 31/01, 15/02 and 02/03/2026, since 2026 is not a leap year.
        GenerarPedidoNew p = pedido("100,00", 2, null, "3");
        JTable cuotas = generar(p, 31, "15");
        assertEquals("31/01/2026", cuotas.getValueAt(0, 1));
        assertEquals("15/02/2026", cuotas.getValueAt(1, 1));
        assertEquals("02/03/2026", cuotas.getValueAt(2, 1));
        // 100,00 / 3 rounds to 33,33 for the first installments, and the last takes the remainder:
        // 100,00 - 2 × 33,33 = 33,34.
        assertEquals("33,33", cuotas.getValueAt(0, 2));
        assertEquals("33,34", cuotas.getValueAt(2, 2));
        p.dispose();
    }
}
