/*
 * Checks that the collection date-change listing finds a change by client cedula and that
 * cancelling it reverts everything. The test reuses the credit helper from
 * FormCambioFechaCobranzaTest, then adds a change header, its per-cuota detail and the one-cuota
 * charge credit 9002. It cancels through the button, answering the confirmation and the reason
 * prompt. Finally it checks the table, the deleted flags and the restored due dates in SQL.
 */
package formularios;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import Model.UsuarioVO;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class FormListadoCambioFechaCobranzaTest {

    @Test
    void anulaElCambioSinPagoYDevuelveLasFechas() throws Exception {
        // Credit 9001 is created with the three new due dates already applied to cuotas 2 to 4.
        FormCambioFechaCobranzaTest.credito("20/01/2025", "20/02/2025", "20/03/2025");
        // The detail rows keep each cuota's previous date (de_fechaactual). Credit 9002 carries
        // the 100.000 change charge as one unpaid cuota.
        BD.sql("insert into cabe_cambiofecha (ca_id, ca_cedula, ca_nombre, ca_credito, ca_dias, ca_monto, ca_fecha, ca_idcredito)"
                + " values (9001, '9001001', 'COBRANZA, PRUEBA', 9001, 10, 100000, '05/01/2025', 9002)",
                "insert into deta_cambiofecha (de_idcebecera, de_couta, de_fechaactual, de_fechanueva, de_codventa) values"
                + " (9001, 2, '10/01/2025', '20/01/2025', 9001), (9001, 3, '10/02/2025', '20/02/2025', 9002), (9001, 4, '10/03/2025', '20/03/2025', 9003)",
                "insert into ventacre (venc_nro, venc_cliente, venc_cantcuota, venc_totalc, venc_otros_ingresos) values (9002, '9001001', 1, 100000, 13)",
                "insert into vencuota (vcta_nro, vcta_nrocredito, vcta_cliente, vcta_numcuota, vcta_fechavenci, vcta_totcuota) values"
                + " (9004, 9002, '9001001', 1, '05/01/2025', 100000)");
        FormListadoCambioFechaCobranza f = new FormListadoCambioFechaCobranza(null, true);
        f.Login(1, true, new UsuarioVO());
        ((JCheckBox) campo(f, "checkFiltroFecha")).setSelected(false);
        ((JTextField) campo(f, "txtBuscar")).setText("9001001");
        // The date filter is unchecked, so only the cedula search decides which changes are
        // listed.
        FormListadoCambioFechaCobranza.btnBuscar.doClick();
        JTable tabla = campo(f, "tabla");
        assertEquals(1, tabla.getRowCount());
        assertEquals("100.000,00", tabla.getValueAt(0, 5));
        // The charge cuota 9004 is unpaid, so the change reads SIN PAGO.
        assertEquals("SIN PAGO", tabla.getValueAt(0, 8));

        tabla.setRowSelectionInterval(0, 0);
        // Answers yes to the confirmation and gives the reason as the input text. The three
        // prompts are returned in the order they appeared.
        List<String> avisos = Avisos.responder(true, "EL CLIENTE DESISTIO", ((JButton) campo(f, "btnAnular"))::doClick);
        assertEquals(List.of("¿Desea anular?", "Ingrese motivo de anulación:", "ANULADO CON EXITO"), avisos);
        assertEquals(0, tabla.getRowCount());
        // Cancelling flags the header, the charge credit and its cuota as deleted.
        assertEquals("1", BD.valor("select ca_borrado from cabe_cambiofecha where ca_id = 9001"));
        assertEquals("1 1", BD.valor("select venc_borrado || ' ' || vcta_borrado from ventacre join vencuota on vcta_nrocredito = venc_nro"
                + " where venc_nro = 9002"));
        // Cuotas 2 to 4 of credit 9001 get their de_fechaactual dates back. Cuota 1 keeps
        // 10/12/2024 from the credit setup.
        assertEquals("10/12/2024 10/01/2025 10/02/2025 10/03/2025", BD.valor("select string_agg(vcta_fechavenci, ' ' order by vcta_numcuota)"
                + " from vencuota where vcta_nrocredito = 9001"));
        f.dispose();
    }
}
