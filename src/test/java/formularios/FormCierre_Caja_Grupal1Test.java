/*
 * Tests the group cash closing for one date. The closing screen opens from the income and expense
 * form only after a manager authorizes with user and password, and then lists the net per cash box
 * in each currency. A helper thread clicks the button, since the authorization and closing screens
 * are modal, while the test thread fills them in.
 */
package formularios;

import static formularios.Avisos.campo;
import static formularios.FormIngresoEgresoTest.mov;
import static org.junit.jupiter.api.Assertions.*;

import Model.UsuarioVO;
import formularios.Main.Principal;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

class FormCierre_Caja_Grupal1Test {

    @Test
    void totalesDelDiaPorCajaYMonedaConAutorizacionDelGerente() throws Exception {
        FormIngresoEgresoTest.datos();
        // Movements for boxes 9001 and 9002 and for 8, one of them on the next day, set up the
        // expected totals.
        BD.sql(mov(9001, "12/01/2024", "CUOTA", 0, 1, 700000, 0), mov(9001, "12/01/2024", "GASTO", 0, 1, 0, 50000),
                mov(9001, "12/01/2024", "ENTREGA", 0, 2, 250, 0), mov(9002, "12/01/2024", "CUOTA", 0, 2, 40, 0),
                mov(9002, "13/01/2024", "CUOTA", 0, 1, 90000, 0), mov(8, "12/01/2024", "OTRO INGRESO", 0, 1, 1000, 0));
        UsuarioVO u = Principal.ingresar("admin", "admin");
        FormIngresoEgreso ie = new FormIngresoEgreso(null, true);
        ie.Login(u.getCodigo(), true, u);
        Thread t = new Thread(((JButton) campo(ie, "btncierre_grupal"))::doClick);
        t.start();
        AutorizarEmpleadoGerente a = Avisos.ventana(AutorizarEmpleadoGerente.class);
        ((JTextField) campo(a, "txtUsuario")).setText("admin");
        ((JPasswordField) campo(a, "txtClave")).setText("admin");
        SwingUtilities.invokeAndWait(((JButton) campo(a, "btnAceptar"))::doClick);
        FormCierre_Caja_Grupal1 g = Avisos.ventana(FormCierre_Caja_Grupal1.class);
        Thread.sleep(200);
        // The sleep and the empty event-thread task let events queued by opening the screen run
        // before its fields are set.
        SwingUtilities.invokeAndWait(() -> { });

        FormCierre_Caja_Grupal1.txtFechainicial.setDate(new SimpleDateFormat("dd/MM/yyyy").parse("12/01/2024"));
        ((JComboBox<?>) campo(g, "cmbUsuario")).setSelectedIndex(0);
        ((JButton) campo(g, "btnBuscar")).doClick();
        JTable tabla = campo(g, "tabla1");
        Map<String, String> totales = new HashMap<>();
        for (int i = 0; i < tabla.getRowCount(); i++) {
            totales.put((String) tabla.getValueAt(i, 0), tabla.getValueAt(i, 2) + " " + tabla.getValueAt(i, 3));
        }
        // Box 9001 nets 700,000 - 50,000 = 650,000 guaranies and 250 dollars. Box 9002 shows only
        // its 40 dollars, since its guarani movement is on another day, and 8 gets no row.
        assertEquals("650.000,00 250,00", totales.get("9001"));
        assertEquals("0,00 40,00", totales.get("9002"));
        assertFalse(totales.containsKey("8"));
        // Closing the screen lets the button click on the helper thread return.
        SwingUtilities.invokeAndWait(g::dispose);
        t.join(5000);
        ie.dispose();
    }
}
