/*
 * Holds one ventadet line as a mutable bean with plain accessors over cantidad, descuentoitem, the
 * two price doubles and totalitem, an int iva, and ProductosVO and DepstockVO references.
 * totalitem is stored, not computed from cantidad, precioventa and descuentoitem, so whoever sets
 * those must set it too.
 */
package Model;

public class VentadetVO {

    private double cantidad;
    private double descuentoitem;
    private int iva;
    /**
     * precioventa and precioventa1 are independent doubles; setting one never changes the other.
     */
    private double precioventa;
    private double precioventa1;
    /**
     * producto and stock start as null and are returned by reference, not copied.
     */
    private ProductosVO producto;
    private DepstockVO stock;
    private double totalitem;

    public VentadetVO() {
    }

    public double getCantidad() {
        return cantidad;
    }

    public void setCantidad(double cantidad) {
        this.cantidad = cantidad;
    }

    public double getDescuentoitem() {
        return descuentoitem;
    }

    public void setDescuentoitem(double descuentoitem) {
        this.descuentoitem = descuentoitem;
    }

    public int getIva() {
        return iva;
    }

    public void setIva(int iva) {
        this.iva = iva;
    }

    public double getPrecioventa() {
        return precioventa;
    }

    public void setPrecioventa(double precioventa) {
        this.precioventa = precioventa;
    }

    public double getPrecioventa1() {
        return precioventa1;
    }

    public void setPrecioventa1(double precioventa1) {
        this.precioventa1 = precioventa1;
    }

    public ProductosVO getProducto() {
        return producto;
    }

    public void setProducto(ProductosVO producto) {
        this.producto = producto;
    }

    public DepstockVO getStock() {
        return stock;
    }

    public void setStock(DepstockVO stock) {
        this.stock = stock;
    }

    public double getTotalitem() {
        return totalitem;
    }

    public void setTotalitem(double totalitem) {
        this.totalitem = totalitem;
    }
}
