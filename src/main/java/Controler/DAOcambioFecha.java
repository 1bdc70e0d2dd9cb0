/*
 * Records due-date changes for credit installments and applies or reverts them on the installment
 * table. A change is stored as one header row in cabe_cambiofecha and one or more detail rows in
 * deta_cambiofecha, so insertarCabecera must run first and its returned key goes into each
 * detail's de_idcebecera. cambiarFecha and cambiarFechaAnterior both read the joined header and
 * detail rows into a list of maps, then run one UPDATE on vencuota per row. cambiarFecha writes
 * the new date using the caller's connection, while cambiarFechaAnterior writes the previous date
 * back using connections it opens itself. anular only flags the header as deleted, through the
 * static statement held by DB.
 */
package Controler;

import Model.Cabe_cambiofechaVO;
import Model.Deta_cambiofechaVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import jdbc.Conexion;
import jdbc.DB;

public class DAOcambioFecha {

    /**
     * Returns the generated key of the new header, or 0 when the insert does not report exactly
     * one row or the driver gives back no key. The connection is not closed here, so the caller
     * owns it and can run the detail inserts on it in the same transaction.
     */
    public static int insertarCabecera(Connection con, Cabe_cambiofechaVO cabe_cambiofecha) throws Exception {
        int retornar = 0;
        String insert = "INSERT INTO cabe_cambiofecha (ca_cedula,ca_nombre,ca_credito,ca_detalle,ca_dias,ca_monto,ca_medio,ca_nro_compro,ca_fecha,ca_usuario,ca_maquina ) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        try (PreparedStatement ps = con.prepareStatement(insert, Statement.RETURN_GENERATED_KEYS)) {
            ps.setString(1, cabe_cambiofecha.getCa_cedula());
            ps.setString(2, cabe_cambiofecha.getCa_nombre());
            ps.setInt(3, cabe_cambiofecha.getCa_credito());
            ps.setString(4, cabe_cambiofecha.getCa_detalle());
            ps.setInt(5, cabe_cambiofecha.getCa_dias());
            ps.setDouble(6, cabe_cambiofecha.getCa_monto());
            ps.setString(7, cabe_cambiofecha.getCa_medio());
            ps.setString(8, cabe_cambiofecha.getCa_nro_compro());
            ps.setString(9, cabe_cambiofecha.getCa_fecha());
            ps.setInt(10, cabe_cambiofecha.getCa_usuario());
            ps.setString(11, cabe_cambiofecha.getCa_maquina());
            int row = ps.executeUpdate();
            // retornar stays 0 for any other row count, so callers must treat 0 as "no header
            // created".
            if (row == 1) {
                try (ResultSet result = ps.getGeneratedKeys()) {
                    if (result.next()) {
                        retornar = result.getInt(1);
                    }
                }
            }
        }
        return retornar;
    }

    /**
     * de_idcebecera must already hold the key from insertarCabecera, and any SQL error propagates
     * to the caller instead of being swallowed.
     */
    public static void insertDetalle(Connection con, Deta_cambiofechaVO deta_cambiofecha) throws Exception {
        String insert = "INSERT INTO deta_cambiofecha (de_idcebecera, de_couta, de_fechaactual, de_fechanueva, de_codventa) VALUES (?, ?, ?, ?, ?)";
        try (PreparedStatement ps = con.prepareStatement(insert)) {
            ps.setInt(1, deta_cambiofecha.getDe_idcebecera());
            ps.setInt(2, deta_cambiofecha.getDe_couta());
            ps.setString(3, deta_cambiofecha.getDe_fechaactual());
            ps.setString(4, deta_cambiofecha.getDe_fechanueva());
            ps.setInt(5, deta_cambiofecha.getDe_codventa());
            ps.executeUpdate();
        }
    }

    /**
     * Only sets ca_borrado on the header, leaving detail rows and any vencuota dates already
     * changed as they are. Errors are printed and not rethrown, so the caller cannot tell failure
     * from success except by the missing dialog.
     */
    public static void anular(int id) {
        System.out.println(id);
        String modify = "UPDATE cabe_cambiofecha SET ca_borrado=1 WHERE ca_id = ?";

        try {
            DB.conecta();
            // DB.stmt is only prepared by this call, so the parameter must be set after it and not
            // before.
            DB.executeSqlPs(modify);
            DB.stmt.setInt(1, id);
            DB.stmt.executeUpdate();
            JOptionPane.showMessageDialog(null, "ANULADO CON EXITO");
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Runs on success and on failure, so the shared DB connection is released either way.
            DB.desconecta();
        }
    }

    /**
     * All matching rows are read and the result set closed before any update runs, so the query
     * and the updates never share an open cursor on conn.
     */
    public static void cambiarFecha(Connection conn, int crednum) {

        JOptionPane.showMessageDialog(null, "entro " + crednum);
        // This join filters on ca_idcredito, while cambiarFechaAnterior filters on ca_credito;
        // ca_idcredito is selected but not copied into the map.
        String sql = "SELECT de_fechanueva, de_codventa, ca_credito, ca_idcredito FROM deta_cambiofecha "
                + "INNER JOIN cabe_cambiofecha ON ca_id = de_idcebecera "
                + "WHERE ca_idcredito = ?";

        List<Map<String, Object>> resultados = new ArrayList<>();
        try (PreparedStatement ps = conn.prepareStatement(sql)) {
            ps.setInt(1, crednum);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    Map<String, Object> fila = new HashMap<>();
                    fila.put("fechaNueva", rs.getString("de_fechanueva"));
                    fila.put("codVenta", rs.getInt("de_codventa"));
                    fila.put("credito", rs.getInt("ca_credito"));
                    resultados.add(fila);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // A read failure aborts before any update, so nothing on vencuota changes.
            throw new RuntimeException(ex);
        }

        for (Map<String, Object> fila : resultados) {
            System.out.println("Fecha Nueva: " + fila.get("fechaNueva"));
            System.out.println("Código Venta: " + fila.get("codVenta"));
            System.out.println("Crédito: " + fila.get("credito"));
            System.out.println("----------");
            // Only installments with vcta_borrado 0, vcta_numcuota not 0 and vcta_entrega 0 are
            // moved, matched by credit number and sale code.
            String update = "UPDATE vencuota SET vcta_fechavenci = ? "
                    + "WHERE vcta_borrado = 0 AND vcta_numcuota <> 0 "
                    + "AND vcta_nrocredito = ? AND vcta_nro = ? AND vcta_entrega = 0";

            try (PreparedStatement ps = conn.prepareStatement(update)) {
                ps.setString(1, fila.get("fechaNueva").toString());
                // The map holds Object, so values round-trip through text, for example Integer 15
                // becomes "15" and parses back to 15.
                ps.setInt(2, Integer.parseInt(fila.get("credito").toString()));
                ps.setInt(3, Integer.parseInt(fila.get("codVenta").toString()));
                int filasActualizadas = ps.executeUpdate();
                System.out.println("Filas actualizadas: " + filasActualizadas);
            } catch (Exception ex) {
                ex.printStackTrace();
                // Updates already run for earlier rows stay applied unless the caller's connection
                // is in a transaction that it rolls back.
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Restores de_fechaactual onto vencuota, matching headers by ca_credito. A failed read is only
     * printed and leaves the list empty, so no update runs.
     */
    public static void cambiarFechaAnterior(int crednum) {
        String sql = "SELECT de_fechaactual, de_codventa, ca_credito, ca_idcredito FROM deta_cambiofecha "
                + "INNER JOIN cabe_cambiofecha ON ca_id = de_idcebecera "
                + "WHERE ca_credito = ?";

        List<Map<String, Object>> resultados = new ArrayList<>();
        try (Connection conn = Conexion.conectar();
                PreparedStatement ps = conn.prepareStatement(sql)) {
            ps.setInt(1, crednum);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    Map<String, Object> fila = new HashMap<>();
                    fila.put("fechaAnterior", rs.getString("de_fechaactual"));
                    fila.put("codVenta", rs.getInt("de_codventa"));
                    fila.put("credito", rs.getInt("ca_credito"));
                    resultados.add(fila);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        for (Map<String, Object> fila : resultados) {
            System.out.println("Fecha Anterior: " + fila.get("fechaAnterior"));
            System.out.println("Código Venta: " + fila.get("codVenta"));
            System.out.println("Crédito: " + fila.get("credito"));
            System.out.println("----------");
            String update = "UPDATE vencuota SET vcta_fechavenci = ? "
                    + "WHERE vcta_borrado = 0 AND vcta_numcuota <> 0 "
                    + "AND vcta_nrocredito = ? AND vcta_nro = ? AND vcta_entrega = 0";

            // A separate connection is opened and closed for each row, and a failing row is
            // printed and skipped while later rows are still updated.
            try (Connection conn = Conexion.conectar();
                    PreparedStatement ps = conn.prepareStatement(update)) {
                ps.setString(1, fila.get("fechaAnterior").toString());
                ps.setInt(2, Integer.parseInt(fila.get("credito").toString()));
                ps.setInt(3, Integer.parseInt(fila.get("codVenta").toString()));
                int filasActualizadas = ps.executeUpdate();
                System.out.println("Filas actualizadas: " + filasActualizadas);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

}
