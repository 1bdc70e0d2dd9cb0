/*
 * Tests two vehicle expense forms against the database. The first spreads one 296.000 expense over
 * two vehicles: one priced in moneda 0 with a stock row, one in moneda 1 without one, at a rate of
 * 7.400. It checks each vehicle's expense row, its purchase total and the single expense record.
 * The second saves an expense on one vehicle as a loss and checks the amount, currency and reason
 * stored.
 */
package formularios;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import formularios.Main.Principal;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import net.sf.jasperreports.view.JasperViewer;
import org.junit.jupiter.api.Test;

class FormVehiculoGastoGrupoTest {

    @Test
    void reparteElGastoEntreLosVehiculosEnSuMoneda() throws Exception {
        // CH9300A en guaranies y en stock, CH9300B en dolares y vendido; dolar a 7.400
        BD.sql("delete from gastos_vehiculo where gv_vehiculo in ('CH9300A', 'CH9300B')", "delete from gasto where g_motivo = 'LAVADO GRUPO 9300'",
                "delete from vehiculo where ve_nro in (9300, 9301)", "delete from productos where pro_codigo in (9300, 9301)",
                "delete from depstock where sto_nro = 9300", "delete from tip_gasto where tg_codigo = 9300", "delete from moneda where nro = 9300",
                "insert into moneda (nro, usuario, docom, doven) values (9300, 1, 7300, 7400)",
                "insert into tip_gasto (tg_codigo, tg_descripcion) values (9300, 'LAVADO')",
                "insert into vehiculo (ve_nro, ve_detprod, ve_nrochasis) values (9300, 'CH9300A', 'CH9300A'), (9301, 'CH9300B', 'CH9300B')",
                "insert into productos (pro_codigo, pro_codori, pro_detalle, pro_moneda, pro_totalcompra) values"
                + " (9300, 'CH9300A', 'AUTO A', 0, 0), (9301, 'CH9300B', 'AUTO B', 1, 0)",
                "insert into depstock (sto_nro, sto_codprod, sto_cantidad) values (9300, 'CH9300A', 1)");
        try {
            FormVehiculoGastoGrupo f = new FormVehiculoGastoGrupo(null, true, 0, 1, 9300);
            // The first chassis is typed in lower case, yet the saved rows read CH9300A, so the
            // lookup matches it regardless of case.
            for (String chasis : new String[]{"ch9300a", "CH9300B"}) {
                f.txtChasis.setText(chasis);
                Avisos.tecla(f.txtChasis, KeyEvent.VK_ENTER);
            }
            assertEquals(2, ((JTable) campo(f, "tabla")).getRowCount());
            f.txtDetalle.setText("lavado grupo 9300");
            f.txtMonto.setText("296.000");
            List<String> avisos = Avisos.responder(true, null, ((JButton) campo(f, "btnGrabar"))::doClick);
            assertEquals(List.of("GASTOS REGISTRADO!!"), avisos);
            // 296.000 / 2 = 148.000 each. CH9300B, priced in moneda 1, gets 148.000 / 7.400 =
            // 20.00, and gv_tipo is 0 for the vehicle with a stock row and 1 for the other.
            assertEquals("CH9300A 148000.00 0 0 9300, CH9300B 20.00 1 1 9300", BD.valor("select string_agg(gv_vehiculo || ' ' || gv_monto || ' ' || gv_moneda"
                    + " || ' ' || gv_tipo || ' ' || gv_codigotipogasto::int, ', ' order by gv_vehiculo) from gastos_vehiculo where gv_vehiculo in ('CH9300A', 'CH9300B')"));
            // Each vehicle's purchase total grows by its share, in that vehicle's own currency.
            assertEquals("148000.00 20.00", BD.valor("select string_agg(pro_totalcompra::text, ' ' order by pro_codigo) from productos where pro_codigo in (9300, 9301)"));
            // The expense record keeps the whole 296.000 with g_moneda 1 and the detail in upper
            // case.
            assertEquals("296000.00 1", BD.valor("select g_monto || ' ' || g_moneda from gasto where g_motivo = 'LAVADO GRUPO 9300'"));
            f.dispose();
        } finally {
            // Done in finally so the 7.400 rate row is removed even when an assertion fails.
            BD.sql("delete from moneda where nro = 9300");
        }
    }

    @Test
    void elGastoEnviadoAPerdidaQuedaEnSuMoneda() throws Exception {
        Principal.ingresar("admin", "admin");
        BD.sql("delete from gastos_vehiculo where gv_vehiculo = 'CH9303'", "delete from gasto where g_motivo = 'PERDIDA 9303'",
                "delete from ganancia_perdida where gse_chasis = 'CH9303'", "delete from productos where pro_codigo = 9303",
                "insert into productos (pro_codigo, pro_codori, pro_detalle, pro_moneda, pro_totalcompra) values (9303, 'CH9303', 'AUTO 9303', 0, 0)");
        FormVehiculoGasto f = new FormVehiculoGasto(null, true, 0, 1, 63);
        ((JTextField) campo(f, "txtChasis")).setText("CH9303");
        // The form's fields are static, so they are set through the class.
        FormVehiculoGasto.txtDetalle.setText("PERDIDA 9303");
        FormVehiculoGasto.jTextFieldFecha.setText(new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
        FormVehiculoGasto.txtDescuentoCaja.setText("100");
        FormVehiculoGasto.txtMontoAuto.setText("100");
        FormVehiculoGasto.cmbMonedaDescuento.setSelectedIndex(2);
        FormVehiculoGasto.jCheckPerdida.setSelected(true);
        // grabarGastos runs on the event thread, and the notices get true and the text CHOQUE,
        // which becomes part of the loss reason.
        List<String> avisos = Avisos.responder(true, "CHOQUE", EnEdt.de(FormVehiculoGasto::grabarGastos));
        assertTrue(avisos.contains("GASTOS REGISTRADO!!"), avisos.toString());
        // The amount stays 100 with gse_moneda 3, chosen through index 2 of cmbMonedaDescuento,
        // and the reason is PERDIDA plus the typed text.
        assertEquals("100.00 3 PERDIDA - CHOQUE", BD.valor("select gse_monto || ' ' || gse_moneda || ' ' || gse_motivo from ganancia_perdida where gse_chasis = 'CH9303'"));
        // Report viewers opened by saving are disposed so they do not stay on screen for other
        // tests.
        for (Window w : Window.getWindows()) {
            if (w instanceof JasperViewer) {
                w.dispose();
            }
        }
        f.dispose();
    }
}
