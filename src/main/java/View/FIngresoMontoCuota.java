/*
 * Reuses the FIngresoMontoVenta amount dialog, changing only its title and heading.
 */
package View;

import CalvoFen.FIngresoMontoVenta;

public class FIngresoMontoCuota extends FIngresoMontoVenta {

    public FIngresoMontoCuota(java.awt.Window parent, boolean modal) {
        super(parent, modal);
        setTitle("Monto de Cuota");
        lbltitulo.setText("MONTO DE LA CUOTA");
    }
}
