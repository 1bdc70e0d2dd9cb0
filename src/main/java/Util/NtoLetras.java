/*
 * Writes a whole number in capital Spanish words. The millions part is handled recursively, and
 * the part below one million goes to grupo, which splits it into thousands and units for centenas
 * to word from the three tables. A final step turns a trailing "UN" into "UNO".
 */
package Util;

/** Numero entero en letras, en mayusculas: 1500 -> "MIL QUINIENTOS". */
public class NtoLetras {

    private static final String[] UNIDADES = {"", "UN", "DOS", "TRES", "CUATRO", "CINCO", "SEIS", "SIETE", "OCHO", "NUEVE",
        "DIEZ", "ONCE", "DOCE", "TRECE", "CATORCE", "QUINCE", "DIECISEIS", "DIECISIETE", "DIECIOCHO", "DIECINUEVE",
        "VEINTE", "VEINTIUN", "VEINTIDOS", "VEINTITRES", "VEINTICUATRO", "VEINTICINCO", "VEINTISEIS", "VEINTISIETE", "VEINTIOCHO", "VEINTINUEVE"};
    private static final String[] DECENAS = {"", "", "", "TREINTA", "CUARENTA", "CINCUENTA", "SESENTA", "SETENTA", "OCHENTA", "NOVENTA"};
    private static final String[] CENTENAS = {"", "CIENTO", "DOSCIENTOS", "TRESCIENTOS", "CUATROCIENTOS", "QUINIENTOS",
        "SEISCIENTOS", "SETECIENTOS", "OCHOCIENTOS", "NOVECIENTOS"};

    /** 0..999 */
    private static String centenas(int n) {
        if (n == 100) {
            return "CIEN";
        }
        // For example, 345 gives c=3 and r=45, which produce "TRESCIENTOS CUARENTA Y CINCO".
        // Remainders under 30 are taken whole from UNIDADES, which runs up to VEINTINUEVE.
        int c = n / 100, r = n % 100;
        String s = CENTENAS[c];
        if (r > 0) {
            s += (s.isEmpty() ? "" : " ") + (r < 30 ? UNIDADES[r] : DECENAS[r / 10] + (r % 10 > 0 ? " Y " + UNIDADES[r % 10] : ""));
        }
        return s;
    }

    public String toLetras(long numero) {
        if (numero == 0) {
            return "CERO";
        }
        if (numero < 0) {
            return "MENOS " + toLetras(-numero);
        }
        String s = grupo(numero % 1000000);
        long millones = numero / 1000000;
        if (millones > 0) {
            // The count of millions keeps the short form. For 21 the recursive word ends in UNO
            // and is cut back to UN, giving "VEINTIUN MILLONES".
            String m = millones == 1 ? "UN MILLON" : toLetras(millones).replaceAll("UNO$", "UN") + " MILLONES";
            s = m + (s.isEmpty() ? "" : " " + s);
        }
        // A final UN becomes UNO, so 21 gives "VEINTIUNO" and 1 gives "UNO".
        return s.endsWith("UN") && !s.endsWith("MILLON") ? s + "O" : s;
    }

    /** 0..999999 */
    private static String grupo(long n) {
        int miles = (int) (n / 1000), resto = (int) (n % 1000);
        // Exactly one thousand is "MIL" rather than "UN MIL", while 21000 becomes "VEINTIUN MIL"
        // through centenas(21).
        String s = miles == 0 ? "" : miles == 1 ? "MIL" : centenas(miles) + " MIL";
        if (resto > 0) {
            s += (s.isEmpty() ? "" : " ") + centenas(resto);
        }
        return s;
    }
}
