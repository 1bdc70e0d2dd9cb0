/*
 * Manages initial customer debts in inideucliente. Both operations come in two forms: one runs on
 * the caller's connection and throws, and the other opens its own connection, delegates, and turns
 * any exception into a dialog. ini_nro is not generated in SQL; alta writes whatever code the
 * object holds.
 */
package Controler;

import Model.InideuclienteVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOInideucliente {

    /**
     * max over an empty table is SQL NULL, which getInt reads as 0, so 0 means no rows. The value
     * is the highest existing number, not the next one.
     */
    public static int ultCod(Connection con) throws Exception {
        PreparedStatement ps = con.prepareStatement("select max(ini_nro) as codigo from inideucliente");
        ResultSet rs = ps.executeQuery();
        int ultimo = 0;
        if (rs.next()) {
            ultimo = rs.getInt("codigo");
        }
        rs.close();
        ps.close();
        return ultimo;
    }

    /**
     * Returns 0 after the dialog on failure, which cannot be told apart from an empty table.
     */
    public static int ultCod() {
        try (Connection con = Conexion.conectar()) {
            return ultCod(con);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar ultimo codigo " + ex);
            return 0;
        }
    }

    /**
     * The object's codigo is written as ini_nro. The remaining ten fields bind in the order listed
     * in the statement.
     */
    public static void alta(Connection con, InideuclienteVO deuda) throws Exception {
        String sql = "insert into inideucliente(ini_nro, ini_cliente, ini_fecha, ini_fecoperacion, ini_fecpago, ini_usuario, ini_numcredito,"
                + " ini_numcuofaltantes, ini_producto, ini_totoperacion, ini_totpagado) values(?,?,?,?,?,?,?,?,?,?,?)";
        PreparedStatement ps = con.prepareStatement(sql);
        ps.setInt(1, deuda.getCodigo());
        ps.setString(2, deuda.getCliente());
        ps.setString(3, deuda.getFecha());
        ps.setString(4, deuda.getFecoperacion());
        ps.setString(5, deuda.getFecpago());
        ps.setInt(6, deuda.getUsuario());
        ps.setInt(7, deuda.getNumcredito());
        ps.setInt(8, deuda.getNumcuofaltantes());
        ps.setString(9, deuda.getProducto());
        ps.setDouble(10, deuda.getTotoperacion());
        ps.setDouble(11, deuda.getTotpagado());
        ps.executeUpdate();
        ps.close();
    }

    /**
     * Errors are not rethrown, so the caller cannot tell whether the row was written.
     */
    public static void alta(InideuclienteVO deuda) {
        try (Connection con = Conexion.conectar()) {
            alta(con, deuda);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al grabar deuda inicial " + ex);
        }
    }
}
