/*
 * Checks the number-to-words converters. The nroLetra constructor argument picks the currency word
 * (none for 0), and 255.9 becomes 255, so decimals are dropped rather than rounded. NumeroLetras
 * takes a dotted-thousands string and leaves its result in NumerosAletras.
 */
package Util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class MontoEnLetrasTest {

    @Test
    void montosEnLetrasEnGuaraniesYDolares() {
        assertEquals("UN MILLON QUINIENTOS MIL GUARANIES", new nroLetra(1).convertirLetras(1500000));
        assertEquals("VEINTIUN MIL CIENTO UNO DOLARES", new nroLetra(2).convertirLetras(21101));
        assertEquals("DOSCIENTOS CINCUENTA Y CINCO", new nroLetra(0).convertirLetras(255.9));
        assertEquals("MIL QUINIENTOS CON 05/100", new NroLetrasNew().convertirLetras(1500.05));
        NumeroLetras n = new NumeroLetras();
        n.AplicarConversion("2.000.016");
        assertEquals("DOS MILLONES DIECISEIS", n.NumerosAletras);
    }
}
