/*
 * Stores four mutable det_ fields with matching getters and setters and no logic between them.
 */
package Model;

public class Desguace_detVO {

    /**
     * det_cantidad is a double, so fractional quantities are kept as given; it starts at 0.0.
     */
    private double det_cantidad;
    private String det_codbarra;
    private double det_costo;
    /**
     * det_id_des is a plain int key with no link checked here; 0 until set.
     */
    private int det_id_des;

    public Desguace_detVO() {
    }

    public double getDet_cantidad() {
        return det_cantidad;
    }

    public void setDet_cantidad(double det_cantidad) {
        this.det_cantidad = det_cantidad;
    }

    public String getDet_codbarra() {
        return det_codbarra;
    }

    public void setDet_codbarra(String det_codbarra) {
        this.det_codbarra = det_codbarra;
    }

    public double getDet_costo() {
        return det_costo;
    }

    public void setDet_costo(double det_costo) {
        this.det_costo = det_costo;
    }

    public int getDet_id_des() {
        return det_id_des;
    }

    public void setDet_id_des(int det_id_des) {
        this.det_id_des = det_id_des;
    }
}
