/*
 * Reads the interest settings from the interes row with the largest int_nro and returns them in an
 * InteresVO. It opens its own connection and never throws. If the table is empty or the query
 * fails, the object keeps its default values.
 */
package Controler;

import Model.InteresVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOInteres {

    public static InteresVO buscaInt() {
        InteresVO interes = new InteresVO();
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("select int_intmora, int_montocobrador from interes where int_nro=(select max(int_nro) from interes)")) {
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                interes.setIntmora(rs.getDouble("int_intmora"));
                interes.setMontocobrador(rs.getDouble("int_montocobrador"));
            }
            rs.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar intereses " + ex);
        }
        return interes;
    }
}
