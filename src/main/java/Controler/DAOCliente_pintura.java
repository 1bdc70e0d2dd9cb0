/*
 * Looks up one cliente_pintura row by cédula, trimming both sides so stray spaces in the stored or
 * the typed value do not block a match. A new VO is returned in every case and is filled only when
 * a row is found; errors show a dialog.
 */
package Controler;

import Model.Cliente_pinturaVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOCliente_pintura {

    public static Cliente_pinturaVO buscarClienteReducido(Cliente_pinturaVO cliente) {
        Cliente_pinturaVO volver = new Cliente_pinturaVO();
        String sql = "select cli_id, cli_cedula, cli_nombre, cli_direccion, cli_telefono from cliente_pintura where trim(cli_cedula)=trim(?)";
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setString(1, cliente.getCli_cedula());
            ResultSet rs = ps.executeQuery();
            // If several rows share the cédula, only the first one returned is used, and with no
            // order by the database decides which one that is.
            if (rs.next()) {
                volver.setCli_id(rs.getInt("cli_id"));
                volver.setCli_cedula(rs.getString("cli_cedula"));
                volver.setCli_nombre(rs.getString("cli_nombre"));
                volver.setCli_direccion(rs.getString("cli_direccion"));
                volver.setCli_telefono(rs.getString("cli_telefono"));
            }
            rs.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar cliente " + ex);
        }
        return volver;
    }
}
