/*
 * Loads order 9902 into FormModificarPedido and checks its line, provider and condition. It adds a
 * second part through the modal product finder and checks the new order total. On save it checks
 * the stored lines and header, and that the form closed itself.
 */
package formularios.Repuestos;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import Controler.DAOPedidorepuesto;
import Model.UsuarioVO;
import formularios.Avisos;
import formularios.BD;
import java.awt.event.KeyEvent;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class FormModificarPedidoTest {

    @Test
    void cargaElPedidoAgregaUnRepuestoYGuardaSusLineas() throws Exception {
        // The order starts with one line of 2 × 50.000 = 100.000 and condition 1. Part 9004 exists
        // only so it can be found and added.
        BD.sql("delete from pedidorepuesto_detalle where prd_pedidorepuestoid = 9902", "delete from pedidorepuesto where prp_id = 9902",
                "delete from proveedor_respuesto where prr_id = 9002", "delete from productos_repuesto where prr_cod in (9003, 9004)",
                "insert into proveedor_respuesto (prr_id, prr_nombre) values (9002, 'PROVEEDOR PRUEBA MODIFICAR')",
                "insert into productos_repuesto (prr_cod, prr_codigo, prr_descripcion) values (9003, 'P9003', 'AMORTIGUADOR PRUEBA'),"
                + " (9004, 'P9004', 'RADIADOR PRUEBA MODIFICAR')",
                "insert into pedidorepuesto (prp_id, prp_proveedorid, prp_fecha, prp_nro_pre, prp_total) values (9902, 9002, '01/12/2025', 'PRE-9902', 100000)",
                "insert into pedidorepuesto_detalle (prd_pedidorepuestoid, prd_productos_repuestoid, prd_cantidad, prd_precio, prd_total, prd_condicioncompra)"
                + " values (9902, 9003, 2, 50000, 100000, 1)");
        FormModificarPedido f = new FormModificarPedido(null, true);
        f.Login(1, true, new UsuarioVO());
        // Loads order 9902. The last argument is the order's condition, read by
        // DAOPedidorepuesto.condicion.
        f.numOperacion(9902, 0, "", DAOPedidorepuesto.condicion(9902));
        JTable tabla = campo(f, "tabla");
        assertEquals(1, tabla.getRowCount());
        assertEquals("AMORTIGUADOR PRUEBA", tabla.getValueAt(0, 2));
        assertEquals("PROVEEDOR PRUEBA MODIFICAR", FormModificarPedido.txtProveedor.getText());
        // After loading, the combo sits on index 1. The seeded condition value is also 1.
        assertEquals(1, ((JComboBox<?>) campo(f, "comboTipo")).getSelectedIndex());

        // The search button opens a modal finder, so it is clicked on another thread. Clicked
        // here, it would block the test until the finder closed.
        Thread buscar = new Thread(((JButton) campo(f, "jButton6"))::doClick);
        buscar.start();
        FormBuscadorProRepuesto busca = Avisos.ventana(FormBuscadorProRepuesto.class);
        JTextField texto = campo(busca, "txtBuscar");
        texto.setText("radiador prueba mod");
        // The key press runs the finder's search on the typed text. Double-clicking row 0 picks
        // the part and lets the clicking thread end.
        Avisos.tecla(texto, KeyEvent.VK_A);
        Avisos.dobleClic(campo(busca, "tabla"), 0);
        buscar.join(5000);
        assertEquals("RADIADOR PRUEBA MODIFICAR", FormModificarPedido.txtDescripcionMateria.getText());
        ((JTextField) campo(f, "txtCantidadMateria")).setText("1,00");
        ((JTextField) campo(f, "txtMat_costo")).setText("30.000,00");
        ((JButton) campo(f, "btnAgregar")).doClick();
        // The existing 100.000 plus 1 × 30.000 gives 130.000,00.
        assertEquals("130.000,00", ((JTextField) campo(f, "txttotaldetalle")).getText());

        assertTrue(Avisos.responder(true, null, FormModificarPedido.btnGuardar::doClick).contains("OPERACION CONFIRMADA"));
        // Lines are read ordered by part id. The added part is stored with quantity 1, total 30000
        // and the same condition 1.
        assertEquals("9003 2.00 100000.00 1, 9004 1.00 30000.00 1", BD.valor("select string_agg(prd_productos_repuestoid || ' ' || prd_cantidad"
                + " || ' ' || prd_total || ' ' || prd_condicioncompra, ', ' order by prd_productos_repuestoid) from pedidorepuesto_detalle"
                + " where prd_pedidorepuestoid = 9902"));
        // Provider, number and date stay as seeded.
        assertEquals("9002 PRE-9902 01/12/2025", BD.valor("select prp_proveedorid || ' ' || prp_nro_pre || ' ' || prp_fecha from pedidorepuesto where prp_id = 9902"));
        // Saving also disposes the form.
        assertFalse(f.isDisplayable());
    }
}
