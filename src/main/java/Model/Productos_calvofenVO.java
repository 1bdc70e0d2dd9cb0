/*
 * Holds one row of seven prc_ fields: a String code and a String description plus five double
 * amounts, each behind a plain getter and setter, with nothing validated.
 */
package Model;

public class Productos_calvofenVO {

    /**
     * The code is a String here, unlike the int codes in the other value classes, so a value such
     * as 007 keeps its leading zeros.
     */
    private String prc_codigo;
    private double prc_compra;
    private String prc_descripcion;
    private double prc_stock;
    private double prc_stockminimo;
    private double prc_venta1;
    private double prc_venta2;

    public Productos_calvofenVO() {
    }

    public String getPrc_codigo() {
        return prc_codigo;
    }

    public void setPrc_codigo(String prc_codigo) {
        this.prc_codigo = prc_codigo;
    }

    public double getPrc_compra() {
        return prc_compra;
    }

    public void setPrc_compra(double prc_compra) {
        this.prc_compra = prc_compra;
    }

    public String getPrc_descripcion() {
        return prc_descripcion;
    }

    public void setPrc_descripcion(String prc_descripcion) {
        this.prc_descripcion = prc_descripcion;
    }

    public double getPrc_stock() {
        return prc_stock;
    }

    public void setPrc_stock(double prc_stock) {
        this.prc_stock = prc_stock;
    }

    public double getPrc_stockminimo() {
        return prc_stockminimo;
    }

    /**
     * Nothing ties this value to prc_stock, so a minimum above the current stock is stored exactly
     * as given.
     */
    public void setPrc_stockminimo(double prc_stockminimo) {
        this.prc_stockminimo = prc_stockminimo;
    }

    public double getPrc_venta1() {
        return prc_venta1;
    }

    public void setPrc_venta1(double prc_venta1) {
        this.prc_venta1 = prc_venta1;
    }

    public double getPrc_venta2() {
        return prc_venta2;
    }

    public void setPrc_venta2(double prc_venta2) {
        this.prc_venta2 = prc_venta2;
    }
}
