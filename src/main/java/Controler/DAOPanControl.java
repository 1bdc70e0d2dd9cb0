/*
 * Loads the single pancontrol settings row into a PanControlVO. One busca goes through the shared
 * DB helper and shows a dialog on failure; the other uses the caller's connection and propagates
 * exceptions. Both run the same SQL and share llenar for the column mapping.
 */
package Controler;

import Model.PanControlVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.DB;

public class DAOPanControl {

    /**
     * limit 1 means the loop in llenar makes at most one pass.
     */
    private static final String SQL = "select * from pancontrol limit 1";

    /**
     * Maps rows into one VO; with no row the VO keeps its defaults. rs is not closed here, so each
     * caller handles its own result set.
     */
    private static PanControlVO llenar(ResultSet rs) throws Exception {
        PanControlVO pan = new PanControlVO();
        while (rs.next()) {
            pan.setPc_deposito(rs.getInt("pc_deposito"));
            pan.setPc_empresa(rs.getInt("pc_empresa"));
            pan.setPc_moneda(rs.getInt("pc_moneda"));
            pan.setPc_local(rs.getInt("pc_local"));
            pan.setPc_implegalRecibo(rs.getString("pc_implegalrecibo"));
            pan.setPc_legimpRecibo(rs.getInt("pc_legimprecibo"));
            pan.setPc_logo(rs.getString("pc_logo"));
            pan.setPc_directorioprogpg(rs.getString("pc_directorioprogpg"));
            pan.setPc_tipoprevisualizacion(rs.getInt("pc_tipoprevisualizacion"));
        }
        return pan;
    }

    public static PanControlVO busca() {
        try {
            DB.conecta();
            DB.executeSQLQuery(SQL);
            return llenar(DB.resultset);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar panel de control " + ex);
            return null;
        } finally {
            DB.desconecta();
        }
    }

    /**
     * Lets the settings be read inside an open transaction. It closes its own statement and result
     * set but leaves con open.
     */
    public static PanControlVO busca(Connection con) throws Exception {
        PreparedStatement ps = con.prepareStatement(SQL);
        ResultSet rs = ps.executeQuery();
        PanControlVO pan = llenar(rs);
        rs.close();
        ps.close();
        return pan;
    }
}
