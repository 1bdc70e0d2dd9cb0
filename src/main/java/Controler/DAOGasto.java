/*
 * Stores, reads, updates and voids expense records in the gasto table, and reads the highest codes
 * of gasto and three related tables. Most operations come in two forms. One form opens and closes
 * the shared static DB helper itself, shows a Swing dialog on failure and returns false, null or
 * 0. The other form takes a caller's Connection and throws, so the caller decides how to group
 * several writes on one connection. Inserts may also record a cash movement through
 * DAOIngresoEgreso.insertarConFecha, and they log an audit entry through DAOAuditoria.add, passing
 * an SQL text that describes the row.
 */
package Controler;

import Model.GastoVO;

import Util.utGen;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import jdbc.Conexion;
import jdbc.ConexionRemoto;
import jdbc.DB;

/**
 * Has no fields of its own. The DB-based methods share the helper's static DB.stmt and
 * DB.resultset, so each one connects, uses them and disconnects before another call may use them.
 */
public class DAOGasto {

    /**
     * Inserts the 14 base columns through a connection from ConexionRemoto instead of the DB
     * helper. Try-with-resources closes both the connection and the statement on every exit. No
     * cash movement is recorded here, whatever the ingresarencaja value. The audit call uses the
     * overload without a connection, so the audit is not written through the remote connection.
     */
    public static boolean altaLocalHVN(GastoVO gasto) {
        String alta = "insert into gasto (g_nro, g_fecha, g_fechacarga, g_monto, g_motivo, g_moneda, g_borrado, g_usuario, g_caja, g_deposito, g_tipgasto, g_valor, g_numfactura, g_ingresoencaja)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // The statement is declared inside the resource list, so it is closed before the
        // connection, in reverse order of opening.
        try (Connection conn = ConexionRemoto.conectar();
                PreparedStatement ps = conn.prepareStatement(alta)) {

            // Each index matches the position of a column in the insert list above. Adding a
            // column means changing the column list, the placeholder count and these indexes
            // together.
            ps.setInt(1, gasto.getCodigo());
            ps.setString(2, gasto.getFecha());
            ps.setString(3, gasto.getFechacarga());
            ps.setDouble(4, gasto.getMonto());
            ps.setString(5, gasto.getMotivo());
            ps.setInt(6, gasto.getMoneda());
            ps.setInt(7, gasto.getBorrado());
            ps.setInt(8, gasto.getUsuario());
            ps.setString(9, gasto.getCaja());
            ps.setInt(10, gasto.getG_deposito());
            ps.setInt(11, gasto.getG_tipgasto());
            ps.setDouble(12, gasto.getValor());
            ps.setString(13, gasto.getG_numfactura());
            ps.setInt(14, gasto.getIngresarencaja());
            ps.executeUpdate();

            // This literal text is not executed. It only becomes the audit detail, built by
            // concatenating the values in the insert's column order. For example, code 15 and
            // amount 2500.0 give "values(15, '...', '...', 2500.0, ...", because Java prints a
            // double with its decimal part.
            String sql = "insert into gasto (g_nro, g_fecha, g_fechacarga, g_monto, g_motivo, g_moneda, g_borrado, g_usuario, g_caja, g_deposito, g_tipgasto, g_valor, g_numfactura, g_ingresoencaja) values("
                    + gasto.getCodigo()
                    + ", '"
                    + gasto.getFecha()
                    + "', '"
                    + gasto.getFechacarga()
                    + "', "
                    + gasto.getMonto()
                    + ", '"
                    + gasto.getMotivo()
                    + "', "
                    + gasto.getMoneda()
                    + ", "
                    + gasto.getBorrado()
                    + ", "
                    + gasto.getUsuario()
                    + ", '"
                    + gasto.getCaja()
                    + "', "
                    + gasto.getG_deposito()
                    + ", "
                    + gasto.getG_tipgasto()
                    + ", "
                    + gasto.getValor()
                    + ", '"
                    + gasto.getG_numfactura()
                    + "', "
                    + gasto.getIngresarencaja() + ")";
            // An exception thrown by the audit call reaches the same catch. The method can then
            // return false after the gasto row has already been inserted.
            DAOAuditoria.add(gasto.getUsuario(), "ALTA DE GASTO", gasto.getCodigo(), "GASTO", "ALTA", sql);

            return true;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al grabar gasto!!! " + e);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Inserts the 14 base columns through the shared DB helper. When ingresarencaja is 1, it also
     * records a cash movement. Failures show a dialog and return false, and the finally block
     * disconnects on every path, including the early return.
     */
    public static boolean alta(GastoVO gasto) {

        try {
            // DB.conecta has to run before executeSqlPs, because the helper prepares DB.stmt on
            // the connection it has just opened.
            DB.conecta();
            String alta = "insert into gasto (g_nro, g_fecha, g_fechacarga, g_monto, g_motivo, g_moneda, g_borrado, g_usuario, g_caja, g_deposito, g_tipgasto, g_valor, g_numfactura, g_ingresoencaja)"
                    + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            DB.executeSqlPs(alta);

            // A null DB.stmt means the helper could not prepare the insert. The method stops
            // before any parameter is set, and finally still disconnects.
            if (DB.stmt == null) {
                JOptionPane.showMessageDialog(null, "Error al accesar la base de datos");
                return false;
            }

            DB.stmt.setInt(1, gasto.getCodigo());
            DB.stmt.setString(2, gasto.getFecha());
            DB.stmt.setString(3, gasto.getFechacarga());
            DB.stmt.setDouble(4, gasto.getMonto());
            DB.stmt.setString(5, gasto.getMotivo());
            DB.stmt.setInt(6, gasto.getMoneda());
            DB.stmt.setInt(7, gasto.getBorrado());
            DB.stmt.setInt(8, gasto.getUsuario());
            DB.stmt.setString(9, gasto.getCaja());
            DB.stmt.setInt(10, gasto.getG_deposito());
            DB.stmt.setInt(11, gasto.getG_tipgasto());
            DB.stmt.setDouble(12, gasto.getValor());
            DB.stmt.setString(13, gasto.getG_numfactura());
            DB.stmt.setInt(14, gasto.getIngresarencaja());
            DB.stmt.executeUpdate();

            // Only the value 1 records a movement; any other value skips it. The movement has
            // origin "GASTO", the gasto code, the text "GASTO POR " plus the reason, the currency,
            // 0 and the amount as the two amount arguments, the user and the expense date.
            if (gasto.getIngresarencaja() == 1) {
                DAOIngresoEgreso.insertarConFecha("GASTO", gasto.getCodigo(), "GASTO POR " + gasto.getMotivo(),
                        gasto.getMoneda(), 0, gasto.getMonto(), gasto.getUsuario(), gasto.getFecha());

            }
            // The audit text mirrors the 14 inserted columns in the same order as the
            // placeholders.
            String sql = "insert into gasto (g_nro, g_fecha, g_fechacarga, g_monto, g_motivo, g_moneda, g_borrado, g_usuario, g_caja, g_deposito, g_tipgasto, g_valor, g_numfactura, g_ingresoencaja) values("
                    + gasto.getCodigo()
                    + ", '"
                    + gasto.getFecha()
                    + "', '"
                    + gasto.getFechacarga()
                    + "', "
                    + gasto.getMonto()
                    + ", '"
                    + gasto.getMotivo()
                    + "', "
                    + gasto.getMoneda()
                    + ", "
                    + gasto.getBorrado()
                    + ", "
                    + gasto.getUsuario()
                    + ", '"
                    + gasto.getCaja()
                    + "', "
                    + gasto.getG_deposito()
                    + ", "
                    + gasto.getG_tipgasto()
                    + ", "
                    + gasto.getValor()
                    + ", '"
                    + gasto.getG_numfactura()
                    + "', "
                    + gasto.getIngresarencaja() + ")";
            DAOAuditoria.add(gasto.getUsuario(), "ALTA DE GASTO", gasto.getCodigo(), "GASTO", "ALTA", sql);

            return true;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al grabar gasto!!! " + e);
            e.printStackTrace();
            return false;
        } finally {

            // The helper is released here whether the insert succeeded, failed or returned early
            // on a null statement.
            DB.desconecta();
        }
    }

    /**
     * Connection-based insert that adds a fifteenth column, the code of the advance type.
     * getG_tipo_adelanto() must not be null, or a NullPointerException reaches the caller. Every
     * exception propagates, so committing or rolling back is left to whoever owns the connection.
     */
    @SuppressWarnings("resource")
    public static void alta(Connection con, GastoVO gasto) throws Exception {

        String alta = "insert into gasto (g_nro, g_fecha, g_fechacarga, g_monto, g_motivo, g_moneda, g_borrado, g_usuario, g_caja, g_deposito, g_tipgasto, g_valor, g_numfactura, g_ingresoencaja,g_tipo_adelanto)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // The statement is created on the caller's connection, so the insert, the cash movement
        // and the audit entry all go through that same connection.
        PreparedStatement ps = con.prepareStatement(alta);
        ps.setInt(1, gasto.getCodigo());
        ps.setString(2, gasto.getFecha());
        ps.setString(3, gasto.getFechacarga());
        ps.setDouble(4, gasto.getMonto());
        ps.setString(5, gasto.getMotivo());
        ps.setInt(6, gasto.getMoneda());
        ps.setInt(7, gasto.getBorrado());
        ps.setInt(8, gasto.getUsuario());
        ps.setString(9, gasto.getCaja());
        ps.setInt(10, gasto.getG_deposito());
        ps.setInt(11, gasto.getG_tipgasto());
        ps.setDouble(12, gasto.getValor());
        ps.setString(13, gasto.getG_numfactura());
        ps.setInt(14, gasto.getIngresarencaja());
        ps.setInt(15, gasto.getG_tipo_adelanto().getCodigo());
        ps.executeUpdate();

        // Passing con keeps the cash movement on the same connection as the gasto row. Only
        // ingresarencaja equal to 1 creates it.
        if (gasto.getIngresarencaja() == 1) {
            DAOIngresoEgreso.insertarConFecha(con, "GASTO", gasto.getCodigo(), "GASTO POR " + gasto.getMotivo(),
                    gasto.getMoneda(), 0, gasto.getMonto(), gasto.getUsuario(), gasto.getFecha());

        }

        // Writes the statement's text to standard error. The same text becomes the audit detail,
        // and what it contains depends on the JDBC driver's toString.
        System.err.println("ps : " + ps.toString());
        DAOAuditoria.add(con, gasto.getUsuario(), "ALTA DE GASTO", gasto.getCodigo(), "GASTO", "ALTA", ps.toString());
        ps.close();
    }

    /**
     * Same flow as the 15-column connection insert, plus bank code and deposit number in
     * placeholders 16 and 17. It also needs a non-null advance type, and its cash movement rule
     * matches the other connection insert.
     */
    @SuppressWarnings("resource")
    public static void altagasto(Connection con, GastoVO gasto) throws Exception {

        String alta = "insert into gasto (g_nro, g_fecha, g_fechacarga, g_monto, g_motivo, g_moneda, g_borrado, g_usuario, g_caja, g_deposito, g_tipgasto, g_valor, g_numfactura, g_ingresoencaja,g_tipo_adelanto,g_codbanco,g_nrodeposito)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        PreparedStatement ps = con.prepareStatement(alta);
        ps.setInt(1, gasto.getCodigo());
        ps.setString(2, gasto.getFecha());
        ps.setString(3, gasto.getFechacarga());
        ps.setDouble(4, gasto.getMonto());
        ps.setString(5, gasto.getMotivo());
        ps.setInt(6, gasto.getMoneda());
        ps.setInt(7, gasto.getBorrado());
        ps.setInt(8, gasto.getUsuario());
        ps.setString(9, gasto.getCaja());
        ps.setInt(10, gasto.getG_deposito());
        ps.setInt(11, gasto.getG_tipgasto());
        ps.setDouble(12, gasto.getValor());
        ps.setString(13, gasto.getG_numfactura());
        ps.setInt(14, gasto.getIngresarencaja());
        ps.setInt(15, gasto.getG_tipo_adelanto().getCodigo());
        // The bank code is bound as an int and the deposit number as a string, matching the
        // getters' types.
        ps.setInt(16, gasto.getG_codbanco());
        ps.setString(17, gasto.getG_nrodeposito());
        ps.executeUpdate();

        if (gasto.getIngresarencaja() == 1) {
            DAOIngresoEgreso.insertarConFecha(con, "GASTO", gasto.getCodigo(), "GASTO POR " + gasto.getMotivo(),
                    gasto.getMoneda(), 0, gasto.getMonto(), gasto.getUsuario(), gasto.getFecha());
        }

        System.err.println("ps : " + ps.toString());
        DAOAuditoria.add(con, gasto.getUsuario(), "ALTA DE GASTO", gasto.getCodigo(), "GASTO", "ALTA", ps.toString());
        ps.close();
    }

    /**
     * Inserts only the 12 base columns through the DB helper, so invoice number and the cash flag
     * are not stored. No cash movement is recorded whatever the flag, because the flag check below
     * does nothing. Failures show a dialog and return false, and finally disconnects.
     */
    public static boolean altaParaChaperia(GastoVO gasto) {

        try {
            DB.conecta();
            String alta = "insert into gasto (g_nro, g_fecha, g_fechacarga, g_monto, g_motivo, g_moneda, g_borrado, g_usuario, g_caja, g_deposito, g_tipgasto, g_valor)"
                    + "values(?,?,?,?,?,?,?,?,?,?,?,?)";
            DB.executeSqlPs(alta);

            if (DB.stmt == null) {
                JOptionPane.showMessageDialog(null, "Error al accesar la base de datos");
                return false;
            }

            DB.stmt.setInt(1, gasto.getCodigo());
            DB.stmt.setString(2, gasto.getFecha());
            DB.stmt.setString(3, gasto.getFechacarga());
            DB.stmt.setDouble(4, gasto.getMonto());
            DB.stmt.setString(5, gasto.getMotivo());
            DB.stmt.setInt(6, gasto.getMoneda());
            DB.stmt.setInt(7, gasto.getBorrado());
            DB.stmt.setInt(8, gasto.getUsuario());
            DB.stmt.setString(9, gasto.getCaja());
            DB.stmt.setInt(10, gasto.getG_deposito());
            DB.stmt.setInt(11, gasto.getG_tipgasto());
            DB.stmt.setDouble(12, gasto.getValor());
            DB.stmt.executeUpdate();

            if (gasto.getIngresarencaja() == 1) {

            }
            // The audit text covers the same 12 columns as the insert, ending with the type and
            // value.
            String sql = "insert into gasto (g_nro, g_fecha, g_fechacarga, g_monto, g_motivo, g_moneda, g_borrado, g_usuario, g_caja, g_deposito, g_tipgasto, g_valor) values("
                    + gasto.getCodigo()
                    + ", '"
                    + gasto.getFecha()
                    + "', '"
                    + gasto.getFechacarga()
                    + "', "
                    + gasto.getMonto()
                    + ", '"
                    + gasto.getMotivo()
                    + "', "
                    + gasto.getMoneda()
                    + ", "
                    + gasto.getBorrado()
                    + ", "
                    + gasto.getUsuario()
                    + ", '"
                    + gasto.getCaja()
                    + "', "
                    + gasto.getG_deposito()
                    + ", "
                    + gasto.getG_tipgasto() + ", " + gasto.getValor() + ")";
            DAOAuditoria.add(gasto.getUsuario(), "ALTA DE GASTO", gasto.getCodigo(), "GASTO", "ALTA", sql);

            return true;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al grabar gasto!!! " + e);
            e.printStackTrace();
            return false;
        } finally {

            DB.desconecta();
        }
    }

    /**
     * Connection-based insert with 16 columns, adding advance amount, debt amount, employee and
     * the cash flag. No cash movement is recorded for any flag value. The statement is closed
     * right after the update, before the audit call, and exceptions go to the caller.
     */
    @SuppressWarnings("resource")
    public static void altaParaChaperia(Connection con, GastoVO gasto) throws Exception {

        String sql = "insert into gasto (g_nro, g_fecha, g_fechacarga, g_monto, g_motivo, g_moneda, g_borrado, g_usuario, g_caja, g_deposito, g_tipgasto, g_valor,g_adelanto_monto,g_deuda_monto,g_funcionario, g_ingresoencaja)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        PreparedStatement ps = con.prepareStatement(sql);

        ps.setInt(1, gasto.getCodigo());
        ps.setString(2, gasto.getFecha());
        ps.setString(3, gasto.getFechacarga());
        ps.setDouble(4, gasto.getMonto());
        ps.setString(5, gasto.getMotivo());
        ps.setInt(6, gasto.getMoneda());
        ps.setInt(7, gasto.getBorrado());
        ps.setInt(8, gasto.getUsuario());
        ps.setString(9, gasto.getCaja());
        ps.setInt(10, gasto.getG_deposito());
        ps.setInt(11, gasto.getG_tipgasto());
        ps.setDouble(12, gasto.getValor());
        ps.setDouble(13, gasto.getG_adelanto_monto());
        ps.setDouble(14, gasto.getG_deuda_monto());
        ps.setInt(15, gasto.getG_funcionario());
        ps.setInt(16, gasto.getIngresarencaja());
        ps.executeUpdate();
        ps.close();

        if (gasto.getIngresarencaja() == 1) {
        }

        // The audit text lists only the first 12 columns, so advance amount, debt amount, employee
        // and flag stored above do not appear in it.
        sql = "insert into gasto (g_nro, g_fecha, g_fechacarga, g_monto, g_motivo, g_moneda, g_borrado, g_usuario, g_caja, g_deposito, g_tipgasto, g_valor) values("
                + gasto.getCodigo() + ", '" + gasto.getFecha() + "', '" + gasto.getFechacarga() + "', "
                + gasto.getMonto()
                + ", '" + gasto.getMotivo() + "', " + gasto.getMoneda() + ", " + gasto.getBorrado() + ", "
                + gasto.getUsuario() + ", '" + gasto.getCaja() + "', " + gasto.getG_deposito() + ", "
                + gasto.getG_tipgasto() + ", " + gasto.getValor() + ")";
        DAOAuditoria.add(con, gasto.getUsuario(), "ALTA DE GASTO", gasto.getCodigo(), "GASTO", "ALTA", sql);

    }

    /**
     * Inserts the 12 base columns through the DB helper and never records a cash movement. It
     * follows the same connect, null-check, disconnect-in-finally pattern as the other DB-based
     * inserts.
     */
    public static boolean altaSinEgreIng(GastoVO gasto) {

        try {
            DB.conecta();
            String alta = "insert into gasto (g_nro, g_fecha, g_fechacarga, g_monto, g_motivo, g_moneda, g_borrado, g_usuario, g_caja, g_deposito, g_tipgasto, g_valor)"
                    + "values(?,?,?,?,?,?,?,?,?,?,?,?)";
            DB.executeSqlPs(alta);

            if (DB.stmt == null) {
                JOptionPane.showMessageDialog(null, "Error al accesar la base de datos");
                return false;
            }

            DB.stmt.setInt(1, gasto.getCodigo());
            DB.stmt.setString(2, gasto.getFecha());
            DB.stmt.setString(3, gasto.getFechacarga());
            DB.stmt.setDouble(4, gasto.getMonto());
            DB.stmt.setString(5, gasto.getMotivo());
            DB.stmt.setInt(6, gasto.getMoneda());
            DB.stmt.setInt(7, gasto.getBorrado());
            DB.stmt.setInt(8, gasto.getUsuario());
            DB.stmt.setString(9, gasto.getCaja());
            DB.stmt.setInt(10, gasto.getG_deposito());
            DB.stmt.setInt(11, gasto.getG_tipgasto());
            DB.stmt.setDouble(12, gasto.getValor());
            DB.stmt.executeUpdate();

            String sql = "insert into gasto (g_nro, g_fecha, g_fechacarga, g_monto, g_motivo, g_moneda, g_borrado, g_usuario, g_caja, g_deposito, g_tipgasto, g_valor)"
                    + " values("
                    + gasto.getCodigo()
                    + ", '"
                    + gasto.getFecha()
                    + "', '"
                    + gasto.getFechacarga()
                    + "', "
                    + gasto.getMonto()
                    + ", '"
                    + gasto.getMotivo()
                    + "', "
                    + gasto.getMoneda()
                    + ", "
                    + gasto.getBorrado()
                    + ", "
                    + gasto.getUsuario()
                    + ", '"
                    + gasto.getCaja()
                    + "', "
                    + gasto.getG_deposito()
                    + ", "
                    + gasto.getG_tipgasto() + ", " + gasto.getValor() + ")";
            DAOAuditoria.add(gasto.getUsuario(), "ALTA DE GASTO", gasto.getCodigo(), "GASTO", "ALTA", sql);

            return true;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al grabar gasto!!! " + e);
            e.printStackTrace();
            return false;
        } finally {

            DB.desconecta();
        }
    }

    /**
     * Like the 12-column insert, plus g_codigoliquidacion in placeholder 13. It records no cash
     * movement. The audit text ends with the liquidation code, so the logged row matches what was
     * inserted.
     */
    public static boolean altaSinEgreIngLiquida(GastoVO gasto) {

        try {
            DB.conecta();
            String alta = "insert into gasto (g_nro, g_fecha, g_fechacarga, g_monto, g_motivo, g_moneda, g_borrado, g_usuario, g_caja, g_deposito, g_tipgasto, g_valor, g_codigoliquidacion)"
                    + "values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
            DB.executeSqlPs(alta);

            if (DB.stmt == null) {
                JOptionPane.showMessageDialog(null, "Error al accesar la base de datos");
                return false;
            }

            DB.stmt.setInt(1, gasto.getCodigo());
            DB.stmt.setString(2, gasto.getFecha());
            DB.stmt.setString(3, gasto.getFechacarga());
            DB.stmt.setDouble(4, gasto.getMonto());
            DB.stmt.setString(5, gasto.getMotivo());
            DB.stmt.setInt(6, gasto.getMoneda());
            DB.stmt.setInt(7, gasto.getBorrado());
            DB.stmt.setInt(8, gasto.getUsuario());
            DB.stmt.setString(9, gasto.getCaja());
            DB.stmt.setInt(10, gasto.getG_deposito());
            DB.stmt.setInt(11, gasto.getG_tipgasto());
            DB.stmt.setDouble(12, gasto.getValor());
            DB.stmt.setInt(13, gasto.getCodigoliquidacion());
            DB.stmt.executeUpdate();

            String sql = "insert into gasto (g_nro, g_fecha, g_fechacarga, g_monto, g_motivo, g_moneda, g_borrado, g_usuario, g_caja, g_deposito, g_tipgasto, g_valor, g_codigoliquidacion)"
                    + " values("
                    + gasto.getCodigo()
                    + ", '"
                    + gasto.getFecha()
                    + "', '"
                    + gasto.getFechacarga()
                    + "', "
                    + gasto.getMonto()
                    + ", '"
                    + gasto.getMotivo()
                    + "', "
                    + gasto.getMoneda()
                    + ", "
                    + gasto.getBorrado()
                    + ", "
                    + gasto.getUsuario()
                    + ", '"
                    + gasto.getCaja()
                    + "', "
                    + gasto.getG_deposito()
                    + ", "
                    + gasto.getG_tipgasto()
                    + ", "
                    + gasto.getValor()
                    + ", "
                    + gasto.getCodigoliquidacion() + ")";
            DAOAuditoria.add(gasto.getUsuario(), "ALTA DE GASTO", gasto.getCodigo(), "GASTO", "ALTA", sql);

            return true;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al grabar gasto!!! " + e);
            e.printStackTrace();
            return false;
        } finally {

            DB.desconecta();
        }
    }

    /**
     * Connection-based form of the liquidation insert. The statement is closed before the audit
     * text is built, and exceptions go to the caller, which owns commit and rollback.
     */
    public static void altaSinEgreIngLiquida(Connection con, GastoVO gasto) throws Exception {
        String alta = "insert into gasto (g_nro, g_fecha, g_fechacarga, g_monto, g_motivo, g_moneda, g_borrado, g_usuario, g_caja, g_deposito, g_tipgasto, g_valor, g_codigoliquidacion)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
        PreparedStatement ps = con.prepareStatement(alta);

        ps.setInt(1, gasto.getCodigo());
        ps.setString(2, gasto.getFecha());
        ps.setString(3, gasto.getFechacarga());
        ps.setDouble(4, gasto.getMonto());
        ps.setString(5, gasto.getMotivo());
        ps.setInt(6, gasto.getMoneda());
        ps.setInt(7, gasto.getBorrado());
        ps.setInt(8, gasto.getUsuario());
        ps.setString(9, gasto.getCaja());
        ps.setInt(10, gasto.getG_deposito());
        ps.setInt(11, gasto.getG_tipgasto());
        ps.setDouble(12, gasto.getValor());
        ps.setInt(13, gasto.getCodigoliquidacion());
        ps.executeUpdate();
        ps.close();

        String sql = "insert into gasto (g_nro, g_fecha, g_fechacarga, g_monto, g_motivo, g_moneda, g_borrado, g_usuario, g_caja, g_deposito, g_tipgasto, g_valor, g_codigoliquidacion)"
                + " values("
                + gasto.getCodigo()
                + ", '"
                + gasto.getFecha()
                + "', '"
                + gasto.getFechacarga()
                + "', "
                + gasto.getMonto()
                + ", '"
                + gasto.getMotivo()
                + "', "
                + gasto.getMoneda()
                + ", "
                + gasto.getBorrado()
                + ", "
                + gasto.getUsuario()
                + ", '"
                + gasto.getCaja()
                + "', "
                + gasto.getG_deposito()
                + ", "
                + gasto.getG_tipgasto()
                + ", "
                + gasto.getValor()
                + ", "
                + gasto.getCodigoliquidacion() + ")";
        DAOAuditoria.add(con, gasto.getUsuario(), "ALTA DE GASTO", gasto.getCodigo(), "GASTO", "ALTA", sql);
    }

    /**
     * Inserts 13 columns including g_codigoadelanto. It records a cash movement unconditionally,
     * whatever ingresarencaja holds. The movement and the audit entry use "ADELANTO SALARIO"
     * instead of "GASTO", so they can be told apart from ordinary expenses.
     */
    public static boolean altaAdelanto(GastoVO gasto) {

        try {
            DB.conecta();
            String alta = "insert into gasto (g_nro, g_fecha, g_fechacarga, g_monto, g_motivo, g_moneda, g_borrado, g_usuario, g_caja, g_deposito, g_tipgasto, g_valor, g_codigoadelanto)"
                    + "values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
            DB.executeSqlPs(alta);

            if (DB.stmt == null) {
                JOptionPane.showMessageDialog(null, "Error al accesar la base de datos");
                return false;
            }

            DB.stmt.setInt(1, gasto.getCodigo());
            DB.stmt.setString(2, gasto.getFecha());
            DB.stmt.setString(3, gasto.getFechacarga());
            DB.stmt.setDouble(4, gasto.getMonto());
            DB.stmt.setString(5, gasto.getMotivo());
            DB.stmt.setInt(6, gasto.getMoneda());
            DB.stmt.setInt(7, gasto.getBorrado());
            DB.stmt.setInt(8, gasto.getUsuario());
            DB.stmt.setString(9, gasto.getCaja());
            DB.stmt.setInt(10, gasto.getG_deposito());
            DB.stmt.setInt(11, gasto.getG_tipgasto());
            DB.stmt.setDouble(12, gasto.getValor());
            DB.stmt.setInt(13, gasto.getG_codigoadelanto());
            DB.stmt.executeUpdate();

            // No flag check here. Each successful insert of an advance is followed by a movement
            // with 0 and the amount as the two amount arguments, dated with the expense date.
            DAOIngresoEgreso.insertarConFecha("ADELANTO SALARIO", gasto.getCodigo(), "GASTO POR " + gasto.getMotivo(),
                    gasto.getMoneda(), 0, gasto.getMonto(), gasto.getUsuario(), gasto.getFecha());
            String sql = "insert into gasto (g_nro, g_fecha, g_fechacarga, g_monto, g_motivo, g_moneda, g_borrado, g_usuario, g_caja, g_deposito, g_tipgasto, g_valor, g_codigoadelanto)"
                    + "values("
                    + gasto.getCodigo()
                    + ", '"
                    + gasto.getFecha()
                    + "', '"
                    + gasto.getFechacarga()
                    + "', "
                    + gasto.getMonto()
                    + ", '"
                    + gasto.getMotivo()
                    + "', "
                    + gasto.getMoneda()
                    + ", "
                    + gasto.getBorrado()
                    + ", "
                    + gasto.getUsuario()
                    + ", '"
                    + gasto.getCaja()
                    + "', "
                    + gasto.getG_deposito()
                    + ", "
                    + gasto.getG_tipgasto()
                    + ", "
                    + gasto.getValor()
                    + ", "
                    + gasto.getG_codigoadelanto() + ")";
            // The audit action text is "GASTO POR " plus the reason, and the entity is "ADELANTO
            // SALARIO", unlike the fixed "ALTA DE GASTO" used by the other inserts.
            DAOAuditoria.add(gasto.getUsuario(), "GASTO POR " + gasto.getMotivo(), gasto.getCodigo(),
                    "ADELANTO SALARIO", "ALTA", sql);

            return true;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al grabar gasto!!! " + e);
            e.printStackTrace();
            return false;
        } finally {

            DB.desconecta();
        }
    }

    /**
     * Connection-based advance insert. It records the cash movement unconditionally on the same
     * connection, and exceptions go to the caller.
     */
    @SuppressWarnings("resource")
    public static void altaAdelanto(Connection con, GastoVO gasto) throws Exception {
        String alta = "insert into gasto (g_nro, g_fecha, g_fechacarga, g_monto, g_motivo, g_moneda, g_borrado, g_usuario, g_caja, g_deposito, g_tipgasto, g_valor, g_codigoadelanto)"
                + "values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
        PreparedStatement ps = con.prepareStatement(alta);
        ps.setInt(1, gasto.getCodigo());
        ps.setString(2, gasto.getFecha());
        ps.setString(3, gasto.getFechacarga());
        ps.setDouble(4, gasto.getMonto());
        ps.setString(5, gasto.getMotivo());
        ps.setInt(6, gasto.getMoneda());
        ps.setInt(7, gasto.getBorrado());
        ps.setInt(8, gasto.getUsuario());
        ps.setString(9, gasto.getCaja());
        ps.setInt(10, gasto.getG_deposito());
        ps.setInt(11, gasto.getG_tipgasto());
        ps.setDouble(12, gasto.getValor());
        ps.setInt(13, gasto.getG_codigoadelanto());
        ps.executeUpdate();

        DAOIngresoEgreso.insertarConFecha(con, "ADELANTO SALARIO", gasto.getCodigo(),
                "GASTO POR " + gasto.getMotivo(), gasto.getMoneda(), 0, gasto.getMonto(),
                gasto.getUsuario(), gasto.getFecha());

        String sql = "insert into gasto (g_nro, g_fecha, g_fechacarga, g_monto, g_motivo, g_moneda, g_borrado, g_usuario, g_caja, g_deposito, g_tipgasto, g_valor, g_codigoadelanto)"
                + "values("
                + gasto.getCodigo()
                + ", '"
                + gasto.getFecha()
                + "', '"
                + gasto.getFechacarga()
                + "', "
                + gasto.getMonto()
                + ", '"
                + gasto.getMotivo()
                + "', "
                + gasto.getMoneda()
                + ", "
                + gasto.getBorrado()
                + ", "
                + gasto.getUsuario()
                + ", '"
                + gasto.getCaja()
                + "', "
                + gasto.getG_deposito()
                + ", "
                + gasto.getG_tipgasto()
                + ", "
                + gasto.getValor()
                + ", "
                + gasto.getG_codigoadelanto() + ")";

        // The audit detail comes from ps.toString(), not from the concatenated string above, so
        // its content depends on the JDBC driver. That is why ps is closed only after this call.
        DAOAuditoria.add(con, gasto.getUsuario(), "GASTO POR " + gasto.getMotivo(), gasto.getCodigo(),
                "ADELANTO SALARIO", "ALTA", ps.toString());
        ps.close();

    }

    /**
     * Returns the highest g_nro. When the table is empty, MAX yields SQL NULL and getInt reads it
     * as 0. A failure also returns 0, after a dialog, so the result alone cannot tell an empty
     * table from an error.
     */
    public static int ultimoCod() {
        try {
            DB.conecta();
            int ultimo = 0;
            String query = "select max(g_nro) as codigo from gasto";
            DB.executeSQLQuery(query);
            // MAX without GROUP BY returns one row, so the loop runs once and keeps that value.
            while (DB.resultset.next())
                ultimo = DB.resultset.getInt("codigo");
            return ultimo;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar ultimo codigo " + e);
            return 0;
        } finally {
            DB.desconecta();
        }
    }

    /**
     * Connection-based form of the max query. An empty table gives 0, and exceptions go to the
     * caller instead of a dialog.
     */
    public static int ultimoCod(Connection con) throws Exception {
        int ultimo = 0;
        String query = "select max(g_nro) as codigo from gasto";
        PreparedStatement ps = con.prepareStatement(query);
        ResultSet rs = ps.executeQuery();
        while (rs.next())
            ultimo = rs.getInt("codigo");
        rs.close();
        ps.close();
        return ultimo;

    }

    /**
     * Same max lookup on got_nro of gasto_otrochapa. An empty table or an error both return 0, and
     * an error also shows a dialog.
     */
    public static int ultimoCodChapa() {
        try {
            DB.conecta();
            int ultimo = 0;
            String query = "select max(got_nro) as codigo from gasto_otrochapa";
            DB.executeSQLQuery(query);
            while (DB.resultset.next())
                ultimo = DB.resultset.getInt("codigo");
            return ultimo;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar ultimo codigo " + e);
            return 0;
        } finally {
            DB.desconecta();
        }
    }

    /**
     * Connection-based max of got_nro. Statement and result set are closed before returning, and
     * exceptions propagate.
     */
    public static int ultimoCodChapa(Connection con) throws Exception {
        int ultimo = 0;
        String query = "select max(got_nro) as codigo from gasto_otrochapa";
        PreparedStatement ps = con.prepareStatement(query);
        ResultSet rs = ps.executeQuery();
        while (rs.next())
            ultimo = rs.getInt("codigo");
        rs.close();
        ps.close();
        return ultimo;

    }

    /**
     * Max of ich_nro in ingresos_chapa through the DB helper. Both an empty table and a failure
     * give 0.
     */
    public static int ultimoCodChapaIngreso() {
        try {
            DB.conecta();
            int ultimo = 0;
            String query = "select max(ich_nro) as codigo from ingresos_chapa";
            DB.executeSQLQuery(query);
            while (DB.resultset.next())
                ultimo = DB.resultset.getInt("codigo");
            return ultimo;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar ultimo codigo " + e);
            return 0;
        } finally {
            DB.desconecta();
        }
    }

    /**
     * Connection-based max of ich_nro. An empty table gives 0, and exceptions go to the caller.
     */
    public static int ultimoCodChapaIngreso(Connection con) throws Exception {
        int ultimo = 0;
        String query = "select max(ich_nro) as codigo from ingresos_chapa";
        PreparedStatement ps = con.prepareStatement(query);
        ResultSet rs = ps.executeQuery();
        while (rs.next())
            ultimo = rs.getInt("codigo");
        rs.close();
        ps.close();
        return ultimo;

    }

    /**
     * Max of oi_codigo in otros_ingresos through the DB helper. It has no connection-based form
     * here, and both failure and an empty table return 0.
     */
    public static int ultimoCodOtros() {
        try {
            DB.conecta();
            int ultimo = 0;
            String query = "select max(oi_codigo) as codigo from otros_ingresos";
            DB.executeSQLQuery(query);
            while (DB.resultset.next())
                ultimo = DB.resultset.getInt("codigo");
            return ultimo;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar ultimo codigo " + e);
            return 0;
        } finally {
            DB.desconecta();
        }
    }

    /**
     * Loads one gasto by code into a GastoVO. When no row matches, it still returns a freshly
     * built GastoVO whose setters were never called, not null. It returns null only after an
     * exception, which also shows a dialog.
     */
    public static GastoVO buscaGasto(int codigo) {
        try {
            DB.conecta();
            GastoVO gasto = new GastoVO();
            // The code is an int, so the concatenated condition holds only digits and an optional
            // minus sign.
            String busca = "select * from gasto where g_nro=" + codigo;
            DB.executeSQLQuery(busca);
            while (DB.resultset.next()) {
                gasto.setCodigo(DB.resultset.getInt("g_nro"));
                gasto.setFecha(DB.resultset.getString("g_fecha"));
                gasto.setFechacarga(DB.resultset.getString("g_fechacarga"));
                gasto.setMoneda(DB.resultset.getInt("g_moneda"));
                gasto.setMonto(DB.resultset.getDouble("g_monto"));
                gasto.setUsuario(DB.resultset.getInt("g_usuario"));
                // getString returns null for a SQL NULL, so a null reason or cash box makes trim
                // throw. The method then returns null.
                gasto.setMotivo(DB.resultset.getString("g_motivo").trim());
                gasto.setCaja(DB.resultset.getString("g_caja").trim());
                // g_borrado and g_deposito are not copied to the returned object.
                gasto.setG_tipgasto(DB.resultset.getInt("g_tipgasto"));
                gasto.setValor(DB.resultset.getDouble("g_valor"));
                gasto.setG_numfactura(DB.resultset.getString("g_numfactura"));
                gasto.setIngresarencaja(DB.resultset.getInt("g_ingresoencaja"));
                gasto.setG_codbanco(DB.resultset.getInt("g_codbanco"));
                gasto.setG_nrodeposito(DB.resultset.getString("g_nrodeposito"));

            }
            return gasto;
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "Error al buscar gasto !!! " + e);
            return null;
        } finally {
            DB.desconecta();
        }
    }

    /**
     * Reads a row of ingresos_chapa into a GastoVO, so the income can reuse the expense screens.
     * ich_monto fills both monto and valor. A missing row gives an unfilled object, and a failure
     * gives null after a dialog.
     */
    public static GastoVO buscaGastoIngresos(int codigo) {
        try {
            DB.conecta();
            GastoVO gasto = new GastoVO();
            String busca = "select ich_nro, ich_fecha, ich_monto, ich_motivo, ich_moneda, ich_borrado, ich_usuario, ich_caja, ich_deposito from ingresos_chapa where ich_nro="
                    + codigo;
            DB.executeSQLQuery(busca);
            while (DB.resultset.next()) {
                gasto.setCodigo(DB.resultset.getInt("ich_nro"));
                gasto.setFecha(DB.resultset.getString("ich_fecha"));
                gasto.setMoneda(DB.resultset.getInt("ich_moneda"));
                gasto.setMonto(DB.resultset.getDouble("ich_monto"));
                gasto.setUsuario(DB.resultset.getInt("ich_usuario"));
                gasto.setMotivo(DB.resultset.getString("ich_motivo").trim());
                gasto.setCaja(DB.resultset.getString("ich_caja").trim());
                gasto.setValor(DB.resultset.getDouble("ich_monto"));
            }
            return gasto;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar gasto !!! " + e);
            return null;
        } finally {
            DB.desconecta();
        }
    }

    /**
     * Same mapping for gasto_otrochapa. got_monto fills both monto and valor, and only the fields
     * set in the loop are filled.
     */
    public static GastoVO buscaGastoEgresos(int codigo) {
        try {
            DB.conecta();
            GastoVO gasto = new GastoVO();
            String busca = "select got_nro, got_fecha, got_monto, got_motivo, got_moneda, got_borrado, got_usuario, got_caja, got_deposito from gasto_otrochapa where got_nro="
                    + codigo;
            DB.executeSQLQuery(busca);
            while (DB.resultset.next()) {
                gasto.setCodigo(DB.resultset.getInt("got_nro"));
                gasto.setFecha(DB.resultset.getString("got_fecha"));
                gasto.setMoneda(DB.resultset.getInt("got_moneda"));
                gasto.setMonto(DB.resultset.getDouble("got_monto"));
                gasto.setUsuario(DB.resultset.getInt("got_usuario"));
                gasto.setMotivo(DB.resultset.getString("got_motivo").trim());
                gasto.setCaja(DB.resultset.getString("got_caja").trim());
                gasto.setValor(DB.resultset.getDouble("got_monto"));
            }
            return gasto;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar gasto !!! " + e);
            return null;
        } finally {
            DB.desconecta();
        }
    }

    /**
     * Updates 13 columns of the gasto matched by its code, then rebuilds its cash movement. The
     * g_ingresoencaja column is not in the SET list, so the stored flag stays as inserted even
     * though the object's flag decides the new movement. No audit entry is written here.
     */
    public static void modificacion(Connection con, GastoVO gasto) throws Exception {
        // g_nro is set to the same code used in the WHERE clause, so the row keeps its number.
        String sql = "update gasto set g_nro=?, g_fecha=?, g_fechacarga=?, g_monto=?, g_motivo=?, g_moneda=?, g_borrado=?, g_caja=?, g_deposito=?, g_tipgasto=?, g_valor = ?, g_numfactura = ? , g_usuario = ?  where g_nro="
                + gasto.getCodigo();
        PreparedStatement ps = con.prepareStatement(sql);
        ps.setInt(1, gasto.getCodigo());
        ps.setString(2, gasto.getFecha());
        ps.setString(3, gasto.getFechacarga());
        ps.setDouble(4, gasto.getMonto());
        ps.setString(5, gasto.getMotivo());
        ps.setInt(6, gasto.getMoneda());
        ps.setInt(7, gasto.getBorrado());
        ps.setString(8, gasto.getCaja());
        ps.setInt(9, gasto.getG_deposito());
        ps.setInt(10, gasto.getG_tipgasto());
        ps.setDouble(11, gasto.getValor());
        ps.setString(12, gasto.getG_numfactura());
        ps.setInt(13, gasto.getUsuario());
        ps.executeUpdate();
        // Existing 'GASTO' movements for this code are deleted first. A changed amount or date
        // then leaves no stale movement, and clearing the flag removes the movement altogether.
        eliminarIngreso(con, gasto.getCodigo());
        if (gasto.getIngresarencaja() == 1) {
            DAOIngresoEgreso.insertarConFecha(con, "GASTO", gasto.getCodigo(), "GASTO POR " + gasto.getMotivo(),
                    gasto.getMoneda(), 0, gasto.getMonto(), gasto.getUsuario(), gasto.getFecha());

        }
        ps.close();
    }

    /**
     * Same as the 13-column update, plus bank code and deposit number. It also deletes the 'GASTO'
     * movements and inserts a new one only when the object's flag is 1.
     */
    public static void modificaciongasto(Connection con, GastoVO gasto) throws Exception {
        String sql = "update gasto set g_nro=?, g_fecha=?, g_fechacarga=?, g_monto=?, g_motivo=?, g_moneda=?, g_borrado=?, g_caja=?, g_deposito=?, g_tipgasto=?, g_valor = ?, g_numfactura = ? , g_usuario = ? , g_codbanco= ? , g_nrodeposito= ? where g_nro="
                + gasto.getCodigo();
        PreparedStatement ps = con.prepareStatement(sql);
        ps.setInt(1, gasto.getCodigo());
        ps.setString(2, gasto.getFecha());
        ps.setString(3, gasto.getFechacarga());
        ps.setDouble(4, gasto.getMonto());
        ps.setString(5, gasto.getMotivo());
        ps.setInt(6, gasto.getMoneda());
        ps.setInt(7, gasto.getBorrado());
        ps.setString(8, gasto.getCaja());
        ps.setInt(9, gasto.getG_deposito());
        ps.setInt(10, gasto.getG_tipgasto());
        ps.setDouble(11, gasto.getValor());
        ps.setString(12, gasto.getG_numfactura());
        ps.setInt(13, gasto.getUsuario());
        ps.setInt(14, gasto.getG_codbanco());
        ps.setString(15, gasto.getG_nrodeposito());

        ps.executeUpdate();
        eliminarIngreso(con, gasto.getCodigo());
        if (gasto.getIngresarencaja() == 1) {
            DAOIngresoEgreso.insertarConFecha(con, "GASTO", gasto.getCodigo(), "GASTO POR " + gasto.getMotivo(),
                    gasto.getMoneda(), 0, gasto.getMonto(), gasto.getUsuario(), gasto.getFecha());

        }
        ps.close();
    }

    /**
     * Deletes every ingresoegreso row with origin 'GASTO' and the given operation code. A code
     * with no movements deletes nothing and raises no error.
     */
    public static void eliminarIngreso(Connection con, int codoperacion) throws Exception {
        String sql = "delete from ingresoegreso where ie_origen = 'GASTO' AND ie_codoperacion=" + codoperacion;
        PreparedStatement ps = con.prepareStatement(sql);
        ps.executeUpdate();
        ps.close();
    }

    /**
     * Runs whatever SELECT the caller passes. The result must contain g_nro, g_fecha,
     * g_fechacarga, g_moneda, g_monto, g_usuario, g_motivo, g_caja, g_tipgasto and g_valor, or
     * getX throws and null is returned after a dialog. The query is printed to standard output
     * first.
     */
    public static List<GastoVO> lis_gastoSQL(String SQL) {
        try {
            System.out.println(SQL);
            Connection con = Conexion.conectar();
            List<GastoVO> lista = new ArrayList<>();
            // The connection comes from Conexion, not from the DB helper, and it is closed after
            // the rows are read.
            ResultSet rs = con.prepareStatement(SQL).executeQuery();
            while (rs.next()) {
                GastoVO gasto = new GastoVO();

                gasto.setCodigo(rs.getInt("g_nro"));
                gasto.setFecha(rs.getString("g_fecha"));
                gasto.setFechacarga(rs.getString("g_fechacarga"));
                gasto.setMoneda(rs.getInt("g_moneda"));
                gasto.setMonto(rs.getDouble("g_monto"));
                gasto.setUsuario(rs.getInt("g_usuario"));
                gasto.setMotivo(rs.getString("g_motivo").trim());
                gasto.setCaja(rs.getString("g_caja").trim());
                gasto.setG_tipgasto(rs.getInt("g_tipgasto"));
                gasto.setValor(rs.getDouble("g_valor"));
                lista.add(gasto);

            }
            rs.close();
            con.close();

            return lista;
        }

        catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar gastos(lista) !!! " + e);
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Like lis_gastoSQL, but the query must also return g_numfactura, g_ingresoencaja, tg_codigo
     * and tg_descripcion, so it has to include the expense-type columns.
     */
    public static List<GastoVO> lis_gastoSQL2(String SQL) {
        try {
            System.out.println(SQL);
            Connection con = Conexion.conectar();
            List<GastoVO> lista = new ArrayList<>();
            ResultSet rs = con.prepareStatement(SQL).executeQuery();
            while (rs.next()) {
                GastoVO gasto = new GastoVO();

                gasto.setCodigo(rs.getInt("g_nro"));
                gasto.setFecha(rs.getString("g_fecha"));
                gasto.setFechacarga(rs.getString("g_fechacarga"));
                gasto.setG_numfactura(rs.getString("g_numfactura"));
                gasto.setMoneda(rs.getInt("g_moneda"));
                gasto.setMonto(rs.getDouble("g_monto"));
                gasto.setUsuario(rs.getInt("g_usuario"));
                gasto.setMotivo(rs.getString("g_motivo").trim());
                gasto.setCaja(rs.getString("g_caja").trim());
                gasto.setG_tipgasto(rs.getInt("g_tipgasto"));
                gasto.setValor(rs.getDouble("g_valor"));
                gasto.setIngresarencaja(rs.getInt("g_ingresoencaja"));
                // Builds the label as code, " - ", description. For example, "3" and "X" give "3 -
                // X"; a NULL column shows up as "null" in the text.
                gasto.setDetallegasto(rs.getString("tg_codigo") + " - " + rs.getString("tg_descripcion"));
                lista.add(gasto);

            }
            rs.close();
            con.close();
            return lista;
        }

        catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar gastos(lista) !!! " + e);
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Looks up the gastobien row of a gasto and subtracts its amount from the appraised value of
     * the matching item. Only the first matching row is used, because the check is an if, not a
     * loop. Exceptions are printed and not reported to any caller.
     */
    private static void saberMontoBien(int codigo) {
        try {
            DB.conecta();
            String sql = "Select gbi_monto as monto, gbi_codigo as codigo from gastobien where gbi_codgasto=" + codigo;
            DB.executeSQLQuery(sql);
            double monto = 0;
            String bienCodigo = "";
            boolean found = false;
            // found records whether a row existed, so the update runs only for a gasto linked to
            // an item.
            if (DB.resultset.next()) {
                monto = DB.resultset.getDouble("monto");
                bienCodigo = DB.resultset.getString("gbi_codigo");
                found = true;
            }
            // DB is disconnected before utGen runs the update. The finally block disconnects
            // again.
            DB.desconecta();
            utGen ut = new utGen();
            if (found == true) {
                // With an amount of 500 the text reads "bie_valortasado - 500.0", because the
                // double is concatenated.
                String update = "update gastosbien set bie_valortasado = bie_valortasado - " + monto
                        + " where bie_codigo = '" + bienCodigo + "'";
                ut.executeSQL(update);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }
    }

    /**
     * Returns the user stored on the gasto with the given code, using a bound parameter. If no row
     * matches, it returns 0. Exceptions go to the caller.
     */
    public static int saberUsuario(Connection con, int codigo) throws SQLException {
        int ultimo = 0;
        String query = "select g_usuario as codigo from gasto where g_nro = ? ";
        PreparedStatement ps = con.prepareStatement(query);
        ps.setInt(1, codigo);
        ResultSet rs = ps.executeQuery();
        while (rs.next())
            ultimo = rs.getInt("codigo");
        rs.close();
        ps.close();
        return ultimo;
    }

    /**
     * Voids a gasto by setting g_borrado to 1, leaving the row in place. It writes no audit entry
     * and does not remove cash movements. Both a null statement and an exception return false,
     * without a dialog.
     */
    public static boolean anularGasto(int gasto) {
        try {
            DB.conecta();
            String modify = "UPDATE gasto SET g_borrado=1 WHERE g_nro = " + gasto;

            DB.executeSqlPs(modify);

            // A null statement means the helper failed to prepare the update. false is returned
            // and finally still disconnects.
            if (DB.stmt == null) {

                return false;

            }

            DB.stmt.executeUpdate();

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;

        } finally {

            DB.desconecta();
        }
    }
}
