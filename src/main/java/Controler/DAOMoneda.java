/*
 * Reads and writes the moneda table of quotes, where nro numbers each quote, through the static DB
 * helper. max proposes the next nro, buscaMoneda loads the row with the highest nro, and insert
 * stores a new row. Each method connects DB, works on the static DB.resultset or DB.stmt, and
 * disconnects in finally. Failures surface only as dialogs, with 0, a default MonedaVO or false
 * returned.
 */
package Controler;

import Model.MonedaVO;

import javax.swing.JOptionPane;

import jdbc.DB;

public class DAOMoneda {

    // siguiente numero de cotizacion
    public static int max() {
        // Stays 0 if the query fails, so a caller receives 0 instead of a real number, which is at
        // least 1.
        int volver = 0;
        try {
            DB.conecta();
            // COALESCE makes an empty table yield 1; with nro values 3 and 7 present the result is
            // 8.
            DB.executeSQLQuery("SELECT (COALESCE(max(nro),0)+1) as cod FROM moneda");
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

    /**
     * The subquery picks the largest nro, and only the first returned row is read. An empty table
     * or a failure leaves the MonedaVO with its default fields instead of returning null.
     */
    public static MonedaVO buscaMoneda() {
        MonedaVO moneda = new MonedaVO();
        try {
            DB.conecta();
            DB.executeSQLQuery("select * from moneda where nro =(select max(nro) from moneda)");
            if (DB.resultset.next()) {
                moneda.setNro(DB.resultset.getInt("nro"));
                moneda.setFecha(DB.resultset.getString("fecha"));
                moneda.setDocom(DB.resultset.getDouble("docom"));
                moneda.setDoven(DB.resultset.getDouble("doven"));
                moneda.setRecom(DB.resultset.getDouble("recom"));
                moneda.setReven(DB.resultset.getDouble("reven"));
                moneda.setPecom(DB.resultset.getDouble("pecom"));
                moneda.setPeven(DB.resultset.getDouble("peven"));
                moneda.setEucom(DB.resultset.getDouble("eucom"));
                moneda.setEuven(DB.resultset.getDouble("euven"));
                moneda.setMaquinasct(DB.resultset.getString("maquinasct"));
                moneda.setUsuario(DB.resultset.getInt("usuario"));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar cotizacion " + e);
        } finally {
            DB.desconecta();
        }
        return moneda;
    }

    /**
     * Returns true only after executeUpdate ran. The DB.stmt null check reports the case where
     * executeSqlPs left no prepared statement, with its own message.
     */
    public static boolean insert(MonedaVO moneda) {
        try {
            DB.conecta();
            DB.executeSqlPs("insert into moneda(nro, fecha, docom, doven, recom, reven, pecom, peven, eucom, euven, maquinasct, usuario) "
                    + "values(?,?,?,?,?,?,?,?,?,?,?,?)");
            if (DB.stmt == null) {
                JOptionPane.showMessageDialog(null, "Error al accesar la base de datos");
                return false;
            }
            // The twelve parameters follow the column list: nro, fecha, the eight rates in the
            // listed order, then maquinasct and usuario.
            DB.stmt.setInt(1, moneda.getNro());
            DB.stmt.setString(2, moneda.getFecha());
            DB.stmt.setDouble(3, moneda.getDocom());
            DB.stmt.setDouble(4, moneda.getDoven());
            DB.stmt.setDouble(5, moneda.getRecom());
            DB.stmt.setDouble(6, moneda.getReven());
            DB.stmt.setDouble(7, moneda.getPecom());
            DB.stmt.setDouble(8, moneda.getPeven());
            DB.stmt.setDouble(9, moneda.getEucom());
            DB.stmt.setDouble(10, moneda.getEuven());
            DB.stmt.setString(11, moneda.getMaquinasct());
            DB.stmt.setInt(12, moneda.getUsuario());
            DB.stmt.executeUpdate();
            return true;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al guardar cotizacion " + ex);
            return false;
        } finally {
            DB.desconecta();
        }
    }
}
