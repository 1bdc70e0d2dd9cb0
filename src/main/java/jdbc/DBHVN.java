/*
 * Manages a separate connection to the database at the URL under the url.hvn key. Public static
 * fields hold the connection, the last query result and the last prepared statement. Callers run
 * conecta first, then either executeSQLQuery and read resultset, or executeSqlPs and use stmt.
 */
package jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import javax.swing.JOptionPane;

public class DBHVN {

    public static Connection conn;
    public static ResultSet resultset;
    public static PreparedStatement stmt;

    public static void conecta() {
        try {
            conn = Conexion.conectar("url.hvn");
        } catch (Exception ex) {
            // On failure conn becomes null and a dialog is shown.
            conn = null;
            JOptionPane.showMessageDialog(null, "Error al conectar a la base de datos " + ex);
        }
    }

    public static void desconecta() {
        try {
            if (conn != null) {
                conn.close();
            }
        } catch (Exception ex) {
            System.out.println("Error al desconectar " + ex);
        }
        conn = null;
    }

    public static void executeSQLQuery(String sql) throws Exception {
        // The result set is scrollable and read-only, so callers can move backward or jump, for
        // example to the last row.
        resultset = conn.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY).executeQuery(sql);
    }

    public static void executeSqlPs(String sql) {
        try {
            stmt = conn.prepareStatement(sql);
        } catch (Exception ex) {
            // On failure stmt is set to null, so the statement from an earlier call is not left in
            // place.
            stmt = null;
            System.out.println("Error al preparar " + sql + " " + ex);
        }
    }
}
