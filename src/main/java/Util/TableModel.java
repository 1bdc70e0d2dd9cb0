package Util;

import javax.swing.table.DefaultTableModel;

/** Modelo de las tablas de listado: sus celdas no se editan. */
public class TableModel extends DefaultTableModel {

    @Override
    public boolean isCellEditable(int row, int column) {
        return false;
    }
}
