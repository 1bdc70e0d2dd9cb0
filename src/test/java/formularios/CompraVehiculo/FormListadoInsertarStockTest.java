/*
 * Checks the listing that moves bought vehicles into stock. Two seeded purchases share catalogue
 * code 9001, and the first also has a reservation taken in customs. The first test ticks a row,
 * changes the other row's amount through its dialog and prints. The second ticks one row and runs
 * the stock load. It checks that only that vehicle gets a product, stock, vehicle row and
 * reservation data, and that it then shows under the other state.
 */
package formularios.CompraVehiculo;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import CalvoFen.FIngresoMontoVenta;
import Model.UsuarioVO;
import formularios.Avisos;
import formularios.BD;
import java.awt.event.MouseEvent;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import net.sf.jasperreports.view.JasperViewer;
import org.junit.jupiter.api.Test;

class FormListadoInsertarStockTest {

    /** dos vehiculos comprados sin ingresar (CHSTOCK9001 y CHSTOCK9002) y una seña tomada en aduana por el primero */
    static FormListadoInsertarStock pantalla() throws Exception {
        // Purchases total 80.000.000 + 70.000.000. Every catalogue row uses code 9001, and rows
        // from an earlier run are deleted before being inserted again.
        BD.sql("delete from productos where pro_codori like 'CHSTOCK900%'", "delete from depstock where sto_codprod like 'CHSTOCK900%'",
                "delete from vehiculo where ve_nrochasis like 'CHSTOCK900%'", "delete from detalle_compra where dc_id in (9001, 9002)",
                "delete from senadetalle where sen_id = 9001", "delete from marca where mar_cod = 9001", "delete from modelo where mo_cod = 9001",
                "delete from color where co_cod = 9001", "delete from anfabricacion where anfa_cod = 9001",
                "insert into marca values (9001, 'TOYOTA')", "insert into modelo (mo_cod, mo_descripcion) values (9001, 'HILUX')",
                "insert into color (co_cod, co_descripcion) values (9001, 'BLANCO')", "insert into anfabricacion (anfa_cod, anfa_descripcion) values (9001, '2020')",
                "insert into detalle_compra (dc_id, dc_fecha, dc_chasis, dc_marca, dc_modelo, dc_color, dc_anio, dc_montototal,"
                + " dc_nrodespacho, dc_comprobante, dc_carroceria) values"
                + " (9001, '03/02/2025', 'CHSTOCK9001', 9001, 9001, 9001, 9001, 80000000, 'D9001', 'FC9001', 'CABINA DOBLE'),"
                + " (9002, '04/02/2025', 'CHSTOCK9002', 9001, 9001, 9001, 9001, 70000000, 'D9001', 'FC9001', 'CABINA SIMPLE')",
                "insert into senadetalle (sen_id, sen_chasis, sen_cliente, sen_fecha) values (9001, 'CHSTOCK9001', '4444444', '10/02/2025')");
        FormListadoInsertarStock f = new FormListadoInsertarStock(null, true);
        f.Login(1, true, new UsuarioVO());
        ((JCheckBox) campo(f, "checkFiltroFecha")).setSelected(false);
        ((JCheckBox) campo(f, "chkChasis")).setSelected(true);
        ((JTextField) campo(f, "txtChasis")).setText("chstock900");
        FormListadoInsertarStock.btnBuscar.doClick();
        return f;
    }

    /**
     * Looks for the chassis in column 2 and fails the test if it is absent.
     */
    static int fila(JTable tabla, String chasis) {
        for (int i = 0; i < tabla.getRowCount(); i++) {
            if (chasis.equals(tabla.getValueAt(i, 2))) {
                return i;
            }
        }
        throw new AssertionError(chasis + " no esta en la lista");
    }

    /** marca la fila con un clic en la columna SELECCIONAR */
    static void marcar(JTable tabla, int fila) {
        // Both the cell value and the selected cell are set before the click, so a mouse listener
        // reading either sees the ticked row. The click is dispatched straight to the table with a
        // count of 1.
        tabla.setValueAt(true, fila, 12);
        tabla.changeSelection(fila, 12, false, false);
        tabla.dispatchEvent(new MouseEvent(tabla, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false));
    }

