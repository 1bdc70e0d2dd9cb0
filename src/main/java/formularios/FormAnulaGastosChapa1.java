/*
 * Lists the non-deleted gasto_otrochapa rows whose date lies between the two chosen dates, and
 * lets the user void one of them. listar runs at construction with both dates set to today, again
 * on BUSCAR, and after each void. It refills the table and totals every row in guaranies. Voiding
 * flags the gasto as deleted and, only if that succeeds, flags the matching CAJA CHAPA movement in
 * ingresoegreso as deleted too, recording ut.fechaActual() and the machine name.
 */
package formularios;

import Util.DialogoAviso;
import Util.TableModel;
import Util.utGen;

import java.awt.event.KeyEvent;
import java.util.Date;

import javax.swing.JOptionPane;

import jdbc.DB;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// otros gastos de la caja chapa (gasto_otrochapa, p. ej. la division de ganancias): listar y anular (F8)
public class FormAnulaGastosChapa1 extends javax.swing.JDialog {

    private final TableModel modelo = new TableModel();
    private final utGen ut = new utGen();

    public FormAnulaGastosChapa1(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        tabla.setModel(modelo);
        // The header order must match the order of the values that listar passes to addRow.
        modelo.setColumnIdentifiers(new String[]{"NRO", "FECHA", "MOTIVO", "MONTO", "MONEDA"});
        tabla.getColumnModel().getColumn(2).setPreferredWidth(350);
        listar();
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        // Both pickers use the dd/MM/yyyy pattern, the same one listar passes to to_date.
        txtDesde = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        txtHasta = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        btnBuscar = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        jLabel2 = new javax.swing.JLabel();
        txtTotal = new javax.swing.JLabel();
        btnAnular = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("ANULAR GASTOS DE CHAPA");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel1.setText("DESDE / HASTA");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 100, 25));
        txtDesde.setDate(new Date());
        getContentPane().add(txtDesde, new AbsoluteConstraints(110, 10, 120, 25));
        txtHasta.setDate(new Date());
        getContentPane().add(txtHasta, new AbsoluteConstraints(240, 10, 120, 25));
        btnBuscar.setText("BUSCAR");
        btnBuscar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                listar();
            }
        });
        getContentPane().add(btnBuscar, new AbsoluteConstraints(370, 10, 110, 25));

        tabla.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                // F8 on the table goes through btnAnular, so the keyboard and the button share the
                // selection check and the confirmation.
                if (evt.getKeyCode() == KeyEvent.VK_F8) {
                    btnAnular.doClick();
                }
            }
        });
        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 45, 680, 280));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel2.setText("TOTAL GS.:");
        getContentPane().add(jLabel2, new AbsoluteConstraints(10, 335, 80, 30));
        txtTotal.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        txtTotal.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        getContentPane().add(txtTotal, new AbsoluteConstraints(90, 335, 150, 30));

        btnAnular.setText("F8 ANULAR");
        btnAnular.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAnularActionPerformed(evt);
            }
        });
        getContentPane().add(btnAnular, new AbsoluteConstraints(420, 335, 130, 35));

        btnSalir.setText("SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(560, 335, 130, 35));

        setSize(new java.awt.Dimension(715, 420));
        setLocationRelativeTo(null);
    }

    /**
     * got_fecha is read as text and converted with to_date, as are the two bounds, so BETWEEN
     * compares real dates and includes both ends. The date pickers start at today, so the first
     * list shows only today's gastos.
     */
    private void listar() {
        modelo.setRowCount(0);
        double total = 0;
        try {
            DB.conecta();
            DB.executeSQLQuery("select got_nro, got_fecha, got_motivo, got_monto, got_moneda from gasto_otrochapa where got_borrado = 0"
                    + " and to_date(got_fecha, 'dd/MM/yyyy') between to_date('" + ut.dataString(txtDesde.getDate()) + "', 'dd/MM/yyyy')"
                    + " and to_date('" + ut.dataString(txtHasta.getDate()) + "', 'dd/MM/yyyy') order by got_nro");
            while (DB.resultset.next()) {
                int moneda = DB.resultset.getInt("got_moneda");
                double monto = DB.resultset.getDouble("got_monto");
                // Rows with moneda 2 are converted with ut.aGuarani(monto, 1) before being added,
                // and other rows are summed as they are. For example, a 100 dollar row plus a
                // 50,000 guarani row totals 50,000 plus the converted dollars, while MONTO still
                // shows each row in its own currency.
                total += moneda == 2 ? ut.aGuarani(monto, 1) : monto;
                // The number is stored as a string, and the void handler splices it into its SQL
                // through toString.
                modelo.addRow(new Object[]{DB.resultset.getInt("got_nro") + "", DB.resultset.getString("got_fecha"), DB.resultset.getString("got_motivo"),
                    ut.cambDecimal(monto), moneda == 2 ? "DOLARES" : "GUARANIES"});
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al listar gastos " + e);
        } finally {
            DB.desconecta();
        }
        // Set after the finally block, so after a query error the label shows whatever had been
        // summed before the failure.
        txtTotal.setText(ut.cambDecimal(total));
    }

    // anula el gasto y su salida de la caja chapa
    private void btnAnularActionPerformed(java.awt.event.ActionEvent evt) {
        int fila = tabla.getSelectedRow();
        if (fila < 0) {
            return;
        }
        // The prompt shows the MOTIVO column. The void goes ahead only when DialogoAviso returns
        // status 1.
        DialogoAviso d = new DialogoAviso(this, true, "¿Desea anular el gasto " + tabla.getValueAt(fila, 2) + "?");
        d.setVisible(true);
        if (d.getReturnStatus() == 1) {
            // This got_nro keys both updates. In ingresoegreso it is matched through
            // ie_codoperacion, together with ie_chapa = 2 and origin CAJA CHAPA.
            String nro = tabla.getValueAt(fila, 0).toString();
            // The boolean from executeSQLB gates the second update, so a failed gasto update
            // leaves the cash movement untouched.
            if (ut.executeSQLB("update gasto_otrochapa set got_borrado = 1 where got_nro = " + nro)) {
                // The machine name has its quotes doubled because it is spliced into a SQL
                // literal.
                ut.executeSQL("update ingresoegreso set ie_borrado = 1, ie_fechaelimina = '" + ut.fechaActual() + "', ie_maquinaelimina = '"
                        + ut.nombrePC().replace("'", "''") + "' where ie_origen = 'CAJA CHAPA' and ie_chapa = 2 and ie_codoperacion = " + nro);
                // The list is reloaded only after a successful void; otherwise the table keeps the
                // old row.
                listar();
            }
        }
    }

    private javax.swing.JButton btnAnular;
    private javax.swing.JButton btnBuscar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tabla;
    private com.toedter.calendar.JDateChooser txtDesde;
    private com.toedter.calendar.JDateChooser txtHasta;
    private javax.swing.JLabel txtTotal;
}
