/*
 * Checks the expense and other-income balance form for one seeded day, 15/01/2020. The first test
 * ticks the test types, sets the date ranges and a rate of 7.000, then searches. It checks every
 * total against three seeded expenses and one income, then prints without any dialog. The second
 * test calls the static filter directly with a previous balance and saves it into the balance
 * detail row. It then checks the stored assets and liabilities.
 */
package formularios.Caja;

import static org.junit.jupiter.api.Assertions.*;

import Model.UsuarioVO;
import formularios.Avisos;
import formularios.BD;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.table.DefaultTableModel;
import org.junit.jupiter.api.Test;

class FormSaldoGastosOtrosIngresosNewTest {

    private static FormSaldoGastosOtrosIngresosNew abrir() throws Exception {
        // Seeds expense type and income type 9551 with 100000 Gs, 50000 Gs and 20 USD of expenses
        // plus 300000 Gs of income. Each run first deletes the rows it is about to insert; type
        // rows are kept when they already exist.
        BD.sql("insert into tip_gasto (tg_codigo, tg_descripcion) values (9551, 'GASTO PRUEBA') on conflict do nothing",
                "insert into tip_ingreso (ti_codigo, ti_descripcion) values (9551, 'COBRO PRUEBA') on conflict do nothing",
                "delete from gasto where g_nro in (9551, 9552, 9553)", "delete from otros_ingresos where oi_tipo = 9551",
                "insert into gasto (g_nro, g_tipgasto, g_fecha, g_motivo, g_monto, g_moneda) values (9551, 9551, '15/01/2020', 'LUZ 9551', 100000, 1),"
                + " (9552, 9551, '15/01/2020', 'AGUA 9552', 50000, 1), (9553, 9551, '15/01/2020', 'DOMINIO 9553', 20, 2)",
                "insert into otros_ingresos (oi_tipo, oi_fecha, oi_monto, oi_moneda, oi_detalle) values (9551, '2020-01-15', 300000, 1, 'COBRO FACTURA 9551')");
        // The JDialog cast selects the constructor overload for a null owner.
        FormSaldoGastosOtrosIngresosNew f = new FormSaldoGastosOtrosIngresosNew((JDialog) null, true, 0, 0);
        f.Login(1, true, new UsuarioVO());
        return f;
    }

    /**
     * Ticks column 1 on every row whose column 0 has the given "code - description" label.
     */
    private static void marcar(DefaultTableModel m, String tipo) {
        for (int i = 0; i < m.getRowCount(); i++) {
            if (tipo.equals(m.getValueAt(i, 0))) {
                m.setValueAt(true, i, 1);
            }
        }
    }

    @Test
    void listaGastosEIngresosDelTipoConSusSaldosYLosImprime() throws Exception {
        FormSaldoGastosOtrosIngresosNew f = abrir();
        marcar(FormSaldoGastosOtrosIngresosNew.modelogastos, "9551 - GASTO PRUEBA");
        marcar(FormSaldoGastosOtrosIngresosNew.modelootros, "9551 - COBRO PRUEBA");
        for (javax.swing.JFormattedTextField t : List.of(FormSaldoGastosOtrosIngresosNew.txtDesdeGastos, FormSaldoGastosOtrosIngresosNew.txtHastaGastos,
                FormSaldoGastosOtrosIngresosNew.txtDesdeOtros, FormSaldoGastosOtrosIngresosNew.txtHastaOtros)) {
            t.setText("15/01/2020");
        }
        FormSaldoGastosOtrosIngresosNew.txtCotizacion.setText("7.000,00");
        FormSaldoGastosOtrosIngresosNew.combo.setSelectedIndex(1);
        ((JButton) Avisos.campo(f, "btnBuscar")).doClick();
        // Four rows: the three expenses plus the one income.
        assertEquals(4, FormSaldoGastosOtrosIngresosNew.modeloPrincipal.getRowCount());
        assertEquals("150.000,00", FormSaldoGastosOtrosIngresosNew.txtEgresosGuaranies.getText());
        assertEquals("20,00", FormSaldoGastosOtrosIngresosNew.txtEgresosDolares.getText());
        assertEquals("300.000,00", FormSaldoGastosOtrosIngresosNew.txtIngresosGuaranies.getText());
        // Saldo Gs = 300.000 - (100.000 + 50.000) = 150.000; the dollar balance is only the -20
        // expense.
        assertEquals("150.000,00", FormSaldoGastosOtrosIngresosNew.txtSaldoGuaranies.getText());
        assertEquals("-20,00", FormSaldoGastosOtrosIngresosNew.txtSaldoDolares.getText());
        // Total converts dollars at the typed rate: 150.000 + (-20 × 7.000) = 10.000.
        assertEquals("10.000,00", FormSaldoGastosOtrosIngresosNew.txtTotal.getText());

        // An empty list means printing raised no dialog.
        assertEquals(List.of(), Avisos.responder(true, null, ((JButton) Avisos.campo(f, "btnImprimir"))::doClick));
        FormAprobacionGastoTest.cerrarVisores();
        f.dispose();
    }

    @Test
    void guardaElSaldoDelBalanceEnGuaraniesConElSaldoAnterior() throws Exception {
        // Starts from balance row 9551 with a non-zero liability so the save can be seen to
        // overwrite it.
        BD.sql("delete from listadobalances_detalle where lid_id = 9551",
                "insert into listadobalances_detalle (lid_id, lid_total_activo, lid_total_pasivo) values (9551, 0, 5)");
        FormSaldoGastosOtrosIngresosNew f = abrir();
        FormSaldoGastosOtrosIngresosNew.filtrargastoxingresos("9551", "9551", "15/01/2020", "15/01/2020", "7.000,00", 1, "1.000.000,00", "0", 9551, 1);
        // 1.000.000,00 passed in plus the day's 10.000,00 net gives 1.010.000,00.
        assertEquals("1.010.000,00", FormSaldoGastosOtrosIngresosNew.txtTotal.getText());
        assertEquals(List.of("Actualizado con Exito!!"), Avisos.responder(true, null, FormSaldoGastosOtrosIngresosNew.btnguardarbalance::doClick));
        FormAprobacionGastoTest.cerrarVisores();
        // The save stores the total as assets and sets liabilities to 0.
        assertEquals("1010000 0.00", BD.valor("select lid_total_activo || ' ' || lid_total_pasivo from listadobalances_detalle where lid_id = 9551"));
        f.dispose();
    }
}
