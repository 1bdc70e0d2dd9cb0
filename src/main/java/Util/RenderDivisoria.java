package Util;

import java.awt.Color;
import java.awt.Component;
import javax.swing.BorderFactory;
import javax.swing.JTable;

/** Cuotas coloreadas como RenderCuota, con una linea divisoria donde las pagadas dan paso a las pendientes. */
public class RenderDivisoria extends RenderCuota {

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        if (row > 0 && tiene(table, row - 1, "PAGADO") && tiene(table, row, "PENDIENTE")) {
            setBorder(BorderFactory.createMatteBorder(2, 0, 0, 0, Color.DARK_GRAY));
        }
        return this;
    }
}
