package utilidades;

/** Digito verificador del RUC paraguayo (algoritmo modulo 11 de la SET). */
public class CalculoRuc {

    /**
     * @param numero RUC o cedula sin el digito verificador (las letras se toman por su codigo ASCII)
     * @param basemax peso maximo antes de volver a 2 (la SET usa 11)
     */
    public int Pa_Calcular_Dv_11_A(String numero, int basemax) {
        StringBuilder al = new StringBuilder();
        for (char c : (numero == null ? "" : numero.trim().toUpperCase()).toCharArray()) {
            al.append(c >= '0' && c <= '9' ? String.valueOf(c) : String.valueOf((int) c));
        }
        int k = 2, total = 0;
        for (int i = al.length() - 1; i >= 0; i--) {
            if (k > basemax) {
                k = 2;
            }
            total += (al.charAt(i) - '0') * k;
            k++;
        }
        int resto = total % 11;
        return resto > 1 ? 11 - resto : 0;
    }
}
