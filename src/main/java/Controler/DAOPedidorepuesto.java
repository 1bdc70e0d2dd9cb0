/*
 * Reads and writes repuesto orders in pedidorepuesto and their lines in pedidorepuesto_detalle.
 * The write methods and buscapresupuesto take a caller-owned Connection and let exceptions
 * propagate, so the caller decides commit, rollback and closing. max and condicion instead use the
 * shared static DB connection, opening and releasing it themselves and showing errors in a dialog.
 * insert assigns the new prp_id and stores it back into the value object; that is the value detail
 * rows carry in prd_pedidorepuestoid.
 */
package Controler;

import Model.PedidorepuestoVO;
import Model.Pedidorepuesto_detalleVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import jdbc.DB;

public class DAOPedidorepuesto {

    /**
     * Highest prp_id, or 0 for an empty table or after an error. DB.desconecta runs in finally, so
     * the shared connection is released whether the query succeeds or fails.
     */
    public static int max() {
        int volver = 0;
        try {
            DB.conecta();
            DB.executeSQLQuery("SELECT max(prp_id) as cod FROM pedidorepuesto");
            if (DB.resultset.next()) {
                volver = DB.resultset.getInt("cod");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar ultimo pedido " + e);
        } finally {
            DB.desconecta();
        }
        return volver;
    }

    public static int insert(Connection con, PedidorepuestoVO p) throws Exception {
        // The id is computed inside the insert as max plus one, starting at 1 on an empty table.
        // The returning clause hands it back as a one-row result, which is why executeQuery is
        // used for an insert.
        PreparedStatement ps = con.prepareStatement("insert into pedidorepuesto(prp_id, prp_proveedorid, prp_productoid, prp_nro_pre, "
                + "prp_factura, prp_observacion, prp_usuario, prp_fecha, prp_maquina, prp_borrado, prp_pendiente_carga, prp_total) "
                + "values((select coalesce(max(prp_id),0)+1 from pedidorepuesto),?,?,?,?,?,?,?,?,?,?,?) returning prp_id");
        ps.setInt(1, p.getPrp_proveedorid());
        ps.setInt(2, p.getPrp_productoid());
        ps.setString(3, p.getPrp_nro_pre());
        ps.setString(4, p.getPrp_factura());
        ps.setString(5, p.getPrp_observacion());
        ps.setInt(6, p.getPrp_usuario());
        ps.setString(7, p.getPrp_fecha());
        ps.setString(8, p.getPrp_maquina());
        ps.setInt(9, p.getPrp_borrado());
        ps.setInt(10, p.getPrp_pendiente_carga());
        ps.setDouble(11, p.getPrp_total());
        ResultSet rs = ps.executeQuery();
        int codigo = 0;
        if (rs.next()) {
            codigo = rs.getInt(1);
        }
        rs.close();
        ps.close();
        // Copying the id into p lets the caller stamp it on each detail line without another
        // query.
        p.setPrp_id(codigo);
        return codigo;
    }

    public static void modify(Connection con, PedidorepuestoVO p) throws Exception {
        // prp_factura and prp_total are not in the set list, so an update keeps whatever the
        // insert stored for them.
        PreparedStatement ps = con.prepareStatement("update pedidorepuesto set prp_proveedorid=?, prp_productoid=?, prp_observacion=?, "
                + "prp_usuario=?, prp_fecha=?, prp_maquina=?, prp_borrado=?, prp_nro_pre=?, prp_pendiente_carga=? where prp_id=?");
        ps.setInt(1, p.getPrp_proveedorid());
        ps.setInt(2, p.getPrp_productoid());
        ps.setString(3, p.getPrp_observacion());
        ps.setInt(4, p.getPrp_usuario());
        ps.setString(5, p.getPrp_fecha());
        ps.setString(6, p.getPrp_maquina());
        ps.setInt(7, p.getPrp_borrado());
        ps.setString(8, p.getPrp_nro_pre());
        ps.setInt(9, p.getPrp_pendiente_carga());
        ps.setInt(10, p.getPrp_id());
        ps.executeUpdate();
        ps.close();
    }

    public static void insertDetalle(Connection con, Pedidorepuesto_detalleVO d) throws Exception {
        // No prd_id is supplied, so the line's id comes from the table itself; buscapresupuesto
        // later orders lines by it.
        PreparedStatement ps = con.prepareStatement("insert into pedidorepuesto_detalle(prd_pedidorepuestoid, prd_productos_repuestoid, "
                + "prd_cantidad, prd_precio, prd_total, prd_estado, prd_condicioncompra) values(?,?,?,?,?,?,?)");
        ps.setInt(1, d.getPrd_pedidorepuestoid());
        ps.setInt(2, d.getPrd_productos_repuestoid());
        ps.setDouble(3, d.getPrd_cantidad());
        ps.setDouble(4, d.getPrd_precio());
        ps.setDouble(5, d.getPrd_total());
        ps.setInt(6, d.getPrd_estado());
        ps.setInt(7, d.getPrd_condicioncompra());
        ps.executeUpdate();
        ps.close();
    }

    public static void eliminarDetalle(Connection con, int pedido) throws Exception {
        // Removes every line of one pedido in one statement; a caller can follow it with
        // insertDetalle on the same Connection to replace the lines.
        PreparedStatement ps = con.prepareStatement("delete from pedidorepuesto_detalle where prd_pedidorepuestoid=?");
        ps.setInt(1, pedido);
        ps.executeUpdate();
        ps.close();
    }

    // condicion de compra del pedido segun sus lineas (prd_condicioncompra 0 credito, 1 contado)
    public static String condicion(int pedido) {
        // max picks the highest condition among the lines. Lines with 0, 1 and 0 give 1, so
        // CONTADO; all 0 gives CREDITO. A pedido with no lines yields NULL, read as 0, so also
        // CREDITO, and any value other than 1 leads to CREDITO too.
        String volver = "CREDITO";
        try {
            DB.conecta();
            DB.executeSQLQuery("SELECT max(prd_condicioncompra) as cond FROM pedidorepuesto_detalle WHERE prd_pedidorepuestoid=" + pedido);
            if (DB.resultset.next() && DB.resultset.getInt("cond") == 1) {
                volver = "CONTADO";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar condicion del pedido " + e);
        } finally {
            DB.desconecta();
        }
        return volver;
    }

    /**
     * Loads the header with provider name and vehicle detail through left joins, so a missing
     * provider or product leaves those names null rather than dropping the row. When no pedido
     * matches, p keeps its defaults, with prp_id 0, and the line query still runs.
     */
    public static PedidorepuestoVO buscapresupuesto(Connection con, int numero) throws Exception {
        PedidorepuestoVO p = new PedidorepuestoVO();
        PreparedStatement ps = con.prepareStatement("select pedidorepuesto.*, prv.prr_nombre, s.detallelargo from pedidorepuesto "
                + "left join proveedor_respuesto prv on prv.prr_id = prp_proveedorid "
                + "left join stocktodos s on s.id = prp_productoid where prp_id=?");
        ps.setInt(1, numero);
        ResultSet rs = ps.executeQuery();
        if (rs.next()) {
            // Only these header columns are copied; prp_usuario, prp_maquina, prp_borrado and
            // prp_pendiente_carga keep the defaults of a new PedidorepuestoVO.
            p.setPrp_id(rs.getInt("prp_id"));
            p.setPrp_proveedorid(rs.getInt("prp_proveedorid"));
            p.setPrp_productoid(rs.getInt("prp_productoid"));
            p.setPrp_nombre_proveedor(rs.getString("prr_nombre"));
            p.setPrp_detalle_vehiculo(rs.getString("detallelargo"));
            p.setPrp_fecha(rs.getString("prp_fecha"));
            p.setPrp_observacion(rs.getString("prp_observacion"));
            p.setPrp_nro_pre(rs.getString("prp_nro_pre"));
            p.setPrp_factura(rs.getString("prp_factura"));
            p.setPrp_total(rs.getDouble("prp_total"));
        }
        rs.close();
        ps.close();
        List<Pedidorepuesto_detalleVO> lista = new ArrayList<>();
        // The same Connection is reused for the line query. Lines come in prd_id order, with code
        // and description joined from productos_repuesto; these are null when the repuesto row is
        // missing.
        ps = con.prepareStatement("select d.*, r.prr_codigo, r.prr_descripcion from pedidorepuesto_detalle d "
                + "left join productos_repuesto r on r.prr_cod = d.prd_productos_repuestoid "
                + "where d.prd_pedidorepuestoid=? order by d.prd_id");
        ps.setInt(1, numero);
        rs = ps.executeQuery();
        while (rs.next()) {
            Pedidorepuesto_detalleVO d = new Pedidorepuesto_detalleVO();
            // la grilla de pedidos lleva en su primera columna el id del repuesto
            d.setPrd_id(rs.getInt("prd_id"));
            d.setPrd_pedidorepuestoid(rs.getInt("prd_pedidorepuestoid"));
            d.setPrd_productos_repuestoid(rs.getInt("prd_productos_repuestoid"));
            d.setPrd_codigopro(rs.getString("prr_codigo"));
            d.setPrd_descripcion(rs.getString("prr_descripcion"));
            d.setPrd_cantidad(rs.getDouble("prd_cantidad"));
            d.setPrd_precio(rs.getDouble("prd_precio"));
            d.setPrd_total(rs.getDouble("prd_total"));
            d.setPrd_estado(rs.getInt("prd_estado"));
            d.setPrd_condicioncompra(rs.getInt("prd_condicioncompra"));
            lista.add(d);
        }
        rs.close();
        ps.close();
        // contenido is set to a list even for a pedido without lines, in which case the list is
        // empty.
        p.setContenido(lista);
        return p;
    }
}
