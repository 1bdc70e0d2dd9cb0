/*
 * Drives FormAprobacionGasto against seeded expenses. A new expense entered through FormAddGasto
 * is listed EN PROCESO. F1 approves an expense, F2 rejects only one still in process, and a double
 * click on an approved one pays it through the cash box, writing gasto and ingresoegreso rows.
 * Each search goes through the static search field and button and then selects the first row,
 * because the list reloads without a selection after each key.
 */
package formularios.Caja;

import static org.junit.jupiter.api.Assertions.*;

import Model.UsuarioVO;
import formularios.Avisos;
import formularios.BD;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class FormAprobacionGastoTest {

    /**
     * setRowSelectionInterval throws on an empty result, so callers rely on the description
     * matching at least one row.
     */
    private static JTable buscar(FormAprobacionGasto f, String descripcion) throws Exception {
        FormAprobacionGasto.txtbuscar.setText(descripcion);
        FormAprobacionGasto.btnBuscar.doClick();
        JTable t = Avisos.campo(f, "tabla");
        t.setRowSelectionInterval(0, 0);
        return t;
    }

    // la tecla de funcion de la tabla (solo keyPressed: la lista se recarga y queda sin fila elegida)
    private static void pulsar(JTable t, int tecla) {
        KeyEvent e = new KeyEvent(t, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, tecla, KeyEvent.CHAR_UNDEFINED);
        for (java.awt.event.KeyListener l : t.getKeyListeners()) {
            l.keyPressed(e);
        }
    }

    /**
     * Closes each window whose class is named JasperViewer, visible or not; matching by name means
     * the viewer class needs no import.
     */
    static void cerrarVisores() {
        for (Window w : Window.getWindows()) {
            if (w.getClass().getSimpleName().equals("JasperViewer")) {
                w.dispose();
            }
        }
    }

    @Test
    void cargaUnGastoQueQuedaEnProceso() throws Exception {
        // The PostgreSQL on conflict clause lets both tests create expense type 9551 once and
        // reuse it.
        BD.sql("insert into tip_gasto (tg_codigo, tg_descripcion) values (9551, 'GASTO PRUEBA') on conflict do nothing",
                "delete from aprobacion_gasto where ag_descripcion = 'PINTURA DEL SALON 9551'");
        FormAprobacionGasto f = new FormAprobacionGasto(null, true);
        f.Login(1, true, new UsuarioVO());
        // The add button opens FormAddGasto modally, so it is clicked on another thread.
        Thread agregar = new Thread(((JButton) Avisos.campo(f, "btnadd"))::doClick);
        agregar.start();
        FormAddGasto g = Avisos.ventana(FormAddGasto.class);
        ((JTextField) Avisos.campo(g, "txtDescripcion")).setText("pintura del salon 9551");
        ((JTextField) Avisos.campo(g, "txtMonto")).setText("150.000");
        ((JComboBox<String>) Avisos.campo(g, "cmbTipoGasto")).setSelectedItem("9551 - GASTO PRUEBA");
        assertEquals(List.of("Gasto cargado, pendiente de aprobacion!"), Avisos.responder(true, null, ((JButton) Avisos.campo(g, "btnGuardar"))::doClick));
        agregar.join(5000);
        JTable t = buscar(f, "PINTURA DEL SALON 9551");
        assertEquals(1, t.getRowCount());
        // The typed 150.000 is read with dots as thousand separators and shown as 150.000,00.
        assertEquals("150.000,00", t.getValueAt(0, 2));
        assertEquals("9551 - GASTO PRUEBA", t.getValueAt(0, 4));
        assertEquals("SI", t.getValueAt(0, 9));
        // A new expense starts EN PROCESO in column 12 and is paid CONTADO according to column 14.
        assertEquals("EN PROCESO", t.getValueAt(0, 12));
        assertEquals("CONTADO", t.getValueAt(0, 14));
        f.dispose();
    }

    @Test
    void seApruebaYSePagaPorCajaOSeRechazaSoloEnProceso() throws Exception {
        // Both seeded expenses start with ag_estado 0, which the tests expect to list as in
        // process.
        BD.sql("insert into tip_gasto (tg_codigo, tg_descripcion) values (9551, 'GASTO PRUEBA') on conflict do nothing",
                "delete from aprobacion_gasto where ag_id in (9551, 9552)",
                "delete from ingresoegreso where ie_descripcion = 'GASTO POR REPUESTOS 9551'",
                "insert into aprobacion_gasto (ag_id, ag_descripcion, ag_monto, ag_moneda, ag_tipo_gasto, ag_fecha, ag_forma_pago, ag_tipooperacion,"
                + " ag_estado, ag_estadopedido, ag_usuario, ag_factura, ag_nro_boleta) values (9551, 'REPUESTOS 9551', 80000, 1, 9551, '01/02/2026', 1, 1, 0, 1, 1, '', ''),"
                + " (9552, 'FLETE 9552', 30000, 1, 9551, '01/02/2026', 1, 1, 0, 1, 1, '', '')");
        FormAprobacionGasto f = new FormAprobacionGasto(null, true);
        f.Login(1, true, new UsuarioVO());

        JTable t = buscar(f, "REPUESTOS 9551");
        assertEquals(List.of("¿Desea Aprobar Gasto?", "Aprobado con Exito!!!"), Avisos.responder(true, null, () -> pulsar(t, KeyEvent.VK_F1)));
        // Each buscar call reloads the list and reselects row 0, which is the row the next key on
        // t acts on.
        assertEquals("APROBADO", buscar(f, "REPUESTOS 9551").getValueAt(0, 12));
        // F2 on an approved expense must leave it unchanged.
        Avisos.responder(true, null, () -> pulsar(t, KeyEvent.VK_F2));
        assertEquals("APROBADO", buscar(f, "REPUESTOS 9551").getValueAt(0, 12));

        // The double click can run inside responder here because the watcher answers all three
        // prompts it raises.
        List<String> avisos = Avisos.responder(true, null, () -> Avisos.dobleClic(t, 0));
        assertEquals(List.of("¿Desea Confirmar?", "OPERACIÓN REALIZADA!", "Imprimir recibo?"), avisos);
        // Answering Si to the receipt prompt is expected to open report viewers, which are closed
        // here.
        cerrarVisores();
        assertEquals("FINALIZADO", buscar(f, "REPUESTOS 9551").getValueAt(0, 12));
        // ag_codigo_gasto holds the g_nro of the gasto row the payment created.
        String gasto = BD.valor("select ag_codigo_gasto from aprobacion_gasto where ag_id = 9551");
        // The gasto row carries 80.000 in currency 1 with g_ingresoencaja 1.
        assertEquals("80000.00 1 1", BD.valor("select g_monto || ' ' || g_ingresoencaja || ' ' || g_moneda from gasto where g_nro = " + gasto));
        assertEquals("80000.00", BD.valor("select ie_credito from ingresoegreso where ie_origen = 'GASTO' and ie_codoperacion = " + gasto));

        JTable t2 = buscar(f, "FLETE 9552");
        Avisos.responder(true, null, () -> pulsar(t2, KeyEvent.VK_F2));
        // FLETE 9552 is still in process, so F2 rejects it.
        assertEquals("RECHAZADO", buscar(f, "FLETE 9552").getValueAt(0, 12));
        f.dispose();
    }
}
