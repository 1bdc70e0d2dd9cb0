/*
 * Carries one record's values between callers as a mutable bean. The no-argument constructor
 * leaves every field at its Java default (0, 0.0 or null), and each getter/setter pair reads or
 * replaces one field with no checks, conversion or side effect. No field is computed from another,
 * so f_costo_total, f_diferencia_origen and f_totalcomisiones hold only what a caller last set and
 * do not move when the other amounts change. Calls can come in any order; a getter called before
 * its setter returns the default.
 */
package Model;

public class FiniquitoVO {

    /**
     * A plain double with no currency field beside it in this class, so the unit of f_amparo and
     * of every other amount here is whatever the caller used when setting it.
     */
    private double f_amparo;
    /**
     * f_anio is a String, not a number, so any range or format check has to happen before
     * setF_anio is called.
     */
    private String f_anio;
    /**
     * f_cantidad is not multiplied into any price here, so f_costo_total does not scale with it.
     */
    private int f_cantidad;
    private double f_chaperia_kilometraje;
    private String f_chasis;
    private String f_chofer;
    private double f_ciguena;
    private String f_color;
    /**
     * f_costo_total is stored, not summed: setting f_despacho or any gasto field afterwards leaves
     * it unchanged, so a caller that edits a component must set the total again itself.
     */
    private double f_costo_total;
    private double f_despacho;
    /**
     * f_despachoid (int) and f_despachonumero (String) are independent fields; nothing here keeps
     * them pointing at the same record.
     */
    private int f_despachoid;
    private String f_despachonumero;
    /**
     * Stored as given; no code here computes it from f_precio_origen or f_pcauto_origen, and a
     * negative value is accepted like any other double.
     */
    private double f_diferencia_origen;
    private String f_dueno;
    /**
     * f_fecha and f_fechallegada are unparsed Strings, so their order is never checked, and
     * comparing them as text follows character order, where "9" sorts after "10".
     */
    private String f_fecha;
    private String f_fechallegada;
    /**
     * f_finiquitocab_id reads 0 until setF_finiquitocab_id is called, so this class alone cannot
     * tell 0 apart from an unset link.
     */
    private int f_finiquitocab_id;
    private double f_gasto_desconsolidada;
    private double f_gasto_flete_maritimo;
    private double f_gasto_garantia;
    private double f_gasto_japon;
    private double f_gasto_locales;
    private double f_grandes_tiendas;
    /**
     * Another int key that starts at 0; like f_despachoid, it is not checked against anything.
     */
    private int f_iddetallecompras;
    private String f_maquina;
    private String f_modelo;
    /**
     * From f_pcauto_origen to f_precio_unico are five separate doubles with no relation enforced
     * between them; setting one never updates another.
     */
    private double f_pcauto_origen;
    private double f_pcfinal_iquique;
    private double f_precio_auto;
    private double f_precio_origen;
    private double f_precio_unico;
    private String f_proveedor;
    /**
     * f_totalcomisiones is likewise a stored figure, not a sum over any other field.
     */
    private double f_totalcomisiones;
    /**
     * f_usuario is an int, while the other identity-like values here (f_chofer, f_dueno,
     * f_proveedor, f_maquina) are Strings.
     */
    private int f_usuario;

    /**
     * This no-argument constructor is the only one, so every instance starts with 0, 0.0 and null
     * fields and is filled through the setters one by one.
     */
    public FiniquitoVO() {
    }

    public double getF_amparo() {
        return f_amparo;
    }

    public void setF_amparo(double f_amparo) {
        this.f_amparo = f_amparo;
    }

    public String getF_anio() {
        return f_anio;
    }

    public void setF_anio(String f_anio) {
        this.f_anio = f_anio;
    }

    public int getF_cantidad() {
        return f_cantidad;
    }

    public void setF_cantidad(int f_cantidad) {
        this.f_cantidad = f_cantidad;
    }

    public double getF_chaperia_kilometraje() {
        return f_chaperia_kilometraje;
    }

    public void setF_chaperia_kilometraje(double f_chaperia_kilometraje) {
        this.f_chaperia_kilometraje = f_chaperia_kilometraje;
    }

    public String getF_chasis() {
        return f_chasis;
    }

    public void setF_chasis(String f_chasis) {
        this.f_chasis = f_chasis;
    }

    public String getF_chofer() {
        return f_chofer;
    }

    public void setF_chofer(String f_chofer) {
        this.f_chofer = f_chofer;
    }

    public double getF_ciguena() {
        return f_ciguena;
    }

    public void setF_ciguena(double f_ciguena) {
        this.f_ciguena = f_ciguena;
    }

    public String getF_color() {
        return f_color;
    }

    public void setF_color(String f_color) {
        this.f_color = f_color;
    }

    public double getF_costo_total() {
        return f_costo_total;
    }

    /**
     * Replaces the stored total outright; it does not add to the previous value.
     */
    public void setF_costo_total(double f_costo_total) {
        this.f_costo_total = f_costo_total;
    }

