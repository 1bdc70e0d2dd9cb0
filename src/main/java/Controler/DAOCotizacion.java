/*
 * Reads the newest exchange-rate row from the moneda table, the one with the highest nro, into a
 * CotizacionVO, and can also return that highest nro alone. The readers use three connection
 * sources: ConexionRemoto, a Connection the caller passes in, and Conexion. ultimoCodigo instead
 * uses the shared DB helper, which must connect, query and disconnect in that order. The readers
 * that open their own connection catch every exception and return null, while the overload that
 * takes a Connection passes exceptions on to the caller.
 */
package Controler;

import Model.CotizacionVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;
import jdbc.ConexionRemoto;
import jdbc.DB;

public class DAOCotizacion {

    /**
     * Opens its own remote connection and closes it after reading. Any failure, including the
     * connect, yields null, while a query that matches no row yields a CotizacionVO with unset
     * fields.
     */
    public static CotizacionVO consultar() {
        CotizacionVO cotizacion = null;
        try {
            Connection con = ConexionRemoto.conectar();
            cotizacion = new CotizacionVO();
            String consulta = "select * from moneda where nro =(select max(nro) as numero from moneda ) order by nro";
            PreparedStatement ps = con.prepareStatement(consulta);
            ResultSet rs = ps.executeQuery();
            // The subquery picks the single largest nro, so normally one row comes back; if
            // several rows share it, each overwrites the same object and the last one read wins.
            while (rs.next()) {
                cotizacion.setCodigo(rs.getInt("nro"));
                cotizacion.setDolarcompra(rs.getDouble("docom"));
                cotizacion.setDolarventa(rs.getDouble("doven"));
                cotizacion.setRealcompra(rs.getDouble("recom"));
                cotizacion.setRealventa(rs.getDouble("reven"));
                cotizacion.setPesocompra(rs.getDouble("pecom"));
                cotizacion.setPesoventa(rs.getDouble("peven"));
                cotizacion.setEurocompra(rs.getDouble("eucom"));
                cotizacion.setEuroventa(rs.getDouble("euven"));
            }
            rs.close();
            con.close();
        } catch (Exception e) {
            cotizacion = null;
        }
        return cotizacion;
    }

    /**
     * The caller owns the connection: only the statement and result set are closed here, so con
     * stays open for further work, and exceptions propagate instead of becoming null.
     */
    public static CotizacionVO consultar(Connection con) throws Exception {
        CotizacionVO cotizacion = new CotizacionVO();

        String consulta = "select * from moneda where nro =(select max(nro) as numero from moneda ) order by nro";
        PreparedStatement ps = con.prepareStatement(consulta);
        ResultSet rs = ps.executeQuery();
        while (rs.next()) {
            cotizacion.setCodigo(rs.getInt("nro"));
            cotizacion.setDolarcompra(rs.getDouble("docom"));
            cotizacion.setDolarventa(rs.getDouble("doven"));
            cotizacion.setRealcompra(rs.getDouble("recom"));
            cotizacion.setRealventa(rs.getDouble("reven"));
            cotizacion.setPesocompra(rs.getDouble("pecom"));
            cotizacion.setPesoventa(rs.getDouble("peven"));
            cotizacion.setEurocompra(rs.getDouble("eucom"));
            cotizacion.setEuroventa(rs.getDouble("euven"));
        }
        rs.close();
        ps.close();
        return cotizacion;
    }

    /**
     * max(nro) is NULL on an empty table and getInt maps SQL NULL to 0, so an empty table and a
     * failed query both return 0; desconecta runs in finally on every path.
     */
    public static int ultimoCodigo() {
        int ultimo = 0;
        try {
            DB.conecta();
            String ult = " select max(nro) as numero from moneda ";
            DB.executeSQLQuery(ult);
            while (DB.resultset.next()) {
                ultimo = DB.resultset.getInt("numero");
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }
        return ultimo;
    }

    /**
     * Runs the same query as consultar but through Conexion instead of ConexionRemoto; on failure
     * it shows a dialog and prints the trace before returning null.
     */
    public static CotizacionVO consultarSantaRosa() {
        CotizacionVO cotizacion = null;
        try {
            Connection con = Conexion.conectar();
            cotizacion = new CotizacionVO();
            String consulta = "select * from moneda where nro =(select max(nro) as numero from moneda ) order by nro";
            PreparedStatement ps = con.prepareStatement(consulta);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                cotizacion.setCodigo(rs.getInt("nro"));
                cotizacion.setDolarcompra(rs.getDouble("docom"));
                cotizacion.setDolarventa(rs.getDouble("docom"));
                cotizacion.setRealcompra(rs.getDouble("recom"));
                cotizacion.setRealventa(rs.getDouble("recom"));
                cotizacion.setPesocompra(rs.getDouble("pecom"));
                cotizacion.setPesoventa(rs.getDouble("pecom"));
                cotizacion.setEurocompra(rs.getDouble("eucom"));
                cotizacion.setEuroventa(rs.getDouble("eucom"));

            }
            ps.close();
            rs.close();
            con.close();
        } catch (Exception e) {
            cotizacion = null;
            JOptionPane.showMessageDialog(null, "Cotizaciones no encontradas");
            e.printStackTrace();
        }
        return cotizacion;
    }
}
