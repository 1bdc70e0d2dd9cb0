/*
 * Before each test, seeds a confirmed sale of 2 batteries for cedula 9701001, with a vehicle
 * expense and a cash entry tied to it. It then opens FormNewListadoVentaRepuesto and searches by
 * product. The first test checks list columns, guarani totals and the line detail. It changes the
 * sale type with F5, then prints the sale note and the full list. The second test cancels the sale
 * and checks that stock returns and that the sale, expense and cash entry are marked cancelled
 * with the reason. The shared fields hold the form, its header table and the sale code, all set by
 * the fixture.
 */
package formularios.Repuestos;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import Model.UsuarioVO;
import formularios.Avisos;
import com.toedter.calendar.JDateChooser;
import formularios.BD;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FormNewListadoVentaRepuestoTest {

    private FormNewListadoVentaRepuesto f;
    private JTable cab;
    /**
     * Code of the seeded sale, read back after the max+1 insert.
     */
    private String codigo;

    @BeforeEach
    void abrir() throws Exception {
        String venta = "(select ver_codigo from ventarepuesto_cab where ver_cedula = '9701001')";
        // Printing is routed to the PDF queue. The expense and cash rows point at the sale through
        // the same subquery, so cancelling the sale can be checked on them. Old rows are deleted
        // first so each test starts identical.
        BD.sql("update pancontrol set pc_implegalrecibo = 'PDF'", "delete from ventarepuesto_det where vrd_venta = " + venta, "delete from ventarepuesto_cab where ver_cedula = '9701001'",
                "delete from productos_repuesto where prr_cod = 9701", "delete from clientes where cli_cod = 9701",
                "delete from gastos_vehiculo where gv_codigo = 'GV9701'", "delete from entrasale_repuestos where es_descripcion = 'VENTA PRUEBA 9701'",
                "insert into clientes (cli_cod, cli_cedula, cli_nombre, cli_apelli) values (9701, '9701001', 'CLIENTE', 'LISTADO')",
                // el repuesto tenia 7 en stock y la venta de 2 lo dejo en 5
                "insert into productos_repuesto (prr_cod, prr_codigo, prr_descripcion, prr_stock) values (9701, 'B9701', 'BATERIA LISTADO', 5)",
                "insert into ventarepuesto_cab (ver_codigo, ver_cedula, ver_fecha, ver_moneda, ver_tipo, ver_confirmado, ver_total, ver_compra, ver_chasis,"
                + " ver_chasisdetalle, ver_empresa) values ((select coalesce(max(ver_codigo), 0) + 1 from ventarepuesto_cab), '9701001', '10/12/2025',"
                + " 1, 0, 1, 100000, 60000, '', 'VENTA MOSTRADOR', 1)",
                "insert into ventarepuesto_det (vrd_codigo, vrd_venta, vrd_id_pro, vrd_codigopro, vrd_detallepro, vrd_cantidad, vrd_precio, vrd_monto, vrd_compra,"
                + " vrd_moneda) values ((select coalesce(max(vrd_codigo), 0) + 1 from ventarepuesto_det), " + venta + ", 9701, 'B9701', 'BATERIA LISTADO',"
                + " 2, 50000, 100000, 60000, 'GUARANIES')",
                "insert into gastos_vehiculo (gv_codigo, gv_repuestos, gv_monto) values ('GV9701', " + venta + ", 100000)",
                "insert into entrasale_repuestos (es_descripcion, es_debito, es_venta) values ('VENTA PRUEBA 9701', 100000, " + venta + ")");
        codigo = BD.valor(venta);
        f = new FormNewListadoVentaRepuesto(null, true);
        f.Login(1, true, new UsuarioVO());
        // The dialog is never shown, so the open event is sent by hand to run its open handler.
        f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_OPENED));
        ((JDateChooser) campo(f, "txtHastaFecha")).setDate(null);
        ((JCheckBox) campo(f, "checkProductos")).setSelected(true);
        ((JTextField) campo(f, "txtProd")).setText("b970");
        // The upper date bound is cleared and the product filter is set, so the sale matches by
        // code B9701 whatever its date.
        FormNewListadoVentaRepuesto.jButtonBuscar.doClick();
        cab = campo(f, "tabla_cab");
    }

    @Test
    void listaConTotalesCambiaElTipoConF5EImprimeLaLista() throws Exception {
        assertEquals(1, cab.getRowCount());
        // Column 12 is the margin, 100.000 - 60.000 = 40.000. Column 17 shows PAGADO EMPRESA for
        // the seeded sale.
        assertEquals(codigo + " 9701001 - CLIENTE LISTADO 100.000,00 40.000,00 PAGADO EMPRESA", cab.getValueAt(0, 0) + " " + cab.getValueAt(0, 2) + " "
                + cab.getValueAt(0, 6) + " " + cab.getValueAt(0, 8) + " " + cab.getValueAt(0, 12) + " " + cab.getValueAt(0, 17));
        // Guarani totals: one sale, 100.000 sold, 60.000 cost, 40.000 margin.
        assertEquals("1 100.000,00 60.000,00 40.000,00", ((JLabel) campo(f, "txtCantidadGuaranies")).getText() + " "
                + ((JLabel) campo(f, "txtVentaGuaranies")).getText() + " " + ((JLabel) campo(f, "txtCompraGuaranies")).getText() + " "
                + ((JLabel) campo(f, "txtGananciaGuaranies")).getText());
        cab.setRowSelectionInterval(0, 0);
        // A click on the selected header row loads its lines into the detail table.
        cab.dispatchEvent(new java.awt.event.MouseEvent(cab, java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
        JTable det = campo(f, "tabla");
        // The line shows 2 units and the same 40.000 margin as the header.
        assertEquals("B9701 2,00 40.000,00", det.getValueAt(0, 1) + " " + det.getValueAt(0, 3) + " " + det.getValueAt(0, 7));

        // F5 opens the modal FormCambiarTipo, so the key is pressed on another thread while this
        // thread waits for the window.
        Thread f5 = new Thread(() -> Avisos.tecla(cab, KeyEvent.VK_F5));
        f5.start();
        FormCambiarTipo tipo = Avisos.ventana(FormCambiarTipo.class);
        assertEquals(codigo, FormCambiarTipo.txtid_detalle.getText());
        // The dialog opens with the sale's code and its current type, EMPRESA.
        assertEquals("EMPRESA", FormCambiarTipo.jcreclamo.getSelectedItem());
        FormCambiarTipo.jcreclamo.setSelectedItem("RECLAMO");
        ((JButton) campo(tipo, "btnGuardar")).doClick();
        f5.join(5000);
        // Saving RECLAMO stores ver_reclamo 1, and the list column updates to match.
        assertEquals("1", BD.valor("select ver_reclamo from ventarepuesto_cab where ver_codigo = " + codigo));
        assertEquals("RECLAMO", cab.getValueAt(0, 17));

        long inicio = System.currentTimeMillis() - 1000;
        cab.setRowSelectionInterval(0, 0);
        // jButton1 prints the note for the selected sale.
        Avisos.responder(true, null, ((JButton) campo(f, "jButton1"))::doClick);
        assertTrue(ColaPDF.impreso(inicio), "la nota de venta no llego a la cola PDF");

        File pdf = new File(System.getProperty("java.io.tmpdir"), "ventas-repuesto-" + System.nanoTime() + ".pdf");
        // btnImprimir1 writes the listed sales to the path given to the save prompt.
        Avisos.responder(true, pdf.getPath(), ((JButton) campo(f, "btnImprimir1"))::doClick);
        assertTrue(pdf.length() > 0);
        f.dispose();
    }

    @Test
    void anularLaVentaDevuelveElStockYAnulaSusGastosYCaja() throws Exception {
        cab.setRowSelectionInterval(0, 0);
        long inicio = System.currentTimeMillis() - 1000;
        // jButton2 cancels the selected sale. The responder confirms and supplies the reason text.
        Avisos.responder(true, "CLIENTE DEVOLVIO LA BATERIA", ((JButton) campo(f, "jButton2"))::doClick);
        assertTrue(ColaPDF.impreso(inicio), "la nota de devolucion no llego a la cola PDF");
        // The 2 sold units come back: seeded 5 + 2 = 7.
        assertEquals("7.00", BD.valor("select prr_stock from productos_repuesto where prr_cod = 9701"));
        assertEquals("1 CLIENTE DEVOLVIO LA BATERIA 1", BD.valor("select ver_borrado || ' ' || ver_motivoborrado || ' ' || ver_usuarioborrado"
                + " from ventarepuesto_cab where ver_codigo = " + codigo));
        assertEquals("1", BD.valor("select gv_borrado from gastos_vehiculo where gv_codigo = 'GV9701'"));
        assertEquals("1 CLIENTE DEVOLVIO LA BATERIA", BD.valor("select es_borrado || ' ' || es_motivoanulacion from entrasale_repuestos where es_venta = " + codigo));
        // A cancelled sale no longer appears in the list.
        assertEquals(0, cab.getRowCount());
        f.dispose();
    }
}
