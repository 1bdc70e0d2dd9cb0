/*
 * Helpers that drive Swing screens without a person. responder runs an action while a background
 * thread answers each modal dialog it finds, ventana waits for a window to appear, and campo reads
 * form fields by reflection. dobleClic and tecla deliver input straight to the component, so
 * anything modal they open blocks the calling thread; callers either wrap them in responder or run
 * them on their own thread. contestar, esperar, boton and buscar are the steps the watcher uses to
 * recognise and answer a dialog.
 */
package formularios;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Responde desde la prueba los avisos modales (JOptionPane, DialogoAviso) que abre la accion. */
public final class Avisos {

    /** corre la accion; cada aviso que aparece se contesta "Si"/OK (o "No" si si=false) con texto en los que piden un dato o un archivo */
    public static List<String> responder(boolean si, String texto, Runnable accion) {
        // The watcher thread fills this list with the message, title or label of each dialog it
        // answers, in the order it handles them.
        List<String> vistos = new ArrayList<>();
        Thread t = new Thread(() -> {
            // The loop polls every 80 ms; an interrupt during the sleep ends it through the return
            // below.
            while (!Thread.currentThread().isInterrupted()) {
                for (Window w : Window.getWindows()) {
                    // Hidden and non-modal windows are skipped.
                    if (w instanceof JDialog && w.isShowing() && ((JDialog) w).isModal()) {
                        contestar((JDialog) w, si, texto, vistos);
                    }
                }
                try {
                    Thread.sleep(80);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        // The thread is a daemon so a watcher left running cannot keep the JVM alive.
        t.setDaemon(true);
        t.start();
        try {
            // The action runs on the calling thread; if it opens a modal dialog, it blocks here
            // until the watcher answers it.
            accion.run();
        } finally {
            // The watcher is stopped even when the action throws.
            t.interrupt();
        }
        return vistos;
    }

    /** campo (privado o no, de instancia o estatico) de la pantalla */
    @SuppressWarnings("unchecked")
    public static <T> T campo(Object pantalla, String nombre) throws Exception {
        // getDeclaredField only sees fields declared on the runtime class itself, not inherited
        // ones, and throws NoSuchFieldException for an unknown name.
        java.lang.reflect.Field f = pantalla.getClass().getDeclaredField(nombre);
        f.setAccessible(true);
        // For a static field the instance argument is ignored. The unchecked cast fails only where
        // the caller assigns the value to a wrong type.
        return (T) f.get(pantalla);
    }

    /** la opcion del menu de la ventana principal con ese titulo */
    public static javax.swing.JMenuItem opcion(javax.swing.JFrame principal, String titulo) {
        for (int i = 0; i < principal.getJMenuBar().getMenuCount(); i++) {
            // Only the direct components of each top-level menu are searched, and the first item
            // whose text equals the title wins.
            for (Component c : principal.getJMenuBar().getMenu(i).getMenuComponents()) {
                if (c instanceof javax.swing.JMenuItem && titulo.equals(((javax.swing.JMenuItem) c).getText())) {
                    return (javax.swing.JMenuItem) c;
                }
            }
        }
        throw new AssertionError("no hay opcion " + titulo);
    }

    /** espera a que se muestre una ventana de la clase dada */
    public static <T extends Window> T ventana(Class<T> clase) throws InterruptedException {
        // 100 tries of 50 ms give about five seconds before the method fails.
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                if (clase.isInstance(w) && w.isShowing()) {
                    return clase.cast(w);
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no se mostro " + clase.getSimpleName());
    }

    /** doble clic en la fila del JTable (abre lo que el doble clic abre en otro hilo si es modal) */
    public static void dobleClic(javax.swing.JTable tabla, int fila) {
        tabla.setRowSelectionInterval(fila, fila);
        // The click lands one pixel inside the first cell of the row.
        java.awt.Rectangle r = tabla.getCellRect(fila, 0, true);
        // dispatchEvent runs the listeners synchronously on this thread, here with a click count
        // of 2.
        tabla.dispatchEvent(new java.awt.event.MouseEvent(tabla, java.awt.event.MouseEvent.MOUSE_CLICKED,
                System.currentTimeMillis(), 0, r.x + 1, r.y + 1, 2, false));
    }

    /** pulsa la tecla en el componente: llama a sus KeyListener (pressed y released) */
    public static void tecla(Component c, int codigo) {
        java.awt.event.KeyEvent e = new java.awt.event.KeyEvent(c, java.awt.event.KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, codigo,
                java.awt.event.KeyEvent.CHAR_UNDEFINED);
        // Listeners are called directly, not through the event queue, and get the same event for
        // press and release; keyTyped is never called.
        for (java.awt.event.KeyListener l : c.getKeyListeners()) {
            l.keyPressed(e);
            l.keyReleased(e);
        }
    }

    private static void contestar(JDialog d, boolean si, String texto, List<String> vistos) {
        // JOptionPane dialogs are tried first, then file choosers, then dialogs with a Si or No
        // button; a dialog matching none of these is left unanswered.
        JOptionPane pane = buscar(d.getContentPane(), JOptionPane.class);
        if (pane != null) {
            try {
                Thread.sleep(150); // al mostrarse (componentShown) el JOptionPane vuelve su valor a UNINITIALIZED_VALUE
            } catch (InterruptedException e) {
                return;
            }
            vistos.add(String.valueOf(pane.getMessage()));
            Object[] op = pane.getOptions();
            // The pane is changed on the event dispatch thread.
            SwingUtilities.invokeLater(() -> {
                // The input value fills panes that ask for text, and setting the value closes the
                // pane. With custom options, Si picks the first option and No the second;
                // otherwise the value is OK_OPTION or NO_OPTION.
                pane.setInputValue(texto);
                pane.setValue(op != null ? op[si ? 0 : 1] : (si ? JOptionPane.OK_OPTION : JOptionPane.NO_OPTION));
            });
            // Waiting for the dialog to close keeps the next poll from answering it twice.
            esperar(d);
            return;
        }
        javax.swing.JFileChooser fc = buscar(d.getContentPane(), javax.swing.JFileChooser.class);
        if (fc != null) {
            vistos.add(d.getTitle());
            SwingUtilities.invokeLater(() -> {
                // The chosen file is texto, so callers pass a path whenever a chooser is expected.
                fc.setSelectedFile(new java.io.File(texto));
                fc.approveSelection();
            });
            esperar(d);
            return;
        }
        AbstractButton b = boton(d.getContentPane(), si ? "Si" : "No");
        if (b != null) {
            JLabel l = buscar(d.getContentPane(), JLabel.class);
            // HTML tags are stripped from the first label found; the title is used when the dialog
            // has no label.
            vistos.add(l != null ? l.getText().replaceAll("<[^>]*>", "") : d.getTitle());
            SwingUtilities.invokeLater(b::doClick);
            esperar(d);
        }
    }

    private static void esperar(JDialog d) {
        // At most 250 waits of 20 ms, about five seconds, ending early once the dialog is hidden.
        for (int i = 0; i < 250 && d.isShowing(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored so the watcher loop sees it and stops.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static AbstractButton boton(Container c, String texto) {
        for (Component k : c.getComponents()) {
            // Depth-first search with a case-insensitive match on the button text.
            if (k instanceof AbstractButton && texto.equalsIgnoreCase(((AbstractButton) k).getText())) {
                return (AbstractButton) k;
            }
            if (k instanceof Container) {
                AbstractButton b = boton((Container) k, texto);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    private static <T> T buscar(Container c, Class<T> tipo) {
        for (Component k : c.getComponents()) {
            // Depth-first search; the first component of the requested type wins.
            if (tipo.isInstance(k)) {
                return tipo.cast(k);
            }
            if (k instanceof Container) {
                T r = buscar((Container) k, tipo);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }
}
