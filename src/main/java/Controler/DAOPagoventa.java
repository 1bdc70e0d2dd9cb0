/*
 * Stores and reads pagoventa payment records. Both alta overloads insert one row. The one-argument
 * form opens its own Conexion and reports errors by dialog. The two-argument form runs on the
 * caller's connection and assigns the next pven_nro when the VO carries none. PagventaSQL runs a
 * query supplied by the caller through the shared DB helper and fills only the columns that query
 * returns. ultimoCod, nextNrorecibo and nextNroreciboNew derive the current or next payment and
 * receipt numbers from maxima in the table.
 */
package Controler;

import Model.ClienteVO;
import Model.PagoventaVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JOptionPane;

import jdbc.Conexion;
import jdbc.DB;

public class DAOPagoventa {

    /**
     * Returns true only if the insert finished. Any exception, including one from opening the
     * connection, shows a dialog and gives false.
     */
    public static boolean alta(PagoventaVO pago) {
        try {
            Connection con = Conexion.conectar();
            alta(con, pago);
            con.close();
            return true;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al guardar pago " + ex);
            return false;
        }
    }

    /**
     * Throws instead of showing a dialog, so the caller decides whether to roll back its
     * transaction.
     */
    public static void alta(Connection con, PagoventaVO pago) throws Exception {
        // A code of 0 or below means none was assigned. The next number is max(pven_nro)+1, or 1
        // in an empty table, and it is written back into pago so the caller sees it; with rows 1
        // to 41 present, pago gets 42.
        if (pago.getCodigo() <= 0) {
            PreparedStatement psc = con.prepareStatement("select coalesce(max(pven_nro),0)+1 as codigo from pagoventa");
            ResultSet rs = psc.executeQuery();
            if (rs.next()) {
                pago.setCodigo(rs.getInt("codigo"));
            }
            rs.close();
            psc.close();
        }
        // The column list names 52 columns, and the 52 setters below fill them in exactly this
        // order.
        String sql = "insert into pagoventa(pven_nro, pven_numventa, pven_nrosuboperacion, pven_tipventa, pven_fecha, pven_hora, "
                + "pven_cliente, pven_cobrador, pven_usuario, pven_montorgs, pven_totalgs, pven_vuelto, pven_exoneracion, "
                + "pven_efectivo, pven_cheque, pven_tcredito, pven_tdebito, pven_nota, pven_banco, "
                + "pven_toteguarani, pven_totedolar, pven_totereal, pven_totepeso, pven_toteeuro, "
                + "pven_totcguaranies, pven_totcdolar, pven_totcreal, pven_totcpeso, pven_totceuro, "
                + "pven_tottcguarani, pven_tottcdolar, pven_tottcreal, pven_tottcpeso, pven_tottceuro, "
                + "pven_tottdguarani, pven_tottddolar, pven_tottdreal, pven_tottdpeso, pven_tottdeuro, "
                + "pven_codbanco, pven_nrodeposito, pven_mediador, pven_responsable, pven_entregaventa, pven_detalle_pago_banco, "
                + "pven_nrorecibo, pven_formadepago, pven_deposito, pven_interes, pven_exointeres, pven_nrorecibointeres, pven_borrado) "
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        PreparedStatement ps = con.prepareStatement(sql);
        // i advances after each bind, so a new column needs one setter at the matching position,
        // with no renumbering.
        int i = 1;
        ps.setInt(i++, pago.getCodigo());
        ps.setInt(i++, pago.getNroperacion());
        ps.setInt(i++, pago.getNrosuboperacion());
        ps.setInt(i++, pago.getTipooperacion());
        ps.setString(i++, pago.getFecha());
        ps.setString(i++, pago.getHora());
        // pven_cliente stores the client's cedula, so pago.getCliente() must be set before
        // calling.
        ps.setString(i++, pago.getCliente().getCedula());
        ps.setInt(i++, pago.getCobrador());
        ps.setInt(i++, pago.getUsuario());
        ps.setDouble(i++, pago.getMontoreci());
        ps.setDouble(i++, pago.getTotalgs());
        ps.setDouble(i++, pago.getVuelto());
        ps.setDouble(i++, pago.getExoneracion());
        ps.setInt(i++, pago.getEfectivo());
        ps.setInt(i++, pago.getCheque());
        ps.setInt(i++, pago.getTcredito());
        ps.setInt(i++, pago.getTdebito());
        ps.setInt(i++, pago.getNota());
        ps.setInt(i++, pago.getPven_banco());
        ps.setDouble(i++, pago.getToteguarani());
        ps.setDouble(i++, pago.getTotedolar());
        ps.setDouble(i++, pago.getTotereal());
        ps.setDouble(i++, pago.getTotepeso());
        ps.setDouble(i++, pago.getToteeuro());
        ps.setDouble(i++, pago.getTotcguarani());
        ps.setDouble(i++, pago.getTotcdolar());
        ps.setDouble(i++, pago.getTotcreal());
        ps.setDouble(i++, pago.getTotcpeso());
        ps.setDouble(i++, pago.getTotceuro());
        ps.setDouble(i++, pago.getTottcguarani());
        ps.setDouble(i++, pago.getTottcdolar());
        ps.setDouble(i++, pago.getTottcreal());
        ps.setDouble(i++, pago.getTottcpeso());
        ps.setDouble(i++, pago.getTottceuro());
        ps.setDouble(i++, pago.getTottdguarani());
        ps.setDouble(i++, pago.getTottddolar());
        ps.setDouble(i++, pago.getTottdreal());
        ps.setDouble(i++, pago.getTottdpeso());
        ps.setDouble(i++, pago.getTottdeuro());
        ps.setInt(i++, pago.getCodbanco());
        ps.setString(i++, pago.getNrodeposito());
        ps.setInt(i++, pago.getPven_mediador());
        ps.setInt(i++, pago.getPven_responsable());
        ps.setInt(i++, pago.getPven_entregaventa());
        ps.setInt(i++, pago.getPven_detalle_pago_banco());
        ps.setInt(i++, pago.getPven_nrorecibo());
        ps.setString(i++, pago.getPven_formadepago());
        ps.setInt(i++, pago.getPven_deposito());
        ps.setDouble(i++, pago.getPven_interes());
        ps.setDouble(i++, pago.getPven_exointeres());
        ps.setInt(i++, pago.getPven_nrorecibointeres());
        ps.setInt(i++, pago.getBorrado());
        ps.executeUpdate();
        ps.close();
    }

