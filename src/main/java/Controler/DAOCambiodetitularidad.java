package Controler;

import Model.CambiodetitularidadVO;

import java.sql.Connection;
import java.sql.PreparedStatement;

public class DAOCambiodetitularidad {

    public static void insert(Connection con, CambiodetitularidadVO cambio) throws Exception {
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
}
