/*
 * Carries one record of 42 values, 29 ints and 13 strings, between the code that fills it and the
 * code that reads it. Every accessor touches only its own field, so nothing here keeps related
 * values in step. The ints ve_marca, ve_modelo, ve_color and ve_anfabricacion sit beside String
 * ve_detalle_ fields with the same suffix, and a setter on one side never updates the other. Only
 * the no-argument constructor exists, so an instance starts with strings null and ints 0 and is
 * filled field by field.
 */
package Model;

public class VehiculoCargaVO {

    /**
     * maquinasct and usuariosct lack the ve_ prefix that the other fields carry, and their
     * accessors keep that spelling.
     */
    private String maquinasct;
    private int usuariosct;
    /**
     * ve_0km and the other int fields accept any int; the class limits none of them to 0 and 1 or
     * to any other range.
     */
    private int ve_0km;
    private int ve_anfabricacion;
    private int ve_borrado;
    private int ve_cedmarron;
    private int ve_cedverde;
    /**
     * ve_chapa is an int and ve_chapanro a String; they are stored independently, so one can be
     * set without the other.
     */
    private int ve_chapa;
    private String ve_chapanro;
    private String ve_cliente;
    private int ve_color;
    /**
     * ve_contrato is an int separate from the String ve_nrocontrato; neither setter touches the
     * other.
     */
    private int ve_contrato;
    private int ve_conuso;
    private int ve_deposito;
    /**
     * The four ve_detalle_ strings are set on their own and are not filled from ve_anfabricacion,
     * ve_color, ve_marca or ve_modelo; a caller that sets only the int leaves the string null.
     */
    private String ve_detalle_anfabricacion;
    private String ve_detalle_color;
    private String ve_detalle_marca;
    private String ve_detalle_modelo;
    private String ve_detprod;
    private String ve_escribania;
    private int ve_importador;
    private int ve_marca;
    private int ve_modelo;
    private int ve_moneda;
    /**
     * ve_nrochasis, ve_nrocontrato and ve_nromotor are strings, so they keep leading zeros and
     * letters that an int would lose. No format is checked.
     */
    private String ve_nrochasis;
    private String ve_nrocontrato;
    private String ve_nromotor;
    private int ve_otros;
    private int ve_partedepago;
    private int ve_procedencia;
    private int ve_rca;
    private int ve_recienimportado;
    private int ve_recuperado;
    private int ve_responsable;
    private int ve_tipvehiculo;
    private String ve_titular;
    private int ve_titulo;
    private int ve_ubicacionverde;
    private int ve_vendido;
    private int ve_volantecambiado;
    private int ve_volanteoriginal;
    /**
     * ve_nro is an int, distinct from the ve_nrochasis, ve_nrocontrato and ve_nromotor strings; it
     * starts at 0, and no method here increments it.
     */
    private int ve_nro;

    /**
     * Leaves the 13 strings null and the 29 ints at 0. No constructor takes values, so every field
     * is set through its setter.
     */
    public VehiculoCargaVO() {
    }

    public String getMaquinasct() {
        return maquinasct;
    }

    public void setMaquinasct(String maquinasct) {
        this.maquinasct = maquinasct;
    }

    public int getUsuariosct() {
        return usuariosct;
    }

    /**
     * usuariosct is an int and maquinasct a String; each is set on its own.
     */
    public void setUsuariosct(int usuariosct) {
        this.usuariosct = usuariosct;
    }

    public int getVe_0km() {
        return ve_0km;
    }

    public void setVe_0km(int ve_0km) {
        this.ve_0km = ve_0km;
    }

    public int getVe_anfabricacion() {
        return ve_anfabricacion;
    }

    /**
     * Accepts any int, zero or negative included; setVe_detalle_anfabricacion is a separate call.
     */
    public void setVe_anfabricacion(int ve_anfabricacion) {
        this.ve_anfabricacion = ve_anfabricacion;
    }

    public int getVe_borrado() {
        return ve_borrado;
    }

    public void setVe_borrado(int ve_borrado) {
        this.ve_borrado = ve_borrado;
    }

    public int getVe_cedmarron() {
        return ve_cedmarron;
    }

    public void setVe_cedmarron(int ve_cedmarron) {
        this.ve_cedmarron = ve_cedmarron;
    }

    public int getVe_cedverde() {
        return ve_cedverde;
    }

    public void setVe_cedverde(int ve_cedverde) {
        this.ve_cedverde = ve_cedverde;
    }

    public int getVe_chapa() {
        return ve_chapa;
    }

    public void setVe_chapa(int ve_chapa) {
        this.ve_chapa = ve_chapa;
    }

    public String getVe_chapanro() {
        return ve_chapanro;
    }

    /**
     * Stores the String as passed, null included, without trimming it or checking it against
     * ve_chapa.
     */
    public void setVe_chapanro(String ve_chapanro) {
        this.ve_chapanro = ve_chapanro;
    }

    public String getVe_cliente() {
        return ve_cliente;
    }

    public void setVe_cliente(String ve_cliente) {
        this.ve_cliente = ve_cliente;
    }

    public int getVe_color() {
        return ve_color;
    }

    public void setVe_color(int ve_color) {
        this.ve_color = ve_color;
    }

    public int getVe_contrato() {
        return ve_contrato;
    }

    public void setVe_contrato(int ve_contrato) {
        this.ve_contrato = ve_contrato;
    }

    public int getVe_conuso() {
        return ve_conuso;
    }

    public void setVe_conuso(int ve_conuso) {
        this.ve_conuso = ve_conuso;
    }

    public int getVe_deposito() {
        return ve_deposito;
    }

    public void setVe_deposito(int ve_deposito) {
        this.ve_deposito = ve_deposito;
    }

