/*
 * Generates a debt from an employee's confirmed sales of the day. The employee is chosen in a
 * search dialog opened from the list on a worker thread. The test sums the two sales, marks the
 * row and generates the debt. It then verifies the new credit, its one cuota and the initial debt
 * row, and opens the sales detail from the generated row.
 */
package formularios.Mrperez;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import Model.UsuarioVO;
import View.FormConempleadoLiq;
import formularios.Avisos;
import formularios.BD;
import java.awt.event.KeyEvent;
import java.util.Date;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class FormListadoVentasMrLiquidarTest {

    @Test
    void eligeElEmpleadoYGeneraLaDeudaDeSusVentas() throws Exception {
        // Sales are stored with today's date, and the date filter below is set to today.
        String hoy = new java.text.SimpleDateFormat("dd/MM/yyyy").format(new Date());
        BD.sql("delete from venta_mrperez where mr_cedula = '9001001'", "delete from cliente where cli_cedula = '9001001'",
                "delete from clientes where cli_cod = 9001", "delete from empleado where emp_nro = 9001",
                "insert into empleado (emp_nro, emp_cedula, emp_nombre, emp_apelli) values (9001, '9001001', 'EMPLEADOPRUEBA', 'MR')",
                "insert into clientes (cli_cod, cli_cedula, cli_nombre, cli_apelli) values (9001, '9001001', 'EMPLEADOPRUEBA', 'MR')",
                "insert into cliente (cli_cedula, cli_empleado, cli_nombre) values ('9001001', 9001, 'EMPLEADOPRUEBA MR')",
                "insert into venta_mrperez (mr_cedula, mr_monto, mr_moneda, mr_fecha, mr_hora, mr_tipo, mr_confirmado)"
                + " values ('9001001', 100000, 1, '" + hoy + "', '10:00', 1, 1), ('9001001', 50000, 1, '" + hoy + "', '11:00', 1, 1)");
        FormListadoVentasMrLiquidar f = new FormListadoVentasMrLiquidar(null, true);
        f.Login(1, true, new UsuarioVO());
        FormListadoVentasMrLiquidar.chkFechaCarga.setSelected(true);
        FormListadoVentasMrLiquidar.txtDesdeFecha.setDate(new Date());
        FormListadoVentasMrLiquidar.txtHastaFecha.setDate(new Date());

        // The button opens the modal employee search, so it runs on its own thread while the test
        // fills that dialog.
        Thread ver = new Thread(((JButton) campo(f, "btnver"))::doClick);
        ver.start();
        FormConempleadoLiq busca = Avisos.ventana(FormConempleadoLiq.class);
        JTextField texto = campo(busca, "txtBuscar");
        texto.setText("empleadoprueba");
        // The key event starts the search on the text already typed. A double click on the first
        // result picks the employee and lets the thread finish.
        Avisos.tecla(texto, KeyEvent.VK_A);
        Avisos.dobleClic(campo(busca, "tabla"), 0);
        ver.join(5000);
        JTable tabla = FormListadoVentasMrLiquidar.tabla;
        assertEquals(1, tabla.getRowCount());
        assertEquals("9001", tabla.getValueAt(0, 0));
        // The employee's two sales are summed: 100.000 + 50.000 = 150.000. Column 4 shows 120.000,
        // the amount the generated debt carries.
        assertEquals("150.000,00", tabla.getValueAt(0, 3));
        assertEquals("120.000,00", tabla.getValueAt(0, 4));
        assertEquals("PENDIENTE", tabla.getValueAt(0, 7));

        // Ticking column 8 selects the row for generation.
        tabla.setValueAt(true, 0, 8);
        List<String> avisos = Avisos.responder(true, null, ((JButton) campo(f, "btnGenerar"))::doClick);
        assertEquals(List.of("¿Desea Generar Deuda?", "GENERADO CON EXITO!!!"), avisos);
        // Both sales receive the same credit number once generated.
        String credito = BD.valor("select distinct mr_credito from venta_mrperez where mr_cedula = '9001001' and mr_estado = 1");
        // The credit has operation type 8 and one cuota of 120.000, due today, plus an initial
        // debt row for the same amount.
        assertEquals("120000.00 8 1", BD.valor("select venc_totalc || ' ' || venc_tipoperacion || ' ' || venc_cantcuota from ventacre"
                + " where venc_cliente = '9001001' and venc_nro = " + credito));
        assertEquals("120000.00 " + hoy, BD.valor("select vcta_totcuota || ' ' || vcta_fechavenci from vencuota where vcta_nrocredito = " + credito));
        assertEquals("120000.00", BD.valor("select ini_totoperacion from inideucliente where ini_numcredito = " + credito));
        // The listing then shows only pending rows, so it becomes empty. Index 2 in the status
        // filter lists generated ones together with their credit number.
        assertEquals(0, tabla.getRowCount());
        FormListadoVentasMrLiquidar.jCestado.setSelectedIndex(2);
        FormListadoVentasMrLiquidar.btnBuscar.doClick();
        assertEquals("GENERADO", tabla.getValueAt(0, 7));
        assertEquals(credito, tabla.getValueAt(0, 9));

        // The double click opens a modal detail dialog, so it runs on a thread. Closing the dialog
        // lets the thread end.
        Thread detalle = new Thread(() -> Avisos.dobleClic(tabla, 0));
        detalle.start();
        FormDetalleVentaMr ventas = Avisos.ventana(FormDetalleVentaMr.class);
        assertEquals(2, ((JTable) campo(ventas, "tabla")).getRowCount());
        assertEquals("150.000,00", ((javax.swing.JLabel) campo(ventas, "txtTotal")).getText());
        ventas.dispose();
        detalle.join(5000);
        f.dispose();
    }
}
