/*
 * Writes one audit row per call into the auditoria table, stamped with the current date, time and
 * local host name. The overload without a Connection opens its own connection, delegates to the
 * other overload and shows any failure in a dialog instead of throwing. The overload that takes a
 * Connection throws, so a caller can run the audit insert on its own connection next to its other
 * statements.
 */
package Controler;

import java.net.InetAddress;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOAuditoria {

    public static void add(int usuario, String descripcion, int codigo, String origen, String operacion, String sql) {
        try (Connection con = Conexion.conectar()) {
            add(con, usuario, descripcion, codigo, origen, operacion, sql);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al grabar auditoria " + ex);
        }
    }

    public static void add(Connection con, int usuario, String descripcion, int codigo, String origen, String operacion, String sql) throws Exception {
        // The new id is computed inside the insert as the highest aud_id plus one; on an empty
        // table max is null and coalesce turns it into 0, giving id 1.
        String insert = "insert into auditoria(aud_id, aud_usuario, aud_descripcion, aud_codigo, aud_origen, aud_operacion, aud_sql, aud_fecha, aud_hora, aud_maquina)"
                + " values((select coalesce(max(aud_id), 0) + 1 from auditoria),?,?,?,?,?,?,?,?,?)";
        // One Date feeds both the date and the time strings, so the two fields describe the same
        // instant and cannot straddle midnight.
        Date ahora = new Date();
        PreparedStatement ps = con.prepareStatement(insert);
        ps.setInt(1, usuario);
        ps.setString(2, descripcion);
        ps.setInt(3, codigo);
        ps.setString(4, origen);
        ps.setString(5, operacion);
        ps.setString(6, sql);
        ps.setString(7, new SimpleDateFormat("dd/MM/yyyy").format(ahora));
        ps.setString(8, new SimpleDateFormat("HH:mm:ss").format(ahora));
        ps.setString(9, InetAddress.getLocalHost().getHostName());
        ps.executeUpdate();
        ps.close();
    }
}
