/*
 * Checks the foreign-transfer listing and its edit dialog for a test provider. Every entry uses
 * 10.000.000 Gs at a family rate of 7.400, so only the market board changes between cases. A board
 * below the rate gives a positive loss and a board above it gives the same amount negated. The
 * first test adds a transfer through the dialog and checks the listing columns and totals. The
 * second seeds a row directly and edits it with a double click. It then checks that the stored row
 * was updated in place.
 */
package formularios.Caja;

import static org.junit.jupiter.api.Assertions.*;

import Model.UsuarioVO;
import formularios.Avisos;
import formularios.BD;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class FormListadoGiroExteriorTest {

    /**
     * Filters by provider through the static txtCodigo and btnBuscar fields and returns the
     * refreshed table.
     */
    private static JTable delProveedor(FormListadoGiroExterior f) throws Exception {
        ((JCheckBox) Avisos.campo(f, "checkProveedor")).setSelected(true);
        FormListadoGiroExterior.txtCodigo.setText("9551");
        FormListadoGiroExterior.btnBuscar.doClick();
        return Avisos.campo(f, "tabla");
    }

    /**
     * Fills the dialog with the shared figures and a given board, then saves; the save must show
     * exactly one success message.
     */
    private static void cargar(FormAdministrarGiroExterior g, String tablero) throws Exception {
        ((JTextField) Avisos.campo(g, "txtMontoCambiado")).setText("10.000.000");
        ((JTextField) Avisos.campo(g, "txtCotizacionFamiliar")).setText("7.400");
        ((JTextField) Avisos.campo(g, "txtTablero")).setText(tablero);
        ((JTextField) Avisos.campo(g, "txtDestino")).setText("miami 9551");
        assertEquals(List.of("Guardado correctamente!"), Avisos.responder(true, null, ((JButton) Avisos.campo(g, "btnGuardar"))::doClick));
    }

    /**
     * Ensures provider 9551 exists and has no transfers, so each test sees only its own row.
     */
    private static void antes() throws Exception {
        BD.sql("insert into proveedors (id, nombre) values (9551, 'PROVEEDOR EXTERIOR 9551') on conflict do nothing",
                "delete from giro_exterior where g_proveedor = 9551");
    }

    @Test
    void agregaElGiroDelProveedorConSuPerdidaPorCambio() throws Exception {
        antes();
        FormListadoGiroExterior f = new FormListadoGiroExterior(null, true);
        f.Login(1, true, new UsuarioVO());
        Thread agregar = new Thread(((JButton) Avisos.campo(f, "btnagregar"))::doClick);
        agregar.start();
        FormAdministrarGiroExterior g = Avisos.ventana(FormAdministrarGiroExterior.class);
        ((JComboBox<String>) Avisos.campo(g, "cmbProveedor")).setSelectedItem("9551 - PROVEEDOR EXTERIOR 9551");
        cargar(g, "7.350");
        agregar.join(5000);

        JTable t = delProveedor(f);
        assertEquals(1, t.getRowCount());
        // Worked numbers: 10.000.000 / 7.400 = 1.351,35 USD; 7.400 - 7.350 = 50 points; 1.351,35 ×
        // 50 = 67.567,50. The destination is shown upper-cased and the status column reads SIN
        // RENDICION.
        assertEquals("10.000.000,00 7.400,00 1.351,35 50,00 67.567,50 7.350,00 MIAMI 9551 SIN RENDICION",
                String.join(" ", (String) t.getValueAt(0, 2), (String) t.getValueAt(0, 3), (String) t.getValueAt(0, 4), (String) t.getValueAt(0, 5),
                        (String) t.getValueAt(0, 6), (String) t.getValueAt(0, 7), (String) t.getValueAt(0, 8), (String) t.getValueAt(0, 11)));
        assertEquals("1.351,35", ((JTextField) Avisos.campo(f, "txtTotalDolar")).getText());
        assertEquals("67.567,50", ((JTextField) Avisos.campo(f, "txtPerdido")).getText());
        f.dispose();
    }

    @Test
    void conElMercadoMasCaroQueElBancoLaDiferenciaEsGanancia() throws Exception {
        antes();
        // Seeds the same transfer the first test creates, with board 7350, so the edit starts from
        // known values.
        BD.sql("insert into giro_exterior (g_fecha, g_monto_cambiado, g_cotizacion_familiar, g_total_usd, g_diferencia_puntos, g_total_perdido,"
                + " g_tablero_mercado, g_destino, g_observacion, g_proveedor) values ('02/02/2026', 10000000, 7400, 1351.35, 50, 67567.5, 7350, 'MIAMI 9551', '', 9551)");
        FormListadoGiroExterior f = new FormListadoGiroExterior(null, true);
        f.Login(1, true, new UsuarioVO());
        JTable t = delProveedor(f);
        // The double click opens the edit dialog, so it runs on a side thread that is joined after
        // saving.
        Thread modificar = new Thread(() -> Avisos.dobleClic(t, 0));
        modificar.start();
        FormAdministrarGiroExterior g = Avisos.ventana(FormAdministrarGiroExterior.class);
        assertEquals("7.350,00", ((JTextField) Avisos.campo(g, "txtTablero")).getText());
        cargar(g, "7.450");
        modificar.join(5000);
        // count(*) over () = 1 proves the edit replaced the row instead of adding one. With board
        // 7450 the difference is 7400 - 7450 = -50, so the loss is 1351.35 × -50 = -67567.50.
        assertEquals("1 1351.35 -50.00 -67567.50 7450.00", BD.valor("select count(*) over () || ' ' || g_total_usd || ' ' || g_diferencia_puntos"
                + " || ' ' || g_total_perdido || ' ' || g_tablero_mercado from giro_exterior where g_proveedor = 9551"));
        assertEquals("-67.567,50", delProveedor(f).getValueAt(0, 6));
        f.dispose();
    }
}
