/*
 * Carries thirty-six values for one record as a mutable bean, with one getter and setter per field
 * and no other logic. Nine money fields each have an int estado_ partner: diferencia, encuerinado,
 * manoobra, material, nogal, otrocomision, otros, reclamo and tornero. The class never links a
 * value to its partner. saldo, total and the other amounts are stored exactly as set rather than
 * computed from parts, so code that changes one field must update any dependent ones itself.
 */
package Model;

public class Pagar_cvsVO {

    /**
     * cantidadpieza is a double, so fractional values are accepted and stored as given.
     */
    private double cantidadpieza;
    private String chasis;
    /**
     * comision and otrocomision are separate doubles, and only otrocomision has an estado_ partner
     * field.
     */
    private double comision;
    private double diferencia;
    /**
     * empleado is an int, while nombre is a separate String, and setting one does not fill in the
     * other.
     */
    private int empleado;
    private double encuerinado;
    /**
     * entrega and fechaultimaentrega are set independently, so changing the amount leaves the
     * String date untouched.
     */
    private double entrega;
    /**
     * estado is an int and estados is a String. They are two unrelated fields despite the shared
     * stem, and writing one leaves the other as it was.
     */
    private int estado;
    /**
     * The nine estado_ ints start at 0 like every int here, so an unset field and a stored 0 look
     * the same to a reader.
     */
    private int estado_diferencia;
    private int estado_encuerinado;
    private int estado_manoobra;
    private int estado_material;
    private int estado_nogal;
    private int estado_otrocomision;
    private int estado_otros;
    private int estado_reclamo;
    private int estado_tornero;
    private String estados;
    private String fecha;
    private String fechaultimaentrega;
    private int id;
    /**
     * liquidacionsocio and liquidacionsocionro are two distinct ints, and the class does not
     * require them to match or relate.
     */
    private int liquidacionsocio;
    private int liquidacionsocionro;
    private double manoobra;
    private double material;
    private double nogal;
    private String nombre;
    private String observacion;
    private double otrocomision;
    private double otros;
    private double precioventa;
    private double reclamo;
    /**
     * saldo is stored, not calculated. For example, if total is 500.0 and entrega is 200.0, saldo
     * still reads 0.0 until setSaldo is called.
     */
    private double saldo;
    /**
     * tipotrabajo is an int with no allowed set of values here, so any int is stored.
     */
    private int tipotrabajo;
    private double tornero;
    /**
     * total is not summed from manoobra, material, tornero or the other amounts; it holds only
     * what setTotal last received.
     */
    private double total;

    public Pagar_cvsVO() {
    }

    public double getCantidadpieza() {
        return cantidadpieza;
    }

    public void setCantidadpieza(double cantidadpieza) {
        this.cantidadpieza = cantidadpieza;
    }

    public String getChasis() {
        return chasis;
    }

    public void setChasis(String chasis) {
        this.chasis = chasis;
    }

    public double getComision() {
        return comision;
    }

    public void setComision(double comision) {
        this.comision = comision;
    }

    public double getDiferencia() {
        return diferencia;
    }

    public void setDiferencia(double diferencia) {
        this.diferencia = diferencia;
    }

    public int getEmpleado() {
        return empleado;
    }

    public void setEmpleado(int empleado) {
        this.empleado = empleado;
    }

    public double getEncuerinado() {
        return encuerinado;
    }

    public void setEncuerinado(double encuerinado) {
        this.encuerinado = encuerinado;
    }

    public double getEntrega() {
        return entrega;
    }

    public void setEntrega(double entrega) {
        this.entrega = entrega;
    }

    public int getEstado() {
        return estado;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }

    public int getEstado_diferencia() {
        return estado_diferencia;
    }

    public void setEstado_diferencia(int estado_diferencia) {
        this.estado_diferencia = estado_diferencia;
    }

    public int getEstado_encuerinado() {
        return estado_encuerinado;
    }

    public void setEstado_encuerinado(int estado_encuerinado) {
        this.estado_encuerinado = estado_encuerinado;
    }

    public int getEstado_manoobra() {
        return estado_manoobra;
    }

    public void setEstado_manoobra(int estado_manoobra) {
        this.estado_manoobra = estado_manoobra;
    }

    public int getEstado_material() {
        return estado_material;
    }

    public void setEstado_material(int estado_material) {
        this.estado_material = estado_material;
    }

    public int getEstado_nogal() {
        return estado_nogal;
    }

    public void setEstado_nogal(int estado_nogal) {
        this.estado_nogal = estado_nogal;
    }

    public int getEstado_otrocomision() {
        return estado_otrocomision;
    }

    public void setEstado_otrocomision(int estado_otrocomision) {
        this.estado_otrocomision = estado_otrocomision;
    }

    public int getEstado_otros() {
        return estado_otros;
    }

    public void setEstado_otros(int estado_otros) {
        this.estado_otros = estado_otros;
    }

    public int getEstado_reclamo() {
        return estado_reclamo;
    }

    public void setEstado_reclamo(int estado_reclamo) {
        this.estado_reclamo = estado_reclamo;
    }

    public int getEstado_tornero() {
        return estado_tornero;
    }

    public void setEstado_tornero(int estado_tornero) {
        this.estado_tornero = estado_tornero;
    }

    public String getEstados() {
        return estados;
    }

    public void setEstados(String estados) {
        this.estados = estados;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getFechaultimaentrega() {
        return fechaultimaentrega;
    }

    public void setFechaultimaentrega(String fechaultimaentrega) {
        this.fechaultimaentrega = fechaultimaentrega;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLiquidacionsocio() {
        return liquidacionsocio;
    }

    public void setLiquidacionsocio(int liquidacionsocio) {
        this.liquidacionsocio = liquidacionsocio;
    }

    public int getLiquidacionsocionro() {
        return liquidacionsocionro;
    }

    public void setLiquidacionsocionro(int liquidacionsocionro) {
        this.liquidacionsocionro = liquidacionsocionro;
    }

    public double getManoobra() {
        return manoobra;
    }

    public void setManoobra(double manoobra) {
        this.manoobra = manoobra;
    }

    public double getMaterial() {
        return material;
    }

    public void setMaterial(double material) {
        this.material = material;
    }

    public double getNogal() {
        return nogal;
    }

    public void setNogal(double nogal) {
        this.nogal = nogal;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getObservacion() {
        return observacion;
    }

    public void setObservacion(String observacion) {
        this.observacion = observacion;
    }

    public double getOtrocomision() {
        return otrocomision;
    }

    public void setOtrocomision(double otrocomision) {
        this.otrocomision = otrocomision;
    }

    public double getOtros() {
        return otros;
    }

    public void setOtros(double otros) {
        this.otros = otros;
    }

    public double getPrecioventa() {
        return precioventa;
    }

    public void setPrecioventa(double precioventa) {
        this.precioventa = precioventa;
    }

    public double getReclamo() {
        return reclamo;
    }

    public void setReclamo(double reclamo) {
        this.reclamo = reclamo;
    }

    public double getSaldo() {
        return saldo;
    }

    public void setSaldo(double saldo) {
        this.saldo = saldo;
    }

    public int getTipotrabajo() {
        return tipotrabajo;
    }

    public void setTipotrabajo(int tipotrabajo) {
        this.tipotrabajo = tipotrabajo;
    }

    public double getTornero() {
        return tornero;
    }

    public void setTornero(double tornero) {
        this.tornero = tornero;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
