/*
 * Carries one row of nine values, seven strings and two ints, with a getter and setter per field
 * and no logic between them.
 */
package Model;

public class StocktodosVO {

    /**
     * ano is held as a String, so it is stored without numeric parsing or range checks.
     */
    private String ano;
    private String chasis;
    private String color;
    private String detallelargo;
    private int id;
    private String marca;
    private String modelo;
    /**
     * ok_moto is an int with no range enforced; any int can be stored, and it starts at 0 on a new
     * instance.
     */
    private int ok_moto;
    private String tipo;

    /**
     * Leaves the seven strings null and id and ok_moto at 0.
     */
    public StocktodosVO() {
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

    public String getDetallelargo() {
        return detallelargo;
    }

    public void setDetallelargo(String detallelargo) {
        this.detallelargo = detallelargo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getOk_moto() {
        return ok_moto;
    }

    public void setOk_moto(int ok_moto) {
        this.ok_moto = ok_moto;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }
}
