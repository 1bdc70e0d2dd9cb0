/*
 * Holds one stock row as four mutable fields with plain getters and setters; nothing is computed
 * or validated, so callers fill it field by field after the empty constructor.
 */
package Model;

public class DepstockVO {

    private int deposito;
    private String fecha;
    private String lote;
    /**
     * Starts null; setProducto stores the given reference itself, so later changes to that
     * ProductosVO object show through here.
     */
    private ProductosVO producto;

    public DepstockVO() {
    }

    public int getDeposito() {
        return deposito;
    }

    public void setDeposito(int deposito) {
        this.deposito = deposito;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getLote() {
        return lote;
    }

    public void setLote(String lote) {
        this.lote = lote;
    }

    public ProductosVO getProducto() {
        return producto;
    }

    public void setProducto(ProductosVO producto) {
        this.producto = producto;
    }
}
