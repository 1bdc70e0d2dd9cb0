/*
 * Stores and reads received cheques in the chequereci table. The two abmCheque overloads run the
 * same insert and differ in connection handling: one opens and closes its own connection and
 * reports errors in a dialog, returning false; the other runs on the caller's connection and
 * throws. In both, che_nro is numbered inside the insert statement from the current maximum, and
 * ultimoCod and ultimoCod2 read that same maximum through the shared static DB helper.
 * listaChequeSql maps the rows of any query the caller passes in to ChequeVO objects, and banco
 * looks up a cheque's bank description.
 */
package Controler;

import Model.ChequeVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import jdbc.Conexion;
import jdbc.DB;

public class DAOChequereci {

    public static boolean abmCheque(ChequeVO cheque) {
        boolean retornar = false;
        try {
            Connection con = Conexion.conectar();
            // The first value is computed in SQL as coalesce(max(che_nro)+1, 1), so an empty table
            // gives 1 and a highest number of 41 gives 42. The 16 placeholders then map in order
            // to che_tipo through che_nropresupuesto.
            String insert = "insert into chequereci(che_nro, che_tipo,"
                    + "che_tipoplazo,che_banco,che_numcheque,che_numventa,che_titular,"
                    + "che_fecha, che_borrado,che_monto,che_moneda,che_cliente,"
                    + "che_fechaplazo, che_usuario, che_entrego, che_deposito, che_nropresupuesto)"
                    + "values(coalesce((select max(che_nro)+1 as codigo from chequereci), 1),"
                    + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            PreparedStatement ps = con.prepareStatement(insert);
            ps.setInt(1, cheque.getTipo());
            ps.setInt(2, cheque.getTipoplazo());
            ps.setInt(3, cheque.getBanco());
            ps.setString(4, cheque.getNumcheque());
            // che_numventa is always written as 0 here. The cheque's operation number goes to
            // che_nropresupuesto in parameter 16 instead, while listaChequeSql reads che_numventa
            // back into setNumoperacion.
            ps.setInt(5, 0);
            ps.setString(6, cheque.getTitular());
            ps.setString(7, cheque.getFecha());
            ps.setInt(8, cheque.getBorrado());
            ps.setDouble(9, cheque.getMonto());
            ps.setInt(10, cheque.getMoneda());
            // The cheque's Codpersona value is stored in the che_cliente column.
            ps.setString(11, cheque.getCodpersona());
            ps.setString(12, cheque.getFechaplazo());
            ps.setInt(13, cheque.getUsuario());
            ps.setString(14, cheque.getEntrego());
            ps.setInt(15, cheque.getChe_deposito());
            ps.setInt(16, cheque.getNumoperacion());
            ps.executeUpdate();
            ps.close();
            con.close();
            // Reached only when executeUpdate and both closes succeed. Any exception leaves
            // retornar false after the dialog and stack trace.
            retornar = true;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al guardar cheque recibido " + ex);
            ex.printStackTrace();
        }
        return retornar;
    }

    /**
     * Same insert and parameter order as the method above, but it neither opens nor closes the
     * connection and lets exceptions propagate, so the caller handles errors and the connection's
     * lifetime.
     */
    public static void abmCheque(Connection con, ChequeVO cheque) throws Exception {
        String insert = "insert into chequereci(che_nro, che_tipo,"
                + "che_tipoplazo,che_banco,che_numcheque,che_numventa,che_titular,"
                + "che_fecha, che_borrado,che_monto,che_moneda,che_cliente,"
                + "che_fechaplazo, che_usuario, che_entrego, che_deposito, che_nropresupuesto)"
                + "values(coalesce((select max(che_nro)+1 as codigo from chequereci), 1),"
                + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        PreparedStatement ps = con.prepareStatement(insert);
        ps.setInt(1, cheque.getTipo());
        ps.setInt(2, cheque.getTipoplazo());
        ps.setInt(3, cheque.getBanco());
        ps.setString(4, cheque.getNumcheque());
        ps.setInt(5, 0);
        ps.setString(6, cheque.getTitular());
        ps.setString(7, cheque.getFecha());
        ps.setInt(8, cheque.getBorrado());
        ps.setDouble(9, cheque.getMonto());
        ps.setInt(10, cheque.getMoneda());
        ps.setString(11, cheque.getCodpersona());
        ps.setString(12, cheque.getFechaplazo());
        ps.setInt(13, cheque.getUsuario());
        ps.setString(14, cheque.getEntrego());
        ps.setInt(15, cheque.getChe_deposito());
        ps.setInt(16, cheque.getNumoperacion());
        ps.executeUpdate();
        ps.close();
    }

