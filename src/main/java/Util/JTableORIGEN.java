package Util;

import javax.swing.JTable;

/** Tabla de listado con las columnas dadas sobre un TableModel (celdas no editables). */
public class JTableORIGEN extends JTable {

    public JTableORIGEN(Object[] columnas, Object[][] filas) {
        super(new TableModel());
        ((TableModel) getModel()).setDataVector(filas, columnas);
    }
}
