package formularios.PreVentas;

import Util.RenderGenerico;

import java.awt.Color;

import javax.swing.JTable;

// creditos en proceso: pendientes de pago en amarillo, comision ya cobrada en verde, ventas de terceros en celeste
public class RenderDepositos extends RenderGenerico {

    private static final Color AMARILLO = new Color(255, 245, 180);
    private static final Color CELESTE = new Color(200, 225, 255);

    @Override
    protected Color colorFila(JTable table, int row) {
        if (tiene(table, row, "COMISION COBRADA")) {
            return VERDE;
        }
        if (tiene(table, row, "PENDIENTE PAGO")) {
            return AMARILLO;
        }
        return tiene(table, row, "VENTA TERCERO") ? CELESTE : null;
    }
}
