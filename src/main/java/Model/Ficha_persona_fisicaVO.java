/*
 * Holds sixteen mutable fields for one record, each with a plain getter and setter and no checks
 * or derived values. The text fields include numbered groups, fi_documento through fi_documento5
 * and fi_identificacion1 through fi_identificacion5, stored as separate fields rather than a list,
 * so each slot must be set and read by its own accessor. Only fi_expuesta and
 * fi_propositocomercial are ints.
 */
package Model;

public class Ficha_persona_fisicaVO {

    private String fi_direccion;
    /**
     * fi_documento carries no number, so the first slot of this group is read through
     * getFi_documento, not a getFi_documento1 accessor.
     */
    private String fi_documento;
    /**
     * Slots 2 to 5 are independent; leaving one unset keeps it null, and nothing shifts later
     * slots down to fill the gap.
     */
    private String fi_documento2;
    private String fi_documento3;
    private String fi_documento4;
    private String fi_documento5;
    private String fi_escribano;
    private String fi_escritura;
    /**
     * fi_expuesta is a bare int with no range enforced; a new instance reads 0.
     */
    private int fi_expuesta;
    /**
     * Unlike the fi_documento group, this group starts its numbering at 1, and all five slots
     * start null.
     */
    private String fi_identificacion1;
    private String fi_identificacion2;
    private String fi_identificacion3;
    private String fi_identificacion4;
    private String fi_identificacion5;
    /**
     * fi_informacion is a single free-text field with no length limit applied here.
     */
    private String fi_informacion;
    /**
     * fi_propositocomercial is an int that defaults to 0 and accepts any value, negative included.
     */
    private int fi_propositocomercial;

    /**
     * The empty constructor sets nothing, so all fourteen strings start null.
     */
    public Ficha_persona_fisicaVO() {
    }

    public String getFi_direccion() {
        return fi_direccion;
    }

    public void setFi_direccion(String fi_direccion) {
        this.fi_direccion = fi_direccion;
    }

    public String getFi_documento() {
        return fi_documento;
    }

    public void setFi_documento(String fi_documento) {
        this.fi_documento = fi_documento;
    }

    public String getFi_documento2() {
        return fi_documento2;
    }

    public void setFi_documento2(String fi_documento2) {
        this.fi_documento2 = fi_documento2;
    }

    public String getFi_documento3() {
        return fi_documento3;
    }

    public void setFi_documento3(String fi_documento3) {
        this.fi_documento3 = fi_documento3;
    }

    public String getFi_documento4() {
        return fi_documento4;
    }

    public void setFi_documento4(String fi_documento4) {
        this.fi_documento4 = fi_documento4;
    }

    public String getFi_documento5() {
        return fi_documento5;
    }

    public void setFi_documento5(String fi_documento5) {
        this.fi_documento5 = fi_documento5;
    }

    public String getFi_escribano() {
        return fi_escribano;
    }

    public void setFi_escribano(String fi_escribano) {
        this.fi_escribano = fi_escribano;
    }

    public String getFi_escritura() {
        return fi_escritura;
    }

    public void setFi_escritura(String fi_escritura) {
        this.fi_escritura = fi_escritura;
    }

    public int getFi_expuesta() {
        return fi_expuesta;
    }

    public void setFi_expuesta(int fi_expuesta) {
        this.fi_expuesta = fi_expuesta;
    }

    public String getFi_identificacion1() {
        return fi_identificacion1;
    }

    public void setFi_identificacion1(String fi_identificacion1) {
        this.fi_identificacion1 = fi_identificacion1;
    }

    public String getFi_identificacion2() {
        return fi_identificacion2;
    }

    public void setFi_identificacion2(String fi_identificacion2) {
        this.fi_identificacion2 = fi_identificacion2;
    }

    public String getFi_identificacion3() {
        return fi_identificacion3;
    }

    public void setFi_identificacion3(String fi_identificacion3) {
        this.fi_identificacion3 = fi_identificacion3;
    }

    public String getFi_identificacion4() {
        return fi_identificacion4;
    }

    public void setFi_identificacion4(String fi_identificacion4) {
        this.fi_identificacion4 = fi_identificacion4;
    }

    public String getFi_identificacion5() {
        return fi_identificacion5;
    }

    public void setFi_identificacion5(String fi_identificacion5) {
        this.fi_identificacion5 = fi_identificacion5;
    }

    public String getFi_informacion() {
        return fi_informacion;
    }

    public void setFi_informacion(String fi_informacion) {
        this.fi_informacion = fi_informacion;
    }

    public int getFi_propositocomercial() {
        return fi_propositocomercial;
    }

    public void setFi_propositocomercial(int fi_propositocomercial) {
        this.fi_propositocomercial = fi_propositocomercial;
    }
}
