package formularios;

import javax.swing.SwingUtilities;

/** La accion corre en el hilo de eventos, como un clic del usuario: los dialogos modales que abre se muestran desde ahi. */
public final class EnEdt {

    /**
     * The returned Runnable blocks its caller until the action ends on the event thread. Wrapped
     * checked exceptions are rethrown unchecked. It must not itself be run on the event thread,
     * since invokeAndWait refuses that.
     */
    public static Runnable de(Runnable accion) {
        return () -> {
            try {
                SwingUtilities.invokeAndWait(accion);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        };
    }
}
