/*
 * Seeds a confirmed sale of two parts (3 units) for cedula 9703001 and finds it in
 * FormListadoEntregaDeposito. It opens the sale's lines and delivers the first part through the
 * barcode field. The second part is delivered through the button, after selecting its row and
 * confirming the prompt. The sale header is flagged as delivered only after every line is
 * delivered, and that also prints the delivery note. The completed sale then leaves the default
 * list and shows again under the other state of cmbEstado.
 */
package formularios.Repuestos;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import Model.UsuarioVO;
import formularios.Avisos;
import formularios.BD;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class FormListadoEntregaDepositoTest {

    @Test
    void entregaCadaRepuestoYAlCompletarConfirmaLaVentaEImprime() throws Exception {
        // Subquery for the sale code, which the max+1 insert generates.
        String venta = "(select ver_codigo from ventarepuesto_cab where ver_cedula = '9703001')";
        // The header has ver_items 3, matching the line quantities 2 + 1. The first part has an
        // original code and the second an empty one, so the detail table's display of both cases
        // can be checked.
        BD.sql("update pancontrol set pc_implegalrecibo = 'PDF'", "delete from ventarepuesto_det where vrd_venta = " + venta,
                "delete from ventarepuesto_cab where ver_cedula = '9703001'", "delete from productos_repuesto where prr_cod in (9703, 9704)",
                "delete from clientes where cli_cod = 9703",
                "insert into clientes (cli_cod, cli_cedula, cli_nombre, cli_apelli) values (9703, '9703001', 'CLIENTE', 'DEPOSITO')",
                "insert into productos_repuesto (prr_cod, prr_codigo, prr_descripcion, prr_codigo_original) values (9703, 'D9703', 'DISCO DEPOSITO', 'ORIG-9703'),"
                + " (9704, 'D9704', 'PASTILLA DEPOSITO', '')",
                "insert into ventarepuesto_cab (ver_codigo, ver_cedula, ver_fecha, ver_moneda, ver_tipo, ver_total, ver_chasis, ver_empresa, ver_confirmado, ver_items)"
                + " values ((select coalesce(max(ver_codigo), 0) + 1 from ventarepuesto_cab), '9703001', '10/12/2025', 1, 0, 150000, '', 1, 1, 3)",
                "insert into ventarepuesto_det (vrd_codigo, vrd_venta, vrd_id_pro, vrd_codigopro, vrd_detallepro, vrd_cantidad, vrd_precio, vrd_monto)"
                + " values ((select coalesce(max(vrd_codigo), 0) + 1 from ventarepuesto_det), " + venta + ", 9703, 'D9703', 'DISCO DEPOSITO', 2, 50000, 100000)",
                "insert into ventarepuesto_det (vrd_codigo, vrd_venta, vrd_id_pro, vrd_codigopro, vrd_detallepro, vrd_cantidad, vrd_precio, vrd_monto)"
                + " values ((select coalesce(max(vrd_codigo), 0) + 1 from ventarepuesto_det), " + venta + ", 9704, 'D9704', 'PASTILLA DEPOSITO', 1, 50000, 50000)");
        String codigo = BD.valor(venta);
        FormListadoEntregaDeposito f = new FormListadoEntregaDeposito(null, true);
        f.Login(1, true, new UsuarioVO());
        ((JTextField) campo(f, "txtBuscar")).setText("9703001");
        FormListadoEntregaDeposito.btnBuscar.doClick();
        JTable tabla = campo(f, "tabla");
        assertEquals(1, tabla.getRowCount());
        // Column 4 shows the item count 3 as 3,00.
        assertEquals(codigo + " CLIENTE 3,00", tabla.getValueAt(0, 0) + " " + tabla.getValueAt(0, 2) + " " + tabla.getValueAt(0, 4));

        // Double-clicking the sale row loads its lines into tablaDetalle.
        Avisos.dobleClic(tabla, 0);
        JTable detalle = campo(f, "tablaDetalle");
        assertEquals(2, detalle.getRowCount());
        // Row 0 shows the original code ORIG-9703. Row 1, whose original code is empty, shows its
        // own code D9704 instead.
        assertEquals("ORIG-9703 SIN ENTREGAR, D9704 SIN ENTREGAR", detalle.getValueAt(0, 1) + " " + detalle.getValueAt(0, 4) + ", "
                + detalle.getValueAt(1, 1) + " " + detalle.getValueAt(1, 4));

        // el lector de codigo de barras entrega sin fila seleccionada en el detalle
        JTextField barra = campo(f, "txtCodigoBarra");
        barra.setText("ORIG-9703");
        // Sends a typed key directly to each listener, the way a scanner ends its input, while no
        // detail row is selected.
        for (java.awt.event.KeyListener l : barra.getKeyListeners()) {
            l.keyTyped(new java.awt.event.KeyEvent(barra, java.awt.event.KeyEvent.KEY_TYPED, 0, 0, java.awt.event.KeyEvent.VK_UNDEFINED, '3'));
        }
        // The pause, then an empty invokeAndWait, let the listener's delayed work and the events
        // it queued on the Swing thread finish before the table is read.
        Thread.sleep(1500);
        javax.swing.SwingUtilities.invokeAndWait(() -> { });
        assertEquals("ENTREGADO", detalle.getValueAt(0, 4));
        // The field is emptied after a match so the next scan starts clean.
        assertEquals("", barra.getText());

        JButton entregar = campo(f, "btnAnular");
        // Delivering a row that is already delivered leaves it ENTREGADO. The header stays at 0
        // because the second part is still pending.
        detalle.setRowSelectionInterval(0, 0);
        Avisos.responder(true, null, entregar::doClick);
        assertEquals("ENTREGADO", detalle.getValueAt(0, 4));
        assertEquals("0", BD.valor("select ver_conentrega::int from ventarepuesto_cab where ver_codigo = " + codigo));

        long inicio = System.currentTimeMillis() - 1000;
        detalle.setRowSelectionInterval(1, 1);
        Avisos.responder(true, null, entregar::doClick);
        // After the last part is delivered, the header flag is 1, and both min and max of
        // vrd_entregado are 1, so no line is left undelivered.
        assertEquals("1 1 1", BD.valor("select ver_conentrega::int || ' ' || min(vrd_entregado) || ' ' || max(vrd_entregado) from ventarepuesto_cab"
                + " join ventarepuesto_det on vrd_venta = ver_codigo where ver_codigo = " + codigo + " group by ver_conentrega"));
        assertTrue(ColaPDF.impreso(inicio), "la nota de entrega no llego a la cola PDF");
        // The completed sale drops out of the default list. Index 1 of cmbEstado brings it back.
        assertEquals(0, tabla.getRowCount());

        ((JComboBox<?>) campo(f, "cmbEstado")).setSelectedIndex(1);
        assertEquals(1, tabla.getRowCount());
        f.dispose();
    }
}
