/*
 * Holds one header record as private fields plus a list of Pedidorepuesto_detalleVO lines, each
 * exposed through a plain getter and setter. The header and its lines are only stored side by
 * side: nothing copies prp_id into a line's prd_pedidorepuestoid, and nothing sums the lines into
 * prp_total. Callers fill the list and the header fields separately and keep them consistent
 * themselves.
 */
package Model;

import java.util.List;

public class PedidorepuestoVO {

    /**
     * Null until setContenido runs, after which the setter keeps the caller's list itself, so
     * adding to it afterwards, or through getContenido, changes this object's lines.
     */
    private List<Pedidorepuesto_detalleVO> contenido;
    private int prp_borrado;
    private String prp_detalle_vehiculo;
    private String prp_factura;
    private String prp_fecha;
    private int prp_id;
    private String prp_maquina;
    /**
     * prp_nombre_proveedor is stored apart from prp_proveedorid, so setting the id does not fill
     * the name.
     */
    private String prp_nombre_proveedor;
    private String prp_nro_pre;
    private String prp_observacion;
    /**
     * An int with no range check, so any value is kept as given.
     */
    private int prp_pendiente_carga;
    private int prp_productoid;
    private int prp_proveedorid;
    /**
     * Not derived from contenido: with two lines whose prd_total values are 100 and 250, this
     * still reads 0.0 until setPrp_total(350) is called.
     */
    private double prp_total;
    private int prp_usuario;

    public PedidorepuestoVO() {
    }

    /**
     * Both a null list and an empty list are possible results, the empty one only if the caller
     * stored it.
     */
    public List<Pedidorepuesto_detalleVO> getContenido() {
        return contenido;
    }

    public void setContenido(List<Pedidorepuesto_detalleVO> contenido) {
        this.contenido = contenido;
    }

    public int getPrp_borrado() {
        return prp_borrado;
    }

    public void setPrp_borrado(int prp_borrado) {
        this.prp_borrado = prp_borrado;
    }

    public String getPrp_detalle_vehiculo() {
        return prp_detalle_vehiculo;
    }

    public void setPrp_detalle_vehiculo(String prp_detalle_vehiculo) {
        this.prp_detalle_vehiculo = prp_detalle_vehiculo;
    }

    public String getPrp_factura() {
        return prp_factura;
    }

    public void setPrp_factura(String prp_factura) {
        this.prp_factura = prp_factura;
    }

    public String getPrp_fecha() {
        return prp_fecha;
    }

    public void setPrp_fecha(String prp_fecha) {
        this.prp_fecha = prp_fecha;
    }

    public int getPrp_id() {
        return prp_id;
    }

    public void setPrp_id(int prp_id) {
        this.prp_id = prp_id;
    }

    public String getPrp_maquina() {
        return prp_maquina;
    }

    public void setPrp_maquina(String prp_maquina) {
        this.prp_maquina = prp_maquina;
    }

    public String getPrp_nombre_proveedor() {
        return prp_nombre_proveedor;
    }

    public void setPrp_nombre_proveedor(String prp_nombre_proveedor) {
        this.prp_nombre_proveedor = prp_nombre_proveedor;
    }

    public String getPrp_nro_pre() {
        return prp_nro_pre;
    }

    public void setPrp_nro_pre(String prp_nro_pre) {
        this.prp_nro_pre = prp_nro_pre;
    }

    public String getPrp_observacion() {
        return prp_observacion;
    }

    public void setPrp_observacion(String prp_observacion) {
        this.prp_observacion = prp_observacion;
    }

    public int getPrp_pendiente_carga() {
        return prp_pendiente_carga;
    }

    public void setPrp_pendiente_carga(int prp_pendiente_carga) {
        this.prp_pendiente_carga = prp_pendiente_carga;
    }

    public int getPrp_productoid() {
        return prp_productoid;
    }

    public void setPrp_productoid(int prp_productoid) {
        this.prp_productoid = prp_productoid;
    }

    public int getPrp_proveedorid() {
        return prp_proveedorid;
    }

    public void setPrp_proveedorid(int prp_proveedorid) {
        this.prp_proveedorid = prp_proveedorid;
    }

    public double getPrp_total() {
        return prp_total;
    }

    public void setPrp_total(double prp_total) {
        this.prp_total = prp_total;
    }

    public int getPrp_usuario() {
        return prp_usuario;
    }

    public void setPrp_usuario(int prp_usuario) {
        this.prp_usuario = prp_usuario;
    }
}
