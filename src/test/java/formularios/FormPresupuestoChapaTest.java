/*
 * Builds a pledge budget for a vehicle sold on credit, saves it, then changes it and saves again
 * with F4. `cargar` opens the form, looks up the client and presses Enter on the chassis. That
 * loads the sale's operation amount and the fees. The first save stores the total in
 * presupuestochapa and in ventacre.venc_costo. The second save leaves one active row and one
 * deleted row.
 */
package formularios;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class FormPresupuestoChapaTest {

    /**
     * Client 9600017 has a single chassis, which the combo selects automatically. Enter on the
     * combo loads the vehicle's figures.
     */
    private FormPresupuestoChapa cargar() {
        FormPresupuestoChapa f = new FormPresupuestoChapa(null, true);
        f.Login(1, true, null);
        f.buscaCliente("9600017");
        assertEquals("PRESPRUEBA9617", FormPresupuestoChapa.comboChasis.getSelectedItem());
        Avisos.tecla(FormPresupuestoChapa.comboChasis, KeyEvent.VK_ENTER);
        return f;
    }

    @Test
    void presupuestoDeChapaConSusTasasSeGrabaYSeModificaConF4() throws Exception {
        // The rows are deleted and recreated so each run starts without a budget. The sale total
        // is 10.000.000 with a 2.000.000 initial payment.
        BD.sql("delete from presupuestochapa where prc_chasis = 'PRESPRUEBA9617'", "delete from ventacre where venc_nro = 9617",
                "delete from ventadet where det_nro = 9617", "delete from ventacab where ven_nro = 9617", "delete from productos where pro_codigo = 9617",
                "delete from clientes where cli_cod = 9617",
                "insert into clientes (cli_cod, cli_cedula, cli_nombre, cli_apelli, cli_correo) values (9617, '9600017', 'PRESUPUESTO', 'PRUEBA', '')",
                "insert into productos (pro_codigo, pro_codori, pro_detallelargo) values (9617, 'PRESPRUEBA9617', 'CAMIONETA DE PRUEBA')",
                "insert into ventacab (ven_nro, ven_cliente, ven_total, ven_moneda) values (9617, '9600017', 10000000, 1)",
                "insert into ventadet (det_nro, det_codprod, det_cantidad) values (9617, 'PRESPRUEBA9617', 1)",
                "insert into ventacre (venc_nro, venc_numventa, venc_cliente, venc_chasis, venc_moneda, venc_inientrega) values (9617, 9617, '9600017', 'PRESPRUEBA9617', 1, 2000000)");
        FormPresupuestoChapa f = cargar();
        assertEquals("10.000.000,00", ((JTextField) campo(f, "txtMonoperacionPre")).getText());
        // The pledge amount is the operation amount minus the initial payment: 10.000.000 −
        // 2.000.000.
        assertEquals("8.000.000,00", ((JTextField) campo(f, "txtPrenda")).getText());
        // prenda: verificacion + 0,74% de la operacion + inscripcion + tasa fija + interes + 0,63% de la prenda + roggio + escribano + wilmar + urgimiento
        assertEquals("1.483.996", ((JTextField) campo(f, "txtTotal")).getText());
        // Save is answered with yes. Afterwards the budget is active, tied to the client cedula
        // and to deposit 1.
        assertEquals(List.of("Registro Creado!"), Avisos.responder(true, null, EnEdt.de(((JButton) campo(f, "btnGrabar"))::doClick)));
        assertEquals("1483996.00 9600017 1", BD.valor("select prc_total || ' ' || prc_cliente || ' ' || prc_deposito from presupuestochapa"
                + " where prc_chasis = 'PRESPRUEBA9617' and prc_borrado = 0"));
        // The same total is copied into the credit's cost column.
        assertEquals("1483996.00", BD.valor("select venc_costo from ventacre where venc_nro = 9617"));
        f.dispose();

        // Reloading the chassis picks up the saved budget. Raising the notary fee to 400.000 and
        // pressing Enter raises the total by 50.000, to 1.533.996.
        f = cargar();
        JTextField escribano = campo(f, "txtTotalEscribano");
        escribano.setText("400.000");
        Avisos.tecla(escribano, KeyEvent.VK_ENTER);
        assertEquals("1.533.996", ((JTextField) campo(f, "txtTotal")).getText());
        // F4 in the field saves the change as a new active row and marks the previous row deleted.
        // The query expects one of each and the new total, also copied to venc_costo.
        assertEquals(List.of("Registro Creado!"), Avisos.responder(true, null, EnEdt.de(() -> Avisos.tecla(escribano, KeyEvent.VK_F4))));
        assertEquals("1 1533996.00 1", BD.valor("select count(*) filter (where prc_borrado = 0) || ' ' || max(prc_total) filter (where prc_borrado = 0)"
                + " || ' ' || count(*) filter (where prc_borrado = 1) from presupuestochapa where prc_chasis = 'PRESPRUEBA9617'"));
        assertEquals("1533996.00", BD.valor("select venc_costo from ventacre where venc_nro = 9617"));
        f.dispose();
    }
}
