/*
 * Records the annulment of an operation in the anulacion table.
 */
package Controler;

import Model.AnulacionVO;

import java.sql.Connection;
import java.sql.PreparedStatement;

public class DAOAnulacion {

    /**
     * Runs on the caller's connection and leaves it open. Exceptions go to the caller rather than
     * being shown. The new id is the current maximum plus one, or 1 on an empty table.
     */
    public static void alta(Connection con, AnulacionVO anulacion) throws Exception {
        String sql = "insert into anulacion(anu_id, anu_operacion, anu_numoperacion, anu_usuario, anu_motivo, anu_fecha, anu_maquina)"
                + " values((select coalesce(max(anu_id), 0) + 1 from anulacion),?,?,?,?,?,?)";
        PreparedStatement ps = con.prepareStatement(sql);
        ps.setInt(1, anulacion.getOperacion());
        ps.setInt(2, anulacion.getNumoperacion());
        ps.setInt(3, anulacion.getUsuario());
        ps.setString(4, anulacion.getMotivo());
        ps.setString(5, anulacion.getFecha());
        ps.setString(6, anulacion.getMaquina());
        ps.executeUpdate();
        ps.close();
    }
}
