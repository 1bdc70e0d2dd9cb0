/*
 * Holds one row of product data, an int id, two strings and three double amounts, read and written
 * through plain getters and setters with no checks.
 */
package Model;

public class Productos_grillaVO {

    private double cantidad;
    private String codigo;
    private double costo;
    private String detalle;
    private int id;
    private double total;

    /**
     * Leaves id and the three amounts at zero, and codigo and detalle null, until the setters run.
     */
    public Productos_grillaVO() {
    }

    /**
     * Copies each argument into its field in one step; total is stored as passed, with nothing
     * here tying it to cantidad or costo.
     */
    public Productos_grillaVO(int id, String codigo, String detalle, double cantidad, double costo, double total) {
        this.id = id;
        this.codigo = codigo;
        this.detalle = detalle;
        this.cantidad = cantidad;
        this.costo = costo;
        this.total = total;
    }

    public double getCantidad() {
        return cantidad;
    }

    public void setCantidad(double cantidad) {
        this.cantidad = cantidad;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public double getCosto() {
        return costo;
    }

    public void setCosto(double costo) {
        this.costo = costo;
    }

    public String getDetalle() {
        return detalle;
    }

    public void setDetalle(String detalle) {
        this.detalle = detalle;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
