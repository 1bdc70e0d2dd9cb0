/*
 * Tests the vault: a cash box sends money to it, then an other-income and an expense are recorded
 * on it, and the vault screen lists the four movements with their balances. Each form is built and
 * logged in directly, and Avisos.responder answers the dialogs each save raises.
 */
package formularios;

import static formularios.Avisos.campo;
import static formularios.FormIngresoEgresoTest.mov;
import static org.junit.jupiter.api.Assertions.*;

import Model.UsuarioVO;
import formularios.Caja.EnviarDineroABobeda;
import formularios.Caja.GastosBobeda;
import formularios.Caja.OtrosIngresosBobeda;
import formularios.Main.Principal;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class FormIngresoEgresoBobedaTest {

    @Test
    void laBovedaRecibeElEnvioDeLaCajaSusIngresosYSusGastos() throws Exception {
        FormIngresoEgresoTest.datos();
        String hoy = FormIngresoEgresoTest.hoy();
        // Gives cash box 9001 400,000 guaranies and 100 dollars today, and clears this test's
        // earlier income and expense rows.
        BD.sql(mov(9001, hoy, "CUOTA", 0, 1, 400000, 0), mov(9001, hoy, "ENTREGA", 0, 2, 100, 0),
                "delete from gasto where g_motivo like 'PRUEBA9001%'", "delete from otros_ingresos where oi_detalle like 'PRUEBA9001%'");
        UsuarioVO u = Principal.ingresar("tesoreria", "tesoreria");
        FormIngresoEgresoBobeda f = new FormIngresoEgresoBobeda(null, true);
        f.Login(u.getCodigo(), true, u);

        EnviarDineroABobeda envio = new EnviarDineroABobeda(null, true);
        envio.Login(9001, true, null);
        // The box balances passed here are the limit the transfer is checked against.
        envio.mostrar(400000, 100);
        JTextField guaranies = campo(envio, "txtMontoGuaranies");
        JButton enviar = campo(envio, "btnGuardar");
        guaranies.setText("500.000");
        // 500,000 exceeds the 400,000 balance, so the transfer is refused.
        assertEquals(List.of("EL MONTO SUPERA EL SALDO DE LA CAJA"), Avisos.responder(true, "", enviar::doClick));
        guaranies.setText("250.000");
        assertEquals(List.of("TRANSFERENCIA A BOVEDA CORRECTAMENTE"), Avisos.responder(true, "", enviar::doClick));

        OtrosIngresosBobeda ingreso = new OtrosIngresosBobeda(f, true);
        ingreso.Login(u.getCodigo(), true, null);
        ((JComboBox<?>) campo(ingreso, "cmbTipoIngreso")).setSelectedItem("9001 - INGRESO PRUEBA");
        ((JTextField) campo(ingreso, "txtMonto")).setText("50.000");
        ((JTextField) campo(ingreso, "txtDetalle")).setText("prueba9001 alquiler");
        Avisos.responder(true, "", ((JButton) campo(ingreso, "btnGuardar"))::doClick);

        GastosBobeda gasto = new GastosBobeda(f, true);
        gasto.Login(u.getCodigo(), true, null);
        ((JComboBox<?>) campo(gasto, "cmbTipoGasto")).setSelectedItem("9001 - GASTO PRUEBA");
        ((JTextField) campo(gasto, "txtMonto")).setText("30.000");
        ((JTextField) campo(gasto, "txtMotivo")).setText("prueba9001 limpieza");
        Avisos.responder(true, "", ((JButton) campo(gasto, "btnGuardar"))::doClick);

        ((JTextField) campo(f, "txtMotivo")).setText("9001");
        ((JButton) campo(f, "btnBuscar")).doClick();
        JTable tabla = campo(f, "tabla1");
        assertEquals(4, tabla.getRowCount());
        // The vault guarani balance is 250,000 sent + 50,000 income - 30,000 expense = 270,000.
        assertEquals("270.000,00", ((JLabel) campo(f, "txtGuarani")).getText());
        assertEquals("100,00", ((JLabel) campo(f, "txtDolar")).getText());
        // The box keeps 400,000 - 250,000 = 150,000 guaranies and nets 0 dollars, so the 100
        // dollars went with the transfer.
        assertEquals("150000.00 0.00", BD.valor("select sum(case when ie_moneda = 1 then ie_debito - ie_credito end) || ' ' ||"
                + " sum(case when ie_moneda = 2 then ie_debito - ie_credito end) from ingresoegreso where ie_borrado = 0 and ie_usuario = 9001"));
        // The vault expense is stored with g_usuario 84 on a movement of user 8, under the test
        // expense type.
        assertEquals("84 GASTO PRUEBA", BD.valor("select g_usuario || ' ' || tg_descripcion from ingresoegreso join gasto on g_nro = ie_codoperacion"
                + " join tip_gasto on tg_codigo = g_tipgasto where ie_origen = 'GASTO' and ie_usuario = 8 and g_motivo like 'PRUEBA9001%'"));
        f.dispose();
    }
}
