/*
 * Writes one stock-adjustment record into the modificar_stock table and reports the outcome as a
 * boolean instead of throwing.
 */
package Controler;

import Model.Modificar_stockVO;

import jdbc.DB;

public class DAOModificar_stock {
    public static boolean insert(Modificar_stockVO modificar_stock){
        try {
            DB.conecta(); //Conecto
            //Insertamos
            String insert="INSERT INTO modificar_stock (ms_codigo,ms_descripcion,ms_motivo,ms_cantidad,ms_cantidad_ant )values( ?,?,?,?,?)";
            DB.executeSqlPs(insert);
            // If no statement was prepared, the method stops with false before binding, and the
            // finally block still disconnects.
            if (DB.stmt==null) {
                return false;
            }
            DB.stmt.setString(1,modificar_stock.getMs_codigo());
            DB.stmt.setString(2,modificar_stock.getMs_descripcion());
            DB.stmt.setString(3,modificar_stock.getMs_motivo());
            DB.stmt.setInt(4,modificar_stock.getMs_cantidad());
            DB.stmt.setInt(5,modificar_stock.getMs_cantidad_ant());
            // True only means executeUpdate returned without throwing; the affected row count is
            // not checked.
            DB.stmt.executeUpdate();
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }finally {
            DB.desconecta();
        }
    }
}
