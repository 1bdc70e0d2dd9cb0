/*
 * Reads and updates rows of the timbrado table through JDBC in two ways. Some methods use the
 * shared static DB helper and open and close it themselves. Others use a Connection the caller
 * passes in and keeps open. Lookups find the row with tim_activo = 0, read its tim_numero and
 * build an invoice number string from tim_sucursal plus that number padded to seven digits, either
 * in SQL or in Java through completarCeroFactura, while aumentarTimbrado advances that counter by
 * one. DB-based methods share its static stmt and resultset, so one must finish before the next
 * starts.
 */
package Controler;

import Model.TimbradoVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.DB;

public class DAOTimbrado {

	/**
	 * Stores a new timbrado row and returns true once executeUpdate runs without throwing. It
	 * returns false when DB leaves stmt null or any step throws, and the finally block disconnects
	 * on every path, including the early return.
	 */
	public static boolean insert(TimbradoVO timbrado) {

		try {

			DB.conecta();
			String insert = "INSERT INTO timbrado(tim_timbrado,tim_sucursal,tim_numeroini,tim_numero,tim_sucursalfin,tim_numerofin,tim_desde,tim_hasta,tim_pc,tim_usuario,tim_activo,tim_pc_local )"
					+ "values( ?,?,?,?,?,?,?,?,?,?,?,?)";
			DB.executeSqlPs(insert);
			if (DB.stmt == null)
				return false;
			DB.stmt.setString(1, timbrado.getTim_timbrado());
			DB.stmt.setString(2, timbrado.getTim_sucursal());
			// Parameters 3 and 4 both take getTim_numero, so the new row starts with tim_numeroini
			// equal to tim_numero.
			DB.stmt.setInt(3, timbrado.getTim_numero());
			DB.stmt.setInt(4,  timbrado.getTim_numero());
			DB.stmt.setString(5, timbrado.getTim_sucursalfin());
			DB.stmt.setInt(6, timbrado.getTim_numerofin());
			DB.stmt.setString(7, timbrado.getTim_desde());
			DB.stmt.setString(8, timbrado.getTim_hasta());
			DB.stmt.setString(9, timbrado.getTim_pc());
			DB.stmt.setInt(10, timbrado.getTim_usuario());
			DB.stmt.setInt(11, timbrado.getTim_activo());
			DB.stmt.setInt(12, timbrado.getTim_pc_local());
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
	 * Returns tim_numero of the row chosen by obtenerTimbradoMaquina, or 0 when nothing matches or
	 * the query throws. The lookup runs before DB.conecta here, so its own connect and disconnect
	 * finish before this query starts.
	 */
	public static Integer obtenerFacturasDisponibles() {
		int cantidad = 0;
		Integer idTimbrado = obtenerTimbradoMaquina();
		DB.conecta();
		try {
			// When no active row exists idTimbrado is 0, so this asks for tim_id = 0.
			String sql = "select tim_numero from timbrado where tim_id="+idTimbrado;

			System.err.println("AQUI MI SQL BUSQUEDA NRO FACTURA " + "\n" + sql);
			DB.executeSQLQuery(sql);
			if (DB.resultset.next()) {
				cantidad = DB.resultset.getInt("tim_numero");
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			DB.desconecta();
		}
		return cantidad;
	}

	/**
	 * Returns the tim_id of the first row the database yields with tim_activo = 0, with no filter
	 * on the PC, or 0 when none matches or the query throws.
	 */
	public static Integer obtenerTimbradoMaquina() {
		int id = 0;
		int pc =0;
		DB.conecta();
		try {
			String sql = "SELECT  tim_id FROM timbrado where tim_activo=0 "
					+ " ";

			DB.executeSQLQuery(sql);
			if (DB.resultset.next()) {
				id = DB.resultset.getInt("tim_id");
			}
		} catch (Exception e) {
			e.getMessage();
			e.printStackTrace();
		}

		finally {
			DB.desconecta();
		}
		return id;
	}
	
	/**
	 * Same lookup on the caller's connection, which stays open; exceptions reach the caller
	 * instead of being printed.
	 */
	public static Integer obtenerTimbradoMaquina(Connection con) throws Exception {
		int id = 0;
		int pc =0;
			String sql = "SELECT  tim_id FROM timbrado where tim_activo=0 "
					+ " ";
			// pc is never changed from 0, so this adds tim_pc_local = 0 to the filter, unlike the
			// DB-based overload above.
			sql = sql + " and tim_pc_local =" + pc + "";
		PreparedStatement ps = con.prepareStatement(sql);
		ResultSet rs = ps.executeQuery();
			if (rs.next()) {
				id = rs.getInt("tim_id");
			}
			rs.close();
			ps.close();
		return id;
	}

	/**
	 * Loads one timbrado by tim_id into a TimbradoVO, including the computed numerofactura. If no
	 * row matches, the fresh VO comes back with its default field values; if anything throws, a
	 * Swing dialog shows the error and null is returned after disconnecting.
	 */
	public static TimbradoVO buscaTimbrado(int codigo) {
		try {
			DB.conecta();
			// numerofactura is tim_sucursal followed by tim_numero left-padded to seven digits:
			// for 42, '0000000' || '42' gives '000000042' and right(...,7) keeps '0000042'. A
			// number longer than seven digits keeps only its last seven.
			String busca = "select *, tim_sucursal || right('0000000'||cast(tim_numero as text),7) AS numerofactura "
					+" from timbrado where tim_id = "+codigo;
			DB.executeSQLQuery(busca);

			TimbradoVO timbrado_interes = new TimbradoVO();
			// Each row overwrites every field, so with several matches the last one wins.
			while (DB.resultset.next()) {
						timbrado_interes.setTim_id(DB.resultset.getInt("tim_id"));
						timbrado_interes.setTim_timbrado(DB.resultset.getString("tim_timbrado"));
						timbrado_interes.setTim_sucursal(DB.resultset.getString("tim_sucursal"));
						timbrado_interes.setTim_numero(DB.resultset.getInt("tim_numero"));
						timbrado_interes.setTim_sucursalfin(DB.resultset.getString("tim_sucursalfin"));
						timbrado_interes.setTim_numerofin(DB.resultset.getInt("tim_numerofin"));
						timbrado_interes.setTim_desde(DB.resultset.getString("tim_desde"));
						timbrado_interes.setTim_hasta(DB.resultset.getString("tim_hasta"));
						timbrado_interes.setTim_pc(DB.resultset.getString("tim_pc"));
						timbrado_interes.setTim_usuario(DB.resultset.getInt("tim_usuario"));
						timbrado_interes.setTim_activo(DB.resultset.getInt("tim_activo"));
						timbrado_interes.setTim_pc_local(DB.resultset.getInt("tim_pc_local"));
						timbrado_interes.setTim_numeroini(DB.resultset.getInt("tim_numeroini"));
						timbrado_interes.setTimcadenanumero(DB.resultset.getString("numerofactura"));
			}

			return timbrado_interes;

		} catch (Exception e) {
			javax.swing.JOptionPane.showMessageDialog(null, "Error al buscar timbrado !!! " + e);
		} finally {
			DB.desconecta();
		}

		return null;
	}
	
	/**
	 * Same load on the caller's connection without opening or closing it; an empty result gives a
	 * default TimbradoVO, never null, and exceptions go to the caller.
	 */
	public static TimbradoVO buscaTimbrado(Connection con, int codigo) throws Exception {
		String busca = "select *, tim_sucursal || right('0000000'||cast(tim_numero as text),7) AS numerofactura "
				+" from timbrado where tim_id="+codigo;
		PreparedStatement ps = con.prepareStatement(busca);
		ResultSet rs = ps.executeQuery();
		TimbradoVO timbrado_interes = new TimbradoVO();
				while (rs.next()) {
					timbrado_interes.setTim_id(rs.getInt("tim_id"));
					timbrado_interes.setTim_timbrado(rs.getString("tim_timbrado"));
					timbrado_interes.setTim_sucursal(rs.getString("tim_sucursal"));
					timbrado_interes.setTim_numero(rs.getInt("tim_numero"));
					timbrado_interes.setTim_sucursalfin(rs.getString("tim_sucursalfin"));
					timbrado_interes.setTim_numerofin(rs.getInt("tim_numerofin"));
					timbrado_interes.setTim_desde(rs.getString("tim_desde"));
					timbrado_interes.setTim_hasta(rs.getString("tim_hasta"));
					timbrado_interes.setTim_pc(rs.getString("tim_pc"));
					timbrado_interes.setTim_usuario(rs.getInt("tim_usuario"));
					timbrado_interes.setTim_activo(rs.getInt("tim_activo"));
					timbrado_interes.setTim_pc_local(rs.getInt("tim_pc_local"));
					timbrado_interes.setTim_numeroini(rs.getInt("tim_numeroini"));
					timbrado_interes.setTimcadenanumero(rs.getString("numerofactura"));
			}	
				rs.close();
				ps.close();

		return timbrado_interes;

	}
	
	/**
	 * Returns only the zeros that pad cod to seven characters, not cod itself: 42 has two
	 * characters and gets "00000", and "00000" + "42" is "0000042". A value of seven or more
	 * characters gets the empty string.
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
	
	/**
	 * Builds the same string as numerofactura in buscaTimbrado, but in Java: sucursal, padding,
	 * then the number. With no matching row or on error both stay at their defaults, giving "" +
	 * "000000" + "0" = "0000000".
	 */
	public static String obtenerFactura(Integer idtimbrado) {
		int cantidad = 0;
		String sucursal = "";
		DB.conecta();
		try {
			String sql = "select tim_sucursal, tim_numero from timbrado where tim_id="+idtimbrado;

			DB.executeSQLQuery(sql);
			if (DB.resultset.next()) {
				cantidad = DB.resultset.getInt("tim_numero");
				sucursal = DB.resultset.getString("tim_sucursal");
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			DB.desconecta();
		}
		return sucursal+""+completarCeroFactura(cantidad)+""+cantidad;
	}

	/**
	 * Adds one to tim_numero inside a single UPDATE, so the database reads and writes the value in
	 * one statement. It uses the caller's connection and rethrows after printing, so the caller
	 * sees any failure.
	 */
	public static void aumentarTimbrado(Connection con, int codigo) throws Exception {

		try {
			String modify = "UPDATE public.timbrado SET tim_numero=(tim_numero+1) WHERE tim_id = ? ";
			PreparedStatement ps = con.prepareStatement(modify);
			ps.setInt(1, codigo);
			ps.executeUpdate();
			ps.close();

		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

}
