/*
 * Holds nine values as private fields with a plain getter and setter each, and nothing is
 * computed, checked or linked between them, so the object reports exactly what callers last
 * stored.
 */
package Model;

public class PanControlVO {

    private int pc_deposito;
    /**
     * Kept as a String only: nothing here resolves or checks the text, and pc_logo below is
     * handled the same way.
     */
    private String pc_directorioprogpg;
    private int pc_empresa;
    /**
     * pc_implegalRecibo is a String and pc_legimpRecibo an int, and setting one leaves the other
     * unchanged.
     */
    private String pc_implegalRecibo;
    private int pc_legimpRecibo;
    private int pc_local;
    private String pc_logo;
    private int pc_moneda;
    private int pc_tipoprevisualizacion;

    /**
     * Leaves the six ints at 0 and the three Strings at null until they are set.
     */
    public PanControlVO() {
    }

    public int getPc_deposito() {
        return pc_deposito;
    }

    public void setPc_deposito(int pc_deposito) {
        this.pc_deposito = pc_deposito;
    }

    public String getPc_directorioprogpg() {
        return pc_directorioprogpg;
    }

    public void setPc_directorioprogpg(String pc_directorioprogpg) {
        this.pc_directorioprogpg = pc_directorioprogpg;
    }

    public int getPc_empresa() {
        return pc_empresa;
    }

    public void setPc_empresa(int pc_empresa) {
        this.pc_empresa = pc_empresa;
    }

    public String getPc_implegalRecibo() {
        return pc_implegalRecibo;
    }

    public void setPc_implegalRecibo(String pc_implegalRecibo) {
        this.pc_implegalRecibo = pc_implegalRecibo;
    }

    public int getPc_legimpRecibo() {
        return pc_legimpRecibo;
    }

    public void setPc_legimpRecibo(int pc_legimpRecibo) {
        this.pc_legimpRecibo = pc_legimpRecibo;
    }

    public int getPc_local() {
        return pc_local;
    }

    public void setPc_local(int pc_local) {
        this.pc_local = pc_local;
    }

    public String getPc_logo() {
        return pc_logo;
    }

    public void setPc_logo(String pc_logo) {
        this.pc_logo = pc_logo;
    }

    public int getPc_moneda() {
        return pc_moneda;
    }

    public void setPc_moneda(int pc_moneda) {
        this.pc_moneda = pc_moneda;
    }

    public int getPc_tipoprevisualizacion() {
        return pc_tipoprevisualizacion;
    }

    /**
     * Accepts any int, since no set of allowed values is enforced here.
     */
    public void setPc_tipoprevisualizacion(int pc_tipoprevisualizacion) {
        this.pc_tipoprevisualizacion = pc_tipoprevisualizacion;
    }
}
