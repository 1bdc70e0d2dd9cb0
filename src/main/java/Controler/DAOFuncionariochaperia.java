/*
 * Looks up a staff member's cedula by id through DBHVN, which holds its connection and result set
 * in static state. That is why conecta must run before the query, and desconecta sits in finally
 * so it runs even after an error. If no row matches, the returned object has no cedula set.
 */
package Controler;

import Model.FuncionariochaperiaVO;

import javax.swing.JOptionPane;

import jdbc.DBHVN;

public class DAOFuncionariochaperia {

    public static FuncionariochaperiaVO buscaCv(int id) {
        FuncionariochaperiaVO funcionario = new FuncionariochaperiaVO();
        try {
            DBHVN.conecta();
            DBHVN.executeSQLQuery("select cedula from funcionariocvs where id=" + id);
            if (DBHVN.resultset.next()) {
                funcionario.setCedula(DBHVN.resultset.getString("cedula"));
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar funcionario " + ex);
        } finally {
            DBHVN.desconecta();
        }
        return funcionario;
    }
}
