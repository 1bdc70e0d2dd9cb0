/*
 * Bundles ten independent values for one record as a mutable bean. Callers build it empty, fill it
 * through setters and read it back through getters, with no logic in between.
 */
package Model;

public class Liquidacion_cvsVO {

    /**
     * The four double amounts are stored exactly as given. deuda is not derived here from trabajo,
     * adelanto or cobrado, so a caller that changes one amount must set the others itself.
     */
    private double adelanto;
    /**
     * borrado is a plain int with no defined set of values in this class, and an unset instance
     * reports 0.
     */
    private int borrado;
    private double cobrado;
    private double deuda;
    /**
     * fecha and fechacarga are separate Strings with no format check.
     */
    private String fecha;
    private String fechacarga;
    /**
     * funcionario is an int here, while Listado_liquidacioncvsVO holds a String under the same
     * name, so copying between the two needs a conversion.
     */
    private int funcionario;
    private int gastoid;
    private double trabajo;
    private int usuario;

    public Liquidacion_cvsVO() {
    }

    public double getAdelanto() {
        return adelanto;
    }

    public void setAdelanto(double adelanto) {
        this.adelanto = adelanto;
    }

    public int getBorrado() {
        return borrado;
    }

    public void setBorrado(int borrado) {
        this.borrado = borrado;
    }

    public double getCobrado() {
        return cobrado;
    }

    public void setCobrado(double cobrado) {
        this.cobrado = cobrado;
    }

    public double getDeuda() {
        return deuda;
    }

    public void setDeuda(double deuda) {
        this.deuda = deuda;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getFechacarga() {
        return fechacarga;
    }

    public void setFechacarga(String fechacarga) {
        this.fechacarga = fechacarga;
    }

    public int getFuncionario() {
        return funcionario;
    }

    public void setFuncionario(int funcionario) {
        this.funcionario = funcionario;
    }

    public int getGastoid() {
        return gastoid;
    }

    public void setGastoid(int gastoid) {
        this.gastoid = gastoid;
    }

    public double getTrabajo() {
        return trabajo;
    }

    public void setTrabajo(double trabajo) {
        this.trabajo = trabajo;
    }

    public int getUsuario() {
        return usuario;
    }

    public void setUsuario(int usuario) {
        this.usuario = usuario;
    }
}
