/*
 * Plain bean pairing an int moneda code with a double monto; each setter stores its value as
 * given.
 */
package Model;

public class AdelantoschapistaVO {

    private int moneda;
    private double monto;

    public AdelantoschapistaVO() {
    }

    public int getMoneda() {
        return moneda;
    }

    public void setMoneda(int moneda) {
        this.moneda = moneda;
    }

    public double getMonto() {
        return monto;
    }

    public void setMonto(double monto) {
        this.monto = monto;
    }
}
