package formularios;

import View.FBuscaVehiculos;

// buscador de vehiculos para chapa; presupuesto 2: el chasis elegido pasa al presupuesto de chapa
public class FBuscaVehiculosChapa extends FBuscaVehiculos {

    public static int presupuesto = 0;

    public FBuscaVehiculosChapa(java.awt.Frame parent, boolean modal) {
        super(parent, modal, 0);
        setTitle("Buscar Vehiculos - Chapa");
    }

    @Override
    protected void devolver(String chasis, String detalle) {
        if (presupuesto == 2) {
            FormPresupuestoChapa.comboChasis.addItem(chasis);
            FormPresupuestoChapa.comboChasis.setSelectedItem(chasis);
            FormPresupuestoChapa.comboChasis.requestFocus();
        }
    }
}