    /**
     * Returns the current highest che_nro, not the next free one. An empty table yields 0 because
     * getInt maps SQL NULL to 0, and an error also yields 0 after a dialog. DB.desconecta runs in
     * finally on every path.
     */
    public static int ultimoCod() {
        try {
            DB.conecta();
            int ultimo = 0;
            String query = "select max(che_nro) as codigo from chequereci";
            DB.executeSQLQuery(query);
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
     * Like ultimoCod but adds 1 to give the next number: a highest number of 41 gives 42, and an
     * empty table (NULL read as 0) gives 1. On error it returns 0 after the dialog.
     */
    public static int ultimoCod2() {
        try {
            DB.conecta();
            int ultimo = 0;
            String query = "select max(che_nro) as codigo from chequereci";
            DB.executeSQLQuery(query);
            if (DB.resultset.next()) {
                ultimo = DB.resultset.getInt("codigo");
            }
            ultimo++;
            return ultimo;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar ultimo codigo " + ex);
            return 0;
        } finally {
            DB.desconecta();
        }
    }

    /**
     * Runs the SQL text exactly as given, so the query must return every column read below under
     * these names. A missing required column ends in the outer catch and returns null instead of a
     * partial list, while an empty result gives an empty list.
     */
    public static List<ChequeVO> listaChequeSql(String SQL) {
        try {
            Connection con = Conexion.conectar();
            List<ChequeVO> lista = new ArrayList<ChequeVO>();
            ResultSet rs = con.prepareStatement(SQL).executeQuery();
            ChequeVO cheque;
            while (rs.next()) {
                cheque = new ChequeVO();
                cheque.setCodigo(rs.getInt("che_nro"));
                cheque.setTipo(rs.getInt("che_tipo"));
                cheque.setTipoplazo(rs.getInt("che_tipoplazo"));
                cheque.setBanco(rs.getInt("che_banco"));
                cheque.setNumcheque(rs.getString("che_numcheque"));
                cheque.setNumoperacion(rs.getInt("che_numventa"));
                cheque.setTitular(rs.getString("che_titular"));
                cheque.setFecha(rs.getString("che_fecha"));
                cheque.setBorrado(rs.getInt("che_borrado"));
                cheque.setMonto(rs.getDouble("che_monto"));
                cheque.setMoneda(rs.getInt("che_moneda"));
                cheque.setCodpersona(rs.getString("che_cliente"));
                cheque.setFechaplazo(rs.getString("che_fechaplazo"));
                cheque.setEntrego(rs.getString("che_entrego"));
                // columnas que no todas las consultas traen
                try {
                    cheque.setChe_estado(rs.getInt("che_estado"));
                } catch (Exception ex) {

                }
                try {
                    cheque.setChe_observación(rs.getString("che_observacion"));
                } catch (Exception ex) {

                }

                lista.add(cheque);
            }
            rs.close();
            con.close();
            return lista;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al listar cheques!!!! " + ex);
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Joins banco on ban_nro=che_banco and filters by presupuesto number and cheque number. nro is
     * trimmed and parsed as an int, so a non-numeric value throws, is printed, and leaves the
     * empty result. When several rows match, only the first is used, and when none match the
     * method returns "".
     */
    public static String banco(String nrocheque, String nro) {
        String volver = "";
        try {
            Connection con = Conexion.conectar();
            String sql = "select ban_descripcion FROM chequereci, banco where ban_nro=che_banco "
                    + "and che_nropresupuesto=?"
                    + "  and che_numcheque = ?";
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setInt(1, Integer.parseInt(nro.trim()));
            ps.setString(2, nrocheque);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                volver = rs.getString("ban_descripcion");
            }
            rs.close();
            ps.close();
            con.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return volver.trim();
    }
}
