/*
 * Holds one int codigo, 0 until set, with a plain getter and setter.
 */
package Model;

public class TipvehiculoVO {

    private int codigo;

    public TipvehiculoVO() {
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }
}
