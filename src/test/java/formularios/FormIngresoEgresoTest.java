/*
 * Tests the cash income and expense form with cashier fixtures 9001 to 9003. The first test
 * inserts one day's movements and filters them by cashier, currency and cancelled state, checking
 * row counts and per-currency balances. The second logs in as cashier 9003 and opens the
 * cash-closing dialog from a helper thread. It then moves the day's money to cashier 9002 and
 * keeps part as petty cash for the next day. Both start with datos so rows from earlier runs
 * cannot change the sums.
 */
package formularios;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import Model.UsuarioVO;
import formularios.Caja.CierreDesCaja_grupal;
import formularios.Caja.CierreDesCajanew;
import formularios.Main.Principal;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

class FormIngresoEgresoTest {

    /** cajeros 9001..9003, tipos de gasto e ingreso 9001; borra sus movimientos y transferencias anteriores */
    static void datos() throws Exception {
        // On conflict do nothing keeps repeated runs from failing, and passwords are stored as
        // bcrypt hashes through crypt and gen_salt('bf') so cajero9003 can log in with 9003.
        BD.sql("insert into usuario (us_nro, us_login, us_clave, us_nombre) values (9001, 'cajero9001', crypt('9001', gen_salt('bf')), 'CAJERO 9001'),"
                + " (9002, 'cajero9002', crypt('9002', gen_salt('bf')), 'CAJERO 9002'), (9003, 'cajero9003', crypt('9003', gen_salt('bf')), 'CAJERO 9003') on conflict do nothing",
                "insert into tip_gasto (tg_codigo, tg_descripcion) values (9001, 'GASTO PRUEBA') on conflict do nothing",
                "insert into tip_ingreso (ti_codigo, ti_descripcion) values (9001, 'INGRESO PRUEBA') on conflict do nothing",
                "delete from ingresoegreso where ie_usuario between 9001 and 9003 or (ie_usuario = 8 and ie_descripcion ilike '%9001%')",
                "delete from transferencia_arqueocaja where tac_usuario between 9001 and 9003");
    }

    /**
     * The id is max(ie_id) + 1 worked out in SQL, so statements run one after another each get the
     * next id. Debito adds to a balance and credito subtracts, as the sums below show. The
     * description ends in PRUEBA 9001, which the cleanup in datos also matches.
     */
    static String mov(int usuario, String fecha, String origen, int codoperacion, int moneda, double debito, double credito) {
        return "insert into ingresoegreso (ie_id, ie_origen, ie_codoperacion, ie_descripcion, ie_moneda, ie_debito, ie_credito, ie_usuario,"
                + " ie_fecha, ie_hora, ie_deposito) values ((select coalesce(max(ie_id), 0) + 1 from ingresoegreso), '" + origen + "', "
                + codoperacion + ", '" + origen + " PRUEBA 9001', " + moneda + ", " + debito + ", " + credito + ", " + usuario + ", '" + fecha
                + "', '08:00:00', 1)";
    }

    /**
     * Same dd/MM/yyyy text format as ie_fecha, so it can be compared directly in SQL.
     */
    static String hoy() {
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    }

    @Test
    void listaLosMovimientosDelCajeroConSaldoPorMoneda() throws Exception {
        datos();
        // On 10/01/2024 cashier 9001 has 500.000 in and 120.000 out in moneda 1, 300 in moneda 2,
        // and a 999 VENTA marked deleted. The 11/01 row falls outside the searched day, so the
        // guaraní balance is 500.000 − 120.000 = 380.000.
        BD.sql("insert into gasto (g_nro, g_tipgasto, g_monto, g_moneda) values (9001, 9001, 120000, 1) on conflict do nothing",
                mov(9001, "10/01/2024", "CUOTA", 0, 1, 500000, 0), mov(9001, "10/01/2024", "GASTO", 9001, 1, 0, 120000),
                mov(9001, "10/01/2024", "ENTREGA", 0, 2, 300, 0), mov(9001, "10/01/2024", "VENTA", 0, 1, 999, 0),
                "update ingresoegreso set ie_borrado = 1 where ie_usuario = 9001 and ie_origen = 'VENTA'",
                mov(9001, "11/01/2024", "CUOTA", 0, 1, 70000, 0));
        UsuarioVO u = Principal.ingresar("admin", "admin");
        FormIngresoEgreso f = new FormIngresoEgreso(null, true);
        f.Login(u.getCodigo(), true, u);
        Date dia = new SimpleDateFormat("dd/MM/yyyy").parse("10/01/2024");
        FormIngresoEgreso.txtFechainicial.setDate(dia);
        FormIngresoEgreso.txtFechafinal.setDate(dia);
        ((JComboBox<?>) campo(f, "cmbUsuario")).setSelectedItem("9001 - CAJERO 9001");
        JButton buscar = campo(f, "btnBuscar");
        buscar.doClick();
        JTable tabla = campo(f, "tabla1");
        // Three live rows: the deleted VENTA and the next day's CUOTA are left out.
        assertEquals(3, tabla.getRowCount());
        assertEquals("380.000,00", ((JLabel) campo(f, "txtGuarani")).getText());
        assertEquals("300,00", ((JLabel) campo(f, "txtDolar")).getText());

        ((JComboBox<?>) campo(f, "cmbMoneda")).setSelectedIndex(1);
        // Index 1 of cmbMoneda keeps only the two moneda 1 rows. Row 1 is the expense, showing its
        // type name and 380.000 = 500.000 − 120.000.
        buscar.doClick();
        assertEquals(2, tabla.getRowCount());
        assertEquals("GASTO PRUEBA", tabla.getValueAt(1, 7));
        assertEquals("380.000,00", tabla.getValueAt(1, 5));

        ((JRadioButton) campo(f, "rbCancelado")).doClick();
        // The radio button refreshes the table on its own and lists only the deleted 999 sale.
        assertEquals(1, tabla.getRowCount());
        assertEquals("999,00", tabla.getValueAt(0, 3));
        f.dispose();
    }

