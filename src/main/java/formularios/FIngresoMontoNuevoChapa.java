/*
 * Reuses FIngresoMontoVenta unchanged except for its window title and heading label.
 */
package formularios;

import CalvoFen.FIngresoMontoVenta;

public class FIngresoMontoNuevoChapa extends FIngresoMontoVenta {

    public FIngresoMontoNuevoChapa(java.awt.Window parent, boolean modal) {
        super(parent, modal);
        setTitle("Nuevo Monto");
        lbltitulo.setText("NUEVO MONTO");
    }
}
