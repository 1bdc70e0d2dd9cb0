/*
 * Pairs an int codigo with a String mo_descripcion. The two are set independently, so a fresh
 * instance reports code 0 with null text.
 */
package Model;

public class ModeloVO {

    private int codigo;
    private String mo_descripcion;

    public ModeloVO() {
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public String getMo_descripcion() {
        return mo_descripcion;
    }

    public void setMo_descripcion(String mo_descripcion) {
        this.mo_descripcion = mo_descripcion;
    }
}
