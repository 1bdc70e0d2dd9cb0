/*
 * Wraps a single String cedula, null until set, with a getter and setter.
 */
package Model;

public class FuncionariochaperiaVO {

    private String cedula;

    public FuncionariochaperiaVO() {
    }

    public String getCedula() {
        return cedula;
    }

    public void setCedula(String cedula) {
        this.cedula = cedula;
    }
}
