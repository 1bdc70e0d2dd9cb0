/*
 * Mutable header record with vea_-prefixed values plus a few unprefixed ones, moved between
 * callers through getter and setter pairs. Besides scalars it can carry a list of items and a
 * TipoOperacionMantenimientoVO; every accessor stores or returns exactly what it is given, with no
 * validation, defaulting or cross-field updates.
 */
package Model;

import java.util.ArrayList;

public class Ventaaceite_cabVO {

    /**
     * listaItems is typed ArrayList<Object>, so the compiler checks nothing about its elements and
     * readers must cast each one; it is null until setListaItems is called.
     */
    private ArrayList<Object> listaItems;
    /**
     * moneda and tipo sit beside vea_moneda, tipo_venta and vea_tipo_caja as independent ints;
     * setting one never changes another.
     */
    private int moneda;
    private int tipo;
    /**
     * Held by reference, so changes made to this TipoOperacionMantenimientoVO after it is set are
     * seen through the getter; null by default.
     */
    private TipoOperacionMantenimientoVO tipoOperacionMantenimiento;
    private int tipo_venta;
    /**
     * vea_borrado, vea_confirmado, vea_estado and vea_facturado are bare ints with no enforced
     * range, starting at 0.
     */
    private int vea_borrado;
    private String vea_cedula;
    private String vea_chasis;
    /**
     * vea_chasisdetalle and vea_monedadetalle are separate text fields; nothing keeps them
     * consistent with vea_chasis or vea_moneda.
     */
    private String vea_chasisdetalle;
    private int vea_codigo;
    /**
     * vea_comision and vea_monto_comision are two independent doubles; neither is computed from
     * the other or from vea_total.
     */
    private double vea_comision;
    private double vea_compra;
    private int vea_confirmado;
    private int vea_empresa;
    private int vea_estado;
    private String vea_factura;
    private int vea_facturado;
    /**
     * Dates such as vea_fecha are plain Strings, so no format is enforced or parsed here.
     */
    private String vea_fecha;
    private String vea_fechasctborrado;
    /**
     * vea_items is a double set independently of listaItems; a three-element list with vea_items
     * left at 0.0 is stored without complaint.
     */
    private double vea_items;
    /**
     * The six km fields hold text, not numbers, so comparing readings such as "9000" and "10000"
     * as Strings orders them by character, not by value.
     */
    private String vea_kmactualcaja;
    private String vea_kmactualdiferencial;
    private String vea_kmactualmotor;
    private String vea_kmproximocaja;
    private String vea_kmproximodiferencial;
    private String vea_kmproximomotor;
    private int vea_moneda;
    private String vea_monedadetalle;
    private double vea_monto_comision;
    private String vea_motivoborrado;
    private String vea_observacion;
    /**
     * vea_pc and vea_pcborrado are independent Strings, null until set.
     */
    private String vea_pc;
    private String vea_pcborrado;
    private int vea_tipo_caja;
    /**
     * vea_total is a stored double, not a sum over listaItems.
     */
    private double vea_total;
    private int vea_usuario;
    private int vea_usuarioborrado;
    /**
     * vea_ventacabcod is a plain int holding whatever code a caller sets; 0 until then.
     */
    private int vea_ventacabcod;

