/*
 * Reads connection settings from the classpath resource conexion.properties and opens JDBC
 * connections with them. It also keeps the current user and configuration objects as static state.
 * conectar(String) takes the property key that names the URL, not the URL itself, and always takes
 * its credentials from the usuario and clave keys.
 */
package jdbc;

import Model.PanControlVO;
import Model.UsuarioVO;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class Conexion {

    private static Properties prop;
    private static UsuarioVO usua;
    private static PanControlVO conf;

    public static String get(String clave) {
        // The properties are loaded on the first call and cached. A missing or unreadable file
        // raises IllegalStateException and leaves prop null, so the next call tries to load it
        // again.
        if (prop == null) {
            Properties p = new Properties();
            try (InputStream in = Conexion.class.getResourceAsStream("/conexion.properties")) {
                p.load(in);
            } catch (Exception ex) {
                throw new IllegalStateException("No se puede leer conexion.properties", ex);
            }
            prop = p;
        }
        return prop.getProperty(clave);
    }

    static Connection conectar(String url) throws SQLException {
        return DriverManager.getConnection(get(url), get("usuario"), get("clave"));
    }

    public static Connection conectar() throws SQLException {
        return conectar("url");
    }

    public static UsuarioVO getUsua() {
        return usua;
    }

    public static void setUsua(UsuarioVO usuario) {
        usua = usuario;
    }

    public static PanControlVO getConf() {
        return conf;
    }

    public static void setConf(PanControlVO configuracion) {
        conf = configuracion;
    }
}
