package Util;

import javax.swing.Timer;

/** Ejecuta una tarea cuando se deja de escribir por el tiempo dado; una nueva llamada reemplaza a la anterior. */
public class Retraso {

    private Timer timer;

    public void ejecutarConRetraso(Runnable tarea, long milisegundos) {
        if (timer != null) {
            timer.stop();
        }
        timer = new Timer((int) milisegundos, e -> tarea.run());
        timer.setRepeats(false);
        timer.start();
    }
}
