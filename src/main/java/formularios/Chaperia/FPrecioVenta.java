/*
 * Reuses the FIngresoMontoVenta input dialog, changing only its window title and heading to the
 * sale price.
 */
package formularios.Chaperia;

import CalvoFen.FIngresoMontoVenta;

public class FPrecioVenta extends FIngresoMontoVenta {

    public FPrecioVenta(java.awt.Window parent, boolean modal) {
        super(parent, modal);
        setTitle("Precio de Venta");
        lbltitulo.setText("PRECIO DE VENTA");
    }
}
