/*
 * Stores and reads exchange-rate snapshots in cotizacion_contado. insert appends a row with buy
 * and sell rates for four currencies plus user, machine, date and time. buscaCotizacion_contado
 * reads back the row with the highest id, which is the latest inserted because ids are assigned as
 * max plus one. Both methods manage their own connection and report errors in a dialog.
 */
package Controler;

import Model.Cotizacion_contadoVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOCotizacion_contado {

    public static boolean insert(Cotizacion_contadoVO cotizacion) {
        // The id is max(ctc_id)+1, or 1 on an empty table; the twelve placeholders follow the
        // column list in order.
        String sql = "insert into cotizacion_contado(ctc_id, ctc_fecha, ctc_hora, ctc_usuario, ctc_maquina, ctc_dolarcompra, ctc_dolarventa, ctc_realcompra,"
                + " ctc_realventa, ctc_pesocompra, ctc_pesoventa, ctc_eurocompra, ctc_euroventa)"
                + " values((select coalesce(max(ctc_id), 0) + 1 from cotizacion_contado),?,?,?,?,?,?,?,?,?,?,?,?)";
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setString(1, cotizacion.getCtc_fecha());
            ps.setString(2, cotizacion.getCtc_hora());
            ps.setInt(3, cotizacion.getCtc_usuario());
            ps.setString(4, cotizacion.getCtc_maquina());
            ps.setDouble(5, cotizacion.getCtc_dolarcompra());
            ps.setDouble(6, cotizacion.getCtc_dolarventa());
            ps.setDouble(7, cotizacion.getCtc_realcompra());
            ps.setDouble(8, cotizacion.getCtc_realventa());
            ps.setDouble(9, cotizacion.getCtc_pesocompra());
            ps.setDouble(10, cotizacion.getCtc_pesoventa());
            ps.setDouble(11, cotizacion.getCtc_eurocompra());
            ps.setDouble(12, cotizacion.getCtc_euroventa());
            ps.executeUpdate();
            return true;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al guardar cotizacion " + ex);
            return false;
        }
    }

    public static Cotizacion_contadoVO buscaCotizacion_contado() {
        Cotizacion_contadoVO cotizacion = new Cotizacion_contadoVO();
        // The latest snapshot is chosen by id, not by the ctc_fecha and ctc_hora text columns.
        String sql = "select * from cotizacion_contado where ctc_id=(select max(ctc_id) from cotizacion_contado)";
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            ResultSet rs = ps.executeQuery();
            // On an empty table the subquery yields null, the where clause matches nothing, and
            // the caller gets the untouched new VO.
            if (rs.next()) {
                // Only id, date, time and the eight rates are read back; user and machine are left
                // unset.
                cotizacion.setCtc_id(rs.getInt("ctc_id"));
                cotizacion.setCtc_fecha(rs.getString("ctc_fecha"));
                cotizacion.setCtc_hora(rs.getString("ctc_hora"));
                cotizacion.setCtc_dolarcompra(rs.getDouble("ctc_dolarcompra"));
                cotizacion.setCtc_dolarventa(rs.getDouble("ctc_dolarventa"));
                cotizacion.setCtc_realcompra(rs.getDouble("ctc_realcompra"));
                cotizacion.setCtc_realventa(rs.getDouble("ctc_realventa"));
                cotizacion.setCtc_pesocompra(rs.getDouble("ctc_pesocompra"));
                cotizacion.setCtc_pesoventa(rs.getDouble("ctc_pesoventa"));
                cotizacion.setCtc_eurocompra(rs.getDouble("ctc_eurocompra"));
                cotizacion.setCtc_euroventa(rs.getDouble("ctc_euroventa"));
            }
            rs.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar cotizacion " + ex);
        }
        return cotizacion;
    }
}
