/*
 * Asks for the reason an operation is being annulled and builds an AnulacionVO from it. The caller
 * passes the operation, its number and the user through pasDatos, may call setRollback(true), and
 * shows the dialog. Afterwards it reads getAnulacion: null means the user cancelled, closed the
 * window or the save failed. Without rollback, the record is inserted here through DAOAnulacion on
 * its own connection; with rollback, nothing is written here.
 */
package View;

import Controler.DAOAnulacion;

import Model.AnulacionVO;

import Util.InterfaceAnulacion;
import Util.utGen;

import java.awt.event.KeyEvent;
import java.sql.Connection;

import javax.swing.JOptionPane;

import jdbc.Conexion;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// motivo de anulacion de una operacion; con rollback el llamador graba la anulacion en su transaccion
public class FormMotAnulacion extends javax.swing.JDialog implements InterfaceAnulacion {

    private utGen ut = new utGen();
    /**
     * operacion, numoperacion and usuarios stay 0 until pasDatos runs, and they are copied
     * unchanged into the record.
     */
    private int operacion;
    private int numoperacion;
    private int usuarios;
    private boolean rollback = false;
    /**
     * Assigned only after a successful accept, right before dispose.
     */
    private AnulacionVO anulacion;

    public FormMotAnulacion(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        txtMotivo = new javax.swing.JTextArea();
        btnAceptar = new javax.swing.JButton();
        btnCancelar = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Motivo de Anulacion");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jLabel1.setText("MOTIVO DE LA ANULACION");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 380, 25));

        txtMotivo.setColumns(20);
        txtMotivo.setLineWrap(true);
        txtMotivo.setRows(4);
        txtMotivo.setWrapStyleWord(true);
        // F5 and Escape work only while the text area has focus, because only the text area
        // carries this listener.
        txtMotivo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                botonGen(evt);
            }
        });
        jScrollPane1.setViewportView(txtMotivo);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 40, 380, 90));

        btnAceptar.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        btnAceptar.setText("F5: Aceptar");
        btnAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAceptarActionPerformed(evt);
            }
        });
        getContentPane().add(btnAceptar, new AbsoluteConstraints(10, 140, 185, 30));

        btnCancelar.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        btnCancelar.setText("Esc: Cancelar");
        btnCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnCancelar, new AbsoluteConstraints(205, 140, 185, 30));

        setSize(new java.awt.Dimension(410, 215));
        setLocationRelativeTo(null);
    }

    @Override
    public void pasDatos(int operacion, int numoperacion, int usuarios) {
        this.operacion = operacion;
        this.numoperacion = numoperacion;
        this.usuarios = usuarios;
    }

    public void setRollback(boolean rollback) {
        this.rollback = rollback;
    }

    /**
     * Read after the modal dialog returns; it is null unless Aceptar completed.
     */
    public AnulacionVO getAnulacion() {
        return anulacion;
    }

    private void btnAceptarActionPerformed(java.awt.event.ActionEvent evt) {
        String motivo = txtMotivo.getText().trim();
        // The length is checked after trimming, so at least six characters are needed: a
        // five-letter word is rejected and a six-letter one is accepted.
        if (motivo.length() <= 5) {
            JOptionPane.showMessageDialog(this, "Ingrese el motivo de la anulacion (mas de 5 letras)!");
            txtMotivo.requestFocus();
            return;
        }
        AnulacionVO anul = new AnulacionVO();
        anul.setOperacion(operacion);
        anul.setNumoperacion(numoperacion);
        anul.setUsuario(usuarios);
        anul.setMotivo(motivo.toUpperCase());
        // The timestamp is the current date and the time joined by a space. The machine name is
        // recorded alongside it.
        anul.setFecha(ut.fechaActual() + " " + ut.getHora());
        anul.setMaquina(ut.nombrePC());
        if (!rollback) {
            try (Connection con = Conexion.conectar()) {
                DAOAnulacion.alta(con, anul);
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, "Error al grabar anulacion " + ex);
                return;
            }
        }
        anulacion = anul;
        dispose();
    }

    private void botonGen(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_F5) {
            btnAceptar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            btnCancelar.doClick();
        }
    }

    private javax.swing.JButton btnAceptar;
    private javax.swing.JButton btnCancelar;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextArea txtMotivo;
}
