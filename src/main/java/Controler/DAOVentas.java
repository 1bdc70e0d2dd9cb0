/*
 * Fetches one ventas row by nroventa into a VentasVO, copying fecha, chasis, formadepago, moneda,
 * total and cantidadcuota. With no matching row it returns an empty VentasVO. After a failure it
 * shows a dialog and returns null, and DB is disconnected in every case.
 */
package Controler;

import Model.VentasVO;

import javax.swing.JOptionPane;

import jdbc.DB;

public class DAOVentas {

    public static VentasVO buscaVentas(int nroventa) {
        try {
            DB.conecta();
            VentasVO ventas = new VentasVO();
            DB.executeSQLQuery("select * from ventas where nroventa=" + nroventa);
            if (DB.resultset.next()) {
                ventas.setFecha(DB.resultset.getString("fecha"));
                ventas.setChasis(DB.resultset.getString("chasis"));
                ventas.setFormadepago(DB.resultset.getString("formadepago"));
                ventas.setMoneda(DB.resultset.getString("moneda"));
                ventas.setTotal(DB.resultset.getDouble("total"));
                ventas.setCantidadcuota(DB.resultset.getInt("cantidadcuota"));
            }
            return ventas;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar venta " + ex);
            return null;
        } finally {
            DB.desconecta();
        }
    }
}
