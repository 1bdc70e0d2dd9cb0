/*
 * Plain mutable holder for the es_ fields, each with a getter and setter that store the value
 * unchanged. It computes nothing and checks nothing.
 */
package Model;

public class EntrasaleVO {

    /**
     * es_borrado, es_cierre, es_tipo and es_moneda are plain ints with no range checks; unset ones
     * read 0.
     */
    private int es_borrado;
    private int es_caja;
    private int es_cierre;
    /**
     * es_codigo_operacion and es_venta default to 0, so an unset reference cannot be told apart
     * from a stored 0.
     */
    private int es_codigo_operacion;
    /**
     * es_credito and es_debito are independent doubles. Nothing here sets one to zero when the
     * other is set, so both can hold amounts at once.
     */
    private double es_credito;
    private double es_debito;
    private String es_descripcion;
    /**
     * es_fecha and es_hora are separate strings, kept in whatever format the caller passes.
     */
    private String es_fecha;
    private String es_hora;
    private int es_moneda;
    private int es_operador;
    private String es_origen;
    /**
     * es_pc, like es_origen, is free text stored exactly as set.
     */
    private String es_pc;
    private int es_tipo;
    private int es_usuario;
    private int es_venta;

    public EntrasaleVO() {
    }

    public int getEs_borrado() {
        return es_borrado;
    }

    public void setEs_borrado(int es_borrado) {
        this.es_borrado = es_borrado;
    }

    public int getEs_caja() {
        return es_caja;
    }

    public void setEs_caja(int es_caja) {
        this.es_caja = es_caja;
    }

    public int getEs_cierre() {
        return es_cierre;
    }

    public void setEs_cierre(int es_cierre) {
        this.es_cierre = es_cierre;
    }

    public int getEs_codigo_operacion() {
        return es_codigo_operacion;
    }

    public void setEs_codigo_operacion(int es_codigo_operacion) {
        this.es_codigo_operacion = es_codigo_operacion;
    }

    public double getEs_credito() {
        return es_credito;
    }

    public void setEs_credito(double es_credito) {
        this.es_credito = es_credito;
    }

    public double getEs_debito() {
        return es_debito;
    }

    public void setEs_debito(double es_debito) {
        this.es_debito = es_debito;
    }

    public String getEs_descripcion() {
        return es_descripcion;
    }

    public void setEs_descripcion(String es_descripcion) {
        this.es_descripcion = es_descripcion;
    }

    public String getEs_fecha() {
        return es_fecha;
    }

    public void setEs_fecha(String es_fecha) {
        this.es_fecha = es_fecha;
    }

    public String getEs_hora() {
        return es_hora;
    }

    public void setEs_hora(String es_hora) {
        this.es_hora = es_hora;
    }

    public int getEs_moneda() {
        return es_moneda;
    }

    public void setEs_moneda(int es_moneda) {
        this.es_moneda = es_moneda;
    }

    public int getEs_operador() {
        return es_operador;
    }

    public void setEs_operador(int es_operador) {
        this.es_operador = es_operador;
    }

    public String getEs_origen() {
        return es_origen;
    }

    public void setEs_origen(String es_origen) {
        this.es_origen = es_origen;
    }

    public String getEs_pc() {
        return es_pc;
    }

    public void setEs_pc(String es_pc) {
        this.es_pc = es_pc;
    }

    public int getEs_tipo() {
        return es_tipo;
    }

    public void setEs_tipo(int es_tipo) {
        this.es_tipo = es_tipo;
    }

    public int getEs_usuario() {
        return es_usuario;
    }

    public void setEs_usuario(int es_usuario) {
        this.es_usuario = es_usuario;
    }

    public int getEs_venta() {
        return es_venta;
    }

    public void setEs_venta(int es_venta) {
        this.es_venta = es_venta;
    }
}
