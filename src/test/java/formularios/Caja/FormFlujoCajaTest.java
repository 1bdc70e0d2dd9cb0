/*
 * Checks the cash-flow form end to end. It records the starting totals, inserts guaraní and dollar
 * movements for a test cashier, and adds a bank account through the account dialog. It then
 * expects the cashier row and both totals to grow by exactly those amounts. Closing the flow must
 * write a header whose total matches the label, plus one detail row per table row. The new closure
 * must then show first in the closure listing. Comparing against the starting totals lets the test
 * pass when other rows are present in the database.
 */
package formularios.Caja;

import static org.junit.jupiter.api.Assertions.*;

import Model.UsuarioVO;
import Util.utGen;
import formularios.Avisos;
import formularios.BD;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.table.TableModel;
import org.junit.jupiter.api.Test;

class FormFlujoCajaTest {

    private final utGen ut = new utGen();

    /**
     * Parses the label's formatted text (for example "1.300.000,00") back to a double with
     * cambNumero.
     */
    private double total(FormFlujoCaja f, String etiqueta) throws Exception {
        return ut.cambNumero(((JLabel) Avisos.campo(f, etiqueta)).getText());
    }

    @Test
    void sumaLaCajaDelUsuarioYLaCuentaDelBancoYCierraElFlujo() throws Exception {
        // Leaves no rows from earlier runs for user 9551 or the test bank. The upsert also resets
        // us_flujo_de_caja_deshabilitado to 0, so the user is expected to appear in the table.
        BD.sql("delete from ingresoegreso where ie_usuario = 9551",
                "delete from flujo_caja_cuenta where fcc_cuenta in (select c_id from flujo_caja_banco where c_banco = 'BANCO PRUEBA 9001')",
                "delete from flujo_caja_banco where c_banco = 'BANCO PRUEBA 9001'",
                "insert into usuario (us_nro, us_login, us_nombre) values (9551, 'cajero9551', 'CAJERO FLUJO') on conflict (us_nro) do update set us_nombre = 'CAJERO FLUJO', us_flujo_de_caja_deshabilitado = 0");
        FormFlujoCaja f = new FormFlujoCaja(null, true);
        f.Login(1, true, new UsuarioVO());
        // Baseline taken before any test data is inserted; later checks add only this test's
        // amounts to it.
        double gs = total(f, "lbltotalgs"), us = total(f, "lbltotaldolar");

        // ie_id is max+1, computed inside each insert. Currency 1 nets 500000 - 200000 = 300000
        // Gs; currency 2 adds 100 USD.
        BD.sql("insert into ingresoegreso (ie_id, ie_fecha, ie_usuario, ie_deposito, ie_moneda, ie_debito, ie_credito, ie_descripcion)"
                + " select coalesce(max(ie_id),0)+1, to_char(now(),'dd/mm/yyyy'), 9551, 1, 1, 500000, 200000, 'COBRO PRUEBA' from ingresoegreso",
                "insert into ingresoegreso (ie_id, ie_fecha, ie_usuario, ie_deposito, ie_moneda, ie_debito, ie_credito, ie_descripcion)"
                + " select coalesce(max(ie_id),0)+1, to_char(now(),'dd/mm/yyyy'), 9551, 1, 2, 100, 0, 'COBRO PRUEBA USD' from ingresoegreso");
        // The add button opens the account dialog, so it is clicked on a side thread and joined
        // once the dialog is closed.
        Thread agregar = new Thread(((JButton) Avisos.campo(f, "btnagregar"))::doClick);
        agregar.start();
        FormFlujoCajaCuenta c = Avisos.ventana(FormFlujoCajaCuenta.class);
        ((JTextField) Avisos.campo(c, "txtBanco")).setText("banco prueba 9001");
        ((JTextField) Avisos.campo(c, "txtDescripcion")).setText("cuenta corriente prueba");
        ((JTextField) Avisos.campo(c, "txtNroCuenta")).setText("9001-55");
        ((JTextField) Avisos.campo(c, "txtMonto")).setText("1.000.000");
        assertEquals(List.of("Guardado correctamente!"), Avisos.responder(true, null, ((JButton) Avisos.campo(c, "btnGuardar"))::doClick));
        c.dispose();
        agregar.join(5000);

        TableModel m = ((javax.swing.JTable) Avisos.campo(f, "tabla")).getModel();
        int fila = -1;
        // Keeps the last matching row; if none matches, fila stays -1 and getValueAt below fails.
        for (int i = 0; i < m.getRowCount(); i++) {
            if ("CAJERO FLUJO".equals(m.getValueAt(i, 0))) {
                fila = i;
            }
        }
        assertEquals("300.000,00", m.getValueAt(fila, 1));
        assertEquals("100,00", m.getValueAt(fila, 2));
        // Gs total rises by 300000 from the cashier plus 1000000 from the new bank account.
        assertEquals(gs + 300000 + 1000000, total(f, "lbltotalgs"), 0.001);
        assertEquals(us + 100, total(f, "lbltotaldolar"), 0.001);

        List<String> avisos = Avisos.responder(true, null, ((JButton) Avisos.campo(f, "btncierre"))::doClick);
        assertEquals(List.of("¿Desea Cerrar Flujo de Caja?", "Generados Correctamente!"), avisos);
        // The highest fc_id is taken as the closure just generated.
        String cierre = BD.valor("select max(fc_id) from flujo_caja_cierre_cab");
        assertEquals(ut.cambNumero(((JLabel) Avisos.campo(f, "lbltotalgs")).getText()),
                Double.parseDouble(BD.valor("select fc_totalgs from flujo_caja_cierre_cab where fc_id = " + cierre)), 0.001);
        assertEquals("300000.00", BD.valor("select fd_montogs from flujo_caja_cierre_det where fd_id_cierre = " + cierre + " and fd_usuario = 9551"));
        assertEquals("1000000.00", BD.valor("select fd_montogs from flujo_caja_cierre_det where fd_id_cierre = " + cierre
                + " and fd_nro_cuentags = '9001-55'"));
        // Every row shown in the table must have produced one detail row in the closure.
        assertEquals(String.valueOf(m.getRowCount()), BD.valor("select count(*) from flujo_caja_cierre_det where fd_id_cierre = " + cierre));
        f.dispose();

        FormListadoFlujoCaja l = new FormListadoFlujoCaja(null, true);
        // The listing is expected to show the newest closure in its first row.
        assertEquals(cierre, ((javax.swing.JTable) Avisos.campo(l, "tabla")).getValueAt(0, 0));
        l.dispose();
    }
}
