/*
 * Checks the contract printing window. The current tab shows today's unprinted sales; the reprint
 * tab shows sales that were already printed. The Credito96 helpers create the credit sale 9601,
 * which is marked printed, and a contado sale 9611 is added for today. `venta` finds a sale's
 * button by its text, and `imprimir` presses it while a worker thread enters vendor 9601. Each
 * print is checked in ventacab and in the impresion log.
 */
package formularios.ImprimirContratos;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import formularios.Avisos;
import formularios.BD;
import formularios.Main.Principal;
import formularios.PreVentas.Credito96;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JTabbedPane;
import org.junit.jupiter.api.Test;

class JimprimirTest {

    /** boton de la venta en el panel (cliente y condicion en su texto) */
    private static JButton venta(Container c, String condicion) {
        // Searches depth first through nested containers. It returns the first button whose text
        // contains both the client name and the condition, or null.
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

    /** pulsa el boton: acepta el aviso y el vendedor 9601 se identifica; el contrato sale por la impresora */
    private static List<String> imprimir(JButton boton) throws Exception {
        // The vendor dialog appears during the click, so a second thread waits for it and enters
        // the code while the click runs.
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
        // Answers yes to the print question. Joining the vendor thread ensures the dialog was
        // handled before returning.
        List<String> avisos = Avisos.responder(true, null, Credito96.enEdt(boton::doClick));
        vendedor.join(5000);
        return avisos;
    }

    @Test
    void imprimeElContratoDeLaVentaDelDiaYReimprimeElDeCredito() throws Exception {
        Principal.ingresar("admin", "admin");
        Credito96.datos();
        Credito96.ventaCredito();
        // Sale 9601 is marked printed, so only the contado sale 9611 is pending today.
        BD.sql("update ventacab set ven_impreso = 1 where ven_nro = 9601", "delete from impresion where imp_usuario = 9601",
                "insert into ventacab (ven_nro, ven_cliente, ven_fecha, ven_hora, ven_tipo, ven_moneda, ven_total, ven_vendedor, ven_usuario, ven_empresa, ven_confirmado)"
                + " values (9611, '9601001', to_char(now(), 'DD/MM/YYYY'), '11:00:00', 1, 1, 90000000, 9601, 1, 1, 1)",
                "insert into ventadet (det_nro, det_codprod, det_cantidad, det_preciov, det_total) values (9611, 'CH9601', 1, 90000000, 90000000)");
        Jimprimir j = new Jimprimir(null, true);
        assertEquals(1, Jimprimir.panelsucursal);
        JTabbedPane pestanas = campo(j, "jTabbedPane1");
        panelActual actual = (panelActual) pestanas.getComponentAt(0);
        Thread.sleep(1000);
        actual.mesas();
        // The printed credit sale does not appear on the current tab.
        assertNull(venta(actual, "CREDITO"));
        List<String> avisos = imprimir(venta(actual, "CONTADO"));
        assertEquals(List.of("Desea imprimir contrato?"), avisos);
        // Printing marks 9611 as printed and logs a contado contract for vendor 9601.
        assertEquals("1", BD.valor("select ven_impreso from ventacab where ven_nro = 9611"));
        assertEquals("IMPRIMIR CONTRATO CONTADO VENDEDOR", BD.valor("select imp_operacion from impresion where imp_usuario = 9601 and imp_venta = 9611"));
        actual.mesas();
        // After reloading, the printed sale disappears from the current tab.
        assertNull(venta(actual, "CONTADO"));

        panelReimprimir reimprimir = (panelReimprimir) pestanas.getComponentAt(1);
        reimprimir.mesas();
        // Reprinting the credit sale logs a separate operation text and leaves a hash on the sale.
        avisos = imprimir(venta(reimprimir, "CREDITO"));
        assertEquals(List.of("Desea imprimir contrato?"), avisos);
        assertEquals("IMPRIMIR CONTRATO DE VENTA POR VENDEDOR", BD.valor("select imp_operacion from impresion where imp_usuario = 9601 and imp_venta = 9601"));
        assertNotNull(BD.valor("select ven_hash from ventacab where ven_nro = 9601"));
        j.dispose();
    }
}
