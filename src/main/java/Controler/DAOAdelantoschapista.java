/*
 * Reads one employee's advances between two dates and returns moneda and monto for each row, in id
 * order.
 */
package Controler;

import Model.AdelantoschapistaVO;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import jdbc.DBHVN;

public class DAOAdelantoschapista {

    public static List<AdelantoschapistaVO> listarAdelantoElnoNix(String desde, String hasta, int funcionario) {
        List<AdelantoschapistaVO> lista = new ArrayList<>();
        try {
            DBHVN.conecta();
            // The SQL is built as text. The employee number is an int, and each date has its
            // single quotes doubled before being quoted. fecha is converted with to_date, so both
            // bounds must be dd/MM/yyyy, and between includes both ends. On error a message is
            // shown and the rows read so far are returned; desconecta runs in every case.
            String sql = "select moneda, monto from adelantoschapista where borrado = 0 and funcionario = " + funcionario
                    + " and to_date(fecha, 'dd/MM/yyyy') between to_date('" + desde.replace("'", "''") + "', 'dd/MM/yyyy')"
                    + " and to_date('" + hasta.replace("'", "''") + "', 'dd/MM/yyyy') order by id";
            DBHVN.executeSQLQuery(sql);
            while (DBHVN.resultset.next()) {
                AdelantoschapistaVO adelanto = new AdelantoschapistaVO();
                adelanto.setMoneda(DBHVN.resultset.getInt("moneda"));
                adelanto.setMonto(DBHVN.resultset.getDouble("monto"));
                lista.add(adelanto);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al listar adelantos " + ex);
        } finally {
            DBHVN.desconecta();
        }
        return lista;
    }
}
