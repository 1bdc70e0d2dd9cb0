package Util;

/** Convierte el numero escrito en texto; el resultado queda en NumerosAletras. */
public class NumeroLetras {

    public String NumerosAletras = "";

    public void AplicarConversion(String numero) {
        String t = numero == null ? "" : numero.trim().replace(".", "");
        NumerosAletras = t.matches("-?\\d+") ? new NtoLetras().toLetras(Long.parseLong(t)) : "";
    }
}
