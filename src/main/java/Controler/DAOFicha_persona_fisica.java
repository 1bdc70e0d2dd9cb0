/*
 * Reads records from ficha_persona_fisica in two steps: idaprobacion finds the newest record id
 * for a RUC, and buscar loads that record's fields by id. Each method opens its own connection
 * through Conexion, and try-with-resources closes it. On any exception the method shows a Swing
 * dialog and returns its default value instead of throwing, so callers cannot tell a failure from
 * "not found".
 */
package Controler;

import Model.Ficha_persona_fisicaVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOFicha_persona_fisica {

    /**
     * Returns the largest fi_id whose trimmed fi_ruc equals the trimmed argument. Trimming both
     * sides lets " 800123 " match "800123". coalesce turns "no matching rows" into 0, so 0 means
     * no record, and it is also the result after an error.
     */
    public static int idaprobacion(String ruc) {
        int volver = 0;
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("select coalesce(max(fi_id), 0) from ficha_persona_fisica where trim(fi_ruc)=trim(?)")) {
            ps.setString(1, ruc);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                // The aggregate always yields exactly one row, so this branch runs whenever the
                // query succeeds.
                volver = rs.getInt(1);
            }
            rs.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar ficha del cliente " + ex);
        }
        return volver;
    }

    /**
     * Always returns a non-null object. If no row has that fi_id, or the query fails, the object
     * comes back exactly as it was constructed, with none of the setters below applied.
     */
    public static Ficha_persona_fisicaVO buscar(int codigo) {
        Ficha_persona_fisicaVO ficha = new Ficha_persona_fisicaVO();
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("select * from ficha_persona_fisica where fi_id=?")) {
            ps.setInt(1, codigo);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                // Only these sixteen columns are copied; any other column in the row is ignored,
                // even though the query selects all of them.
                ficha.setFi_direccion(rs.getString("fi_direccion"));
                ficha.setFi_propositocomercial(rs.getInt("fi_propositocomercial"));
                ficha.setFi_expuesta(rs.getInt("fi_expuesta"));
                ficha.setFi_escritura(rs.getString("fi_escritura"));
                ficha.setFi_escribano(rs.getString("fi_escribano"));
                ficha.setFi_informacion(rs.getString("fi_informacion"));
                ficha.setFi_identificacion1(rs.getString("fi_identificacion1"));
                ficha.setFi_identificacion2(rs.getString("fi_identificacion2"));
                ficha.setFi_identificacion3(rs.getString("fi_identificacion3"));
                ficha.setFi_identificacion4(rs.getString("fi_identificacion4"));
                ficha.setFi_identificacion5(rs.getString("fi_identificacion5"));
                ficha.setFi_documento(rs.getString("fi_documento"));
                ficha.setFi_documento2(rs.getString("fi_documento2"));
                ficha.setFi_documento3(rs.getString("fi_documento3"));
                ficha.setFi_documento4(rs.getString("fi_documento4"));
                ficha.setFi_documento5(rs.getString("fi_documento5"));
            }
            rs.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar ficha del cliente " + ex);
        }
        return ficha;
    }
}
