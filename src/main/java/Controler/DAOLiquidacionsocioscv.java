/*
 * Inserts one liquidacionsocioscv row on the caller's connection and returns the generated id.
 */
package Controler;

import Model.LiquidacionsocioscvVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class DAOLiquidacionsocioscv {

    /**
     * Uses executeQuery rather than executeUpdate because RETURNING id yields a result set; 0
     * means no row came back. Errors propagate to the caller, whose connection stays open.
     */
    public static int insert(Connection con, LiquidacionsocioscvVO l) throws Exception {
        PreparedStatement ps = con.prepareStatement("insert into liquidacionsocioscv(total, fecha, hora, usuario, maquina) "
                + "values(?,?,?,?,?) returning id");
        ps.setDouble(1, l.getTotal());
        ps.setString(2, l.getFecha());
        ps.setString(3, l.getHora());
        ps.setInt(4, l.getUsuario());
        ps.setString(5, l.getMaquina());
        ResultSet rs = ps.executeQuery();
        int id = 0;
        if (rs.next()) {
            id = rs.getInt(1);
        }
        rs.close();
        ps.close();
        return id;
    }
}
