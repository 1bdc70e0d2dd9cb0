package Util;

import java.awt.Frame;
import javax.swing.Timer;

/** Aviso "Cargando..." que se cierra solo despues de los segundos indicados. */
public class Cargando extends FormCargando {

    public Cargando(Frame parent, boolean modal, int segundos) {
        super(parent, modal);
        Timer t = new Timer(segundos * 1000, e -> dispose());
        t.setRepeats(false);
        t.start();
    }
}
