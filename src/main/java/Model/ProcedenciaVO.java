/*
 * Mutable holder of one int code, which reads 0 until set.
 */
package Model;

public class ProcedenciaVO {

    private int codigo;

    public ProcedenciaVO() {
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }
}
