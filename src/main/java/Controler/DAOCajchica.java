/*
 * Handles petty-cash records. ultCod reads the highest caj_nro, alta inserts a header whose number
 * the caller supplies, and altadet adds a detail row that points at a header number. Each method
 * opens its own connection and reports failures in a dialog, and only alta tells the caller
 * whether it succeeded.
 */
package Controler;

import Model.CajchicaVO;
import Model.DetcajchicaVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOCajchica {

    public static int ultCod() {
        int ultimo = 0;
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("select max(caj_nro) as codigo from cajchica")) {
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                ultimo = rs.getInt("codigo");
            }
            rs.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar ultimo codigo " + ex);
        }
        return ultimo;
    }

    /**
     * Unlike the other inserts here, caj_nro is not generated in SQL; the caller must set it in
     * the VO, for instance from ultCod().
     */
    public static boolean alta(CajchicaVO caja) {
        String sql = "insert into cajchica(caj_nro, caj_caja, caj_fecha, caj_hora, caj_total, caj_totacomulado, caj_usuario,"
                + " caj_cerrado, caj_observacion, caj_responsable, caj_deposito) values(?,?,?,?,?,?,?,?,?,?,?)";
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setInt(1, caja.getCodigo());
            ps.setString(2, caja.getCaja());
            ps.setString(3, caja.getFecha());
            ps.setString(4, caja.getHora());
            ps.setDouble(5, caja.getTotal());
            ps.setDouble(6, caja.getTotacomulado());
            ps.setInt(7, caja.getUsuario());
            ps.setInt(8, caja.getCerrado());
            ps.setString(9, caja.getObservacion());
            ps.setString(10, caja.getResponsable());
            ps.setInt(11, caja.getCaj_deposito());
            ps.executeUpdate();
            return true;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al grabar caja chica " + ex);
            return false;
        }
    }

    public static void altadet(DetcajchicaVO detalle) {
        // The detail id is max(dcj_id)+1, or 1 on an empty table; the only other value stored is
        // the header number taken from detalle.getCodigo().
        String sql = "insert into detcajchica(dcj_id, dcj_cajchica) values((select coalesce(max(dcj_id), 0) + 1 from detcajchica),?)";
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setInt(1, detalle.getCodigo());
            ps.executeUpdate();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al grabar detalle de caja chica " + ex);
        }
    }
}
