/*
 * Splits a balance into promissory notes and hands them back to the caller as rows. pasarDatos,
 * called after construction, shows the total and the balance. Generar builds equal notes through
 * GenerarPedidoNew.cuotas. A double click fixes one note's amount and spreads the rest of the
 * balance; F on a row changes its due date. Aceptar checks that the notes add up to the balance
 * and fills the list returned by getListado, with the credito id from the constructor and the user
 * set by Login.
 */
package formularios.PreVentas;

import Model.UsuarioVO;

import Util.InterfaceSeguridad;
import Util.TableModel;
import Util.utGen;

import View.FIngresoFecha;
import View.FIngresoMontoCuota;

import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JOptionPane;

import jdbc.Conexion;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// genera los pagares de un saldo; el llamador los graba con getListado(): {credito, nro, vencimiento, monto, deposito, usuario, maquina}
public class FormGenerarPagareNew extends javax.swing.JDialog implements InterfaceSeguridad {

    private static utGen ut = new utGen();
    /**
     * Columns are note number, due date, amount text, and a marker that is "*" once the amount was
     * set by hand.
     */
    private TableModel modeloCuota = new TableModel();
    /**
     * Empty until aceptar succeeds, so after Salir or closing the window getListado returns an
     * empty list.
     */
    private ArrayList<String[]> listado = new ArrayList<>();
    /**
     * Credit id given to the constructor, copied as the first element of every list entry.
     */
    private int credito;
    /**
     * Set by Login and copied into each entry; it is 0 if Login was never called.
     */
    private int usuario = 0;

