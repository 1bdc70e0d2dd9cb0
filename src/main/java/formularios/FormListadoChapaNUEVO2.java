package formularios;

// listado de chapas: la liquidacion de chapas (sus callers solo usan monedaString)
public class FormListadoChapaNUEVO2 extends FormChapaLiquidarNew {

    public FormListadoChapaNUEVO2(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
    }
}
