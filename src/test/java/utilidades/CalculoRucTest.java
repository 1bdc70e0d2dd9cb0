/*
 * Checks the modulo-11 check digit from CalculoRuc. Also checks that Comparador sorts amounts by
 * value, dates by date and text ignoring case.
 */
package utilidades;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class CalculoRucTest {

    @Test
    void digitoVerificadorModulo11() {
        CalculoRuc ruc = new CalculoRuc();
        // The second argument is the modulus base, 11 in all three cases.
        assertEquals(9, ruc.Pa_Calcular_Dv_11_A("1234567", 11));
        assertEquals(8, ruc.Pa_Calcular_Dv_11_A("80000519", 11));
        assertEquals(0, ruc.Pa_Calcular_Dv_11_A("6", 11));
    }

    @Test
    void comparadorOrdenaMontosComoNumerosYFechasComoFechas() {
        List<Object> montos = Arrays.asList("1.000.000", "950.000", "", "12.500,50");
        // Empty sorts first. Dots as thousands separators and a comma as the decimal mark are read
        // as numbers, giving 12.500,50 < 950.000 < 1.000.000, which text order would not give.
        montos.sort(new Comparador());
        assertEquals(Arrays.asList("", "12.500,50", "950.000", "1.000.000"), montos);
        // A December date comes before a January date of the next year, the reverse of plain text
        // order.
        assertTrue(new Comparador().compare("31/12/2025", "01/01/2026") < 0);
        // Plain String order puts uppercase B before a, so this passes only when case is ignored.
        assertTrue(new Comparador().compare("ana", "Bruno") < 0);
    }
}
