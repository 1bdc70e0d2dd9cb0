/*
 * Builds one client with three interest receipts, each with an entry in libro_venta_interes, and
 * opens the listing filtered by that client. The first test checks the displayed row, the date
 * change made through F and FIngresoFecha, the report, the Excel export and the receipt reprint.
 * The second test checks the interest totals under the state and date filters. pantalla() reseeds
 * and searches, and both tests start from it, so each sees the same three rows whatever the other
 * changed. Modal windows are answered by Avisos or reached from a second thread.
 */
package formularios.AutoFacturas;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import Model.UsuarioVO;
import View.FIngresoFecha;
import com.toedter.calendar.JDateChooser;
import formularios.Avisos;
import formularios.BD;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import net.sf.jasperreports.view.JasperViewer;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.jupiter.api.Test;

class FormListadoLibroVentaInteresTest {

    /** tres recibos con interes del cliente 9001001: 110.000 y 55.000 activos, 22.000 anulado */
    static FormListadoLibroVentaInteres pantalla() throws Exception {
        // Deletes run children first across every table touched and also clear vencuota numbers
        // 9000 to 9004, so leftovers from earlier runs cannot add rows to the listing.
        BD.sql("delete from libro_venta_interes where lvi_cedula = '9001001'", "delete from pagoventa where pven_cliente = '9001001'",
                "delete from clientes where cli_cod = 9001", "delete from timbrado_interes where timi_id = 9001",
                "delete from vencuota where vcta_cliente = '9001001' or vcta_nro between 9000 and 9004", "delete from ventacre where venc_cliente = '9001001'",
                "delete from ventacab where ven_nro = 9001",
                "insert into clientes (cli_cod, cli_cedula, cli_nombre, cli_apelli, cli_dv, cli_ruc, cli_correo)"
                + " values (9001, '9001001', 'PRUEBA', 'INTERES', '5', '9001001', '')",
                "insert into ventacab (ven_nro, ven_cliente, ven_total, ven_moneda) values (9001, '9001001', 1000000, 1)",
                "insert into ventacre (venc_nro, venc_cliente, venc_numventa, venc_totalc) values (9001, '9001001', 9001, 1000000)",
                "insert into vencuota (vcta_nro, vcta_nrocredito, vcta_cliente, vcta_numcuota, vcta_numventa, vcta_fechavenci, vcta_totcuota)"
                + " values (9001, 9001, '9001001', 1, '9001', '01/01/2025', 500000)",
                "insert into timbrado_interes (timi_id, timi_activo, timi_timbrado, timi_sucursal) values (9001, 1, '87654321', '001-002')",
                "insert into pagoventa (pven_nro, pven_cliente, pven_nrorecibo, pven_nrorecibointeres, pven_interes, pven_borrado, pven_formadepago,"
                + " pven_tipventa, pven_numventa, pven_nrosuboperacion, pven_fecha, pven_totalgs, pven_nrodeposito) values"
                + " (9001, '9001001', 9001, 15, 110000, 0, 'EFECTIVO', 4, 9001, 1, '05/01/2025', 610000, ''),"
                + " (9002, '9001001', 9002, 16, 55000, 0, 'CHEQUE', 0, 0, 0, '06/01/2025', 55000, ''),"
                + " (9003, '9001001', 9003, 17, 22000, 1, 'EFECTIVO', 0, 0, 0, '07/01/2025', 22000, '')",
                "insert into libro_venta_interes (lvi_cedula, lvi_fecha, lvi_nrorecibo) values ('9001001', '05/01/2025', 9001),"
                + " ('9001001', '06/01/2025', 9002), ('9001001', '07/01/2025', 9003)");
        FormListadoLibroVentaInteres f = new FormListadoLibroVentaInteres(null, true);
        f.Login(1, true, new UsuarioVO());
        ((JCheckBox) campo(f, "chkFechaCarga")).setSelected(false);
        ((JCheckBox) campo(f, "chkCliente")).setSelected(true);
        // txtCodCliente and btnBuscar are static fields of the form, set through the class.
        FormListadoLibroVentaInteres.txtCodCliente.setText("9001001");
        // With the load-date filter off and the client filter on, the listing is expected to hold
        // exactly the three receipts of this client, the annulled one included.
        FormListadoLibroVentaInteres.btnBuscar.doClick();
        return f;
    }

