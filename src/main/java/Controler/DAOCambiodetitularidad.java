/*
 * Stores cambiodetitularidad rows, each tying an old cédula, sale and credit to a new cédula, sale
 * and credit together with chassis, debt amount and currency. It also finds the latest row whose
 * new credit matches a given number. insert runs on the caller's connection and throws.
 * buscaPorCreditoNuevo opens its own connection, prints errors to the stack trace and returns null
 * both when nothing matches and when the query fails.
 */
package Controler;

import Model.CambiodetitularidadVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import jdbc.Conexion;

public class DAOCambiodetitularidad {

    public static void insert(Connection con, CambiodetitularidadVO cambio) throws Exception {
        // The id is max(cmt_id)+1, or 1 on an empty table, and the twelve placeholders follow the
        // column list from cmt_fecha to cmt_maquina.
        String sql = "insert into cambiodetitularidad(cmt_id, cmt_fecha, cmt_civiejo, cmt_ventavieja, cmt_creditoviejo, cmt_chasis, cmt_montodeuda,"
                + " cmt_moneda, cmt_cinuevo, cmt_ventanuevo, cmt_creditonuevo, cmt_usuario, cmt_maquina)"
                + " values((select coalesce(max(cmt_id), 0) + 1 from cambiodetitularidad),?,?,?,?,?,?,?,?,?,?,?,?)";
        PreparedStatement ps = con.prepareStatement(sql);
        ps.setString(1, cambio.getCmt_fecha());
        ps.setString(2, cambio.getCmt_civiejo());
        ps.setInt(3, cambio.getCmt_ventavieja());
        ps.setInt(4, cambio.getCmt_creditoviejo());
        ps.setString(5, cambio.getCmt_chasis());
        ps.setDouble(6, cambio.getCmt_montodeuda());
        ps.setInt(7, cambio.getCmt_moneda());
        ps.setString(8, cambio.getCmt_cinuevo());
        ps.setInt(9, cambio.getCmt_ventanuevo());
        ps.setInt(10, cambio.getCmt_creditonuevo());
        ps.setInt(11, cambio.getCmt_usuario());
        ps.setString(12, cambio.getCmt_maquina());
        ps.executeUpdate();
        ps.close();
    }

    // el ultimo cambio de titular que genero el credito (el credito nuevo), o null si no tiene
    public static CambiodetitularidadVO buscaPorCreditoNuevo(int credito) {
        CambiodetitularidadVO cambio = null;
        try {
            Connection con = Conexion.conectar();
            // Ordering by cmt_id descending with limit 1 picks the most recently inserted match
            // when the same credit appears in more than one row.
            PreparedStatement ps = con.prepareStatement("select * from cambiodetitularidad where cmt_creditonuevo = ? order by cmt_id desc limit 1");
            ps.setInt(1, credito);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                // The VO is created only when a row exists, so the method returns null when
                // nothing matches; cmt_usuario and cmt_maquina are not copied back.
                cambio = new CambiodetitularidadVO();
                cambio.setCmt_fecha(rs.getString("cmt_fecha"));
                cambio.setCmt_civiejo(rs.getString("cmt_civiejo"));
                cambio.setCmt_ventavieja(rs.getInt("cmt_ventavieja"));
                cambio.setCmt_creditoviejo(rs.getInt("cmt_creditoviejo"));
                cambio.setCmt_chasis(rs.getString("cmt_chasis"));
                cambio.setCmt_montodeuda(rs.getDouble("cmt_montodeuda"));
                cambio.setCmt_moneda(rs.getInt("cmt_moneda"));
                cambio.setCmt_cinuevo(rs.getString("cmt_cinuevo"));
                cambio.setCmt_ventanuevo(rs.getInt("cmt_ventanuevo"));
                cambio.setCmt_creditonuevo(rs.getInt("cmt_creditonuevo"));
            }
            rs.close();
            ps.close();
            con.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cambio;
    }
}