    @Test
    void listaMarcaCorrigeElTotalEImprime() throws Exception {
        FormListadoInsertarStock f = pantalla();
        JTable tabla = campo(f, "tabla");
        assertEquals(2, tabla.getRowCount());
        assertEquals("TOYOTA", tabla.getValueAt(0, 3));
        assertEquals("150.000.000,00", ((JLabel) campo(f, "txtCompra")).getText());

        marcar(tabla, fila(tabla, "CHSTOCK9001"));
        // Ticking is written to the database right away, not only to the table.
        assertEquals("true", BD.valor("select dc_marcado::text from detalle_compra where dc_id = 9001"));
        assertEquals("1", ((JLabel) campo(f, "txtSeleccion")).getText());

        int otra = fila(tabla, "CHSTOCK9002");
        // The double click opens the amount dialog, so it runs on a side thread joined after
        // Aceptar.
        Thread clic = new Thread(() -> Avisos.dobleClic(tabla, otra));
        clic.start();
        FIngresoMontoVenta monto = Avisos.ventana(FIngresoMontoVenta.class);
        monto.txtMonto.setText("72.500.000,00");
        ((JButton) campo(monto, "btnAceptar")).doClick();
        clic.join(5000);
        assertEquals("72.500.000,00", tabla.getValueAt(otra, 13));
        // The new amount is shown in column 13 and stored as the purchase total.
        assertEquals("72500000.00", BD.valor("select dc_montototal from detalle_compra where dc_id = 9002"));

        ((JButton) campo(f, "btnImprimir")).doClick();
        Avisos.ventana(JasperViewer.class).dispose();
        f.dispose();
    }

    @Test
    void ingresaAStockSoloLosMarcadosConSuCostoYSuSena() throws Exception {
        FormListadoInsertarStock f = pantalla();
        JTable tabla = campo(f, "tabla");
        marcar(tabla, fila(tabla, "CHSTOCK9001"));
        // Only ticked rows are loaded; exactly one success message is expected.
        List<String> avisos = Avisos.responder(true, null, ((JButton) campo(f, "jButton2"))::doClick);
        assertEquals(List.of("OPERACIÓN REALIZADA!"), avisos);
        assertEquals(1, tabla.getRowCount());
        assertEquals("CHSTOCK9002", tabla.getValueAt(0, 2));
        // The product takes cost and purchase total from the purchase and reservation client and
        // date from senadetalle, plus dispatch number and body type.
        assertEquals("80000000.00 80000000.00 1 1 4444444 10/02/2025 D9001 CABINA DOBLE", BD.valor("select pro_coststo || ' ' || pro_totalcompra"
                + " || ' ' || pro_vehiculo || ' ' || pro_sena || ' ' || pro_clientesena || ' ' || pro_vencimientosena || ' ' || pro_despacho"
                + " || ' ' || pro_carroceria from productos where pro_codori = 'CHSTOCK9001'"));
        assertEquals("1.00 1", BD.valor("select sto_cantidad || ' ' || sto_deposito from depstock where sto_codprod = 'CHSTOCK9001'"));
        assertEquals("9001 9001 9001 9001 TOYOTA", BD.valor("select ve_marca || ' ' || ve_modelo || ' ' || ve_color || ' ' || ve_anfabricacion"
                + " || ' ' || ve_detalle_marca from vehiculo where ve_nrochasis = 'CHSTOCK9001'"));
        // Once loaded, the purchase is flagged loaded, gets location 5 and is unticked.
        assertEquals("1 5 false", BD.valor("select dc_cargadostock || ' ' || dc_ubicacion || ' ' || dc_marcado::text from detalle_compra where dc_id = 9001"));
        assertEquals("1", BD.valor("select sen_actualizado from senadetalle where sen_id = 9001"));
        // The unticked purchase got no product row, so the query returns null.
        assertNull(BD.valor("select pro_codigo from productos where pro_codori = 'CHSTOCK9002'"));

        ((JComboBox<?>) campo(f, "cmbEstado")).setSelectedIndex(1);
        assertEquals(1, tabla.getRowCount());
        assertEquals("CHSTOCK9001", tabla.getValueAt(0, 2));
        f.dispose();
    }
}
