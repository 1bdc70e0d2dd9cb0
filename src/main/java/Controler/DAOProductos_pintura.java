/*
 * Reads and writes rows of the productos_pintura table through the static jdbc.DB helper, copying
 * columns to and from Productos_pinturaVO. Every method runs the same sequence: DB.conecta opens
 * the connection, DB.executeSQLQuery or DB.executeSqlPs prepares the SQL into the shared DB.stmt,
 * values are bound by position, results are read from the shared DB.resultset, and DB.desconecta
 * closes. Because the statement and result set are class-level fields of DB, overlapping calls
 * would share them. Failures are not thrown: the writers return false, the lookups show a dialog
 * and return null, and max and stock return 0.
 */
package Controler;

import Model.Productos_pinturaVO;

import javax.swing.JOptionPane;

import jdbc.DB;

public class DAOProductos_pintura {
    
    /**
     * Returns the highest prp_cod in the table, or 0 when the table is empty or the query fails.
     */
    public static int max(){
        int volver = 0;
        try {
            DB.conecta();
            String sql="SELECT max(prp_cod) as cod FROM productos_pintura";
            DB.executeSQLQuery(sql);
            
            // On an empty table SQL max still yields one row holding NULL, and JDBC getInt maps
            // NULL to 0, so volver stays 0.
            if (DB.resultset.next()) {                
                volver = DB.resultset.getInt("cod");
            }
            
            DB.desconecta();
            return volver;
            
        } catch (Exception e) {
           e.printStackTrace();
        }
        return volver;
    }
    
    /**
     * Inserts one row from the VO, including its prp_cod key, which is taken as given rather than
     * generated here. Returns true only after executeUpdate completes; a null DB.stmt or any
     * exception gives false, and the finally block disconnects on every path, including the early
     * return.
     */
    public static boolean insert(Productos_pinturaVO productos_pintura) {

        try {
            DB.conecta();

            // The 18 placeholders map by position to the column list, so the setter indexes below
            // must follow this exact order; adding a column means adding one more ? and shifting
            // no existing index.
            String insert = "INSERT INTO productos_pintura (prp_cod,prp_codigo,prp_descripcion,prp_stock,prp_stockminimo,prp_compra,prp_venta1,prp_venta2,prp_venta3,prp_usuario,prp_fechaingreso,prp_maquina,prp_borrado,prp_deposito,prp_estado,prp_proveedor,prp_observacion,prp_categoria)"
                    + "values( ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            DB.executeSqlPs(insert);
            // A null DB.stmt after preparing is treated as failure: nothing is bound or executed
            // and false is returned.
            if (DB.stmt != null) {
                DB.stmt.setInt(1, productos_pintura.getPrp_cod());
                DB.stmt.setString(2, productos_pintura.getPrp_codigo());
                DB.stmt.setString(3, productos_pintura.getPrp_descripcion());
                DB.stmt.setDouble(4, productos_pintura.getPrp_stock());
                DB.stmt.setDouble(5, productos_pintura.getPrp_stockminimo());
                DB.stmt.setDouble(6, productos_pintura.getPrp_compra());
                DB.stmt.setDouble(7, productos_pintura.getPrp_venta1());
                DB.stmt.setDouble(8, productos_pintura.getPrp_venta2());
                DB.stmt.setDouble(9, productos_pintura.getPrp_venta3());
                DB.stmt.setInt(10, productos_pintura.getPrp_usuario());
                DB.stmt.setString(11, productos_pintura.getPrp_fechaingreso());
                DB.stmt.setString(12, productos_pintura.getPrp_maquina());
                DB.stmt.setInt(13, productos_pintura.getPrp_borrado());
                DB.stmt.setInt(14, productos_pintura.getPrp_deposito());
                DB.stmt.setInt(15, productos_pintura.getPrp_estado());
                DB.stmt.setInt(16, productos_pintura.getPrp_proveedor());
                DB.stmt.setString(17, productos_pintura.getPrp_observacion());
                DB.stmt.setInt(18, productos_pintura.getPrp_categoria());
                
                // The affected-row count is not checked; reaching the next statement counts as
                // success.
                DB.stmt.executeUpdate();
            } else {
                return false;
            }
        } catch (Exception e) {
           e.printStackTrace();
            return false;
        } finally {
            DB.desconecta();
        }
        return true;
    }

