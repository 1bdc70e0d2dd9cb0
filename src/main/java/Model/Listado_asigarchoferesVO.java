/*
 * Holds one listing row of twelve fields as a mutable bean filled through setters and read through
 * getters. Every field is a String except the int id, and no logic runs between the accessors.
 */
package Model;

public class Listado_asigarchoferesVO {

    /**
     * ano is text here, unlike Listado_ingresarstockVO, which keeps both an ano String and an
     * ano_id int.
     */
    private String ano;
    private String chasis;
    private String color;
    private String comprobante;
    private String fecha;
    /**
     * id defaults to 0, which cannot be told apart from a row whose id really is 0.
     */
    private int id;
    /**
     * importador, marca, modelo, procedencia and tipo are stored only as text, not as the int ids
     * that Listado_ingresarstockVO carries for the same names. An id lookup therefore cannot be
     * made from this object alone.
     */
    private String importador;
    private String marca;
    private String modelo;
    private String obs;
    private String procedencia;
    private String tipo;

    public Listado_asigarchoferesVO() {
    }

    public String getAno() {
        return ano;
    }

    public void setAno(String ano) {
        this.ano = ano;
    }

    public String getChasis() {
        return chasis;
    }

    public void setChasis(String chasis) {
        this.chasis = chasis;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getComprobante() {
        return comprobante;
    }

    public void setComprobante(String comprobante) {
        this.comprobante = comprobante;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImportador() {
        return importador;
    }

    public void setImportador(String importador) {
        this.importador = importador;
    }

    public String getMarca() {
        return marca;
    }

    public void setMarca(String marca) {
        this.marca = marca;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    public String getProcedencia() {
        return procedencia;
    }

    public void setProcedencia(String procedencia) {
        this.procedencia = procedencia;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }
}
