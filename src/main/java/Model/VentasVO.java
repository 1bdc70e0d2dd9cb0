/*
 * Holds one flat ventas row as a mutable bean of six fields with plain accessors. moneda and
 * formadepago are Strings rather than int codes, fecha is free text, and total is a double stored
 * as set rather than computed from cantidadcuota.
 */
package Model;

public class VentasVO {

    /**
     * cantidadcuota accepts 0 or negative values, since no check is made.
     */
    private int cantidadcuota;
    private String chasis;
    private String fecha;
    private String formadepago;
    private String moneda;
    private double total;

    public VentasVO() {
    }

    public int getCantidadcuota() {
        return cantidadcuota;
    }

    public void setCantidadcuota(int cantidadcuota) {
        this.cantidadcuota = cantidadcuota;
    }

    public String getChasis() {
        return chasis;
    }

    public void setChasis(String chasis) {
        this.chasis = chasis;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getFormadepago() {
        return formadepago;
    }

    public void setFormadepago(String formadepago) {
        this.formadepago = formadepago;
    }

    public String getMoneda() {
        return moneda;
    }

    public void setMoneda(String moneda) {
        this.moneda = moneda;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
