/*
 * Lists targeta rows with tar_borrado=0, ordered by tar_nro, as TargetaVO objects with trimmed
 * descriptions, using the static DB helper.
 */
package Controler;

import Model.TargetaVO;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import jdbc.DB;

public class DAOTargeta {

    public static List<TargetaVO> listaTargeta() {
        List<TargetaVO> lista = new ArrayList<>();
        try {
            DB.conecta();
            DB.executeSQLQuery("select * from targeta where tar_borrado=0 order by tar_nro");
            while (DB.resultset.next()) {
                TargetaVO targeta = new TargetaVO();
                targeta.setCodigo(DB.resultset.getInt("tar_nro"));
                // A null tar_descripcion throws here and ends the loop; rows already added are
                // still returned after the dialog.
                targeta.setDescripcion(DB.resultset.getString("tar_descripcion").trim());
                lista.add(targeta);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al listar tarjetas " + ex);
        } finally {
            DB.desconecta();
        }
        return lista;
    }
}
