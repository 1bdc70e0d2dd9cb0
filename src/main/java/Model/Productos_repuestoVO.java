/*
 * Carries one record of 36 values prefixed prr_, mixing strings, ints and doubles, from the code
 * that fills it to the code that reads it. Each getter returns exactly what the matching setter
 * last stored; nothing is computed, validated or shared between fields. Only the no-argument
 * constructor exists, so a caller builds an empty instance and then sets each field it needs. Any
 * field left unset keeps the Java default of null, 0 or 0.0.
 */
package Model;

public class Productos_repuestoVO {

    /**
     * prr_aplicacion and the other String fields keep whatever reference their setter receives,
     * null included, with no trimming or length check.
     */
    private String prr_aplicacion;
    /**
     * prr_borrado is an int with no range enforced here; any int, negative included, is stored and
     * returned unchanged.
     */
    private int prr_borrado;
    private int prr_categoria;
    private String prr_chasis;
    /**
     * prr_cod is an int while prr_codigo and prr_cod_original are strings; the three are
     * independent, and setting one never changes another.
     */
    private int prr_cod;
    private String prr_cod_original;
    private String prr_codigo;
    private int prr_color;
    /**
     * prr_compra, prr_descuento, the two stock fields and the three venta fields are doubles, so
     * binary rounding applies: storing 0.1 + 0.2 reads back as 0.30000000000000004.
     */
    private double prr_compra;
    private int prr_deposito;
    private String prr_descripcion;
    /**
     * prr_descuento is stored on its own; nothing here applies it to prr_compra or to any venta
     * value.
     */
    private double prr_descuento;
    private int prr_estado;
    /**
     * The three fecha fields are plain strings, so no date is parsed and no format is checked when
     * they are set.
     */
    private String prr_fechaingreso;
    private String prr_fechamodificado;
    private String prr_fechaultima;
    private int prr_localizacion;
    /**
     * prr_maquina and prr_maquinamodificado, like prr_usuario and prr_usuariomodificado, are
     * separate fields; setting one of a pair leaves the other as it was.
     */
    private String prr_maquina;
    private String prr_maquinamodificado;
    private String prr_nro_serie;
    private String prr_observacion;
    private String prr_origen;
    private int prr_proveedor;
    private String prr_serie_compatible;
    private int prr_servicio;
    /**
     * Nothing here compares prr_stock with prr_stockminimo or keeps either non-negative; setting
     * -3.0 stores -3.0.
     */
    private double prr_stock;
    private double prr_stockminimo;
    private String prr_subtipo_vehiculo;
    /**
     * prr_tipo is an int, independent of the strings prr_tipo_vehiculo and prr_subtipo_vehiculo.
     */
    private int prr_tipo;
    private String prr_tipo_vehiculo;
    private int prr_ubicacion;
    private int prr_usuario;
    private int prr_usuariomodificado;
    /**
     * prr_venta1, prr_venta2 and prr_venta3 are set separately, and no order among them and no
     * relation to prr_compra is enforced.
     */
    private double prr_venta1;
    private double prr_venta2;
    private double prr_venta3;

    /**
     * Leaves the 16 String fields null, the 13 int fields 0 and the 7 double fields 0.0 until
     * their setters run.
     */
    public Productos_repuestoVO() {
    }

    public String getPrr_aplicacion() {
        return prr_aplicacion;
    }

    public void setPrr_aplicacion(String prr_aplicacion) {
        this.prr_aplicacion = prr_aplicacion;
    }

    public int getPrr_borrado() {
        return prr_borrado;
    }

    public void setPrr_borrado(int prr_borrado) {
        this.prr_borrado = prr_borrado;
    }

    public int getPrr_categoria() {
        return prr_categoria;
    }

    public void setPrr_categoria(int prr_categoria) {
        this.prr_categoria = prr_categoria;
    }

    public String getPrr_chasis() {
        return prr_chasis;
    }

    public void setPrr_chasis(String prr_chasis) {
        this.prr_chasis = prr_chasis;
    }

    public int getPrr_cod() {
        return prr_cod;
    }

    public void setPrr_cod(int prr_cod) {
        this.prr_cod = prr_cod;
    }

    public String getPrr_cod_original() {
        return prr_cod_original;
    }

    public void setPrr_cod_original(String prr_cod_original) {
        this.prr_cod_original = prr_cod_original;
    }

    public String getPrr_codigo() {
        return prr_codigo;
    }

    /**
     * Stores the reference given; a later getPrr_codigo returns that same String, or null if null
     * was passed.
     */
    public void setPrr_codigo(String prr_codigo) {
        this.prr_codigo = prr_codigo;
    }

    public int getPrr_color() {
        return prr_color;
    }

    public void setPrr_color(int prr_color) {
        this.prr_color = prr_color;
    }

    public double getPrr_compra() {
        return prr_compra;
    }

    public void setPrr_compra(double prr_compra) {
        this.prr_compra = prr_compra;
    }

    public int getPrr_deposito() {
        return prr_deposito;
    }

    public void setPrr_deposito(int prr_deposito) {
        this.prr_deposito = prr_deposito;
    }

    public String getPrr_descripcion() {
        return prr_descripcion;
    }

    public void setPrr_descripcion(String prr_descripcion) {
        this.prr_descripcion = prr_descripcion;
    }

    public double getPrr_descuento() {
        return prr_descuento;
    }

