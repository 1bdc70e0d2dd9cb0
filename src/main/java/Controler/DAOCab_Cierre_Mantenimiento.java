/*
 * Inserts one maintenance-closing header row on a caller-supplied connection and returns the id
 * the database assigned, so the caller can link detail rows to it. Exceptions propagate to the
 * caller.
 */
package Controler;

import Model.Cab_Cierre_MantenimientoVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class DAOCab_Cierre_Mantenimiento {

    public static int insert(Connection con, Cab_Cierre_MantenimientoVO cierre) throws Exception {
        String sql = "insert into cab_cierre_mantenimiento(cm_id, cm_fecha, cm_hora, cm_usuario, cm_maquina, cm_cantidad, cm_compra)"
                + " values((select coalesce(max(cm_id), 0) + 1 from cab_cierre_mantenimiento),?,?,?,?,?,?) returning cm_id";
        PreparedStatement ps = con.prepareStatement(sql);
        ps.setString(1, cierre.getCm_fecha());
        ps.setString(2, cierre.getCm_hora());
        ps.setInt(3, cierre.getCm_usuario());
        ps.setString(4, cierre.getCm_maquina());
        ps.setInt(5, cierre.getCm_cantidad());
        ps.setDouble(6, cierre.getCm_compra());
        ResultSet rs = ps.executeQuery();
        // Stays 0 if the insert returns no row.
        int codigo = 0;
        if (rs.next()) {
            codigo = rs.getInt(1);
        }
        rs.close();
        ps.close();
        return codigo;
    }
}
