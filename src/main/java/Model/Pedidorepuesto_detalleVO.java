/*
 * Holds one line of a PedidorepuestoVO as ten private fields with plain getters and setters, and
 * the line refers back to its header only through the int prd_pedidorepuestoid, which no code here
 * sets.
 */
package Model;

public class Pedidorepuesto_detalleVO {

    /**
     * A double, so fractional quantities such as 1.5 are accepted, and no check rejects zero or
     * negative values.
     */
    private double prd_cantidad;
    private String prd_codigopro;
    private int prd_condicioncompra;
    private String prd_descripcion;
    private int prd_estado;
    private int prd_id;
    private int prd_pedidorepuestoid;
    /**
     * prd_precio, prd_cantidad and prd_total are independent: setting a quantity of 2 and a price
     * of 1500 leaves prd_total at 0.0 rather than 3000 until a caller sets it.
     */
    private double prd_precio;
    /**
     * Separate from prd_codigopro, so setting the int id changes neither the code text nor the
     * description.
     */
    private int prd_productos_repuestoid;
    private double prd_total;

    /**
     * Leaves the numbers at 0 or 0.0 and the two Strings at null.
     */
    public Pedidorepuesto_detalleVO() {
    }

    public double getPrd_cantidad() {
        return prd_cantidad;
    }

    public void setPrd_cantidad(double prd_cantidad) {
        this.prd_cantidad = prd_cantidad;
    }

    public String getPrd_codigopro() {
        return prd_codigopro;
    }

    public void setPrd_codigopro(String prd_codigopro) {
        this.prd_codigopro = prd_codigopro;
    }

    public int getPrd_condicioncompra() {
        return prd_condicioncompra;
    }

    public void setPrd_condicioncompra(int prd_condicioncompra) {
        this.prd_condicioncompra = prd_condicioncompra;
    }

    public String getPrd_descripcion() {
        return prd_descripcion;
    }

    public void setPrd_descripcion(String prd_descripcion) {
        this.prd_descripcion = prd_descripcion;
    }

    public int getPrd_estado() {
        return prd_estado;
    }

    public void setPrd_estado(int prd_estado) {
        this.prd_estado = prd_estado;
    }

    public int getPrd_id() {
        return prd_id;
    }

    public void setPrd_id(int prd_id) {
        this.prd_id = prd_id;
    }

    public int getPrd_pedidorepuestoid() {
        return prd_pedidorepuestoid;
    }

    public void setPrd_pedidorepuestoid(int prd_pedidorepuestoid) {
        this.prd_pedidorepuestoid = prd_pedidorepuestoid;
    }

    public double getPrd_precio() {
        return prd_precio;
    }

    public void setPrd_precio(double prd_precio) {
        this.prd_precio = prd_precio;
    }

    public int getPrd_productos_repuestoid() {
        return prd_productos_repuestoid;
    }

    public void setPrd_productos_repuestoid(int prd_productos_repuestoid) {
        this.prd_productos_repuestoid = prd_productos_repuestoid;
    }

    public double getPrd_total() {
        return prd_total;
    }

    public void setPrd_total(double prd_total) {
        this.prd_total = prd_total;
    }
}
