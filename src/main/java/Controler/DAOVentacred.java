/*
 * Reads and writes ventacre credit rows. Lookups by number, client and sale go through buscaSQL on
 * the static DB helper, while listing and inserting use Conexion connections with prepared
 * statements. llenar is the single column-to-VentacredVO mapping that both paths share. Insert and
 * last-number methods come in pairs: one opens its own connection and reports errors in a dialog,
 * the other works on a caller's connection, leaves it open and throws. updateCredito changes only
 * the payment, balance and cancelled columns of an existing row.
 */
package Controler;

import Model.ClienteVO;
import Model.CotizacionVO;
import Model.VentacredVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import Util.utGen;
import jdbc.Conexion;
import jdbc.DB;

public class DAOVentacred {

    /**
     * Maps the row the cursor already stands on and does not call next, so callers must advance
     * the cursor first. Exchange rates go into a nested CotizacionVO, and the client is carried
     * only by its cedula.
     */
    private static VentacredVO llenar(ResultSet rs) throws Exception {
        VentacredVO cred = new VentacredVO();
        cred.setCodigo(rs.getInt("venc_nro"));
        cred.setCliente(new ClienteVO());
        cred.getCliente().setCedula(rs.getString("venc_cliente"));
        cred.setFecha(rs.getString("venc_fecha"));
        cred.setFechacarga(rs.getString("venc_fechac"));
        cred.setTipopago(rs.getInt("venc_tippago"));
        cred.setTipcobro(rs.getInt("venc_tipcobro"));
        cred.setCantcuota(rs.getInt("venc_cantcuota"));
        cred.setFechaini(rs.getString("venc_fechaini"));
        cred.setInteres(rs.getDouble("venc_interescre"));
        cred.setMontoxcuo(rs.getDouble("venc_montxcuot"));
        cred.setTotalcredit(rs.getDouble("venc_totalc"));
        cred.setEntrega(rs.getDouble("venc_entretot"));
        cred.setSaldo(rs.getDouble("venc_saldo"));
        cred.setCotizaciondia(new CotizacionVO());
        cred.getCotizaciondia().setDolarventa(rs.getDouble("venc_cdolar"));
        cred.getCotizaciondia().setRealventa(rs.getDouble("venc_creal"));
        cred.getCotizaciondia().setPesoventa(rs.getDouble("venc_cpeso"));
        cred.getCotizaciondia().setEuroventa(rs.getDouble("venc_ceuro"));
        cred.setBorrado(rs.getInt("venc_borrado"));
        cred.setCancelado(rs.getInt("venc_cancelado"));
        cred.setCobrador(rs.getInt("venc_cobrador"));
        cred.setNumventa(rs.getInt("venc_numventa"));
        cred.setTipoperacion(rs.getInt("venc_tipoperacion"));
        cred.setFecentrega(rs.getString("venc_fechaentrega"));
        cred.setInientrega(rs.getDouble("venc_inientrega"));
        cred.setMoneda(rs.getInt("venc_moneda"));
        cred.setEmpleado(rs.getInt("venc_empleado"));
        cred.setResponsable(rs.getInt("venc_responsable"));
        cred.setOperacionRelacionada(rs.getInt("venc_operacion_relacionada"));
        cred.setChasis(rs.getString("venc_chasis"));
        cred.setIdcambiofecha(rs.getInt("venc_idcambiofecha"));
        cred.setVenc_otros_ingresos(rs.getInt("venc_otros_ingresos"));
        return cred;
    }

