/*
 * Holds one String tr_descripcion, null until set, with no other state or checks.
 */
package Model;

public class Tipo_repuestoVO {

    private String tr_descripcion;

    public Tipo_repuestoVO() {
    }

    public String getTr_descripcion() {
        return tr_descripcion;
    }

    public void setTr_descripcion(String tr_descripcion) {
        this.tr_descripcion = tr_descripcion;
    }
}
