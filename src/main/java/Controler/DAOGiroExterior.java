/*
 * Saves and edits foreign transfer records in giro_exterior through the shared DB session, binding
 * twelve fields of a GiroVO in the same order for both insert and update. Both methods open DB,
 * fill the statement found in DB.stmt, run it and disconnect in finally, returning false on an
 * exception or when no statement exists.
 */
package Controler;

import Model.GiroVO;

import jdbc.DB;

public class DAOGiroExterior {


	/**
	 * Parameters 1 to 12 must stay aligned with the column list; modify uses the same order for
	 * its SET list.
	 */
	public static boolean insert(GiroVO giro_exterior) {
		try {
			DB.conecta();
			String insert = "INSERT INTO giro_exterior "
					+ "(g_fecha,g_monto_cambiado,g_cotizacion_familiar,g_total_usd,g_diferencia_puntos,g_total_perdido,g_tablero_mercado,g_destino,g_observacion,g_usuario,g_maquina,g_proveedor "
					+ ")" + "values"
					+ "( ?,?,?,?,?,?,?,?,?,?,?,?)";

			DB.executeSqlPs(insert);
			if (DB.stmt != null) {
			DB.stmt.setString(1, giro_exterior.getG_fecha());		
			DB.stmt.setDouble(2, giro_exterior.getG_monto_cambiado());	
			DB.stmt.setDouble(3, giro_exterior.getG_cotizacion_familiar());
			DB.stmt.setDouble(4, giro_exterior.getG_total_usd());			
			DB.stmt.setDouble(5, giro_exterior.getG_diferencia_puntos());			
			DB.stmt.setDouble(6, giro_exterior.getG_total_perdido());	
			DB.stmt.setDouble(7, giro_exterior.getG_tablero_mercado());	
			DB.stmt.setString(8, giro_exterior.getG_destino());
			DB.stmt.setString(9, giro_exterior.getG_observacion());
			DB.stmt.setInt(10, giro_exterior.getG_usuario());
			DB.stmt.setString(11, giro_exterior.getG_maquina());		
			DB.stmt.setInt(12, giro_exterior.getG_proveedor());

				DB.stmt.executeUpdate();
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			 DB.desconecta();
		}
		return false;
	}	
	
	/**
	 * Only the row whose g_id equals id is targeted, with id joined into the SQL text rather than
	 * bound as a parameter.
	 */
	public static boolean modify(GiroVO giro_exterior,int id) {
		try {
			DB.conecta();
			String modify = "UPDATE giro_exterior "
					+ "SET g_fecha=?,g_monto_cambiado=?,g_cotizacion_familiar=?,g_total_usd=?,g_diferencia_puntos=?,g_total_perdido=?,g_tablero_mercado=?,g_destino=?,g_observacion=?,g_usuario=?,g_maquina=? ,g_proveedor=?"
					+ " WHERE g_id = "+id;
			
			
			// The printed text still shows question marks, since values are bound only afterwards.
			System.out.println(modify);		
			DB.executeSqlPs(modify);
			if (DB.stmt != null) {
				DB.stmt.setString(1, giro_exterior.getG_fecha());		
				DB.stmt.setDouble(2, giro_exterior.getG_monto_cambiado());	
				DB.stmt.setDouble(3, giro_exterior.getG_cotizacion_familiar());
				DB.stmt.setDouble(4, giro_exterior.getG_total_usd());			
				DB.stmt.setDouble(5, giro_exterior.getG_diferencia_puntos());			
				DB.stmt.setDouble(6, giro_exterior.getG_total_perdido());	
				DB.stmt.setDouble(7, giro_exterior.getG_tablero_mercado());	
				DB.stmt.setString(8, giro_exterior.getG_destino());
				DB.stmt.setString(9, giro_exterior.getG_observacion());
				DB.stmt.setInt(10, giro_exterior.getG_usuario());
				DB.stmt.setString(11, giro_exterior.getG_maquina());		
				DB.stmt.setInt(12, giro_exterior.getG_proveedor());
			
				// The update count is not checked, so true is returned even when no row has that
				// id.
				DB.stmt.executeUpdate();
				return true;

			}

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			 DB.desconecta();
		}
		return false;
	}
}