    @Test
    void cierreDeCajaDejaElDiaEnCeroYLaCajaChicaParaElDiaSiguiente() throws Exception {
        datos();
        String hoy = hoy();
        // Today cashier 9003 has 1.000.000 in, 200.000 out and 300.000 from CAJA CHAPA in moneda
        // 1, plus 500 in moneda 2.
        BD.sql(mov(9003, hoy, "CUOTA", 0, 1, 1000000, 0), mov(9003, hoy, "GASTO", 0, 1, 0, 200000), mov(9003, hoy, "ENTREGA", 0, 2, 500, 0),
                mov(9003, hoy, "CAJA CHAPA", 0, 1, 300000, 0));
        UsuarioVO u = Principal.ingresar("cajero9003", "9003");
        FormIngresoEgreso f = new FormIngresoEgreso(null, true);
        f.Login(u.getCodigo(), true, u);
        // txtCerrar1 opens the modal CierreDesCajanew and blocks, so it is clicked from a plain
        // thread while the test reads the dialog.
        Thread t = new Thread(((JButton) campo(f, "txtCerrar1"))::doClick);
        t.start();
        CierreDesCajanew c = Avisos.ventana(CierreDesCajanew.class);
        // The pause and the empty invokeAndWait let pending event-thread work that fills the
        // dialog finish before the fields are read.
        Thread.sleep(200);
        SwingUtilities.invokeAndWait(() -> { });
        // 1.000.000 − 200.000 + 300.000 = 1.100.000 in total, of which 800.000 is company money
        // and 300.000 is chapa money; some totals are static fields of CierreDesCaja_grupal.
        assertEquals("1.100.000,00", ((JTextField) cierre(c, "txtTotalguaraniesEmpresa1")).getText());
        assertEquals("800.000,00", CierreDesCaja_grupal.txtTotalguaraniesEmpresa.getText());
        assertEquals("500,00", CierreDesCaja_grupal.txtTotaldolaresEmpresa.getText());
        assertEquals("300.000,00", CierreDesCaja_grupal.txtTotalguaranies.getText());

        ((JTextField) cierre(c, "txtMontoAtransferirguaraniesEmpresa")).setText("700.000");
        ((JTextField) cierre(c, "txtMontoAtransferirdolaresEmpresa")).setText("500");
        JTextField chapa = cierre(c, "txtMontoATransferirguaranies");
        chapa.setText("300.000");
        Avisos.tecla(chapa, KeyEvent.VK_ENTER);
        // Moving 700.000 of the 800.000 company guaraníes leaves 100.000 as petty cash, shown
        // after Enter on the chapa field.
        assertEquals("100.000,00", ((JTextField) cierre(c, "txtCajaChicaguaraniesEmpresa")).getText());
        JComboBox<?> destino = cierre(c, "cmbUsuario");
        destino.setSelectedItem("9002 - CAJERO 9002");
        assertEquals(List.of("Transferido correctamente!"), Avisos.responder(true, "", ((JButton) cierre(c, "btnGuardar"))::doClick));
        t.join(5000);

        // Balance of one day as the sum of debito minus credito over rows not deleted; each query
        // below adds a cashier and a currency.
        String dia = "select coalesce(sum(ie_debito - ie_credito), 0) from ingresoegreso where ie_borrado = 0 and ie_fecha = '" + hoy + "'";
        assertEquals("0.00", BD.valor(dia + " and ie_usuario = 9003 and ie_moneda = 1"));
        assertEquals("0.00", BD.valor(dia + " and ie_usuario = 9003 and ie_moneda = 2"));
        // Cashier 9002 receives 700.000 + 300.000 = 1.000.000 in moneda 1 and the 500 in moneda 2,
        // while 9003 ends both currencies at zero.
        assertEquals("1000000.00", BD.valor(dia + " and ie_usuario = 9002 and ie_moneda = 1"));
        assertEquals("500.00", BD.valor(dia + " and ie_usuario = 9002 and ie_moneda = 2"));
        // The 100.000 left is booked as CAJA CHICA AUTOMATICO on a date after today.
        assertEquals("CAJA CHICA AUTOMATICO 100000.00", BD.valor("select ie_origen || ' ' || ie_debito from ingresoegreso where ie_usuario = 9003"
                + " and to_date(ie_fecha, 'dd/mm/yyyy') > current_date"));
        // The closing writes two transfer rows that share one tac_codigo.
        assertEquals("2 1", BD.valor("select count(*) || ' ' || count(distinct tac_codigo) from transferencia_arqueocaja where tac_usuario = 9003"));
        f.dispose();
    }

    /**
     * Reads a private field by reflection on CierreDesCaja_grupal itself, so the field must be
     * declared there even when c is a CierreDesCajanew; an unknown name throws
     * NoSuchFieldException and the cast is unchecked.
     */
    @SuppressWarnings("unchecked")
    private static <T> T cierre(CierreDesCaja_grupal c, String nombre) throws Exception {
        java.lang.reflect.Field f = CierreDesCaja_grupal.class.getDeclaredField(nombre);
        f.setAccessible(true);
        return (T) f.get(c);
    }
}
