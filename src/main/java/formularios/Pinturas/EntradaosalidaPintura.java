/*
 * Records one cash entry or exit in the paint cash box through DAOEntrasale.insertPintura.
 * pasarDatos must be called before showing, because it sets the mode and the title; without it the
 * mode stays 1 and the title is empty. Saving validates the form and writes the amount as a debit
 * for an entry or a credit for an exit, always in currency 1. The dialog closes only when the
 * insert reports success.
 */
package formularios.Pinturas;

import Controler.DAOEntrasale;

import Model.EntrasaleVO;

import Util.utGen;

import java.awt.event.KeyEvent;
import java.util.Date;

import javax.swing.JOptionPane;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// entrada (1) o salida (2) de dinero de la caja de pintura (entrasale_pintura)
public class EntradaosalidaPintura extends javax.swing.JDialog {

    /**
     * 1 means entry; pasarDatos treats any other value as exit.
     */
    private int tipo = 1;
    private final utGen ut = new utGen();

    public EntradaosalidaPintura(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {

        lblTitulo = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        // Date chooser with dd/MM/yyyy format and a matching input mask; it starts at today's
        // date.
        txtFecha = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        jLabel2 = new javax.swing.JLabel();
        txtDescripcion = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        txtMonto = new javax.swing.JTextField();
        btnGuardar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        lblTitulo.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        lblTitulo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        getContentPane().add(lblTitulo, new AbsoluteConstraints(10, 10, 420, 25));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel1.setText("FECHA");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 50, 100, 25));
        txtFecha.setDate(new Date());
        getContentPane().add(txtFecha, new AbsoluteConstraints(110, 50, 140, 25));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel2.setText("DESCRIPCION");
        getContentPane().add(jLabel2, new AbsoluteConstraints(10, 85, 100, 25));
        // Enter moves on to the amount, and botonGen also runs for every key, so F5, F11 and
        // Escape work here.
        txtDescripcion.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    txtMonto.requestFocus();
                }
                botonGen(evt);
            }
        });
        getContentPane().add(txtDescripcion, new AbsoluteConstraints(110, 85, 320, 25));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel3.setText("MONTO GS.");
        getContentPane().add(jLabel3, new AbsoluteConstraints(10, 120, 100, 25));
        txtMonto.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtMonto.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    btnGuardar.requestFocus();
                }
                botonGen(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                // After each key the text is reformatted with the decimal mask, and cambNumero
                // later parses that masked text back.
                txtMonto.setText(ut.mascaraDecimal(txtMonto.getText()));
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                // Filters typed characters to decimal input before they reach the field.
                ut.soloDecimales(evt);
            }
        });
        getContentPane().add(txtMonto, new AbsoluteConstraints(110, 120, 160, 25));

        btnGuardar.setText("F5 GUARDAR");
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnGuardarActionPerformed(evt);
            }
        });
        getContentPane().add(btnGuardar, new AbsoluteConstraints(110, 165, 150, 35));

        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(280, 165, 150, 35));

        setSize(new java.awt.Dimension(460, 250));
        setLocationRelativeTo(null);
    }

    /**
     * Any tipo other than 1 gives the exit label, the SALIDA origin and a credit amount, while
     * es_tipo still stores the raw value.
     */
    public void pasarDatos(int tipo) {
        this.tipo = tipo;
        lblTitulo.setText(tipo == 1 ? "ENTRADA DE DINERO" : "SALIDA DE DINERO");
        setTitle(lblTitulo.getText());
    }

    private void btnGuardarActionPerformed(java.awt.event.ActionEvent evt) {
        // Parsed from the masked text, so separators added while typing are read back as a number.
        double monto = ut.cambNumero(txtMonto.getText());
        // A blank description, a zero or negative amount, or no date stops the save with a message
        // and keeps the dialog open.
        if (txtDescripcion.getText().trim().isEmpty() || monto <= 0 || txtFecha.getDate() == null) {
            JOptionPane.showMessageDialog(this, "Ingrese fecha, descripcion y monto!");
            return;
        }
        EntrasaleVO es = new EntrasaleVO();
        es.setEs_origen(tipo == 1 ? "ENTRADA DINERO" : "SALIDA DINERO");
        es.setEs_descripcion(txtDescripcion.getText().trim().toUpperCase());
        es.setEs_moneda(1);
        // For an amount of 50000, an entry stores debit 50000 and credit 0, and an exit stores
        // debit 0 and credit 50000.
        es.setEs_debito(tipo == 1 ? monto : 0);
        es.setEs_credito(tipo == 1 ? 0 : monto);
        // The PC name, the chosen date as text and the current time are stored with the row.
        es.setEs_pc(ut.nombrePC());
        es.setEs_fecha(ut.dataString(txtFecha.getDate()));
        es.setEs_hora(ut.getHora());
        es.setEs_borrado(0);
        // Read from the static field of FormEntraSalePinturas, so that form must have set it
        // before this dialog saves.
        es.setEs_usuario(FormEntraSalePinturas.usuario);
        es.setEs_tipo(tipo);
        // On false no message is shown here and the dialog stays open for another try.
        if (DAOEntrasale.insertPintura(es)) {
            JOptionPane.showMessageDialog(this, "Guardado con exito!");
            dispose();
        }
    }

    /**
     * Only the description and amount fields call this, so the shortcuts work only while one of
     * them has focus: F5 saves, and F11 or Escape closes.
     */
    private void botonGen(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_F5) {
            btnGuardar.doClick();
        }
        if (e.getKeyCode() == KeyEvent.VK_F11 || e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            btnSalir.doClick();
        }
    }

    private javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel lblTitulo;
    private javax.swing.JTextField txtDescripcion;
    private com.toedter.calendar.JDateChooser txtFecha;
    private javax.swing.JTextField txtMonto;
}
