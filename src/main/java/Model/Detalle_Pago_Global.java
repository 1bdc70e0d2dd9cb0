/*
 * Holds six pd_ values as mutable fields with plain accessors and no logic; five are int codes or
 * keys and pd_monto is the only double.
 */
package Model;

public class Detalle_Pago_Global {

    /**
     * pd_borrado is a bare int; no allowed values are enforced, and a new instance reads 0.
     */
    private int pd_borrado;
    private int pd_moneda;
    private double pd_monto;
    /**
     * pd_pago_venta_global and pd_venta are plain int keys, 0 until set; the class does not check
     * that they refer to existing rows.
     */
    private int pd_pago_venta_global;
    private int pd_tipo_negocio;
    private int pd_venta;

    public Detalle_Pago_Global() {
    }

    public int getPd_borrado() {
        return pd_borrado;
    }

    public void setPd_borrado(int pd_borrado) {
        this.pd_borrado = pd_borrado;
    }

    public int getPd_moneda() {
        return pd_moneda;
    }

    public void setPd_moneda(int pd_moneda) {
        this.pd_moneda = pd_moneda;
    }

    public double getPd_monto() {
        return pd_monto;
    }

    public void setPd_monto(double pd_monto) {
        this.pd_monto = pd_monto;
    }

    public int getPd_pago_venta_global() {
        return pd_pago_venta_global;
    }

    public void setPd_pago_venta_global(int pd_pago_venta_global) {
        this.pd_pago_venta_global = pd_pago_venta_global;
    }

    public int getPd_tipo_negocio() {
        return pd_tipo_negocio;
    }

    public void setPd_tipo_negocio(int pd_tipo_negocio) {
        this.pd_tipo_negocio = pd_tipo_negocio;
    }

    public int getPd_venta() {
        return pd_venta;
    }

    public void setPd_venta(int pd_venta) {
        this.pd_venta = pd_venta;
    }
}
