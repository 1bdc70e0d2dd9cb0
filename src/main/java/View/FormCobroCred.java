/*
 * Lists a client's unpaid instalments and charges the ones the user ticks. buscaCliente2 looks up
 * the client by ID number and fills the table with open instalments and their balances, and a
 * model listener keeps the total of ticked balances current. After confirmation,
 * btnCobrarActionPerformed writes each ticked instalment, its credit and a cash entry in one
 * transaction. It then closes credits left with no unpaid instalments and reloads the list. The
 * user number stored by Login is recorded on each cash entry.
 */
package View;

import Controler.DAOCliente;
import Controler.DAOIngresoEgreso;

import Model.ClienteVO;
import Model.UsuarioVO;

import Util.DialogoAviso;
import Util.InterfaceSeguridad;
import Util.utGen;

import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import jdbc.Conexion;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// cobro de las cuotas pendientes de los creditos de un cliente
public class FormCobroCred extends javax.swing.JDialog implements InterfaceSeguridad {

    /**
     * Stays 0 until Login is called.
     */
    private int usuario = 0;
    private final utGen ut = new utGen();
    private final DefaultTableModel modelo = new DefaultTableModel(new Object[][]{},
            new String[]{"NRO", "CREDITO", "CUOTA", "VENCIMIENTO", "MONEDA", "MONTO CUOTA", "ENTREGA", "SALDO", "COBRAR"}) {
        // Column 8 holds a Boolean, so the table draws it as a checkbox. It is the only editable
        // column.
        @Override
        public Class getColumnClass(int c) {
            return c == 8 ? Boolean.class : String.class;
        }

        @Override
        public boolean isCellEditable(int row, int c) {
            return c == 8;
        }
    };

