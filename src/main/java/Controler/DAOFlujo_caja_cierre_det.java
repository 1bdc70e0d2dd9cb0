/*
 * Writes one detail line of a cash-flow closing on the caller's connection, linked to its header
 * by fd_id_cierre. Any exception propagates, and the connection is left open for the caller.
 */
package Controler;

import Model.Flujo_caja_cierre_detVO;

import java.sql.Connection;
import java.sql.PreparedStatement;

public class DAOFlujo_caja_cierre_det {

    public static void insert(Connection con, Flujo_caja_cierre_detVO detalle) throws Exception {
        // fd_id is assigned by the database as max(fd_id)+1, so the object carries no id of its
        // own. The ten placeholders bind in column order, from fd_id_cierre to fd_tipo.
        String sql = "insert into flujo_caja_cierre_det(fd_id, fd_id_cierre, fd_nombre, fd_montogs, fd_monto_us, fd_nro_cuentags, fd_nro_cuentaus,"
                + " fd_fecha, fd_usuario, fd_cuenta, fd_tipo)"
                + " values((select coalesce(max(fd_id), 0) + 1 from flujo_caja_cierre_det),?,?,?,?,?,?,?,?,?,?)";
        PreparedStatement ps = con.prepareStatement(sql);
        ps.setInt(1, detalle.getFd_id_cierre());
        ps.setString(2, detalle.getFd_nombre());
        ps.setDouble(3, detalle.getFd_montogs());
        ps.setDouble(4, detalle.getFd_monto_us());
        ps.setString(5, detalle.getFd_nro_cuentags());
        ps.setString(6, detalle.getFd_nro_cuentaus());
        ps.setString(7, detalle.getFd_fecha());
        ps.setInt(8, detalle.getFd_usuario());
        ps.setInt(9, detalle.getFd_cuenta());
        ps.setInt(10, detalle.getFd_tipo());
        ps.executeUpdate();
        ps.close();
    }
}
