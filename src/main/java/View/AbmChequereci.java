/*
 * Collects the cheques handed over in a payment and passes the finished list back to the window
 * that opened the dialog. The constructor fills the bank combo from DAOBanco. agregar builds a
 * ChequeVO from the entry fields and appends it to both the private cheques list and the table, so
 * list entries and table rows stay in the same order and quitar can remove both by one index.
 * sumar recomputes the cheque total after every add or removal, and setTotal shows the amount
 * still owed beside it. Accept, cancel, Escape and closing the window all end in devolver, which
 * disposes the dialog.
 */
package View;

import Controler.DAOBanco;
import Controler.DAOPanControl;

import Model.BancoVO;
import Model.ChequeVO;

import Util.InterfaceCheque;
import Util.TableModel;
import Util.utGen;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.text.MaskFormatter;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// cheques recibidos en un cobro: se cargan en la lista y al aceptar se pasan a la caja (InterfaceCheque)
public class AbmChequereci extends javax.swing.JDialog {

    private final utGen ut = new utGen();
    private final TableModel modelo = new TableModel();
    private final List<ChequeVO> cheques = new ArrayList<>();

    public AbmChequereci(java.awt.Window parent, boolean modal) {
        super(parent, modal ? ModalityType.APPLICATION_MODAL : ModalityType.MODELESS);
        initComponents();
        // This column order must match the row arrays built in agregar.
        modelo.setDataVector(null, new String[]{"BANCO", "NRO. CHEQUE", "TITULAR", "FECHA", "VENCIMIENTO", "MONEDA", "MONTO"});
        tabla.setModel(modelo);
        // Each bank is shown as "code - description". agregar reads the code back by splitting on
        // " - ", so that separator must not change.
        for (BancoVO b : DAOBanco.listaBanco()) {
            cmbBanco.addItem(b.getCodigo() + " - " + ut.trim(b.getDescripcion()));
        }
    }

