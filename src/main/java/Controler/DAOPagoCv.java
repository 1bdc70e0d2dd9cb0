/*
 * Writes payment rows into pagocambiovolante and lists them by liquidacion. max and insert take
 * the caller's connection and throw, so they can run inside one transaction the caller manages.
 * insert writes whatever pgc_id the VO carries, and max gives the current highest one for deriving
 * it. listarPagocambiovolante instead uses the shared DB helper and reports errors by dialog.
 */
package Controler;

import Model.PagocambiovolanteVO;
import Model.PagochaperiaVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import jdbc.DB;

public class DAOPagoCv {

    /**
     * Returns the current maximum, not the next value. An empty table gives SQL NULL, which getInt
     * reads as 0.
     */
    public static int max(Connection con) throws Exception {
        int volver = 0;
        PreparedStatement ps = con.prepareStatement("SELECT max(pgc_id) as cod FROM pagocambiovolante");
        ResultSet rs = ps.executeQuery();
        if (rs.next()) {
            volver = rs.getInt("cod");
        }
        rs.close();
        ps.close();
        return volver;
    }

    /**
     * Stores a PagochaperiaVO into pagocambiovolante. The eleven parameters follow the column
     * list, with getCodigoGasto filling pgc_codigo_gasto; exceptions propagate to the caller.
     */
    public static void insert(Connection con, PagochaperiaVO p) throws Exception {
        PreparedStatement ps = con.prepareStatement("insert into pagocambiovolante(pgc_id, pgc_codigo, pgc_monto, pgc_fecha, "
                + "pgc_usuario, pgc_maquina, pgc_borrado, pgc_chasis, pgc_tipos, pgc_codigo_gasto, pgc_codigoliquidacion) "
                + "values(?,?,?,?,?,?,?,?,?,?,?)");
        ps.setInt(1, p.getPgc_id());
        ps.setInt(2, p.getPgc_codigo());
        ps.setDouble(3, p.getPgc_monto());
        ps.setString(4, p.getPgc_fecha());
        ps.setInt(5, p.getPgc_usuario());
        ps.setString(6, p.getPgc_maquina());
        ps.setInt(7, p.getPgc_borrado());
        ps.setString(8, p.getPgc_chasis());
        ps.setString(9, p.getPgc_tipos());
        ps.setInt(10, p.getCodigoGasto());
        ps.setInt(11, p.getPgc_codigoliquidacion());
        ps.executeUpdate();
        ps.close();
    }

    /**
     * Reads only pgc_codigo and pgc_tipos, so other fields of each VO stay default. On failure the
     * rows gathered so far are returned after the dialog, possibly none; the list is never null.
     */
    public static List<PagocambiovolanteVO> listarPagocambiovolante(int liquidacion) {
        List<PagocambiovolanteVO> lista = new ArrayList<>();
        try {
            DB.conecta();
            DB.executeSQLQuery("select pgc_codigo, pgc_tipos from pagocambiovolante where pgc_codigoliquidacion=" + liquidacion);
            while (DB.resultset.next()) {
                PagocambiovolanteVO p = new PagocambiovolanteVO();
                p.setPgc_codigo(DB.resultset.getInt("pgc_codigo"));
                p.setPgc_tipos(DB.resultset.getString("pgc_tipos"));
                lista.add(p);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al listar pagos " + ex);
        } finally {
            DB.desconecta();
        }
        return lista;
    }
}
