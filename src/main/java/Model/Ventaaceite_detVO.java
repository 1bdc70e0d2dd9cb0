/*
 * Keeps one ved_ line of loose values with unchecked getters and setters; unlike VentaPinturaDetVO
 * it has no own code, chasis or header number field.
 */
package Model;

public class Ventaaceite_detVO {

    /**
     * ved_cantidad, ved_compra, ved_monto and ved_precio are doubles; ved_monto is not derived, so
     * 3 x 10.0 yields 30.0 only if a caller stores it.
     */
    private double ved_cantidad;
    private String ved_codigopro;
    private double ved_compra;
    private String ved_detallepro;
    /**
     * ved_moneda is text, while the header class Ventaaceite_cabVO stores vea_moneda as an int.
     */
    private String ved_moneda;
    private double ved_monto;
    private double ved_precio;

    public Ventaaceite_detVO() {
    }

    public double getVed_cantidad() {
        return ved_cantidad;
    }

    public void setVed_cantidad(double ved_cantidad) {
        this.ved_cantidad = ved_cantidad;
    }

    public String getVed_codigopro() {
        return ved_codigopro;
    }

    public void setVed_codigopro(String ved_codigopro) {
        this.ved_codigopro = ved_codigopro;
    }

    public double getVed_compra() {
        return ved_compra;
    }

    public void setVed_compra(double ved_compra) {
        this.ved_compra = ved_compra;
    }

    public String getVed_detallepro() {
        return ved_detallepro;
    }

    public void setVed_detallepro(String ved_detallepro) {
        this.ved_detallepro = ved_detallepro;
    }

    public String getVed_moneda() {
        return ved_moneda;
    }

    public void setVed_moneda(String ved_moneda) {
        this.ved_moneda = ved_moneda;
    }

    public double getVed_monto() {
        return ved_monto;
    }

    public void setVed_monto(double ved_monto) {
        this.ved_monto = ved_monto;
    }

    public double getVed_precio() {
        return ved_precio;
    }

    public void setVed_precio(double ved_precio) {
        this.ved_precio = ved_precio;
    }
}
