/*
 * Bean of eleven fields, each with a plain getter and setter: the ints caj_deposito, cerrado,
 * codigo and usuario; the doubles total and totacomulado; and the Strings caja, fecha, hora,
 * observacion and responsable. Setters store values unchecked, so until set the ints read 0, the
 * doubles 0.0 and the Strings null.
 */
package Model;

public class CajchicaVO {

    private int caj_deposito;
    private String caja;
    private int cerrado;
    private int codigo;
    /**
     * fecha and hora are separate Strings with no format enforced.
     */
    private String fecha;
    private String hora;
    private String observacion;
    private String responsable;
    /**
     * Stored independently of total; no setter derives one amount from the other, so callers must
     * keep the two consistent.
     */
    private double totacomulado;
    private double total;
    private int usuario;

    public CajchicaVO() {
    }

    public int getCaj_deposito() {
        return caj_deposito;
    }

    public void setCaj_deposito(int caj_deposito) {
        this.caj_deposito = caj_deposito;
    }

    public String getCaja() {
        return caja;
    }

    public void setCaja(String caja) {
        this.caja = caja;
    }

    public int getCerrado() {
        return cerrado;
    }

    public void setCerrado(int cerrado) {
        this.cerrado = cerrado;
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public String getObservacion() {
        return observacion;
    }

    public void setObservacion(String observacion) {
        this.observacion = observacion;
    }

    public String getResponsable() {
        return responsable;
    }

    public void setResponsable(String responsable) {
        this.responsable = responsable;
    }

    public double getTotacomulado() {
        return totacomulado;
    }

    public void setTotacomulado(double totacomulado) {
        this.totacomulado = totacomulado;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public int getUsuario() {
        return usuario;
    }

    public void setUsuario(int usuario) {
        this.usuario = usuario;
    }
}