    /**
     * Updates the editable fields of the row whose prp_cod matches the VO. Columns outside the SET
     * list (prp_codigo, creation user, date and machine, prp_borrado, prp_deposito, prp_estado,
     * prp_proveedor) keep their stored values. If no row matches, zero rows change and the method
     * still returns true.
     */
    public static boolean modify(Productos_pinturaVO productos_pintura) {

        try {
            DB.conecta();

            // The key is appended as an int into the WHERE text instead of being bound, so the
            // placeholders count only the 12 SET columns, numbered 1 to 12 in the order written
            // here.
            String modify = "UPDATE productos_pintura SET prp_descripcion=?,prp_stock=?,prp_stockminimo=?,prp_compra=?,prp_venta1=?,prp_venta2=?,prp_venta3=?,prp_usuariomodificado=?,prp_fechamodificado=?,prp_maquinamodificado=?,prp_observacion=?,prp_categoria=? "+" WHERE prp_cod = " + productos_pintura.getPrp_cod();
             
            DB.executeSqlPs(modify);
            if (DB.stmt != null) {
                
                DB.stmt.setString(1, productos_pintura.getPrp_descripcion());
                DB.stmt.setDouble(2, productos_pintura.getPrp_stock());
                DB.stmt.setDouble(3, productos_pintura.getPrp_stockminimo());
                DB.stmt.setDouble(4, productos_pintura.getPrp_compra());
                DB.stmt.setDouble(5, productos_pintura.getPrp_venta1());
                DB.stmt.setDouble(6, productos_pintura.getPrp_venta2());
                DB.stmt.setDouble(7, productos_pintura.getPrp_venta3());
                DB.stmt.setInt(8, productos_pintura.getPrp_usuariomodificado());
                DB.stmt.setString(9, productos_pintura.getPrp_fechamodificado());
                DB.stmt.setString(10, productos_pintura.getPrp_maquinamodificado());
                DB.stmt.setString(11, productos_pintura.getPrp_observacion());
                DB.stmt.setInt(12, productos_pintura.getPrp_categoria());
                

                DB.stmt.executeUpdate();
            } else {
                return false;
            }

        } catch (Exception e) {
           e.printStackTrace();

            return false;
        } finally {
            DB.desconecta();
        }

        return true;
    }
    
