/*
 * Writes spare-part types to table tipo_repuesto with the same static DB sequence: connect,
 * prepare, execute, disconnect. Each method returns false when the prepared statement is missing
 * or any exception occurs. Update and delete target the row whose tr_id is passed in, and delete
 * only sets tr_borrado to 1.
 */
package Controler;

import Model.Tipo_repuestoVO;

import jdbc.DB;

public class DAOTipo_repuesto {

	public static boolean insert(Tipo_repuestoVO tipo_repuesto) {

		try {

			DB.conecta();
			String insert = "INSERT INTO tipo_repuesto (tr_descripcion )" + "values( ?)";
			DB.executeSqlPs(insert);
			if (DB.stmt == null)
				return false;
			DB.stmt.setString(1, tipo_repuesto.getTr_descripcion());
			DB.stmt.executeUpdate();
			return true;

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			DB.desconecta();
		}
	}

	public static boolean modify(Tipo_repuestoVO tipo_repuesto, int id) {
		try {
			DB.conecta();
			String modify = "UPDATE tipo_repuesto SET tr_descripcion=? WHERE tr_id = "+id ;
			DB.executeSqlPs(modify);
			if (DB.stmt == null)
				return false;
			
			// Prints the SQL text, with the id already inserted, to standard output.
			System.out.println(modify);
			
			// Only updates normalize the text: "  filtro " is stored as "FILTRO", while insert
			// keeps the description as given. A null description throws here, and the method
			// returns false.
			DB.stmt.setString(1, tipo_repuesto.getTr_descripcion().trim().toUpperCase());
			DB.stmt.executeUpdate();
			return true;

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			DB.desconecta();
		}
	}

	public static boolean delete(int id) {

		try {
			DB.conecta();
			String modify = "UPDATE tipo_repuesto SET tr_borrado=1 WHERE tr_id = "+id;
			DB.executeSqlPs(modify);
			if (DB.stmt == null)
				return false;
			DB.stmt.executeUpdate();
			return true;

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			DB.desconecta();
		}
	}

}
