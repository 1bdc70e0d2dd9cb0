/*
 * Holds one product view that mixes int, double and String values with references to CategoriasVO,
 * DepstockVO and UbicacionVO objects, each behind a plain getter and setter. The three references
 * start null, so code reading a nested value must check for null first. Nothing here is validated
 * or derived from other fields.
 */
package Model;

public class ProductosVO {

    private int borrado;
    /**
     * Held as a CategoriasVO reference rather than as an int code like those in ProductosCargaVO;
     * it stays null until setCategoria runs.
     */
    private CategoriasVO categoria;
    private String codorigen;
    private int conpro;
    private double costototal;
    private String detalle;
    private DepstockVO dstock;
    private int iva;
    private double minimo;
    private int perecedero;
    /**
     * Keeps the pro_ prefix while its neighbours drop it, so its accessors are getPro_imppro and
     * setPro_imppro, matching the names in ProductosCargaVO.
     */
    private int pro_imppro;
    private int pro_vehiculo;
    private double stock;
    private UbicacionVO ubicacion;
    private int valcopro;
    /**
     * A double here, while ProductosCargaVO stores pro_valporce as an int, so a fraction kept here
     * is lost if the value is copied there with a cast.
     */
    private double valporce;
    private String vencimiento;
    private double venta1;
    private double venta2;
    private double venta3;
    private double venta4;

    public ProductosVO() {
    }

    public int getBorrado() {
        return borrado;
    }

    public void setBorrado(int borrado) {
        this.borrado = borrado;
    }

    /**
     * Returns the same object that was set, not a copy, so changes made through it are also seen
     * by this ProductosVO.
     */
    public CategoriasVO getCategoria() {
        return categoria;
    }

    public void setCategoria(CategoriasVO categoria) {
        this.categoria = categoria;
    }

    public String getCodorigen() {
        return codorigen;
    }

    public void setCodorigen(String codorigen) {
        this.codorigen = codorigen;
    }

    public int getConpro() {
        return conpro;
    }

    public void setConpro(int conpro) {
        this.conpro = conpro;
    }

    public double getCostototal() {
        return costototal;
    }

    public void setCostototal(double costototal) {
        this.costototal = costototal;
    }

    public String getDetalle() {
        return detalle;
    }

    public void setDetalle(String detalle) {
        this.detalle = detalle;
    }

    public DepstockVO getDstock() {
        return dstock;
    }

    public void setDstock(DepstockVO dstock) {
        this.dstock = dstock;
    }

    public int getIva() {
        return iva;
    }

    public void setIva(int iva) {
        this.iva = iva;
    }

    public double getMinimo() {
        return minimo;
    }

    public void setMinimo(double minimo) {
        this.minimo = minimo;
    }

    public int getPerecedero() {
        return perecedero;
    }

    public void setPerecedero(int perecedero) {
        this.perecedero = perecedero;
    }

    public int getPro_imppro() {
        return pro_imppro;
    }

    public void setPro_imppro(int pro_imppro) {
        this.pro_imppro = pro_imppro;
    }

    public int getPro_vehiculo() {
        return pro_vehiculo;
    }

    public void setPro_vehiculo(int pro_vehiculo) {
        this.pro_vehiculo = pro_vehiculo;
    }

    public double getStock() {
        return stock;
    }

    public void setStock(double stock) {
        this.stock = stock;
    }

    public UbicacionVO getUbicacion() {
        return ubicacion;
    }

    public void setUbicacion(UbicacionVO ubicacion) {
        this.ubicacion = ubicacion;
    }

    public int getValcopro() {
        return valcopro;
    }

    public void setValcopro(int valcopro) {
        this.valcopro = valcopro;
    }

    public double getValporce() {
        return valporce;
    }

    public void setValporce(double valporce) {
        this.valporce = valporce;
    }

    public String getVencimiento() {
        return vencimiento;
    }

    public void setVencimiento(String vencimiento) {
        this.vencimiento = vencimiento;
    }

    public double getVenta1() {
        return venta1;
    }

    public void setVenta1(double venta1) {
        this.venta1 = venta1;
    }

    public double getVenta2() {
        return venta2;
    }

    public void setVenta2(double venta2) {
        this.venta2 = venta2;
    }

    public double getVenta3() {
        return venta3;
    }

    public void setVenta3(double venta3) {
        this.venta3 = venta3;
    }

    public double getVenta4() {
        return venta4;
    }

    /**
     * Sets venta4 alone. venta1 to venta3 are separate doubles and no ordering is enforced among
     * the four, so venta4 may be lower than venta1.
     */
    public void setVenta4(double venta4) {
        this.venta4 = venta4;
    }
}
