/*
 * Holds two independent double values, intmora and montocobrador, each 0.0 until set. Neither
 * setter touches the other field.
 */
package Model;

public class InteresVO {

    private double intmora;
    private double montocobrador;

    public InteresVO() {
    }

    public double getIntmora() {
        return intmora;
    }

    public void setIntmora(double intmora) {
        this.intmora = intmora;
    }

    public double getMontocobrador() {
        return montocobrador;
    }

    public void setMontocobrador(double montocobrador) {
        this.montocobrador = montocobrador;
    }
}