    /**
     * Finds products by exact prp_codigo and copies every selected column into a VO. On an
     * exception it shows a dialog and returns null; otherwise it returns a VO even when nothing
     * matched.
     */
    public static Productos_pinturaVO buscaProductos_pintura(String codigo) {
        Productos_pinturaVO productos_pintura = null;
        try {
            DB.conecta();
            String busca = "select prp_cod,prp_codigo,prp_descripcion,prp_stock,prp_stockminimo,prp_compra,prp_venta1,prp_venta2,prp_venta3,prp_usuario,prp_fechaingreso,prp_maquina,prp_usuariomodificado,prp_fechamodificado,prp_maquinamodificado,prp_borrado,prp_deposito,prp_estado,prp_proveedor,prp_observacion,prp_categoria from productos_pintura where prp_codigo=?";

            DB.executeSqlPs(busca);
            DB.stmt.setString(1, codigo);
            DB.resultset = DB.stmt.executeQuery();
            // The VO is built before reading, so a code with no match returns this fresh object
            // with only its constructor defaults rather than null.
            productos_pintura = new Productos_pinturaVO();
            // The loop runs once per matching row and overwrites the same VO each time, so with
            // duplicate codes the last row returned wins.
            while (DB.resultset.next()) {
                productos_pintura.setPrp_cod(DB.resultset.getInt("prp_cod"));
                productos_pintura.setPrp_codigo(DB.resultset.getString("prp_codigo"));
                productos_pintura.setPrp_descripcion(DB.resultset.getString("prp_descripcion"));
                productos_pintura.setPrp_stock(DB.resultset.getDouble("prp_stock"));
                productos_pintura.setPrp_stockminimo(DB.resultset.getDouble("prp_stockminimo"));
                productos_pintura.setPrp_compra(DB.resultset.getDouble("prp_compra"));
                productos_pintura.setPrp_venta1(DB.resultset.getDouble("prp_venta1"));
                productos_pintura.setPrp_venta2(DB.resultset.getDouble("prp_venta2"));
                productos_pintura.setPrp_venta3(DB.resultset.getDouble("prp_venta3"));
                productos_pintura.setPrp_usuario(DB.resultset.getInt("prp_usuario"));
                productos_pintura.setPrp_fechaingreso(DB.resultset.getString("prp_fechaingreso"));
                productos_pintura.setPrp_maquina(DB.resultset.getString("prp_maquina"));
                productos_pintura.setPrp_usuariomodificado(DB.resultset.getInt("prp_usuariomodificado"));
                productos_pintura.setPrp_fechamodificado(DB.resultset.getString("prp_fechamodificado"));
                productos_pintura.setPrp_maquinamodificado(DB.resultset.getString("prp_maquinamodificado"));
                productos_pintura.setPrp_borrado(DB.resultset.getInt("prp_borrado"));
                productos_pintura.setPrp_deposito(DB.resultset.getInt("prp_deposito"));
                productos_pintura.setPrp_estado(DB.resultset.getInt("prp_estado"));
                productos_pintura.setPrp_proveedor(DB.resultset.getInt("prp_proveedor"));  
                productos_pintura.setPrp_observacion(DB.resultset.getString("prp_observacion"));  
                productos_pintura.setPrp_categoria(DB.resultset.getInt("prp_categoria"));
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar productos_pintura !!! " + e);
            return null;
        } finally {
            DB.desconecta();
        }

        return productos_pintura;
    }
    
   /**
    * Lookup differing from buscaProductos_pintura by trimming both the stored and the given code,
    * reading only the first match, filling prp_inventario instead of prp_categoria, and marking
    * absence with prp_cod 0. A null codigo throws at trim, which lands in the catch and returns
    * null.
    */
   public static Productos_pinturaVO buscaProductos_Pintura(String codigo){
       Productos_pinturaVO productos_pintura = null;
        try {
            DB.conecta();
            productos_pintura = new Productos_pinturaVO();
            // With both sides trimmed, a stored code "A1 " matches a search for " A1", since both
            // compare as "A1"; select * is needed because prp_inventario is not among the columns
            // named in the other lookup.
            String busca = "select * from productos_pintura where trim(prp_codigo)=?";
            DB.executeSqlPs(busca);
            DB.stmt.setString(1, codigo.trim());
            DB.resultset = DB.stmt.executeQuery();
            if (DB.resultset.next()) {
                
                productos_pintura.setPrp_cod(DB.resultset.getInt("prp_cod"));
                productos_pintura.setPrp_codigo(DB.resultset.getString("prp_codigo"));
                productos_pintura.setPrp_descripcion(DB.resultset.getString("prp_descripcion"));
                productos_pintura.setPrp_stock(DB.resultset.getDouble("prp_stock"));
                productos_pintura.setPrp_stockminimo(DB.resultset.getDouble("prp_stockminimo"));
                productos_pintura.setPrp_compra(DB.resultset.getDouble("prp_compra"));
                productos_pintura.setPrp_venta1(DB.resultset.getDouble("prp_venta1"));
                productos_pintura.setPrp_venta2(DB.resultset.getDouble("prp_venta2"));
                productos_pintura.setPrp_venta3(DB.resultset.getDouble("prp_venta3"));
                productos_pintura.setPrp_usuario(DB.resultset.getInt("prp_usuario"));
                productos_pintura.setPrp_fechaingreso(DB.resultset.getString("prp_fechaingreso"));
                productos_pintura.setPrp_maquina(DB.resultset.getString("prp_maquina"));
                productos_pintura.setPrp_usuariomodificado(DB.resultset.getInt("prp_usuariomodificado"));
                productos_pintura.setPrp_fechamodificado(DB.resultset.getString("prp_fechamodificado"));
                productos_pintura.setPrp_maquinamodificado(DB.resultset.getString("prp_maquinamodificado"));
                productos_pintura.setPrp_borrado(DB.resultset.getInt("prp_borrado"));
                productos_pintura.setPrp_deposito(DB.resultset.getInt("prp_deposito"));
                productos_pintura.setPrp_estado(DB.resultset.getInt("prp_estado"));
                productos_pintura.setPrp_proveedor(DB.resultset.getInt("prp_proveedor"));                
                productos_pintura.setPrp_observacion(DB.resultset.getString("prp_observacion"));                
                productos_pintura.setPrp_inventario(DB.resultset.getInt("prp_inventario"));                
                
            } else {
                // prp_cod 0 is the not-found marker, so callers can test the key instead of
                // checking for null.
                productos_pintura.setPrp_cod(0);
            }
           
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar productos_repuesto !!! " + e);
            return null;
        }finally {
            DB.desconecta();
        }
       return productos_pintura;
    }
    
    /**
     * Returns prp_stock for an exact prp_codigo match, or 0 when no row matches, the stored stock
     * is NULL, or the query fails.
     */
    public static double stock(String codigo){
        double volver = 0;
        try {
            DB.conecta();
            // The stock column is aliased as cod, so the read below must use that alias rather
            // than prp_stock.
            String sql="SELECT prp_stock as cod FROM productos_pintura where prp_codigo=?";
            DB.executeSqlPs(sql);
            DB.stmt.setString(1, codigo);
            DB.resultset = DB.stmt.executeQuery();
            
            // Only the first row is read; with duplicate codes the database decides which row's
            // stock is returned.
            if (DB.resultset.next()) {                
                volver = DB.resultset.getDouble("cod");
            }
            
        } catch (Exception e) {
           e.printStackTrace();
           // Returning from the catch still runs the finally block, so the connection is closed
           // here too.
           return volver;
        }finally{
            DB.desconecta();
        }
        return volver;
    }
   
}
