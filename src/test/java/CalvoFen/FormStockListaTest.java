/*
 * Exercises the oil stock list against seeded products T9001 (stock 4) and T9002 (stock 0). It
 * covers filtering, editing a product with F6, generating a stock closing and browsing it,
 * printing, exporting and deleting with F8. abrir runs before each test, so each one starts with
 * fresh rows and a newly opened, already searched form. Actions that open modal windows run on a
 * second thread so the test can reach those windows.
 */
package CalvoFen;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import Controler.DAOUsuario;
import formularios.Avisos;
import formularios.BD;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import jdbc.Conexion;
import net.sf.jasperreports.view.JasperViewer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FormStockListaTest {

    private FormStockLista f;
    private JTable tabla;

    @BeforeEach
    void abrir() throws Exception {
        // Closing details are deleted before the headers they join on through
        // cd_cab_cierre_mantenimiento. Earlier closings are found through the PRUEBA-STOCK tag
        // that the first test writes.
        BD.sql("delete from detalle_cierre_mantenimiento where cd_codigo like 'T900%'",
                "delete from cab_cierre_mantenimiento where cm_maquina = 'PRUEBA-STOCK'",
                "delete from productos_calvofen where prc_codigo like 'T900%'",
                "insert into productos_calvofen (prc_codigo, prc_cod, prc_descripcion, prc_compra, prc_venta1, prc_venta2, prc_stock, prc_stockminimo, prc_deposito)"
                + " values ('T9001', 9001, 'ACEITE PRUEBA 5W30', 50000, 70000, 65000, 4, 2, 1),"
                + " ('T9002', 9002, 'FILTRO PRUEBA ACEITE', 30000, 45000, 40000, 0, 1, 1)");
        // The current user is set on Conexion before the form is built.
        Conexion.setUsua(DAOUsuario.buscaUsuaxcod(1));
        f = new FormStockLista(null, true, 0);
        f.Login(1989, true, null);
        ((JTextField) campo(f, "txtBuscar")).setText("t900");
        ((JButton) campo(f, "jButton1")).doClick();
        tabla = campo(f, "tabla1");
    }

    @Test
    void listaModificaConF6CierraElStockEImprime() throws Exception {
        // The lowercase text t900 still finds the T900 codes. With the default filter only T9001
        // is listed, and column 3 shows 4 × 50000 purchase price = 200.000,00.
        assertEquals(1, tabla.getRowCount());
        assertEquals("ACEITE PRUEBA 5W30", tabla.getValueAt(0, 1));
        assertEquals("200.000,00", tabla.getValueAt(0, 3));
        ((JRadioButton) campo(f, "rbStotodos")).setSelected(true);
        ((JButton) campo(f, "jButton1")).doClick();
        // Choosing rbStotodos and searching again adds T9002, whose stock is zero.
        assertEquals(2, tabla.getRowCount());
        // txtCompra sums 4 × 50000 + 0 × 30000 = 200000.
        assertEquals("200.000,00", ((JTextField) campo(f, "txtCompra")).getText());

        tabla.setRowSelectionInterval(0, 0);
        // F6 opens a modal AdministrarProductos window, so the key press runs on its own thread
        // while this thread edits that window.
        Thread f6 = new Thread(() -> Avisos.tecla(tabla, KeyEvent.VK_F6));
        f6.start();
        AdministrarProductos ap = Avisos.ventana(AdministrarProductos.class);
        assertEquals("ACEITE PRUEBA 5W30", ((JTextField) campo(ap, "txtDescripcion")).getText());
        ((JTextField) campo(ap, "txtVenta1")).setText("75.000,00");
        ((JTextField) campo(ap, "txtStockminimo")).setText("5,00");
        assertEquals(List.of("OPERACION CONFIRMADA"), Avisos.responder(true, null, ((JButton) campo(ap, "btnGuardar"))::doClick));
        ap.dispose();
        f6.join(5000);
        ((JButton) campo(f, "jButton1")).doClick();
        // Searching again reloads the row, showing the sale price and minimum stock saved through
        // AdministrarProductos.
        assertEquals("75.000,00", tabla.getValueAt(0, 4));
        assertEquals("5,00", tabla.getValueAt(0, 7));

        assertEquals(List.of("Generados Correctamente!"), Avisos.responder(true, null, ((JButton) campo(f, "btncierre"))::doClick));
        // The newest closing header is tagged so the queries below, and the cleanup in abrir, can
        // find it.
        BD.sql("update cab_cierre_mantenimiento set cm_maquina = 'PRUEBA-STOCK' where cm_id = (select max(cm_id) from cab_cierre_mantenimiento)");
        // cm_cantidad of 2 counts both products, and cm_compra of 200000 matches the purchase
        // total shown in txtCompra.
        assertEquals("2 200000.00", BD.valor("select cm_cantidad || ' ' || cm_compra from cab_cierre_mantenimiento where cm_maquina = 'PRUEBA-STOCK'"));
        // Each detail row records the stock, first sale price and minimum stock at closing time,
        // including the 75000 and 5 edited above.
        assertEquals("T9001 4.00 75000.00 5.00, T9002 0.00 45000.00 1.00", BD.valor("select string_agg(cd_codigo || ' ' || cd_stock || ' ' || cd_venta1"
                + " || ' ' || cd_stok_min, ', ' order by cd_codigo) from detalle_cierre_mantenimiento join cab_cierre_mantenimiento"
                + " on cm_id = cd_cab_cierre_mantenimiento where cm_maquina = 'PRUEBA-STOCK'"));

        // The listing button opens a modal FormCierreMantenimiento, so it runs on its own thread,
        // joined after the window is disposed.
        Thread listado = new Thread(((JButton) campo(f, "btnlistado"))::doClick);
        listado.start();
        FormCierreMantenimiento cierres = Avisos.ventana(FormCierreMantenimiento.class);
        JTable cab = campo(cierres, "tabla");
        assertEquals("PRUEBA-STOCK", cab.getValueAt(0, 4));
        // Double-clicking a closing header loads its product rows into tablaDetalle.
        Avisos.dobleClic(cab, 0);
        assertEquals("ACEITE PRUEBA 5W30", ((JTable) campo(cierres, "tablaDetalle")).getValueAt(0, 1));
        cierres.dispose();
        listado.join(5000);

        ((JButton) campo(f, "btnImprimir")).doClick();
        // Printing opens a JasperViewer without blocking, so the test looks it up directly and
        // checks its title.
        JasperViewer visor = Avisos.ventana(JasperViewer.class);
        assertEquals("LISTADO DE STOCK - ACEITES", visor.getTitle());
        visor.dispose();
        f.dispose();
    }

    @Test
    void borraConF8YExportaAExcel() throws Exception {
        ((JRadioButton) campo(f, "rbStotodos")).setSelected(true);
        ((JButton) campo(f, "jButton1")).doClick();
        // nanoTime gives each run a new file name. The path is the answer to the save dialog, and
        // the export appends .xls to it.
        File archivo = new File(System.getProperty("java.io.tmpdir"), "stock-prueba-" + System.nanoTime());
        List<String> avisos = Avisos.responder(true, archivo.getPath(), ((JButton) campo(f, "jButton2"))::doClick);
        assertEquals("TABLAS EXPORTADOS CON EXITOS!", avisos.get(avisos.size() - 1));
        assertTrue(new File(archivo.getPath() + ".xls").length() > 0);

        tabla.setRowSelectionInterval(1, 1);
        // F8 asks for confirmation, which is answered yes. T9002 is then flagged in prc_borrado
        // instead of being deleted, and it drops out of the refreshed table.
        Avisos.responder(true, null, () -> Avisos.tecla(tabla, KeyEvent.VK_F8));
        assertEquals("1", BD.valor("select prc_borrado from productos_calvofen where prc_codigo = 'T9002'"));
        assertEquals(1, tabla.getRowCount());
        f.dispose();
    }
}
