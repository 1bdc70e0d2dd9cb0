/*
 * Mutable pair of an int code and a String description; the code reads 0 and the description null
 * until their setters run.
 */
package Model;

public class Prod_marcaVO {

    private int codigo;
    private String descripcion;

    public Prod_marcaVO() {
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
