/*
 * Tests the contract printing dialog, which has one tab for the day's unprinted sales and one for
 * reprints. The helpers search a panel's nested components for sale buttons by their text.
 * imprimir clicks a button on the event thread while a helper thread identifies seller 9601 in the
 * seller dialog, and notices are answered with true. The first test adds a cash sale paid in seven
 * payments and a sale by another company's seller, then prints and reprints, checking the print
 * log, the hash and the PDF queue. The second checks that the refresh timers press their buttons
 * on the event thread.
 */
package formularios.ImprimirContratos;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import formularios.Avisos;
import formularios.BD;
import formularios.Main.Principal;
import formularios.PreVentas.Credito96;
import formularios.Repuestos.ColaPDF;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

class JimprimirTest {

    /** boton de la venta en el panel (cliente y condicion en su texto) */
    private static JButton venta(Container c, String condicion) {
        // Depth-first search that returns the first match at any depth; null means the sale is not
        // listed, which the tests assert directly.
        for (Component k : c.getComponents()) {
            if (k instanceof JButton && ((JButton) k).getText().contains("JUAN PEREZ") && ((JButton) k).getText().contains("CONDICION: " + condicion)) {
                return (JButton) k;
            }
            if (k instanceof Container) {
                JButton b = venta((Container) k, condicion);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /** cuantos botones de venta del panel llevan el texto */
    private static int botones(Container c, String texto) {
        // Counts matching buttons anywhere in the tree; a JButton is itself a Container, so its
        // children are searched too.
        int n = 0;
        for (Component k : c.getComponents()) {
            n += k instanceof JButton && ((JButton) k).getText().contains(texto) ? 1 : 0;
            n += k instanceof Container ? botones((Container) k, texto) : 0;
        }
        return n;
    }

    /** pulsa el boton: acepta el aviso y el vendedor 9601 se identifica; el contrato sale por la impresora */
    private static List<String> imprimir(JButton boton) throws Exception {
        // The seller dialog opens modally from the click, so it is filled from its own thread; an
        // interrupt only restores the flag and ends the thread.
        Thread vendedor = new Thread(() -> {
            try {
                FormCargarVendedor v = Avisos.ventana(FormCargarVendedor.class);
                v.txtCodigo.setText("9601");
                Avisos.tecla(v.txtCodigo, KeyEvent.VK_ENTER);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        vendedor.start();
        // The click runs on the event thread and the returned list holds each notice text answered
        // with true; join then waits at most 5 seconds for the seller thread.
        List<String> avisos = Avisos.responder(true, null, Credito96.enEdt(boton::doClick));
        vendedor.join(5000);
        return avisos;
    }

    @Test
    void imprimeElContratoDeLaVentaDelDiaYReimprimeElDeCredito() throws Exception {
        Principal.ingresar("admin", "admin");
        Credito96.datos();
        Credito96.ventaCredito();
        // la venta contado 9611 se paga con siete entregas (la clausula del precio pasa de 1600 letras); la 9612 es de un vendedor de otra empresa
        BD.sql("update ventacab set ven_impreso = 1 where ven_nro = 9601", "delete from impresion where imp_usuario = 9601",
                "delete from presupuesto_entrega where pen_venta = 9611", "delete from empleado where emp_nro = 9612",
                "insert into empleado (emp_nro, emp_nombre, emp_apelli, emp_cedula, emp_empresa) values (9612, 'OTRA', 'EMPRESA', '9612999', 2)",
                "insert into ventacab (ven_nro, ven_cliente, ven_fecha, ven_hora, ven_tipo, ven_moneda, ven_total, ven_vendedor, ven_usuario, ven_empresa, ven_confirmado,"
                + " ven_nropresupuesto) values (9611, '9601001', to_char(now(), 'DD/MM/YYYY'), '11:00:00', 1, 1, 90000000, 9601, 1, 1, 1, 9611),"
                + " (9612, '9601001', to_char(now(), 'DD/MM/YYYY'), '12:00:00', 1, 1, 90000000, 9612, 1, 2, 1, 0)",
                "insert into presupuesto_entrega (pen_id, pen_venta, pen_tipooperacion, pen_detalle, pen_montocargado, pen_moneda, pen_monto)"
                + " select (select coalesce(max(pen_id), 0) from presupuesto_entrega) + g, 9611, 'EFECTIVO', 'ENTREGA DE EFECTIVO : ', 10000000, 1, 10000000"
                + " from generate_series(1, 7) g",
                "insert into ventadet (det_nro, det_codprod, det_cantidad, det_preciov, det_total) values (9611, 'CH9601', 1, 90000000, 90000000),"
                + " (9612, 'CH9612', 1, 90000000, 90000000)");
        Jimprimir j = new Jimprimir(null, true);
        assertEquals(1, Jimprimir.panelsucursal);
        JTabbedPane pestanas = campo(j, "jTabbedPane1");
        panelActual actual = (panelActual) pestanas.getComponentAt(0);
        Thread.sleep(1000);
        // Credit sale 9601 is already marked printed, so this tab has no CREDITO button. Sale 9612
        // belongs to a seller of empresa 2 and does not appear.
        actual.mesas();
        assertNull(venta(actual, "CREDITO"));
        assertEquals(0, botones(actual, "OTRA EMPRESA"));
        // The start time lets ColaPDF.impreso accept only a PDF queued after this click.
        long inicio = System.currentTimeMillis();
        List<String> avisos = imprimir(venta(actual, "CONTADO"));
        assertEquals(List.of("Desea imprimir contrato?"), avisos);
        assertTrue(ColaPDF.impreso(inicio), "el contrato no llego a la cola PDF");
        // Printing marks 9611 as printed and logs it under seller 9601, so after the refresh it is
        // gone from this tab.
        assertEquals("1", BD.valor("select ven_impreso from ventacab where ven_nro = 9611"));
        assertEquals("IMPRIMIR CONTRATO CONTADO VENDEDOR", BD.valor("select imp_operacion from impresion where imp_usuario = 9601 and imp_venta = 9611"));
        actual.mesas();
        assertNull(venta(actual, "CONTADO"));

        // The reprint tab lists printed sales: credit 9601 from the fixture and now cash sale
        // 9611, but still nothing from the other company.
        panelReimprimir reimprimir = (panelReimprimir) pestanas.getComponentAt(1);
        reimprimir.mesas();
        assertEquals(0, botones(reimprimir, "OTRA EMPRESA"));
        inicio = System.currentTimeMillis();
        avisos = imprimir(venta(reimprimir, "CREDITO"));
        assertEquals(List.of("Desea imprimir contrato?"), avisos);
        assertEquals("IMPRIMIR CONTRATO DE VENTA POR VENDEDOR", BD.valor("select imp_operacion from impresion where imp_usuario = 9601 and imp_venta = 9601"));
        // Reprinting the credit contract stores a hash on the sale.
        assertNotNull(BD.valor("select ven_hash from ventacab where ven_nro = 9601"));
        assertTrue(ColaPDF.impreso(inicio), "el contrato de credito no llego a la cola PDF");
        Thread.sleep(1000);
        inicio = System.currentTimeMillis();
        // Sale 9611, printed from the first tab, can now be reprinted from this one.
        assertEquals(List.of("Desea imprimir contrato?"), imprimir(venta(reimprimir, "CONTADO")));
        assertTrue(ColaPDF.impreso(inicio), "el contrato reimpreso no llego a la cola PDF");
        j.dispose();
    }

    @Test
    void elTemporizadorRefrescaLasListasEnElHiloDeEventos() throws Exception {
        Principal.ingresar("admin", "admin");
        Jimprimir j = new Jimprimir(null, true);
        // Listeners may add from another thread while this thread reads the size, so a concurrent
        // list is used.
        List<Boolean> enEdt = new java.util.concurrent.CopyOnWriteArrayList<>();
        panelActual.btnactualizar.addActionListener(e -> enEdt.add(SwingUtilities.isEventDispatchThread()));
        panelReimprimir.btnactualizar.addActionListener(e -> enEdt.add(SwingUtilities.isEventDispatchThread()));
        // Each timer is stopped and started again so it runs a fresh task; the loop then waits up
        // to 50 × 100 ms = 5 seconds for both buttons to fire.
        panelActual.detenerTimerTask();
        panelReimprimir.detenerTimerTask();
        panelActual.iniciarTimerTask();
        panelReimprimir.iniciarTimerTask();
        for (int i = 0; i < 50 && enEdt.size() < 2; i++) {
            Thread.sleep(100);
        }
        // At least two presses are needed, and every recorded press must have run on the event
        // thread.
        assertTrue(enEdt.size() >= 2 && !enEdt.contains(false), enEdt.toString());
        j.dispose();
    }
}
