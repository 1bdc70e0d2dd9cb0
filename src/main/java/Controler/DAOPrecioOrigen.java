package Controler;

import Model.precioOrigenVO;

import javax.swing.JOptionPane;

import jdbc.DB;

public class DAOPrecioOrigen {
    /**
     * Returns nothing, so a caller cannot tell a failed insert from a successful one except by the
     * missing dialog.
     */
    public static void insert(precioOrigenVO precio_origen){
        try {
            DB.conecta(); //Conecto
            //Insertamos
            String insert="INSERT INTO precio_origen (po_modelo,po_ano,po_monto,po_prefijo )values( ?,?,?,?)";
            DB.executeSqlPs(insert);
            DB.stmt.setString(1,precio_origen.getPo_modelo());
            DB.stmt.setString(2,precio_origen.getPo_ano());
            DB.stmt.setDouble(3,precio_origen.getPo_monto());
            DB.stmt.setString(4,precio_origen.getPo_prefijo());
            DB.stmt.executeUpdate();
            JOptionPane.showMessageDialog(null, "REGISTRADO CON EXITO");
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            DB.desconecta();
        }
    }
    
    public static boolean modify(precioOrigenVO precio_origen, int id){
        try {
            DB.conecta();
            // The id is concatenated into the WHERE clause while the values are bound; for id 7
            // the text ends in po_id = 7.
            String modify="UPDATE precio_origen SET po_modelo=?,po_ano=?,po_monto=?,po_prefijo=? WHERE po_id = "+id;
            DB.executeSqlPs(modify);
            if (DB.stmt==null) {
                return false;
            }
            DB.stmt.setString(1,precio_origen.getPo_modelo());
            DB.stmt.setString(2,precio_origen.getPo_ano());
            DB.stmt.setDouble(3,precio_origen.getPo_monto());
            DB.stmt.setString(4,precio_origen.getPo_prefijo());
            DB.stmt.executeUpdate();
            JOptionPane.showMessageDialog(null, "MODIFICADO CON EXITO");
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }finally {
            DB.desconecta();
        } 
    }

    public static void anular(int id){
        try {
            DB.conecta();
            String modify="UPDATE precio_origen set po_borrado=1 WHERE po_id = "+id;
            DB.executeSqlPs(modify);
            DB.stmt.executeUpdate();
            JOptionPane.showMessageDialog(null, "BORRADO CON EXITO");  
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            DB.desconecta();
        }  
    }
}
