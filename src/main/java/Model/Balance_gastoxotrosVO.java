/*
 * Holds a single int, bgo_codigo, through a getter and setter; it reads 0 until set.
 */
package Model;

public class Balance_gastoxotrosVO {

    private int bgo_codigo;

    public Balance_gastoxotrosVO() {
    }

    public int getBgo_codigo() {
        return bgo_codigo;
    }

    public void setBgo_codigo(int bgo_codigo) {
        this.bgo_codigo = bgo_codigo;
    }
}
