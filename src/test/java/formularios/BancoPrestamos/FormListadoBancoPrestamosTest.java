/*
 * Follows a credit expense from approval into a bank loan and through its instalments. The first
 * test confirms the expense in FormAprobacionGasto and fills FormCargarPrestamos with interest and
 * instalments. It then lists the loan, changes its interest through FormEditarCuenta and pays
 * every instalment. The second test seeds a two-instalment loan and pays it one instalment at a
 * time, checking the loan, the linked expense and the gasto rows. A single click on a loan row
 * loads its instalments into the static modeloCuota, where column 7 marks the ones to pay.
 */
package formularios.BancoPrestamos;

import static org.junit.jupiter.api.Assertions.*;

import Model.UsuarioVO;
import formularios.Avisos;
import formularios.BD;
import formularios.Caja.FormAprobacionGasto;
import java.awt.event.MouseEvent;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class FormListadoBancoPrestamosTest {

    /**
     * Works like Avisos.dobleClic but takes any click count; one click is expected to load the
     * instalments, two to open the editor.
     */
    private static void clic(JTable t, int fila, int veces) {
        t.setRowSelectionInterval(fila, fila);
        java.awt.Rectangle r = t.getCellRect(fila, 0, true);
        t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, r.x + 1, r.y + 1, veces, false));
    }

    /**
     * Filters by detail text and returns the table held in the tabla field after the search.
     */
    private static JTable listar(FormListadoBancoPrestamos f, String detalle) throws Exception {
        ((JTextField) Avisos.campo(f, "txtDetalle")).setText(detalle);
        FormListadoBancoPrestamos.btnBuscar.doClick();
        return Avisos.campo(f, "tabla");
    }

    @Test
    void elGastoACreditoAprobadoSeCargaComoPrestamoYSeModifica() throws Exception {
        // Details are removed through their loan id before the loans with bank id 9561, then the
        // expense, so reruns start clean.
        BD.sql("delete from prestamobancario_detalle where prd_prestamobancarioid in (select prb_id from prestamobancario where prb_bancoid = 9561)",
                "delete from prestamobancario where prb_bancoid = 9561",
                "delete from aprobacion_gasto where ag_id = 9561",
                "insert into aprobacion_gasto (ag_id, ag_descripcion, ag_monto, ag_moneda, ag_tipo_gasto, ag_fecha, ag_forma_pago, ag_tipooperacion,"
                + " ag_estado, ag_estadopedido, ag_usuario, ag_factura, ag_nro_boleta) values (9561, 'COMPRA A CREDITO 9561', 1200000, 1, 0,"
                + " '01/02/2026', 2, 0, 1, 1, 1, '', '')");
        FormAprobacionGasto a = new FormAprobacionGasto(null, true);
        a.Login(1, true, new UsuarioVO());
        FormAprobacionGasto.txtbuscar.setText("COMPRA A CREDITO 9561");
        FormAprobacionGasto.btnBuscar.doClick();
        JTable ta = Avisos.campo(a, "tabla");
        // The double click leads to a confirmation and then FormCargarPrestamos, so it runs on its
        // own thread.
        Thread confirmar = new Thread(() -> Avisos.dobleClic(ta, 0));
        confirmar.start();
        // The one-slot array lets the lambda hand back the window it found.
        FormCargarPrestamos[] c = new FormCargarPrestamos[1];
        // The watcher answers the confirmation Si while the action waits for FormCargarPrestamos
        // to show.
        Avisos.responder(true, null, () -> {
            try {
                c[0] = Avisos.ventana(FormCargarPrestamos.class);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        // The amount is carried over from ag_monto 1200000.
        assertEquals("1.200.000,00", ((JTextField) Avisos.campo(c[0], "txtMonto")).getText());
        ((JTextField) Avisos.campo(c[0], "txtInteres")).setText("300.000");
        ((JTextField) Avisos.campo(c[0], "txtCuotas")).setText("3");
        ((JButton) Avisos.campo(c[0], "btnGenerar")).doClick();
        // Saving shows a single notice; after it the double-click thread is expected to return,
        // and the join below is capped at ten seconds.
        assertEquals(List.of("Prestamo cargado!"), Avisos.responder(true, null, ((JButton) Avisos.campo(c[0], "btnGuardar"))::doClick));
        confirmar.join(10000);
        a.dispose();

        FormListadoBancoPrestamos f = new FormListadoBancoPrestamos(null, true);
        f.Login(1, true, new UsuarioVO());
        JTable t = listar(f, "COMPRA A CREDITO 9561");
        assertEquals(1, t.getRowCount());
        assertEquals("9561", t.getValueAt(0, 1));
        // The total is 1.200.000 + 300.000 interest = 1.500.000. Column 9 shows the same because
        // nothing has been paid yet.
        assertEquals("1.500.000,00", t.getValueAt(0, 7));
        assertEquals("1.500.000,00", t.getValueAt(0, 9));
        clic(t, 0, 1);
        assertEquals(3, FormListadoBancoPrestamos.modeloCuota.getRowCount());
        for (int i = 0; i < 3; i++) {
            // Each of the three instalments is 1.200.000 / 3 = 400.000 capital plus 300.000 / 3 =
            // 100.000 interest, 500.000 in all.
            assertEquals("400.000,00 100.000,00 500.000,00", FormListadoBancoPrestamos.modeloCuota.getValueAt(i, 2) + " "
                    + FormListadoBancoPrestamos.modeloCuota.getValueAt(i, 3) + " " + FormListadoBancoPrestamos.modeloCuota.getValueAt(i, 4));
        }

        // Two clicks open FormEditarCuenta modally, so they run on another thread.
        Thread modificar = new Thread(() -> clic(t, 0, 2));
        modificar.start();
        FormEditarCuenta e = Avisos.ventana(FormEditarCuenta.class);
        ((JTextField) Avisos.campo(e, "txtInteres")).setText("450.000,00");
        assertEquals(List.of("Modificado correctamente!"), Avisos.responder(true, null, ((JButton) Avisos.campo(e, "btnGuardar"))::doClick));
        modificar.join(5000);
        // The new interest of 450.000 makes the total 1.200.000 + 450.000 = 1.650.000, and the
        // loan is still not cancelled.
        assertEquals("1650000.00 0", BD.valor("select prb_total || ' ' || prb_cancelado from prestamobancario where prb_bancoid = 9561"));
        assertEquals("1.650.000,00", listar(f, "COMPRA A CREDITO 9561").getValueAt(0, 9));
        clic(t, 0, 1);
        for (int i = 0; i < 3; i++) {
            // Each instalment is now 400.000 + 450.000 / 3 = 550.000, and each is then marked in
            // column 7 for payment.
            assertEquals("550.000,00", FormListadoBancoPrestamos.modeloCuota.getValueAt(i, 4));
            FormListadoBancoPrestamos.modeloCuota.setValueAt(true, i, 7);
        }
        Avisos.responder(true, null, ((JButton) Avisos.campo(f, "btnpagar"))::doClick);
        // Paying all three marked instalments makes the delivered amount equal the total and sets
        // prb_cancelado to 1.
        assertEquals("1650000.00 1", BD.valor("select prb_entregado || ' ' || prb_cancelado from prestamobancario where prb_bancoid = 9561"));
        f.dispose();
    }

    @Test
    void pagarCuotasSumaLoEntregadoYCancelaElPrestamoYElGasto() throws Exception {
        // The loan uses 9562 both as its id and as its bank id, the same number as the expense
        // ag_id whose state is checked at the end.
        BD.sql("delete from prestamobancario_detalle where prd_prestamobancarioid = 9562",
                "delete from prestamobancario where prb_id = 9562",
                "delete from aprobacion_gasto where ag_id = 9562",
                "insert into aprobacion_gasto (ag_id, ag_descripcion, ag_monto, ag_moneda, ag_estado, ag_tipooperacion) values (9562, 'PRESTAMO 9562', 600000, 1, 1, 0)",
                "insert into prestamobancario (prb_id, prb_bancoid, prb_detalle, prb_moneda, prb_fechaoperacion, prb_total, prb_cantcuota)"
                + " values (9562, 9562, 'PRESTAMO CUOTAS 9562', 1, '01/02/2026', 600000, 2)",
                "insert into prestamobancario_detalle (prd_prestamobancarioid, prd_cuota, prd_monto, prd_cuotasininteres, prd_interes, prd_fechavencimiento)"
                + " values (9562, 1, 300000, 250000, 50000, '01/03/2026'), (9562, 2, 300000, 250000, 50000, '01/04/2026')");
        FormListadoBancoPrestamos f = new FormListadoBancoPrestamos(null, true);
        f.Login(1, true, new UsuarioVO());
        JTable t = listar(f, "PRESTAMO CUOTAS 9562");
        clic(t, 0, 1);
        FormListadoBancoPrestamos.modeloCuota.setValueAt(true, 0, 7);
        // Only instalment 1 is marked, and the confirmation and the result notice are the only
        // prompts.
        assertEquals(List.of("¿Desea confirma pago?", "OPERACIÓN REALIZADA!"), Avisos.responder(true, null, ((JButton) Avisos.campo(f, "btnpagar"))::doClick));
        assertEquals("300000.00 0", BD.valor("select prb_entregado || ' ' || prb_cancelado from prestamobancario where prb_id = 9562"));
        // Column 9 now shows the remainder, 600.000 − 300.000.
        assertEquals("300.000,00", t.getValueAt(0, 9));

        clic(t, 0, 1);
        // After reloading, the paid instalment shows CANCELADO in column 6.
        assertEquals("CANCELADO", FormListadoBancoPrestamos.modeloCuota.getValueAt(0, 6));
        FormListadoBancoPrestamos.modeloCuota.setValueAt(true, 1, 7);
        Avisos.responder(true, null, ((JButton) Avisos.campo(f, "btnpagar"))::doClick);
        assertEquals("600000.00 1", BD.valor("select prb_entregado || ' ' || prb_cancelado from prestamobancario where prb_id = 9562"));
        // Paying the last instalment moves the expense ag_estado from 1 to 2.
        assertEquals("2", BD.valor("select ag_estado from aprobacion_gasto where ag_id = 9562"));
        // Each payment adds a gasto row of 300.000 dated today. Only the two newest g_nro values
        // are counted, so older rows cannot match.
        assertEquals("2", BD.valor("select count(*) from gasto where g_motivo = 'PAGOS COMPRAS CREDITO' and g_monto = 300000 and g_fecha = to_char(now(), 'dd/mm/yyyy')"
                + " and g_nro >= (select max(g_nro) - 1 from gasto)"));
        // A cancelled loan no longer appears in the listing.
        assertEquals(0, listar(f, "PRESTAMO CUOTAS 9562").getRowCount());
        f.dispose();
    }
}
