/*
 * Shows an undecorated "Cargando" box with an indeterminate progress bar until code calls
 * dispose(); the Cargando subclass does this from a one-shot Swing Timer. dispose() sets cerrado
 * before closing, and show() checks it. As a result, a dispose that comes first keeps a later
 * modal setVisible(true) from opening the box and blocking.
 */
package Util;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Window;
import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;

/** Aviso modal "Cargando..." que cierra quien lo abrio (dispose) al terminar su tarea. */
public class FormCargando extends JDialog {

    /**
     * Marked volatile so a write made by dispose on one thread is seen by show on another.
     */
    private volatile boolean cerrado;

    public FormCargando(Window parent, boolean modal) {
        super(parent, modal ? ModalityType.APPLICATION_MODAL : ModalityType.MODELESS);
        setUndecorated(true);
        // With no decorations and DO_NOTHING_ON_CLOSE, only a dispose() call closes the box.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        JLabel lbl = new JLabel("Cargando, aguarde por favor...", SwingConstants.CENTER);
        lbl.setFont(new Font("Tahoma", Font.BOLD, 14));
        JProgressBar barra = new JProgressBar();
        barra.setIndeterminate(true);
        getContentPane().add(lbl, BorderLayout.CENTER);
        getContentPane().add(barra, BorderLayout.SOUTH);
        getRootPane().setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(java.awt.Color.GRAY),
                BorderFactory.createEmptyBorder(15, 20, 15, 20)));
        setSize(320, 90);
        setLocationRelativeTo(parent);
    }

    /** si la tarea termino antes de mostrarlo, no se muestra */
    @Override
    @SuppressWarnings("deprecation")
    public void show() {
        if (!cerrado) {
            super.show();
        }
    }

    @Override
    public void dispose() {
        cerrado = true;
        super.dispose();
    }
}
