/*
 * Builds a small Si/No dialog around a message and records which answer closed it. Both buttons,
 * Enter (through the default button) and Escape go through cerrar, which stores the status and
 * then disposes the dialog. Closing from the title bar disposes it without touching the status.
 * When modal is true, setVisible(true) blocks until the dialog closes, so the caller reads
 * getReturnStatus afterwards.
 */
package Util;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.KeyEvent;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

/** Pregunta Si/No modal; getReturnStatus() es RET_OK (1) si se eligio Si. */
public class DialogoAviso extends JDialog {

    public static final int RET_CANCEL = 0;
    public static final int RET_OK = 1;
    /**
     * Starts as RET_CANCEL, so a dialog closed from the title bar reports the No answer.
     */
    private int returnStatus = RET_CANCEL;

    public DialogoAviso(Window parent, boolean modal, String mensaje) {
        super(parent, "Aviso", modal ? ModalityType.APPLICATION_MODAL : ModalityType.MODELESS);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // The message is wrapped in HTML, so any tags in it are rendered, and a literal < or & in
        // it must be escaped.
        JLabel lbl = new JLabel("<html><center>" + mensaje + "</center></html>", SwingConstants.CENTER);
        lbl.setFont(new Font("Tahoma", Font.BOLD, 14));
        lbl.setBorder(BorderFactory.createEmptyBorder(20, 25, 15, 25));
        JButton si = new JButton("Si");
        JButton no = new JButton("No");
        si.addActionListener(e -> cerrar(RET_OK));
        no.addActionListener(e -> cerrar(RET_CANCEL));
        JPanel botones = new JPanel(new FlowLayout(FlowLayout.CENTER, 15, 10));
        botones.add(si);
        botones.add(no);
        getContentPane().add(lbl, BorderLayout.CENTER);
        getContentPane().add(botones, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(si);
        getRootPane().registerKeyboardAction(e -> cerrar(RET_CANCEL), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
        pack();
        setLocationRelativeTo(parent);
    }

    public int getReturnStatus() {
        return returnStatus;
    }

    private void cerrar(int estado) {
        returnStatus = estado;
        dispose();
    }
}
