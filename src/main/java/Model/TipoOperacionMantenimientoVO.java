/*
 * Wraps a single int codigo, starting at 0, with a getter and setter.
 */
package Model;

public class TipoOperacionMantenimientoVO {

    private int codigo;

    public TipoOperacionMantenimientoVO() {
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }
}