    public FormGenerarPagareNew(java.awt.Frame parent, boolean modal, int credito) {
        super(parent, modal);
        this.credito = credito;
        initComponents();
        modeloCuota.setColumnIdentifiers(new String[]{"N. PAGARE", "VENCIMIENTO", "MONTO", ""});
        tablaCuota.setModel(modeloCuota);
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        txtTotalventa = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        txtSaldo = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        txtNumcuota = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        txtFecha1 = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        jLabel5 = new javax.swing.JLabel();
        jTextFieldDiasCuotas = new javax.swing.JTextField();
        jButtonGenerar = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        tablaCuota = new javax.swing.JTable();
        btnAceptar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Generar Pagares");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel1.setText("TOTAL");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 80, 25));
        txtTotalventa.setEditable(false);
        txtTotalventa.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        getContentPane().add(txtTotalventa, new AbsoluteConstraints(90, 10, 150, 25));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel2.setText("SALDO");
        getContentPane().add(jLabel2, new AbsoluteConstraints(260, 10, 60, 25));
        txtSaldo.setEditable(false);
        txtSaldo.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        getContentPane().add(txtSaldo, new AbsoluteConstraints(320, 10, 150, 25));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel3.setText("CANTIDAD");
        getContentPane().add(jLabel3, new AbsoluteConstraints(10, 45, 80, 25));
        txtNumcuota.setText("0");
        getContentPane().add(txtNumcuota, new AbsoluteConstraints(90, 45, 50, 25));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel4.setText("1ER VENC.");
        getContentPane().add(jLabel4, new AbsoluteConstraints(150, 45, 70, 25));
        getContentPane().add(txtFecha1, new AbsoluteConstraints(220, 45, 120, 25));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel5.setText("DIAS");
        getContentPane().add(jLabel5, new AbsoluteConstraints(350, 45, 40, 25));
        jTextFieldDiasCuotas.setText("30");
        getContentPane().add(jTextFieldDiasCuotas, new AbsoluteConstraints(390, 45, 40, 25));

        jButtonGenerar.setText("GENERAR");
        jButtonGenerar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                generar();
            }
        });
        getContentPane().add(jButtonGenerar, new AbsoluteConstraints(440, 45, 110, 25));

        tablaCuota.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                // A double click on a selected row asks for an amount. Only a value above 0 read
                // back from FIngresoMontoCuota.monto is applied.
                if (evt.getClickCount() == 2 && tablaCuota.getSelectedRow() >= 0) {
                    FIngresoMontoCuota f = new FIngresoMontoCuota(FormGenerarPagareNew.this, true);
                    f.setVisible(true);
                    if (FIngresoMontoCuota.monto > 0) {
                        cambiarMonto(tablaCuota.getSelectedRow(), FIngresoMontoCuota.monto);
                    }
                }
            }
        });
        tablaCuota.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                // F on a selected row edits its due date, prefilled with the current one. An empty
                // result from FIngresoFecha.fecha leaves the date unchanged. F5 and F11 then go to
                // botonGen.
                if (evt.getKeyCode() == KeyEvent.VK_F && tablaCuota.getSelectedRow() >= 0) {
                    FIngresoFecha f = new FIngresoFecha(FormGenerarPagareNew.this, true);
                    f.mostrar(tablaCuota.getValueAt(tablaCuota.getSelectedRow(), 1).toString());
                    f.setVisible(true);
                    if (FIngresoFecha.fecha.length() > 0) {
                        modeloCuota.setValueAt(FIngresoFecha.fecha, tablaCuota.getSelectedRow(), 1);
                    }
                }
                botonGen(evt);
            }
        });
        jScrollPane1.setViewportView(tablaCuota);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 80, 540, 220));

        btnAceptar.setText("F5 ACEPTAR");
        btnAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                aceptar();
            }
        });
        getContentPane().add(btnAceptar, new AbsoluteConstraints(10, 310, 265, 35));

        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(285, 310, 265, 35));

        setSize(new java.awt.Dimension(570, 390));
        setLocationRelativeTo(null);
    }

    /**
     * Static, so it writes into the static fields of the most recently constructed dialog; the
     * balance shown here is the one used by generar, cambiarMonto and aceptar.
     */
    public static void pasarDatos(String total, String saldo) {
        txtTotalventa.setText(total);
        txtSaldo.setText(saldo);
    }

    @Override
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        this.usuario = usuario;
    }

    public ArrayList<String[]> getListado() {
        return listado;
    }

    private void generar() {
        // Any earlier rows, including hand-fixed ones, are discarded on each generation.
        modeloCuota.setRowCount(0);
        // Blank count or days become 0 and fail the check below; non-numeric text makes
        // Integer.parseInt throw NumberFormatException.
        int cantidad = txtNumcuota.getText().trim().isEmpty() ? 0 : Integer.parseInt(txtNumcuota.getText().trim());
        int dias = jTextFieldDiasCuotas.getText().trim().isEmpty() ? 0 : Integer.parseInt(jTextFieldDiasCuotas.getText().trim());
        // A positive balance, a count, a day interval and a first due date are all required.
        if (ut.cambNumero(txtSaldo.getText()) <= 0 || cantidad <= 0 || dias <= 0 || txtFecha1.getDate() == null) {
            JOptionPane.showMessageDialog(this, "Ingrese cantidad, primer vencimiento y dias entre pagares");
            return;
        }
        // Each returned row supplies note number, due date and amount; the marker column starts
        // empty.
        for (String[] fila : GenerarPedidoNew.cuotas(ut.cambNumero(txtSaldo.getText()), cantidad, txtFecha1.getDate(), dias)) {
            modeloCuota.addRow(new String[]{fila[0], fila[1], fila[2], ""});
        }
    }

    // el monto cargado a mano queda fijo (*); el resto del saldo se reparte entre los demas pagares
    private void cambiarMonto(int fila, double monto) {
        // The row is marked before the sum below, so the new amount counts as fixed.
        modeloCuota.setValueAt("*", fila, 3);
        modeloCuota.setValueAt(ut.cambDecimal(monto), fila, 2);
        double fijos = 0;
        int cantidadFijos = 0;
        for (int i = 0; i < modeloCuota.getRowCount(); i++) {
            if (modeloCuota.getValueAt(i, 3).equals("*")) {
                fijos += ut.cambNumero(modeloCuota.getValueAt(i, 2).toString());
                cantidadFijos++;
            }
        }
        // With saldo 1000000 and four notes, fixing row 0 at 400000 gives fijos 400000 and libres
        // 3, so each other note becomes 200000. When every row is fixed, libres is 0 and nothing
        // is redistributed.
        int libres = modeloCuota.getRowCount() - cantidadFijos;
        for (int i = 0; i < modeloCuota.getRowCount() && libres > 0; i++) {
            if (!modeloCuota.getValueAt(i, 3).equals("*")) {
                modeloCuota.setValueAt(ut.cambDecimal((ut.cambNumero(txtSaldo.getText()) - fijos) / libres), i, 2);
            }
        }
    }

    private void aceptar() {
        double total = 0;
        for (int i = 0; i < modeloCuota.getRowCount(); i++) {
            total += ut.cambNumero(modeloCuota.getValueAt(i, 2).toString());
        }
        // Accepted when there is at least one note and the amounts differ from the balance by less
        // than 1. For example, notes summing 999999.5 against 1000000 pass, while 999999 fails.
        if (modeloCuota.getRowCount() == 0 || Math.abs(total - ut.cambNumero(txtSaldo.getText())) >= 1) {
            JOptionPane.showMessageDialog(this, "Los pagares deben sumar el saldo");
            return;
        }
        // A fresh list replaces the old one, so accepting again does not append duplicates.
        listado = new ArrayList<>();
        for (int i = 0; i < modeloCuota.getRowCount(); i++) {
            // Each entry is credito, note number, due date, amount text, the configured pc
            // deposit, user id and machine name, in that order.
            listado.add(new String[]{credito + "", modeloCuota.getValueAt(i, 0).toString(), modeloCuota.getValueAt(i, 1).toString(),
                modeloCuota.getValueAt(i, 2).toString(), Conexion.getConf().getPc_deposito() + "", usuario + "", ut.nombrePC()});
        }
        dispose();
    }

    private void botonGen(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_F5) {
            btnAceptar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }
    }

    private javax.swing.JButton btnAceptar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JButton jButtonGenerar;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextField jTextFieldDiasCuotas;
    private javax.swing.JTable tablaCuota;
    private javax.swing.JTextField txtNumcuota;
    private com.toedter.calendar.JDateChooser txtFecha1;
    private static javax.swing.JTextField txtSaldo;
    private static javax.swing.JTextField txtTotalventa;
}
