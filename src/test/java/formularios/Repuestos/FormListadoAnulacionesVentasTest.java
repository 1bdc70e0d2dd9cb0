/*
 * Seeds one cancelled spare-parts sale for cedula 9702001 and lists it in
 * FormListadoAnulacionesVentas by product code. It then checks the row's columns and the count
 * label. Finally it prints the return note for the selected row and waits until the PDF queue has
 * received it.
 */
package formularios.Repuestos;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import Model.UsuarioVO;
import formularios.BD;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class FormListadoAnulacionesVentasTest {

    @Test
    void listaLasVentasAnuladasEImprimeLaNotaDeDevolucion() throws Exception {
        // Subquery used wherever the sale's code is needed, because the header insert takes max+1
        // and the number is not known in advance.
        String venta = "(select ver_codigo from ventarepuesto_cab where ver_cedula = '9702001')";
        // Children are deleted before the header so reruns start from the same rows. The header is
        // inserted with ver_borrado = 1 and a reason, which is what the cancellations list shows.
        // The print setting routes the note to the PDF queue that ColaPDF checks.
        BD.sql("update pancontrol set pc_implegalrecibo = 'PDF'", "delete from ventarepuesto_det where vrd_venta = " + venta,
                "delete from ventarepuesto_cab where ver_cedula = '9702001'", "delete from productos_repuesto where prr_cod = 9702",
                "delete from clientes where cli_cod = 9702",
                "insert into clientes (cli_cod, cli_cedula, cli_nombre, cli_apelli) values (9702, '9702001', 'CLIENTE', 'ANULADO')",
                "insert into productos_repuesto (prr_cod, prr_codigo, prr_descripcion) values (9702, 'C9702', 'CORREA ANULADA')",
                "insert into ventarepuesto_cab (ver_codigo, ver_cedula, ver_fecha, ver_moneda, ver_tipo, ver_total, ver_compra, ver_chasis, ver_empresa,"
                + " ver_borrado, ver_motivoborrado) values ((select coalesce(max(ver_codigo), 0) + 1 from ventarepuesto_cab), '9702001', '09/12/2025',"
                + " 1, 0, 80000, 50000, '', 1, 1, 'ERROR DE CARGA')",
                "insert into ventarepuesto_det (vrd_codigo, vrd_venta, vrd_id_pro, vrd_codigopro, vrd_detallepro, vrd_cantidad, vrd_precio, vrd_monto)"
                + " values ((select coalesce(max(vrd_codigo), 0) + 1 from ventarepuesto_det), " + venta + ", 9702, 'C9702', 'CORREA ANULADA', 1, 80000, 80000)");
        FormListadoAnulacionesVentas f = new FormListadoAnulacionesVentas(null, true);
        f.Login(1, true, new UsuarioVO());
        ((JCheckBox) campo(f, "chkFechaCarga")).setSelected(false);
        ((JTextField) campo(f, "txtBuscador")).setText("c9702");
        FormListadoAnulacionesVentas.btnBuscar.doClick();
        JTable tabla = campo(f, "tabla");
        assertEquals(1, tabla.getRowCount());
        // Column 8 is the margin: total 80.000 minus purchase cost 50.000 gives 30.000,00. Column
        // 13 shows the stored cancellation reason.
        assertEquals(BD.valor(venta) + " 9702001 - CLIENTE ANULADO 80.000,00 30.000,00 ERROR DE CARGA", tabla.getValueAt(0, 0) + " " + tabla.getValueAt(0, 2)
                + " " + tabla.getValueAt(0, 6) + " " + tabla.getValueAt(0, 8) + " " + tabla.getValueAt(0, 13));
        assertEquals("1", ((JLabel) campo(f, "txtCantidad")).getText());

        tabla.setRowSelectionInterval(0, 0);
        // Taken one second before now, so a queued job stamped within that margin still counts as
        // printed.
        long inicio = System.currentTimeMillis() - 1000;
        ((JButton) campo(f, "btnImprimir")).doClick();
        assertTrue(ColaPDF.impreso(inicio), "la nota de devolucion no llego a la cola PDF");
        f.dispose();
    }
}
