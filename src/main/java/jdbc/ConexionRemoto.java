/*
 * Opens a connection to the URL stored under the url.remoto key.
 */
package jdbc;

import java.sql.Connection;
import java.sql.SQLException;

public class ConexionRemoto {

    public static Connection conectar() throws SQLException {
        return Conexion.conectar("url.remoto");
    }
}
