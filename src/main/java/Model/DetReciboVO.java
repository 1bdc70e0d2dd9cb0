/*
 * Holds one dr_ row plus codigo as six independent mutable fields; getters return exactly what the
 * setters last stored, with no validation or conversion.
 */
package Model;

public class DetReciboVO {

    private int codigo;
    /**
     * dr_fecha is kept as the caller's string, unparsed, and is null until set.
     */
    private String dr_fecha;
    private double dr_monto;
    /**
     * The three dr_nro int fields start at 0 and accept any value, negative included, since
     * nothing checks them.
     */
    private int dr_nrocredito;
    private int dr_nrocuota;
    private int dr_nropago;

    public DetReciboVO() {
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public String getDr_fecha() {
        return dr_fecha;
    }

    public void setDr_fecha(String dr_fecha) {
        this.dr_fecha = dr_fecha;
    }

    public double getDr_monto() {
        return dr_monto;
    }

    public void setDr_monto(double dr_monto) {
        this.dr_monto = dr_monto;
    }

    public int getDr_nrocredito() {
        return dr_nrocredito;
    }

    public void setDr_nrocredito(int dr_nrocredito) {
        this.dr_nrocredito = dr_nrocredito;
    }

    public int getDr_nrocuota() {
        return dr_nrocuota;
    }

    public void setDr_nrocuota(int dr_nrocuota) {
        this.dr_nrocuota = dr_nrocuota;
    }

    public int getDr_nropago() {
        return dr_nropago;
    }

    public void setDr_nropago(int dr_nropago) {
        this.dr_nropago = dr_nropago;
    }
}
