/*
 * Holds nine values for one listed row. Most names match Liquidacion_cvsVO, but funcionario is a
 * String, there is an added int id, and there are no borrado or usuario fields.
 */
package Model;

public class Listado_liquidacioncvsVO {

    /**
     * deuda is stored, not computed from adelanto, cobrado or trabajo. Each amount holds only what
     * its setter last received.
     */
    private double adelanto;
    private double cobrado;
    private double deuda;
    private String fecha;
    private String fechacarga;
    private String funcionario;
    private int gastoid;
    /**
     * id and gastoid are separate ints that both read 0 until set.
     */
    private int id;
    private double trabajo;

    public Listado_liquidacioncvsVO() {
    }

    public double getAdelanto() {
        return adelanto;
    }

    public void setAdelanto(double adelanto) {
        this.adelanto = adelanto;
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

    public String getFuncionario() {
        return funcionario;
    }

    public void setFuncionario(String funcionario) {
        this.funcionario = funcionario;
    }

    public int getGastoid() {
        return gastoid;
    }

    public void setGastoid(int gastoid) {
        this.gastoid = gastoid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getTrabajo() {
        return trabajo;
    }

    public void setTrabajo(double trabajo) {
        this.trabajo = trabajo;
    }
}
