/*
 * Tests the collection date change screen on a fixture credit. Moving the pending installments by
 * a number of days charges a fee as a new credit and records old and new dates. The installment
 * dates themselves change only once DAOcambioFecha.cambiarFecha applies the saved change. credito
 * builds the data, pantalla opens the form loaded with it and enters the days, and columna reads a
 * table column as text for array asserts.
 */
package formularios;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import Controler.DAOcambioFecha;
import Model.UsuarioVO;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import jdbc.Conexion;
import org.junit.jupiter.api.Test;

class FormCambioFechaCobranzaTest {

    /** credito 9001 del cliente 9001001 con tres cuotas pendientes y una pagada */
    static void credito(String... vencimientos) throws Exception {
        // Deletes by the fixed ids 9000 to 9004 and by client, not only by credit, because the
        // inserts reuse those installment numbers. Installment 1 is paid and installments 2 to 4
        // take the three given due dates in order, so exactly three dates are needed.
        BD.sql("delete from vencuota where vcta_nrocredito = 9001 or vcta_cliente = '9001001' or vcta_nro between 9000 and 9004", "delete from ventacre where venc_cliente = '9001001'",
                "delete from deta_cambiofecha where de_idcebecera in (select ca_id from cabe_cambiofecha where ca_credito = 9001)",
                "delete from cabe_cambiofecha where ca_credito = 9001", "delete from clientes where cli_cod = 9001",
                "insert into clientes (cli_cod, cli_cedula, cli_nombre, cli_apelli) values (9001, '9001001', 'PRUEBA', 'COBRANZA')",
                "insert into ventacre (venc_nro, venc_cliente, venc_cantcuota) values (9001, '9001001', 4)",
                "insert into vencuota (vcta_nro, vcta_nrocredito, vcta_cliente, vcta_numcuota, vcta_fechavenci, vcta_totcuota, vcta_pagado) values"
                + " (9000, 9001, '9001001', 1, '10/12/2024', 500000, 1), (9001, 9001, '9001001', 2, '" + vencimientos[0] + "', 500000, 0),"
                + " (9002, 9001, '9001001', 3, '" + vencimientos[1] + "', 500000, 0), (9003, 9001, '9001001', 4, '" + vencimientos[2] + "', 500000, 0)");
    }

    static FormCambioFechaCobranza pantalla(String dias) throws Exception {
        FormCambioFechaCobranza f = new FormCambioFechaCobranza(null, true);
        // pasarDatos and cargarTabla are static, so the loaded client and table belong to the
        // class, and Login runs first on the new instance.
        f.Login(1, true, new UsuarioVO());
        FormCambioFechaCobranza.pasarDatos("9001001", "COBRANZA, PRUEBA", "9001");
        FormCambioFechaCobranza.cargarTabla("9001");
        JTextField txtDias = campo(f, "txtDias");
        txtDias.setText(dias);
        // Enter in the days field computes the new dates and the fee shown in txtMonto.
        Avisos.tecla(txtDias, KeyEvent.VK_ENTER);
        return f;
    }

    static String[] columna(JTable tabla, int col) {
        String[] r = new String[tabla.getRowCount()];
        for (int i = 0; i < r.length; i++) {
            // A null cell would throw here, so the rejected-days case expects empty strings
            // instead.
            r[i] = tabla.getValueAt(i, col).toString();
        }
        return r;
    }

    @Test
    void guardaElCambioYGeneraElCargoACobrar() throws Exception {
        credito("10/01/2025", "10/02/2025", "10/03/2025");
        FormCambioFechaCobranza f = pantalla("10");
        assertEquals("100.000,00", ((JTextField) campo(f, "txtMonto")).getText());
        List<String> avisos = Avisos.responder(true, null, ((JButton) campo(f, "btnGuardar"))::doClick);
        // Saving first asks for confirmation, answered yes.
        assertEquals(List.of("¿CAMBIAR LA FECHA?", "GUARDADO CON EXITO"), avisos);
        // ca_idcredito holds the number of the credit created for the fee, used below to find its
        // ventacre and vencuota rows.
        String cargo = BD.valor("select ca_idcredito from cabe_cambiofecha where ca_credito = 9001 and ca_dias = 10 and ca_monto = 100000"
                + " and ca_cedula = '9001001' and ca_usuario = 1");
        assertEquals("20/01/2025 20/02/2025 20/03/2025", BD.valor("select string_agg(de_fechanueva, ' ' order by de_couta) from deta_cambiofecha"
                + " join cabe_cambiofecha on ca_id = de_idcebecera where ca_credito = 9001"));
        // The fee credit carries 100000.00, otros_ingresos 13 and operation type 25, with a single
        // installment of type C for the same amount.
        assertEquals("100000.00 13 25", BD.valor("select venc_totalc || ' ' || venc_otros_ingresos || ' ' || venc_tipoperacion from ventacre"
                + " where venc_cliente = '9001001' and venc_nro = " + cargo));
        assertEquals("1 100000.00 C", BD.valor("select vcta_numcuota || ' ' || vcta_totcuota || ' ' || vcta_tipocuota from vencuota"
                + " where vcta_nrocredito = " + cargo));
        // Saving alone leaves the original due date of installment 2 untouched.
        assertEquals("10/01/2025", BD.valor("select vcta_fechavenci from vencuota where vcta_nro = 9001"));
    }

    @Test
    void nuevasFechasDeLasCuotasPendientes() throws Exception {
        credito("25/02/2024", "25/03/2024", "25/12/2024");
        // The array holds the form built inside the lambda, which can only capture effectively
        // final locals; the checked exception from pantalla is rethrown as an AssertionError.
        FormCambioFechaCobranza[] f = new FormCambioFechaCobranza[1];
        List<String> avisos = Avisos.responder(true, null, () -> {
            try {
                f[0] = pantalla("16");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // 16 days is past the 15-day limit, so the new-date column stays blank.
        assertEquals(List.of("LA FECHA NO PUEDE PASAR DE LOS 15 DIAS"), avisos);
        JTable tabla = campo(f[0], "tabla");
        assertArrayEquals(new String[]{"", "", ""}, columna(tabla, 2));

        JTextField txtDias = campo(f[0], "txtDias");
        txtDias.setText("12");
        Avisos.tecla(txtDias, KeyEvent.VK_ENTER);
        assertArrayEquals(new String[]{"2", "3", "4"}, columna(tabla, 0));
        // Each new date is the old one plus 12 days across month ends. For example, 25/02/2024
        // plus 12 gives 08/03/2024 because February 2024 has 29 days, and 25/12/2024 gives
        // 06/01/2025.
        assertArrayEquals(new String[]{"08/03/2024", "06/04/2024", "06/01/2025"}, columna(tabla, 2));
        assertEquals("200.000,00", ((JTextField) campo(f[0], "txtMonto")).getText());

        Avisos.responder(true, null, ((JButton) campo(f[0], "btnGuardar"))::doClick);
        int cargo = Integer.parseInt(BD.valor("select ca_idcredito from cabe_cambiofecha where ca_credito = 9001"));
        try (Connection con = Conexion.conectar()) {
            // Applying the saved change by its fee credit number writes the new dates to the
            // pending installments, while installment 1, already paid, keeps 10/12/2024.
            Avisos.responder(true, null, () -> DAOcambioFecha.cambiarFecha(con, cargo));
        }
        assertEquals("10/12/2024 08/03/2024 06/04/2024 06/01/2025", BD.valor("select string_agg(vcta_fechavenci, ' ' order by vcta_numcuota)"
                + " from vencuota where vcta_nrocredito = 9001"));
    }
}
