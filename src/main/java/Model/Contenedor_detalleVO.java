/*
 * Holds one line of a container's contents as a mutable bean: chassis, model, colour, year, price,
 * the container identifier and an int header id. A plain getter and setter per field store and
 * return values unchanged.
 */
package Model;

public class Contenedor_detalleVO {

    /**
     * ca_anio is a String, not a number, so no numeric range or format is checked.
     */
    private String ca_anio;
    private String ca_chasis;
    private String ca_color;
    private String ca_contenedor;
    /**
     * ca_idcabecera is a bare int rather than a Contenedor_cabeceraVO reference. An unset value
     * reads as 0, and nothing here checks that a matching header exists.
     */
    private int ca_idcabecera;
    private String ca_modelo;
    private double ca_precio;

    public Contenedor_detalleVO() {
    }

    public String getCa_anio() {
        return ca_anio;
    }

    public void setCa_anio(String ca_anio) {
        this.ca_anio = ca_anio;
    }

    public String getCa_chasis() {
        return ca_chasis;
    }

    public void setCa_chasis(String ca_chasis) {
        this.ca_chasis = ca_chasis;
    }

    public String getCa_color() {
        return ca_color;
    }

    public void setCa_color(String ca_color) {
        this.ca_color = ca_color;
    }

    public String getCa_contenedor() {
        return ca_contenedor;
    }

    public void setCa_contenedor(String ca_contenedor) {
        this.ca_contenedor = ca_contenedor;
    }

    public int getCa_idcabecera() {
        return ca_idcabecera;
    }

    public void setCa_idcabecera(int ca_idcabecera) {
        this.ca_idcabecera = ca_idcabecera;
    }

    public String getCa_modelo() {
        return ca_modelo;
    }

    public void setCa_modelo(String ca_modelo) {
        this.ca_modelo = ca_modelo;
    }

    public double getCa_precio() {
        return ca_precio;
    }

    public void setCa_precio(double ca_precio) {
        this.ca_precio = ca_precio;
    }
}
