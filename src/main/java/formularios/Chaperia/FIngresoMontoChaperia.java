/*
 * Reuses the FIngresoMontoVenta input dialog, changing only its window title and heading to a
 * chaperia amount.
 */
package formularios.Chaperia;

import CalvoFen.FIngresoMontoVenta;

public class FIngresoMontoChaperia extends FIngresoMontoVenta {

    public FIngresoMontoChaperia(java.awt.Window parent, boolean modal) {
        super(parent, modal);
        setTitle("Monto Chaperia");
        lbltitulo.setText("MONTO");
    }
}
