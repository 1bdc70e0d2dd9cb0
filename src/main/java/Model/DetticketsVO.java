/*
 * Plain holder for cant, codigo, detalle, punitario and total, with getters and setters.
 */
package Model;

public class DetticketsVO {

    private double cant;
    private String codigo;
    private String detalle;
    private double punitario;
    /**
     * total is stored as set and is not derived from the other fields; cant 2 and punitario 5000
     * do not make it 10000 unless the caller sets that.
     */
    private double total;

    public DetticketsVO() {
    }

    public double getCant() {
        return cant;
    }

    public void setCant(double cant) {
        this.cant = cant;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getDetalle() {
        return detalle;
    }

    public void setDetalle(String detalle) {
        this.detalle = detalle;
    }

    public double getPunitario() {
        return punitario;
    }

    public void setPunitario(double punitario) {
        this.punitario = punitario;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
