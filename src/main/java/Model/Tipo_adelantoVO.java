/*
 * Holds one int codigo, 0 until set, read and written directly.
 */
package Model;

public class Tipo_adelantoVO {

    private int codigo;

    public Tipo_adelantoVO() {
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }
}
