/*
 * Groups fc_fecha, fc_maquina and fc_usuario in a mutable bean whose setters store each value as
 * given and whose getters return it unchanged.
 */
package Model;

public class Finiquito_cabeceraVo {

    private String fc_fecha;
    private String fc_maquina;
    /**
     * fc_usuario reads 0 until set, while fc_fecha and fc_maquina read null.
     */
    private int fc_usuario;

    public Finiquito_cabeceraVo() {
    }

    public String getFc_fecha() {
        return fc_fecha;
    }

    public void setFc_fecha(String fc_fecha) {
        this.fc_fecha = fc_fecha;
    }

    public String getFc_maquina() {
        return fc_maquina;
    }

    public void setFc_maquina(String fc_maquina) {
        this.fc_maquina = fc_maquina;
    }

    public int getFc_usuario() {
        return fc_usuario;
    }

    public void setFc_usuario(int fc_usuario) {
        this.fc_usuario = fc_usuario;
    }
}
