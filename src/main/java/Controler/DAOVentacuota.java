/*
 * Reads and updates rows of the vencuota table, turning each row into a VentacoutVO through
 * llenar. The lookups build their SQL by concatenating int values. They hand it to Busca2, which
 * keeps only the first row, or to lista, which keeps every row; both open the static DB helper,
 * read its shared resultset and disconnect in finally. Failures inside the DB work are shown in a
 * Swing dialog and replaced by a fallback value rather than thrown. ultimoCod(Connection) instead
 * works on a connection the caller passes in and lets exceptions propagate.
 */
package Controler;

import Model.ClienteVO;
import Model.CotizacionVO;
import Model.VentacoutVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import jdbc.DB;

public class DAOVentacuota {

    /**
     * Copies the current row of rs into a new VentacoutVO, so the caller must already have moved
     * the cursor with next(). In the nested ClienteVO only the cedula is filled, and in the
     * CotizacionVO only the four rates. A missing column throws, and the callers turn that into
     * their error dialog.
     */
    private static VentacoutVO llenar(ResultSet rs) throws Exception {
        VentacoutVO cuota = new VentacoutVO();
        cuota.setCodigo(rs.getInt("vcta_nro"));
        cuota.setNumcuota(rs.getInt("vcta_numcuota"));
        cuota.setNumventa(rs.getInt("vcta_numventa"));
        cuota.setTipcobro(rs.getInt("vcta_tipcobro"));
        cuota.setCliente(new ClienteVO());
        cuota.getCliente().setCedula(rs.getString("vcta_cliente"));
        cuota.setFechapago(rs.getString("vcta_fechapago"));
        cuota.setFechavencimiento(rs.getString("vcta_fechavenci"));
        cuota.setTotalpagar(rs.getDouble("vcta_totcuota"));
        cuota.setInterespaga(rs.getDouble("vcta_interescre"));
        cuota.setCotizaciondia(new CotizacionVO());
        cuota.getCotizaciondia().setDolarventa(rs.getDouble("vcta_cdolar"));
        cuota.getCotizaciondia().setRealventa(rs.getDouble("vcta_creal"));
        cuota.getCotizaciondia().setPesoventa(rs.getDouble("vcta_cpeso"));
        cuota.getCotizaciondia().setEuroventa(rs.getDouble("vcta_ceuro"));
        cuota.setBorrado(rs.getInt("vcta_borrado"));
        cuota.setCobrador(rs.getInt("vcta_cobrador"));
        cuota.setNumcredito(rs.getInt("vcta_nrocredito"));
        cuota.setPagado(rs.getInt("vcta_pagado"));
        cuota.setVcta_fechaultpago(rs.getString("vcta_fechaultpago"));
        cuota.setEntregado(rs.getDouble("vcta_entrega"));
        cuota.setVcta_entinteres(rs.getDouble("vcta_entinteres"));
        cuota.setVcta_interes(rs.getDouble("vcta_interes"));
        return cuota;
    }

