/*
 * Saves one snapshot of exchange rates in cotizacion_bancofamiliar: buy and sell values for
 * dollar, real, peso and euro, plus the user, machine, date and time. It returns true on success;
 * on failure it shows a dialog and returns false.
 */
package Controler;

import Model.Cotizacion_bancofamiliarVO;

import java.sql.Connection;
import java.sql.PreparedStatement;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOCotizacion_bancofamiliar {

    public static boolean insert(Cotizacion_bancofamiliarVO cotizacion) {
        // The id is max(ctf_id)+1, or 1 on an empty table; the twelve placeholders follow the
        // column list from ctf_fecha to ctf_euroventa, so reordering one side means reordering the
        // other.
        String sql = "insert into cotizacion_bancofamiliar(ctf_id, ctf_fecha, ctf_hora, ctf_usuario, ctf_maquina, ctf_dolarcompra, ctf_dolarventa, ctf_realcompra,"
                + " ctf_realventa, ctf_pesocompra, ctf_pesoventa, ctf_eurocompra, ctf_euroventa)"
                + " values((select coalesce(max(ctf_id), 0) + 1 from cotizacion_bancofamiliar),?,?,?,?,?,?,?,?,?,?,?,?)";
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setString(1, cotizacion.getCtf_fecha());
            ps.setString(2, cotizacion.getCtf_hora());
            ps.setInt(3, cotizacion.getCtf_usuario());
            ps.setString(4, cotizacion.getCtf_maquina());
            ps.setDouble(5, cotizacion.getCtf_dolarcompra());
            ps.setDouble(6, cotizacion.getCtf_dolarventa());
            ps.setDouble(7, cotizacion.getCtf_realcompra());
            ps.setDouble(8, cotizacion.getCtf_realventa());
            ps.setDouble(9, cotizacion.getCtf_pesocompra());
            ps.setDouble(10, cotizacion.getCtf_pesoventa());
            ps.setDouble(11, cotizacion.getCtf_eurocompra());
            ps.setDouble(12, cotizacion.getCtf_euroventa());
            ps.executeUpdate();
            return true;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al guardar cotizacion " + ex);
            return false;
        }
    }
}
