/*
 * Groups the values of one record: an int codigo, four string date and time fields, six double
 * amounts and a reference to a HabitacionesVO. Every accessor only reads or writes its own field,
 * so the amounts are neither summed nor checked against each other here.
 */
package Model;

public class RecepcionhotelVO {

    private int codigo;
    private double rec_adicional;
    private double rec_descuento;
    /**
     * Date and time are kept as separate strings with no parsing, so combining or comparing them
     * is left to callers.
     */
    private String rec_fechaingreso;
    private String rec_fechasalidareal;
    /**
     * Holds a reference to another object rather than a key. It stays null until
     * setRec_habitaciones is called, so callers reading through it must handle null.
     */
    private HabitacionesVO rec_habitaciones;
    private String rec_horaingreso;
    private String rec_horasalidareal;
    /**
     * rec_totalapagar is stored as set. Nothing here derives it from rec_totalhospedaje,
     * rec_totalconsumicion, rec_totalgastosvarios, rec_adicional or rec_descuento, so changing one
     * of those leaves this value as it was.
     */
    private double rec_totalapagar;
    private double rec_totalconsumicion;
    private double rec_totalgastosvarios;
    private double rec_totalhospedaje;

    public RecepcionhotelVO() {
    }

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public double getRec_adicional() {
        return rec_adicional;
    }

    public void setRec_adicional(double rec_adicional) {
        this.rec_adicional = rec_adicional;
    }

    public double getRec_descuento() {
        return rec_descuento;
    }

    public void setRec_descuento(double rec_descuento) {
        this.rec_descuento = rec_descuento;
    }

    public String getRec_fechaingreso() {
        return rec_fechaingreso;
    }

    public void setRec_fechaingreso(String rec_fechaingreso) {
        this.rec_fechaingreso = rec_fechaingreso;
    }

    public String getRec_fechasalidareal() {
        return rec_fechasalidareal;
    }

    public void setRec_fechasalidareal(String rec_fechasalidareal) {
        this.rec_fechasalidareal = rec_fechasalidareal;
    }

    public HabitacionesVO getRec_habitaciones() {
        return rec_habitaciones;
    }

    /**
     * Keeps the same HabitacionesVO object passed in, not a copy, so later changes made to that
     * object through other references show up through getRec_habitaciones.
     */
    public void setRec_habitaciones(HabitacionesVO rec_habitaciones) {
        this.rec_habitaciones = rec_habitaciones;
    }

    public String getRec_horaingreso() {
        return rec_horaingreso;
    }

    public void setRec_horaingreso(String rec_horaingreso) {
        this.rec_horaingreso = rec_horaingreso;
    }

    public String getRec_horasalidareal() {
        return rec_horasalidareal;
    }

    public void setRec_horasalidareal(String rec_horasalidareal) {
        this.rec_horasalidareal = rec_horasalidareal;
    }

    public double getRec_totalapagar() {
        return rec_totalapagar;
    }

    public void setRec_totalapagar(double rec_totalapagar) {
        this.rec_totalapagar = rec_totalapagar;
    }

    public double getRec_totalconsumicion() {
        return rec_totalconsumicion;
    }

    public void setRec_totalconsumicion(double rec_totalconsumicion) {
        this.rec_totalconsumicion = rec_totalconsumicion;
    }

    public double getRec_totalgastosvarios() {
        return rec_totalgastosvarios;
    }

    public void setRec_totalgastosvarios(double rec_totalgastosvarios) {
        this.rec_totalgastosvarios = rec_totalgastosvarios;
    }

    public double getRec_totalhospedaje() {
        return rec_totalhospedaje;
    }

    public void setRec_totalhospedaje(double rec_totalhospedaje) {
        this.rec_totalhospedaje = rec_totalhospedaje;
    }
}
