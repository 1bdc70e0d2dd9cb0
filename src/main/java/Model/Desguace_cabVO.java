/*
 * Keeps five des_ values for one record as independent mutable fields; des_total is only stored,
 * never summed from detail rows here.
 */
package Model;

public class Desguace_cabVO {

    private String des_barra;
    /**
     * des_fecha is free text; no date format is applied or checked.
     */
    private String des_fecha;
    private String des_maquina;
    /**
     * des_total accepts any double the caller sets and starts at 0.0 after the empty constructor.
     */
    private double des_total;
    private int des_usuario;

    public Desguace_cabVO() {
    }

    public String getDes_barra() {
        return des_barra;
    }

    public void setDes_barra(String des_barra) {
        this.des_barra = des_barra;
    }

    public String getDes_fecha() {
        return des_fecha;
    }

    public void setDes_fecha(String des_fecha) {
        this.des_fecha = des_fecha;
    }

    public String getDes_maquina() {
        return des_maquina;
    }

    public void setDes_maquina(String des_maquina) {
        this.des_maquina = des_maquina;
    }

    public double getDes_total() {
        return des_total;
    }

    public void setDes_total(double des_total) {
        this.des_total = des_total;
    }

    public int getDes_usuario() {
        return des_usuario;
    }

    public void setDes_usuario(int des_usuario) {
        this.des_usuario = des_usuario;
    }
}
