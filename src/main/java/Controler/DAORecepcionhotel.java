/*
 * Loads one reception record from a caller-supplied SQL query into a RecepcionhotelVO, using the
 * static DB helper. The query must return every rec_ column read below, because a missing column
 * throws and is reported in a dialog. Only the first row is used, and the connection is released
 * in finally.
 */
package Controler;

import Model.HabitacionesVO;
import Model.RecepcionhotelVO;

import javax.swing.JOptionPane;

import jdbc.DB;

public class DAORecepcionhotel {

    /**
     * Returns a RecepcionhotelVO with no setters called both when the query yields no rows and
     * when it fails, so the result alone does not tell those cases apart.
     */
    public static RecepcionhotelVO busRec(String sql) {
        RecepcionhotelVO rec = new RecepcionhotelVO();
        try {
            DB.conecta();
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
                rec.setCodigo(DB.resultset.getInt("rec_codigo"));
                // The room is carried only by its code; the other HabitacionesVO fields stay
                // unset.
                rec.setRec_habitaciones(new HabitacionesVO());
                rec.getRec_habitaciones().setCodigo(DB.resultset.getInt("rec_habitaciones"));
                rec.setRec_fechaingreso(DB.resultset.getString("rec_fechaingreso"));
                rec.setRec_horaingreso(DB.resultset.getString("rec_horaingreso"));
                rec.setRec_fechasalidareal(DB.resultset.getString("rec_fechasalidareal"));
                rec.setRec_horasalidareal(DB.resultset.getString("rec_horasalidareal"));
                rec.setRec_totalhospedaje(DB.resultset.getDouble("rec_totalhospedaje"));
                rec.setRec_totalconsumicion(DB.resultset.getDouble("rec_totalconsumicion"));
                rec.setRec_totalgastosvarios(DB.resultset.getDouble("rec_totalgastosvarios"));
                rec.setRec_adicional(DB.resultset.getDouble("rec_adicional"));
                rec.setRec_descuento(DB.resultset.getDouble("rec_descuento"));
                rec.setRec_totalapagar(DB.resultset.getDouble("rec_totalapagar"));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar recepcion " + ex);
        } finally {
            DB.desconecta();
        }
        return rec;
    }
}
