/*
 * Reads the highest tac_codigo and inserts transferencia_arqueocaja rows through the static DB
 * helper, whose shared stmt and resultset fields carry each statement between calls. Both methods
 * connect, do their work and call DB.desconecta in finally. Every return path, including the early
 * one in insert, therefore releases the connection. The code value written by insert comes from
 * the VO; nothing here generates it.
 */
package Controler;

import Model.Transferencia_arqueocajaVO;

import javax.swing.JOptionPane;

import jdbc.DB;

public class DAOTransferencia_arqueocaja {

    /**
     * An empty table makes max() SQL NULL, which getInt reads as 0. An error also yields 0 after
     * the dialog, so 0 alone does not tell the two cases apart.
     */
    public static int max() {
        int volver = 0;
        try {
            DB.conecta();
            DB.executeSQLQuery("SELECT max(tac_codigo) as cod FROM transferencia_arqueocaja");
            if (DB.resultset.next()) {
                volver = DB.resultset.getInt("cod");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar ultimo codigo " + e);
        } finally {
            DB.desconecta();
        }
        return volver;
    }

    public static boolean insert(Transferencia_arqueocajaVO t) {
        try {
            DB.conecta();
            DB.executeSqlPs("insert into transferencia_arqueocaja(tac_codigo, tac_cajachicaguaranies, tac_cajachicadolares, "
                    + "tac_totalguaranies, tac_totaldolares, tac_transferirguaranies, tac_transferirdolares, tac_fecha, tac_usuario, "
                    + "tac_maquina, tac_transferidoa, tac_borrado, tac_maquinaborrado, tac_usuarioborrado, tac_fechaborrado, "
                    + "tac_deposito, tac_tipo) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
            // A null DB.stmt after executeSqlPs is treated as a failure to prepare, so nothing is
            // bound; the finally block still disconnects.
            if (DB.stmt == null) {
                JOptionPane.showMessageDialog(null, "Error al accesar la base de datos");
                return false;
            }
            // Parameter positions follow the order of the column list. Adding a column needs a new
            // placeholder and a set call at the matching position.
            DB.stmt.setInt(1, t.getTac_codigo());
            DB.stmt.setDouble(2, t.getTac_cajachicaguaranies());
            DB.stmt.setDouble(3, t.getTac_cajachicadolares());
            DB.stmt.setDouble(4, t.getTac_totalguaranies());
            DB.stmt.setDouble(5, t.getTac_totaldolares());
            DB.stmt.setDouble(6, t.getTac_transferirguaranies());
            DB.stmt.setDouble(7, t.getTac_transferirdolares());
            DB.stmt.setString(8, t.getTac_fecha());
            DB.stmt.setInt(9, t.getTac_usuario());
            DB.stmt.setString(10, t.getTac_maquina());
            DB.stmt.setInt(11, t.getTac_transferidoa());
            DB.stmt.setInt(12, t.getTac_borrado());
            DB.stmt.setString(13, t.getTac_maquinaborrado());
            DB.stmt.setInt(14, t.getTac_usuarioborrado());
            DB.stmt.setString(15, t.getTac_fechaborrado());
            DB.stmt.setInt(16, t.getTac_deposito());
            DB.stmt.setInt(17, t.getTac_tipo());
            // True is returned whenever executeUpdate does not throw; the affected row count is
            // not checked.
            DB.stmt.executeUpdate();
            return true;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al guardar transferencia " + ex);
            return false;
        } finally {
            DB.desconecta();
        }
    }
}
