/*
 * Lists every ubicacion_pagare row, ordered by up_id, as UbicacionPagareVO objects via the static
 * DB helper, and releases the connection in finally.
 */
package Controler;

import Model.UbicacionPagareVO;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import jdbc.DB;

public class DAOUbicacionPagare {

    public static List<UbicacionPagareVO> listar() {
        List<UbicacionPagareVO> lista = new ArrayList<>();
        try {
            DB.conecta();
            DB.executeSQLQuery("select up_id, up_descripcion from ubicacion_pagare order by up_id");
            while (DB.resultset.next()) {
                UbicacionPagareVO u = new UbicacionPagareVO();
                u.setCodigo(DB.resultset.getInt("up_id"));
                // No deletion filter applies here, and the description is stored without trimming.
                u.setUp_descripcion(DB.resultset.getString("up_descripcion"));
                lista.add(u);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al listar ubicaciones de pagare " + ex);
        } finally {
            DB.desconecta();
        }
        return lista;
    }
}
