package ElnoNix;

import formularios.Repuestos.FormBusMovimientosVentasRepuesto;

// busqueda de ventas de repuestos para reimprimir: la misma pantalla que FormBusMovimientosVentasRepuesto
public class FormBusMovimientosVentas extends FormBusMovimientosVentasRepuesto {

    public FormBusMovimientosVentas(javax.swing.JDialog parent, boolean modal) {
        super(parent, modal);
    }
}
