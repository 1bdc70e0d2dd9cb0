/*
 * Writes container header rows to contenedor_cabecera on a connection the caller supplies, so
 * neither method opens, commits or closes it. insert lets the database generate co_id and returns
 * it, and modify updates a row by that id. Both methods pass failures to the caller instead of
 * showing dialogs.
 */
package Controler;

import Model.Contenedor_cabeceraVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class DAOContenedor_cabecera {

    public static int insert(Connection conn, Contenedor_cabeceraVO contenedor_cabecera) throws Exception {
        String insert = "INSERT INTO contenedor_cabecera (co_bl,co_proveedor,co_contenedor,co_cantidad,co_embarque,co_costo,co_opciones,co_maquina,co_usuario,co_fechaguardada,co_fechadesembarque,co_garantia )"
                + "values(?, ?,?,?,?,?,?,?,?,?,?,?)";
        int retornar = 0;
        // RETURN_GENERATED_KEYS is what makes getGeneratedKeys return the new co_id.
        // try-with-resources closes the statement even when a setter or the update throws.
        try (PreparedStatement ps = conn.prepareStatement(insert, Statement.RETURN_GENERATED_KEYS)) {
            ps.setString(1, contenedor_cabecera.getCo_bl());
            ps.setString(2, contenedor_cabecera.getCo_proveedor());
            ps.setString(3, contenedor_cabecera.getCo_contenedor());
            ps.setInt(4, contenedor_cabecera.getCo_cantidad());
            ps.setString(5, contenedor_cabecera.getCo_embarque());
            ps.setDouble(6, contenedor_cabecera.getCo_costo());
            ps.setString(7, contenedor_cabecera.getCo_opciones());
            ps.setString(8, contenedor_cabecera.getCo_maquina());
            ps.setInt(9, contenedor_cabecera.getCo_usuario());
            ps.setString(10, contenedor_cabecera.getCo_fechaguarda());
            ps.setString(11, contenedor_cabecera.getCo_fechadesembarque());
            // The getter is called under the name getGaranttia, and its value fills the
            // co_garantia column.
            ps.setDouble(12, contenedor_cabecera.getGaranttia());

            // executeUpdate devuelve el número de filas afectadas
            int row = ps.executeUpdate();

            // The key is read only when exactly one row was inserted. Otherwise, or when no key
            // comes back, the method returns 0, so 0 means no id was obtained.
            if (row == 1) {
                try (ResultSet result = ps.getGeneratedKeys()) {
                    if (result.next()) {
                        retornar = result.getInt(1);
                    }
                }
            }
        }

        return retornar;
    }

    public static boolean modify(Connection conn, Contenedor_cabeceraVO contenedor_cabecera, int id) throws Exception {
        // co_maquina, co_usuario and co_fechaguardada are not in the SET list, so they keep the
        // values written at insert time.
        String modify = "UPDATE contenedor_cabecera SET co_bl=?, co_proveedor=?, co_contenedor=?, co_cantidad=?, co_embarque=?, co_costo=?, co_opciones=?,co_fechadesembarque=? ,co_garantia=?"
                + "WHERE co_id = ?";

        try (PreparedStatement ps = conn.prepareStatement(modify)) {
            ps.setString(1, contenedor_cabecera.getCo_bl());
            ps.setString(2, contenedor_cabecera.getCo_proveedor());
            ps.setString(3, contenedor_cabecera.getCo_contenedor());
            ps.setInt(4, contenedor_cabecera.getCo_cantidad());
            ps.setString(5, contenedor_cabecera.getCo_embarque());
            ps.setDouble(6, contenedor_cabecera.getCo_costo());
            ps.setString(7, contenedor_cabecera.getCo_opciones());
            ps.setString(8, contenedor_cabecera.getCo_fechadesembarque());
            ps.setDouble(9, contenedor_cabecera.getGaranttia());
            ps.setInt(10, id);

            int rowsAffected = ps.executeUpdate();
            // Returns true when at least one row had co_id equal to id, and false when none did.
            return rowsAffected > 0;
        } catch (Exception ex) {
            // Any failure is rethrown with a Spanish message, and the original exception is kept
            // as the cause.
            throw new Exception("Error al modificar el contenedor: " + ex.getMessage(), ex);
        }
    }

}
