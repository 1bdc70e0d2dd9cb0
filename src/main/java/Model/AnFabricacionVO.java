/*
 * Plain holder for a numeric codigo and an anfa_descripcion text, with getters and setters and no
 * validation; unset fields stay 0 and null.
 */
package Model;

public class AnFabricacionVO {

    private String anfa_descripcion;
    private int codigo;

    public AnFabricacionVO() {
    }

    public String getAnfa_descripcion() {
        return anfa_descripcion;
    }

    public void setAnfa_descripcion(String anfa_descripcion) {
        this.anfa_descripcion = anfa_descripcion;
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }
}
