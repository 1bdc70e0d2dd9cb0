/*
 * On-screen keyboard for typing a search text. Each key button appends its character to
 * txtBuscador, and BORRAR and ESPACIO remove or add one character. Accepting stores the trimmed
 * text in the public detalle field and closes the dialog. Cancelling closes without touching
 * detalle. On opening, detalle is reset to whatever txtBuscador already holds, so a caller can
 * preload the field, show the dialog, and read detalle afterwards, getting the preloaded text back
 * on cancel.
 */
package formularios.ImprimirContratos;

import java.awt.event.KeyEvent;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// teclado en pantalla para la busqueda por nombre; el texto aceptado queda en detalle
public class FormQueryTeclado extends javax.swing.JDialog {

    /**
     * Read by the caller once the dialog has closed. It holds the text accepted with BUSCAR or,
     * after a cancel, the text the field had when the window opened.
     */
    public String detalle = "";
    /**
     * Each string is one keyboard row and each character becomes one button.
     */
    private static final String[] FILAS = {"1234567890", "QWERTYUIOP", "ASDFGHJKLÑ", "ZXCVBNM"};

    public FormQueryTeclado(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {

        txtBuscador = new javax.swing.JTextField();
        btnBorrar = new javax.swing.JButton();
        btnEspacio = new javax.swing.JButton();
        btnAceptar = new javax.swing.JButton();
        btnCancelar = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Buscar");
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                // Without this reset, a cancel would hand back the result of an earlier use of the
                // same instance.
                detalle = txtBuscador.getText();
            }
        });
        getContentPane().setLayout(new AbsoluteLayout());

        txtBuscador.setFont(new java.awt.Font("Roboto", 1, 20)); // NOI18N
        txtBuscador.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                botonGen(evt);
            }
        });
        getContentPane().add(txtBuscador, new AbsoluteConstraints(10, 10, 650, 45));

        for (int f = 0; f < FILAS.length; f++) {
            for (int c = 0; c < FILAS[f].length(); c++) {
                // Takes one character, so "Ñ" becomes its own key.
                String letra = FILAS[f].substring(c, c + 1);
                javax.swing.JButton tecla = new javax.swing.JButton(letra);
                tecla.setFont(new java.awt.Font("Roboto", 1, 18)); // NOI18N
                // Each lambda captures its own letra, so every button appends its own character.
                tecla.addActionListener(evt -> txtBuscador.setText(txtBuscador.getText() + letra));
                // Each row is shifted 20 px right and 60 px down. Q (f=1, c=0) lands at x=30,
                // y=125, and M (f=3, c=6) at x=460, y=245, left of BORRAR at x=520.
                getContentPane().add(tecla, new AbsoluteConstraints(10 + f * 20 + c * 65, 65 + f * 60, 60, 55));
            }
        }

        btnBorrar.setFont(new java.awt.Font("Roboto", 1, 14)); // NOI18N
        btnBorrar.setText("BORRAR");
        btnBorrar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                String texto = txtBuscador.getText();
                // The length check keeps an empty field from failing in substring.
                if (texto.length() > 0) {
                    txtBuscador.setText(texto.substring(0, texto.length() - 1));
                }
            }
        });
        getContentPane().add(btnBorrar, new AbsoluteConstraints(520, 245, 140, 55));

        btnEspacio.setFont(new java.awt.Font("Roboto", 1, 14)); // NOI18N
        btnEspacio.setText("ESPACIO");
        btnEspacio.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtBuscador.setText(txtBuscador.getText() + " ");
            }
        });
        getContentPane().add(btnEspacio, new AbsoluteConstraints(140, 310, 390, 55));

        btnAceptar.setFont(new java.awt.Font("Roboto", 1, 14)); // NOI18N
        btnAceptar.setText("Enter: BUSCAR");
        btnAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Surrounding spaces, such as a trailing ESPACIO, are trimmed off the returned
                // text.
                detalle = txtBuscador.getText().trim();
                dispose();
            }
        });
        getContentPane().add(btnAceptar, new AbsoluteConstraints(10, 375, 320, 50));

        btnCancelar.setFont(new java.awt.Font("Roboto", 1, 14)); // NOI18N
        btnCancelar.setText("Esc: Cancelar");
        btnCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnCancelar, new AbsoluteConstraints(340, 375, 320, 50));

        setSize(new java.awt.Dimension(685, 470));
        setLocationRelativeTo(null);
    }

    /**
     * Only txtBuscador has this listener. Once a key button has been clicked and taken focus,
     * Enter and Escape no longer reach this method.
     */
    private void botonGen(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            btnAceptar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            btnCancelar.doClick();
        }
    }

    private javax.swing.JButton btnAceptar;
    private javax.swing.JButton btnBorrar;
    private javax.swing.JButton btnCancelar;
    private javax.swing.JButton btnEspacio;
    public javax.swing.JTextField txtBuscador;
}
