/*
 * Holds an int codigo and four pa_-prefixed String fields, passed through getters and setters with
 * no conversion.
 */
package Model;

public class PagareVO {

    private int codigo;
    private String pa_cedcodeudor;
    /**
     * pa_fechavencimiento is text with no date check.
     */
    private String pa_fechavencimiento;
    /**
     * pa_interes is a String, not a number, so any arithmetic needs the caller to parse it first,
     * and a non-numeric value is stored as given.
     */
    private String pa_interes;
    private String pa_nrofactura;

    public PagareVO() {
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public String getPa_cedcodeudor() {
        return pa_cedcodeudor;
    }

    public void setPa_cedcodeudor(String pa_cedcodeudor) {
        this.pa_cedcodeudor = pa_cedcodeudor;
    }

    public String getPa_fechavencimiento() {
        return pa_fechavencimiento;
    }

    public void setPa_fechavencimiento(String pa_fechavencimiento) {
        this.pa_fechavencimiento = pa_fechavencimiento;
    }

    public String getPa_interes() {
        return pa_interes;
    }

    public void setPa_interes(String pa_interes) {
        this.pa_interes = pa_interes;
    }

    public String getPa_nrofactura() {
        return pa_nrofactura;
    }

    public void setPa_nrofactura(String pa_nrofactura) {
        this.pa_nrofactura = pa_nrofactura;
    }
}
