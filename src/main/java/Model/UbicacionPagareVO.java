/*
 * Plain holder pairing an int codigo with the text up_descripcion; the setters store values
 * unchecked and the getters return them unchanged.
 */
package Model;

public class UbicacionPagareVO {

    private int codigo;
    private String up_descripcion;

    public UbicacionPagareVO() {
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public String getUp_descripcion() {
        return up_descripcion;
    }

    public void setUp_descripcion(String up_descripcion) {
        this.up_descripcion = up_descripcion;
    }
}
