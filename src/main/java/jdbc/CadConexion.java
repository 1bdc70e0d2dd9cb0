/*
 * Holds one shared JDBC connection, opened from the "url" property key through Conexion, for
 * transactional work. Callers run conectar first, can turn autocommit off, run statements with
 * ejectuarSql, then call commit or rollback, and finish with close.
 */
package jdbc;

import java.sql.Connection;
import java.sql.SQLException;
import javax.swing.JOptionPane;

public class CadConexion {

    private static Connection conn;

    public static void conectar() throws SQLException {
        conn = Conexion.conectar("url");
    }

    public static Connection getConn() {
        return conn;
    }

    public static void autocommit(boolean valor) throws SQLException {
        conn.setAutoCommit(valor);
    }

    public static void commit() throws SQLException {
        conn.commit();
    }

    public static void rollback() {
        try {
            // Rollback runs only when a connection exists and is in manual-commit mode. Errors are
            // printed rather than thrown, so it can be called from cleanup paths.
            if (conn != null && !conn.getAutoCommit()) {
                conn.rollback();
            }
        } catch (SQLException ex) {
            System.out.println("Error al deshacer " + ex);
        }
    }

    public static void close() {
        try {
            if (conn != null) {
                conn.close();
            }
        } catch (SQLException ex) {
            System.out.println("Error al cerrar " + ex);
        }
        // The field is cleared even when close fails, so a later conectar starts fresh.
        conn = null;
    }

    public static boolean ejectuarSql(String sql) {
        try {
            conn.createStatement().executeUpdate(sql);
            return true;
        } catch (SQLException ex) {
            // A failure is shown in a dialog and reported as false instead of being thrown.
            JOptionPane.showMessageDialog(null, "Error al ejecutar " + ex);
            return false;
        }
    }
}
