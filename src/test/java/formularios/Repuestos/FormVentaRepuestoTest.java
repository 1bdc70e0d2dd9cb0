/*
 * Drives FormVentaRepuesto through three sales for one seeded client. The first sells with
 * discounts and checks the line amounts, saved totals and lowered stock. The second is refused
 * when several rows for one part exceed its stock. The third is a credit sale that creates the
 * credit header and split instalments. The static helpers seed data, open the form with the client
 * loaded, and add one part line.
 */
package formularios.Repuestos;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import Model.UsuarioVO;
import formularios.Avisos;
import formularios.BD;
import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import org.junit.jupiter.api.Test;

public class FormVentaRepuestoTest {

    /** cliente 9300001, vendedor 9300 y dos repuestos: TST9300 (100.000, 10 % de descuento, stock 10) y TST9301 (50.000, stock 5) */
    public static void datos() throws Exception {
        // Credit and instalment rows are deleted too, since the credit test creates them for the
        // same cedula.
        BD.sql("delete from ventarepuesto_det where vrd_venta in (select ver_codigo from ventarepuesto_cab where ver_cedula = '9300001')",
                "delete from ventarepuesto_cab where ver_cedula = '9300001'",
                "delete from ventacre where venc_cliente = '9300001'", "delete from vencuota where vcta_cliente = '9300001'",
                "delete from clientes where cli_cod = 9300", "delete from empleado where emp_nro = 9300",
                "delete from productos_repuesto where prr_cod in (9300, 9301)",
                "insert into clientes (cli_cod, cli_cedula, cli_nombre, cli_apelli, cli_correo) values (9300, '9300001', 'CLIENTE', 'REPUESTO', '')",
                "insert into empleado (emp_nro, emp_nombre, emp_apelli) values (9300, 'VENDEDOR', 'REPUESTO')",
                "insert into productos_repuesto (prr_cod, prr_codigo, prr_descripcion, prr_stock, prr_venta1, prr_venta2, prr_venta3, prr_compra, prr_descuento)"
                + " values (9300, 'TST9300', 'FILTRO PRUEBA', 10, 100000, 100000, 100000, 60000, 10),"
                + " (9301, 'TST9301', 'ACEITE PRUEBA', 5, 50000, 50000, 50000, 30000, 0)");
    }

    /**
     * Logs in with user code 1, then loads the client by typing the cedula and pressing Enter.
     * tipo_cliente is a static field, so it is reset before the lookup.
     */
    static FormVentaRepuesto pantalla() {
        FormVentaRepuesto f = new FormVentaRepuesto(new JFrame(), true);
        UsuarioVO u = new UsuarioVO();
        u.setCodigo(1);
        f.Login(1, true, u);
        FormVentaRepuesto.tipo_cliente = 0;
        FormVentaRepuesto.txtCedula.setText("9300001");
        Avisos.tecla(FormVentaRepuesto.txtCedula, KeyEvent.VK_ENTER);
        return f;
    }

    /**
     * The checkbox decides whether the part's own discount applies. Enter on the barcode loads the
     * part, and the quantity is then added as a row.
     */
    static void item(FormVentaRepuesto f, String codigo, String cantidad, boolean descuento) throws Exception {
        ((JCheckBox) campo(f, "chkDescuento")).setSelected(descuento);
        FormVentaRepuesto.txtCodigoBarra.setText(codigo);
        Avisos.tecla(FormVentaRepuesto.txtCodigoBarra, KeyEvent.VK_ENTER);
        FormVentaRepuesto.txtCantidad.setText(cantidad);
        ((JButton) campo(f, "btnAgregar")).doClick();
    }

