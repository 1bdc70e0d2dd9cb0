/*
 * Reads the company record from the empresas table through the shared DB helper.
 */
package Controler;

import Model.EmpresasVO;

import jdbc.DB;

public class DAOEmpresas {    
    /**
     * Every row of empresas is read into one object, each overwriting the previous, so the result
     * holds the last row returned. An empty table gives an object with unset fields and an
     * exception gives null; DB.desconecta runs in finally either way.
     */
    public static EmpresasVO buscaEmpresas(){
        try {
            DB.conecta();
            String busca = "select id, nombre, ruc, dv, direccion, telefono, observacion, maquina, usuario from empresas";
            DB.executeSQLQuery(busca);
            EmpresasVO empresas = new EmpresasVO();
            while(DB.resultset.next()){
                empresas.setId(DB.resultset.getInt("id"));
                empresas.setNombre(DB.resultset.getString("nombre"));
                empresas.setRuc(DB.resultset.getString("ruc"));
                empresas.setDv(DB.resultset.getInt("dv"));
                empresas.setDireccion(DB.resultset.getString("direccion"));
                empresas.setTelefono(DB.resultset.getString("telefono"));
                empresas.setObservacion(DB.resultset.getString("observacion"));
                empresas.setMaquina(DB.resultset.getString("maquina"));
                empresas.setUsuario(DB.resultset.getInt("usuario"));
            }
            return empresas;
        } catch (Exception e) {
            return null;
        }finally{
            DB.desconecta();
        }
    }  
}
