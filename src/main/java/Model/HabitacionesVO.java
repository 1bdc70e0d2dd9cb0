/*
 * Mutable holder for a single int codigo, which reads 0 until setCodigo runs.
 */
package Model;

public class HabitacionesVO {

    private int codigo;

    public HabitacionesVO() {
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }
}
