/*
 * Holds one record of fifteen values as private fields, each with a plain getter and setter and no
 * logic. The amounts, the cuota count and the dates are stored side by side and never derived from
 * one another. The class keeps no list of Prestamobancario_detalleVO rows, and those rows point to
 * a record only through their own prd_prestamobancarioid.
 */
package Model;

public class PrestamobancarioVO {

    /**
     * Unlike the rest it lacks the prb_ prefix, so under java.beans naming its property is
     * interes.
     */
    private double interes;
    private int prb_bancoid;
    private int prb_borrado;
    private int prb_cancelado;
    /**
     * Not matched against any rows, so a value of 12 neither creates nor checks twelve detail
     * objects.
     */
    private int prb_cantcuota;
    private double prb_cuotasininteres;
    private String prb_detalle;
    /**
     * prb_entregado, prb_total, prb_cuotasininteres and interes are independent doubles: with
     * prb_total set to 1000 and prb_entregado to 400, nothing here yields 600.
     */
    private double prb_entregado;
    /**
     * Both dates are Strings with no parsing, so neither their order nor their format is checked.
     */
    private String prb_fechainicio;
    private String prb_fechaoperacion;
    private int prb_id;
    private String prb_maquina;
    private int prb_moneda;
    private double prb_total;
    private int prb_usuario;

    /**
     * Leaves the ints at 0, the doubles at 0.0 and the four Strings at null until they are set.
     */
    public PrestamobancarioVO() {
    }

    public double getInteres() {
        return interes;
    }

    public void setInteres(double interes) {
        this.interes = interes;
    }

    public int getPrb_bancoid() {
        return prb_bancoid;
    }

    public void setPrb_bancoid(int prb_bancoid) {
        this.prb_bancoid = prb_bancoid;
    }

    public int getPrb_borrado() {
        return prb_borrado;
    }

    public void setPrb_borrado(int prb_borrado) {
        this.prb_borrado = prb_borrado;
    }

    public int getPrb_cancelado() {
        return prb_cancelado;
    }

    public void setPrb_cancelado(int prb_cancelado) {
        this.prb_cancelado = prb_cancelado;
    }

    public int getPrb_cantcuota() {
        return prb_cantcuota;
    }

    public void setPrb_cantcuota(int prb_cantcuota) {
        this.prb_cantcuota = prb_cantcuota;
    }

    public double getPrb_cuotasininteres() {
        return prb_cuotasininteres;
    }

    public void setPrb_cuotasininteres(double prb_cuotasininteres) {
        this.prb_cuotasininteres = prb_cuotasininteres;
    }

    public String getPrb_detalle() {
        return prb_detalle;
    }

    public void setPrb_detalle(String prb_detalle) {
        this.prb_detalle = prb_detalle;
    }

    public double getPrb_entregado() {
        return prb_entregado;
    }

    public void setPrb_entregado(double prb_entregado) {
        this.prb_entregado = prb_entregado;
    }

    public String getPrb_fechainicio() {
        return prb_fechainicio;
    }

    public void setPrb_fechainicio(String prb_fechainicio) {
        this.prb_fechainicio = prb_fechainicio;
    }

    public String getPrb_fechaoperacion() {
        return prb_fechaoperacion;
    }

    public void setPrb_fechaoperacion(String prb_fechaoperacion) {
        this.prb_fechaoperacion = prb_fechaoperacion;
    }

    public int getPrb_id() {
        return prb_id;
    }

    public void setPrb_id(int prb_id) {
        this.prb_id = prb_id;
    }

    public String getPrb_maquina() {
        return prb_maquina;
    }

    public void setPrb_maquina(String prb_maquina) {
        this.prb_maquina = prb_maquina;
    }

    public int getPrb_moneda() {
        return prb_moneda;
    }

    public void setPrb_moneda(int prb_moneda) {
        this.prb_moneda = prb_moneda;
    }

    public double getPrb_total() {
        return prb_total;
    }

    public void setPrb_total(double prb_total) {
        this.prb_total = prb_total;
    }

    public int getPrb_usuario() {
        return prb_usuario;
    }

    public void setPrb_usuario(int prb_usuario) {
        this.prb_usuario = prb_usuario;
    }
}