    public FormCobroCred(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        tabla.setModel(modelo);
        // Fires on every row added, removed or ticked, so the total follows each checkbox change.
        modelo.addTableModelListener(e -> actualizarTotal());
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        txtCedula = new javax.swing.JTextField();
        btnBuscar = new javax.swing.JButton();
        txtNombre = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        jLabel2 = new javax.swing.JLabel();
        txtTotal = new javax.swing.JLabel();
        btnCobrar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("COBRO DE CUOTAS");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel1.setText("CLIENTE");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 70, 25));
        txtCedula.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    btnBuscar.doClick();
                }
                botonGen(evt);
            }
        });
        getContentPane().add(txtCedula, new AbsoluteConstraints(80, 10, 130, 25));
        btnBuscar.setText("BUSCAR");
        btnBuscar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buscaCliente2(txtCedula.getText());
            }
        });
        getContentPane().add(btnBuscar, new AbsoluteConstraints(220, 10, 100, 25));
        txtNombre.setEditable(false);
        getContentPane().add(txtNombre, new AbsoluteConstraints(330, 10, 420, 25));

        tabla.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                botonGen(evt);
            }
        });
        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 45, 740, 280));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabel2.setText("TOTAL A COBRAR:");
        getContentPane().add(jLabel2, new AbsoluteConstraints(10, 340, 130, 30));
        txtTotal.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        txtTotal.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        txtTotal.setText("0,00");
        getContentPane().add(txtTotal, new AbsoluteConstraints(140, 340, 160, 30));

        btnCobrar.setText("F5 COBRAR");
        btnCobrar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnCobrarActionPerformed(evt);
            }
        });
        getContentPane().add(btnCobrar, new AbsoluteConstraints(450, 335, 145, 40));

        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(605, 335, 145, 40));

        setSize(new java.awt.Dimension(775, 425));
        setLocationRelativeTo(null);
    }

    public void buscaCliente2(String cedula) {
        txtCedula.setText(ut.trim(cedula));
        ClienteVO cliente = new ClienteVO();
        cliente.setCedula(ut.trim(cedula));
        cliente = DAOCliente.buscarClienteReducido(cliente);
        // An unknown client leaves the name blank, but the instalment query still runs with the
        // same ID number.
        txtNombre.setText(cliente != null && cliente.getCodigo() > 0 ? ut.trim(cliente.getApellido()) + ", " + ut.trim(cliente.getNombre()) : "");
        // Rows are cleared first, so a failed query leaves an empty table rather than the previous
        // client's instalments.
        modelo.setRowCount(0);
        // Selects only unpaid, non-deleted instalments of non-deleted credits. The due date is
        // stored as dd/MM/yyyy text, so ordering by the parsed date puts the oldest first.
        String sql = "select vcta_nro, vcta_nrocredito, vcta_numcuota, vcta_fechavenci, venc_moneda, vcta_totcuota, vcta_entrega"
                + " from vencuota join ventacre on venc_nro = vcta_nrocredito where trim(vcta_cliente) = ? and vcta_pagado = 0"
                + " and vcta_borrado = 0 and venc_borrado = 0 order by to_date(vcta_fechavenci, 'dd/MM/yyyy'), vcta_nrocredito, vcta_numcuota";
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setString(1, ut.trim(cedula));
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                double cuota = rs.getDouble("vcta_totcuota");
                double entrega = rs.getDouble("vcta_entrega");
                // Column 7 is the balance: the instalment minus what has already been paid, so an
                // instalment of 500 with 200 paid shows 300. Every row starts unticked, so column
                // 8 is never null. Currency code 2 shows DOLARES and any other code shows
                // GUARANIES.
                modelo.addRow(new Object[]{rs.getInt("vcta_nro") + "", rs.getInt("vcta_nrocredito") + "", rs.getInt("vcta_numcuota") + "",
                    rs.getString("vcta_fechavenci"), rs.getInt("venc_moneda") == 2 ? "DOLARES" : "GUARANIES",
                    ut.cambDecimal(cuota), ut.cambDecimal(entrega), ut.cambDecimal(cuota - entrega), false});
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar cuotas " + e);
        }
        actualizarTotal();
    }

    // el cliente viene dado por la pantalla que abre el cobro
    public void habilitarDesabilitarBotones() {
        txtCedula.setEnabled(false);
        btnBuscar.setEnabled(false);
    }

    /**
     * Balances are read back from their formatted text, so cambNumero must accept what cambDecimal
     * produced. They are added as shown, whatever the currency column says.
     */
    private void actualizarTotal() {
        double total = 0;
        for (int i = 0; i < modelo.getRowCount(); i++) {
            if ((Boolean) modelo.getValueAt(i, 8)) {
                total += ut.cambNumero(modelo.getValueAt(i, 7).toString());
            }
        }
        txtTotal.setText(ut.cambDecimal(total));
    }

    private void btnCobrarActionPerformed(java.awt.event.ActionEvent evt) {
        // A positive total means at least one row is ticked, which also keeps the credit list used
        // below non-empty.
        if (ut.cambNumero(txtTotal.getText()) <= 0) {
            JOptionPane.showMessageDialog(this, "Marque las cuotas a cobrar!");
            return;
        }
        DialogoAviso d = new DialogoAviso(this, true, "¿Confirma el cobro de " + txtTotal.getText() + "?");
        d.setVisible(true);
        // Any return status other than 1 counts as not confirmed.
        if (d.getReturnStatus() != 1) {
            return;
        }
        String hoy = ut.fechaActual();
        Set<String> creditos = new LinkedHashSet<>();
        try (Connection con = Conexion.conectar()) {
            // Every update below commits or rolls back together.
            con.setAutoCommit(false);
            // Each ticked instalment is set fully paid. Its credit's total paid rises by that
            // balance and its outstanding balance drops by the same amount.
            try (PreparedStatement cuota = con.prepareStatement("update vencuota set vcta_entrega = vcta_totcuota, vcta_pagado = 1, vcta_fechapago = ?,"
                    + " vcta_fechaultpago = ? where vcta_nro = ?");
                    PreparedStatement credito = con.prepareStatement("update ventacre set venc_entretot = venc_entretot + ?, venc_saldo = venc_saldo - ?,"
                            + " venc_ultimopago = ? where venc_nro = ?")) {
                for (int i = 0; i < modelo.getRowCount(); i++) {
                    if (!(Boolean) modelo.getValueAt(i, 8)) {
                        continue;
                    }
                    int nrocredito = Integer.parseInt(modelo.getValueAt(i, 1).toString());
                    double saldo = ut.cambNumero(modelo.getValueAt(i, 7).toString());
                    cuota.setString(1, hoy);
                    cuota.setString(2, hoy);
                    cuota.setInt(3, Integer.parseInt(modelo.getValueAt(i, 0).toString()));
                    cuota.executeUpdate();
                    credito.setDouble(1, saldo);
                    credito.setDouble(2, saldo);
                    credito.setString(3, hoy);
                    credito.setInt(4, nrocredito);
                    credito.executeUpdate();
                    // Uses the same connection, so the cash entry belongs to the same transaction.
                    // DOLARES rows are recorded with currency 2 and all others with 1.
                    DAOIngresoEgreso.insertarConFecha(con, "VENTA", nrocredito, "COBRO CUOTA " + modelo.getValueAt(i, 2) + " CREDITO " + nrocredito
                            + " DE " + txtNombre.getText(), "DOLARES".equals(modelo.getValueAt(i, 4)) ? 2 : 1, saldo, 0, usuario, hoy);
                    // The set keeps each credit number once, in the order added. Two instalments
                    // of credit 15 put "15" into the IN list only once.
                    creditos.add(modelo.getValueAt(i, 1).toString());
                }
                // Runs after all instalment updates in the same transaction, so it sees them. A
                // credit is marked cancelled only when no unpaid, non-deleted instalment remains.
                ut.executeSQL(con, "update ventacre set venc_cancelado = 1 where venc_nro in (" + String.join(",", creditos) + ")"
                        + " and not exists (select 1 from vencuota where vcta_nrocredito = venc_nro and vcta_pagado = 0 and vcta_borrado = 0)");
                con.commit();
            } catch (Exception e) {
                // Rolling back and rethrowing undoes every update of this charge and lets the
                // outer catch show the error.
                con.rollback();
                throw e;
            }
            JOptionPane.showMessageDialog(this, "Cobro realizado!");
            // Reloading drops the rows just paid and resets the total.
            buscaCliente2(txtCedula.getText());
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al cobrar " + e);
        }
    }

    @Override
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        // Only the user number is kept; the other arguments are not used.
        this.usuario = usuario;
    }

    /**
     * F5 and F11 work from the ID field and from the table, the two components that have this
     * listener.
     */
    private void botonGen(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_F5) {
            btnCobrar.doClick();
        }
        if (e.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }
    }

    private javax.swing.JButton btnBuscar;
    private javax.swing.JButton btnCobrar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tabla;
    private javax.swing.JLabel txtTotal;
    private javax.swing.JTextField txtCedula;
    private javax.swing.JTextField txtNombre;
}
