/*
 * Fetches one client's display data from clientes by trimmed cédula and joins nacionalidad to turn
 * the nationality code into its description. The result is a new Cliente_sepreladVO that stays
 * empty when nothing matches or the query fails.
 */
package Controler;

import Model.Cliente_sepreladVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOCliente_seprelad {

    public static Cliente_sepreladVO buscaCliente_seprelad(String cedula) {
        Cliente_sepreladVO cliente = new Cliente_sepreladVO();
        // Name and surname are trimmed and joined with a space; coalesce keeps a null surname from
        // nulling the whole concatenation, so "ABC" with a null surname gives "ABC ".
        String sql = "select trim(cli_nombre) || ' ' || trim(coalesce(cli_apelli, '')) as nombre, cli_ruc, cli_profesion, cli_direc, cli_tel,"
                + " cli_lug, nac_descri from clientes left join nacionalidad on nac_cod=cli_nacion where trim(cli_cedula)=trim(?)";
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setString(1, cedula);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                cliente.setNombre(rs.getString("nombre"));
                cliente.setRuc(rs.getString("cli_ruc"));
                cliente.setProfesion(rs.getString("cli_profesion"));
                cliente.setDireccion(rs.getString("cli_direc"));
                cliente.setTelefono(rs.getString("cli_tel"));
                cliente.setCiudad(rs.getString("cli_lug"));
                cliente.setNacionalidad(rs.getString("nac_descri"));
            }
            rs.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar datos del cliente " + ex);
        }
        return cliente;
    }
}