    /**
     * Only the first row of the result is mapped. No matching row returns a VentacredVO with no
     * setters called; an error shows a dialog and returns null.
     */
    private static VentacredVO buscaSQL(String sql) {
        try {
            DB.conecta();
            VentacredVO cred = new VentacredVO();
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
                cred = llenar(DB.resultset);
            }
            return cred;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar credito " + ex);
            return null;
        } finally {
            DB.desconecta();
        }
    }

    public static VentacredVO Busca(VentacredVO credito) {
        // Matches the credit number and the trimmed stored cedula. Single quotes in the cedula are
        // doubled so the text stays inside the SQL literal; for example, O'X becomes O''X.
        return buscaSQL("select * from ventacre where venc_nro=" + credito.getCodigo()
                + " and trim(venc_cliente)='" + new utGen().trim(credito.getCliente().getCedula()).replace("'", "''") + "'");
    }

    public static VentacredVO BuscaCon(int codigo) {
        // No borrado or cancelado filter applies, so deleted and cancelled credits are returned
        // too.
        return buscaSQL("select * from ventacre where venc_nro=" + codigo);
    }

    public static VentacredVO Buscanumventa(int numventa) {
        // Several active credits for one sale are sorted by descending number, so buscaSQL maps
        // the one with the highest venc_nro.
        return buscaSQL("select * from ventacre where venc_numventa=" + numventa + " and venc_borrado=0 order by venc_nro desc");
    }

    public static List<VentacredVO> listar(String cedula) {
        try {
            Connection con = Conexion.conectar();
            // Only the stored cedula is trimmed; the argument is bound as given, so blanks around
            // it prevent a match. Only credits that are neither deleted nor cancelled are listed,
            // ordered by number, and an error gives an empty list.
            PreparedStatement ps = con.prepareStatement("select * from ventacre where trim(venc_cliente)=? "
                    + "and venc_borrado=0 and venc_cancelado=0 order by venc_nro");
            ps.setString(1, cedula);
            ResultSet rs = ps.executeQuery();
            List<VentacredVO> lista = new ArrayList<>();
            while (rs.next()) {
                lista.add(llenar(rs));
            }
            rs.close();
            ps.close();
            con.close();
            return lista;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al listar creditos " + ex);
            return new ArrayList<>();
        }
    }

    /**
     * Opens its own connection for the insert; on failure it shows the error in a dialog and
     * returns false.
     */
    public static boolean alta(VentacredVO ventac) {
        try {
            Connection con = Conexion.conectar();
            alta(con, ventac);
            con.close();
            return true;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al guardar credito " + ex);
            return false;
        }
    }

    /**
     * Binds all 32 columns from the VO in list order. venc_nro must already be set, since this
     * method does not generate it. The cedula is trimmed before storing, a null cliente, cedula or
     * cotizacion throws to the caller, and con stays open.
     */
    public static void alta(Connection con, VentacredVO ventac) throws Exception {
        String alta = "insert into ventacre(venc_nro, venc_cliente, venc_fecha, venc_fechac, venc_tippago, venc_tipcobro, "
                + "venc_cantcuota, venc_fechaini, venc_interescre, venc_montxcuot, venc_totalc, venc_entretot, venc_saldo, "
                + "venc_cdolar, venc_creal, venc_cpeso, venc_ceuro, venc_borrado, venc_cancelado, venc_cobrador, "
                + "venc_numventa, venc_tipoperacion, venc_fechaentrega, venc_inientrega, venc_moneda, venc_empleado, venc_responsable, "
                + "maquinasct, venc_operacion_relacionada, venc_chasis, venc_idcambiofecha, venc_otros_ingresos) "
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        PreparedStatement ps = con.prepareStatement(alta);
        ps.setInt(1, ventac.getCodigo());
        ps.setString(2, ventac.getCliente().getCedula().trim());
        ps.setString(3, ventac.getFecha());
        ps.setString(4, ventac.getFechacarga());
        ps.setInt(5, ventac.getTipopago());
        ps.setInt(6, ventac.getTipcobro());
        ps.setInt(7, ventac.getCantcuota());
        ps.setString(8, ventac.getFechaini());
        ps.setDouble(9, ventac.getInteres());
        ps.setDouble(10, ventac.getMontoxcuo());
        ps.setDouble(11, ventac.getTotalcredit());
        ps.setDouble(12, ventac.getEntrega());
        ps.setDouble(13, ventac.getSaldo());
        ps.setDouble(14, ventac.getCotizaciondia().getDolarventa());
        ps.setDouble(15, ventac.getCotizaciondia().getRealventa());
        ps.setDouble(16, ventac.getCotizaciondia().getPesoventa());
        ps.setDouble(17, ventac.getCotizaciondia().getEuroventa());
        ps.setInt(18, ventac.getBorrado());
        ps.setInt(19, ventac.getCancelado());
        ps.setInt(20, ventac.getCobrador());
        ps.setInt(21, ventac.getNumventa());
        ps.setInt(22, ventac.getTipoperacion());
        ps.setString(23, ventac.getFecentrega());
        ps.setDouble(24, ventac.getInientrega());
        ps.setInt(25, ventac.getMoneda());
        ps.setInt(26, ventac.getEmpleado());
        ps.setInt(27, ventac.getResponsable());
        // maquinasct is filled from utGen.nombrePC() instead of from the VO.
        ps.setString(28, new utGen().nombrePC());
        ps.setInt(29, ventac.getOperacionRelacionada());
        ps.setString(30, ventac.getChasis());
        ps.setInt(31, ventac.getIdcambiofecha());
        ps.setInt(32, ventac.getVenc_otros_ingresos());
        ps.executeUpdate();
        ps.close();
    }

    public static boolean updateCredito(VentacredVO cred) {
        try {
            DB.conecta();
            // Only venc_entretot, venc_saldo and venc_cancelado change. A venc_nro that matches no
            // row still returns true, because the update count is not checked.
            DB.executeSqlPs("update ventacre set venc_entretot=?, venc_saldo=?, venc_cancelado=? where venc_nro=?");
            // A null DB.stmt after executeSqlPs is treated as a failed preparation; the finally
            // block still disconnects.
            if (DB.stmt == null) {
                JOptionPane.showMessageDialog(null, "Error al accesar la base de datos");
                return false;
            }
            DB.stmt.setDouble(1, cred.getEntrega());
            DB.stmt.setDouble(2, cred.getSaldo());
            DB.stmt.setInt(3, cred.getCancelado());
            DB.stmt.setInt(4, cred.getCodigo());
            DB.stmt.executeUpdate();
            return true;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al modificar credito " + ex);
            return false;
        } finally {
            DB.desconecta();
        }
    }

    /**
     * Returns the highest venc_nro. It returns 0 when the table is empty (max is SQL NULL, which
     * getInt reads as 0) and also on an error, so adding 1 gives 1 in both cases.
     */
    public static int ultimoCod() {
        try {
            DB.conecta();
            int ultimo = 0;
            DB.executeSQLQuery("select max(venc_nro) as codigo from ventacre");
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
     * Runs the same query on the caller's connection, which stays open, and lets errors propagate
     * instead of showing a dialog; an empty table likewise gives 0.
     */
    public static int ultimoCod(Connection con) throws Exception {
        int ultimo = 0;
        PreparedStatement ps = con.prepareStatement("select max(venc_nro) as codigo from ventacre");
        ResultSet rs = ps.executeQuery();
        if (rs.next()) {
            ultimo = rs.getInt("codigo");
        }
        rs.close();
        ps.close();
        return ultimo;
    }
}
