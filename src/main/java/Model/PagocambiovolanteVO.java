/*
 * Pairs an int pgc_codigo with a String pgc_tipos. Each is set on its own and reads 0 or null
 * until then.
 */
package Model;

public class PagocambiovolanteVO {

    private int pgc_codigo;
    private String pgc_tipos;

    public PagocambiovolanteVO() {
    }

    public int getPgc_codigo() {
        return pgc_codigo;
    }

    public void setPgc_codigo(int pgc_codigo) {
        this.pgc_codigo = pgc_codigo;
    }

    public String getPgc_tipos() {
        return pgc_tipos;
    }

    public void setPgc_tipos(String pgc_tipos) {
        this.pgc_tipos = pgc_tipos;
    }
}
