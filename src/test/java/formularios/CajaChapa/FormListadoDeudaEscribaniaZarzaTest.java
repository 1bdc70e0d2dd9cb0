/*
 * Drives the listing of debts with the notary through its real Swing components against the
 * database. It seeds rows with fixed 96xx numbers and deletes them first so each run starts from
 * the same state. The first test checks the totals, removes one account with F1, and moves a
 * balance in favour from one credit to another through the correction and search dialogs. It then
 * checks the database and the new totals and presses the report button. The second test checks
 * that the correction dialog, with no destination credit chosen, fails without writing anything.
 * Modal dialogs are opened on separate threads so the test can find them and act on them.
 */
package formularios.CajaChapa;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import formularios.Avisos;
import formularios.BD;
import formularios.EnEdt;
import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import net.sf.jasperreports.view.JasperViewer;
import org.junit.jupiter.api.Test;

class FormListadoDeudaEscribaniaZarzaTest {

    /**
     * Finds the row whose column 1 equals the chassis and fails the test if it is not listed.
     */
    private static int fila(JTable tabla, String chasis) {
        for (int i = 0; i < tabla.getRowCount(); i++) {
            if (chasis.equals(tabla.getValueAt(i, 1))) {
                return i;
            }
        }
        throw new AssertionError("no se listo " + chasis);
    }

    @Test
    void quitaCorrigeEImprimeLasDeudasConLaEscribania() throws Exception {
        // Seeded cost and expense per credit: 9605 1.000.000 and 1.300.000, 9606 1.000.000 and
        // 600.000, 9607 500.000 and 0. The totals asserted below match cost minus expense: 9606
        // owes 400.000 and 9607 owes 500.000, so 900.000 in all; 9605 has 300.000 in favour; the
        // difference is 600.000.
        BD.sql("delete from gastos_chapa where gch_chapa in (9605, 9606)", "delete from ventacre where venc_nro in (9605, 9606, 9607)",
                "delete from clientes where cli_cod = 9605",
                "insert into clientes (cli_cod, cli_cedula, cli_nombre, cli_apelli) values (9605, '9600005', 'ESCRIBPRUEBA', 'ZARZA')",
                "insert into ventacre (venc_nro, venc_cliente, venc_chasis, venc_chapa, venc_deuda, venc_moneda, venc_costo, venc_gasto) values"
                + " (9605, '9600005', 'ESCPRUEBA9605', 1, 1, 1, 1000000, 1300000), (9606, '9600005', 'ESCPRUEBA9606', 1, 1, 1, 1000000, 600000),"
                + " (9607, '9600005', 'ESCPRUEBA9607', 1, 1, 1, 500000, 0)",
                "insert into gastos_chapa (gch_codigo, gch_chapa, gch_detalle, gch_fecha, gch_monto, gch_moneda) values"
                + " ((select coalesce(max(gch_codigo), 0) + 1 from gastos_chapa), 9605, 'ESCRIBANO', '01/01/2026', 1300000, 1)",
                "insert into gastos_chapa (gch_codigo, gch_chapa, gch_detalle, gch_fecha, gch_monto, gch_moneda) values"
                + " ((select coalesce(max(gch_codigo), 0) + 1 from gastos_chapa), 9606, 'ESCRIBANO', '01/01/2026', 600000, 1)");
        FormListadoDeudaEscribaniaZarza f = new FormListadoDeudaEscribaniaZarza(null, true);
        f.Login(1, true, null);
        ((JCheckBox) campo(f, "chkChasis")).setSelected(true);
        ((JTextField) campo(f, "txtChasis")).setText("ESCPRUEBA96");
        // Filters by the partial chassis text shared by the three seeded credits.
        FormListadoDeudaEscribaniaZarza.btnBuscar.doClick();
        JTable tabla = campo(f, "tabla");
        assertEquals(3, tabla.getRowCount());
        assertEquals("900.000,00", ((JLabel) campo(f, "txtDeudaGs")).getText());
        assertEquals("300.000,00", ((JLabel) campo(f, "txtFavorGs")).getText());
        assertEquals("600.000,00", ((JLabel) campo(f, "txtDiferenciaGs")).getText());

        // F1: la cuenta sale de la deuda con la escribania
        int c = fila(tabla, "ESCPRUEBA9607");
        tabla.setRowSelectionInterval(c, c);
        // The confirmation is answered yes; the account's venc_deuda becomes 0 and it drops out of
        // the list.
        assertEquals(List.of("¿Desea quitar de deuda escribania?"), Avisos.responder(true, null, EnEdt.de(() -> Avisos.tecla(tabla, KeyEvent.VK_F1))));
        assertEquals("0", BD.valor("select venc_deuda from ventacre where venc_nro = 9607"));
        assertEquals(2, tabla.getRowCount());

        // *: el saldo a favor de la 9605 pasa a la 9606, elegida en la busqueda de deudas
        int a = fila(tabla, "ESCPRUEBA9605");
        tabla.setRowSelectionInterval(a, a);
        // Pressing * opens a modal dialog that blocks, so it runs on its own thread while
        // Avisos.ventana waits for that dialog.
        Thread t = new Thread(EnEdt.de(() -> Avisos.tecla(tabla, KeyEvent.VK_MULTIPLY)));
        t.start();
        FormCorregirDeuda corregir = Avisos.ventana(FormCorregirDeuda.class);
        // btnVercli opens a modal search as well, hence a second thread.
        Thread t2 = new Thread(EnEdt.de(((JButton) campo(corregir, "btnVercli"))::doClick));
        t2.start();
        FormListadoDeudaEscribaniaBusqueda busca = Avisos.ventana(FormListadoDeudaEscribaniaBusqueda.class);
        ((JTextField) campo(busca, "txtChasis")).setText("9600005");
        FormListadoDeudaEscribaniaBusqueda.btnBuscar.doClick();
        JTable deudas = campo(busca, "tabla");
        int b = fila(deudas, "ESCPRUEBA9606");
        deudas.setRowSelectionInterval(b, b);
        ((JButton) campo(busca, "jButton1")).doClick();
        // Waits up to five seconds for the search to finish before reading the chosen credit.
        t2.join(5000);
        assertEquals("9606", FormCorregirDeuda.txtCreditoNuevo.getText());
        ((JTextField) campo(corregir, "txtMonto")).setText("300.000");
        // Saves the move of 300.000 from 9605 to 9606.
        assertEquals(List.of("SE PROCESO CON EXITO!"), Avisos.responder(true, null, EnEdt.de(((JButton) campo(corregir, "jButton2"))::doClick)));
        t.join(5000);
        // 1.300.000 - 300.000 and 600.000 + 300.000, listed in venc_nro order.
        assertEquals("1000000.00 900000.00", BD.valor("select string_agg(venc_gasto::text, ' ' order by venc_nro) from ventacre where venc_nro in (9605, 9606)"));

        FormListadoDeudaEscribaniaZarza.btnBuscar.doClick();
        // Only 9606 still owes: 1.000.000 - 900.000 = 100.000, and 9605 has nothing left in
        // favour.
        assertEquals("100.000,00", ((JLabel) campo(f, "txtDeudaGs")).getText());
        assertEquals("0,00", ((JLabel) campo(f, "txtFavorGs")).getText());

        ((JButton) campo(f, "jButton1")).doClick();
        // Clicking jButton1 is expected to open a JasperViewer, which is found and closed so no
        // window is left open.
        Avisos.ventana(JasperViewer.class).dispose();
        f.dispose();
    }