    public void setPrr_descuento(double prr_descuento) {
        this.prr_descuento = prr_descuento;
    }

    public int getPrr_estado() {
        return prr_estado;
    }

    public void setPrr_estado(int prr_estado) {
        this.prr_estado = prr_estado;
    }

    public String getPrr_fechaingreso() {
        return prr_fechaingreso;
    }

    public void setPrr_fechaingreso(String prr_fechaingreso) {
        this.prr_fechaingreso = prr_fechaingreso;
    }

    public String getPrr_fechamodificado() {
        return prr_fechamodificado;
    }

    public void setPrr_fechamodificado(String prr_fechamodificado) {
        this.prr_fechamodificado = prr_fechamodificado;
    }

    public String getPrr_fechaultima() {
        return prr_fechaultima;
    }

    public void setPrr_fechaultima(String prr_fechaultima) {
        this.prr_fechaultima = prr_fechaultima;
    }

    public int getPrr_localizacion() {
        return prr_localizacion;
    }

    public void setPrr_localizacion(int prr_localizacion) {
        this.prr_localizacion = prr_localizacion;
    }

    public String getPrr_maquina() {
        return prr_maquina;
    }

    public void setPrr_maquina(String prr_maquina) {
        this.prr_maquina = prr_maquina;
    }

    public String getPrr_maquinamodificado() {
        return prr_maquinamodificado;
    }

    public void setPrr_maquinamodificado(String prr_maquinamodificado) {
        this.prr_maquinamodificado = prr_maquinamodificado;
    }

    public String getPrr_nro_serie() {
        return prr_nro_serie;
    }

    public void setPrr_nro_serie(String prr_nro_serie) {
        this.prr_nro_serie = prr_nro_serie;
    }

    public String getPrr_observacion() {
        return prr_observacion;
    }

    public void setPrr_observacion(String prr_observacion) {
        this.prr_observacion = prr_observacion;
    }

    public String getPrr_origen() {
        return prr_origen;
    }

    public void setPrr_origen(String prr_origen) {
        this.prr_origen = prr_origen;
    }

    public int getPrr_proveedor() {
        return prr_proveedor;
    }

    public void setPrr_proveedor(int prr_proveedor) {
        this.prr_proveedor = prr_proveedor;
    }

    public String getPrr_serie_compatible() {
        return prr_serie_compatible;
    }

    public void setPrr_serie_compatible(String prr_serie_compatible) {
        this.prr_serie_compatible = prr_serie_compatible;
    }

    public int getPrr_servicio() {
        return prr_servicio;
    }

    public void setPrr_servicio(int prr_servicio) {
        this.prr_servicio = prr_servicio;
    }

    public double getPrr_stock() {
        return prr_stock;
    }

    /**
     * Replaces the stock value outright; there is no add or subtract method, so changing stock
     * means reading the value, computing the new one and setting it.
     */
    public void setPrr_stock(double prr_stock) {
        this.prr_stock = prr_stock;
    }

    public double getPrr_stockminimo() {
        return prr_stockminimo;
    }

    /**
     * Stores the minimum on its own; it neither triggers nor checks anything against prr_stock.
     */
    public void setPrr_stockminimo(double prr_stockminimo) {
        this.prr_stockminimo = prr_stockminimo;
    }

    public String getPrr_subtipo_vehiculo() {
        return prr_subtipo_vehiculo;
    }

    public void setPrr_subtipo_vehiculo(String prr_subtipo_vehiculo) {
        this.prr_subtipo_vehiculo = prr_subtipo_vehiculo;
    }

    public int getPrr_tipo() {
        return prr_tipo;
    }

    public void setPrr_tipo(int prr_tipo) {
        this.prr_tipo = prr_tipo;
    }

    public String getPrr_tipo_vehiculo() {
        return prr_tipo_vehiculo;
    }

    public void setPrr_tipo_vehiculo(String prr_tipo_vehiculo) {
        this.prr_tipo_vehiculo = prr_tipo_vehiculo;
    }

    public int getPrr_ubicacion() {
        return prr_ubicacion;
    }

    public void setPrr_ubicacion(int prr_ubicacion) {
        this.prr_ubicacion = prr_ubicacion;
    }

    public int getPrr_usuario() {
        return prr_usuario;
    }

    public void setPrr_usuario(int prr_usuario) {
        this.prr_usuario = prr_usuario;
    }

    public int getPrr_usuariomodificado() {
        return prr_usuariomodificado;
    }

    public void setPrr_usuariomodificado(int prr_usuariomodificado) {
        this.prr_usuariomodificado = prr_usuariomodificado;
    }

    public double getPrr_venta1() {
        return prr_venta1;
    }

    /**
     * Sets only prr_venta1; prr_venta2 and prr_venta3 keep their values.
     */
    public void setPrr_venta1(double prr_venta1) {
        this.prr_venta1 = prr_venta1;
    }

    public double getPrr_venta2() {
        return prr_venta2;
    }

    public void setPrr_venta2(double prr_venta2) {
        this.prr_venta2 = prr_venta2;
    }

    public double getPrr_venta3() {
        return prr_venta3;
    }

    /**
     * Like the other setters, assigns the field directly and returns nothing, so there is no way
     * to chain calls.
     */
    public void setPrr_venta3(double prr_venta3) {
        this.prr_venta3 = prr_venta3;
    }
}
