/*
 * Seeds three sales with four lines for two part codes, one of the sales cancelled. It searches
 * FormListadoVentasAgrupadas by code prefix and checks that lines are summed per part, leaving out
 * the cancelled sale. It then prints the grouped list to a temporary PDF file.
 */
package formularios.Repuestos;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import Model.UsuarioVO;
import formularios.Avisos;
import formularios.BD;
import java.io.File;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class FormListadoVentasAgrupadasTest {

    @Test
    void agrupaLasVentasPorRepuestoEImprimeLaLista() throws Exception {
        // Fixed code ranges keep reruns repeatable. Sale 9203 has ver_borrado = 1, so its 5 units
        // and 90.000 must not enter the sums.
        BD.sql("delete from ventarepuesto_det where vrd_codigo between 9201 and 9204", "delete from ventarepuesto_cab where ver_codigo between 9201 and 9203",
                "insert into ventarepuesto_cab (ver_codigo, ver_cedula, ver_fecha, ver_moneda, ver_total, ver_borrado) values"
                + " (9201, '9201001', '10/12/2025', 1, 130000, 0), (9202, '9201001', '11/12/2025', 1, 50000, 0), (9203, '9201001', '11/12/2025', 1, 90000, 1)",
                "insert into ventarepuesto_det (vrd_codigo, vrd_venta, vrd_codigopro, vrd_detallepro, vrd_cantidad, vrd_monto) values"
                + " (9201, 9201, 'A9201', 'BUJIA AGRUPADA', 2, 100000), (9202, 9201, 'A9202', 'CORREA AGRUPADA', 1, 30000),"
                + " (9203, 9202, 'A9201', 'BUJIA AGRUPADA', 1, 50000), (9204, 9203, 'A9201', 'BUJIA AGRUPADA', 5, 90000)");
        FormListadoVentasAgrupadas f = new FormListadoVentasAgrupadas(null, true);
        f.Login(1, true, new UsuarioVO());
        ((JCheckBox) campo(f, "chkFechaCarga")).setSelected(false);
        ((JTextField) campo(f, "txtBuscador")).setText("a920");
        // With the date filter off and the text a920, both part codes match regardless of the sale
        // dates.
        FormListadoVentasAgrupadas.btnBuscar.doClick();
        JTable tabla = campo(f, "tabla");
        assertEquals(2, tabla.getRowCount());
        // A9202 comes from one line of 1 unit and 30.000.
        assertEquals("A9202 CORREA AGRUPADA 1,00 30.000,00", fila(tabla, 0));
        // A9201 sums the two live lines: 2 + 1 = 3 units and 100.000 + 50.000 = 150.000.
        assertEquals("A9201 BUJIA AGRUPADA 3,00 150.000,00", fila(tabla, 1));
        // The label counts grouped rows, not sale lines.
        assertEquals("2", ((JLabel) campo(f, "txtCantidad")).getText());

        File pdf = new File(System.getProperty("java.io.tmpdir"), "agrupadas-" + System.nanoTime() + ".pdf");
        // The responder answers the save prompt with the file path. The test only checks that a
        // non-empty file was written.
        Avisos.responder(true, pdf.getPath(), ((JButton) campo(f, "btnImprimir"))::doClick);
        assertTrue(pdf.length() > 0);
        f.dispose();
    }

    /**
     * Joins the first four columns with spaces so a whole row compares as one string.
     */
    private static String fila(JTable t, int f) {
        return t.getValueAt(f, 0) + " " + t.getValueAt(f, 1) + " " + t.getValueAt(f, 2) + " " + t.getValueAt(f, 3);
    }
}
