/*
 * Drives the search dialog through its key listeners against two rows seeded in categorias.
 * Opening the dialog loads the grid and typing filters it. F5 returns the selected row's code and
 * closes the dialog, and F8 closes a second dialog with code 0.
 */
package View;

import static formularios.Avisos.campo;
import static org.junit.jupiter.api.Assertions.*;

import formularios.Avisos;
import formularios.BD;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.junit.jupiter.api.Test;

class jDialogBuscarTest {

    @Test
    void buscaPorDescripcionYAceptaConF5() throws Exception {
        // Deleting before inserting lets every run start from the same two rows.
        BD.sql("delete from categorias where cat_nro in (9001, 9002)",
                "insert into categorias (cat_nro, cat_descripcion) values (9001, 'LUBRICANTES PRUEBA'), (9002, 'FRENOS PRUEBA')");
        jDialogBuscar d = new jDialogBuscar(null, true, "Busca Categoria", 1, 0);
        d.pack();
        // The dialog is never shown, so the opened event is dispatched by hand; the grid is
        // expected to hold rows only after it.
        d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_OPENED));
        JTable tabla = campo(d, "jTableGrid");
        assertTrue(tabla.getRowCount() >= 2);

        JTextField texto = campo(d, "jTextDescripcion");
        // Lower case and an unfinished word still leave exactly one row, so the filter is expected
        // to ignore case and match part of the text.
        texto.setText("frenos prue");
        Avisos.tecla(texto, KeyEvent.VK_A);
        assertEquals(1, tabla.getRowCount());
        assertEquals("FRENOS PRUEBA", tabla.getValueAt(0, 1));
        tabla.setRowSelectionInterval(0, 0);
        Avisos.tecla(tabla, KeyEvent.VK_F5);
        assertEquals(9002, d.getCodigo());
        assertFalse(d.isDisplayable());

        // A fresh dialog is needed because F5 disposed the first one.
        jDialogBuscar otro = new jDialogBuscar(null, true, "Busca Categoria", 1, 0);
        otro.pack();
        Avisos.tecla(campo(otro, "jTextDescripcion"), KeyEvent.VK_F8);
        assertEquals(0, otro.getCodigo());
        assertFalse(otro.isDisplayable());
    }
}
