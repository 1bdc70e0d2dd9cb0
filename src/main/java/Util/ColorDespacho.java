/*
 * Alternates row colors by group. A new group starts wherever column index 2 differs from the row
 * above, groups alternate between the inherited PAR and GRUPO, and a row whose column 0 equals
 * TOTALES gets TOTAL and bold text.
 */
package Util;

import java.awt.Color;
import java.awt.Font;
import javax.swing.JTable;
import java.awt.Component;

/** Listado de despachos: cada despacho (columna ORDEN) con su color alterno; la fila Totales en negrita. */
public class ColorDespacho extends RenderGenerico {

    private static final Color GRUPO = new Color(255, 243, 205);
    private static final Color TOTAL = new Color(255, 230, 150);

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        // The font is set on every call because this one component renders every cell.
        setFont(getFont().deriveFont(texto(table, row, 0).equals("TOTALES") ? Font.BOLD : Font.PLAIN));
        return this;
    }

    @Override
    protected Color colorFila(JTable table, int row) {
        if (texto(table, row, 0).equals("TOTALES")) {
            return TOTAL;
        }
        // Counts changes in column 2 from the top down to this row. Column 2 values A, A, B, B, C
        // give counts 0, 0, 1, 1, 2, so rows 2 and 3 get GRUPO.
        int grupos = 0;
        for (int r = 1; r <= row; r++) {
            if (!texto(table, r, 2).equals(texto(table, r - 1, 2))) {
                grupos++;
            }
        }
        return grupos % 2 == 0 ? PAR : GRUPO;
    }
}
