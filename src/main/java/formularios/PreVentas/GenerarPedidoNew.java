/*
 * Edits a vehicle sale order stored in presupuesto_venta and, on approval, turns it into a sale.
 * The user picks client, vehicle, currency, seller, total and payment form, lists down payments in
 * the entrega table and, for credit, splits the remaining balance into the cuota table through
 * cuotas(). guardar writes the header and replaces its down-payment rows in one transaction.
 * aprobar writes ventacab, ventadet, stock or reservation and, for credit, ventacre and vencuota
 * rows in another transaction, then marks the order approved. Order state, table models and
 * components are static, shared by every instance and reset by each constructor, which lets
 * mostrarDetalle load an order without an instance. Login must follow construction to set the user
 * and the approval permission.
 */
package formularios.PreVentas;

import Controler.DAOCliente;
import Controler.DAOEmpleado;
import Controler.DAOUsuario;

import Model.ClienteVO;
import Model.EmpleadoVO;
import Model.UsuarioVO;

import Util.DialogoAviso;
import Util.InterfaceClientes;
import Util.InterfaceSeguridad;
import Util.TableModel;
import Util.utGen;

import formularios.DlgBuscadorCiente;

import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

import jdbc.CadConexion;
import jdbc.Conexion;
import jdbc.DB;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// pedido de venta de un vehiculo (presupuesto_venta): se carga, se guarda y al aprobarlo se genera la venta, el credito y sus cuotas
public class GenerarPedidoNew extends javax.swing.JDialog implements InterfaceClientes, InterfaceSeguridad {

    /**
     * Reset to 0 by every constructor.
     */
    public static int estado = 0;
    /**
     * Id of the loaded order; 0 means nothing has been saved yet, and guardar then assigns
     * max(prv_id) + 1.
     */
    private static int prvId = 0;
    /**
     * 0 while the order is in process and 1 once aprobar has generated its sale; only 0 allows
     * saving or approving.
     */
    private static int prvEstado = 0;
    /**
     * Sale generated from this order, which mostrarDetalle reads as the highest non-deleted
     * ventacab number pointing to it, or 0 when there is none. It gates the payment, note and
     * document buttons.
     */
    private static int numventa = 0;
    private static utGen ut = new utGen();
    /**
     * Rows are TIPO, DETALLE and MONTO; MONTO is display text that totalEntrega and guardar parse
     * back with ut.cambNumero.
     */
    private static TableModel modeloEntrega = new TableModel();
    /**
     * Rows are number, due-date text and amount text, and they live only in this table because
     * guardar stores just the count. A reopened order therefore needs its installments generated
     * again before approval.
     */
    private static TableModel modeloCuota = new TableModel();
    /**
     * Set by Login; it stays 0 until then and is written as the user on every insert.
     */
    private int usuario = 0;
    private UsuarioVO usua;

