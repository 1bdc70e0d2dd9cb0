/*
 * Holds a single String descripcion behind a getter and setter; it is null until setDescripcion is
 * called.
 */
package Model;

public class NacionalidadVO {

    private String descripcion;

    public NacionalidadVO() {
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }
}
