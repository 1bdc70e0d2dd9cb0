/*
 * Logs each print action in the impresion table, stamped with the date, time and host name of the
 * machine running the program. The id is computed in SQL as max(imp_id)+1. Errors are shown in a
 * dialog and never thrown.
 */
package Controler;

import java.net.InetAddress;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOImpresion {

    public static void insert(String operacion, String detalle, int venta, int usuario) {
        String sql = "insert into impresion(imp_id, imp_operacion, imp_detalle, imp_venta, imp_usuario, imp_fecha, imp_hora, imp_maquina)"
                + " values((select coalesce(max(imp_id), 0) + 1 from impresion),?,?,?,?,?,?,?)";
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            // A single Date feeds both formats, so the date and time strings describe the same
            // instant. Reading the clock twice could pair 23:59:59 with the next day's date.
            Date ahora = new Date();
            ps.setString(1, operacion);
            ps.setString(2, detalle);
            ps.setInt(3, venta);
            ps.setInt(4, usuario);
            ps.setString(5, new SimpleDateFormat("dd/MM/yyyy").format(ahora));
            ps.setString(6, new SimpleDateFormat("HH:mm:ss").format(ahora));
            // getLocalHost can throw. That exception reaches the same catch before executeUpdate
            // runs, so no row is written.
            ps.setString(7, InetAddress.getLocalHost().getHostName());
            ps.executeUpdate();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al registrar impresion " + ex);
        }
    }
}