    /**
     * Runs whatever query text the caller gives and reads only the first row. No row yields an
     * empty VO and a failure yields null after a dialog.
     */
    public static PagoventaVO PagventaSQL(String sql) {
        try {
            DB.conecta();
            PagoventaVO pago = new PagoventaVO();
            DB.executeSQLQuery(sql);
            ResultSet rs = DB.resultset;
            if (rs.next()) {
                // Collecting the returned column labels lets each field be filled only when the
                // query selected it. A narrow select such as pven_nro and pven_fecha therefore
                // works without missing-column errors, and the other fields keep their defaults.
                ResultSetMetaData md = rs.getMetaData();
                Set<String> c = new HashSet<>();
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    // Lowercasing makes the membership checks independent of the label case the
                    // driver reports.
                    c.add(md.getColumnLabel(i).toLowerCase());
                }
                if (c.contains("pven_nro")) pago.setCodigo(rs.getInt("pven_nro"));
                if (c.contains("pven_numventa")) pago.setNroperacion(rs.getInt("pven_numventa"));
                if (c.contains("pven_nrosuboperacion")) pago.setNrosuboperacion(rs.getInt("pven_nrosuboperacion"));
                if (c.contains("pven_tipventa")) pago.setTipooperacion(rs.getInt("pven_tipventa"));
                if (c.contains("pven_fecha")) pago.setFecha(rs.getString("pven_fecha"));
                if (c.contains("pven_hora")) pago.setHora(rs.getString("pven_hora"));
                // The ClienteVO is created only when pven_cliente was selected, and it carries
                // just the cedula.
                if (c.contains("pven_cliente")) {
                    pago.setCliente(new ClienteVO());
                    pago.getCliente().setCedula(rs.getString("pven_cliente"));
                }
                if (c.contains("pven_cobrador")) pago.setCobrador(rs.getInt("pven_cobrador"));
                if (c.contains("pven_usuario")) pago.setUsuario(rs.getInt("pven_usuario"));
                if (c.contains("pven_montorgs")) pago.setMontoreci(rs.getDouble("pven_montorgs"));
                if (c.contains("pven_totalgs")) pago.setTotalgs(rs.getDouble("pven_totalgs"));
                if (c.contains("pven_vuelto")) pago.setVuelto(rs.getDouble("pven_vuelto"));
                if (c.contains("pven_exoneracion")) pago.setExoneracion(rs.getDouble("pven_exoneracion"));
                if (c.contains("pven_efectivo")) pago.setEfectivo(rs.getInt("pven_efectivo"));
                if (c.contains("pven_cheque")) pago.setCheque(rs.getInt("pven_cheque"));
                if (c.contains("pven_tcredito")) pago.setTcredito(rs.getInt("pven_tcredito"));
                if (c.contains("pven_tdebito")) pago.setTdebito(rs.getInt("pven_tdebito"));
                if (c.contains("pven_nota")) pago.setNota(rs.getInt("pven_nota"));
                if (c.contains("pven_banco")) pago.setPven_banco(rs.getInt("pven_banco"));
                if (c.contains("pven_codbanco")) pago.setCodbanco(rs.getInt("pven_codbanco"));
                if (c.contains("pven_nrodeposito")) pago.setNrodeposito(rs.getString("pven_nrodeposito"));
                if (c.contains("pven_nrorecibo")) pago.setPven_nrorecibo(rs.getInt("pven_nrorecibo"));
                if (c.contains("pven_formadepago")) pago.setPven_formadepago(rs.getString("pven_formadepago"));
                if (c.contains("pven_interes")) pago.setPven_interes(rs.getDouble("pven_interes"));
                if (c.contains("pven_exointeres")) pago.setPven_exointeres(rs.getDouble("pven_exointeres"));
                if (c.contains("pven_nrorecibointeres")) pago.setPven_nrorecibointeres(rs.getInt("pven_nrorecibointeres"));
                if (c.contains("pven_borrado")) pago.setBorrado(rs.getInt("pven_borrado"));
            }
            return pago;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar pago " + ex);
            return null;
        } finally {
            DB.desconecta();
        }
    }

    /**
     * Returns the current highest pven_nro, not the next one. An empty table reads NULL as 0, and
     * a failure also gives 0.
     */
    public static int ultimoCod() {
        try {
            DB.conecta();
            int ultimo = 0;
            DB.executeSQLQuery("select max(pven_nro) as codigo from pagoventa");
            while (DB.resultset.next()) {
                ultimo = DB.resultset.getInt("codigo");
            }
            return ultimo;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar ultimo codigo " + ex);
            return 0;
        } finally {
            DB.desconecta();
        }
    }

    /**
     * Next receipt number as max+1, or 1 in an empty table. A return of 0 therefore signals
     * failure, since a real result is at least 1.
     */
    public static int nextNrorecibo() {
        try {
            DB.conecta();
            int numero = 0;
            DB.executeSQLQuery("select coalesce(max(pven_nrorecibo),0)+1 as numero from pagoventa");
            if (DB.resultset.next()) {
                numero = DB.resultset.getInt("numero");
            }
            return numero;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar numero de recibo " + ex);
            return 0;
        } finally {
            DB.desconecta();
        }
    }

    // siguiente numero de recibo, en la transaccion del que llama
    public static int nextNroreciboNew(String cliente, int usuario, Connection con) throws SQLException {
        // cliente and usuario do not enter the query, so the number is global across pagoventa. On
        // the caller's connection the read sees that transaction's own uncommitted inserts, and
        // SQLException propagates.
        int numero = 0;
        PreparedStatement ps = con.prepareStatement("select coalesce(max(pven_nrorecibo),0)+1 as numero from pagoventa");
        ResultSet rs = ps.executeQuery();
        if (rs.next()) {
            numero = rs.getInt("numero");
        }
        rs.close();
        ps.close();
        return numero;
    }
}