    @Test
    void sinCuentaDestinoElegidaNoDescuentaLaDeOrigen() throws Exception {
        BD.sql("delete from gastos_chapa where gch_chapa = 9608", "delete from ventacre where venc_nro = 9608",
                "insert into ventacre (venc_nro, venc_cliente, venc_chasis, venc_chapa, venc_deuda, venc_moneda, venc_costo, venc_gasto) values"
                + " (9608, '9600008', 'CORRPRUEBA9608', 1, 0, 1, 1000000, 1300000)");
        FormCorregirDeuda corregir = new FormCorregirDeuda(null, true);
        // No destination credit is set before saving.
        corregir.pasarDatos("9608", "1.000.000", "1.300.000", 1, "ESCRIBPRUEBA ZARZA");
        ((JTextField) campo(corregir, "txtMonto")).setText("300.000");
        // The save click is expected to throw NumberFormatException.
        assertThrows(NumberFormatException.class, ((JButton) campo(corregir, "jButton2"))::doClick);
        // No expense row was added for 9608 and venc_gasto still reads 1300000.00, so the origin
        // was not reduced.
        assertEquals("0 1300000.00", BD.valor("select (select count(*) from gastos_chapa where gch_chapa = 9608) || ' ' || venc_gasto from ventacre where venc_nro = 9608"));
        corregir.dispose();
    }
}
