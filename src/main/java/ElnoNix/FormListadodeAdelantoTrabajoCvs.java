/*
 * Lists rows of adelantoschapista from the DBHVN database for a date range, and optionally for one
 * funcionario, joined to funcionariocvs for the name, and shows their total. The table model, the
 * title label and the total label are static, so the static listadoAdelantoschapista fills
 * whichever instance was built last. A dialog must be constructed first, because initComponents is
 * what assigns lblTitulo and txtTotal. On a modal dialog the listing has to be filled before
 * setVisible.
 */
package ElnoNix;

import Util.TableModel;
import Util.utGen;

import javax.swing.JOptionPane;

import jdbc.DBHVN;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// adelantos de un funcionario de cambio volante entre dos fechas
public class FormListadodeAdelantoTrabajoCvs extends javax.swing.JDialog {

    /**
     * Shared by every instance of the dialog; each constructor clears it.
     */
    private static final TableModel modelo = new TableModel();
    private static final utGen ut = new utGen();

    public FormListadodeAdelantoTrabajoCvs(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        tabla.setModel(modelo);
        modelo.setColumnIdentifiers(new String[]{"ID", "FECHA", "FUNCIONARIO", "MONEDA", "MONTO"});
        modelo.setRowCount(0);
    }

    private void initComponents() {

        lblTitulo = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        jLabel1 = new javax.swing.JLabel();
        txtTotal = new javax.swing.JLabel();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("LISTADO DE ADELANTOS");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        lblTitulo.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        getContentPane().add(lblTitulo, new AbsoluteConstraints(10, 10, 580, 25));
        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 40, 580, 260));
        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel1.setText("TOTAL GS.:");
        getContentPane().add(jLabel1, new AbsoluteConstraints(250, 310, 90, 25));
        txtTotal.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        txtTotal.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        getContentPane().add(txtTotal, new AbsoluteConstraints(340, 310, 150, 25));

        btnSalir.setText("SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(500, 345, 90, 30));

        setSize(new java.awt.Dimension(615, 420));
        setLocationRelativeTo(null);
    }

    /**
     * desde and hasta must be dd/MM/yyyy text. The stored fecha and both bounds go through
     * to_date, so they are compared as dates rather than strings, and both ends are included. A
     * funcionario of 0 or less lists every funcionario.
     */
    public static void listadoAdelantoschapista(String desde, String hasta, int funcionario) {
        modelo.setRowCount(0);
        lblTitulo.setText("ADELANTOS DEL " + desde + " AL " + hasta);
        double total = 0;
        try {
            DBHVN.conecta();
            // The left join keeps advances whose funcionario has no matching row, showing a null
            // name for them.
            String sql = "select a.id, a.fecha, f.nombre, a.moneda, a.monto from adelantoschapista a left join funcionariocvs f on f.id = a.funcionario"
                    + " where a.borrado = 0 and to_date(a.fecha, 'dd/MM/yyyy') between to_date('" + desde.replace("'", "''") + "', 'dd/MM/yyyy')"
                    + " and to_date('" + hasta.replace("'", "''") + "', 'dd/MM/yyyy')";
            if (funcionario > 0) {
                sql += " and a.funcionario = " + funcionario;
            }
            DBHVN.executeSQLQuery(sql + " order by to_date(a.fecha, 'dd/MM/yyyy'), a.id");
            while (DBHVN.resultset.next()) {
                int moneda = DBHVN.resultset.getInt("moneda");
                double monto = DBHVN.resultset.getDouble("monto");
                // Moneda 2 is shown as DOLARES and converted with ut.aCambioX(monto, 1) before
                // being added; every other code is shown as GUARANIES and added unchanged. For
                // example, 100000 in moneda 1 plus 50 in moneda 2 totals 100000 + aCambioX(50, 1).
                total += moneda == 2 ? ut.aCambioX(monto, 1) : monto;
                modelo.addRow(new Object[]{DBHVN.resultset.getInt("id") + "", DBHVN.resultset.getString("fecha"), DBHVN.resultset.getString("nombre"),
                    moneda == 2 ? "DOLARES" : "GUARANIES", ut.cambDecimal(monto)});
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al listar adelantos " + e);
        } finally {
            DBHVN.desconecta();
        }
        // Set after finally, so after a failure the label shows the partial total of the rows
        // already read.
        txtTotal.setText(ut.cambDecimal(total));
    }

    private javax.swing.JButton btnSalir;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane jScrollPane1;
    private static javax.swing.JLabel lblTitulo;
    private javax.swing.JTable tabla;
    private static javax.swing.JLabel txtTotal;
}
