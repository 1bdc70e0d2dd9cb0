/*
 * Checks that the exchange-rate form loads buy and sell quotes for the two exchange houses, using
 * the stub server's data in cotizaciones.json as the expected values. It then saves the cash
 * quotes and checks the newest cotizacion_contado row. It also clicks the buttons that copy the
 * dollar sell rate into other fields. Last, it opens the family-house listing on a side thread and
 * reads that listing's first row.
 */
package formularios.Caja;

import static org.junit.jupiter.api.Assertions.*;

import Model.UsuarioVO;
import Util.utGen;
import formularios.Avisos;
import formularios.BD;
import java.io.FileReader;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.junit.jupiter.api.Test;

// las cotizaciones llegan del servidor de stubs/cotizaciones (datos en cotizaciones.json)
class FormCambioCambiosChacoTest {

    private final utGen ut = new utGen();

    /**
     * Walks house → currency → array position and formats the number with cambDecimal, so it
     * compares equal to the form's text. The assertions pair position 0 with the buy fields and
     * position 1 with the sell fields.
     */
    private String dato(JSONObject d, String casa, String moneda, int i) {
        return ut.cambDecimal(((Number) ((JSONArray) ((JSONObject) d.get(casa)).get(moneda)).get(i)).doubleValue());
    }

    private String campo(Object f, String nombre) throws Exception {
        return ((JTextField) Avisos.campo(f, nombre)).getText();
    }

    @Test
    void traeLasCotizacionesDeLasCasasDeCambioYLasGuarda() throws Exception {
        JSONObject d = (JSONObject) new JSONParser().parse(new FileReader("stubs/cotizaciones/cotizaciones.json"));
        FormCambioCambiosChaco f = new FormCambioCambiosChaco(null, true);
        f.Login(1, true, new UsuarioVO());
        assertEquals(dato(d, "chaco", "USD", 0), campo(f, "txtCtc_dolarcompra"));
        assertEquals(dato(d, "chaco", "EUR", 1), campo(f, "txtCtc_euroventa"));
        assertEquals(dato(d, "familiar", "DOLAR", 1), campo(f, "txtCtf_dolarventa"));
        assertEquals(dato(d, "familiar", "REAL", 0), campo(f, "txtCtf_realcompra"));

        // responder returns the texts of the dialogs answered during the click; exactly one
        // success message is expected.
        assertEquals(List.of("Guardado correctamente!"), Avisos.responder(true, null, ((JButton) Avisos.campo(f, "btnGuardarContado"))::doClick));
        // Reads the newest saved row (highest ctc_id) and reformats its number the same way, so a
        // difference only in decimal notation doesn't fail the test.
        assertEquals(dato(d, "chaco", "USD", 0), ut.cambDecimal(Double.parseDouble(BD.valor(
                "select ctc_dolarcompra from cotizacion_contado order by ctc_id desc limit 1"))));
        assertEquals(dato(d, "chaco", "USD", 1), campo(f, "txtCtc_dolarventa1"));
        Avisos.responder(true, null, ((JButton) Avisos.campo(f, "jButton7"))::doClick);
        assertEquals(dato(d, "chaco", "USD", 1), campo(f, "txtDoven"));
        Avisos.responder(true, null, ((JButton) Avisos.campo(f, "jButton5"))::doClick);

        // The click runs on its own thread so this thread can wait for the listing window with
        // Avisos.ventana while the click has not returned.
        Thread listado = new Thread(((JButton) Avisos.campo(f, "jButton4"))::doClick);
        listado.start();
        FormListadoCambioFamiliar l = Avisos.ventana(FormListadoCambioFamiliar.class);
        JTable t = Avisos.campo(l, "tabla");
        assertEquals(dato(d, "familiar", "DOLAR", 1), t.getValueAt(0, 3));
        assertEquals(dato(d, "familiar", "EURO", 0), t.getValueAt(0, 8));
        l.dispose();
        // Joined after the listing is disposed, with a 5 second cap, so a click that never returns
        // cannot hang the test.
        listado.join(5000);
        f.dispose();
    }
}
