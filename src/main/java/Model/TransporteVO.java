/*
 * Wraps a single int codigo, which stays 0 until setCodigo replaces it.
 */
package Model;

public class TransporteVO {

    private int codigo;

    public TransporteVO() {
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }
}
