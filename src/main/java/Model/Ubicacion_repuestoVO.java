/*
 * Holds four values for one record, ubr_id and ubr_borrado as ints and ubr_nombre and
 * ubr_observacion as strings, with plain accessors and no checks.
 */
package Model;

public class Ubicacion_repuestoVO {

    private int ubr_borrado;
    private int ubr_id;
    private String ubr_nombre;
    private String ubr_observacion;

    /**
     * Leaves both ints at 0 and both strings null until the setters run.
     */
    public Ubicacion_repuestoVO() {
    }

    public int getUbr_borrado() {
        return ubr_borrado;
    }

    public void setUbr_borrado(int ubr_borrado) {
        this.ubr_borrado = ubr_borrado;
    }

    public int getUbr_id() {
        return ubr_id;
    }

    public void setUbr_id(int ubr_id) {
        this.ubr_id = ubr_id;
    }

    public String getUbr_nombre() {
        return ubr_nombre;
    }

    public void setUbr_nombre(String ubr_nombre) {
        this.ubr_nombre = ubr_nombre;
    }

    public String getUbr_observacion() {
        return ubr_observacion;
    }

    public void setUbr_observacion(String ubr_observacion) {
        this.ubr_observacion = ubr_observacion;
    }
}
