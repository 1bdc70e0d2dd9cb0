/*
 * Holds fourteen values for one number range and its settings as a mutable bean with plain
 * accessors. timi_numeroini, timi_numerofin and timi_numero are stored independently, and
 * timicadenanumero is a separate String. Nothing here keeps the current number inside the range or
 * the text in step with the int.
 */
package Model;

public class TimbradoInteresVO {

    /**
     * timi_activo is an int, not a boolean; any value is accepted, and it starts at 0.
     */
    private int timi_activo;
    /**
     * timi_desde and timi_hasta are unparsed Strings; the class does not check that one comes
     * before the other.
     */
    private String timi_desde;
    private String timi_hasta;
    private int timi_id;
    /**
     * timi_numero is not checked against the bounds: with timi_numeroini at 1 and timi_numerofin
     * at 100, setting 150 is stored as is.
     */
    private int timi_numero;
    private int timi_numerofin;
    private int timi_numeroini;
    /**
     * timi_pc is a String while timi_pc_local is an int; as far as this class goes, the two are
     * unrelated.
     */
    private String timi_pc;
    private int timi_pc_local;
    /**
     * timi_sucursal and timi_sucursalfin are Strings, so a value such as "001" keeps its leading
     * zeros.
     */
    private String timi_sucursal;
    private String timi_sucursalfin;
    private String timi_timbrado;
    private int timi_usuario;
    /**
     * timicadenanumero has no underscore, unlike the other fields, so its accessors are
     * getTimicadenanumero and setTimicadenanumero; it is never built from timi_numero, so setting
     * timi_numero to 7 leaves it unchanged.
     */
    private String timicadenanumero;

    public TimbradoInteresVO() {
    }

    public int getTimi_activo() {
        return timi_activo;
    }

    public void setTimi_activo(int timi_activo) {
        this.timi_activo = timi_activo;
    }

    public String getTimi_desde() {
        return timi_desde;
    }

    public void setTimi_desde(String timi_desde) {
        this.timi_desde = timi_desde;
    }

    public String getTimi_hasta() {
        return timi_hasta;
    }

    public void setTimi_hasta(String timi_hasta) {
        this.timi_hasta = timi_hasta;
    }

    public int getTimi_id() {
        return timi_id;
    }

    public void setTimi_id(int timi_id) {
        this.timi_id = timi_id;
    }

    public int getTimi_numero() {
        return timi_numero;
    }

    public void setTimi_numero(int timi_numero) {
        this.timi_numero = timi_numero;
    }

    public int getTimi_numerofin() {
        return timi_numerofin;
    }

    public void setTimi_numerofin(int timi_numerofin) {
        this.timi_numerofin = timi_numerofin;
    }

    public int getTimi_numeroini() {
        return timi_numeroini;
    }

    public void setTimi_numeroini(int timi_numeroini) {
        this.timi_numeroini = timi_numeroini;
    }

    public String getTimi_pc() {
        return timi_pc;
    }

    public void setTimi_pc(String timi_pc) {
        this.timi_pc = timi_pc;
    }

    public int getTimi_pc_local() {
        return timi_pc_local;
    }

    public void setTimi_pc_local(int timi_pc_local) {
        this.timi_pc_local = timi_pc_local;
    }

    public String getTimi_sucursal() {
        return timi_sucursal;
    }

    public void setTimi_sucursal(String timi_sucursal) {
        this.timi_sucursal = timi_sucursal;
    }

    public String getTimi_sucursalfin() {
        return timi_sucursalfin;
    }

    public void setTimi_sucursalfin(String timi_sucursalfin) {
        this.timi_sucursalfin = timi_sucursalfin;
    }

    public String getTimi_timbrado() {
        return timi_timbrado;
    }

    public void setTimi_timbrado(String timi_timbrado) {
        this.timi_timbrado = timi_timbrado;
    }

    public int getTimi_usuario() {
        return timi_usuario;
    }

    public void setTimi_usuario(int timi_usuario) {
        this.timi_usuario = timi_usuario;
    }

    public String getTimicadenanumero() {
        return timicadenanumero;
    }

    public void setTimicadenanumero(String timicadenanumero) {
        this.timicadenanumero = timicadenanumero;
    }
}
