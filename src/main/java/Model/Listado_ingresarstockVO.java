/*
 * Carries fifteen values for one row as a mutable bean. Several attributes come as a pair of text
 * and int id, while others carry only the id. Each field is kept independent, and the class does
 * no lookup, conversion or check when a value is set.
 */
package Model;

public class Listado_ingresarstockVO {

    /**
     * ano and ano_id are set separately, so the text and the id can disagree. The same holds for
     * color, marca and modelo and their _id fields.
     */
    private String ano;
    private int ano_id;
    /**
     * carroceria is text only, with no id field beside it.
     */
    private String carroceria;
    private String chasis;
    private String color;
    private int color_id;
    /**
     * importador_id, procedencia_id and tipo_id have no text partner in this class, unlike the
     * String fields with those names in Listado_asigarchoferesVO.
     */
    private int importador_id;
    private String marca;
    private int marca_id;
    private String modelo;
    private int modelo_id;
    /**
     * montototal is a stored double, not a sum computed from other fields, and binary floating
     * point may hold decimal amounts approximately.
     */
    private double montototal;
    /**
     * nrodespacho is a String, so leading zeros or letters in it are kept as given.
     */
    private String nrodespacho;
    private int procedencia_id;
    private int tipo_id;

    public Listado_ingresarstockVO() {
    }

    public String getAno() {
        return ano;
    }

    public void setAno(String ano) {
        this.ano = ano;
    }

    public int getAno_id() {
        return ano_id;
    }

    public void setAno_id(int ano_id) {
        this.ano_id = ano_id;
    }

    public String getCarroceria() {
        return carroceria;
    }

    public void setCarroceria(String carroceria) {
        this.carroceria = carroceria;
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

    public int getColor_id() {
        return color_id;
    }

    public void setColor_id(int color_id) {
        this.color_id = color_id;
    }

    public int getImportador_id() {
        return importador_id;
    }

    public void setImportador_id(int importador_id) {
        this.importador_id = importador_id;
    }

    public String getMarca() {
        return marca;
    }

    public void setMarca(String marca) {
        this.marca = marca;
    }

    public int getMarca_id() {
        return marca_id;
    }

    public void setMarca_id(int marca_id) {
        this.marca_id = marca_id;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public int getModelo_id() {
        return modelo_id;
    }

    public void setModelo_id(int modelo_id) {
        this.modelo_id = modelo_id;
    }

    public double getMontototal() {
        return montototal;
    }

    public void setMontototal(double montototal) {
        this.montototal = montototal;
    }

    public String getNrodespacho() {
        return nrodespacho;
    }

    public void setNrodespacho(String nrodespacho) {
        this.nrodespacho = nrodespacho;
    }

    public int getProcedencia_id() {
        return procedencia_id;
    }

    public void setProcedencia_id(int procedencia_id) {
        this.procedencia_id = procedencia_id;
    }

    public int getTipo_id() {
        return tipo_id;
    }

    public void setTipo_id(int tipo_id) {
        this.tipo_id = tipo_id;
    }
}
