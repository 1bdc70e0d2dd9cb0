/*
 * Lists a client's cuotas grouped by credit, with totals. One credit has two 500.000 cuotas: one
 * fully paid, one with 200.000 paid. The test enters the cedula in the static code field and
 * presses Enter, then reads the static table model row by row.
 */
package formularios;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import org.junit.jupiter.api.Test;

class FromListCuotaModiRef1Test {

    @Test
    void listaLasCuotasDelClientePorCreditoConSusTotales() throws Exception {
        BD.sql("delete from vencuota where vcta_cliente = '9001001' or vcta_nro between 9000 and 9004", "delete from ventacre where venc_cliente = '9001001'",
                "delete from ventacab where ven_nro = 9001", "delete from ventadet where det_nro = 9001", "delete from clientes where cli_cod = 9001",
                "insert into clientes (cli_cod, cli_cedula, cli_nombre, cli_apelli, cli_correo) values (9001, '9001001', 'Prueba', 'Cuotas', '')",
                "insert into ventacab (ven_nro, ven_cliente, ven_empresa) values (9001, '9001001', 1)",
                "insert into ventadet (det_nro, det_codprod) values (9001, 'CH9001')",
                "insert into ventacre (venc_nro, venc_cliente, venc_numventa, venc_fecha, venc_moneda) values (9001, '9001001', 9001, '01/12/2024', 1)",
                "insert into vencuota (vcta_nro, vcta_nrocredito, vcta_cliente, vcta_numcuota, vcta_fechavenci, vcta_totcuota, vcta_entrega,"
                + " vcta_pagado, vcta_fechaultpago) values (9001, 9001, '9001001', 1, '01/01/2025', 500000, 500000, 1, '02/01/2025'),"
                + " (9002, 9001, '9001001', 2, '01/02/2025', 500000, 200000, 0, '03/02/2025')");
        FromListCuotaModiRef1 f = new FromListCuotaModiRef1(null, true);
        FromListCuotaModiRef1.txtCodCliente.setText("9001001");
        // Enter runs the lookup that fills the name and the table.
        Avisos.tecla(FromListCuotaModiRef1.txtCodCliente, KeyEvent.VK_ENTER);
        // The name is shown as surname, then first name, in uppercase.
        assertEquals("CUOTAS, PRUEBA", FromListCuotaModiRef1.txtCliNombre.getText());
        Util.TableModel m = FromListCuotaModiRef1.modelo;
        // Five rows: row 1 holds the credit data, row 3 is the second cuota, row 4 holds the
        // totals.
        assertEquals(5, m.getRowCount());
        assertEquals("CREDITO:9001", m.getValueAt(1, 0));
        assertEquals("GENERADO POR:VENTA", m.getValueAt(1, 1));
        assertEquals("CHASIS: CH9001", m.getValueAt(1, 3));
        assertEquals("EMPRESA: 1 - HVN AUTOMOTORES", m.getValueAt(1, 5));
        assertEquals("PENDIENTE", m.getValueAt(3, 5));
        // The second cuota is still pending by 500.000 − 200.000 = 300.000.
        assertEquals("300.000,00", m.getValueAt(3, 6));
        // Totals: due 1.000.000, paid 500.000 + 200.000 = 700.000, pending 300.000.
        assertEquals("TOTAL: 1.000.000,00", m.getValueAt(4, 1));
        assertEquals("TOTAL: 700.000,00", m.getValueAt(4, 2));
        assertEquals("TOTAL: 300.000,00", m.getValueAt(4, 6));
        f.dispose();
    }
}
