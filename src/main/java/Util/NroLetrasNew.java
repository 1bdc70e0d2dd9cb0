/*
 * Splits an amount into its whole part and cents, writes the whole part in words with NtoLetras
 * and appends the cents over 100.
 */
package Util;

/** Monto en letras con sus centavos: 1500.5 -> "MIL QUINIENTOS CON 50/100". */
public class NroLetrasNew {

    public String convertirLetras(double monto) {
        long entero = (long) Math.floor(monto);
        long centavos = Math.round((monto - entero) * 100);
        // Rounding can reach 100 cents. For example, 2.996 gives 2 and round(99.6) = 100, which is
        // carried into 3 with no cents.
        if (centavos == 100) {
            entero++;
            centavos = 0;
        }
        String s = new NtoLetras().toLetras(entero);
        return centavos > 0 ? s + " CON " + (centavos < 10 ? "0" : "") + centavos + "/100" : s;
    }
}