    public double getF_despacho() {
        return f_despacho;
    }

    public void setF_despacho(double f_despacho) {
        this.f_despacho = f_despacho;
    }

    public int getF_despachoid() {
        return f_despachoid;
    }

    public void setF_despachoid(int f_despachoid) {
        this.f_despachoid = f_despachoid;
    }

    public String getF_despachonumero() {
        return f_despachonumero;
    }

    public void setF_despachonumero(String f_despachonumero) {
        this.f_despachonumero = f_despachonumero;
    }

    public double getF_diferencia_origen() {
        return f_diferencia_origen;
    }

    public void setF_diferencia_origen(double f_diferencia_origen) {
        this.f_diferencia_origen = f_diferencia_origen;
    }

    public String getF_dueno() {
        return f_dueno;
    }

    public void setF_dueno(String f_dueno) {
        this.f_dueno = f_dueno;
    }

    public String getF_fecha() {
        return f_fecha;
    }

    public void setF_fecha(String f_fecha) {
        this.f_fecha = f_fecha;
    }

    public String getF_fechallegada() {
        return f_fechallegada;
    }

    public void setF_fechallegada(String f_fechallegada) {
        this.f_fechallegada = f_fechallegada;
    }

    public int getF_finiquitocab_id() {
        return f_finiquitocab_id;
    }

    public void setF_finiquitocab_id(int f_finiquitocab_id) {
        this.f_finiquitocab_id = f_finiquitocab_id;
    }

    public double getF_gasto_desconsolidada() {
        return f_gasto_desconsolidada;
    }

    public void setF_gasto_desconsolidada(double f_gasto_desconsolidada) {
        this.f_gasto_desconsolidada = f_gasto_desconsolidada;
    }

    public double getF_gasto_flete_maritimo() {
        return f_gasto_flete_maritimo;
    }

    public void setF_gasto_flete_maritimo(double f_gasto_flete_maritimo) {
        this.f_gasto_flete_maritimo = f_gasto_flete_maritimo;
    }

    public double getF_gasto_garantia() {
        return f_gasto_garantia;
    }

    public void setF_gasto_garantia(double f_gasto_garantia) {
        this.f_gasto_garantia = f_gasto_garantia;
    }

    public double getF_gasto_japon() {
        return f_gasto_japon;
    }

    public void setF_gasto_japon(double f_gasto_japon) {
        this.f_gasto_japon = f_gasto_japon;
    }

    public double getF_gasto_locales() {
        return f_gasto_locales;
    }

    public void setF_gasto_locales(double f_gasto_locales) {
        this.f_gasto_locales = f_gasto_locales;
    }

    public double getF_grandes_tiendas() {
        return f_grandes_tiendas;
    }

    public void setF_grandes_tiendas(double f_grandes_tiendas) {
        this.f_grandes_tiendas = f_grandes_tiendas;
    }

    public int getF_iddetallecompras() {
        return f_iddetallecompras;
    }

    public void setF_iddetallecompras(int f_iddetallecompras) {
        this.f_iddetallecompras = f_iddetallecompras;
    }

    public String getF_maquina() {
        return f_maquina;
    }

    public void setF_maquina(String f_maquina) {
        this.f_maquina = f_maquina;
    }

    public String getF_modelo() {
        return f_modelo;
    }

    public void setF_modelo(String f_modelo) {
        this.f_modelo = f_modelo;
    }

    public double getF_pcauto_origen() {
        return f_pcauto_origen;
    }

    public void setF_pcauto_origen(double f_pcauto_origen) {
        this.f_pcauto_origen = f_pcauto_origen;
    }

    public double getF_pcfinal_iquique() {
        return f_pcfinal_iquique;
    }

    public void setF_pcfinal_iquique(double f_pcfinal_iquique) {
        this.f_pcfinal_iquique = f_pcfinal_iquique;
    }

    public double getF_precio_auto() {
        return f_precio_auto;
    }

    public void setF_precio_auto(double f_precio_auto) {
        this.f_precio_auto = f_precio_auto;
    }

    public double getF_precio_origen() {
        return f_precio_origen;
    }

    public void setF_precio_origen(double f_precio_origen) {
        this.f_precio_origen = f_precio_origen;
    }

    public double getF_precio_unico() {
        return f_precio_unico;
    }

    public void setF_precio_unico(double f_precio_unico) {
        this.f_precio_unico = f_precio_unico;
    }

    public String getF_proveedor() {
        return f_proveedor;
    }

    public void setF_proveedor(String f_proveedor) {
        this.f_proveedor = f_proveedor;
    }

    public double getF_totalcomisiones() {
        return f_totalcomisiones;
    }

    public void setF_totalcomisiones(double f_totalcomisiones) {
        this.f_totalcomisiones = f_totalcomisiones;
    }

    public int getF_usuario() {
        return f_usuario;
    }

    public void setF_usuario(int f_usuario) {
        this.f_usuario = f_usuario;
    }
}
