/*
 * Mutable bean holding an int id, a String description and an int ap_borrado, each read and
 * written only through its plain getter and setter, with no checks.
 */
package Model;

public class ApodoVO {

    private int ap_id;
    private String ap_descripcion;
    private int ap_borrado;

    public int getAp_id() {
        return ap_id;
    }

    public void setAp_id(int ap_id) {
        this.ap_id = ap_id;
    }

    public String getAp_descripcion() {
        return ap_descripcion;
    }

    public void setAp_descripcion(String ap_descripcion) {
        this.ap_descripcion = ap_descripcion;
    }

    public int getAp_borrado() {
        return ap_borrado;
    }

    public void setAp_borrado(int ap_borrado) {
        this.ap_borrado = ap_borrado;
    }

}
