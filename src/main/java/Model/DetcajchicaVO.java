/*
 * Wraps a single int codigo, 0 until set, with a getter and setter.
 */
package Model;

public class DetcajchicaVO {

    private int codigo;

    public DetcajchicaVO() {
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }
}
