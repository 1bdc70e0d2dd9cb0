/*
 * Holds one int codigo behind a getter and setter, and a new instance reports 0.
 */
package Model;

public class ImportadorVO {

    private int codigo;

    public ImportadorVO() {
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }
}
