/*
 * Asks for one date in a dialog and leaves the result in the static field fecha. The constructor
 * clears fecha, so each opening starts empty. The date chooser starts at today, or at the value
 * given to mostrar. Enter or the accept button stores the date formatted by ut.dataString and
 * closes the dialog. Escape or cancel closes it and leaves fecha empty.
 */
package View;

import Util.utGen;

import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// pide una fecha; queda en fecha ("" si se cancela)
public class FIngresoFecha extends javax.swing.JDialog {

    /**
     * Because the field is static, every instance shares it. The caller must read it after the
     * dialog closes and before another instance is built, since the constructor clears it.
     */
    public static String fecha = "";
    private utGen ut = new utGen();

    public FIngresoFecha(java.awt.Window parent, boolean modal) {
        super(parent, modal ? ModalityType.APPLICATION_MODAL : ModalityType.MODELESS);
        fecha = "";
        initComponents();
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        txtFecha = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        btnAceptar = new javax.swing.JButton();
        btnCancelar = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Ingreso de Fecha");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("FECHA");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 260, 25));

        txtFecha.setDate(new java.util.Date());
        txtFecha.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        // Keys are caught on the chooser's editor component, where typing happens, so Enter and
        // Escape work while the date is being edited.
        txtFecha.getDateEditor().getUiComponent().addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                botonGen(evt);
            }
        });
        getContentPane().add(txtFecha, new AbsoluteConstraints(10, 40, 260, 32));

        btnAceptar.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        btnAceptar.setText("Enter: Aceptar");
        btnAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                aceptar();
            }
        });
        getContentPane().add(btnAceptar, new AbsoluteConstraints(10, 85, 125, 30));

        btnCancelar.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        btnCancelar.setText("Esc: Cancelar");
        btnCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnCancelar, new AbsoluteConstraints(145, 85, 125, 30));

        setSize(new java.awt.Dimension(290, 160));
        setLocationRelativeTo(null);
    }

    // muestra la fecha actual de la fila para corregirla
    public void mostrar(String fechaActual) {
        // Expects text that ut.stringData can parse.
        txtFecha.setDate(ut.stringData(fechaActual));
    }

    private void aceptar() {
        // The chooser gives null when the typed text is not a valid date, so accepting is refused
        // and the dialog stays open.
        if (txtFecha.getDate() == null) {
            JOptionPane.showMessageDialog(this, "Ingrese una fecha valida!");
            return;
        }
        fecha = ut.dataString(txtFecha.getDate());
        dispose();
    }

    private void botonGen(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            btnAceptar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            btnCancelar.doClick();
        }
    }

    private javax.swing.JButton btnAceptar;
    private javax.swing.JButton btnCancelar;
    private javax.swing.JLabel jLabel1;
    private com.toedter.calendar.JDateChooser txtFecha;
}
