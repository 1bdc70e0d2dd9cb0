/*
 * Handles the timbrado_interes table the way the timbrado DAO handles timbrado: inserting rows,
 * finding the active row, reading its timi_numero and loading a full TimbradoInteresVO with a
 * seven-digit padded invoice string. Unlike the timbrado lookup, the active row here is also
 * filtered by the pc_local value that DAOPanControl.busca returns. Methods without a Connection
 * open and close the static DB helper themselves and share its stmt and resultset. The Connection
 * overloads leave the caller's connection open and let exceptions reach the caller.
 */
package Controler;

import Model.PanControlVO;
import Model.TimbradoInteresVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.DB;

public class DAOTimbradoInteres {

	/**
	 * Returns true once executeUpdate runs without throwing and false when stmt is null or a step
	 * throws; DB is disconnected in the finally block on every path.
	 */
	public static boolean insert(TimbradoInteresVO timbradoInteres) {

		try {

			DB.conecta();
			String insert = "INSERT INTO timbrado_interes (timi_timbrado,timi_sucursal,timi_numeroini,timi_numero,timi_sucursalfin,timi_numerofin,timi_desde,timi_hasta,timi_pc,timi_usuario,timi_activo,timi_pc_local )"
					+ "values( ?,?,?,?,?,?,?,?,?,?,?,?)";
			DB.executeSqlPs(insert);
			if (DB.stmt == null)
				return false;
			DB.stmt.setString(1, timbradoInteres.getTimi_timbrado());
			DB.stmt.setString(2, timbradoInteres.getTimi_sucursal());
			// timi_numeroini and timi_numero both receive getTimi_numero.
			DB.stmt.setInt(3, timbradoInteres.getTimi_numero());
			DB.stmt.setInt(4,  timbradoInteres.getTimi_numero());
			DB.stmt.setString(5, timbradoInteres.getTimi_sucursalfin());
			DB.stmt.setInt(6, timbradoInteres.getTimi_numerofin());
			DB.stmt.setString(7, timbradoInteres.getTimi_desde());
			DB.stmt.setString(8, timbradoInteres.getTimi_hasta());
			DB.stmt.setString(9, timbradoInteres.getTimi_pc());
			DB.stmt.setInt(10, timbradoInteres.getTimi_usuario());
			DB.stmt.setInt(11, timbradoInteres.getTimi_activo());
			DB.stmt.setInt(12, timbradoInteres.getTimi_pc_local());
			DB.stmt.executeUpdate();
			return true;

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			DB.desconecta();
		}
	}

