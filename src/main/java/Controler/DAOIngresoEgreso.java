/*
 * Writes cash movements to ingresoegreso and reads the paint cash balance. Every public insert
 * funnels into the private insertar that takes a Connection. The overload that receives a
 * Connection throws, so it can run inside the caller's work. The others go through the private
 * insertar without one, which opens a connection and turns errors into a dialog. The public
 * variants differ only in whether a chapa is passed, defaulting to 0. The ...Cierre methods behave
 * exactly like their counterparts without Cierre.
 */
package Controler;

import Model.Ingreso_egresoVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;

import jdbc.Conexion;

public class DAOIngresoEgreso {

    // saldo en guaranies de la caja de pinturas hasta hoy
    public static Ingreso_egresoVO consultarCajaPintura() {
        Ingreso_egresoVO caja = new Ingreso_egresoVO();
        // Subtracts total credits from total debits over rows not deleted, in currency 1, dated up
        // to today. Debits of 500000 and credits of 200000 give 300000. coalesce keeps the result
        // at 0 instead of NULL when no row qualifies.
        String sql = "select coalesce(sum(esp_debito), 0) - coalesce(sum(esp_credito), 0) as saldo from entrasale_pintura"
                + " where esp_borrado=0 and esp_moneda=1 and to_date(esp_fecha, 'dd/MM/yyyy') <= current_date";
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                // Only this field is set; on error, the object keeps its defaults.
                caja.setIngreso_guaranies(rs.getDouble("saldo"));
            }
            rs.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al consultar caja de pinturas " + ex);
        }
        return caja;
    }

    /**
     * Uses the caller's connection; exceptions propagate and the connection stays open.
     */
    public static void insertarConFecha(Connection con, String origen, int codoperacion, String descripcion, int moneda,
            double debito, double credito, int usuario, String fecha) throws Exception {
        insertar(con, origen, codoperacion, descripcion, moneda, debito, credito, usuario, fecha, 0);
    }

    public static void insertarConFecha(String origen, int codoperacion, String descripcion, int moneda, double debito,
            double credito, int usuario, String fecha) {
        insertar(origen, codoperacion, descripcion, moneda, debito, credito, usuario, fecha, 0);
    }

    public static void insertarConFechaChapa(String origen, int codoperacion, String descripcion, int moneda, double debito,
            double credito, int usuario, String fecha, int chapa) {
        insertar(origen, codoperacion, descripcion, moneda, debito, credito, usuario, fecha, chapa);
    }

    public static void insertarConFechaCierre(String origen, int codoperacion, String descripcion, int moneda, double debito,
            double credito, int usuario, String fecha) {
        insertar(origen, codoperacion, descripcion, moneda, debito, credito, usuario, fecha, 0);
    }

    public static void insertarConFechaCierreChapa(String origen, int codoperacion, String descripcion, int moneda, double debito,
            double credito, int usuario, String fecha, int chapa) {
        insertar(origen, codoperacion, descripcion, moneda, debito, credito, usuario, fecha, chapa);
    }

    /**
     * Opens a connection for a single insert, closes it afterwards, and shows the dialog on any
     * failure.
     */
    private static void insertar(String origen, int codoperacion, String descripcion, int moneda, double debito,
            double credito, int usuario, String fecha, int chapa) {
        try (Connection con = Conexion.conectar()) {
            insertar(con, origen, codoperacion, descripcion, moneda, debito, credito, usuario, fecha, chapa);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al grabar ingreso/egreso de caja " + ex);
        }
    }

    private static void insertar(Connection con, String origen, int codoperacion, String descripcion, int moneda,
            double debito, double credito, int usuario, String fecha, int chapa) throws Exception {
        // The id is computed in SQL as max(ie_id)+1, ie_borrado is always 0, and ie_fechaservidor
        // comes from the database's now(). ie_hora comes from the client clock, so the two times
        // can differ.
        String sql = "insert into ingresoegreso(ie_id, ie_origen, ie_codoperacion, ie_descripcion, ie_moneda, ie_debito, ie_credito,"
                + " ie_usuario, ie_fecha, ie_hora, ie_deposito, ie_chapa, ie_borrado, ie_fechaservidor)"
                + " values((select coalesce(max(ie_id), 0) + 1 from ingresoegreso),?,?,?,?,?,?,?,?,?,?,?,0,now())";
        PreparedStatement ps = con.prepareStatement(sql);
        ps.setString(1, origen);
        ps.setInt(2, codoperacion);
        ps.setString(3, descripcion);
        ps.setInt(4, moneda);
        ps.setDouble(5, debito);
        ps.setDouble(6, credito);
        ps.setInt(7, usuario);
        ps.setString(8, fecha);
        // The time is taken at insert, while the date is whatever the caller passed in fecha.
        ps.setString(9, new SimpleDateFormat("HH:mm:ss").format(new Date()));
        // Takes the deposit from the loaded configuration's pc_deposito, or 0 when Conexion has no
        // configuration.
        ps.setInt(10, Conexion.getConf() != null ? Conexion.getConf().getPc_deposito() : 0);
        ps.setInt(11, chapa);
        ps.executeUpdate();
        ps.close();
    }
}