    public GenerarPedidoNew(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        // Shared state is cleared before the components are rebuilt, so a new dialog never starts
        // with the previous order's id, status or sale.
        estado = 0;
        prvId = 0;
        prvEstado = 0;
        numventa = 0;
        initComponents();
        // setDataVector with null data empties any rows a previous dialog left in the shared
        // models and resets their columns.
        modeloEntrega.setDataVector(null, new String[]{"TIPO", "DETALLE", "MONTO"});
        tablaEntrega.setModel(modeloEntrega);
        modeloCuota.setDataVector(null, new String[]{"NRO. CUOTA", "VENCIMIENTO", "MONTO"});
        tablaCuota.setModel(modeloCuota);
        cargarCombos();
        // Both calls need the components and the payment combo. With prvEstado 0 and no sale, only
        // save and approve end up enabled, and permisos decides approval later.
        formaDePago();
        habilitarVenta();
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        lbNro = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        txtCedula = new javax.swing.JTextField();
        btnBuscarCliente = new javax.swing.JButton();
        txtNombre = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        cmbVehiculo = new javax.swing.JComboBox<>();
        jLabel4 = new javax.swing.JLabel();
        cmbMoneda = new javax.swing.JComboBox<>();
        jLabel5 = new javax.swing.JLabel();
        cmbVendedor = new javax.swing.JComboBox<>();
        jLabel6 = new javax.swing.JLabel();
        txtTotal = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        txtComision = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        jComboFormadePago = new javax.swing.JComboBox<>();
        jLabel9 = new javax.swing.JLabel();
        cmbTipoEntrega = new javax.swing.JComboBox<>();
        txtDetalleEntrega = new javax.swing.JTextField();
        txtMontoEntrega = new javax.swing.JTextField();
        btnAgregarEntrega = new javax.swing.JButton();
        btnQuitarEntrega = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        tablaEntrega = new javax.swing.JTable();
        jPanelContado = new javax.swing.JPanel();
        jLabel10 = new javax.swing.JLabel();
        lbTotalContado = new javax.swing.JLabel();
        jPanelDividirCuota = new javax.swing.JPanel();
        jLabel11 = new javax.swing.JLabel();
        txtEntregaMinima = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        lbEntrega = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        lbSaldo = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        txtCantidadCuota = new javax.swing.JTextField();
        jLabel15 = new javax.swing.JLabel();
        txtFechaPrimera = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        jLabel16 = new javax.swing.JLabel();
        txtDias = new javax.swing.JTextField();
        btnGenerar = new javax.swing.JButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        tablaCuota = new javax.swing.JTable();
        btnGuardar = new javax.swing.JButton();
        btnAprobar = new javax.swing.JButton();
        btnEntrega = new javax.swing.JButton();
        btnPagares = new javax.swing.JButton();
        btnDocumentos = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("PEDIDO DE VENTA");
        getContentPane().setLayout(new AbsoluteLayout());

        // One key handler shared by fields that should answer the F-key shortcuts of botonGen.
        java.awt.event.KeyAdapter teclas = new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                botonGen(evt);
            }
        };

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jLabel1.setText("PEDIDO DE VENTA");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 250, 25));

        lbNro.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        lbNro.setText("NUEVO");
        getContentPane().add(lbNro, new AbsoluteConstraints(270, 10, 300, 25));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel2.setText("F3 CLIENTE");
        getContentPane().add(jLabel2, new AbsoluteConstraints(10, 45, 110, 25));

        txtCedula.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                // Enter looks up the typed ID; every key then also goes through the F-key
                // shortcuts.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    buscaCliente(txtCedula.getText());
                }
                botonGen(evt);
            }
        });
        getContentPane().add(txtCedula, new AbsoluteConstraints(120, 45, 130, 25));

        btnBuscarCliente.setText("BUSCAR");
        btnBuscarCliente.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DlgBuscadorCiente buscacli = new DlgBuscadorCiente(GenerarPedidoNew.this, true, "Busca Clientes");
                buscacli.setOrigen(1);
                buscacli.setVisible(true);
            }
        });
        getContentPane().add(btnBuscarCliente, new AbsoluteConstraints(255, 45, 90, 25));

        txtNombre.setEditable(false);
        getContentPane().add(txtNombre, new AbsoluteConstraints(350, 45, 580, 25));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel3.setText("VEHICULO");
        getContentPane().add(jLabel3, new AbsoluteConstraints(10, 75, 110, 25));
        getContentPane().add(cmbVehiculo, new AbsoluteConstraints(120, 75, 810, 25));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel4.setText("MONEDA");
        getContentPane().add(jLabel4, new AbsoluteConstraints(10, 105, 110, 25));
        // Items are "code - name"; the code before " - " is what seleccionar matches and what
        // guardar and generarVenta store.
        cmbMoneda.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"1 - GUARANIES", "2 - DOLARES", "3 - REALES"}));
        getContentPane().add(cmbMoneda, new AbsoluteConstraints(120, 105, 180, 25));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel5.setText("VENDEDOR");
        getContentPane().add(jLabel5, new AbsoluteConstraints(320, 105, 90, 25));
        getContentPane().add(cmbVendedor, new AbsoluteConstraints(410, 105, 520, 25));

        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel6.setText("TOTAL VENTA");
        getContentPane().add(jLabel6, new AbsoluteConstraints(10, 135, 110, 25));
        txtTotal.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtTotal.setText("0");
        // Leaving the total field refreshes the contado total, the down-payment sum and the
        // balance.
        txtTotal.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                calcularSaldo();
            }
        });
        txtTotal.addKeyListener(teclas);
        getContentPane().add(txtTotal, new AbsoluteConstraints(120, 135, 180, 25));

        jLabel7.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel7.setText("COMISION");
        getContentPane().add(jLabel7, new AbsoluteConstraints(320, 135, 90, 25));
        txtComision.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtComision.setText("0");
        getContentPane().add(txtComision, new AbsoluteConstraints(410, 135, 150, 25));

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel8.setText("FORMA DE PAGO");
        getContentPane().add(jLabel8, new AbsoluteConstraints(580, 135, 110, 25));
        // Index 0 to 2 maps to payment form 1 to 3 through formadepago(); changing it swaps the
        // visible panel.
        jComboFormadePago.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"1 - CONTADO", "2 - CREDITO", "3 - CREDITO CON ENTREGA"}));
        jComboFormadePago.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                formaDePago();
            }
        });
        getContentPane().add(jComboFormadePago, new AbsoluteConstraints(690, 135, 240, 25));

        jLabel9.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel9.setText("ENTREGAS");
        getContentPane().add(jLabel9, new AbsoluteConstraints(10, 170, 110, 25));
        cmbTipoEntrega.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"EFECTIVO", "SEÑA", "CHEQUE", "VEHICULO"}));
        getContentPane().add(cmbTipoEntrega, new AbsoluteConstraints(120, 170, 130, 25));
        getContentPane().add(txtDetalleEntrega, new AbsoluteConstraints(255, 170, 390, 25));
        txtMontoEntrega.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtMontoEntrega.setText("0");
        getContentPane().add(txtMontoEntrega, new AbsoluteConstraints(650, 170, 130, 25));

        btnAgregarEntrega.setText("AGREGAR");
        btnAgregarEntrega.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                agregarEntrega();
            }
        });
        getContentPane().add(btnAgregarEntrega, new AbsoluteConstraints(785, 170, 70, 25));

        btnQuitarEntrega.setText("QUITAR");
        btnQuitarEntrega.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Acts only when a row is selected, then refreshes the totals so the balance
                // reflects the removal.
                if (tablaEntrega.getSelectedRow() >= 0) {
                    modeloEntrega.removeRow(tablaEntrega.getSelectedRow());
                    calcularSaldo();
                }
            }
        });
        getContentPane().add(btnQuitarEntrega, new AbsoluteConstraints(860, 170, 70, 25));

        jScrollPane1.setViewportView(tablaEntrega);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 200, 920, 210));

        jPanelContado.setBorder(javax.swing.BorderFactory.createTitledBorder("CONTADO"));
        jPanelContado.setLayout(new AbsoluteLayout());
        jLabel10.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel10.setText("TOTAL A COBRAR");
        jPanelContado.add(jLabel10, new AbsoluteConstraints(10, 15, 120, 25));
        lbTotalContado.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        jPanelContado.add(lbTotalContado, new AbsoluteConstraints(140, 15, 200, 25));
        // Occupies the same place as the credit panel at y 415; formaDePago shows exactly one of
        // the two.
        getContentPane().add(jPanelContado, new AbsoluteConstraints(10, 415, 920, 50));

        jPanelDividirCuota.setBorder(javax.swing.BorderFactory.createTitledBorder("CREDITO"));
        jPanelDividirCuota.setLayout(new AbsoluteLayout());
        jLabel11.setText("ENTREGA MINIMA");
        jPanelDividirCuota.add(jLabel11, new AbsoluteConstraints(10, 20, 110, 25));
        txtEntregaMinima.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtEntregaMinima.setText("0");
        jPanelDividirCuota.add(txtEntregaMinima, new AbsoluteConstraints(120, 20, 120, 25));
        jLabel12.setText("ENTREGA TOTAL");
        jPanelDividirCuota.add(jLabel12, new AbsoluteConstraints(260, 20, 100, 25));
        lbEntrega.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jPanelDividirCuota.add(lbEntrega, new AbsoluteConstraints(360, 20, 130, 25));
        jLabel13.setText("SALDO");
        jPanelDividirCuota.add(jLabel13, new AbsoluteConstraints(500, 20, 60, 25));
        lbSaldo.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jPanelDividirCuota.add(lbSaldo, new AbsoluteConstraints(560, 20, 150, 25));
        jLabel14.setText("CANT. CUOTAS");
        jPanelDividirCuota.add(jLabel14, new AbsoluteConstraints(10, 50, 110, 25));
        txtCantidadCuota.setText("0");
        jPanelDividirCuota.add(txtCantidadCuota, new AbsoluteConstraints(120, 50, 60, 25));
        jLabel15.setText("1ER. VENCIMIENTO");
        jPanelDividirCuota.add(jLabel15, new AbsoluteConstraints(200, 50, 110, 25));
        jPanelDividirCuota.add(txtFechaPrimera, new AbsoluteConstraints(310, 50, 120, 25));
        jLabel16.setText("DIAS ENTRE CUOTAS");
        jPanelDividirCuota.add(jLabel16, new AbsoluteConstraints(450, 50, 120, 25));
        // 30 is the default, and in cuotas() it means monthly due dates rather than 30-day steps.
        txtDias.setText("30");
        jPanelDividirCuota.add(txtDias, new AbsoluteConstraints(570, 50, 50, 25));
        btnGenerar.setText("GENERAR CUOTAS");
        btnGenerar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                generarCuotas();
            }
        });
        jPanelDividirCuota.add(btnGenerar, new AbsoluteConstraints(640, 50, 150, 25));
        jScrollPane2.setViewportView(tablaCuota);
        jPanelDividirCuota.add(jScrollPane2, new AbsoluteConstraints(10, 80, 895, 130));
        getContentPane().add(jPanelDividirCuota, new AbsoluteConstraints(10, 415, 920, 220));

        btnGuardar.setText("F5 GUARDAR");
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                guardar();
            }
        });
        getContentPane().add(btnGuardar, new AbsoluteConstraints(945, 45, 140, 35));

        btnAprobar.setText("F6 APROBAR");
        btnAprobar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                aprobar();
            }
        });
        getContentPane().add(btnAprobar, new AbsoluteConstraints(945, 85, 140, 35));

        btnEntrega.setText("COBRAR ENTREGA");
        btnEntrega.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cobrarEntrega();
            }
        });
        getContentPane().add(btnEntrega, new AbsoluteConstraints(945, 145, 140, 35));

        btnPagares.setText("PAGARES");
        btnPagares.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // The data is passed before setVisible because the modal dialog blocks until it
                // closes.
                FormMostrarPagare pagares = new FormMostrarPagare(GenerarPedidoNew.this, true, prvId);
                FormMostrarPagare.pasarDatos(txtTotal.getText(), lbSaldo.getText());
                FormMostrarPagare.pasarUsuario(usuario, txtNombre.getText(), cmbVehiculo.getSelectedItem() + "");
                pagares.setVisible(true);
            }
        });
        getContentPane().add(btnPagares, new AbsoluteConstraints(945, 185, 140, 35));

        btnDocumentos.setText("DOCUMENTOS");
        btnDocumentos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // documentos may return null, and then nothing opens; the user is passed to the
                // document dialog before it is shown.
                FormImpDocumentoCreditoFicticioGeneral doc = formularios.Main.Principal.documentos(GenerarPedidoNew.this, numventa);
                if (doc != null) {
                    doc.Login(usuario, true, usua);
                    doc.setVisible(true);
                }
            }
        });
        getContentPane().add(btnDocumentos, new AbsoluteConstraints(945, 225, 140, 35));

        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(945, 285, 140, 35));

        setSize(new java.awt.Dimension(1105, 700));
        setLocationRelativeTo(null);
    }

    private void cargarCombos() {
        // Vehicles offered are chassis with a non-deleted stock row of quantity above 0 and no
        // reservation tied to a non-deleted sale containing that chassis. Index 0 holds the "0 -
        // SELECCIONE" placeholder, which guardar rejects.
        cmbVehiculo.removeAllItems();
        cmbVehiculo.addItem("0 - SELECCIONE");
        DB.conecta();
        try {
            DB.executeSQLQuery("select distinct s.chasis, s.marca, s.modelo, s.ano, s.color from stocktodos s "
                    + "join depstock on sto_codprod = s.chasis and sto_borrado = 0 and sto_cantidad > 0 where not exists (select 1 from reserva_venta "
                    + "join ventacab on ven_nro = rv_operacion and ven_borrado = 0 join ventadet on det_nro = ven_nro where det_codprod = s.chasis) order by s.chasis");
            while (DB.resultset.next()) {
                // Each item starts with the chassis followed by " - ", which guardar and
                // generarVenta split off to recover it.
                cmbVehiculo.addItem(ut.trim(DB.resultset.getString("chasis")) + " - " + ut.trim(DB.resultset.getString("marca")) + " "
                        + ut.trim(DB.resultset.getString("modelo")) + " " + ut.trim(DB.resultset.getString("ano")) + " " + ut.trim(DB.resultset.getString("color")));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al listar vehiculos " + e);
        } finally {
            DB.desconecta();
        }
        cmbVendedor.removeAllItems();
        // "0 - SIN VENDEDOR" stores seller code 0.
        cmbVendedor.addItem("0 - SIN VENDEDOR");
        for (EmpleadoVO emp : DAOEmpleado.listaEmpl()) {
            cmbVendedor.addItem(emp.getCodigo() + " - " + ut.trim(emp.getNombre()) + " " + ut.trim(emp.getApellido()));
        }
    }

    private static void formaDePago() {
        // Index 0 (contado) shows only the contado panel; both credit forms show only the
        // installment panel.
        boolean contado = jComboFormadePago.getSelectedIndex() == 0;
        jPanelContado.setVisible(contado);
        jPanelDividirCuota.setVisible(!contado);
    }

    private static int formadepago() {
        return jComboFormadePago.getSelectedIndex() + 1;
    }

    private static void seleccionar(javax.swing.JComboBox<String> combo, String codigo) {
        for (int i = 0; i < combo.getItemCount(); i++) {
            // Matches the trimmed text before the first " - ", so code "2" selects "2 - DOLARES";
            // with no match the current selection is left as it was.
            if (combo.getItemAt(i).split(" - ")[0].trim().equals(codigo.trim())) {
                combo.setSelectedIndex(i);
                return;
            }
        }
    }

    // carga el pedido para verlo, completarlo o aprobarlo
    public static void mostrarDetalle(String cod) {
        // Loads the order header with the client's name and the highest non-deleted sale for it (a
        // null reads as 0), then its active down payments. If the id matches no row, the header
        // fields keep their old values. A non-numeric id fails in parseInt and is reported like a
        // query error.
        DB.conecta();
        try {
            DB.executeSQLQuery("select p.*, trim(cli_nombre) || ' ' || trim(cli_apelli) as cliente, "
                    + "(select max(ven_nro) from ventacab where ven_nropresupuesto = prv_id and ven_borrado = 0) as venta "
                    + "from presupuesto_venta p left join clientes on cli_cedula = prv_cedula where prv_id = " + Integer.parseInt(cod.trim()));
            if (DB.resultset.next()) {
                prvId = DB.resultset.getInt("prv_id");
                prvEstado = DB.resultset.getInt("prv_estado");
                numventa = DB.resultset.getInt("venta");
                lbNro.setText("NRO. " + prvId + " - " + DB.resultset.getString("prv_fecha") + (prvEstado == 1 ? " - APROBADO" : " - EN PROCESO"));
                txtCedula.setText(ut.trim(DB.resultset.getString("prv_cedula")));
                txtNombre.setText(DB.resultset.getString("cliente"));
                String chasis = ut.trim(DB.resultset.getString("prv_vehiculo"));
                // A reserved or sold vehicle is absent from the combo because cargarCombos
                // excludes it. seleccionar then leaves the old selection, the startsWith test
                // fails, and a "chassis - RESERVADO" item is appended and selected. A later reload
                // finds that item by its chassis, so it is not added twice.
                seleccionar(cmbVehiculo, chasis);
                if (!cmbVehiculo.getSelectedItem().toString().startsWith(chasis + " ")) {
                    cmbVehiculo.addItem(chasis + " - RESERVADO");
                    cmbVehiculo.setSelectedIndex(cmbVehiculo.getItemCount() - 1);
                }
                seleccionar(cmbMoneda, DB.resultset.getInt("prv_moneda") + "");
                seleccionar(cmbVendedor, DB.resultset.getInt("prv_vendedor") + "");
                txtTotal.setText(ut.cambDecimal(DB.resultset.getDouble("prv_total")));
                txtComision.setText(ut.cambDecimal(DB.resultset.getDouble("prv_comision")));
                txtEntregaMinima.setText(ut.cambDecimal(DB.resultset.getDouble("prv_entregaminima")));
                txtCantidadCuota.setText(DB.resultset.getInt("prv_cantidadcuota") + "");
                // Stored forms 1 to 3 become indexes 0 to 2; a stored 0 or less falls back to
                // contado.
                jComboFormadePago.setSelectedIndex(Math.max(DB.resultset.getInt("prv_formadepago"), 1) - 1);
            }
            // The table is cleared first so a reload after saving shows the rows as stored, in
            // pen_id order; the cuota table is left untouched.
            modeloEntrega.setRowCount(0);
            DB.executeSQLQuery("select pen_tipooperacion, pen_detalle, pen_monto from presupuesto_entrega where pen_borrado = 0 and pen_venta = " + prvId + " order by pen_id");
            while (DB.resultset.next()) {
                modeloEntrega.addRow(new String[]{DB.resultset.getString("pen_tipooperacion"), DB.resultset.getString("pen_detalle"),
                    ut.cambDecimal(DB.resultset.getDouble("pen_monto"))});
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al cargar pedido " + e);
        } finally {
            DB.desconecta();
        }
        // Runs after disconnecting so the panels, balance and buttons match the loaded order.
        formaDePago();
        calcularSaldo();
        habilitarVenta();
    }

    private static void habilitarVenta() {
        // Approval is only ever switched off here, never on, so a permission denied by permisos
        // stays denied. Entrega needs a sale that is not plain credit (form 2), while notes and
        // documents need a sale that is not contado; a credit-with-down-payment sale enables all
        // three.
        btnGuardar.setEnabled(prvEstado == 0);
        btnAprobar.setEnabled(prvEstado == 0 && btnAprobar.isEnabled());
        btnEntrega.setEnabled(numventa > 0 && formadepago() != 2);
        btnPagares.setEnabled(numventa > 0 && formadepago() != 1);
        btnDocumentos.setEnabled(numventa > 0 && formadepago() != 1);
    }

    private static double totalEntrega() {
        // Sums the MONTO column parsed from its text; the sum is 0 when there are no rows.
        double total = 0;
        for (int i = 0; i < modeloEntrega.getRowCount(); i++) {
            total += ut.cambNumero(modeloEntrega.getValueAt(i, 2).toString());
        }
        return total;
    }

    private static void calcularSaldo() {
        // The balance is total minus down payments and may be negative here; guardar is where down
        // payments above the total are refused.
        double total = ut.cambNumero(txtTotal.getText());
        lbTotalContado.setText(ut.cambDecimal(total));
        lbEntrega.setText(ut.cambDecimal(totalEntrega()));
        lbSaldo.setText(ut.cambDecimal(total - totalEntrega()));
    }

    private void agregarEntrega() {
        // Amounts of 0 or less, including text that parses to 0, are refused.
        double monto = ut.cambNumero(txtMontoEntrega.getText());
        if (monto <= 0) {
            JOptionPane.showMessageDialog(this, "Ingrese el monto de la entrega");
            return;
        }
        String tipo = cmbTipoEntrega.getSelectedItem().toString();
        // The detail records the type and the typed text, e.g. "ENTREGA DE CHEQUE : 123"; both
        // inputs are then reset.
        modeloEntrega.addRow(new String[]{tipo, "ENTREGA DE " + tipo + " : " + txtDetalleEntrega.getText().trim(), ut.cambDecimal(monto)});
        txtDetalleEntrega.setText("");
        txtMontoEntrega.setText("0");
        calcularSaldo();
    }

    // saldo (total menos entregas) en cuotas iguales; la ultima absorbe el redondeo. Cada "dias" dias, o cada mes si son 30
    public static List<String[]> cuotas(double saldo, int cantidad, Date primera, int dias) {
        // Example: a balance of 1000 in 3 cuotas gives round(333.333… * 100) / 100 = 333.33 for
        // the first two and 1000 - 333.33 * 2 = 333.34 for the last, so the last row takes the
        // 0.01 difference. A cantidad of 0 returns an empty list.
        List<String[]> lista = new ArrayList<>();
        double cuota = Math.round(saldo / cantidad * 100) / 100.0;
        for (int i = 0; i < cantidad; i++) {
            // Each due date is computed from the first date, not from the previous row. Monthly
            // steps use Calendar month arithmetic, so from 31/01 the next date is the last day of
            // February and the one after is 31/03.
            Calendar cal = Calendar.getInstance();
            cal.setTime(primera);
            // dias 30 means calendar months; any other value steps i * dias days, so 15 gives
            // offsets of 0, 15 and 30 days.
            if (dias == 30) {
                cal.add(Calendar.MONTH, i);
            } else {
                cal.add(Calendar.DATE, i * dias);
            }
            double monto = i == cantidad - 1 ? saldo - cuota * (cantidad - 1) : cuota;
            // Each row holds the number from 1, the date text from ut.dataString and the amount
            // text, matching the cuota table's columns.
            lista.add(new String[]{(i + 1) + "", ut.dataString(cal.getTime()), ut.cambDecimal(monto)});
        }
        return lista;
    }

    private void generarCuotas() {
        // The table is emptied before validating, so rejected input leaves no stale installments
        // for aprobar to use.
        modeloCuota.setRowCount(0);
        calcularSaldo();
        // Blank fields count as 0 and are refused; non-numeric text makes parseInt throw out of
        // this handler.
        int cantidad = txtCantidadCuota.getText().trim().isEmpty() ? 0 : Integer.parseInt(txtCantidadCuota.getText().trim());
        int dias = txtDias.getText().trim().isEmpty() ? 0 : Integer.parseInt(txtDias.getText().trim());
        // The balance is recalculated just above and read back from its label text.
        double saldo = ut.cambNumero(lbSaldo.getText());
        if (cantidad <= 0 || dias <= 0 || saldo <= 0 || txtFechaPrimera.getDate() == null) {
            JOptionPane.showMessageDialog(this, "Ingrese saldo, cantidad de cuotas, primer vencimiento y dias entre cuotas");
            return;
        }
        for (String[] fila : cuotas(saldo, cantidad, txtFechaPrimera.getDate(), dias)) {
            modeloCuota.addRow(fila);
        }
    }

    private String cedula() {
        // The trimmed typed ID is used for lookups and as the client on every inserted row.
        return txtCedula.getText().trim();
    }

    private void guardar() {
        // Checks run in order: the client exists; a vehicle is chosen (index above 0); the total
        // is above 0 and the down payments do not exceed it; and for the credit forms the cuota
        // count is above 0.
        double total = ut.cambNumero(txtTotal.getText());
        ClienteVO cli = new ClienteVO();
        cli.setCedula(cedula());
        cli = DAOCliente.buscarClienteReducido(cli);
        if (cli == null || cli.getCodigo() == 0) {
            JOptionPane.showMessageDialog(this, "Cliente no encontrado");
            return;
        }
        if (cmbVehiculo.getSelectedIndex() <= 0 || total <= 0 || totalEntrega() > total) {
            JOptionPane.showMessageDialog(this, "Seleccione vehiculo e ingrese el total (las entregas no pueden superarlo)");
            return;
        }
        if (formadepago() > 1 && (txtCantidadCuota.getText().trim().isEmpty() || Integer.parseInt(txtCantidadCuota.getText().trim()) <= 0)) {
            JOptionPane.showMessageDialog(this, "Ingrese la cantidad de cuotas");
            return;
        }
        // Remembered so that a failed save of a new order puts prvId back to 0 and the next
        // attempt inserts again.
        boolean nuevo = prvId == 0;
        try (Connection con = Conexion.conectar()) {
            con.setAutoCommit(false);
            // A new order gets id max + 1 and a row with date, user and the configured depot. The
            // update below then fills in the rest, so new and existing orders share one path.
            if (prvId == 0) {
                ResultSet rs = con.createStatement().executeQuery("select coalesce(max(prv_id), 0) + 1 from presupuesto_venta");
                rs.next();
                prvId = rs.getInt(1);
                PreparedStatement ps = con.prepareStatement("insert into presupuesto_venta (prv_id, prv_fecha, prv_usuario, prv_deposito) values (?, ?, ?, ?)");
                ps.setInt(1, prvId);
                ps.setString(2, ut.fechaActual());
                ps.setInt(3, usuario);
                ps.setInt(4, Conexion.getConf().getPc_deposito());
                ps.executeUpdate();
            }
            PreparedStatement ps = con.prepareStatement("update presupuesto_venta set prv_cedula=?, prv_vehiculo=?, prv_moneda=?, prv_vendedor=?, prv_total=?, "
                    + "prv_comision=?, prv_formadepago=?, prv_entregaminima=?, prv_entregatotal=?, prv_saldo=?, prv_cantidadcuota=? where prv_id=?");
            ps.setString(1, cedula());
            ps.setString(2, cmbVehiculo.getSelectedItem().toString().split(" - ")[0].trim());
            ps.setInt(3, Integer.parseInt(cmbMoneda.getSelectedItem().toString().split(" - ")[0]));
            ps.setInt(4, Integer.parseInt(cmbVendedor.getSelectedItem().toString().split(" - ")[0]));
            ps.setDouble(5, total);
            ps.setDouble(6, ut.cambNumero(txtComision.getText()));
            ps.setInt(7, formadepago());
            ps.setDouble(8, ut.cambNumero(txtEntregaMinima.getText()));
            ps.setDouble(9, totalEntrega());
            ps.setDouble(10, total - totalEntrega());
            // Contado stores 0 installments; the credit forms store the typed count, not the cuota
            // table.
            ps.setInt(11, formadepago() == 1 ? 0 : Integer.parseInt(txtCantidadCuota.getText().trim()));
            ps.setInt(12, prvId);
            ps.executeUpdate();
            // Existing down payments are marked deleted and every table row is inserted again, so
            // the stored set mirrors the table; mostrarDetalle reads only rows with pen_borrado =
            // 0.
            con.createStatement().executeUpdate("update presupuesto_entrega set pen_borrado = 1 where pen_venta = " + prvId);
            ps = con.prepareStatement("insert into presupuesto_entrega (pen_id, pen_venta, pen_tipooperacion, pen_detalle, pen_montocargado, pen_moneda, pen_monto, "
                    + "pen_usuario, pen_maquina, pen_fechadecreacion) values ((select coalesce(max(pen_id), 0) + 1 from presupuesto_entrega), ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            for (int i = 0; i < modeloEntrega.getRowCount(); i++) {
                double monto = ut.cambNumero(modeloEntrega.getValueAt(i, 2).toString());
                ps.setInt(1, prvId);
                ps.setString(2, modeloEntrega.getValueAt(i, 0).toString());
                ps.setString(3, modeloEntrega.getValueAt(i, 1).toString());
                ps.setDouble(4, monto);
                ps.setInt(5, Integer.parseInt(cmbMoneda.getSelectedItem().toString().split(" - ")[0]));
                ps.setDouble(6, monto);
                ps.setInt(7, usuario);
                ps.setString(8, ut.nombrePC());
                ps.setString(9, ut.fechaActual());
                ps.executeUpdate();
            }
            // After the commit the order is reloaded, which updates the number label, status and
            // buttons.
            con.commit();
            mostrarDetalle(prvId + "");
            JOptionPane.showMessageDialog(this, "Pedido guardado!");
        } catch (Exception e) {
            if (nuevo) {
                prvId = 0;
            }
            JOptionPane.showMessageDialog(this, "Error al guardar pedido " + e);
        }
    }

    // genera la venta (ventacab, ventadet) y, si es a credito, el credito con la entrega como cuota 0 y las cuotas de la tabla
    private void aprobar() {
        // Requires a saved order still in process. Credit forms need a cuota table whose row count
        // equals the typed count, so changing the count after generating forces a regeneration.
        // Credit with down payment also needs down payments above 0 and at least the minimum.
        if (prvId == 0 || prvEstado == 1) {
            JOptionPane.showMessageDialog(this, "Guarde el pedido primero");
            return;
        }
        int tipo = formadepago();
        double total = ut.cambNumero(txtTotal.getText());
        double entrega = totalEntrega();
        if (tipo > 1 && (modeloCuota.getRowCount() == 0 || modeloCuota.getRowCount() != Integer.parseInt(txtCantidadCuota.getText().trim()))) {
            JOptionPane.showMessageDialog(this, "Genere las cuotas del saldo");
            return;
        }
        if (tipo == 3 && (entrega <= 0 || entrega < ut.cambNumero(txtEntregaMinima.getText()))) {
            JOptionPane.showMessageDialog(this, "La entrega no alcanza la entrega minima");
            return;
        }
        // Only return status 1 from the confirmation continues.
        DialogoAviso d = new DialogoAviso(this, true, "Desea aprobar el pedido y generar la venta?");
        d.setVisible(true);
        if (d.getReturnStatus() != 1) {
            return;
        }
        try {
            // The sale, credit and order update share one connection without autocommit. Any
            // exception rolls them all back and resets numventa to 0.
            CadConexion.conectar();
            CadConexion.autocommit(false);
            numventa = generarVenta(CadConexion.getConn(), tipo, total, entrega);
            CadConexion.commit();
        } catch (Exception e) {
            CadConexion.rollback();
            numventa = 0;
            JOptionPane.showMessageDialog(this, "Error al aprobar pedido " + e);
        } finally {
            CadConexion.close();
        }
        // Reloaded in either case so the status label and buttons match the database.
        mostrarDetalle(prvId + "");
        if (numventa > 0) {
            JOptionPane.showMessageDialog(this, "Venta generada nro. " + numventa);
        }
    }

    private int generarVenta(Connection con, int tipo, double total, double entrega) throws Exception {
        // The chassis and currency code come from the text before " - " in the combos; the sale
        // number is max(ven_nro) + 1, read within the transaction.
        String chasis = cmbVehiculo.getSelectedItem().toString().split(" - ")[0].trim();
        int moneda = Integer.parseInt(cmbMoneda.getSelectedItem().toString().split(" - ")[0]);
        ResultSet rs = con.createStatement().executeQuery("select coalesce(max(ven_nro), 0) + 1 from ventacab");
        rs.next();
        int venta = rs.getInt(1);
        // ven_total and ven_montototal both receive the order total. ven_vehiculoentrega takes the
        // order's third-party chassis only when prv_vehiculotercero is 1, and an empty string
        // otherwise.
        PreparedStatement ps = con.prepareStatement("insert into ventacab (ven_nro, ven_cliente, ven_fecha, ven_hora, ven_tipo, ven_moneda, ven_total, ven_montototal, "
                + "ven_vendedor, ven_usuario, ven_empresa, ven_nropresupuesto, ven_confirmado, ven_montocomision, ven_vehiculoentrega) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 4, ?, "
                + "coalesce((select prv_chasistercero from presupuesto_venta where prv_id = ? and prv_vehiculotercero = 1), ''))");
        ps.setInt(1, venta);
        ps.setString(2, cedula());
        ps.setString(3, ut.fechaActual());
        ps.setString(4, ut.getHora());
        ps.setInt(5, tipo);
        ps.setInt(6, moneda);
        ps.setDouble(7, total);
        ps.setDouble(8, total);
        ps.setInt(9, Integer.parseInt(cmbVendedor.getSelectedItem().toString().split(" - ")[0]));
        ps.setInt(10, usuario);
        ps.setInt(11, Conexion.getConf().getPc_empresa());
        ps.setInt(12, prvId);
        ps.setDouble(13, ut.cambNumero(txtComision.getText()));
        ps.setInt(14, prvId);
        ps.executeUpdate();
        // Inserts one unit of the chassis priced at the total, with the highest non-deleted stock
        // lot, or an empty string when there is none.
        ps = con.prepareStatement("insert into ventadet (det_nro, det_codprod, det_cantidad, det_preciov, det_preciov1, det_total, det_lote) "
                + "values (?, ?, 1, ?, ?, ?, coalesce((select max(sto_lote) from depstock where sto_codprod = ? and sto_borrado = 0), ''))");
        ps.setInt(1, venta);
        ps.setString(2, chasis);
        ps.setDouble(3, total);
        ps.setDouble(4, total);
        ps.setDouble(5, total);
        ps.setString(6, chasis);
        ps.executeUpdate();
        // Plain credit zeroes the chassis's stock quantity, while contado and credit with down
        // payment add a reserva_venta row instead. Either way the chassis stops appearing among
        // the vehicles cargarCombos offers.
        if (tipo == 2) {
            ps = con.prepareStatement("update depstock set sto_cantidad = 0 where sto_codprod = ?");
            ps.setString(1, chasis);
            ps.executeUpdate();
        } else {
            con.createStatement().executeUpdate("insert into reserva_venta (rv_operacion) values (" + venta + ")");
        }
        if (tipo > 1) {
            rs = con.createStatement().executeQuery("select coalesce(max(venc_nro), 0) + 1 from ventacre");
            rs.next();
            int credito = rs.getInt(1);
            // The stored per-cuota amount is the first row's, since only the last row can differ.
            double cuota = ut.cambNumero(modeloCuota.getValueAt(0, 2).toString());
            // venc_entretot is written as 0, venc_saldo as the full total, and the down-payment
            // sum goes to venc_inientrega. venc_fechaini is the first row's due date and
            // venc_cantcuota the number of table rows.
            ps = con.prepareStatement("insert into ventacre (venc_nro, venc_numventa, venc_cliente, venc_fecha, venc_fechac, venc_cantcuota, venc_fechaini, "
                    + "venc_montxcuot, venc_totalc, venc_entretot, venc_saldo, venc_inientrega, venc_fechaentrega, venc_moneda, venc_chasis, venc_tipoperacion, "
                    + "venc_empresa, venc_montoventa, usuariosct, fechasct, maquinasct) values (?, ?, ?, ?, ?, ?, ?, ?, ?, 0, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            ps.setInt(1, credito);
            ps.setInt(2, venta);
            ps.setString(3, cedula());
            ps.setString(4, ut.fechaActual());
            ps.setString(5, ut.fechaActual());
            ps.setInt(6, modeloCuota.getRowCount());
            ps.setString(7, modeloCuota.getValueAt(0, 1).toString());
            ps.setDouble(8, cuota);
            ps.setDouble(9, total);
            ps.setDouble(10, total);
            ps.setDouble(11, entrega);
            ps.setString(12, ut.fechaActual());
            ps.setInt(13, moneda);
            ps.setString(14, chasis);
            ps.setInt(15, tipo);
            ps.setInt(16, Conexion.getConf().getPc_empresa());
            ps.setDouble(17, total);
            ps.setInt(18, usuario);
            ps.setString(19, ut.fechaActual());
            ps.setString(20, ut.nombrePC());
            ps.executeUpdate();
            ps = con.prepareStatement("insert into vencuota (vcta_nro, vcta_numcuota, vcta_numventa, vcta_cliente, vcta_fechavenci, vcta_fechaultpago, vcta_fechapago, "
                    + "vcta_totcuota, vcta_nrocredito, vcta_tipocuota, usuariosct, fechasct, maquinasct) "
                    + "values ((select coalesce(max(vcta_nro), 0) + 1 from vencuota), ?, ?, ?, ?, ?, '', ?, ?, ?, ?, ?, ?)");
            // Credit with down payment first adds cuota 0 of type ENTREGA, due today for the
            // down-payment sum, then cuotas 1 to n, so 3 installments give vencuota rows 0 to 3.
            if (tipo == 3) {
                agregarCuota(ps, 0, venta, ut.fechaActual(), entrega, credito, "ENTREGA");
            }
            for (int i = 0; i < modeloCuota.getRowCount(); i++) {
                agregarCuota(ps, i + 1, venta, modeloCuota.getValueAt(i, 1).toString(), ut.cambNumero(modeloCuota.getValueAt(i, 2).toString()), credito, "CUOTA");
            }
        }
        // Marked approved within the same transaction, so a failure anywhere leaves the order in
        // process.
        con.createStatement().executeUpdate("update presupuesto_venta set prv_estado = 1 where prv_id = " + prvId);
        return venta;
    }

    private void agregarCuota(PreparedStatement ps, int nro, int venta, String vencimiento, double monto, int credito, String tipo) throws Exception {
        // Binds one vencuota row, with the due date in both vcta_fechavenci and vcta_fechaultpago.
        // The statement itself supplies vcta_nro as max + 1 and an empty vcta_fechapago.
        ps.setInt(1, nro);
        ps.setInt(2, venta);
        ps.setString(3, cedula());
        ps.setString(4, vencimiento);
        ps.setString(5, vencimiento);
        ps.setDouble(6, monto);
        ps.setInt(7, credito);
        ps.setString(8, tipo);
        ps.setInt(9, usuario);
        ps.setString(10, ut.fechaActual());
        ps.setString(11, ut.nombrePC());
        ps.executeUpdate();
    }

    // contado: se cobra el total; credito con entrega: la cuota 0
    private void cobrarEntrega() {
        // Contado passes the full total and the other forms pass the down-payment sum;
        // habilitarVenta keeps the button disabled for plain credit.
        int tipo = formadepago();
        FormMostrarEntrega entrega = new FormMostrarEntrega(this, true);
        entrega.lPago(tipo == 1 ? ut.cambNumero(txtTotal.getText()) : totalEntrega(), usuario, numventa, cedula(), tipo, ut.fechaActual());
        // Both calls happen before setVisible, which blocks while the modal dialog is open.
        FormMostrarEntrega.mostrarEntregas(prvId);
        entrega.setVisible(true);
    }

    @Override
    public void buscaCliente(String codigo) {
        // A found client replaces the typed text with the stored ID and fills in the name;
        // otherwise the name is cleared and the typed ID is kept.
        ClienteVO cli = new ClienteVO();
        cli.setCedula(codigo.trim());
        cli = DAOCliente.buscarClienteReducido(cli);
        if (cli != null && cli.getCodigo() > 0) {
            txtCedula.setText(ut.trim(cli.getCedula()));
            txtNombre.setText(ut.trim(cli.getNombre()) + " " + ut.trim(cli.getApellido()));
        } else {
            txtNombre.setText("");
            JOptionPane.showMessageDialog(this, "Cliente no encontrado");
        }
    }

    @Override
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        // Until this runs, usuario is 0 and the approve button keeps the enabled state the
        // constructor left.
        this.usuario = usuario;
        this.usua = usua;
        permisos(usuario);
    }

    // aprueban los usuarios gerentes
    public void permisos(int usuario) {
        // Approval needs the gerente flag set to 1 and an order still in process; since
        // habilitarVenta never re-enables the button, this is the only call that can turn it back
        // on.
        UsuarioVO u = DAOUsuario.buscaUsuaxcod(usuario);
        btnAprobar.setEnabled(u != null && u.getUs_estadogerente() == 1 && prvEstado == 0);
    }

    private void botonGen(KeyEvent evt) {
        // doClick goes through the button model, so a disabled button ignores its shortcut; for
        // example, F6 on an approved order does nothing.
        if (evt.getKeyCode() == KeyEvent.VK_F3) {
            btnBuscarCliente.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_F5) {
            btnGuardar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_F6) {
            btnAprobar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }
    }

    /**
     * Components are static so the static methods, mostrarDetalle above all, can reach them; each
     * constructor replaces them.
     */
    private static javax.swing.JButton btnAgregarEntrega;
    private static javax.swing.JButton btnAprobar;
    private static javax.swing.JButton btnBuscarCliente;
    private static javax.swing.JButton btnDocumentos;
    private static javax.swing.JButton btnEntrega;
    private static javax.swing.JButton btnGenerar;
    private static javax.swing.JButton btnGuardar;
    private static javax.swing.JButton btnPagares;
    private static javax.swing.JButton btnQuitarEntrega;
    private static javax.swing.JButton btnSalir;
    private static javax.swing.JComboBox<String> cmbMoneda;
    private static javax.swing.JComboBox<String> cmbTipoEntrega;
    private static javax.swing.JComboBox<String> cmbVehiculo;
    private static javax.swing.JComboBox<String> cmbVendedor;
    public static javax.swing.JComboBox<String> jComboFormadePago;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    public static javax.swing.JPanel jPanelContado;
    public static javax.swing.JPanel jPanelDividirCuota;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private static javax.swing.JLabel lbEntrega;
    private static javax.swing.JLabel lbNro;
    private static javax.swing.JLabel lbSaldo;
    private static javax.swing.JLabel lbTotalContado;
    private static javax.swing.JTable tablaCuota;
    private static javax.swing.JTable tablaEntrega;
    private static javax.swing.JTextField txtCantidadCuota;
    private static javax.swing.JTextField txtCedula;
    private static javax.swing.JTextField txtComision;
    private static javax.swing.JTextField txtDetalleEntrega;
    private static javax.swing.JTextField txtDias;
    private static javax.swing.JTextField txtEntregaMinima;
    private static com.toedter.calendar.JDateChooser txtFechaPrimera;
    private static javax.swing.JTextField txtMontoEntrega;
    private static javax.swing.JTextField txtNombre;
    private static javax.swing.JTextField txtTotal;
}
