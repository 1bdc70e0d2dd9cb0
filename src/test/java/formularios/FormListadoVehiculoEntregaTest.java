/*
 * Lists vehicle deliveries for a client and edits a third-party vehicle from the list. Two sales
 * link to two budgets: one already has a third-party car worth 50.000.000, the other has only a
 * chassis. Double-clicking the second row opens the third-party dialog on a worker thread. After
 * saving, the test checks that the listing row and the total were refreshed.
 */
package formularios;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import Model.UsuarioVO;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class FormListadoVehiculoEntregaTest {

    @Test
    void listaLasEntregasYGuardaElVehiculoDeTercero() throws Exception {
        // The earlier rows are deleted first, so the plain inserts do not collide on a rerun.
        BD.sql("delete from ventacab where ven_nro in (9001, 9002)", "delete from presupuesto_venta where prv_id in (9001, 9002)",
                "delete from clientes where cli_cod = 9001",
                "insert into clientes (cli_cod, cli_cedula, cli_nombre, cli_apelli) values (9001, '9001001', 'PRUEBA', 'ENTREGA')",
                "insert into presupuesto_venta (prv_id, prv_cedula, prv_fecha, prv_chasistercero, prv_vehiculotercero, prv_montotercero, prv_detalletercero)"
                + " values (9001, '9001001', '10/01/2025', 'CHPRUEBA9001', 1, 50000000, 'TOYOTA HILUX 2015'),"
                + " (9002, '9001001', '11/01/2025', 'CHPRUEBA9002', 1, 0, null)",
                "insert into ventacab (ven_nro, ven_cliente, ven_fecha, ven_tipo, ven_nropresupuesto)"
                + " values (9001, '9001001', '10/01/2025', 1, 9001), (9002, '9001001', '11/01/2025', 2, 9002)");
        FormListadoVehiculoEntrega f = new FormListadoVehiculoEntrega(null, true);
        f.Login(1989, true, new UsuarioVO());
        ((javax.swing.JCheckBox) campo(f, "chkFechaCarga")).setSelected(false);
        ((JTextField) campo(f, "txtbuscador")).setText("9001001");
        FormListadoVehiculoEntrega.btnBuscar.doClick();
        JTable tabla = campo(f, "tabla");
        // Both sales of cedula 9001001 appear. Row 0 is the budget that already has its detail and
        // its 50.000.000 amount.
        assertEquals(2, tabla.getRowCount());
        assertEquals("TOYOTA HILUX 2015", tabla.getValueAt(0, 3));
        assertEquals("50.000.000,00", tabla.getValueAt(0, 6));

        // The double click opens a modal dialog, so it runs on its own thread while
        // `Avisos.ventana` waits for that window.
        Thread clic = new Thread(() -> Avisos.dobleClic(tabla, 1));
        clic.start();
        FormAdministrarTerceros tercero = Avisos.ventana(FormAdministrarTerceros.class);
        // The dialog starts with the chassis of budget 9002.
        assertEquals("CHPRUEBA9002", ((JTextField) campo(tercero, "txtChasis")).getText());
        ((JTextField) campo(tercero, "txtDetalle")).setText("nissan march 2012 gris");
        ((JTextField) campo(tercero, "txtCosto")).setText("30.000.000,00");
        ((JTextField) campo(tercero, "txtGasto")).setText("500.000,00");
        ((JTextField) campo(tercero, "txtDetalleGasto")).setText("chaperia");
        // Saving answers yes to any prompt. Joining the thread lets the listing refresh before the
        // checks.
        Avisos.responder(true, null, ((JButton) campo(tercero, "btnGuardar"))::doClick);
        clic.join(5000);
        // The lowercase text typed into the dialog is stored and shown in uppercase.
        assertEquals("NISSAN MARCH 2012 GRIS", tabla.getValueAt(1, 3));
        assertEquals("30.000.000,00", tabla.getValueAt(1, 6));
        assertEquals("500.000,00", tabla.getValueAt(1, 8));
        assertEquals("CHAPERIA", tabla.getValueAt(1, 9));
        // The total adds the two vehicle amounts, 50.000.000 + 30.000.000. The 500.000 expense is
        // not part of it.
        assertEquals("80.000.000,00", ((JLabel) campo(f, "txtTotal")).getText());
        f.dispose();
    }
}
