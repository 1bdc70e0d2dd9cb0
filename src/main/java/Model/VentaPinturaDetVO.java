/*
 * Holds one vpd_ line as loose values with getters and setters that copy them in and out
 * unchecked; it keeps no reference to a VentaPinturaCabVO, only plain numbers and text.
 */
package Model;

public class VentaPinturaDetVO {

    /**
     * vpd_cantidad is a double, so fractional quantities such as 1.5 are representable.
     */
    private double vpd_cantidad;
    private String vpd_chasis;
    private int vpd_codigo;
    private String vpd_codigopro;
    private double vpd_compra;
    private String vpd_detallepro;
    private int vpd_id_pro;
    /**
     * vpd_moneda is a String, unlike the int vep_moneda of the header class.
     */
    private String vpd_moneda;
    /**
     * vpd_monto is stored as set; nothing here computes it from vpd_cantidad and vpd_precio, so 2
     * x 50.0 gives 100.0 only if a caller sets it.
     */
    private double vpd_monto;
    private double vpd_precio;
    /**
     * vpd_venta and vpd_id_pro are ints that start at 0 until set; vpd_codigopro is separate text.
     */
    private int vpd_venta;

    public VentaPinturaDetVO() {
    }

    public double getVpd_cantidad() {
        return vpd_cantidad;
    }

    public void setVpd_cantidad(double vpd_cantidad) {
        this.vpd_cantidad = vpd_cantidad;
    }

    public String getVpd_chasis() {
        return vpd_chasis;
    }

    public void setVpd_chasis(String vpd_chasis) {
        this.vpd_chasis = vpd_chasis;
    }

    public int getVpd_codigo() {
        return vpd_codigo;
    }

    public void setVpd_codigo(int vpd_codigo) {
        this.vpd_codigo = vpd_codigo;
    }

    public String getVpd_codigopro() {
        return vpd_codigopro;
    }

    public void setVpd_codigopro(String vpd_codigopro) {
        this.vpd_codigopro = vpd_codigopro;
    }

    public double getVpd_compra() {
        return vpd_compra;
    }

    public void setVpd_compra(double vpd_compra) {
        this.vpd_compra = vpd_compra;
    }

    public String getVpd_detallepro() {
        return vpd_detallepro;
    }

    public void setVpd_detallepro(String vpd_detallepro) {
        this.vpd_detallepro = vpd_detallepro;
    }

    public int getVpd_id_pro() {
        return vpd_id_pro;
    }

    public void setVpd_id_pro(int vpd_id_pro) {
        this.vpd_id_pro = vpd_id_pro;
    }

    public String getVpd_moneda() {
        return vpd_moneda;
    }

    public void setVpd_moneda(String vpd_moneda) {
        this.vpd_moneda = vpd_moneda;
    }

    public double getVpd_monto() {
        return vpd_monto;
    }

    public void setVpd_monto(double vpd_monto) {
        this.vpd_monto = vpd_monto;
    }

    public double getVpd_precio() {
        return vpd_precio;
    }

    public void setVpd_precio(double vpd_precio) {
        this.vpd_precio = vpd_precio;
    }

    public int getVpd_venta() {
        return vpd_venta;
    }

    public void setVpd_venta(int vpd_venta) {
        this.vpd_venta = vpd_venta;
    }
}