    @Test
    void listaCorrigeLaFechaImprimeExportaYReimprimeElRecibo() throws Exception {
        FormListadoLibroVentaInteres f = pantalla();
        JTable tabla = campo(f, "tabla");
        assertEquals(3, tabla.getRowCount());
        int r = 0;
        // Row order is not asserted, so the row of receipt 9001 is found by column 16; getValueAt
        // throws once r passes the last row without a match.
        while (!"9001".equals(tabla.getValueAt(r, 16))) {
            r++;
        }
        // The name is shown as surname, a comma, then the first name.
        assertEquals("INTERES, PRUEBA", tabla.getValueAt(r, 2));
        // Column 4 joins the timbrado_interes sucursal with pven_nrorecibointeres 15 padded to
        // seven digits: 001-002 plus 0000015.
        assertEquals("001-002-0000015", tabla.getValueAt(r, 4));
        assertEquals("87654321", tabla.getValueAt(r, 14));

        tabla.setRowSelectionInterval(r, r);
        // The F key opens FIngresoFecha modally, so it is pressed on another thread while this one
        // waits for the window.
        Thread tecla = new Thread(() -> Avisos.tecla(tabla, KeyEvent.VK_F));
        tecla.start();
        FIngresoFecha fecha = Avisos.ventana(FIngresoFecha.class);
        ((JDateChooser) campo(fecha, "txtFecha")).setDate(new java.text.SimpleDateFormat("dd/MM/yyyy").parse("04/01/2025"));
        ((JButton) campo(fecha, "btnAceptar")).doClick();
        tecla.join(5000);
        // The accepted date must be written to lvi_fecha of receipt 9001.
        assertEquals("04/01/2025", BD.valor("select lvi_fecha from libro_venta_interes where lvi_nrorecibo = 9001"));

        ((JButton) campo(f, "btnImprimir")).doClick();
        // Printing is expected to show a report viewer, which is closed here.
        Avisos.ventana(JasperViewer.class).dispose();

        // The suffix is empty because the export is expected to append .xls to the chosen path;
        // that is the file opened below.
        File xls = File.createTempFile("libro", "");
        List<String> avisos = Avisos.responder(true, xls.getPath(), ((JButton) campo(f, "jButton1"))::doClick);
        assertEquals("TABLA EXPORTADA CON EXITO!", avisos.get(avisos.size() - 1));
        try (var wb = WorkbookFactory.create(new File(xls.getPath() + ".xls"))) {
            // getLastRowNum is zero-based, so 3 means a header row plus the three receipts.
            assertEquals(3, wb.getSheetAt(0).getLastRowNum());
            assertEquals("INTERES, PRUEBA", wb.getSheetAt(0).getRow(1).getCell(2).getStringCellValue());
        }

        // Selecting row r again makes the reprint act on receipt 9001.
        tabla.setRowSelectionInterval(r, r);
        int impresos = formularios.ReimprimirTodasLasVentasTest.trabajosImpresos();
        // Only one prompt is expected, and answering Si must add exactly one print job to the
        // count read before.
        assertEquals(List.of("Reimprimir recibo?"), Avisos.responder(true, null, ((JButton) campo(f, "jButton2"))::doClick));
        assertEquals(impresos + 1, formularios.ReimprimirTodasLasVentasTest.trabajosImpresos());
        f.dispose();
    }

    @Test
    void totalDeInteresesPorEstadoYFecha() throws Exception {
        FormListadoLibroVentaInteres f = pantalla();
        JTable tabla = campo(f, "tabla");
        JTextField total = campo(f, "txtinteres");
        // All states are included: 110.000 + 55.000 + 22.000 = 187.000.
        assertEquals("187.000,00", total.getText());
        // Each interest is split between columns 6 and 7, with one eleventh in column 7; for
        // example 110.000 gives 100.000 and 10.000. Sets are used because row order is not fixed.
        assertEquals(java.util.Set.of("100.000,00", "50.000,00", "20.000,00"), java.util.Set.of(tabla.getValueAt(0, 6), tabla.getValueAt(1, 6), tabla.getValueAt(2, 6)));
        assertEquals(java.util.Set.of("10.000,00", "5.000,00", "2.000,00"), java.util.Set.of(tabla.getValueAt(0, 7), tabla.getValueAt(1, 7), tabla.getValueAt(2, 7)));

        ((JComboBox<?>) campo(f, "cmbEstado")).setSelectedIndex(1);
        FormListadoLibroVentaInteres.btnBuscar.doClick();
        // State index 1 drops the receipt with pven_borrado 1, leaving 110.000 + 55.000 = 165.000.
        assertEquals(2, tabla.getRowCount());
        assertEquals("165.000,00", total.getText());

        ((JCheckBox) campo(f, "chkFechaCarga")).setSelected(true);
        java.text.SimpleDateFormat d = new java.text.SimpleDateFormat("dd/MM/yyyy");
        ((JDateChooser) campo(f, "txtDesdeFecha")).setDate(d.parse("06/01/2025"));
        ((JDateChooser) campo(f, "txtHastaFecha")).setDate(d.parse("07/01/2025"));
        // The range covers the libro dates of receipts 9002 and 9003 only. Receipt 9003 is still
        // excluded by state, so only 55.000 remains.
        FormListadoLibroVentaInteres.btnBuscar.doClick();
        assertEquals(1, tabla.getRowCount());
        assertEquals("55.000,00", total.getText());
        f.dispose();
    }
}
