/*
 * Exercises the paint cash box form. Two movements are entered through the entry/exit dialog and
 * one is voided with F8. The day's close then moves the balance out today and back in as petty
 * cash for the next day. Descriptions start with CAJAPRUEBA96, so the searches match only rows
 * this test creates, and the closing rows are also deleted first.
 */
package formularios.Pinturas;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import formularios.Avisos;
import formularios.BD;
import formularios.EnEdt;
import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class FormEntraSalePinturasTest {

    /**
     * The button passed as boton opens the movement dialog and waits on it, so its click goes
     * through the event thread from a spare thread; the dialog is filled and saved on the event
     * thread, and the spare thread is joined for up to five seconds.
     */
    private void movimiento(FormEntraSalePinturas f, String boton, String detalle, String monto) throws Exception {
        JButton b = campo(f, boton);
        Thread t = new Thread(() -> Avisos.responder(true, null, EnEdt.de(b::doClick)));
        t.start();
        EntradaosalidaPintura d = Avisos.ventana(EntradaosalidaPintura.class);
        ((JTextField) campo(d, "txtDescripcion")).setText(detalle);
        ((JTextField) campo(d, "txtMonto")).setText(monto);
        EnEdt.de(((JButton) campo(d, "btnGuardar"))::doClick).run();
        t.join(5000);
    }

    @Test
    void entradaSalidaAnulacionYCierreDeLaCajaDePintura() throws Exception {
        BD.sql("delete from entrasale_pintura where esp_descripcion like 'CAJAPRUEBA96%' or esp_descripcion like 'ENVIO DE DINERO PARA EL DIA%'"
                + " or esp_descripcion = 'CAJA CHICA'");
        FormEntraSalePinturas f = new FormEntraSalePinturas(null, true);
        f.Login(1, true, null);
        // jButton3 records the 100.000 entry and jButton1 the 30.000 exit.
        movimiento(f, "jButton3", "cajaprueba96 entrada", "100.000");
        movimiento(f, "jButton1", "cajaprueba96 salida", "30.000");

        ((JTextField) campo(f, "txtDetalle")).setText("CAJAPRUEBA96");
        FormEntraSalePinturas.btnBuscar.doClick();
        JTable tabla = campo(f, "tabla");
        // The search lists both movements with their descriptions in upper case and the exit in
        // row 1; the total is 100000 - 30000 = 70000.
        assertEquals(2, tabla.getRowCount());
        assertEquals("CAJAPRUEBA96 SALIDA", tabla.getValueAt(1, 2));
        assertEquals("30.000,00", tabla.getValueAt(1, 4));
        assertEquals("70.000,00", ((JLabel) campo(f, "txtGuarani")).getText());

        tabla.setRowSelectionInterval(1, 1);
        // The second argument to responder is the text given as the void reason, which ends up
        // stored on the row; only the last message is checked.
        List<String> avisos = Avisos.responder(true, "SALIDA CARGADA POR ERROR", EnEdt.de(() -> Avisos.tecla(tabla, KeyEvent.VK_F8)));
        assertEquals("Anulado con Exito!!!", avisos.get(avisos.size() - 1));
        assertEquals(1, tabla.getRowCount());
        // With the exit voided, the total returns to 100000, and the row is kept with esp_borrado
        // set to 1.
        assertEquals("100.000,00", ((JLabel) campo(f, "txtGuarani")).getText());
        assertEquals("1 SALIDA CARGADA POR ERROR", BD.valor("select esp_borrado || ' ' || esp_motivoanulacion from entrasale_pintura"
                + " where esp_descripcion = 'CAJAPRUEBA96 SALIDA'"));

        // cierre: el saldo de la caja sale hoy y vuelve como caja chica del dia siguiente
        String saldo = BD.valor("select sum(esp_debito) - sum(esp_credito) from entrasale_pintura where esp_borrado = 0 and esp_moneda = 1"
                + " and to_date(esp_fecha, 'dd/MM/yyyy') <= current_date");
        Avisos.responder(true, null, EnEdt.de(((JButton) campo(f, "btnconteo1"))::doClick));
        // The balance is at least 100000, because the kept entry is part of it.
        assertTrue(Double.parseDouble(saldo) >= 100000);
        // Both closing rows carry exactly that balance, compared as the same database text.
        assertEquals(saldo, BD.valor("select esp_credito from entrasale_pintura where esp_descripcion like 'ENVIO DE DINERO PARA EL DIA%'"));
        assertEquals(saldo, BD.valor("select esp_debito from entrasale_pintura where esp_descripcion = 'CAJA CHICA' and to_date(esp_fecha, 'dd/MM/yyyy') > current_date"));
        f.dispose();
    }
}
