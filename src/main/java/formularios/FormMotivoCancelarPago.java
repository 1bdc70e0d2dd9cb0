/*
 * Read-only dialog that shows a block of text passed in through Mostrar. Because the dialog can be
 * modal, Mostrar has to be called before it is made visible, since a modal setVisible(true) blocks
 * until the dialog closes. The button and the Escape key both just dispose it.
 */
package formularios;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// muestra el motivo por el que se bloqueo o cancelo la cuenta (ventacre.venc_anulacion)
public class FormMotivoCancelarPago extends javax.swing.JDialog {

    public FormMotivoCancelarPago(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        txtMotivo = new javax.swing.JTextArea();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Motivo");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel1.setText("MOTIVO DEL BLOQUEO");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 380, 25));

        // The text area is not editable and wraps at word boundaries, so long text stays inside
        // the 380 px wide scroll pane instead of scrolling sideways.
        txtMotivo.setEditable(false);
        txtMotivo.setLineWrap(true);
        txtMotivo.setWrapStyleWord(true);
        jScrollPane1.setViewportView(txtMotivo);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 40, 380, 110));

        btnSalir.setText("Esc: Salir");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        // Registering on the root pane with WHEN_IN_FOCUSED_WINDOW makes Escape close the dialog
        // whichever component has focus, including the text area.
        getRootPane().registerKeyboardAction(e -> dispose(), javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_ESCAPE, 0),
                javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW);
        getContentPane().add(btnSalir, new AbsoluteConstraints(10, 160, 380, 30));

        setSize(new java.awt.Dimension(410, 235));
        setLocationRelativeTo(null);
    }

    public void Mostrar(String motivo) {
        // A null argument shows an empty area instead of failing, and trim drops surrounding
        // padding, so "  ABC  " is shown as "ABC".
        txtMotivo.setText(motivo == null ? "" : motivo.trim());
    }

    private javax.swing.JButton btnSalir;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextArea txtMotivo;
}
