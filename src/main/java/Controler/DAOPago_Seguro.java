/*
 * Manages cabecera_pago_banco header rows. alta inserts a header and returns its ps_id, and modify
 * later sets ps_link_archivo on that id. Both use the caller's connection so they can share a
 * transaction. contadorboleta opens its own Conexion to count active headers carrying a given slip
 * number for a bank.
 */
package Controler;

import Model.Pago_Cab_BancoVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOPago_Seguro {

    /**
     * ps_borrado is fixed to 0 in the SQL, so only fourteen placeholders are bound. RETURNING
     * ps_id is read through executeQuery, and 0 means no id came back.
     */
    public static int alta(Connection con, Pago_Cab_BancoVO p) throws Exception {
        PreparedStatement ps = con.prepareStatement("insert into cabecera_pago_banco(ps_idcliente, ps_cedula, ps_idbanco, "
                + "ps_numero_boleta, ps_observacion, ps_monto_deposito, ps_monto_cobrar, ps_moneda, ps_link_archivo, ps_nro_pago, "
                + "ps_usuario, ps_fecha, ps_hora, ps_maquina, ps_borrado) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,0) returning ps_id");
        ps.setInt(1, p.getPs_idcliente());
        ps.setString(2, p.getPs_cedula());
        ps.setInt(3, p.getPs_idbanco());
        ps.setString(4, p.getPs_numero_boleta());
        ps.setString(5, p.getPs_observacion());
        ps.setDouble(6, p.getPs_monto_deposito());
        ps.setDouble(7, p.getPs_monto_cobrar());
        ps.setInt(8, p.getPs_moneda());
        ps.setString(9, p.getPs_link_archivo());
        ps.setInt(10, p.getPs_nro_pago());
        ps.setInt(11, p.getPs_usuario());
        ps.setString(12, p.getPs_fecha());
        ps.setString(13, p.getPs_hora());
        ps.setString(14, p.getPs_maquina());
        ResultSet rs = ps.executeQuery();
        int id = 0;
        if (rs.next()) {
            id = rs.getInt(1);
        }
        rs.close();
        ps.close();
        return id;
    }

    // guarda el archivo de la boleta subido por FTP
    public static void modify(Connection con, Pago_Cab_BancoVO p) throws Exception {
        // Updates only ps_link_archivo and matches on p.getCodigo(), so the VO must carry the id
        // alta returned.
        PreparedStatement ps = con.prepareStatement("update cabecera_pago_banco set ps_link_archivo=? where ps_id=?");
        ps.setString(1, p.getPs_link_archivo());
        ps.setInt(2, p.getCodigo());
        ps.executeUpdate();
        ps.close();
    }

    // cuantas boletas con ese numero tiene el banco
    public static int contadorboleta(String numero, int banco) {
        // A failure, including a null numero, shows a dialog and returns 0, the same value as no
        // matches.
        int cantidad = 0;
        try {
            Connection con = Conexion.conectar();
            // ps_borrado=0 leaves deleted headers out of the count, and upper on both sides makes
            // the match case-insensitive.
            PreparedStatement ps = con.prepareStatement("select count(*) as cantidad from cabecera_pago_banco where ps_borrado=0 "
                    + "and ps_idbanco=? and (upper(ps_numero_boleta)=upper(?) or upper(ps_numero_boleta) like upper(?))");
            ps.setInt(1, banco);
            ps.setString(2, numero.trim());
            // Escaping _ and % keeps them literal, and the added \_% matches the number followed
            // by an underscore and any suffix. For numero A1 the pattern is A1\_%, so A1 and a1_2
            // count but A12 does not.
            ps.setString(3, numero.trim().replace("_", "\\_").replace("%", "\\%") + "\\_%");
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                cantidad = rs.getInt("cantidad");
            }
            rs.close();
            ps.close();
            con.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al contar boletas " + ex);
        }
        return cantidad;
    }
}
