/*
 * Tests plate settlement. It searches two fixture accounts by chassis prefix, adds an expense
 * through the double-click expense window, and checks the profit and difference columns and the
 * totals. It then settles the unsettled accounts and cancels one of the resulting expenses
 * together with its cash-box movement. The table is searched again after each change, and the
 * settlement relies on the combo filter still listing both accounts.
 */
package formularios;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.util.Date;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class FormChapaLiquidarNewTest {

    /**
     * Dates are stored and compared as dd/MM/yyyy text, so today's date in that form matches the
     * rows the screen writes.
     */
    private final String hoy = new java.text.SimpleDateFormat("dd/MM/yyyy").format(new Date());

    private static int fila(JTable tabla, String chasis) {
        for (int i = 0; i < tabla.getRowCount(); i++) {
            // Column 1 holds the chassis; rows are found by value because the search order is not
            // asserted.
            if (chasis.equals(tabla.getValueAt(i, 1))) {
                return i;
            }
        }
        throw new AssertionError("no se listo " + chasis);
    }

    /**
     * Wraps the checked exception from campo so that the lookup can run inside a Runnable.
     */
    private static Object campoSinError(Object pantalla, String nombre) {
        try {
            return campo(pantalla, nombre);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    void gastosGananciasDiferenciasYLiquidacionDeChapas() throws Exception {
        // Removes leftovers of earlier runs, including settlement rows reached through
        // venc_liquidado, before inserting two accounts. Their cost, expense and total are
        // 1,000,000, 1,000,000 and 1,500,000 for 9603, and 800,000, 900,000 and 1,200,000 for
        // 9604. Each also gets one ESCRIBANO expense matching its venc_gasto.
        BD.sql("delete from liquidacionchapa where lic_id in (select venc_liquidado from ventacre where venc_nro in (9603, 9604))",
                "delete from gasto_otrochapa where got_motivo like 'Liquidacion de Saldo de%' and got_fecha = '" + hoy + "'",
                "delete from ingresoegreso where ie_origen = 'CAJA CHAPA' and ie_descripcion like 'OTROS GASTO POR Liquidacion de Saldo de%'",
                "delete from gastos_chapa where gch_chapa in (9603, 9604)", "delete from presupuestochapa where prc_chasis like 'CHAPRUEBA96%'",
                "delete from ventacre where venc_nro in (9603, 9604)", "delete from clientes where cli_cod = 9603",
                "insert into clientes (cli_cod, cli_cedula, cli_nombre, cli_apelli) values (9603, '9600003', 'CHAPAPRUEBA', 'LIQ')",
                "insert into ventacre (venc_nro, venc_cliente, venc_chasis, venc_chapa, venc_cancelado, venc_deuda, venc_moneda, venc_costo, venc_gasto,"
                + " venc_totalc, venc_entretot, venc_montoventa, venc_tipo, venc_ultimopago) values"
                + " (9603, '9600003', 'CHAPRUEBA9603', 1, 1, 0, 1, 1000000, 1000000, 1500000, 1500000, 40000000, 'PRENDA', '" + hoy + "'),"
                + " (9604, '9600003', 'CHAPRUEBA9604', 1, 1, 0, 1, 800000, 900000, 1200000, 1200000, 30000000, 'PRENDA', '" + hoy + "')",
                "insert into presupuestochapa (prc_chasis, prc_cliente, prc_total) values ('CHAPRUEBA9603', '9600003', 1000000), ('CHAPRUEBA9604', '9600003', 800000)",
                "insert into gastos_chapa (gch_codigo, gch_chapa, gch_detalle, gch_fecha, gch_monto, gch_moneda) values"
                + " ((select coalesce(max(gch_codigo), 0) + 1 from gastos_chapa), 9603, 'ESCRIBANO', '" + hoy + "', 1000000, 1)",
                "insert into gastos_chapa (gch_codigo, gch_chapa, gch_detalle, gch_fecha, gch_monto, gch_moneda) values"
                + " ((select coalesce(max(gch_codigo), 0) + 1 from gastos_chapa), 9604, 'ESCRIBANO', '" + hoy + "', 900000, 1)");
        FormChapaLiquidarNew f = new FormChapaLiquidarNew(null, true);
        f.Login(1, true, null);
        ((JCheckBox) campo(f, "chkChasis")).setSelected(true);
        ((JTextField) campo(f, "txtChasis")).setText("CHAPRUEBA96");
        FormChapaLiquidarNew.jButtonBuscar.doClick();
        JTable tabla = campo(f, "tabla");
        assertEquals(2, tabla.getRowCount());

        // un gasto mas en la cuenta 9603, cargado desde el doble clic
        int fila9603 = fila(tabla, "CHAPRUEBA9603");
        // The double click opens a modal window, so it runs on the event thread from a helper
        // thread while this thread drives the window.
        Thread t = new Thread(EnEdt.de(() -> Avisos.dobleClic(tabla, fila9603)));
        t.start();
        FormGastoChapa gastos = Avisos.ventana(FormGastoChapa.class);
        assertEquals("CLIENTE: 9600003 - CHAPAPRUEBA LIQ --  CHASIS: CHAPRUEBA9603", FormGastoChapa.txtCliente.getText());
        ((JTextField) campo(gastos, "txtDetalle")).setText("tasa extra");
        ((JTextField) campo(gastos, "txtMonto")).setText("200.000");
        ((JButton) campo(gastos, "btnGuardar")).doClick();
        assertEquals(2, ((JTable) campo(gastos, "tabla")).getRowCount());
        gastos.dispose();
        t.join(5000);
        // Saving adds the 200,000 to the account's expense: 1,000,000 + 200,000 = 1,200,000.
        assertEquals("1200000.00", BD.valor("select venc_gasto from ventacre where venc_nro = 9603"));

        // ganancia = total de la operacion - gastos; diferencia = costo - gastos
        FormChapaLiquidarNew.jButtonBuscar.doClick();
        int a = fila(tabla, "CHAPRUEBA9603");
        int b = fila(tabla, "CHAPRUEBA9604");
        // For 9603 the profit is 1,500,000 - 1,200,000 = 300,000 and the difference is 1,000,000 -
        // 1,200,000 = -200,000. For 9604 they are 1,200,000 - 900,000 = 300,000 and 800,000 -
        // 900,000 = -100,000.
        assertEquals(List.of("1.200.000,00", "300.000,00", "-200.000,00"), List.of(tabla.getValueAt(a, 10), tabla.getValueAt(a, 11), tabla.getValueAt(a, 12)));
        assertEquals(List.of("900.000,00", "300.000,00", "-100.000,00"), List.of(tabla.getValueAt(b, 10), tabla.getValueAt(b, 11), tabla.getValueAt(b, 12)));
        // Totals add both rows: 1,500,000 + 1,200,000 in operations, 1,200,000 + 900,000 in
        // expenses, and a profit of 600,000.
        assertEquals("2.700.000,00", ((JTextField) campo(f, "txtOpeGuarani")).getText());
        assertEquals("2.100.000,00", ((JTextField) campo(f, "txtGastoGuarani")).getText());
        assertEquals("600.000,00", ((JTextField) campo(f, "txtGananciaGuarani")).getText());
        Avisos.tecla(tabla, KeyEvent.VK_F2);
        // F2 on the table sums the differences: -200,000 + -100,000 = -300,000.
        assertEquals("-300.000,00", ((JTextField) campo(f, "txtDiferencia")).getText());

        // liquidar las no liquidadas: la ganancia se reparte en cuatro
        ((JComboBox<?>) campo(f, "jComboChapa")).setSelectedIndex(2);
        assertEquals(2, tabla.getRowCount());
        List<String> avisos = Avisos.responder(true, null, EnEdt.de(((JButton) campo(f, "btnLiquidar"))::doClick));
        assertEquals(List.of("Cuentas liquidadas con exito!"), avisos);
        // Settling writes four rows totalling the 600,000 profit under one id, which is stored in
        // venc_liquidado of both accounts, plus four matching expenses dated today.
        assertEquals("4 600000.00", BD.valor("select count(*) || ' ' || sum(lic_monto) from liquidacionchapa"
                + " where lic_id = (select venc_liquidado from ventacre where venc_nro = 9603)"));
        assertEquals("1", BD.valor("select count(distinct venc_liquidado) from ventacre where venc_nro in (9603, 9604) and venc_liquidado > 0"));
        assertEquals("4 600000.00", BD.valor("select count(*) || ' ' || sum(got_monto) from gasto_otrochapa where got_motivo like 'Liquidacion de Saldo de%'"
                + " and got_fecha = '" + hoy + "' and got_borrado = 0"));
        // Settled accounts drop out of the list.
        assertEquals(0, tabla.getRowCount());

        // un gasto de la division se anula con su salida de la caja chapa
        Thread t2 = new Thread(() -> Avisos.responder(true, null, EnEdt.de(((JButton) campoSinError(f, "jButton1"))::doClick)));
        t2.start();
        FormAnulaGastosChapa1 anula = Avisos.ventana(FormAnulaGastosChapa1.class);
        JTable otros = campo(anula, "tabla");
        int n = otros.getRowCount();
        // Selects the last row of the expense list.
        otros.setRowSelectionInterval(n - 1, n - 1);
        String nro = otros.getValueAt(n - 1, 0).toString();
        // F8 on the selected row cancels that expense, and the assert below checks that its CAJA
        // CHAPA movement is marked deleted too.
        EnEdt.de(() -> Avisos.tecla(otros, KeyEvent.VK_F8)).run();
        assertEquals(n - 1, otros.getRowCount());
        assertEquals("1 1", BD.valor("select got_borrado || ' ' || (select ie_borrado from ingresoegreso where ie_origen = 'CAJA CHAPA' and ie_codoperacion = got_nro)"
                + " from gasto_otrochapa where got_nro = " + nro));
        anula.dispose();
        // Closing the cancel window lets the button click on the helper thread return.
        t2.join(5000);
        f.dispose();
    }
}
