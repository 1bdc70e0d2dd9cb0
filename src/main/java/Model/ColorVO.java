/*
 * Plain holder for a color codigo and co_descripcion text with getters and setters; nothing is
 * validated, and unset fields read 0 and null.
 */
package Model;

public class ColorVO {

    private String co_descripcion;
    private int codigo;

    public ColorVO() {
    }

    public String getCo_descripcion() {
        return co_descripcion;
    }

    public void setCo_descripcion(String co_descripcion) {
        this.co_descripcion = co_descripcion;
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }
}
