/*
 * Records profit and loss entries in ganancia_perdida. Unlike the helpers that compute ids in SQL,
 * insert writes whatever gse_id the value object already holds, and max reports the current
 * highest one. Both methods open their own connection, show a dialog on failure and never throw.
 */
package Controler;

import Model.Ganancia_perdidaVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOGanancia_perdida {

    /**
     * max over an empty table is SQL NULL, and getInt reads NULL as 0. So an empty table and a
     * failed query both return 0. The result is the highest existing id, not the next free one.
     */
    public static int max() {
        int volver = 0;
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("select max(gse_id) as cod from ganancia_perdida")) {
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                volver = rs.getInt("cod");
            }
            rs.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar ultimo codigo " + ex);
        }
        return volver;
    }

    /**
     * Binds all eleven columns in the order listed in the statement. Returns true once
     * executeUpdate completes, and false after the error dialog.
     */
    public static boolean insert(Ganancia_perdidaVO ganancia) {
        String sql = "insert into ganancia_perdida(gse_id, gse_chasis, gse_cedula, gse_monto, gse_moneda, gse_fecha, gse_motivo, gse_borrado,"
                + " gse_pc, gse_usuario, gse_tipo) values(?,?,?,?,?,?,?,?,?,?,?)";
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setInt(1, ganancia.getGse_id());
            ps.setString(2, ganancia.getGse_chasis());
            ps.setString(3, ganancia.getGse_cedula());
            ps.setDouble(4, ganancia.getGse_monto());
            ps.setInt(5, ganancia.getGse_moneda());
            ps.setString(6, ganancia.getGse_fecha());
            ps.setString(7, ganancia.getGse_motivo());
            ps.setInt(8, ganancia.getGse_borrado());
            ps.setString(9, ganancia.getGse_pc());
            ps.setInt(10, ganancia.getGse_usuario());
            ps.setInt(11, ganancia.getGse_tipo());
            ps.executeUpdate();
            return true;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al grabar perdida " + ex);
            return false;
        }
    }
}
