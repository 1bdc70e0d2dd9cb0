/*
 * Cash count dialog: the user types how many notes of each denomination were counted and sees the
 * total counted and its difference from the movement's cash balance. The constructor adds one row
 * per denomination, with dollar notes when moneda is 2 and guarani notes otherwise, each starting
 * at count 0. A model listener reruns calcular whenever the count column changes. calcular
 * recomputes each row's total, the overall sum and the difference against saldo.
 */
package formularios.conteo;

import Util.utGen;

import javax.swing.table.DefaultTableModel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// conteo de billetes contra el saldo de caja del movimiento elegido: total contado y diferencia
public class InformeIngresoEgreso extends javax.swing.JDialog {

    /**
     * moneda must not be null, because comparing it with 2 unboxes it.
     */
    public InformeIngresoEgreso(javax.swing.JDialog parent, boolean modal, String usuario, String fecha, String hora, double monto,
            Integer moneda) {
        super(parent, modal);
        // saldo is assigned before calcular runs, since calcular subtracts it.
        this.saldo = monto;
        initComponents();
        lblMovimiento.setText("USUARIO: " + usuario + "   FECHA: " + fecha + " " + hora + "   MONEDA: " + (moneda == 2 ? "DOLARES" : "GUARANIES"));
        lblSaldo.setText(ut.cambDecimal(monto));
        for (int billete : moneda == 2 ? DOLARES : GUARANIES) {
            modelo.addRow(new Object[] { billete, 0, ut.cambDecimal(0) });
        }
        calcular();
    }

    private void initComponents() {
        lblMovimiento = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        lblSaldo = new javax.swing.JLabel();
        lblContado = new javax.swing.JLabel();
        lblDiferencia = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Conteo de caja");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        lblMovimiento.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        getContentPane().add(lblMovimiento, new AbsoluteConstraints(10, 10, 480, 20));

        modelo.setColumnIdentifiers(new String[] { "BILLETE", "CANTIDAD", "TOTAL" });
        // Only count-column events recalculate; calcular's own writes to column 2 fire events for
        // column 2, which this check ignores, so there is no loop.
        modelo.addTableModelListener(evt -> {
            if (evt.getColumn() == 1) {
                calcular();
            }
        });
        tabla.setModel(modelo);
        tabla.getTableHeader().setReorderingAllowed(false);
        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 35, 480, 230));

        jLabel1.setText("SALDO DE CAJA:");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 275, 130, 22));
        getContentPane().add(lblSaldo, new AbsoluteConstraints(150, 275, 160, 22));
        jLabel2.setText("TOTAL CONTADO:");
        getContentPane().add(jLabel2, new AbsoluteConstraints(10, 300, 130, 22));
        getContentPane().add(lblContado, new AbsoluteConstraints(150, 300, 160, 22));
        jLabel3.setText("DIFERENCIA:");
        getContentPane().add(jLabel3, new AbsoluteConstraints(10, 325, 130, 22));
        lblDiferencia.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        getContentPane().add(lblDiferencia, new AbsoluteConstraints(150, 325, 160, 22));

        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(evt -> dispose());
        getContentPane().add(btnSalir, new AbsoluteConstraints(350, 310, 140, 34));

        setSize(new java.awt.Dimension(515, 395));
    }

    private void calcular() {
        double contado = 0;
        for (int i = 0; i < modelo.getRowCount(); i++) {
            // The count cell starts as Integer 0 and holds whatever the editor stores after an
            // edit; String.valueOf sends both through cambNumero. Example: note 50000 with count 3
            // gives 150000.
            double total = ((Number) modelo.getValueAt(i, 0)).doubleValue() * ut.cambNumero(String.valueOf(modelo.getValueAt(i, 1)));
            // The total cell is written only when its formatted text changes, which avoids a table
            // event per row on every recalculation.
            if (!ut.cambDecimal(total).equals(modelo.getValueAt(i, 2))) {
                modelo.setValueAt(ut.cambDecimal(total), i, 2);
            }
            contado += total;
        }
        lblContado.setText(ut.cambDecimal(contado));
        // A negative result means less was counted than the balance: with saldo 200000 and 150000
        // counted, it shows -50000 formatted.
        lblDiferencia.setText(ut.cambDecimal(contado - saldo));
    }

    /**
     * Rows follow the array order, from the largest note to the smallest.
     */
    private static final int[] GUARANIES = { 100000, 50000, 20000, 10000, 5000, 2000, 1000, 500, 100, 50 };
    private static final int[] DOLARES = { 100, 50, 20, 10, 5, 2, 1 };
    /**
     * Only column 1, the count, is editable; note value and total stay read-only.
     */
    private final DefaultTableModel modelo = new DefaultTableModel() {
        @Override
        public boolean isCellEditable(int row, int column) {
            return column == 1;
        }
    };
    private final double saldo;
    private utGen ut = new utGen();
    private javax.swing.JButton btnSalir;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel lblContado;
    private javax.swing.JLabel lblDiferencia;
    private javax.swing.JLabel lblMovimiento;
    private javax.swing.JLabel lblSaldo;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tabla;
}
