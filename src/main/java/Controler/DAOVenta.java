/*
 * Reads sales: the header of one sale, with its client, payment, credit balance, seller name and a
 * vehicle chassis, and the item lines of that sale. Header lookups come in two forms. One opens
 * and closes its own Conexion connection and reports errors in a dialog; the other runs on a
 * caller's connection, leaves it open and throws. The private llenar maps the single header row,
 * while listaDetalle builds VentadetVO objects with nested product and stock objects.
 */
package Controler;

import Model.ClienteVO;
import Model.DepstockVO;
import Model.PagoventaVO;
import Model.ProductosVO;
import Model.TransporteVO;
import Model.VentacabVO;
import Model.VentadetVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOVenta {

    /**
     * Left joins keep the sale even without client, payment, credit or seller rows; the missing
     * values then read as null or 0. The venc_borrado=0 condition sits in the join, so a sale
     * whose credit is deleted still comes back, with saldo 0. coalesce makes a missing employee
     * yield a single blank, which llenar trims to "". The chasis subquery takes one vehicle
     * chassis from the sale's non-deleted lines, and limit 1 keeps a single row when the joins
     * multiply it.
     */
    private static final String SQL_VENTA = "select ventacab.*, cli_nombre, cli_apelli, cli_tel, cli_direc, "
            + "pven_totalgs, pven_montorgs, venc_totalc, "
            + "trim(coalesce(emp_nombre,'')) || ' ' || trim(coalesce(emp_apelli,'')) as nombrevendedor, emp_cedula, "
            + "(select ve_nrochasis from ventadet inner join vehiculo on ve_detprod = det_codprod "
            + " where det_nro = ven_nro and det_borrado = 0 limit 1) as chasis "
            + "from ventacab left join clientes on cli_cedula = ven_cliente "
            + "left join pagoventa on pven_tipventa = ven_tipo and pven_numventa = ven_nro "
            + "left join ventacre on venc_numventa = ven_nro and venc_borrado = 0 "
            + "left join empleado on emp_nro = ven_vendedor "
            + "where ven_nro = ? and ven_borrado = 0 limit 1";

    /**
     * Advances the cursor once and maps that row; returns null when there is no row, so "not
     * found" reaches both BuscaVenta forms as null.
     */
    private static VentacabVO llenar(ResultSet rs) throws Exception {
        VentacabVO venta = null;
        if (rs.next()) {
            venta = new VentacabVO();
            venta.setCodigo(rs.getInt("ven_nro"));
            venta.setCliente(new ClienteVO());
            venta.getCliente().setCedula(rs.getString("ven_cliente"));
            venta.getCliente().setNombre(rs.getString("cli_nombre"));
            venta.getCliente().setApellido(rs.getString("cli_apelli"));
            venta.getCliente().setTelefono(rs.getString("cli_tel"));
            venta.getCliente().setDireccion(rs.getString("cli_direc"));
            venta.setTipoventa(rs.getInt("ven_tipo"));
            venta.setUsuario(rs.getInt("ven_usuario"));
            venta.setPago(new PagoventaVO());
            venta.getPago().setTotalgs(rs.getDouble("pven_totalgs"));
            venta.getPago().setMontoreci(rs.getDouble("pven_montorgs"));
            venta.setDescuento(rs.getDouble("ven_descuento"));
            venta.setFecha(rs.getString("ven_fecha"));
            venta.setHora(rs.getString("ven_hora"));
            venta.setMoneda(rs.getInt("ven_moneda"));
            venta.setTotal(rs.getDouble("ven_total"));
            venta.setSaldo(rs.getDouble("venc_totalc"));
            venta.setVendedor(rs.getInt("ven_vendedor"));
            // Example: emp_nombre "AB " with a null surname gives "AB" || " " || "" = "AB ", which
            // is trimmed here to "AB".
            venta.setNombrevendedor(rs.getString("nombrevendedor").trim());
            venta.setCedulavendedor(rs.getString("emp_cedula"));
            venta.setVen_transporte(new TransporteVO());
            venta.getVen_transporte().setCodigo(rs.getInt("ven_transporte"));
            venta.setVen_guia(rs.getInt("ven_guia"));
            venta.setVen_montoguia(rs.getDouble("ven_montoguia"));
            venta.setVen_regturista(rs.getInt("ven_regturista"));
            venta.setVen_confirmado(rs.getInt("ven_confirmado"));
            venta.setVen_tercero(rs.getInt("ven_tercero"));
            venta.setVen_hash(rs.getString("ven_hash"));
            venta.setVen_montocomision(rs.getDouble("ven_montocomision"));
            venta.setFactura(rs.getString("ven_numerofactura"));
            venta.setChasis(rs.getString("chasis"));
        }
        return venta;
    }

    /**
     * Returns null both when the sale is not found and after an error; the error is also shown in
     * a dialog.
     */
    public static VentacabVO BuscaVenta(int numero) {
        try {
            Connection con = Conexion.conectar();
            VentacabVO venta = BuscaVenta(con, numero);
            con.close();
            return venta;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar venta " + ex);
            return null;
        }
    }

    /**
     * Does not close con, so the caller keeps ownership of it; exceptions propagate instead of
     * showing a dialog.
     */
    public static VentacabVO BuscaVenta(Connection con, int numero) throws Exception {
        PreparedStatement ps = con.prepareStatement(SQL_VENTA);
        ps.setInt(1, numero);
        ResultSet rs = ps.executeQuery();
        VentacabVO venta = llenar(rs);
        rs.close();
        ps.close();
        return venta;
    }

    public static List<VentadetVO> listaDetalle(int numero) {
        try {
            Connection con = Conexion.conectar();
            String sql = "select det_codprod, det_cantidad, det_preciov, det_preciov1, det_descuento, det_lote, det_total, "
                    + "pro_detalle, pro_imppro, pro_vehiculo, pro_iva from ventadet "
                    + "inner join productos on det_codprod = pro_codori where det_nro = ? and det_borrado = 0";
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setInt(1, numero);
            ResultSet rs = ps.executeQuery();
            List<VentadetVO> lista = new ArrayList<>();
            while (rs.next()) {
                VentadetVO det = new VentadetVO();
                det.setProducto(new ProductosVO());
                det.getProducto().setDstock(new DepstockVO());
                det.getProducto().getDstock().setLote(rs.getString("det_lote"));
                // The stock slot and the product's dstock are the same DepstockVO. The lot set
                // above is visible through both, and later changes through one show in the other.
                det.setStock(det.getProducto().getDstock());
                det.getProducto().setCodorigen(rs.getString("det_codprod"));
                det.getProducto().setDetalle(rs.getString("pro_detalle"));
                det.getProducto().setPro_vehiculo(rs.getInt("pro_vehiculo"));
                det.getProducto().setPro_imppro(rs.getInt("pro_imppro"));
                det.setCantidad(rs.getDouble("det_cantidad"));
                det.setPrecioventa(rs.getDouble("det_preciov"));
                det.setPrecioventa1(rs.getDouble("det_preciov1"));
                det.setTotalitem(rs.getDouble("det_total"));
                det.setIva(rs.getInt("pro_iva"));
                det.setDescuentoitem(rs.getDouble("det_descuento"));
                lista.add(det);
            }
            rs.close();
            ps.close();
            con.close();
            return lista;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al listar detalle de venta " + ex);
            // On error the result is null rather than an empty list, so callers must check for
            // null.
            return null;
        }
    }
}
