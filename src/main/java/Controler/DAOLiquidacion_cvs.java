/*
 * Inserts rows into liquidacion_cvs and returns the id the database generates for each. It works
 * either on a connection the caller supplies or on one opened through ConexionRemoto. insertIdNube
 * wraps insertId with its own connection and turns any failure into a dialog plus a zero id.
 */
package Controler;

import Model.Liquidacion_cvsVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.ConexionRemoto;

public class DAOLiquidacion_cvs {

    /**
     * Binds the ten fields in column order and reads the id from the RETURNING clause through
     * executeQuery, giving 0 if no row comes back. Exceptions propagate, so the caller owns the
     * connection and any transaction around it.
     */
    public static int insertId(Connection con, Liquidacion_cvsVO l) throws Exception {
        PreparedStatement ps = con.prepareStatement("insert into liquidacion_cvs(funcionario, fecha, trabajo, adelanto, deuda, "
                + "cobrado, gastoid, borrado, usuario, fechacarga) values(?,?,?,?,?,?,?,?,?,?) returning id");
        ps.setInt(1, l.getFuncionario());
        ps.setString(2, l.getFecha());
        ps.setDouble(3, l.getTrabajo());
        ps.setDouble(4, l.getAdelanto());
        ps.setDouble(5, l.getDeuda());
        ps.setDouble(6, l.getCobrado());
        ps.setInt(7, l.getGastoid());
        ps.setInt(8, l.getBorrado());
        ps.setInt(9, l.getUsuario());
        ps.setString(10, l.getFechacarga());
        ResultSet rs = ps.executeQuery();
        int id = 0;
        if (rs.next()) {
            id = rs.getInt(1);
        }
        rs.close();
        ps.close();
        return id;
    }

    // la misma liquidacion en la base remota (nube)
    public static int insertIdNube(Liquidacion_cvsVO l) {
        try {
            Connection con = ConexionRemoto.conectar();
            int id = insertId(con, l);
            con.close();
            return id;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al guardar liquidacion en la nube " + ex);
            return 0;
        }
    }
}
