/*
 * Stores expense-paint types in table tip_gasto_pintura through the shared static DB helper. Each
 * method opens the connection with DB.conecta and builds its SQL. It runs the SQL through
 * DB.executeSqlPs or DB.executeSQLQuery, then reads DB.stmt or DB.resultset. Every method closes
 * the connection with DB.desconecta in its finally block. Write methods return a boolean and print
 * failures to the console, while reads show a Swing dialog on failure and return null.
 */
package Controler;

import Model.Tipo_Gasto_PinturaVO;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import jdbc.DB;

public class DAOTip_gasto_pintura {

	public static boolean insert(Tipo_Gasto_PinturaVO tip_gasto_pintura) {

		try {

			DB.conecta();
			// Only the description is bound here; the insert never supplies t_codigo.
			String insert = "INSERT INTO tip_gasto_pintura (t_descripcion )" + "values( ?)";
			DB.executeSqlPs(insert);
			// executeSqlPs leaves its prepared statement in DB.stmt. If that is null there is
			// nothing to bind, so the insert reports false.
			if (DB.stmt == null)
				return false;
			DB.stmt.setString(1, tip_gasto_pintura.getT_descripcion());
			DB.stmt.executeUpdate();
			return true;

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			DB.desconecta();
		}
	}

	public static boolean modify(Tipo_Gasto_PinturaVO tip_gasto_pintura) {

		try {
			DB.conecta();
			// The code is joined straight into the SQL text, so only the description is bound as
			// parameter 1. For code 7 the text ends "WHERE t_codigo = 7".
			String modify = "UPDATE tip_gasto_pintura SET t_descripcion=? WHERE t_codigo = "
					+ tip_gasto_pintura.getT_codigo();
			DB.executeSqlPs(modify);
			if (DB.stmt == null)
				return false;
			DB.stmt.setString(1, tip_gasto_pintura.getT_descripcion());
			DB.stmt.executeUpdate();
			return true;

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			DB.desconecta();
		}
	}

	public static boolean delete(Tipo_Gasto_PinturaVO tip_gasto_pintura) {

		try {
			DB.conecta();
			// Deletion is logical: the row stays and t_borrado is set to 1. There is no parameter
			// to bind before executeUpdate.
			String modify = "UPDATE tip_gasto_pintura SET t_borrado=1 WHERE t_codigo = "
					+ tip_gasto_pintura.getT_codigo();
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

	public static Tipo_Gasto_PinturaVO buscaTipo(int codigo) {
		try {
			DB.conecta();
			String busca = "select * from tip_gasto_pintura where t_codigo=" + codigo;
			DB.executeSQLQuery(busca);

			// The object is created before the loop, so a code with no matching row yields this
			// empty object rather than null. If several rows matched, the last row's values
			// remain.
			Tipo_Gasto_PinturaVO tipogasto = new Tipo_Gasto_PinturaVO();
			while (DB.resultset.next()) {
				tipogasto.setT_codigo(DB.resultset.getInt("t_codigo"));
				tipogasto.setT_descripcion(DB.resultset.getString("t_descripcion"));
				tipogasto.setT_borrado(DB.resultset.getInt("t_borrado"));
			}

			return tipogasto;

		} catch (Exception e) {
			javax.swing.JOptionPane.showMessageDialog(null, "Error al buscar GASTO !!! " + e);
		} finally {
			DB.desconecta();
		}

		// This is reached only after an exception, once the dialog has been shown and the
		// connection closed.
		return null;
	}
	
	public static List<Tipo_Gasto_PinturaVO> listar() {
		try {
			List<Tipo_Gasto_PinturaVO> lista = new ArrayList<Tipo_Gasto_PinturaVO>();
			DB.conecta();
			String busca = "select * from tip_gasto_pintura";
			DB.executeSQLQuery(busca);
			// There is no WHERE clause, so rows flagged t_borrado=1 are listed too, and t_borrado
			// is left unset on each item.
			while (DB.resultset.next()) {
				Tipo_Gasto_PinturaVO tipogasto = new Tipo_Gasto_PinturaVO();
				tipogasto.setT_codigo(DB.resultset.getInt("t_codigo"));
				tipogasto.setT_descripcion(DB.resultset.getString("t_descripcion"));
				lista.add(tipogasto);
			}
			return lista;
		}
		catch (Exception e) {
			javax.swing.JOptionPane.showMessageDialog(null, "Error al buscar Tipo Gasto !!! " + e);
		} finally {
			DB.desconecta();
		}
		return null;
	}

}
