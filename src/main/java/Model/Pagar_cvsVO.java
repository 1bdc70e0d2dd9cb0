package Model;

public class Pagar_cvsVO {

    private int cantidadpieza;
    private String chasis;
    private double comision;
    private double diferencia;
    private int empleado;
    private double encuerinado;
    private double entrega;
    private int estado;
    private double estado_diferencia;
    private String estado_encuerinado;
    private String estado_manoobra;
    private String estado_material;
    private String estado_nogal;
    private String estado_otrocomision;
    private String estado_otros;
    private String estado_reclamo;
    private String estado_tornero;
    private String estados;
    private String fecha;
    private String fechaultimaentrega;
    private int id;
    private String liquidacionsocio;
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
    private double saldo;
    private int tipotrabajo;
    private double tornero;
    private double total;

    public Pagar_cvsVO() {
    }

    public int getCantidadpieza() {
        return cantidadpieza;
    }

    public void setCantidadpieza(int cantidadpieza) {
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

    public double getEstado_diferencia() {
        return estado_diferencia;
    }

    public void setEstado_diferencia(double estado_diferencia) {
        this.estado_diferencia = estado_diferencia;
    }

    public String getEstado_encuerinado() {
        return estado_encuerinado;
    }

    public void setEstado_encuerinado(String estado_encuerinado) {
        this.estado_encuerinado = estado_encuerinado;
    }

    public String getEstado_manoobra() {
        return estado_manoobra;
    }

    public void setEstado_manoobra(String estado_manoobra) {
        this.estado_manoobra = estado_manoobra;
    }

    public String getEstado_material() {
        return estado_material;
    }

    public void setEstado_material(String estado_material) {
        this.estado_material = estado_material;
    }

    public String getEstado_nogal() {
        return estado_nogal;
    }

    public void setEstado_nogal(String estado_nogal) {
        this.estado_nogal = estado_nogal;
    }

    public String getEstado_otrocomision() {
        return estado_otrocomision;
    }

    public void setEstado_otrocomision(String estado_otrocomision) {
        this.estado_otrocomision = estado_otrocomision;
    }

    public String getEstado_otros() {
        return estado_otros;
    }

    public void setEstado_otros(String estado_otros) {
        this.estado_otros = estado_otros;
    }

    public String getEstado_reclamo() {
        return estado_reclamo;
    }

    public void setEstado_reclamo(String estado_reclamo) {
        this.estado_reclamo = estado_reclamo;
    }

    public String getEstado_tornero() {
        return estado_tornero;
    }

    public void setEstado_tornero(String estado_tornero) {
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

    public String getLiquidacionsocio() {
        return liquidacionsocio;
    }

    public void setLiquidacionsocio(String liquidacionsocio) {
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
