/*
 * Inserts one cash-flow closing header on a connection the caller owns and returns the id the
 * database gave it. The detail rows written by DAOFlujo_caja_cierre_det refer back to that id
 * through fd_id_cierre. Exceptions propagate, and the connection is left open.
 */
package Controler;

import Model.Flujo_caja_cierre_cabVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class DAOFlujo_caja_cierre_cab {

    public static int insert(Connection con, Flujo_caja_cierre_cabVO cierre) throws Exception {
        // The id is computed inside the statement as max(fc_id)+1, which is 1 on an empty table.
        // RETURNING fc_id sends that id back, which is why this insert runs through executeQuery.
        String sql = "insert into flujo_caja_cierre_cab(fc_id, fc_fecha, fc_hora, fc_totalgs, fc_totalus, fc_total_chapags, fc_total_chapaus,"
                + " fc_cotizacion, fc_cambiadous, fc_usuario, fc_pc, fc_sucursal)"
                + " values((select coalesce(max(fc_id), 0) + 1 from flujo_caja_cierre_cab),?,?,?,?,?,?,?,?,?,?,?) returning fc_id";
        PreparedStatement ps = con.prepareStatement(sql);
        ps.setString(1, cierre.getFc_fecha());
        ps.setString(2, cierre.getFc_hora());
        ps.setDouble(3, cierre.getFc_totalgs());
        ps.setDouble(4, cierre.getFc_totalus());
        ps.setDouble(5, cierre.getFc_total_chapags());
        ps.setDouble(6, cierre.getFc_total_chapaus());
        ps.setDouble(7, cierre.getFc_cotizacion());
        ps.setDouble(8, cierre.getFc_cambiadous());
        ps.setInt(9, cierre.getFc_usuario());
        ps.setString(10, cierre.getFc_pc());
        ps.setInt(11, cierre.getFc_sucursal());
        ResultSet rs = ps.executeQuery();
        // Stays 0 only if the insert returns no row.
        int codigo = 0;
        if (rs.next()) {
            codigo = rs.getInt(1);
        }
        rs.close();
        ps.close();
        return codigo;
    }
}
