/*
 * A table cell renderer that colors each cell by its row. A selected cell gets the selection
 * color; otherwise it gets the state color from colorFila, or else white or light blue by row
 * parity. colorFila is the hook that subclasses override, and tiene and texto compare each
 * uppercased cell of the row against whole state words. The text is always black, and cells
 * holding dot-grouped numbers are right-aligned.
 */
package Util;

import java.awt.Color;
import java.awt.Component;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/** Filas alternadas; las anuladas/rechazadas/canceladas en rojo; los montos alineados a la derecha. */
public class RenderGenerico extends DefaultTableCellRenderer {

    protected static final Color PAR = Color.WHITE;
    protected static final Color IMPAR = new Color(235, 241, 250);
    protected static final Color ROJO = new Color(255, 200, 200);
    protected static final Color VERDE = new Color(200, 240, 200);
    protected static final Color SELECCION = new Color(169, 223, 191);

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        // colorFila runs for every cell, so the whole row is scanned once for each of its cells.
        Color c = colorFila(table, row);
        setBackground(isSelected ? SELECCION : c != null ? c : row % 2 == 0 ? PAR : IMPAR);
        setForeground(Color.BLACK);
        // The pattern matches numbers with dot thousands separators and comma decimals, such as
        // "1.250.000" or "-12,50". A plain "1250" or "12" has no separator and stays left-aligned.
        setHorizontalAlignment(value != null && value.toString().trim().matches("-?\\d{1,3}(\\.\\d{3})*,\\d+|-?\\d{1,3}(\\.\\d{3})+") ? SwingConstants.RIGHT : SwingConstants.LEFT);
        return this;
    }

    /** color de la fila segun su estado; null para el alternado normal */
    protected Color colorFila(JTable table, int row) {
        return tiene(table, row, "ANULADO", "RECHAZADO", "CANCELADO") ? ROJO : null;
    }

    protected static String texto(JTable table, int row, int col) {
        Object v = table.getValueAt(row, col);
        return v == null ? "" : v.toString().trim().toUpperCase();
    }

    /** alguna celda de la fila es uno de los estados */
    protected static boolean tiene(JTable table, int row, String... estados) {
        for (int c = 0; c < table.getColumnCount(); c++) {
            String t = texto(table, row, c);
            for (String e : estados) {
                // Only a whole-cell match counts: "ANULADO" matches, but "ANULADO PARCIAL" does
                // not.
                if (t.equals(e)) {
                    return true;
                }
            }
        }
        return false;
    }
}
