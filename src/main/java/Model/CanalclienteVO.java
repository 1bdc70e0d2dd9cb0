/*
 * Mutable bean with the same shape as ApodoVO: an int cc_id, a String cc_descripcion and an int
 * cc_borrado, each exposed through a getter and a setter that stores values unchecked.
 */
package Model;

public class CanalclienteVO {

    private int cc_id;
    private String cc_descripcion;
    private int cc_borrado;

    public int getCc_id() {
        return cc_id;
    }

    public void setCc_id(int cc_id) {
        this.cc_id = cc_id;
    }

    public String getCc_descripcion() {
        return cc_descripcion;
    }

    public void setCc_descripcion(String cc_descripcion) {
        this.cc_descripcion = cc_descripcion;
    }

    public int getCc_borrado() {
        return cc_borrado;
    }

    public void setCc_borrado(int cc_borrado) {
        this.cc_borrado = cc_borrado;
    }

}
