/*
 * Tests the spare-parts order dialog against seeded rows: supplier 9001, parts 9001 and 9002 with
 * codes P9001 and P9002, and vehicle 9705 with chassis CHPEDIDO9705. Each test opens the dialog
 * through abrir and adds lines with repuesto, which enters a code, quantity, cost and sale price
 * and clicks Agregar. One test picks the supplier and vehicle through search dialogs and saves.
 * Another merges a repeated part in a cash order that is booked as an expense. The third creates a
 * supplier from within the order.
 */
package formularios.Repuestos;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import Model.UsuarioVO;
import formularios.Avisos;
import formularios.BD;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FormAdministrarPedidoTest {

    @BeforeEach
    void datos() throws Exception {
        // Deletes detail lines before their orders, plus every row the tests create, including the
        // supplier added by name, then reinserts the fixed ids, so each run starts from the same
        // data.
        BD.sql("delete from pedidorepuesto_detalle where prd_pedidorepuestoid in (select prp_id from pedidorepuesto where prp_proveedorid = 9001)",
                "delete from pedidorepuesto where prp_proveedorid = 9001", "delete from proveedor_respuesto where prr_id = 9001",
                "delete from productos_repuesto where prr_cod in (9001, 9002)",
                "delete from entrasale_repuestos where es_descripcion like 'PAGO DE REPUESTOS: FILTRO PRUEBA%'",
                "delete from proveedor_respuesto where prr_nombre = 'PROVEEDOR NUEVO PEDIDO'",
                "delete from productos where pro_codigo = 9705", "delete from vehiculo where ve_nro = 9705",
                "insert into vehiculo (ve_nro, ve_nrochasis) values (9705, 'CHPEDIDO9705')",
                "insert into productos (pro_codigo, pro_codori, pro_vehiculo, pro_detallelargo) values (9705, 'CHPEDIDO9705', 1, 'TOYOTA HILUX PEDIDO')",
                "insert into proveedor_respuesto (prr_id, prr_nombre) values (9001, 'PROVEEDOR PRUEBA PEDIDO')",
                "insert into productos_repuesto (prr_cod, prr_codigo, prr_descripcion, prr_venta1) values"
                + " (9001, 'P9001', 'FILTRO PRUEBA', 70000), (9002, 'P9002', 'PASTILLA PRUEBA', 20000)");
    }

    private FormAdministrarPedido abrir() throws Exception {
        FormAdministrarPedido f = new FormAdministrarPedido(null, true);
        f.Login(1, true, new UsuarioVO());
        // The dialog is never shown, so WINDOW_OPENED is dispatched by hand to run the listeners
        // that react to opening.
        f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_OPENED));
        return f;
    }

    private void repuesto(FormAdministrarPedido f, String codigo, String cantidad, String costo, String venta) throws Exception {
        FormAdministrarPedido.txtCodigoMateriaPrima.setText(codigo);
        // Enter in the code field loads the part, so the fields set next apply to it.
        Avisos.tecla(FormAdministrarPedido.txtCodigoMateriaPrima, KeyEvent.VK_ENTER);
        ((JTextField) campo(f, "txtCantidadMateria")).setText(cantidad);
        ((JTextField) campo(f, "txtMat_costo")).setText(costo);
        ((JTextField) campo(f, "txtPrecioVenta")).setText(venta);
        // Any prompt raised by Agregar is answered with true.
        Avisos.responder(true, null, ((JButton) campo(f, "btnAgregar"))::doClick);
    }

    @Test
    void eligeProveedorYRepuestosYGuardaElPedidoConSuTotal() throws Exception {
        FormAdministrarPedido f = abrir();
        // The search button opens a dialog, so it is clicked on its own thread; the test fetches
        // that dialog with ventana, and the thread ends once a row is picked.
        Thread buscar = new Thread(((JButton) campo(f, "jButton2"))::doClick);
        buscar.start();
        FormBuscadorProveedorRepuesto busca = Avisos.ventana(FormBuscadorProveedorRepuesto.class);
        JTextField texto = campo(busca, "txtBuscar");
        texto.setText("proveedor prueba ped");
        // A key event is sent after setText to make the search filter the table; the double click
        // on row 0 picks the match.
        Avisos.tecla(texto, KeyEvent.VK_A);
        Avisos.dobleClic(campo(busca, "tabla"), 0);
        buscar.join(5000);
        assertEquals("9001", FormAdministrarPedido.txtPrp_proveedorid.getText());
        assertEquals("PROVEEDOR PRUEBA PEDIDO", FormAdministrarPedido.txtProveedor.getText());

        Thread stock = new Thread(((JButton) campo(f, "jButton4"))::doClick);
        stock.start();
        FormBuscadorStock vehiculos = Avisos.ventana(FormBuscadorStock.class);
        texto = campo(vehiculos, "txtBuscar");
        // Lower-case text must still find the chassis CHPEDIDO9705.
        texto.setText("chpedido97");
        Avisos.tecla(texto, KeyEvent.VK_A);
        Avisos.dobleClic(campo(vehiculos, "tabla"), 0);
        stock.join(5000);
        assertEquals("9705 TOYOTA HILUX PEDIDO", FormAdministrarPedido.txtPrp_productoid.getText() + " " + FormAdministrarPedido.txtVehiculo.getText());

        // 2 × 50.000 = 100.000 and 3 × 10.000 = 30.000, so the total is 130.000. A sale price of
        // 0,00 leaves the part's stored 20.000 untouched.
        repuesto(f, "P9001", "2,00", "50.000,00", "80.000,00");
        repuesto(f, "P9002", "3,00", "10.000,00", "0,00");
        JTable tabla = campo(f, "tabla");
        assertEquals(2, tabla.getRowCount());
        assertEquals("100.000,00", tabla.getValueAt(0, 5));
        assertEquals("130.000,00", ((JTextField) campo(f, "txttotal")).getText());

        // Saving must report OPERACION CONFIRMADA; the order row keeps total, user and vehicle,
        // and each detail line keeps quantity, cost and line total.
        assertTrue(Avisos.responder(true, null, FormAdministrarPedido.btnGuardar::doClick).contains("OPERACION CONFIRMADA"));
        String pedido = BD.valor("select prp_id from pedidorepuesto where prp_proveedorid = 9001");
        assertEquals("130000.00 1 9705", BD.valor("select prp_total || ' ' || prp_usuario || ' ' || prp_productoid from pedidorepuesto where prp_id = " + pedido));
        assertEquals("9001 2.00 50000.00 100000.00, 9002 3.00 10000.00 30000.00", BD.valor("select string_agg(prd_productos_repuestoid || ' ' || prd_cantidad"
                + " || ' ' || prd_precio || ' ' || prd_total, ', ' order by prd_productos_repuestoid) from pedidorepuesto_detalle where prd_pedidorepuestoid = " + pedido));
        // el pedido actualiza el costo y, si se cargo, el precio de venta de cada repuesto
        assertEquals("50000.00 80000.00, 10000.00 20000.00", BD.valor("select string_agg(prr_compra || ' ' || prr_venta1, ', ' order by prr_cod)"
                + " from productos_repuesto where prr_cod in (9001, 9002)"));
        // The line table is cleared after saving.
        assertEquals(0, tabla.getRowCount());
        f.dispose();
    }

    @Test
    void repuestoRepetidoSumaCantidadYElPedidoContadoQuedaComoGasto() throws Exception {
        FormAdministrarPedido f = abrir();
        // Typing the supplier id and pressing Enter loads the supplier without the search dialog.
        FormAdministrarPedido.txtPrp_proveedorid.setText("9001");
        Avisos.tecla(FormAdministrarPedido.txtPrp_proveedorid, KeyEvent.VK_ENTER);
        ((JComboBox<?>) campo(f, "comboTipo")).setSelectedIndex(1);
        repuesto(f, "P9001", "1,00", "40.000,00", "0,00");
        // The same part added twice becomes one line of 1 + 2 = 3 units at the later cost: 3 ×
        // 45.000 = 135.000.
        repuesto(f, "P9001", "2,00", "45.000,00", "0,00");
        JTable tabla = campo(f, "tabla");
        assertEquals(1, tabla.getRowCount());
        assertEquals("3,00", tabla.getValueAt(0, 3));
        assertEquals("135.000,00", ((JTextField) campo(f, "txttotal")).getText());

        Avisos.responder(true, null, FormAdministrarPedido.btnGuardar::doClick);
        // Combo index 1 is stored as prd_condicioncompra 1. This cash order also writes 135.000 as
        // a credit in entrasale_repuestos under the part's description.
        assertEquals("9001 3.00 135000.00 1", BD.valor("select prd_productos_repuestoid || ' ' || prd_cantidad || ' ' || prd_total || ' ' || prd_condicioncompra"
                + " from pedidorepuesto_detalle join pedidorepuesto on prp_id = prd_pedidorepuestoid where prp_proveedorid = 9001"));
        assertEquals("135000.00 0.00", BD.valor("select es_credito || ' ' || es_debito from entrasale_repuestos"
                + " where es_descripcion = 'PAGO DE REPUESTOS: FILTRO PRUEBA'"));
        f.dispose();
    }

    @Test
    void daDeAltaUnProveedorDesdeElPedido() throws Exception {
        FormAdministrarPedido f = abrir();
        // jButton1 opens the supplier maintenance dialog from its own thread; saving there closes
        // it, so the thread ends and the dialog is no longer displayable.
        Thread alta = new Thread(((JButton) campo(f, "jButton1"))::doClick);
        alta.start();
        FormAdministrarProveedorRepuesto abm = Avisos.ventana(FormAdministrarProveedorRepuesto.class);
        assertTrue(((JTable) campo(abm, "tabla")).getRowCount() > 0);
        ((JTextField) campo(abm, "txtNombre")).setText("proveedor nuevo pedido");
        ((JButton) campo(abm, "btnGuardar")).doClick();
        alta.join(5000);
        assertFalse(abm.isDisplayable());
        // The name is stored in upper case; typing the new id in the order and pressing Enter
        // loads that name.
        String id = BD.valor("select prr_id from proveedor_respuesto where prr_nombre = 'PROVEEDOR NUEVO PEDIDO'");
        FormAdministrarPedido.txtPrp_proveedorid.setText(id);
        Avisos.tecla(FormAdministrarPedido.txtPrp_proveedorid, KeyEvent.VK_ENTER);
        assertEquals("PROVEEDOR NUEVO PEDIDO", FormAdministrarPedido.txtProveedor.getText());
        f.dispose();
    }
}
