/*
 * Wraps a single double, ingreso_guaranies, that starts at 0.0 and is read and replaced only
 * through its accessor pair.
 */
package Model;

public class Ingreso_egresoVO {

    private double ingreso_guaranies;

    public Ingreso_egresoVO() {
    }

    public double getIngreso_guaranies() {
        return ingreso_guaranies;
    }

    public void setIngreso_guaranies(double ingreso_guaranies) {
        this.ingreso_guaranies = ingreso_guaranies;
    }
}
