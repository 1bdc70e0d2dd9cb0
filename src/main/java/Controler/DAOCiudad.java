/*
 * Maintains the ciudades table: insert, update by number, hard delete, lookup by number, a list of
 * rows not flagged as deleted, and the highest number in use. Every method except listaCiudad goes
 * through the static DB helper. It first calls conecta, then executeSqlPs or executeSQLQuery,
 * which leave their result in DB.stmt or DB.resultset, and calls desconecta in finally. Because
 * that state is static and shared, each call works on whatever DB currently holds. listaCiudad
 * opens its own Conexion connection instead. Names are trimmed and upper-cased on every write and
 * read.
 */
package Controler;

import Model.CiudadVO;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import jdbc.Conexion;
import jdbc.DB;

public class DAOCiudad {

    /**
     * ciu_nro comes from the caller, unlike chequereci, where the insert statement computes the
     * number itself. ultimoCod below reports the highest number already used.
     */
    public static boolean abmCiudad(CiudadVO ciudad) {
        boolean retornar = false;
        try {
            DB.conecta();
            String insert = "insert into ciudades(ciu_nro, ciu_nombre, ciu_borrado)"
                    + "values(?,?,?)";
            DB.executeSqlPs(insert);
            // DB.stmt is checked before the setters. When it is null, the method shows a dialog
            // and returns false, and desconecta still runs in finally.
            if (DB.stmt == null) {
                JOptionPane.showMessageDialog(null, "Error al accesar la base de datos");
                return false;
            }
            DB.stmt.setInt(1, ciudad.getCodigo());
            // For example, a name entered as "  lima " is stored as "LIMA".
            DB.stmt.setString(2, ciudad.getNombre().trim().toUpperCase());
            DB.stmt.setInt(3, ciudad.getBorrado());
            DB.stmt.executeUpdate();
            retornar = true;

        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al guardar ciudad " + ex);
        } finally {
            DB.desconecta();
        }
        return retornar;
    }

    public static boolean modificaCiudad(CiudadVO ciudad) {
        boolean retornar = false;
        try{
            DB.conecta();
            // The row number is concatenated into the SQL, while the name and flag are bound
            // parameters. The updated-row count is not checked, so a number that matches no row
            // still returns true.
            String update="update ciudades set ciu_nombre=?, ciu_borrado=?"
                    + " where ciu_nro="+ciudad.getCodigo();
            DB.executeSqlPs(update);
            if(DB.stmt == null)
            {
                JOptionPane.showMessageDialog(null, "Error al accesar la base de datos");
                return false;
            }
            DB.stmt.setString(1, ciudad.getNombre().trim().toUpperCase());
            DB.stmt.setInt(2, ciudad.getBorrado());
            DB.stmt.executeUpdate();
            retornar=true;
        }catch(Exception ex){
            JOptionPane.showMessageDialog(null, "Error al modificar ciudad");
        }finally{
            DB.desconecta();
        }
        return retornar;
    }

    public static List<CiudadVO> listaCiudad() {
        try {
            Connection con = Conexion.conectar();
            // Only rows with ciu_borrado=0 are listed, ordered by number. A null ciu_nombre would
            // throw on trim, and the method then returns null after the dialog.
            String consulta = "select * from ciudades where ciu_borrado=0 order by ciu_nro";
            ResultSet rs = con.prepareStatement(consulta).executeQuery();
            ArrayList<CiudadVO> lista = new ArrayList<>();
            CiudadVO ciudad;
            while (rs.next()) {
                ciudad = new CiudadVO();
                ciudad.setCodigo(rs.getInt("ciu_nro"));
                ciudad.setNombre(rs.getString("ciu_nombre").trim().toUpperCase());
                ciudad.setBorrado(rs.getInt("ciu_borrado"));
                lista.add(ciudad);
            }
            rs.close();
            con.close();
            return lista;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al listar ciudades!! " + ex);
            return null;
        }
    }

    /**
     * Returns the highest ciu_nro, or 0 for an empty table (NULL read as 0) or after an error.
     */
    public static int ultimoCod() {
        try {
            DB.conecta();
            int ultimo = 0;
            String query = "select max(ciu_nro) as codigo from ciudades";
            DB.executeSQLQuery(query);
            while (DB.resultset.next()) {
                ultimo = DB.resultset.getInt("codigo");
            }
            return ultimo;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar ultimo codigo " + ex);
            return 0;
        } finally {
            DB.desconecta();
        }
    }

    public static boolean borrarCiudad(int codigo) {
        try {
            DB.conecta();
            // Removes the row physically instead of setting ciu_borrado, and returns true even
            // when no row had that number.
            String query = "delete from ciudades where ciu_nro=" + codigo;
            DB.executeSqlPs(query);
            if (DB.stmt == null) {
                JOptionPane.showMessageDialog(null, "Error al accesar la base de datos");
                return false;
            }
            DB.stmt.executeUpdate();
            return true;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al borrar ciudad!!! " + ex);
            return false;
        } finally {
            DB.desconecta();
        }
    }

    /**
     * When no row matches, the method returns an empty CiudadVO rather than null. It returns null
     * only when an exception is caught.
     */
    public static CiudadVO buscar(int codigo) {
        try {
            DB.conecta();
            CiudadVO unidad = new CiudadVO();
            String buscar = "select * from ciudades where ciu_nro=" + codigo;
            DB.executeSQLQuery(buscar);
            while (DB.resultset.next()) {
                unidad.setCodigo(DB.resultset.getInt("ciu_nro"));
                unidad.setNombre(DB.resultset.getString("ciu_nombre").trim().toUpperCase());
                unidad.setBorrado(DB.resultset.getInt("ciu_borrado"));
            }
            return unidad;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar ciudad!!! " + ex);
            return null;
        } finally {
            DB.desconecta();
        }
    }
}
