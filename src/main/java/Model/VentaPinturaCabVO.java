/*
 * Carries one vep_ header record between callers as plain mutable state. Values go in through the
 * setters and come back out through the matching getters exactly as stored: nothing is validated,
 * trimmed, converted or derived, and no field depends on another.
 */
package Model;

public class VentaPinturaCabVO {

    /**
     * vep_borrado, vep_estado, vep_facturado, vep_pagadocredito and vep_tipo are bare ints; no
     * allowed range is enforced here and each starts at 0 after construction.
     */
    private int vep_borrado;
    /**
     * vep_cedula, vep_chasis and the other String fields start null, not empty, so readers must
     * handle null until a setter has run.
     */
    private String vep_cedula;
    private String vep_chasis;
    private int vep_codigo;
    /**
     * vep_comision, vep_compra, vep_entrega and vep_total are doubles; sums built from them carry
     * binary floating-point rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double vep_comision;
    private double vep_compra;
    private String vep_empleado;
    private int vep_empresa;
    private double vep_entrega;
    private int vep_estado;
    private String vep_factura;
    private int vep_facturado;
    /**
     * vep_fecha and vep_fechasctborrado are kept as text, so no date format is checked or parsed
     * in this class.
     */
    private String vep_fecha;
    private String vep_fechasctborrado;
    /**
     * vep_items is a double, not an int, so a fractional value such as 2.5 can be stored; it is
     * not recomputed from any other field.
     */
    private double vep_items;
    /**
     * vep_moneda is an int here while VentaPinturaDetVO keeps vpd_moneda as a String, so copying
     * between them needs an explicit conversion.
     */
    private int vep_moneda;
    private String vep_motivoborrado;
    private String vep_observacion;
    private int vep_pagadocredito;
    private String vep_pc;
    private String vep_pcborrado;
    private int vep_tipo;
    /**
     * vep_total is not derived from vep_items, vep_compra or any detail rows; a caller that
     * changes those must set vep_total itself.
     */
    private double vep_total;
    private int vep_usuario;
    private int vep_usuarioborrado;

    /**
     * The no-arg constructor sets nothing, so a fresh instance holds Java defaults and is filled
     * field by field through the setters.
     */
    public VentaPinturaCabVO() {
    }

    public int getVep_borrado() {
        return vep_borrado;
    }

    public void setVep_borrado(int vep_borrado) {
        this.vep_borrado = vep_borrado;
    }

    public String getVep_cedula() {
        return vep_cedula;
    }

    /**
     * Setters store the reference they receive, so a null or untrimmed String passes through
     * unchanged to the next getter call.
     */
    public void setVep_cedula(String vep_cedula) {
        this.vep_cedula = vep_cedula;
    }

    public String getVep_chasis() {
        return vep_chasis;
    }

    public void setVep_chasis(String vep_chasis) {
        this.vep_chasis = vep_chasis;
    }

    public int getVep_codigo() {
        return vep_codigo;
    }

    public void setVep_codigo(int vep_codigo) {
        this.vep_codigo = vep_codigo;
    }

    public double getVep_comision() {
        return vep_comision;
    }

    public void setVep_comision(double vep_comision) {
        this.vep_comision = vep_comision;
    }

    public double getVep_compra() {
        return vep_compra;
    }

    public void setVep_compra(double vep_compra) {
        this.vep_compra = vep_compra;
    }

    public String getVep_empleado() {
        return vep_empleado;
    }

    public void setVep_empleado(String vep_empleado) {
        this.vep_empleado = vep_empleado;
    }

    public int getVep_empresa() {
        return vep_empresa;
    }

    public void setVep_empresa(int vep_empresa) {
        this.vep_empresa = vep_empresa;
    }

    public double getVep_entrega() {
        return vep_entrega;
    }

    public void setVep_entrega(double vep_entrega) {
        this.vep_entrega = vep_entrega;
    }

    public int getVep_estado() {
        return vep_estado;
    }

    public void setVep_estado(int vep_estado) {
        this.vep_estado = vep_estado;
    }

    public String getVep_factura() {
        return vep_factura;
    }

    public void setVep_factura(String vep_factura) {
        this.vep_factura = vep_factura;
    }

    public int getVep_facturado() {
        return vep_facturado;
    }

    public void setVep_facturado(int vep_facturado) {
        this.vep_facturado = vep_facturado;
    }

    public String getVep_fecha() {
        return vep_fecha;
    }

    public void setVep_fecha(String vep_fecha) {
        this.vep_fecha = vep_fecha;
    }

    public String getVep_fechasctborrado() {
        return vep_fechasctborrado;
    }

    public void setVep_fechasctborrado(String vep_fechasctborrado) {
        this.vep_fechasctborrado = vep_fechasctborrado;
    }

    public double getVep_items() {
        return vep_items;
    }

    public void setVep_items(double vep_items) {
        this.vep_items = vep_items;
    }

    public int getVep_moneda() {
        return vep_moneda;
    }

    public void setVep_moneda(int vep_moneda) {
        this.vep_moneda = vep_moneda;
    }

    public String getVep_motivoborrado() {
        return vep_motivoborrado;
    }

    public void setVep_motivoborrado(String vep_motivoborrado) {
        this.vep_motivoborrado = vep_motivoborrado;
    }

    public String getVep_observacion() {
        return vep_observacion;
    }

    public void setVep_observacion(String vep_observacion) {
        this.vep_observacion = vep_observacion;
    }

    public int getVep_pagadocredito() {
        return vep_pagadocredito;
    }

    public void setVep_pagadocredito(int vep_pagadocredito) {
        this.vep_pagadocredito = vep_pagadocredito;
    }

    public String getVep_pc() {
        return vep_pc;
    }

    public void setVep_pc(String vep_pc) {
        this.vep_pc = vep_pc;
    }

    public String getVep_pcborrado() {
        return vep_pcborrado;
    }

    public void setVep_pcborrado(String vep_pcborrado) {
        this.vep_pcborrado = vep_pcborrado;
    }

    public int getVep_tipo() {
        return vep_tipo;
    }

    public void setVep_tipo(int vep_tipo) {
        this.vep_tipo = vep_tipo;
    }

    public double getVep_total() {
        return vep_total;
    }

    public void setVep_total(double vep_total) {
        this.vep_total = vep_total;
    }

    public int getVep_usuario() {
        return vep_usuario;
    }

    public void setVep_usuario(int vep_usuario) {
        this.vep_usuario = vep_usuario;
    }

    public int getVep_usuarioborrado() {
        return vep_usuarioborrado;
    }

    public void setVep_usuarioborrado(int vep_usuarioborrado) {
        this.vep_usuarioborrado = vep_usuarioborrado;
    }
}
