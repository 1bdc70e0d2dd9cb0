/*
 * Looks up company data by emp_cod and an alias description by ap_id through the shared DB helper.
 * Each method connects, queries, and disconnects in finally.
 */
package Controler;

import Model.EmpresaVO;

import jdbc.DB;

public class DAOEmpresa {
    /**
     * The code is placed directly in the SQL text. With no matching row, an EmpresaVO with unset
     * fields is returned rather than null; null comes only from an exception. If several rows
     * match, the last one read wins.
     */
    public static EmpresaVO buscaEmpresa(int codigo ){
        try {
            DB.conecta();
            EmpresaVO empresa = new EmpresaVO();
            String busca ="select * from empresa where emp_cod="+codigo;
            DB.executeSQLQuery(busca);
            while(DB.resultset.next()){
                empresa.setEmp_cod(DB.resultset.getInt("emp_cod"));
                empresa.setEmp_empresa(DB.resultset.getString("emp_empresa"));
                empresa.setEmp_propietario(DB.resultset.getString("emp_propietario"));
                empresa.setEmp_cedula(DB.resultset.getString("emp_cedula"));
                empresa.setEmp_borrado(DB.resultset.getInt("emp_borrado"));
                empresa.setEmp_nombre(DB.resultset.getString("emp_nombre"));
                empresa.setEmp_cedulapropietario(DB.resultset.getString("emp_cedulapropietario"));
                empresa.setEmp_vendedornombre(DB.resultset.getString("emp_vendedornombre"));
                empresa.setEmp_vendedorruc(DB.resultset.getString("emp_vendedorruc"));
                empresa.setEmp_vendedornacionalidad(DB.resultset.getString("emp_vendedornacionalidad"));
                empresa.setEmp_vendedorestadocivil(DB.resultset.getString("emp_vendedorestadocivil"));
            }
            return empresa;
        } catch (Exception e) {
            return null;
        }finally{
            DB.desconecta();
        }
    }
    
    /**
     * Returns the ap_descripcion of the matching apodo row, the empty string when none matches, or
     * null after printing the trace on an exception, so callers see three distinct outcomes.
     */
    public static String buscaApodo(int codigo ){
        String Descripcion = "";
        try {
            DB.conecta();
            EmpresaVO empresa = new EmpresaVO();
            String busca ="select * from apodo where ap_id="+codigo;
            DB.executeSQLQuery(busca);
            while(DB.resultset.next()){
                Descripcion = DB.resultset.getString("ap_descripcion");
            }
            return Descripcion;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }finally{
            DB.desconecta();
        }
    }
}
