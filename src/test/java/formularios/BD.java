package formularios;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import jdbc.Conexion;

/** Sentencias de las pruebas contra la base local. */
public final class BD {

    /**
     * Each call opens its own connection. Statements run in the given order, and an exception
     * stops the ones after it.
     */
    public static void sql(String... sentencias) throws Exception {
        try (Connection con = Conexion.conectar(); Statement st = con.createStatement()) {
            for (String s : sentencias) {
                st.executeUpdate(s);
            }
        }
    }

    /** primera columna de la primera fila, o null */
    public static String valor(String consulta) throws Exception {
        // Only the first column of the first row is read, as text. null means no row.
        try (Connection con = Conexion.conectar(); Statement st = con.createStatement(); ResultSet rs = st.executeQuery(consulta)) {
            return rs.next() ? rs.getString(1) : null;
        }
    }
}
