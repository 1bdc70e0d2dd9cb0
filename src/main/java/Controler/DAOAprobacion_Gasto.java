package Controler;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOAprobacion_Gasto {

    private static int contar(String sql, String id) {
        int volver = 0;
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setInt(1, Integer.parseInt(id.trim()));
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                volver = rs.getInt(1);
            }
            rs.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al verificar aprobacion de gasto " + ex);
        }
        return volver;
    }

    // distinto de 0 si el gasto esta aprobado (ag_estado=1)
    public static int gastoaprobado(String id) {
        return contar("select count(*) from aprobacion_gasto where ag_borrado=0 and ag_estado=1 and ag_id=?", id);
    }

    // distinto de 0 si el gasto ya fue procesado (aprobado, pagado o rechazado)
    public static int gastoproceso(String id) {
        return contar("select count(*) from aprobacion_gasto where ag_borrado=0 and ag_estado<>0 and ag_id=?", id);
    }
}