    @Test
    void vendeConDescuentoYBajaElStock() throws Exception {
        datos();
        FormVentaRepuesto f = pantalla();
        assertEquals("CLIENTE REPUESTO", FormVentaRepuesto.txtCliNombre.getText());
        item(f, "TST9300", "2", true);
        item(f, "TST9301", "1", false);
        JTable tabla = campo(f, "tabla");
        // 2 × 100.000 = 200.000, less its 10 % discount of 20.000, gives 180.000. Column 9 holds
        // that discount.
        assertEquals("180.000,00", tabla.getValueAt(0, 5));
        assertEquals("20.000,00", tabla.getValueAt(0, 9));
        // 180.000 + 50.000 = 230.000.
        assertEquals("230.000,00", ((JLabel) campo(f, "lbTotalguarani")).getText());
        tabla.setRowSelectionInterval(0, 0);
        // F1 on the selected row asks for a percentage. Answering 25 takes 200.000 × 25 % =
        // 50.000, leaving 150.000.
        Avisos.responder(true, "25", () -> Avisos.tecla(tabla, KeyEvent.VK_F1));
        assertEquals("150.000,00 50.000,00", tabla.getValueAt(0, 5) + " " + tabla.getValueAt(0, 9));

        // F5 on the cedula saves the sale. The messages shown are returned in order.
        List<String> avisos = Avisos.responder(true, null, () -> Avisos.tecla(FormVentaRepuesto.txtCedula, KeyEvent.VK_F5));
        assertEquals(List.of("Confirma venta?", "OPERACION CONFIRMADA"), avisos);
        // Saved total: 150.000 + 50.000 = 200.000, with type 0 and currency 1.
        assertEquals("200000.00 0 0 1", BD.valor("select ver_total || ' ' || ver_confirmado || ' ' || ver_tipo || ' ' || ver_moneda"
                + " from ventarepuesto_cab where ver_cedula = '9300001'"));
        assertEquals("50000.00 200000.00", BD.valor("select sum(vrd_montodesc) || ' ' || sum(vrd_monto) from ventarepuesto_det"
                + " join ventarepuesto_cab on ver_codigo = vrd_venta where ver_cedula = '9300001'"));
        // Stock drops 10 - 2 = 8 and 5 - 1 = 4.
        assertEquals("8.00 4.00", BD.valor("select string_agg(prr_stock::text, ' ' order by prr_cod) from productos_repuesto where prr_cod in (9300, 9301)"));
        f.dispose();
    }

    @Test
    void noVendeMasDelStockRepartidoEnVariasFilas() throws Exception {
        datos();
        FormVentaRepuesto f = pantalla();
        // Stock is 5, and the two rows of 2 already use 4.
        item(f, "TST9301", "2", false);
        item(f, "TST9301", "2", false);
        FormVentaRepuesto.txtCodigoBarra.setText("TST9301");
        Avisos.tecla(FormVentaRepuesto.txtCodigoBarra, KeyEvent.VK_ENTER);
        FormVentaRepuesto.txtCantidad.setText("2");
        // The check adds up every row for the part, so a third request for 2 is refused with 1
        // left, and no row is added.
        assertEquals(List.of("Stock insuficiente, solo cuenta con 1.0 unidades!"), Avisos.responder(true, null, ((JButton) campo(f, "btnAgregar"))::doClick));
        assertEquals(2, ((JTable) campo(f, "tabla")).getRowCount());
        f.dispose();
    }

    @Test
    void ventaACreditoGeneraLasCuotasPendientesDeCaja() throws Exception {
        datos();
        FormVentaRepuesto f = pantalla();
        item(f, "TST9301", "2", false);
        ((JComboBox<?>) campo(f, "cmbTIPO")).setSelectedIndex(1);
        // Waits for the credit window. On the Swing thread it sets the number of instalments and
        // the first due date, then confirms with F5 while the save click is blocked.
        Thread credito = new Thread(() -> {
            try {
                View.FormVentaCredito c = Avisos.ventana(View.FormVentaCredito.class);
                javax.swing.SwingUtilities.invokeAndWait(() -> {
                    c.txtCuotas.setText("3");
                    c.txtVencimiento.setText("10/01/2027");
                    Avisos.tecla(c.txtCuotas, KeyEvent.VK_F5);
                });
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        credito.start();
        Avisos.responder(true, null, ((JButton) campo(f, "btnGuardar"))::doClick);
        credito.join(5000);
        String venta = BD.valor("select ver_codigo from ventarepuesto_cab where ver_cedula = '9300001'");
        // The credit header holds the 2 × 50.000 = 100.000 balance in 3 instalments, linked to the
        // sale's code.
        assertEquals("1 15 100000.00 3 " + venta, BD.valor("select venc_borrado || ' ' || venc_tipoperacion || ' ' || venc_saldo || ' '"
                + " || venc_cantcuota || ' ' || venc_operacion_relacionada from ventacre where venc_cliente = '9300001'"));
        // 100.000 / 3 gives 33.333 per instalment, with the remaining 1 added to the last. Due
        // dates follow monthly from the first.
        assertEquals("10/01/2027 33333.00, 10/02/2027 33333.00, 10/03/2027 33334.00", BD.valor("select string_agg(vcta_fechavenci || ' ' || vcta_totcuota,"
                + " ', ' order by vcta_numcuota) from vencuota where vcta_cliente = '9300001'"));
        f.dispose();
    }
}
