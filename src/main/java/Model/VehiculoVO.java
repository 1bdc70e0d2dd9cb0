package Model;

public class VehiculoVO {

    private int codigo;
    private String ve_anfabricacion;
    private String ve_cedmarron;
    private String ve_cedverde;
    private String ve_chapa;
    private String ve_color;
    private String ve_contrato;
    private String ve_detprod;
    private String ve_importador;
    private String ve_marca;
    private String ve_modelo;
    private int ve_moneda;
    private int ve_nrochasis;
    private int ve_nromotor;
    private String ve_otros;
    private String ve_procedencia;
    private String ve_tipvehiculo;
    private String ve_titulo;

    public VehiculoVO() {
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public String getVe_anfabricacion() {
        return ve_anfabricacion;
    }

    public void setVe_anfabricacion(String ve_anfabricacion) {
        this.ve_anfabricacion = ve_anfabricacion;
    }

    public String getVe_cedmarron() {
        return ve_cedmarron;
    }

    public void setVe_cedmarron(String ve_cedmarron) {
        this.ve_cedmarron = ve_cedmarron;
    }

    public String getVe_cedverde() {
        return ve_cedverde;
    }

    public void setVe_cedverde(String ve_cedverde) {
        this.ve_cedverde = ve_cedverde;
    }

    public String getVe_chapa() {
        return ve_chapa;
    }

    public void setVe_chapa(String ve_chapa) {
        this.ve_chapa = ve_chapa;
    }

    public String getVe_color() {
        return ve_color;
    }

    public void setVe_color(String ve_color) {
        this.ve_color = ve_color;
    }

    public String getVe_contrato() {
        return ve_contrato;
    }

    public void setVe_contrato(String ve_contrato) {
        this.ve_contrato = ve_contrato;
    }

    public String getVe_detprod() {
        return ve_detprod;
    }

    public void setVe_detprod(String ve_detprod) {
        this.ve_detprod = ve_detprod;
    }

    public String getVe_importador() {
        return ve_importador;
    }

    public void setVe_importador(String ve_importador) {
        this.ve_importador = ve_importador;
    }

    public String getVe_marca() {
        return ve_marca;
    }

    public void setVe_marca(String ve_marca) {
        this.ve_marca = ve_marca;
    }

    public String getVe_modelo() {
        return ve_modelo;
    }

    public void setVe_modelo(String ve_modelo) {
        this.ve_modelo = ve_modelo;
    }

    public int getVe_moneda() {
        return ve_moneda;
    }

    public void setVe_moneda(int ve_moneda) {
        this.ve_moneda = ve_moneda;
    }

    public int getVe_nrochasis() {
        return ve_nrochasis;
    }

    public void setVe_nrochasis(int ve_nrochasis) {
        this.ve_nrochasis = ve_nrochasis;
    }

    public int getVe_nromotor() {
        return ve_nromotor;
    }

    public void setVe_nromotor(int ve_nromotor) {
        this.ve_nromotor = ve_nromotor;
    }

    public String getVe_otros() {
        return ve_otros;
    }

    public void setVe_otros(String ve_otros) {
        this.ve_otros = ve_otros;
    }

    public String getVe_procedencia() {
        return ve_procedencia;
    }

    public void setVe_procedencia(String ve_procedencia) {
        this.ve_procedencia = ve_procedencia;
    }

    public String getVe_tipvehiculo() {
        return ve_tipvehiculo;
    }

    public void setVe_tipvehiculo(String ve_tipvehiculo) {
        this.ve_tipvehiculo = ve_tipvehiculo;
    }

    public String getVe_titulo() {
        return ve_titulo;
    }

    public void setVe_titulo(String ve_titulo) {
        this.ve_titulo = ve_titulo;
    }
}
