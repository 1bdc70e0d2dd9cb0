/*
 * Drives the oil-service sale detail form against the database. It seeds sale 9001 with two lines,
 * loads it, edits the motor kilometres and checks they were stored, then saves, opens and closes
 * the reprint search, cancels and exits. The deletes ahead of the inserts let the test run again
 * on the same ids.
 */
package CalvoFen;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import ElnoNix.FormBusMovimientosVentas;
import Model.UsuarioVO;
import formularios.Avisos;
import formularios.BD;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class FormDetalleVentaTest {

    @Test
    void muestraLaVentaDeMantenimientoActualizaKmYAbreLaReimpresion() throws Exception {
        // Detail rows are deleted before their header. The header total of 250000 equals 4 × 50000
        // plus 1 × 50000 from the two detail rows.
        BD.sql("delete from ventaaceite_det where ved_venta = 9001", "delete from ventaaceite_cab where vea_codigo = 9001",
                "insert into ventaaceite_cab (vea_codigo, vea_cedula, vea_fecha, vea_moneda, vea_total, vea_kmactualmotor, vea_kmactualcaja,"
                + " vea_kmactualdiferencial, vea_kmproximomotor, vea_kmproximocaja, vea_kmproximodiferencial, vea_tipo_caja)"
                + " values (9001, '9001001', '10/12/2025', 1, 250000, '50000', '40000', '30000', '55000', '50000', '40000', 2)",
                "insert into ventaaceite_det (ved_venta, ved_codigopro, ved_detallepro, ved_cantidad, ved_precio, ved_moneda, ved_monto, ved_compra)"
                + " values (9001, 'T9001', 'ACEITE PRUEBA 5W30', 4, 50000, 'GUARANIES', 200000, 35000),"
                + " (9001, 'T9002', 'FILTRO PRUEBA ACEITE', 1, 50000, 'GUARANIES', 50000, 30000)");
        FormDetalleVenta f = new FormDetalleVenta(null, true);
        UsuarioVO usuario = new UsuarioVO();
        usuario.setCodigo(2);
        f.Login(2, true, usuario);
        f.pasarPro("9001", 2);
        JTable tabla = campo(f, "tabla");
        assertEquals(2, tabla.getRowCount());
        // 140.000,00 equals the first row's 4 units times its ved_compra of 35000.
        assertEquals("140.000,00", tabla.getValueAt(0, 6));
        // The item label equals the summed quantities, 4 + 1 = 5.
        assertEquals("5,00", ((JLabel) campo(f, "txtItems")).getText());
        assertEquals("250.000,00", ((JLabel) campo(f, "lbTotalguarani")).getText());
        // A vea_tipo_caja of 2 is expected to show as ATF in the gearbox combo.
        assertEquals("ATF", ((JComboBox<?>) campo(f, "jc_caja")).getSelectedItem());

        ((JTextField) campo(f, "txtKmactualmotor")).setText("52000");
        ((JTextField) campo(f, "txtKmproximomotor")).setText("57000");
        // Avisos.responder answers the update dialog and returns the messages shown, so exactly
        // one success message is expected.
        assertEquals(List.of("ACTUALIZADO CON EXITO!"), Avisos.responder(true, null, ((JButton) campo(f, "btnactualizar"))::doClick));
        assertEquals("52000 57000 2", BD.valor("select vea_kmactualmotor || ' ' || vea_kmproximomotor || ' ' || vea_tipo_caja from ventaaceite_cab where vea_codigo = 9001"));

        ((JButton) campo(f, "btnGuardar")).doClick();
        // Saving keeps the edited kilometres and the stored total of 250000.
        assertEquals("52000 57000 2 250000.00", BD.valor("select vea_kmactualmotor || ' ' || vea_kmproximomotor || ' ' || vea_tipo_caja || ' ' || vea_total from ventaaceite_cab where vea_codigo = 9001"));

        // The reprint button blocks inside a modal search window, so it runs on its own thread.
        // The test waits for that window, disposes it, then joins for at most five seconds.
        Thread reimprimir = new Thread(((JButton) campo(f, "btnReimprimir"))::doClick);
        reimprimir.start();
        Avisos.ventana(FormBusMovimientosVentas.class).dispose();
        reimprimir.join(5000);

        ((JButton) campo(f, "btnCancelar")).doClick();
        // Cancel is expected to empty the detail table.
        assertEquals(0, tabla.getRowCount());
        ((JButton) campo(f, "btnSalir")).doClick();
    }
}