    public String getVe_detalle_anfabricacion() {
        return ve_detalle_anfabricacion;
    }

    public void setVe_detalle_anfabricacion(String ve_detalle_anfabricacion) {
        this.ve_detalle_anfabricacion = ve_detalle_anfabricacion;
    }

    public String getVe_detalle_color() {
        return ve_detalle_color;
    }

    public void setVe_detalle_color(String ve_detalle_color) {
        this.ve_detalle_color = ve_detalle_color;
    }

    public String getVe_detalle_marca() {
        return ve_detalle_marca;
    }

    public void setVe_detalle_marca(String ve_detalle_marca) {
        this.ve_detalle_marca = ve_detalle_marca;
    }

    public String getVe_detalle_modelo() {
        return ve_detalle_modelo;
    }

    public void setVe_detalle_modelo(String ve_detalle_modelo) {
        this.ve_detalle_modelo = ve_detalle_modelo;
    }

    public String getVe_detprod() {
        return ve_detprod;
    }

    public void setVe_detprod(String ve_detprod) {
        this.ve_detprod = ve_detprod;
    }

    public String getVe_escribania() {
        return ve_escribania;
    }

    public void setVe_escribania(String ve_escribania) {
        this.ve_escribania = ve_escribania;
    }

    public int getVe_importador() {
        return ve_importador;
    }

    public void setVe_importador(int ve_importador) {
        this.ve_importador = ve_importador;
    }

    public int getVe_marca() {
        return ve_marca;
    }

    public void setVe_marca(int ve_marca) {
        this.ve_marca = ve_marca;
    }

    public int getVe_modelo() {
        return ve_modelo;
    }

    public void setVe_modelo(int ve_modelo) {
        this.ve_modelo = ve_modelo;
    }

    public int getVe_moneda() {
        return ve_moneda;
    }

    /**
     * Stores any int; no list of allowed values is checked here.
     */
    public void setVe_moneda(int ve_moneda) {
        this.ve_moneda = ve_moneda;
    }

    public String getVe_nrochasis() {
        return ve_nrochasis;
    }

    /**
     * Replaces the stored String outright; nothing here checks it for uniqueness across instances.
     */
    public void setVe_nrochasis(String ve_nrochasis) {
        this.ve_nrochasis = ve_nrochasis;
    }

    public String getVe_nrocontrato() {
        return ve_nrocontrato;
    }

    public void setVe_nrocontrato(String ve_nrocontrato) {
        this.ve_nrocontrato = ve_nrocontrato;
    }

    public String getVe_nromotor() {
        return ve_nromotor;
    }

    public void setVe_nromotor(String ve_nromotor) {
        this.ve_nromotor = ve_nromotor;
    }

    public int getVe_otros() {
        return ve_otros;
    }

    public void setVe_otros(int ve_otros) {
        this.ve_otros = ve_otros;
    }

    public int getVe_partedepago() {
        return ve_partedepago;
    }

    public void setVe_partedepago(int ve_partedepago) {
        this.ve_partedepago = ve_partedepago;
    }

    public int getVe_procedencia() {
        return ve_procedencia;
    }

    public void setVe_procedencia(int ve_procedencia) {
        this.ve_procedencia = ve_procedencia;
    }

    public int getVe_rca() {
        return ve_rca;
    }

    public void setVe_rca(int ve_rca) {
        this.ve_rca = ve_rca;
    }

    public int getVe_recienimportado() {
        return ve_recienimportado;
    }

    public void setVe_recienimportado(int ve_recienimportado) {
        this.ve_recienimportado = ve_recienimportado;
    }

    public int getVe_recuperado() {
        return ve_recuperado;
    }

    public void setVe_recuperado(int ve_recuperado) {
        this.ve_recuperado = ve_recuperado;
    }

    public int getVe_responsable() {
        return ve_responsable;
    }

    public void setVe_responsable(int ve_responsable) {
        this.ve_responsable = ve_responsable;
    }

    public int getVe_tipvehiculo() {
        return ve_tipvehiculo;
    }

    public void setVe_tipvehiculo(int ve_tipvehiculo) {
        this.ve_tipvehiculo = ve_tipvehiculo;
    }

    public String getVe_titular() {
        return ve_titular;
    }

    /**
     * Stores the String as given; it is not linked to ve_cliente, which is a separate String
     * field.
     */
    public void setVe_titular(String ve_titular) {
        this.ve_titular = ve_titular;
    }

    public int getVe_titulo() {
        return ve_titulo;
    }

    public void setVe_titulo(int ve_titulo) {
        this.ve_titulo = ve_titulo;
    }

    public int getVe_ubicacionverde() {
        return ve_ubicacionverde;
    }

    public void setVe_ubicacionverde(int ve_ubicacionverde) {
        this.ve_ubicacionverde = ve_ubicacionverde;
    }

    public int getVe_vendido() {
        return ve_vendido;
    }

    /**
     * Only sets this int; it does not change ve_borrado, ve_deposito or any other field.
     */
    public void setVe_vendido(int ve_vendido) {
        this.ve_vendido = ve_vendido;
    }

    public int getVe_volantecambiado() {
        return ve_volantecambiado;
    }

    public void setVe_volantecambiado(int ve_volantecambiado) {
        this.ve_volantecambiado = ve_volantecambiado;
    }

    public int getVe_volanteoriginal() {
        return ve_volanteoriginal;
    }

    public void setVe_volanteoriginal(int ve_volanteoriginal) {
        this.ve_volanteoriginal = ve_volanteoriginal;
    }

    public int getVe_nro() {
        return ve_nro;
    }

    /**
     * Like the other setters, stores the int as given with no range check.
     */
    public void setVe_nro(int ve_nro) {
        this.ve_nro = ve_nro;
    }
}
