package Util;

import java.awt.Color;
import javax.swing.JTable;

/** Clientes morosos en rojo: fila MOROSO o con dias de atraso (columna ATRASO/DIAS) mayores a cero. */
public class RenderMoroso extends RenderGenerico {

    @Override
    protected Color colorFila(JTable table, int row) {
        if (tiene(table, row, "MOROSO")) {
            return ROJO;
        }
        for (int c = 0; c < table.getColumnCount(); c++) {
            String col = table.getColumnName(c).toUpperCase();
            if ((col.contains("ATRASO") || col.contains("DIAS")) && texto(table, row, c).matches("\\d+") && Integer.parseInt(texto(table, row, c)) > 0) {
                return ROJO;
            }
        }
        return super.colorFila(table, row);
    }
}
