package Util;

/** Monto en letras: la parte entera del monto; con moneda 1 o 2 agrega GUARANIES o DOLARES. */
public class nroLetra {

    private final int moneda;

    public nroLetra() {
        this(0);
    }

    /** moneda: 0 solo el numero, 1 guaranies, 2 dolares */
    public nroLetra(int moneda) {
        this.moneda = moneda;
    }

    public String convertirLetras(double monto) {
        String s = new NtoLetras().toLetras((long) Math.floor(monto));
        return moneda == 1 ? s + " GUARANIES" : moneda == 2 ? s + " DOLARES" : s;
    }
}
