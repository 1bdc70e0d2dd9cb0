/*
 * Writes money movement rows, each with an origin, description, currency, debit, credit, machine,
 * date text, time text and a deleted flag, into several ledger tables, and reads back two figures.
 * Every insert copies the same EntrasaleVO getters into positional parameters; variants differ
 * only in target table and extra columns (sale, user, closing, till, operation code, type).
 * Methods taking no Connection open and close the global DB session themselves and report failure
 * as false. Methods taking a Connection leave its lifetime and transaction to the caller and let
 * exceptions propagate. consultarCajaSucursal and ultimoCodRepuesto turn a missing result or an
 * error into 0.
 */
package Controler;

import Model.EntrasaleVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JOptionPane;

import jdbc.Conexion;
import jdbc.DB;

public class DAOEntrasale {

	/**
	 * Inserts one row into entrasale through the shared DB session; true only when the statement
	 * was built and executeUpdate ran without throwing.
	 */
	public static boolean insert(EntrasaleVO entrasale) {
		try {
			DB.conecta();
			String insert = "INSERT INTO entrasale "
					+ "(es_origen,es_descripcion,es_moneda,es_debito,es_credito,es_pc,es_fecha,es_hora,es_borrado "
					+ ")"
					+ "values"
					+ "( ?,?,?,?,?,?,?,?,?)";

			// The prepared statement is read afterwards from the static DB.stmt, so calls here
			// must not overlap with other users of DB.
			DB.executeSqlPs(insert);
			// If no statement is available the method falls through to the final return false,
			// still passing through finally.
			if (DB.stmt != null) {
				DB.stmt.setString(1, entrasale.getEs_origen());
				DB.stmt.setString(2, entrasale.getEs_descripcion());
				DB.stmt.setInt(3, entrasale.getEs_moneda());
				DB.stmt.setDouble(4, entrasale.getEs_debito());
				DB.stmt.setDouble(5, entrasale.getEs_credito());
				DB.stmt.setString(6, entrasale.getEs_pc());
				DB.stmt.setString(7, entrasale.getEs_fecha());
				DB.stmt.setString(8, entrasale.getEs_hora());
				DB.stmt.setInt(9, entrasale.getEs_borrado());

				// Parameter indexes 1 to 9 follow the column list order, so adding or moving a
				// column means renumbering both together.
				DB.stmt.executeUpdate();
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			 // Runs after both return true and return false, so the session is released on every
			 // path.
			 DB.desconecta();
		}
		return false;
	}
	
	/**
	 * Same nine columns and bindings as insert, written to entrasalereclamo instead.
	 */
	public static boolean insertreclamo(EntrasaleVO entrasale) {
		try {
			DB.conecta();
			String insert = "INSERT INTO entrasalereclamo "
					+ "(es_origen,es_descripcion,es_moneda,es_debito,es_credito,es_pc,es_fecha,es_hora,es_borrado "
					+ ")"
					+ "values"
					+ "( ?,?,?,?,?,?,?,?,?)";

			DB.executeSqlPs(insert);
			if (DB.stmt != null) {
				DB.stmt.setString(1, entrasale.getEs_origen());
				DB.stmt.setString(2, entrasale.getEs_descripcion());
				DB.stmt.setInt(3, entrasale.getEs_moneda());
				DB.stmt.setDouble(4, entrasale.getEs_debito());
				DB.stmt.setDouble(5, entrasale.getEs_credito());
				DB.stmt.setString(6, entrasale.getEs_pc());
				DB.stmt.setString(7, entrasale.getEs_fecha());
				DB.stmt.setString(8, entrasale.getEs_hora());
				DB.stmt.setInt(9, entrasale.getEs_borrado());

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
	 * Extends the nine base columns with es_venta and es_usuario at positions 10 and 11 in
	 * entrasale_repuestos.
	 */
	public static boolean insertRepuesto(EntrasaleVO entrasale) {
		try {
			DB.conecta();
			String insert = "INSERT INTO entrasale_repuestos "
					+ "(es_origen,es_descripcion,es_moneda,es_debito,es_credito,es_pc,es_fecha,es_hora,es_borrado, es_venta, es_usuario "
					+ ")"
					+ "values"
					+ "( ?,?,?,?,?,?,?,?,?,?,?)";

			DB.executeSqlPs(insert);
			if (DB.stmt != null) {
				DB.stmt.setString(1, entrasale.getEs_origen());
				DB.stmt.setString(2, entrasale.getEs_descripcion());
				DB.stmt.setInt(3, entrasale.getEs_moneda());
				DB.stmt.setDouble(4, entrasale.getEs_debito());
				DB.stmt.setDouble(5, entrasale.getEs_credito());
				DB.stmt.setString(6, entrasale.getEs_pc());
				DB.stmt.setString(7, entrasale.getEs_fecha());
				DB.stmt.setString(8, entrasale.getEs_hora());
				DB.stmt.setInt(9, entrasale.getEs_borrado());
				DB.stmt.setInt(10, entrasale.getEs_venta());
				DB.stmt.setInt(11, entrasale.getEs_usuario());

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
	 * Same as insertRepuesto plus es_cierre as the twelfth parameter.
	 */
	public static boolean insertRepuestoCierre(EntrasaleVO entrasale) {
		try {
			DB.conecta();
			String insert = "INSERT INTO entrasale_repuestos "
					+ "(es_origen,es_descripcion,es_moneda,es_debito,es_credito,es_pc,es_fecha,es_hora,es_borrado, es_venta, es_usuario, es_cierre "
					+ ")"
					+ "values"
					+ "( ?,?,?,?,?,?,?,?,?,?,?,?)";

			DB.executeSqlPs(insert);
			if (DB.stmt != null) {
				DB.stmt.setString(1, entrasale.getEs_origen());
				DB.stmt.setString(2, entrasale.getEs_descripcion());
				DB.stmt.setInt(3, entrasale.getEs_moneda());
				DB.stmt.setDouble(4, entrasale.getEs_debito());
				DB.stmt.setDouble(5, entrasale.getEs_credito());
				DB.stmt.setString(6, entrasale.getEs_pc());
				DB.stmt.setString(7, entrasale.getEs_fecha());
				DB.stmt.setString(8, entrasale.getEs_hora());
				DB.stmt.setInt(9, entrasale.getEs_borrado());
				DB.stmt.setInt(10, entrasale.getEs_venta());
				DB.stmt.setInt(11, entrasale.getEs_usuario());
				DB.stmt.setInt(12, entrasale.getEs_cierre());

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

	
	// Usa la conexion del llamador y le deja las excepciones
	public static void altasale(Connection con, EntrasaleVO entrasale)throws Exception {
		// Writes the same eleven columns to entrasale_repuestos as insertRepuesto, without
		// touching DB or catching errors.
		String alta = "INSERT INTO entrasale_repuestos "
					+ "(es_origen,es_descripcion,es_moneda,es_debito,es_credito,es_pc,es_fecha,es_hora,es_borrado, es_venta, es_usuario "
					+ ")"
					+ "values"
					+ "( ?,?,?,?,?,?,?,?,?,?,?)";

		// The statement is closed only after executeUpdate returns; the connection is never
		// committed or closed here.
		PreparedStatement ps = con.prepareStatement(alta);
		
		
				ps.setString(1, entrasale.getEs_origen());
				ps.setString(2, entrasale.getEs_descripcion());
				ps.setInt(3, entrasale.getEs_moneda());
				ps.setDouble(4, entrasale.getEs_debito());
				ps.setDouble(5, entrasale.getEs_credito());
				ps.setString(6, entrasale.getEs_pc());
				ps.setString(7, entrasale.getEs_fecha());
				ps.setString(8, entrasale.getEs_hora());
				ps.setInt(9, entrasale.getEs_borrado());
				ps.setInt(10, entrasale.getEs_venta());
				ps.setInt(11, entrasale.getEs_usuario());
				ps.executeUpdate();
				ps.close();
	}

	/**
	 * Identical in columns and binding to altasale; the caller keeps ownership of con.
	 */
	public static void insertRepuestoConnection(Connection con,EntrasaleVO entrasale_repuestos) throws Exception {
		
			String insert = "INSERT INTO entrasale_repuestos (es_origen,es_descripcion,es_moneda,es_debito,es_credito,es_pc,es_fecha,es_hora,es_borrado,es_venta,es_usuario )values( ?,?,?,?,?,?,?,?,?,?,?)";
			PreparedStatement ps = con.prepareStatement(insert);
			
			ps.setString(1, entrasale_repuestos.getEs_origen());
			ps.setString(2, entrasale_repuestos.getEs_descripcion());
			ps.setInt(3, entrasale_repuestos.getEs_moneda());
			ps.setDouble(4, entrasale_repuestos.getEs_debito());
			ps.setDouble(5, entrasale_repuestos.getEs_credito());
			ps.setString(6, entrasale_repuestos.getEs_pc());
			ps.setString(7, entrasale_repuestos.getEs_fecha());
			ps.setString(8, entrasale_repuestos.getEs_hora());
			ps.setInt(9, entrasale_repuestos.getEs_borrado());
			ps.setInt(10, entrasale_repuestos.getEs_venta());
			ps.setInt(11, entrasale_repuestos.getEs_usuario());

			
			ps.executeUpdate();
			ps.close();
	}

	/**
	 * Inserts into entra_sale_equipamientos and returns the key the database generated, or 0.
	 */
	public static Integer insertEquipamientos(Connection con, EntrasaleVO entrasale) throws Exception {
			Integer codigoGenerado = 0;
			String sql = "INSERT INTO entra_sale_equipamientos "
					+ "(es_origen,es_descripcion,es_moneda,es_debito,es_credito,es_pc,es_fecha,es_hora,es_borrado, es_venta, es_usuario )"
					+ "values"
					+ "( ?,?,?,?,?,?,?,?,?,?,?)";

			// RETURN_GENERATED_KEYS is what makes getGeneratedKeys below return the new row's key.
			PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			
			ps.setString(1, entrasale.getEs_origen());
			ps.setString(2, entrasale.getEs_descripcion());
			ps.setInt(3, entrasale.getEs_moneda());
			ps.setDouble(4, entrasale.getEs_debito());
			ps.setDouble(5, entrasale.getEs_credito());
			ps.setString(6, entrasale.getEs_pc());
			ps.setString(7, entrasale.getEs_fecha());
			ps.setString(8, entrasale.getEs_hora());
			ps.setInt(9, entrasale.getEs_borrado());
			ps.setInt(10, entrasale.getEs_venta());
			ps.setInt(11, entrasale.getEs_usuario());

			Integer filaAfectada = ps.executeUpdate();
			// Keys are read only when exactly one row was inserted; for example an update count of
			// 1 with a key of 57 returns 57, while a count of 0 leaves the initial 0.
			if (filaAfectada == 1) {
				
				ResultSet rs = ps.getGeneratedKeys();
				
				if (rs.next()) {
					codigoGenerado = rs.getInt(1);
					rs.close();
				}
				
			}

			ps.close();

			// A result of 0 therefore means no key was obtained, so callers should not treat it as
			// a real id.
			return codigoGenerado;
	}
	
	/**
	 * Returns the highest es_id in entrasale_repuestos, or 0 on an empty table or on error.
	 */
	public static int ultimoCodRepuesto(){
		String query = null;
		int ultimo = 0;
		
		try {
			DB.conecta();
			// MAX gives a single row; on an empty table it is SQL NULL, which getInt reads as 0.
			query = "select max(es_id) as codigo from entrasale_repuestos";
			DB.executeSQLQuery(query);
				// The loop runs at most once for this aggregate, so ultimo ends as that single
				// value.
				while(DB.resultset.next()){
					ultimo = DB.resultset.getInt("codigo");
				}
			}catch(Exception e){
			// Errors are shown in a dialog rather than thrown, and the 0 returned is
			// indistinguishable from an empty table.
			JOptionPane.showMessageDialog(null, "Error al buscar ultimo codigo " +e);
			return 0;
			}finally{
			DB.desconecta();
			}
		return ultimo;
	}
	
	/**
	 * Writes to entrasale_pintura, whose columns use the esp_ prefix while values still come from
	 * the es_ getters of EntrasaleVO.
	 */
	public static boolean insertPintura(EntrasaleVO entrasalepintura) {
		try {
			DB.conecta();
			String insert = "INSERT INTO entrasale_pintura"
					+ "(esp_origen,esp_descripcion,esp_moneda,esp_debito,esp_credito,esp_pc,esp_fecha,esp_hora,esp_borrado,esp_venta,esp_usuario,esp_codigo_operacion,esp_tipo"
					+ ")" + "values"
					+ "( ?,?,?,?,?,?,?,?,?,?,?,?,?)";

			DB.executeSqlPs(insert);
			if (DB.stmt != null) {
				// Thirteen parameters: the eleven used by insertRepuesto, then operation code and
				// type at positions 12 and 13.
				DB.stmt.setString(1, entrasalepintura.getEs_origen());
				DB.stmt.setString(2, entrasalepintura.getEs_descripcion());
				DB.stmt.setInt(3, entrasalepintura.getEs_moneda());
				DB.stmt.setDouble(4, entrasalepintura.getEs_debito());
				DB.stmt.setDouble(5, entrasalepintura.getEs_credito());
				DB.stmt.setString(6, entrasalepintura.getEs_pc());
				DB.stmt.setString(7, entrasalepintura.getEs_fecha());
				DB.stmt.setString(8, entrasalepintura.getEs_hora());
				DB.stmt.setInt(9, entrasalepintura.getEs_borrado());
				DB.stmt.setInt(10, entrasalepintura.getEs_venta());
				DB.stmt.setInt(11, entrasalepintura.getEs_usuario());
				DB.stmt.setInt(12, entrasalepintura.getEs_codigo_operacion());
				DB.stmt.setInt(13, entrasalepintura.getEs_tipo());
				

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
	 * Same thirteen columns as insertPintura but on the caller's connection, with exceptions
	 * passed up.
	 */
	public static void insertPinturaConnection(Connection con,EntrasaleVO entrasalepintura) throws Exception {
		
			String insert = "INSERT INTO entrasale_pintura(esp_origen,esp_descripcion,esp_moneda,esp_debito,esp_credito,esp_pc,esp_fecha,esp_hora,esp_borrado,esp_venta,esp_usuario,esp_codigo_operacion,esp_tipo)values( ?,?,?,?,?,?,?,?,?,?,?,?,?)";
			PreparedStatement ps = con.prepareStatement(insert);
			
			ps.setString(1, entrasalepintura.getEs_origen());
			ps.setString(2, entrasalepintura.getEs_descripcion());
			ps.setInt(3, entrasalepintura.getEs_moneda());
			ps.setDouble(4, entrasalepintura.getEs_debito());
			ps.setDouble(5, entrasalepintura.getEs_credito());
			ps.setString(6, entrasalepintura.getEs_pc());
			ps.setString(7, entrasalepintura.getEs_fecha());
			ps.setString(8, entrasalepintura.getEs_hora());
			ps.setInt(9, entrasalepintura.getEs_borrado());
			ps.setInt(10, entrasalepintura.getEs_venta());
			ps.setInt(11, entrasalepintura.getEs_usuario());
			ps.setInt(12, entrasalepintura.getEs_codigo_operacion());
			ps.setInt(13, entrasalepintura.getEs_tipo());
			
			ps.executeUpdate();
			ps.close();
	}

	/**
	 * Same flow as insertEquipamientos, targeting entrasale_mrperez: returns the generated key, or
	 * 0 if the row count was not 1 or no key came back.
	 */
	public static Integer insertMrperez(Connection con, EntrasaleVO entrasale) throws Exception {
		Integer codigoGenerado = 0;
		String sql = "INSERT INTO entrasale_mrperez"
				+ "(es_origen,es_descripcion,es_moneda,es_debito,es_credito,es_pc,es_fecha,es_hora,es_borrado, es_venta, es_usuario )"
				+ "values"
				+ "( ?,?,?,?,?,?,?,?,?,?,?)";
		
		PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);

		ps.setString(1, entrasale.getEs_origen());
		ps.setString(2, entrasale.getEs_descripcion());
		ps.setInt(3, entrasale.getEs_moneda());
		ps.setDouble(4, entrasale.getEs_debito());
		ps.setDouble(5, entrasale.getEs_credito());
		ps.setString(6, entrasale.getEs_pc());
		ps.setString(7, entrasale.getEs_fecha());
		ps.setString(8, entrasale.getEs_hora());
		ps.setInt(9, entrasale.getEs_borrado());
		ps.setInt(10, entrasale.getEs_venta());
		ps.setInt(11, entrasale.getEs_usuario());

		Integer filaAfectada = ps.executeUpdate();
		if (filaAfectada == 1) {
			
			ResultSet rs = ps.getGeneratedKeys();
			
			if (rs.next()) {
				codigoGenerado = rs.getInt(1);
				rs.close();
			}
			
		}

		ps.close();

		return codigoGenerado;
}
	
	/**
	 * Inserts into entrasale_sucursal with the till number as a twelfth column and returns the
	 * generated key, or 0.
	 */
	public static Integer insertCajaSucursal(Connection con, EntrasaleVO entrasale) throws Exception {
		Integer codigoGenerado = 0;
		String sql = "INSERT INTO entrasale_sucursal"
				+ "(es_origen,es_descripcion,es_moneda,es_debito,es_credito,es_pc,es_fecha,es_hora,es_borrado, es_venta, es_usuario, es_caja)"
				+ "values"
				+ "( ?,?,?,?,?,?,?,?,?,?,?,?)";
		
		PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);

		ps.setString(1, entrasale.getEs_origen());
		ps.setString(2, entrasale.getEs_descripcion());
		ps.setInt(3, entrasale.getEs_moneda());
		ps.setDouble(4, entrasale.getEs_debito());
		ps.setDouble(5, entrasale.getEs_credito());
		ps.setString(6, entrasale.getEs_pc());
		ps.setString(7, entrasale.getEs_fecha());
		ps.setString(8, entrasale.getEs_hora());
		ps.setInt(9, entrasale.getEs_borrado());
		ps.setInt(10, entrasale.getEs_venta());
		ps.setInt(11, entrasale.getEs_usuario());
		// es_caja is the only column beyond the eleven shared with insertRepuesto.
		ps.setInt(12, entrasale.getEs_caja());

		Integer filaAfectada = ps.executeUpdate();
		if (filaAfectada == 1) {
			
			ResultSet rs = ps.getGeneratedKeys();
			
			if (rs.next()) {
				codigoGenerado = rs.getInt(1);
				rs.close();
			}
			
		}

		ps.close();

		return codigoGenerado;
}
	
	/**
	 * Same table as insertCajaSucursal with two more columns, es_cajero and es_gasto, and the same
	 * generated key handling.
	 */
	public static Integer insertCajaSucursalSenha(Connection con, EntrasaleVO entrasale) throws Exception {
		Integer codigoGenerado = 0;
		String sql = "INSERT INTO entrasale_sucursal"
				+ "(es_origen,es_descripcion,es_moneda,es_debito,es_credito,es_pc,es_fecha,es_hora,es_borrado, es_venta, es_usuario, es_caja,es_cajero,es_gasto)"
				+ "values"
				+ "( ?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		
		PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);

		ps.setString(1, entrasale.getEs_origen());
		ps.setString(2, entrasale.getEs_descripcion());
		ps.setInt(3, entrasale.getEs_moneda());
		ps.setDouble(4, entrasale.getEs_debito());
		ps.setDouble(5, entrasale.getEs_credito());
		ps.setString(6, entrasale.getEs_pc());
		ps.setString(7, entrasale.getEs_fecha());
		ps.setString(8, entrasale.getEs_hora());
		ps.setInt(9, entrasale.getEs_borrado());
		ps.setInt(10, entrasale.getEs_venta());
		ps.setInt(11, entrasale.getEs_usuario());
		ps.setInt(12, entrasale.getEs_caja());
		// es_cajero is filled from getEs_operador, not from a getter of the same name.
		ps.setInt(13, entrasale.getEs_operador());
		// es_gasto is not taken from the VO; every row written here stores the constant -1.
		ps.setInt(14, -1);

		Integer filaAfectada = ps.executeUpdate();
		if (filaAfectada == 1) {
			
			ResultSet rs = ps.getGeneratedKeys();
			
			if (rs.next()) {
				codigoGenerado = rs.getInt(1);
				rs.close();
			}
			
		}

		ps.close();

		return codigoGenerado;
}
	
	/**
	 * Returns the balance of entrasale_sucursal for one user as total debits minus total credits
	 * over rows whose es_borrado is 0.
	 */
	public static double consultarCajaSucursal(int usuario){
		Connection con = null;
		double saldo = 0;
		try{
			con = Conexion.conectar();
			new EntrasaleVO();
			
			// Example: live rows with debits 500 and 200 and credits 150 and 0 give 700 minus 150,
			// so 550.
			String consulta = "SELECT sum(es_debito) - sum(es_credito) as saldo  FROM entrasale_sucursal where es_borrado = 0 and es_usuario="+usuario ;
		
				
			// Uses its own connection from Conexion rather than the shared DB session.
			ResultSet rs = con.prepareStatement(consulta).executeQuery();
			
			System.out.println("consulta caja : "+ consulta);
			while (rs.next()){

				// With no matching rows the SUMs are NULL and getDouble reads that as 0, so the
				// balance is 0.
				saldo = rs.getDouble("saldo");
			}
			
			rs.close();

			con.close();
			
			return saldo;
		}catch(Exception e){
			// Any failure also yields 0, so a zero balance cannot be told apart from an error.
			return 0;
		}
	}

	/**
	 * Same eleven columns as insertRepuesto, into entrasale_chile, with the open, bind, execute
	 * and disconnect pattern of insert.
	 */
	public static boolean insertChile(EntrasaleVO entrasale) {
		try {
			DB.conecta();
			String insert = "INSERT INTO entrasale_chile "
					+ "(es_origen,es_descripcion,es_moneda,es_debito,es_credito,es_pc,es_fecha,es_hora,es_borrado, es_venta, es_usuario "
					+ ")"
					+ "values"
					+ "( ?,?,?,?,?,?,?,?,?,?,?)";

			DB.executeSqlPs(insert);
			if (DB.stmt != null) {
				DB.stmt.setString(1, entrasale.getEs_origen());
				DB.stmt.setString(2, entrasale.getEs_descripcion());
				DB.stmt.setInt(3, entrasale.getEs_moneda());
				DB.stmt.setDouble(4, entrasale.getEs_debito());
				DB.stmt.setDouble(5, entrasale.getEs_credito());
				DB.stmt.setString(6, entrasale.getEs_pc());
				DB.stmt.setString(7, entrasale.getEs_fecha());
				DB.stmt.setString(8, entrasale.getEs_hora());
				DB.stmt.setInt(9, entrasale.getEs_borrado());
				DB.stmt.setInt(10, entrasale.getEs_venta());
				DB.stmt.setInt(11, entrasale.getEs_usuario());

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
	 * insertChile plus es_cierre at position 12.
	 */
	public static boolean insertChileCierre(EntrasaleVO entrasale) {
		try {
			DB.conecta();
			String insert = "INSERT INTO entrasale_chile "
					+ "(es_origen,es_descripcion,es_moneda,es_debito,es_credito,es_pc,es_fecha,es_hora,es_borrado, es_venta, es_usuario, es_cierre "
					+ ")"
					+ "values"
					+ "( ?,?,?,?,?,?,?,?,?,?,?,?)";

			DB.executeSqlPs(insert);
			if (DB.stmt != null) {
				DB.stmt.setString(1, entrasale.getEs_origen());
				DB.stmt.setString(2, entrasale.getEs_descripcion());
				DB.stmt.setInt(3, entrasale.getEs_moneda());
				DB.stmt.setDouble(4, entrasale.getEs_debito());
				DB.stmt.setDouble(5, entrasale.getEs_credito());
				DB.stmt.setString(6, entrasale.getEs_pc());
				DB.stmt.setString(7, entrasale.getEs_fecha());
				DB.stmt.setString(8, entrasale.getEs_hora());
				DB.stmt.setInt(9, entrasale.getEs_borrado());
				DB.stmt.setInt(10, entrasale.getEs_venta());
				DB.stmt.setInt(11, entrasale.getEs_usuario());
				DB.stmt.setInt(12, entrasale.getEs_cierre());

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
