/*
 * Pairs an int codigo with a String descripcion, each read and written directly with no checks.
 */
package Model;

public class TargetaVO {

    private int codigo;
    private String descripcion;

    /**
     * Starts with codigo 0 and descripcion null.
     */
    public TargetaVO() {
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }
}
