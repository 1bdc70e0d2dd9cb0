/*
 * Stores and reads rows of the ubicacion_repuesto table. Every method opens its own connection
 * through the static DB helper, works on the shared DB.stmt or DB.resultset, and disconnects
 * before returning, so calls must not overlap on that shared state. The write methods print the
 * stack trace and return false on failure, while the two lookups show an error dialog and return
 * null.
 */
package Controler;

import Model.Ubicacion_repuestoVO;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import jdbc.DB;

public class DAOUbicacion_repuesto {
    
    /**
     * Returns the largest ubr_id, so with ids 3, 5 and 7 stored it returns 7. An empty table
     * yields SQL NULL, which getInt reads as 0, and any exception also leaves 0.
     */
    public static int max() {
        int volver = 0;
        try {
            DB.conecta();
            
            String sql = "SELECT max(ubr_id) as cod FROM ubicacion_repuesto";
            DB.executeSQLQuery(sql);
            
            if (DB.resultset.next()) {
                volver = DB.resultset.getInt("cod");
            }
            DB.desconecta();
        } catch (Exception e) {
            e.printStackTrace();
            
        }
        return volver;
    }
    
    /**
     * Writes all four columns, including ubr_id, so the caller must supply the id. Returns false
     * when DB.executeSqlPs left no prepared statement or when execution throws; the finally block
     * disconnects on every path, including that early return.
     */
    public static boolean insert(Ubicacion_repuestoVO ubicacion_repuesto) {
        try {
            DB.conecta();
            String insert = "INSERT INTO ubicacion_repuesto (ubr_id,ubr_nombre,ubr_observacion,ubr_borrado )"
                    + "values( ?,?,?,?)";
            DB.executeSqlPs(insert);
            
            if (DB.stmt == null) {
                return false;
            }
            DB.stmt.setInt(1, ubicacion_repuesto.getUbr_id());
            DB.stmt.setString(2, ubicacion_repuesto.getUbr_nombre());
            DB.stmt.setString(3, ubicacion_repuesto.getUbr_observacion());
            DB.stmt.setInt(4, ubicacion_repuesto.getUbr_borrado());
            DB.stmt.executeUpdate();
            
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            DB.desconecta();
        }
    }
    
    /**
     * Rewrites name, observation and deleted flag of the row whose ubr_id matches the VO's id. The
     * id is placed in the SQL text while the other three values are bound. The result is true even
     * when no row matched, since the update count is not checked.
     */
    public static boolean modify(Ubicacion_repuestoVO ubicacion_repuesto) {
        try {
            DB.conecta();
            String modify = "UPDATE ubicacion_repuesto SET ubr_nombre=?,ubr_observacion=?,ubr_borrado=? "
                    + "WHERE ubr_id = " + ubicacion_repuesto.getUbr_id();
            DB.executeSqlPs(modify);
            
            if (DB.stmt == null) {
                return false;
            }
            DB.stmt.setString(1, ubicacion_repuesto.getUbr_nombre());
            DB.stmt.setString(2, ubicacion_repuesto.getUbr_observacion());
            DB.stmt.setInt(3, ubicacion_repuesto.getUbr_borrado());
            DB.stmt.executeUpdate();
            
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            DB.desconecta();
        }
    }
    
   /**
    * Soft delete: only ubr_borrado changes, and it is set to whatever flag the caller put in the
    * VO. The listing treats 0 as not deleted, so the caller must set the flag first. The row stays
    * in the table.
    */
   public static boolean delete(Ubicacion_repuestoVO ubicacion_repuesto){
        try {
            DB.conecta();
            String modify = "UPDATE ubicacion_repuesto SET ubr_borrado=? "
                    +"WHERE ubr_id = "+ubicacion_repuesto.getUbr_id();
            DB.executeSqlPs(modify);
           
            if (DB.stmt == null) {
                return false;
            }
            DB.stmt.setInt   (1, ubicacion_repuesto.getUbr_borrado());
            DB.stmt.executeUpdate();
            
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        finally{
            DB.desconecta();
        }
    } 
    
    /**
     * In every non-error case this returns a new VO. When no row has the given id, that VO keeps
     * its default field values rather than being null. Null comes back only after an exception and
     * its error dialog.
     */
    public static Ubicacion_repuestoVO buscaUbicacion_repuesto(int codigo){
        try {
            DB.conecta();            
            String busca = "select * from ubicacion_repuesto where ubr_id="+codigo;
            DB.executeSQLQuery(busca);
            Ubicacion_repuestoVO ubicacion_repuesto = new Ubicacion_repuestoVO();
            if(DB.resultset.next()){
            ubicacion_repuesto.setUbr_id(DB.resultset.getInt("ubr_id"));
            ubicacion_repuesto.setUbr_nombre(DB.resultset.getString("ubr_nombre"));
            ubicacion_repuesto.setUbr_observacion(DB.resultset.getString("ubr_observacion"));
            ubicacion_repuesto.setUbr_borrado(DB.resultset.getInt("ubr_borrado"));}
                     return (ubicacion_repuesto);
           
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar ubicacion_repuesto !!! "+e);
           
            return (null);
           
        }
        finally{
            DB.desconecta();
        }
    }
    /**
     * Collects every row whose ubr_borrado is 0, in the order the database returns them. No
     * matching rows gives an empty list, and an exception gives null after the dialog.
     */
    public static List<Ubicacion_repuestoVO> listarUbicacion_repuesto(){
        try {
           List<Ubicacion_repuestoVO>  lista=new ArrayList<>();
            DB.conecta();            
            int codigo = 0;
            String busca = "select * from ubicacion_repuesto where ubr_borrado=0";
            DB.executeSQLQuery(busca);
            
            while(DB.resultset.next()){
            Ubicacion_repuestoVO ubicacion_repuesto = new Ubicacion_repuestoVO();
            ubicacion_repuesto.setUbr_id(DB.resultset.getInt("ubr_id"));
            ubicacion_repuesto.setUbr_nombre(DB.resultset.getString("ubr_nombre"));
            ubicacion_repuesto.setUbr_observacion(DB.resultset.getString("ubr_observacion"));
            ubicacion_repuesto.setUbr_borrado(DB.resultset.getInt("ubr_borrado"));            
            lista.add(ubicacion_repuesto);
            }
            return (lista);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar ubicacion_repuesto !!! "+e);
           
            return (null);
           
        }finally{
            DB.desconecta();
        }       
    }
   
}