    /**
     * The empty constructor leaves every reference field null, including listaItems, so
     * getListaItems().add(...) on a fresh instance throws NullPointerException until a list is
     * set.
     */
    public Ventaaceite_cabVO() {
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result alters this
     * object's items.
     */
    public ArrayList<Object> getListaItems() {
        return listaItems;
    }

    /**
     * Stores the caller's list reference without copying; later changes by the caller show up here
     * too.
     */
    public void setListaItems(ArrayList<Object> listaItems) {
        this.listaItems = listaItems;
    }

    public int getMoneda() {
        return moneda;
    }

    /**
     * setMoneda writes only moneda; vea_moneda keeps its own value and needs setVea_moneda.
     */
    public void setMoneda(int moneda) {
        this.moneda = moneda;
    }

    public int getTipo() {
        return tipo;
    }

    public void setTipo(int tipo) {
        this.tipo = tipo;
    }

    public TipoOperacionMantenimientoVO getTipoOperacionMantenimiento() {
        return tipoOperacionMantenimiento;
    }

    /**
     * No null check: passing null clears the reference, and the getter then returns null.
     */
    public void setTipoOperacionMantenimiento(TipoOperacionMantenimientoVO tipoOperacionMantenimiento) {
        this.tipoOperacionMantenimiento = tipoOperacionMantenimiento;
    }

    public int getTipo_venta() {
        return tipo_venta;
    }

    public void setTipo_venta(int tipo_venta) {
        this.tipo_venta = tipo_venta;
    }

    public int getVea_borrado() {
        return vea_borrado;
    }

    public void setVea_borrado(int vea_borrado) {
        this.vea_borrado = vea_borrado;
    }

    public String getVea_cedula() {
        return vea_cedula;
    }

    public void setVea_cedula(String vea_cedula) {
        this.vea_cedula = vea_cedula;
    }

    public String getVea_chasis() {
        return vea_chasis;
    }

    public void setVea_chasis(String vea_chasis) {
        this.vea_chasis = vea_chasis;
    }

    public String getVea_chasisdetalle() {
        return vea_chasisdetalle;
    }

    public void setVea_chasisdetalle(String vea_chasisdetalle) {
        this.vea_chasisdetalle = vea_chasisdetalle;
    }

    public int getVea_codigo() {
        return vea_codigo;
    }

    public void setVea_codigo(int vea_codigo) {
        this.vea_codigo = vea_codigo;
    }

    public double getVea_comision() {
        return vea_comision;
    }

    public void setVea_comision(double vea_comision) {
        this.vea_comision = vea_comision;
    }

    public double getVea_compra() {
        return vea_compra;
    }

    public void setVea_compra(double vea_compra) {
        this.vea_compra = vea_compra;
    }

    public int getVea_confirmado() {
        return vea_confirmado;
    }

    public void setVea_confirmado(int vea_confirmado) {
        this.vea_confirmado = vea_confirmado;
    }

    public int getVea_empresa() {
        return vea_empresa;
    }

    public void setVea_empresa(int vea_empresa) {
        this.vea_empresa = vea_empresa;
    }

    public int getVea_estado() {
        return vea_estado;
    }

    public void setVea_estado(int vea_estado) {
        this.vea_estado = vea_estado;
    }

    public String getVea_factura() {
        return vea_factura;
    }

    public void setVea_factura(String vea_factura) {
        this.vea_factura = vea_factura;
    }

    public int getVea_facturado() {
        return vea_facturado;
    }

    public void setVea_facturado(int vea_facturado) {
        this.vea_facturado = vea_facturado;
    }

    public String getVea_fecha() {
        return vea_fecha;
    }

    public void setVea_fecha(String vea_fecha) {
        this.vea_fecha = vea_fecha;
    }

    public String getVea_fechasctborrado() {
        return vea_fechasctborrado;
    }

    public void setVea_fechasctborrado(String vea_fechasctborrado) {
        this.vea_fechasctborrado = vea_fechasctborrado;
    }

    public double getVea_items() {
        return vea_items;
    }

    public void setVea_items(double vea_items) {
        this.vea_items = vea_items;
    }

    public String getVea_kmactualcaja() {
        return vea_kmactualcaja;
    }

    public void setVea_kmactualcaja(String vea_kmactualcaja) {
        this.vea_kmactualcaja = vea_kmactualcaja;
    }

    public String getVea_kmactualdiferencial() {
        return vea_kmactualdiferencial;
    }

    public void setVea_kmactualdiferencial(String vea_kmactualdiferencial) {
        this.vea_kmactualdiferencial = vea_kmactualdiferencial;
    }

    public String getVea_kmactualmotor() {
        return vea_kmactualmotor;
    }

    public void setVea_kmactualmotor(String vea_kmactualmotor) {
        this.vea_kmactualmotor = vea_kmactualmotor;
    }

    public String getVea_kmproximocaja() {
        return vea_kmproximocaja;
    }

    public void setVea_kmproximocaja(String vea_kmproximocaja) {
        this.vea_kmproximocaja = vea_kmproximocaja;
    }

    public String getVea_kmproximodiferencial() {
        return vea_kmproximodiferencial;
    }

    public void setVea_kmproximodiferencial(String vea_kmproximodiferencial) {
        this.vea_kmproximodiferencial = vea_kmproximodiferencial;
    }

    public String getVea_kmproximomotor() {
        return vea_kmproximomotor;
    }

    public void setVea_kmproximomotor(String vea_kmproximomotor) {
        this.vea_kmproximomotor = vea_kmproximomotor;
    }

    public int getVea_moneda() {
        return vea_moneda;
    }

    public void setVea_moneda(int vea_moneda) {
        this.vea_moneda = vea_moneda;
    }

    public String getVea_monedadetalle() {
        return vea_monedadetalle;
    }

    public void setVea_monedadetalle(String vea_monedadetalle) {
        this.vea_monedadetalle = vea_monedadetalle;
    }

    public double getVea_monto_comision() {
        return vea_monto_comision;
    }

    public void setVea_monto_comision(double vea_monto_comision) {
        this.vea_monto_comision = vea_monto_comision;
    }

    public String getVea_motivoborrado() {
        return vea_motivoborrado;
    }

    public void setVea_motivoborrado(String vea_motivoborrado) {
        this.vea_motivoborrado = vea_motivoborrado;
    }

    public String getVea_observacion() {
        return vea_observacion;
    }

    public void setVea_observacion(String vea_observacion) {
        this.vea_observacion = vea_observacion;
    }

    public String getVea_pc() {
        return vea_pc;
    }

    public void setVea_pc(String vea_pc) {
        this.vea_pc = vea_pc;
    }

    public String getVea_pcborrado() {
        return vea_pcborrado;
    }

    public void setVea_pcborrado(String vea_pcborrado) {
        this.vea_pcborrado = vea_pcborrado;
    }

    public int getVea_tipo_caja() {
        return vea_tipo_caja;
    }

    public void setVea_tipo_caja(int vea_tipo_caja) {
        this.vea_tipo_caja = vea_tipo_caja;
    }

    public double getVea_total() {
        return vea_total;
    }

    public void setVea_total(double vea_total) {
        this.vea_total = vea_total;
    }

    public int getVea_usuario() {
        return vea_usuario;
    }

    public void setVea_usuario(int vea_usuario) {
        // vea_usuario and vea_usuarioborrado are separate ints; setting one leaves the other
        // untouched.
        this.vea_usuario = vea_usuario;
    }

    public int getVea_usuarioborrado() {
        return vea_usuarioborrado;
    }

    public void setVea_usuarioborrado(int vea_usuarioborrado) {
        this.vea_usuarioborrado = vea_usuarioborrado;
    }

    public int getVea_ventacabcod() {
        return vea_ventacabcod;
    }

    public void setVea_ventacabcod(int vea_ventacabcod) {
        this.vea_ventacabcod = vea_ventacabcod;
    }
}
