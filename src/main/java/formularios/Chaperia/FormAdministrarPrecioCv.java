/*
 * Edits the per-concept amounts of one cvs row. The call order is fixed: first construct the
 * dialog, which creates the static label and fields, then call pasarID to load a row. pasarID
 * records the row's id, fills the fields and disables those whose estado_ column is not 0. Saving
 * rewrites every concept and the total in a single UPDATE. That UPDATE keeps the stored value of
 * any concept whose estado is not 0.
 */
package formularios.Chaperia;

import Util.utGen;

import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

import jdbc.DBHVN;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// montos por concepto de un trabajo de cambio volante (cvs); los conceptos ya pagados no se cambian
public class FormAdministrarPrecioCv extends javax.swing.JDialog {

    /**
     * Parallel arrays: CONCEPTOS[i] is both the cvs amount column and the suffix of its estado_
     * column, and TITULOS[i] is the label shown for it. Both arrays need the same length and
     * order.
     */
    private static final String[] CONCEPTOS = {"manoobra", "diferencia", "encuerinado", "tornero", "material", "nogal", "reclamo", "otros", "otrocomision"};
    private static final String[] TITULOS = {"MANO DE OBRA", "DIFERENCIA", "ENCUERINADO", "TORNERO", "MATERIAL", "NOGAL", "BRACITO", "OTROS", "COMISION"};
    private static final utGen ut = new utGen();
    /**
     * Static, so it holds the last id passed to pasarID, whichever dialog instance saves.
     */
    private static int id = 0;

    public FormAdministrarPrecioCv(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

    private void initComponents() {

        lblTrabajo = new javax.swing.JLabel();
        txtMontos = new JTextField[CONCEPTOS.length];
        btnGuardar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("PRECIOS DEL TRABAJO");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        lblTrabajo.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        getContentPane().add(lblTrabajo, new AbsoluteConstraints(10, 10, 380, 25));

        // Adds one label and one field per concept at y 45 + i * 32. The ninth row lands at 301,
        // above the buttons at 340.
        for (int i = 0; i < CONCEPTOS.length; i++) {
            javax.swing.JLabel l = new javax.swing.JLabel(TITULOS[i]);
            l.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
            getContentPane().add(l, new AbsoluteConstraints(10, 45 + i * 32, 130, 25));
            JTextField t = new JTextField();
            t.setHorizontalAlignment(JTextField.RIGHT);
            t.addKeyListener(new java.awt.event.KeyAdapter() {
                public void keyPressed(java.awt.event.KeyEvent evt) {
                    if (evt.getKeyCode() == KeyEvent.VK_F5) {
                        btnGuardar.doClick();
                    }
                }
                public void keyReleased(java.awt.event.KeyEvent evt) {
                    t.setText(ut.mascaraDecimal(t.getText()));
                }
            });
            txtMontos[i] = t;
            getContentPane().add(t, new AbsoluteConstraints(150, 45 + i * 32, 160, 25));
        }

        btnGuardar.setText("F5 GUARDAR");
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnGuardarActionPerformed(evt);
            }
        });
        getContentPane().add(btnGuardar, new AbsoluteConstraints(10, 340, 150, 35));

        btnSalir.setText("SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(170, 340, 150, 35));

        setSize(new java.awt.Dimension(410, 420));
        setLocationRelativeTo(null);
    }

    /**
     * Static and writing to static components, so it must run after a dialog has been constructed.
     * If no row matches, the fields keep their previous content, but id already holds the new
     * code.
     */
    public static void pasarID(int codigo) {
        id = codigo;
        try {
            DBHVN.conecta();
            DBHVN.executeSQLQuery("select * from cvs where id = " + codigo);
            if (DBHVN.resultset.next()) {
                lblTrabajo.setText("TRABAJO " + codigo + " - CHASIS: " + ut.trim(DBHVN.resultset.getString("chasis")));
                for (int i = 0; i < CONCEPTOS.length; i++) {
                    txtMontos[i].setText(ut.cambDecimal(DBHVN.resultset.getDouble(CONCEPTOS[i])));
                    // Fields for concepts whose estado is not 0 are disabled: they show the stored
                    // amount but cannot be edited.
                    txtMontos[i].setEnabled(DBHVN.resultset.getInt("estado_" + CONCEPTOS[i]) == 0);
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar el trabajo " + e);
        } finally {
            DBHVN.desconecta();
        }
    }

    /**
     * Each concept becomes a case expression: the typed amount while its estado is 0, the stored
     * value otherwise. total is the sum of the same expressions, so it mixes new and kept values.
     * Example: manoobra typed as 100000 with estado 0, and material stored as 50000 with estado 1,
     * give manoobra 100000 and material 50000, both counted in total.
     */
    private void btnGuardarActionPerformed(java.awt.event.ActionEvent evt) {
        String set = "";
        String suma = "";
        for (int i = 0; i < CONCEPTOS.length; i++) {
            double monto = ut.cambNumero(txtMontos[i].getText());
            // The ", " after the last concept is followed by the total assignment, which keeps the
            // SET list valid.
            set += CONCEPTOS[i] + " = case when estado_" + CONCEPTOS[i] + " = 0 then " + monto + " else " + CONCEPTOS[i] + " end, ";
            suma += (i > 0 ? " + " : "") + "case when estado_" + CONCEPTOS[i] + " = 0 then " + monto + " else " + CONCEPTOS[i] + " end";
        }
        // If the update fails, the dialog stays open with the typed amounts.
        if (ut.executeSQLNUBEb("UPDATE cvs SET " + set + "total = " + suma + " WHERE id = " + id)) {
            JOptionPane.showMessageDialog(this, "Precios guardados!");
            dispose();
        }
    }

    private static javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnSalir;
    private static javax.swing.JLabel lblTrabajo;
    private static JTextField[] txtMontos;
}