    /**
     * Returns an empty VentacoutVO, not null, when the query finds no row, so callers must inspect
     * its fields to tell "not found" from a match. Null comes back only after an exception has
     * been shown in a dialog. Rows after the first are ignored.
     */
    public static VentacoutVO Busca2(String sql) {
        try {
            DB.conecta();
            VentacoutVO cuota = new VentacoutVO();
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
                cuota = llenar(DB.resultset);
            }
            return cuota;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar cuota " + ex);
            return null;
        } finally {
            DB.desconecta();
        }
    }

    public static VentacoutVO Busca(VentacoutVO cuota) {
        // Matches only rows with vcta_borrado=0, so a deleted cuota reads as not found.
        return Busca2("select * from vencuota where vcta_nrocredito=" + cuota.getNumcredito()
                + " and vcta_numcuota=" + cuota.getNumcuota() + " and vcta_borrado=0");
    }

    // reimpresion: tambien las cuotas borradas
    public static VentacoutVO BuscaR(VentacoutVO cuota) {
        // Busca2 keeps the first row, so this ordering decides which row wins: the lowest
        // vcta_borrado first, then the highest vcta_nro. For example, rows (borrado 1, nro 50) and
        // (borrado 0, nro 40) give nro 40.
        return Busca2("select * from vencuota where vcta_nrocredito=" + cuota.getNumcredito()
                + " and vcta_numcuota=" + cuota.getNumcuota() + " order by vcta_borrado, vcta_nro desc");
    }

    /**
     * Never returns null: no rows or a failure give an empty list, and a failure part way through
     * keeps the rows already added.
     */
    private static List<VentacoutVO> lista(String sql) {
        List<VentacoutVO> lista = new ArrayList<>();
        try {
            DB.conecta();
            DB.executeSQLQuery(sql);
            while (DB.resultset.next()) {
                lista.add(llenar(DB.resultset));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al listar cuotas " + ex);
        } finally {
            DB.desconecta();
        }
        return lista;
    }

    public static List<VentacoutVO> listaCuotas(int numcredito) {
        // Gives the active cuotas of one credit, in cuota-number order.
        return lista("select * from vencuota where vcta_nrocredito=" + numcredito + " and vcta_borrado=0 order by vcta_numcuota");
    }

    /**
     * numventa is trimmed and parsed before lista is reached, so " 123 " becomes 123, while
     * non-numeric text throws NumberFormatException to the caller with no dialog. Rows with
     * vcta_numcuota of 0 or less are left out.
     */
    public static List<VentacoutVO> listaCuotasVenta(String numventa) {
        return lista("select * from vencuota where vcta_numventa=" + Integer.parseInt(numventa.trim())
                + " and vcta_numcuota>0 and vcta_borrado=0 order by vcta_numcuota");
    }

    /**
     * Writes fechapago, pagado, entrega and fechaultpago of the row whose vcta_nro equals
     * cuota.getCodigo(), using bound parameters. It returns true once executeUpdate has run, even
     * if no row had that number; false follows a dialog.
     */
    public static boolean updateCuota(VentacoutVO cuota) {
        try {
            DB.conecta();
            DB.executeSqlPs("update vencuota set vcta_fechapago=?, vcta_pagado=?, vcta_entrega=?, vcta_fechaultpago=? where vcta_nro=?");
            // If preparing left DB.stmt null, the update is abandoned before any parameter is set,
            // and finally still disconnects.
            if (DB.stmt == null) {
                JOptionPane.showMessageDialog(null, "Error al accesar la base de datos");
                return false;
            }
            DB.stmt.setString(1, cuota.getFechapago());
            DB.stmt.setInt(2, cuota.getPagado());
            DB.stmt.setDouble(3, cuota.getEntregado());
            DB.stmt.setString(4, cuota.getFechapago());
            DB.stmt.setInt(5, cuota.getCodigo());
            DB.stmt.executeUpdate();
            return true;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al modificar cuota " + ex);
            return false;
        } finally {
            DB.desconecta();
        }
    }

    /**
     * The aggregate yields one row. On an empty table max is SQL NULL and getInt gives 0, and a
     * failure also returns 0, so 0 alone does not tell these cases apart.
     */
    public static int ultimoCod() {
        try {
            DB.conecta();
            int ultimo = 0;
            DB.executeSQLQuery("select max(vcta_nro) as codigo from vencuota");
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
     * Runs on the caller's connection and leaves it open for the caller to keep using. An empty
     * table gives 0, as in the other overload.
     */
    public static int ultimoCod(Connection con) throws Exception {
        int ultimo = 0;
        PreparedStatement ps = con.prepareStatement("select max(vcta_nro) as codigo from vencuota");
        ResultSet rs = ps.executeQuery();
        if (rs.next()) {
            ultimo = rs.getInt("codigo");
        }
        rs.close();
        ps.close();
        return ultimo;
    }
}
