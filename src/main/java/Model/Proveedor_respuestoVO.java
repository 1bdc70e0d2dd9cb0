/*
 * Pairs an int prr_id with a String prr_nombre through plain getters and setters; prr_id is 0 and
 * prr_nombre is null until set.
 */
package Model;

public class Proveedor_respuestoVO {

    private int prr_id;
    private String prr_nombre;

    public Proveedor_respuestoVO() {
    }

    public int getPrr_id() {
        return prr_id;
    }

    public void setPrr_id(int prr_id) {
        this.prr_id = prr_id;
    }

    public String getPrr_nombre() {
        return prr_nombre;
    }

    public void setPrr_nombre(String prr_nombre) {
        this.prr_nombre = prr_nombre;
    }
}
