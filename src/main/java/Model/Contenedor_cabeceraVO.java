/*
 * Describes one container header as a mutable bean: container and shipment identifiers, two dates,
 * a quantity, two money figures, a supplier and the user and machine that recorded it. The class
 * only stores values. Each getter returns exactly what its setter received, and the no-argument
 * constructor leaves numbers at zero and Strings at null.
 */
package Model;

public class Contenedor_cabeceraVO {

    private String co_bl;
    /**
     * co_cantidad is a plain int set by the caller. Nothing in this class counts or derives it, so
     * it reflects only what was stored.
     */
    private int co_cantidad;
    private String co_contenedor;
    /**
     * co_costo and garanttia are independent doubles, and setting one does not change the other.
     * The field name garanttia, with its doubled t, must be kept so getGaranttia and setGaranttia
     * still match it.
     */
    private double co_costo;
    private String co_embarque;
    /**
     * co_fechadesembarque and co_fechaguarda are Strings with no date parsing, so nothing enforces
     * a format or an order between them.
     */
    private String co_fechadesembarque;
    private String co_fechaguarda;
    private String co_maquina;
    private String co_opciones;
    private String co_proveedor;
    /**
     * co_usuario is an int code while co_maquina and co_proveedor are Strings. Each is stored as
     * given.
     */
    private int co_usuario;
    private double garanttia;

    public Contenedor_cabeceraVO() {
    }

    public String getCo_bl() {
        return co_bl;
    }

    public void setCo_bl(String co_bl) {
        this.co_bl = co_bl;
    }

    public int getCo_cantidad() {
        return co_cantidad;
    }

    public void setCo_cantidad(int co_cantidad) {
        this.co_cantidad = co_cantidad;
    }

    public String getCo_contenedor() {
        return co_contenedor;
    }

    public void setCo_contenedor(String co_contenedor) {
        this.co_contenedor = co_contenedor;
    }

    public double getCo_costo() {
        return co_costo;
    }

    public void setCo_costo(double co_costo) {
        this.co_costo = co_costo;
    }

    public String getCo_embarque() {
        return co_embarque;
    }

    public void setCo_embarque(String co_embarque) {
        this.co_embarque = co_embarque;
    }

    public String getCo_fechadesembarque() {
        return co_fechadesembarque;
    }

    public void setCo_fechadesembarque(String co_fechadesembarque) {
        this.co_fechadesembarque = co_fechadesembarque;
    }

    public String getCo_fechaguarda() {
        return co_fechaguarda;
    }

    public void setCo_fechaguarda(String co_fechaguarda) {
        this.co_fechaguarda = co_fechaguarda;
    }

    public String getCo_maquina() {
        return co_maquina;
    }

    public void setCo_maquina(String co_maquina) {
        this.co_maquina = co_maquina;
    }

    public String getCo_opciones() {
        return co_opciones;
    }

    public void setCo_opciones(String co_opciones) {
        this.co_opciones = co_opciones;
    }

    public String getCo_proveedor() {
        return co_proveedor;
    }

    public void setCo_proveedor(String co_proveedor) {
        this.co_proveedor = co_proveedor;
    }

    public int getCo_usuario() {
        return co_usuario;
    }

    public void setCo_usuario(int co_usuario) {
        this.co_usuario = co_usuario;
    }

    public double getGaranttia() {
        return garanttia;
    }

    public void setGaranttia(double garanttia) {
        this.garanttia = garanttia;
    }
}
