/*
 * Checks the job-payment listing for test worker 9608, who has two jobs worth 300.000 each, and
 * the windows it opens. These cover advances, the advance list, paid jobs, instalment collection,
 * the worker editor and job prices. The first test follows one payment: advance of 150.000,
 * company debt of 50.000, pay 400.000. It then checks the liquidation, expense and cash rows and
 * collects the debt instalment. The second adds a worker and edits a job's prices after labour is
 * marked paid. Each window is reached through abrir, which clicks on a side thread the caller
 * later joins.
 */
package formularios.Chaperia;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import ElnoNix.FormAdelantoCvs;
import ElnoNix.FormAdministrarFuncionarioCvs;
import ElnoNix.FormListadoPagadoElnoNix;
import ElnoNix.FormListadodeAdelantoTrabajoCvs;
import View.FormCobroCred;
import formularios.Avisos;
import formularios.BD;
import formularios.EnEdt;
import java.awt.event.KeyEvent;
import java.util.Date;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import net.sf.jasperreports.view.JasperViewer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ListadoPagarCVTest {

    /**
     * dd/MM/yyyy matches both the text dates seeded below and the fecha read back from
     * adelantoschapista.
     */
    private final String hoy = new java.text.SimpleDateFormat("dd/MM/yyyy").format(new Date());

    @BeforeEach
    void datos() throws Exception {
        // Runs before each test. Clears every row the tests create, including the worker with
        // cedula 9600009 added by the second test. It then seeds two jobs: 96081 with 300.000 of
        // labour, and 96082 with 200.000 labour plus 100.000 material. It also seeds a 50.000
        // credit, with one instalment due today, for the client sharing the worker's cedula.
        BD.sql("delete from adelantoschapista where funcionario = 9608", "delete from pagocambiovolante where pgc_codigo in (96081, 96082)",
                "delete from liquidacion_cvs where funcionario = 9608", "delete from vencuota where vcta_nro = 96081",
                "delete from ventacre where venc_nro = 9608", "delete from cvs where id in (96081, 96082)",
                "delete from funcionariocvs where id = 9608 or cedula = '9600009'", "delete from clientes where cli_cod = 9608",
                "insert into tip_gasto (tg_codigo, tg_descripcion) values (9608, 'PAGO CAMBIO VOLANTE PRUEBA') on conflict do nothing",
                "insert into funcionariocvs (id, cedula, nombre) values (9608, '9600008', 'CVPRUEBA')",
                "insert into clientes (cli_cod, cli_cedula, cli_nombre, cli_apelli, cli_correo) values (9608, '9600008', 'CVPRUEBA', 'CHAPISTA', '')",
                "insert into cvs (id, empleado, chasis, fecha, manoobra, material, total, estado) values"
                + " (96081, 9608, 'CVPRUEBA96081', '" + hoy + "', 300000, 0, 300000, 0), (96082, 9608, 'CVPRUEBA96082', '" + hoy + "', 200000, 100000, 300000, 0)",
                "insert into ventacre (venc_nro, venc_cliente, venc_moneda, venc_totalc, venc_saldo) values (9608, '9600008', 1, 50000, 50000)",
                "insert into vencuota (vcta_nro, vcta_nrocredito, vcta_numcuota, vcta_cliente, vcta_fechavenci, vcta_totcuota) values"
                + " (96081, 9608, 1, '9600008', '" + hoy + "', 50000)");
    }

    /**
     * Selects the first item whose text starts with the prefix. The trailing " - " in "9608 - "
     * keeps codes such as 96081 from matching.
     */
    private static void elegir(JComboBox<?> combo, String inicio) {
        for (int i = 0; i < combo.getItemCount(); i++) {
            if (combo.getItemAt(i).toString().startsWith(inicio)) {
                combo.setSelectedIndex(i);
                return;
            }
        }
        throw new AssertionError("no esta " + inicio);
    }

    /**
     * The action runs inside responder so any dialogs it raises are answered. Its thread is
     * returned through the one-element array so the caller can join it after closing the window.
     */
    private static <T extends JDialog> T abrir(Class<T> clase, Runnable accion, Thread[] hilo) throws Exception {
        hilo[0] = new Thread(() -> Avisos.responder(true, null, EnEdt.de(accion)));
        hilo[0].start();
        return Avisos.ventana(clase);
    }

    @Test
    void pagoDelTrabajoMenosAdelantoYDeudaDelFuncionario() throws Exception {
        ListadoPagarCV l = new ListadoPagarCV(null, true);
        l.Login(1, true, null);
        Thread[] t = new Thread[1];

        FormAdelantoCvs adelanto = abrir(FormAdelantoCvs.class, ListadoPagarCV.jButton2::doClick, t);
        elegir(campo(adelanto, "cmbFuncionario"), "9608 - ");
        elegir(campo(adelanto, "cmbTipoDeGasto"), "9608 - ");
        ((JTextField) campo(adelanto, "txtMonto")).setText("150.000");
        EnEdt.de(((JButton) campo(adelanto, "btnGuardar"))::doClick).run();
        t[0].join(5000);
        // The advance is stored in currency 1 with today's date, and a linked expense row carries
        // the same amount.
        assertEquals("150000.00 1 " + hoy, BD.valor("select monto || ' ' || moneda || ' ' || fecha from adelantoschapista where funcionario = 9608"));
        assertEquals("150000.00", BD.valor("select g_monto from gasto where g_codigoadelanto = (select id from adelantoschapista where funcionario = 9608)"));

        elegir(ListadoPagarCV.cmbFuncionario, "9608 - ");
        // Index 1 lists the two unpaid jobs; after payment, index 0 is used to see them again.
        ListadoPagarCV.cmbEstadoPago.setSelectedIndex(1);
        ListadoPagarCV.checkManoDeObra.setSelected(true);
        ListadoPagarCV.checkMaterial.setSelected(true);
        elegir(ListadoPagarCV.cmbTipoDeGasto, "9608 - ");
        ListadoPagarCV.btnBuscar.doClick();
        JTable tabla = ListadoPagarCV.tabla;
        assertEquals(2, tabla.getRowCount());
        assertEquals("Mano de obra, Material", tabla.getValueAt(1, 10));
        assertEquals("300.000,00", tabla.getValueAt(1, 11));
        assertEquals("150.000,00", ListadoPagarCV.txtTotalAdelanto.getText());
        assertEquals("50.000,00", ListadoPagarCV.txtTotalDeuda.getText());

        // F1 marca todos: a pagar = trabajos - (adelanto + deuda con la empresa)
        Avisos.responder(true, null, EnEdt.de(() -> Avisos.tecla(tabla, KeyEvent.VK_F1)));
        assertEquals("600.000,00", ListadoPagarCV.txtTotalTrabajo.getText());
        assertEquals("400.000,00", ListadoPagarCV.txtTotalPagar.getText());

        FormListadodeAdelantoTrabajoCvs adelantos = abrir(FormListadodeAdelantoTrabajoCvs.class, ListadoPagarCV.jButton6::doClick, t);
        assertEquals(1, ((JTable) campo(adelantos, "tabla")).getRowCount());
        assertEquals("150.000,00", ((JLabel) campo(adelantos, "txtTotal")).getText());
        adelantos.dispose();
        t[0].join(5000);

        List<String> avisos = Avisos.responder(true, null, EnEdt.de(ListadoPagarCV.btnpagar::doClick));
        assertEquals(List.of("¿Desea confirma pago?", "OPERACIÓN REALIZADA!"), avisos);
        Avisos.ventana(JasperViewer.class).dispose();
        // The liquidation stores every figure shown: work, advance, debt and the 400.000 paid.
        assertEquals("600000.00 150000.00 50000.00 400000.00", BD.valor("select trabajo || ' ' || adelanto || ' ' || deuda || ' ' || cobrado"
                + " from liquidacion_cvs where funcionario = 9608 order by id desc limit 1"));
        String gasto = BD.valor("select gastoid from liquidacion_cvs where funcionario = 9608 order by id desc limit 1");
        // The expense amount is 600.000 - 150.000 advance = 450.000 with the full 600.000 as
        // value. The cash movement below records only the 400.000 paid out.
        assertEquals("450000.00 600000.00", BD.valor("select g_monto || ' ' || g_valor from gasto where g_nro = " + gasto));
        assertEquals("400000.00", BD.valor("select ie_credito from ingresoegreso where ie_origen = 'GASTO' and ie_codoperacion = " + gasto));
        // Both jobs are delivered for 300.000; 96081 has no material, so only its labour state
        // becomes 1.
        assertEquals("300000.00 1 0 300000.00 1 1", BD.valor("select string_agg(entrega || ' ' || estado_manoobra || ' ' || estado_material, ' ' order by id)"
                + " from cvs where id in (96081, 96082)"));
        assertEquals(0, tabla.getRowCount());

        ListadoPagarCV.cmbEstadoPago.setSelectedIndex(0);
        ListadoPagarCV.btnBuscar.doClick();
        FormListadoPagadoElnoNix pagados = abrir(FormListadoPagadoElnoNix.class, ListadoPagarCV.jButton9::doClick, t);
        assertEquals(2, ((JTable) campo(pagados, "tabla")).getRowCount());
        pagados.dispose();
        t[0].join(5000);

        // la deuda descontada se cobra en el cobro de cuotas del funcionario
        FormCobroCred cobro = abrir(FormCobroCred.class, ListadoPagarCV.jButton8::doClick, t);
        JTable cuotas = campo(cobro, "tabla");
        assertEquals(1, cuotas.getRowCount());
        // Ticking column 8 selects the instalment for collection.
        cuotas.setValueAt(true, 0, 8);
        assertEquals("50.000,00", ((JLabel) campo(cobro, "txtTotal")).getText());
        EnEdt.de(((JButton) campo(cobro, "btnCobrar"))::doClick).run();
        assertEquals(0, cuotas.getRowCount());
        cobro.dispose();
        t[0].join(5000);
        // Paying the only instalment adds 50.000 to the credit's total paid and marks the credit
        // cancelled.
        assertEquals("1 50000.00 1", BD.valor("select vcta_pagado || ' ' || venc_entretot || ' ' || venc_cancelado from vencuota join ventacre on venc_nro = vcta_nrocredito"
                + " where vcta_nro = 96081"));
        // ie_borrado = 0 skips cash rows that are marked deleted.
        assertEquals("50000.00", BD.valor("select ie_debito from ingresoegreso where ie_origen = 'VENTA' and ie_codoperacion = 9608 and ie_borrado = 0"));
        l.dispose();
    }

    @Test
    void funcionariosYPreciosDeLosTrabajos() throws Exception {
        ListadoPagarCV l = new ListadoPagarCV(null, true);
        l.Login(1, true, null);
        Thread[] t = new Thread[1];
        FormAdministrarFuncionarioCvs abm = abrir(FormAdministrarFuncionarioCvs.class, ListadoPagarCV.jButton1::doClick, t);
        ((JTextField) campo(abm, "txtCedula")).setText("9600009");
        ((JTextField) campo(abm, "txtNombre")).setText("nuevo chapista");
        ((JButton) campo(abm, "btnGuardar")).doClick();
        abm.dispose();
        t[0].join(5000);
        // The typed name is stored upper-cased and the worker is not marked deleted.
        assertEquals("NUEVO CHAPISTA 0", BD.valor("select nombre || ' ' || borrado from funcionariocvs where cedula = '9600009'"));

        // Marks job 96081's labour as paid so the price editor must lock that amount.
        BD.sql("update cvs set estado_manoobra = 1, entrega = 300000 where id = 96081");
        elegir(ListadoPagarCV.cmbFuncionario, "9608 - ");
        ListadoPagarCV.cmbEstadoPago.setSelectedIndex(0);
        ListadoPagarCV.btnBuscar.doClick();
        JTable tabla = ListadoPagarCV.tabla;
        tabla.setRowSelectionInterval(0, 0);
        FormAdministrarPrecioCv precios = abrir(FormAdministrarPrecioCv.class, () -> Avisos.tecla(tabla, KeyEvent.VK_F5), t);
        // txtMontos is an array of amount fields. Index 0 is disabled after labour was paid, yet
        // text is still set on it to show that the save ignores it.
        JTextField[] montos = campo(precios, "txtMontos");
        assertFalse(montos[0].isEnabled());
        montos[0].setText("999.999");
        montos[4].setText("50.000");
        EnEdt.de(((JButton) campo(precios, "btnGuardar"))::doClick).run();
        t[0].join(5000);
        // lo ya pagado no cambia; el total es la suma de los conceptos
        assertEquals("300000.00 50000.00 350000.00", BD.valor("select manoobra || ' ' || material || ' ' || total from cvs where id = 96081"));
        l.dispose();
    }
}
