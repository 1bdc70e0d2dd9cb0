/*
 * Carries one category as a mutable bean: an int codigo and a String descripcion, each read and
 * written through a plain getter and setter, with no checks on either value.
 */
package Model;

public class CategoriasVO {

    private int codigo;
    private String descripcion;

    public CategoriasVO() {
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
