/*
 * Drives the origin-price screen from the main menu as the admin user. It saves a new price,
 * reopens it by number to change the amount, reopens it to delete it, then saves the same model
 * again. After each step it checks the dialog messages and the precio_origen rows. Each step goes
 * through abrir, which runs the menu click on a helper thread so the test thread can drive the
 * modal screen.
 */
package formularios;

import static org.junit.jupiter.api.Assertions.*;

import formularios.Main.Principal;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class FormAdministrarPrecioOrigenTest {

    @Test
    void guardaElPrecioLoModificaPorSuNumeroLoBorraYElSiguienteEsOtro() throws Exception {
        // Clears rows left by earlier runs so that the count of 2 at the end only sees this test's
        // rows.
        BD.sql("delete from precio_origen where po_modelo = 'MODELO PRUEBA 9001'");
        Principal p = new Principal(Principal.ingresar("admin", "admin"));
        List<String> avisos = abrir(p, "Precios de origen", null, () -> {
            FormAdministrarPrecioOrigen.txtModelo.setText("modelo prueba 9001");
            FormAdministrarPrecioOrigen.txtAnio.setText("2019");
            FormAdministrarPrecioOrigen.txtmonto.setText("15.250,50");
            FormAdministrarPrecioOrigen.txtPrefijo.setText("mp");
            FormAdministrarPrecioOrigen.btnGuardar.doClick();
        });
        assertEquals(List.of("REGISTRADO CON EXITO"), avisos);
        // The query checks the stored form of the typed values: model and prefix in uppercase,
        // "15.250,50" read with a decimal comma as 15250.50, and the row not deleted.
        String id = BD.valor("select po_id from precio_origen where po_modelo = 'MODELO PRUEBA 9001' and po_ano = '2019'"
                + " and po_monto = 15250.50 and po_prefijo = 'MP' and po_borrado = 0");
        assertNotNull(id);

        avisos = abrir(p, "Modificar precio de origen", id, () -> {
            assertEquals("2019", FormAdministrarPrecioOrigen.txtAnio.getText());
            FormAdministrarPrecioOrigen.txtmonto.setText("16.000,00");
            FormAdministrarPrecioOrigen.btnGuardar.doClick();
        });
        // Opening with a number first asks for the price number, answered with the id, so that
        // prompt is part of the messages.
        assertEquals(List.of("NRO. DE PRECIO", "MODIFICADO CON EXITO"), avisos);
        assertEquals("16000.00", BD.valor("select po_monto from precio_origen where po_id = " + id));

        // Key code 121 in the model field deletes the open record, and this only sets po_borrado
        // rather than removing the row.
        avisos = abrir(p, "Modificar precio de origen", id, () -> Avisos.tecla(FormAdministrarPrecioOrigen.txtModelo, 121));
        assertEquals(List.of("NRO. DE PRECIO", "BORRADO CON EXITO"), avisos);
        assertEquals("1", BD.valor("select po_borrado from precio_origen where po_id = " + id));

        abrir(p, "Precios de origen", null, () -> {
            FormAdministrarPrecioOrigen.txtModelo.setText("modelo prueba 9001");
            FormAdministrarPrecioOrigen.txtAnio.setText("2020");
            FormAdministrarPrecioOrigen.txtmonto.setText("9.000,00");
            FormAdministrarPrecioOrigen.txtPrefijo.setText("mp");
            FormAdministrarPrecioOrigen.btnGuardar.doClick();
        });
        // Saving the same model with another year adds a second row instead of reusing the deleted
        // one, which keeps year 2019 and its deleted mark.
        assertEquals("2019|1", BD.valor("select po_ano || '|' || po_borrado from precio_origen where po_id = " + id));
        assertEquals("2", BD.valor("select count(*) from precio_origen where po_modelo = 'MODELO PRUEBA 9001'"));
        p.dispose();
    }

    /** abre la pantalla desde el menu (contestando el numero que pide), hace la accion en ella y la cierra; los avisos vistos */
    private static List<String> abrir(Principal p, String opcion, String numero, Runnable accion) throws Exception {
        List<String> avisos = new ArrayList<>();
        // The menu click runs on the event thread inside this helper thread, and Avisos.responder
        // answers the dialogs it raises, giving the number when asked. The click returns only once
        // the modal screen closes.
        Thread menu = new Thread(() -> avisos.addAll(Avisos.responder(true, numero, EnEdt.de(Avisos.opcion(p, opcion)::doClick))));
        menu.start();
        FormAdministrarPrecioOrigen f = Avisos.ventana(FormAdministrarPrecioOrigen.class);
        EnEdt.de(accion).run();
        // Disposing the screen on the event thread ends the modal call, which lets the menu thread
        // finish; join waits up to ten seconds for it.
        EnEdt.de(f::dispose).run();
        menu.join(10000);
        return avisos;
    }
}
