/*
 * Represents one product record as a mutable bean of twenty-two fields, with a no-argument
 * constructor and a plain getter and setter for each field. Nothing is computed or cross-checked:
 * stock is not compared with the minimum, the three sale prices are not derived from prp_compra,
 * and the creation and modification fields are not filled in automatically. The caller therefore
 * sets each value it needs.
 */
package Model;

public class Productos_pinturaVO {

    /**
     * prp_borrado and prp_estado are plain ints with no meaning given to their values here; both
     * start at 0.
     */
    private int prp_borrado;
    private int prp_categoria;
    /**
     * prp_cod (int) and prp_codigo (String) are two separate codes; setting one leaves the other
     * unchanged, and prp_codigo keeps any leading zeros or letters.
     */
    private int prp_cod;
    private String prp_codigo;
    /**
     * prp_compra is independent of prp_venta1 to prp_venta3, so a sale price below the purchase
     * price is accepted.
     */
    private double prp_compra;
    /**
     * prp_deposito, prp_categoria, prp_proveedor and prp_inventario are int references that are
     * stored as given and never checked here.
     */
    private int prp_deposito;
    private String prp_descripcion;
    private int prp_estado;
    /**
     * prp_fechaingreso and prp_fechamodificado are unparsed Strings; the modification date changes
     * only when setPrp_fechamodificado is called, not when other setters run.
     */
    private String prp_fechaingreso;
    private String prp_fechamodificado;
    private int prp_inventario;
    /**
     * prp_maquina and prp_maquinamodificado are separate Strings, as are the ints prp_usuario and
     * prp_usuariomodificado; no setter copies one into the other.
     */
    private String prp_maquina;
    private String prp_maquinamodificado;
    private String prp_observacion;
    private int prp_proveedor;
    /**
     * prp_stock is a double, so fractional quantities such as 2.5 are kept; negative values are
     * accepted too.
     */
    private double prp_stock;
    /**
     * prp_stockminimo is only stored; no code here flags prp_stock falling below it, so a stock of
     * 1.0 with a minimum of 5.0 raises nothing.
     */
    private double prp_stockminimo;
    private int prp_usuario;
    private int prp_usuariomodificado;
    /**
     * The three sale prices are independent of one another; none serves as a default or fallback
     * for another.
     */
    private double prp_venta1;
    private double prp_venta2;
    private double prp_venta3;

    public Productos_pinturaVO() {
    }

    public int getPrp_borrado() {
        return prp_borrado;
    }

    public void setPrp_borrado(int prp_borrado) {
        this.prp_borrado = prp_borrado;
    }

    public int getPrp_categoria() {
        return prp_categoria;
    }

    public void setPrp_categoria(int prp_categoria) {
        this.prp_categoria = prp_categoria;
    }

    public int getPrp_cod() {
        return prp_cod;
    }

    public void setPrp_cod(int prp_cod) {
        this.prp_cod = prp_cod;
    }

    public String getPrp_codigo() {
        return prp_codigo;
    }

    public void setPrp_codigo(String prp_codigo) {
        this.prp_codigo = prp_codigo;
    }

    public double getPrp_compra() {
        return prp_compra;
    }

    public void setPrp_compra(double prp_compra) {
        this.prp_compra = prp_compra;
    }

    public int getPrp_deposito() {
        return prp_deposito;
    }

    public void setPrp_deposito(int prp_deposito) {
        this.prp_deposito = prp_deposito;
    }

    public String getPrp_descripcion() {
        return prp_descripcion;
    }

    public void setPrp_descripcion(String prp_descripcion) {
        this.prp_descripcion = prp_descripcion;
    }

    public int getPrp_estado() {
        return prp_estado;
    }

    public void setPrp_estado(int prp_estado) {
        this.prp_estado = prp_estado;
    }

    public String getPrp_fechaingreso() {
        return prp_fechaingreso;
    }

    public void setPrp_fechaingreso(String prp_fechaingreso) {
        this.prp_fechaingreso = prp_fechaingreso;
    }

    public String getPrp_fechamodificado() {
        return prp_fechamodificado;
    }

    public void setPrp_fechamodificado(String prp_fechamodificado) {
        this.prp_fechamodificado = prp_fechamodificado;
    }

    public int getPrp_inventario() {
        return prp_inventario;
    }

    public void setPrp_inventario(int prp_inventario) {
        this.prp_inventario = prp_inventario;
    }

    public String getPrp_maquina() {
        return prp_maquina;
    }

    public void setPrp_maquina(String prp_maquina) {
        this.prp_maquina = prp_maquina;
    }

    public String getPrp_maquinamodificado() {
        return prp_maquinamodificado;
    }

    public void setPrp_maquinamodificado(String prp_maquinamodificado) {
        this.prp_maquinamodificado = prp_maquinamodificado;
    }

    public String getPrp_observacion() {
        return prp_observacion;
    }

    public void setPrp_observacion(String prp_observacion) {
        this.prp_observacion = prp_observacion;
    }

    public int getPrp_proveedor() {
        return prp_proveedor;
    }

    public void setPrp_proveedor(int prp_proveedor) {
        this.prp_proveedor = prp_proveedor;
    }

    public double getPrp_stock() {
        return prp_stock;
    }

    /**
     * Overwrites the stock rather than adding to or subtracting from the previous figure, so the
     * caller must apply a movement before calling this.
     */
    public void setPrp_stock(double prp_stock) {
        this.prp_stock = prp_stock;
    }

    public double getPrp_stockminimo() {
        return prp_stockminimo;
    }

    public void setPrp_stockminimo(double prp_stockminimo) {
        this.prp_stockminimo = prp_stockminimo;
    }

    public int getPrp_usuario() {
        return prp_usuario;
    }

    public void setPrp_usuario(int prp_usuario) {
        this.prp_usuario = prp_usuario;
    }

    public int getPrp_usuariomodificado() {
        return prp_usuariomodificado;
    }

    public void setPrp_usuariomodificado(int prp_usuariomodificado) {
        this.prp_usuariomodificado = prp_usuariomodificado;
    }

    public double getPrp_venta1() {
        return prp_venta1;
    }

    public void setPrp_venta1(double prp_venta1) {
        this.prp_venta1 = prp_venta1;
    }

    public double getPrp_venta2() {
        return prp_venta2;
    }

    public void setPrp_venta2(double prp_venta2) {
        this.prp_venta2 = prp_venta2;
    }

    public double getPrp_venta3() {
        return prp_venta3;
    }

    public void setPrp_venta3(double prp_venta3) {
        this.prp_venta3 = prp_venta3;
    }
}