    private void initComponents() {
        cmbBanco = new javax.swing.JComboBox<>();
        // The item order fixes the stored currency code, because agregar saves the selected index
        // plus one. The first item becomes 1 and the fifth becomes 5.
        cmbMoneda = new javax.swing.JComboBox<>(new String[]{"1 - GUARANIES", "2 - DOLARES", "3 - REALES", "4 - PESOS", "5 - EUROS"});
        txtNumero = new javax.swing.JTextField();
        txtTitular = new javax.swing.JTextField();
        txtMonto = new javax.swing.JTextField("0,00");
        // If a mask cannot be built, the date fields become plain formatted fields without a mask.
        // agregar still checks both dates with ut.fechaCorrecta.
        try {
            txtFecha = new javax.swing.JFormattedTextField(new MaskFormatter("##/##/####"));
            txtVencimiento = new javax.swing.JFormattedTextField(new MaskFormatter("##/##/####"));
        } catch (java.text.ParseException e) {
            txtFecha = new javax.swing.JFormattedTextField();
            txtVencimiento = new javax.swing.JFormattedTextField();
        }
        tabla = new javax.swing.JTable();
        lbTotal = new javax.swing.JLabel();
        lbCheques = new javax.swing.JLabel("0,00");
        btnAgregar = new javax.swing.JButton("AGREGAR");
        btnQuitar = new javax.swing.JButton("QUITAR");
        btnAceptar = new javax.swing.JButton("F5 ACEPTAR");
        btnCancelar = new javax.swing.JButton("ESC CANCELAR");

        // Closing the window does nothing by itself. The listener below routes the close through
        // the cancel button, so the parent is told null before the dialog is disposed.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Cheques Recibidos");
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                btnCancelar.doClick();
            }
        });
        getContentPane().setLayout(new AbsoluteLayout());

        String[] titulos = {"BANCO", "NRO. CHEQUE", "TITULAR", "FECHA", "VENCIMIENTO", "MONEDA", "MONTO"};
        int[] x = {10, 220, 340, 500, 590, 680, 810};
        int[] ancho = {200, 110, 150, 80, 80, 120, 110};
        // The titles, x positions, widths and components are parallel arrays read by the same
        // index, which puts each label directly above its field. They must keep equal length.
        javax.swing.JComponent[] campos = {cmbBanco, txtNumero, txtTitular, txtFecha, txtVencimiento, cmbMoneda, txtMonto};
        for (int i = 0; i < titulos.length; i++) {
            javax.swing.JLabel l = new javax.swing.JLabel(titulos[i]);
            l.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
            getContentPane().add(l, new AbsoluteConstraints(x[i], 10, ancho[i], 20));
            getContentPane().add(campos[i], new AbsoluteConstraints(x[i], 30, ancho[i], 25));
        }
        txtFecha.setText(ut.fechaActual());
        txtVencimiento.setText(ut.fechaActual());
        txtMonto.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtMonto.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                ut.soloDecimales(evt);
            }

            // Enter adds the cheque straight from the amount field. F5 and Escape are handled only
            // from this field.
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    btnAgregar.doClick();
                }
                botonGen(evt);
            }
        });

        btnAgregar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                agregar();
            }
        });
        getContentPane().add(btnAgregar, new AbsoluteConstraints(930, 30, 100, 25));
        btnQuitar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                quitar();
            }
        });
        getContentPane().add(btnQuitar, new AbsoluteConstraints(930, 65, 100, 25));

        javax.swing.JScrollPane scroll = new javax.swing.JScrollPane(tabla);
        getContentPane().add(scroll, new AbsoluteConstraints(10, 65, 910, 200));

        lbTotal.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        getContentPane().add(lbTotal, new AbsoluteConstraints(10, 275, 400, 25));
        lbCheques.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        getContentPane().add(lbCheques, new AbsoluteConstraints(420, 275, 300, 25));

        btnAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // An empty list is passed as null, so accepting with no cheques looks the same to
                // the parent as cancelling.
                devolver(cheques.isEmpty() ? null : cheques);
            }
        });
        getContentPane().add(btnAceptar, new AbsoluteConstraints(720, 275, 150, 30));
        btnCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                devolver(null);
            }
        });
        getContentPane().add(btnCancelar, new AbsoluteConstraints(880, 275, 150, 30));

        setSize(new java.awt.Dimension(1050, 350));
        setLocationRelativeTo(null);
    }

    /** monto que falta cobrar, en guaranies */
    public void setTotal(double total) {
        // This only displays the amount; nothing in this dialog compares it with the cheque total.
        lbTotal.setText("A COBRAR: " + ut.cambDecimal(total));
    }

    /**
     * A cheque needs a bank, a number, an amount above zero and two valid dates. The amount field
     * starts at "0,00", so an untouched amount is rejected. The cheque is marked deferred
     * (tipoplazo 1) when ut.comparaFecha of the issue date against the due date is positive,
     * otherwise 0. The holder name is also stored as the person who delivered it.
     */
    private void agregar() {
        double monto = ut.cambNumero(txtMonto.getText());
        if (cmbBanco.getSelectedItem() == null || ut.trim(txtNumero.getText()).isEmpty() || monto <= 0) {
            JOptionPane.showMessageDialog(this, "Ingrese banco, numero y monto del cheque!");
            txtNumero.requestFocus();
            return;
        }
        if (!ut.fechaCorrecta(txtFecha.getText()) || !ut.fechaCorrecta(txtVencimiento.getText())) {
            JOptionPane.showMessageDialog(this, "Ingrese fechas correctas!");
            txtFecha.requestFocus();
            return;
        }
        ChequeVO c = new ChequeVO();
        // Example: an item "7 - NAME" splits into "7" and "NAME", so the bank code saved is 7.
        c.setBanco(Integer.parseInt(cmbBanco.getSelectedItem().toString().split(" - ")[0]));
        c.setNumcheque(ut.trim(txtNumero.getText()));
        c.setTitular(ut.trim(txtTitular.getText()).toUpperCase());
        c.setEntrego(c.getTitular());
        c.setFecha(txtFecha.getText());
        c.setFechaplazo(txtVencimiento.getText());
        // 0 al dia, 1 diferido
        c.setTipoplazo(ut.comparaFecha(ut.stringData(txtFecha.getText()), ut.stringData(txtVencimiento.getText())) > 0 ? 1 : 0);
        c.setMoneda(cmbMoneda.getSelectedIndex() + 1);
        c.setMonto(monto);
        // The deposit is read from the control panel record each time a cheque is added.
        c.setChe_deposito(DAOPanControl.busca().getPc_deposito());
        cheques.add(c);
        modelo.addRow(new String[]{cmbBanco.getSelectedItem().toString(), c.getNumcheque(), c.getTitular(), c.getFecha(),
            c.getFechaplazo(), cmbMoneda.getSelectedItem().toString(), ut.cambDecimal(monto)});
        sumar();
        // Only number and amount are cleared, so bank, holder, dates and currency carry over to
        // the next cheque.
        txtNumero.setText("");
        txtMonto.setText("0,00");
        txtNumero.requestFocus();
    }

    private void quitar() {
        // The table has no sorter, so the selected row is also the index into cheques. With no row
        // selected, nothing happens.
        int fila = tabla.getSelectedRow();
        if (fila >= 0) {
            cheques.remove(fila);
            modelo.removeRow(fila);
            sumar();
        }
    }

    // total de los cheques en guaranies
    private void sumar() {
        // Each amount is converted using the cheque's currency code minus one, which is its
        // zero-based position in the currency combo. For example, a cheque with code 2 is passed
        // as 1.
        double suma = 0;
        for (ChequeVO c : cheques) {
            suma += ut.aGuarani(c.getMonto(), c.getMoneda() - 1);
        }
        lbCheques.setText("CHEQUES: " + ut.cambDecimal(suma));
    }

    private void devolver(List<ChequeVO> lista) {
        // The parent must implement InterfaceCheque to receive the list. Any other parent gets
        // nothing and the dialog just closes.
        if (getParent() instanceof InterfaceCheque) {
            ((InterfaceCheque) getParent()).habilitaCheque(lista);
        }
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
    private javax.swing.JButton btnAgregar;
    private javax.swing.JButton btnCancelar;
    private javax.swing.JButton btnQuitar;
    private javax.swing.JComboBox<String> cmbBanco;
    private javax.swing.JComboBox<String> cmbMoneda;
    private javax.swing.JLabel lbCheques;
    private javax.swing.JLabel lbTotal;
    private javax.swing.JTable tabla;
    /**
     * These entry fields are public, so a caller can preset them before showing the dialog.
     */
    public javax.swing.JTextField txtMonto;
    public javax.swing.JTextField txtNumero;
    public javax.swing.JTextField txtTitular;
    public javax.swing.JFormattedTextField txtFecha;
    public javax.swing.JFormattedTextField txtVencimiento;
}