	/**
	 * Returns timi_numero for the row found by obtenerTimbradoMaquina, or 0 when nothing matches
	 * or the query fails. The lookup runs before DB.conecta because it opens and closes DB on its
	 * own.
	 */
	public static Integer obtenerFacturasDisponibles() {
		int cantidad = 0;
		Integer idTimbrado = obtenerTimbradoMaquina();
		DB.conecta();
		try {
			String sql = "select timi_numero from timbrado_interes where timi_id="+idTimbrado;

			System.err.println("AQUI MI SQL BUSQUEDA NRO FACTURA " + "\n" + sql);
			DB.executeSQLQuery(sql);
			if (DB.resultset.next()) {
				cantidad = DB.resultset.getInt("timi_numero");
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			DB.desconecta();
		}
		return cantidad;
	}

	/**
	 * Reads the configuration first, then returns the first timi_id with timi_activo = 0 and
	 * timi_pc_local equal to its pc_local, or 0 if none matches.
	 */
	public static Integer obtenerTimbradoMaquina() {
		int id = 0;
		PanControlVO conf = DAOPanControl.busca();
		DB.conecta();
		try {
			String sql = "SELECT  timi_id FROM timbrado_interes where timi_activo=0 "
					+ " ";
			// conf is dereferenced inside the try, so if busca returns null the
			// NullPointerException is caught and 0 is returned.
			sql = sql + " and timi_pc_local = "+conf.getPc_local()+" ";
			
			DB.executeSQLQuery(sql);
			if (DB.resultset.next()) {
				id = DB.resultset.getInt("timi_id");
			}
		} catch (Exception e) {
			e.getMessage();
			e.printStackTrace();
		} finally {
			DB.desconecta();
		}
		return id;
	}
	
	/**
	 * Both the configuration and the row are read on the caller's connection, which stays open.
	 * Any exception, including one from a null configuration, reaches the caller.
	 */
	public static Integer obtenerTimbradoMaquina(Connection con) throws Exception {
		int id = 0;
		PanControlVO conf = DAOPanControl.busca(con);
			String sql = "SELECT  timi_id FROM timbrado_interes where timi_activo=0 ";
		sql = sql + " and timi_pc_local = "+conf.getPc_local()+" ";
		PreparedStatement ps = con.prepareStatement(sql);
		ResultSet rs = ps.executeQuery();
		if (rs.next()) {
			id = rs.getInt("timi_id");
		}
		rs.close();
		ps.close();
		return id;
	}

	/**
	 * Loads one row by timi_id. No match yields a default TimbradoInteresVO, while an exception
	 * shows a Swing dialog and returns null after disconnecting.
	 */
	public static TimbradoInteresVO buscaTimbradoInteres(int codigo) {
		try {
			DB.conecta();
			// Pads timi_numero to seven digits and prefixes timi_sucursal: 7 becomes '0000007'
			// after the sucursal.
			String busca = "select *, timi_sucursal || right('0000000'||cast(timi_numero as text),7) AS numerofactura "
					+" from timbrado_interes where timi_id="+codigo;
			DB.executeSQLQuery(busca);

			TimbradoInteresVO timbrado_interes = new TimbradoInteresVO();
			// Later rows overwrite earlier ones, so the last match wins.
			while (DB.resultset.next()) {
						timbrado_interes.setTimi_id(DB.resultset.getInt("timi_id"));
						timbrado_interes.setTimi_timbrado(DB.resultset.getString("timi_timbrado"));
						timbrado_interes.setTimi_sucursal(DB.resultset.getString("timi_sucursal"));
						timbrado_interes.setTimi_numero(DB.resultset.getInt("timi_numero"));
						timbrado_interes.setTimi_sucursalfin(DB.resultset.getString("timi_sucursalfin"));
						timbrado_interes.setTimi_numerofin(DB.resultset.getInt("timi_numerofin"));
						timbrado_interes.setTimi_desde(DB.resultset.getString("timi_desde"));
						timbrado_interes.setTimi_hasta(DB.resultset.getString("timi_hasta"));
						timbrado_interes.setTimi_pc(DB.resultset.getString("timi_pc"));
						timbrado_interes.setTimi_usuario(DB.resultset.getInt("timi_usuario"));
						timbrado_interes.setTimi_activo(DB.resultset.getInt("timi_activo"));
						timbrado_interes.setTimi_pc_local(DB.resultset.getInt("timi_pc_local"));
						timbrado_interes.setTimi_numeroini(DB.resultset.getInt("timi_numeroini"));
						timbrado_interes.setTimicadenanumero(DB.resultset.getString("numerofactura"));
			}

			return timbrado_interes;

		} catch (Exception e) {
			javax.swing.JOptionPane.showMessageDialog(null, "Error al buscar timbrado_interes !!! " + e);
		} finally {
			DB.desconecta();
		}

		return null;
	}
	
	/**
	 * Same load on the caller's connection, never returning null; exceptions propagate.
	 */
	public static TimbradoInteresVO buscaTimbradoInteres(Connection con, int codigo) throws Exception {
		String busca = "select *, timi_sucursal || right('0000000'||cast(timi_numero as text),7) AS numerofactura "
				+" from timbrado_interes where timi_id="+codigo;
		PreparedStatement ps = con.prepareStatement(busca);
		ResultSet rs= ps.executeQuery();
		TimbradoInteresVO timbrado_interes = new TimbradoInteresVO();
				while (rs.next()) {
					timbrado_interes.setTimi_id(rs.getInt("timi_id"));
					timbrado_interes.setTimi_timbrado(rs.getString("timi_timbrado"));
					timbrado_interes.setTimi_sucursal(rs.getString("timi_sucursal"));
					timbrado_interes.setTimi_numero(rs.getInt("timi_numero"));
					timbrado_interes.setTimi_sucursalfin(rs.getString("timi_sucursalfin"));
					timbrado_interes.setTimi_numerofin(rs.getInt("timi_numerofin"));
					timbrado_interes.setTimi_desde(rs.getString("timi_desde"));
					timbrado_interes.setTimi_hasta(rs.getString("timi_hasta"));
					timbrado_interes.setTimi_pc(rs.getString("timi_pc"));
					timbrado_interes.setTimi_usuario(rs.getInt("timi_usuario"));
					timbrado_interes.setTimi_activo(rs.getInt("timi_activo"));
					timbrado_interes.setTimi_pc_local(rs.getInt("timi_pc_local"));
					timbrado_interes.setTimi_numeroini(rs.getInt("timi_numeroini"));
					timbrado_interes.setTimicadenanumero(rs.getString("numerofactura"));
			}
				rs.close();
				ps.close();
		return timbrado_interes;

	}
	
	/**
	 * Returns the zeros that bring cod up to seven characters: 123 gets "0000" since 4 + 3 = 7,
	 * and seven or more characters get "".
	 */
	public static String completarCeroFactura (Integer cod) {
		String cadena="";				
		if (String.valueOf(cod).length()==1) {			
			cadena = "000000";			
		}
		if (String.valueOf(cod).length()==2) {			
			cadena = "00000";			
		}
		if (String.valueOf(cod).length()==3) {			
			cadena = "0000";			
		}
		if (String.valueOf(cod).length()==4) {
			cadena = "000";			
		}
		if (String.valueOf(cod).length()==5) {
			cadena = "00";			
		}
		if (String.valueOf(cod).length()==6) {			
			cadena = "0";			
		}		
		return cadena;
	}

}
