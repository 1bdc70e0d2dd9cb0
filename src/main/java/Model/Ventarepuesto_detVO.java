/*
 * Holds one ventarepuesto_det row as a mutable bean in which every field carries the vrd_ prefix
 * and has a plain getter and setter. Product data appears three times: as the int vrd_id_pro, the
 * String vrd_codigopro and the vrd_detallepro text, and nothing here keeps them in step. The
 * doubles are stored as given, so vrd_monto and vrd_montodesc are not derived from vrd_precio,
 * vrd_cantidad or vrd_descuento.
 */
package Model;

public class Ventarepuesto_detVO {

    private double vrd_cantidad;
    private String vrd_chasis;
    /**
     * vrd_codigo and vrd_venta are ints that read 0 until set, and no link between them is
     * checked.
     */
    private int vrd_codigo;
    private String vrd_codigopro;
    /**
     * vrd_compra is a separate double; nothing here relates it to vrd_precio.
     */
    private double vrd_compra;
    private double vrd_descuento;
    private String vrd_detallepro;
    private int vrd_id_pro;
    /**
     * vrd_moneda is a String, whereas VentacabVO keeps moneda as an int.
     */
    private String vrd_moneda;
    private double vrd_monto;
    private double vrd_montodesc;
    private double vrd_precio;
    private int vrd_venta;

    public Ventarepuesto_detVO() {
    }

    public double getVrd_cantidad() {
        return vrd_cantidad;
    }

    public void setVrd_cantidad(double vrd_cantidad) {
        this.vrd_cantidad = vrd_cantidad;
    }

    public String getVrd_chasis() {
        return vrd_chasis;
    }

    public void setVrd_chasis(String vrd_chasis) {
        this.vrd_chasis = vrd_chasis;
    }

    public int getVrd_codigo() {
        return vrd_codigo;
    }

    public void setVrd_codigo(int vrd_codigo) {
        this.vrd_codigo = vrd_codigo;
    }

    public String getVrd_codigopro() {
        return vrd_codigopro;
    }

    public void setVrd_codigopro(String vrd_codigopro) {
        this.vrd_codigopro = vrd_codigopro;
    }

    public double getVrd_compra() {
        return vrd_compra;
    }

    public void setVrd_compra(double vrd_compra) {
        this.vrd_compra = vrd_compra;
    }

    public double getVrd_descuento() {
        return vrd_descuento;
    }

    public void setVrd_descuento(double vrd_descuento) {
        this.vrd_descuento = vrd_descuento;
    }

    public String getVrd_detallepro() {
        return vrd_detallepro;
    }

    public void setVrd_detallepro(String vrd_detallepro) {
        this.vrd_detallepro = vrd_detallepro;
    }

    public int getVrd_id_pro() {
        return vrd_id_pro;
    }

    public void setVrd_id_pro(int vrd_id_pro) {
        this.vrd_id_pro = vrd_id_pro;
    }

    public String getVrd_moneda() {
        return vrd_moneda;
    }

    public void setVrd_moneda(String vrd_moneda) {
        this.vrd_moneda = vrd_moneda;
    }

    public double getVrd_monto() {
        return vrd_monto;
    }

    public void setVrd_monto(double vrd_monto) {
        this.vrd_monto = vrd_monto;
    }

    public double getVrd_montodesc() {
        return vrd_montodesc;
    }

    public void setVrd_montodesc(double vrd_montodesc) {
        this.vrd_montodesc = vrd_montodesc;
    }

    public double getVrd_precio() {
        return vrd_precio;
    }

    public void setVrd_precio(double vrd_precio) {
        this.vrd_precio = vrd_precio;
    }

    public int getVrd_venta() {
        return vrd_venta;
    }

    public void setVrd_venta(int vrd_venta) {
        this.vrd_venta = vrd_venta;
    }
}
