/*
 * Carries nine cd_ values for one row, each in its own mutable field with a plain getter and
 * setter; no value is derived from another, so cd_valor is not computed from cd_stock, cd_compra
 * or the cd_venta fields here.
 */
package Model;

public class Detalle_Cierre_Mantenimiento {

    /**
     * cd_cab_cierre_mantenimiento is a plain int key; it defaults to 0 and nothing here checks it
     * against any other record.
     */
    private int cd_cab_cierre_mantenimiento;
    private String cd_codigo;
    private double cd_compra;
    private String cd_detalle;
    /**
     * Stock figures are doubles, so fractional amounts are kept; both start at 0.0 and nothing
     * enforces cd_stock against cd_stok_min.
     */
    private double cd_stock;
    private double cd_stok_min;
    private double cd_valor;
    /**
     * cd_venta1 and cd_venta2 are separate doubles with no ordering between them enforced by the
     * setters.
     */
    private double cd_venta1;
    private double cd_venta2;

    public Detalle_Cierre_Mantenimiento() {
    }

    public int getCd_cab_cierre_mantenimiento() {
        return cd_cab_cierre_mantenimiento;
    }

    public void setCd_cab_cierre_mantenimiento(int cd_cab_cierre_mantenimiento) {
        this.cd_cab_cierre_mantenimiento = cd_cab_cierre_mantenimiento;
    }

    public String getCd_codigo() {
        return cd_codigo;
    }

    public void setCd_codigo(String cd_codigo) {
        this.cd_codigo = cd_codigo;
    }

    public double getCd_compra() {
        return cd_compra;
    }

    public void setCd_compra(double cd_compra) {
        this.cd_compra = cd_compra;
    }

    public String getCd_detalle() {
        return cd_detalle;
    }

    public void setCd_detalle(String cd_detalle) {
        this.cd_detalle = cd_detalle;
    }

    public double getCd_stock() {
        return cd_stock;
    }

    public void setCd_stock(double cd_stock) {
        this.cd_stock = cd_stock;
    }

    public double getCd_stok_min() {
        return cd_stok_min;
    }

    public void setCd_stok_min(double cd_stok_min) {
        this.cd_stok_min = cd_stok_min;
    }

    public double getCd_valor() {
        return cd_valor;
    }

    public void setCd_valor(double cd_valor) {
        this.cd_valor = cd_valor;
    }

    public double getCd_venta1() {
        return cd_venta1;
    }

    public void setCd_venta1(double cd_venta1) {
        this.cd_venta1 = cd_venta1;
    }

    public double getCd_venta2() {
        return cd_venta2;
    }

    public void setCd_venta2(double cd_venta2) {
        this.cd_venta2 = cd_venta2;
    }
}
