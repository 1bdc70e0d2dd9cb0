package Util;

import java.awt.Color;
import java.util.Date;
import javax.swing.JTable;

/** Cuotas: PAGADO en verde, PENDIENTE con vencimiento pasado en rojo. */
public class RenderCuota extends RenderGenerico {

    private static final utLib UT = new utLib();

    @Override
    protected Color colorFila(JTable table, int row) {
        if (tiene(table, row, "PAGADO", "PAGADA", "CANCELADO")) {
            return VERDE;
        }
        return tiene(table, row, "PENDIENTE") && vencida(table, row) ? ROJO : super.colorFila(table, row);
    }

    /** alguna fecha dd/MM/yyyy de la fila es anterior a hoy */
    private static boolean vencida(JTable table, int row) {
        for (int c = 0; c < table.getColumnCount(); c++) {
            Date f = UT.stringData(texto(table, row, c));
            if (f != null && UT.comparaFecha(f, new Date()) > 0) {
                return true;
            }
        }
        return false;
    }
}
