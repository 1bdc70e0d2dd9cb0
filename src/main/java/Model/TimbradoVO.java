/*
 * Holds 14 values for one record, seven ints and seven strings, each with a plain getter and
 * setter. No method relates the fields, so tim_numero is not checked against tim_numeroini or
 * tim_numerofin. The tim_desde and tim_hasta strings are not parsed.
 */
package Model;

public class TimbradoVO {

    private int tim_activo;
    private String tim_desde;
    private String tim_hasta;
    private int tim_id;
    /**
     * tim_numero is an int, so it holds at most 2147483647; incrementing it past that wraps to a
     * negative value.
     */
    private int tim_numero;
    private int tim_numerofin;
    private int tim_numeroini;
    /**
     * tim_pc is a String while tim_pc_local is an int; the two are stored separately, and setting
     * one leaves the other unchanged.
     */
    private String tim_pc;
    private int tim_pc_local;
    private String tim_sucursal;
    private String tim_sucursalfin;
    private String tim_timbrado;
    private int tim_usuario;
    /**
     * Unlike the other fields, its name has no underscore after tim, and its accessors follow that
     * spelling.
     */
    private String timcadenanumero;

    /**
     * Leaves the seven ints at 0 and the seven strings null.
     */
    public TimbradoVO() {
    }

    public int getTim_activo() {
        return tim_activo;
    }

    public void setTim_activo(int tim_activo) {
        this.tim_activo = tim_activo;
    }

    public String getTim_desde() {
        return tim_desde;
    }

    public void setTim_desde(String tim_desde) {
        this.tim_desde = tim_desde;
    }

    public String getTim_hasta() {
        return tim_hasta;
    }

    public void setTim_hasta(String tim_hasta) {
        this.tim_hasta = tim_hasta;
    }

    public int getTim_id() {
        return tim_id;
    }

    public void setTim_id(int tim_id) {
        this.tim_id = tim_id;
    }

    public int getTim_numero() {
        return tim_numero;
    }

    public void setTim_numero(int tim_numero) {
        this.tim_numero = tim_numero;
    }

    public int getTim_numerofin() {
        return tim_numerofin;
    }

    public void setTim_numerofin(int tim_numerofin) {
        this.tim_numerofin = tim_numerofin;
    }

    public int getTim_numeroini() {
        return tim_numeroini;
    }

    public void setTim_numeroini(int tim_numeroini) {
        this.tim_numeroini = tim_numeroini;
    }

    public String getTim_pc() {
        return tim_pc;
    }

    public void setTim_pc(String tim_pc) {
        this.tim_pc = tim_pc;
    }

    public int getTim_pc_local() {
        return tim_pc_local;
    }

    public void setTim_pc_local(int tim_pc_local) {
        this.tim_pc_local = tim_pc_local;
    }

    public String getTim_sucursal() {
        return tim_sucursal;
    }

    public void setTim_sucursal(String tim_sucursal) {
        this.tim_sucursal = tim_sucursal;
    }

    public String getTim_sucursalfin() {
        return tim_sucursalfin;
    }

    public void setTim_sucursalfin(String tim_sucursalfin) {
        this.tim_sucursalfin = tim_sucursalfin;
    }

    public String getTim_timbrado() {
        return tim_timbrado;
    }

    public void setTim_timbrado(String tim_timbrado) {
        this.tim_timbrado = tim_timbrado;
    }

    public int getTim_usuario() {
        return tim_usuario;
    }

    public void setTim_usuario(int tim_usuario) {
        this.tim_usuario = tim_usuario;
    }

    public String getTimcadenanumero() {
        return timcadenanumero;
    }

    public void setTimcadenanumero(String timcadenanumero) {
        this.timcadenanumero = timcadenanumero;
    }
}
