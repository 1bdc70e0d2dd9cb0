/*
 * Shows an exception in an error dialog, using toString when it has no message.
 */
package utilidades;

import java.awt.Component;
import javax.swing.JOptionPane;

public class MessageDialog {

    public static void showError(Component padre, Exception e) {
        JOptionPane.showMessageDialog(padre, "Error: " + (e.getMessage() != null ? e.getMessage() : e.toString()), "Error", JOptionPane.ERROR_MESSAGE);
    }
}
