/*
 * Modal Swing dialog that lists cash movements from the ingresoegreso table over a date range. It
 * shows either active rows (ie_borrado=0) or annulled ones (ie_borrado=1), filtered by movement
 * type, currency, user and description words, with a row count and guaranies and dolares totals. A
 * search runs through busGasto or busGastoAnulado: each builds a SQL string from the filter
 * widgets, refills the shared model modelo1 and the list lis, then reinstalls header filtering and
 * sorting. Printing reuses lis together with two aggregate queries. Other buttons open sibling
 * cash dialogs, passing them the static usuario set by Login, and the vault-balance button writes
 * its own transfer records. The static conf supplies the deposit code for the closing queries, and
 * the static lists carry aggregated closing data into the dialogs that display it.
 */
package formularios;

import Controler.DAOCajchica;
import Controler.DAOCajchica1;
import Controler.DAOIngresoEgreso;
import Controler.DAOPanControl;
import Controler.DAOTransferencia_arqueocaja;
import Controler.DAOUsuario;

import Model.CajchicaVO;
import Model.DetcajchicaVO;
import Model.PanControlVO;
import Model.Transferencia_arqueocajaVO;
import Model.UsuarioVO;

import Util.InterfaceSeguridad;
import Util.RenderGenerico;
import Util.TableModel;
import Util.export_excel;
import Util.repgastiList;
import Util.utGen;

import formularios.Caja.CierreDesCajanew;
import formularios.Caja.EnviarDineroABobeda;
import formularios.Caja.FormCambioDeResponsableCaja;
import formularios.Caja.GastosBobeda;
import formularios.Caja.OtrosIngresosBobeda;
import formularios.Caja.TransferenciaDinero;
import formularios.Listados.FromListadoIngresoEgresoCargar;
import formularios.conteo.InformeIngresoEgreso;

import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.RowSorterEvent;
import javax.swing.event.RowSorterListener;
import javax.swing.table.TableRowSorter;

import jdbc.Conexion;
import jdbc.DB;

import org.oxbow.swingbits.table.filter.TableRowFilterSupport;

import utilidades.Comparador;

/**
 * Implements InterfaceSeguridad, so the opener hands over the user through Login. Unchecked and
 * raw-type warnings are silenced because the combo boxes and the TableRowSorter are declared
 * without type arguments.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class FormIngresoEgresoBobeda  extends javax.swing.JDialog implements  InterfaceSeguridad {
// Builds the widgets, then gives the table the active-movement column layout with no rows yet;
// data appears only after a search. Both dates start on today, so a first search covers a single
// day.
public FormIngresoEgresoBobeda(java.awt.Frame parent, boolean modal){
        super(parent, modal);
        initComponents();
        // Sets up the eleven active-layout columns, so cell reads by index in tabla1KeyPressed
        // work as soon as rows exist.
        tabPopular();
        txtFechafinal.setDate(new Date());
        txtFechainicial.setDate(new Date());
		if(cmbTipogasto.getItemCount()>0){
            cmbTipogasto.setSelectedIndex(0);
        } 
		ut.prepararDateFocus(txtFechainicial);
        ut.prepararDateFocus(txtFechafinal);
                      // Column dragging is blocked because JTable.getValueAt takes view column
                      // indexes. Key handlers read fixed positions such as 8 (COD), 9 and 5, so a
                      // moved column would make them read the wrong cell.
                      tabla1.getTableHeader().setReorderingAllowed(false); 
}

  // Creates every widget and places it with absolute x, y, width and height. Each listener only
  // forwards to a named handler method further down.
  private void initComponents() {
        jLabel6 = new javax.swing.JLabel();
        txtCerrar = new javax.swing.JButton();
        buttonGroup1 = new javax.swing.ButtonGroup(); 
        jLabel1 = new javax.swing.JLabel();
        txtGuarani = new javax.swing.JLabel();
        btnSalir = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        txtDolar = new javax.swing.JLabel();
        txtCerrar1 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        btnTransferirABobeda = new javax.swing.JButton();
        txtSaldoBobeda = new javax.swing.JButton();
        jButton5 = new javax.swing.JButton();
        btnBuscar = new javax.swing.JButton();
        btnImprimir = new javax.swing.JButton();
        cmbMoneda = new javax.swing.JComboBox<>();
        jLabel4 = new javax.swing.JLabel();
        cmbTipogasto = new javax.swing.JComboBox<>();
        jLabel5 = new javax.swing.JLabel();
        cmbUsuario = new javax.swing.JComboBox<>();
        // Both date pickers use the dd/MM/yyyy pattern with a "##/##/####" edit mask and a blank
        // placeholder. This matches the 'dd/mm/yyyy' text format the queries pass to to_date.
        txtFechainicial = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####",' ');
        txtFechafinal = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####",' ');
        jComboMovimientoDeChapa = new javax.swing.JComboBox<>();
        jLabel10 = new javax.swing.JLabel();
        txtMotivo = new javax.swing.JTextField();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla1 = new javax.swing.JTable();
        jLabel3 = new javax.swing.JLabel();
        txtCantidad = new javax.swing.JLabel();
        rbCancelado = new javax.swing.JRadioButton();
        rbActivo = new javax.swing.JRadioButton();
        btncierre_grupal = new javax.swing.JButton();

        jLabel6.setText("jLabel6");

        txtCerrar.setText("Cerrar y cargar dia: ");
        txtCerrar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtCerrarActionPerformed(evt);
            }
        });

        // Closing disposes only this dialog. The windowOpened hook runs formWindowOpened the first
        // time the dialog becomes visible.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        // With AbsoluteLayout a width or height of -1 in AbsoluteConstraints means the component's
        // preferred size, as the buttons further down use.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel1.setText("TOTAL SALDO GUARANIES:");
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(896, 516, 160, 20));

        txtGuarani.setBackground(new java.awt.Color(153, 153, 255));
        txtGuarani.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        txtGuarani.setOpaque(true);
        getContentPane().add(txtGuarani, new org.netbeans.lib.awtextra.AbsoluteConstraints(1056, 516, 140, 20));

        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });
        btnSalir.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                btnSalirKeyPressed(evt);
            }
        });
        getContentPane().add(btnSalir, new org.netbeans.lib.awtextra.AbsoluteConstraints(1050, 582, 140, 30));

        jLabel2.setFont(new java.awt.Font("Arial", 1, 12));
        jLabel2.setForeground(new java.awt.Color(0, 0, 153));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText("DETALLE DE INGRESO E EGRESO - EFECTIVO");
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 10, 1200, 10));

        jLabel9.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel9.setText("TOTAL SALDO DOLARES:");
        getContentPane().add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(896, 545, 150, 20));

        txtDolar.setBackground(new java.awt.Color(153, 153, 255));
        txtDolar.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        txtDolar.setOpaque(true);
        getContentPane().add(txtDolar, new org.netbeans.lib.awtextra.AbsoluteConstraints(1056, 545, 140, 20));

        txtCerrar1.setText("CIERRE DE CAJA");
        txtCerrar1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtCerrar1ActionPerformed(evt);
            }
        });
        getContentPane().add(txtCerrar1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 544, 210, -1));

        jButton1.setText("EGRESO BOVEDA");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 544, 250, -1));

        jButton2.setText("OTROS INGR. BOVEDA");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 572, 250, -1));

        jButton3.setText("TRANS. DINERO ENTRE CAJAS");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 516, 210, -1));

        btnTransferirABobeda.setText("TRANSFERIR A BOVEDA");
        btnTransferirABobeda.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnTransferirABobedaActionPerformed(evt);
            }
        });
        getContentPane().add(btnTransferirABobeda, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 602, 210, -1));

        txtSaldoBobeda.setText("SALDO BOVEDA DIA ");
        txtSaldoBobeda.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtSaldoBobedaActionPerformed(evt);
            }
        });
        getContentPane().add(txtSaldoBobeda, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 516, 250, -1));

        jButton5.setText("EXPORTAR EXCEL");
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 573, 210, -1));

        btnBuscar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Magnifying-glass.png"))); // NOI18N
        btnBuscar.setText("BUSCAR");
        btnBuscar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBuscarActionPerformed(evt);
            }
        });
        btnBuscar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                btnBuscarKeyPressed(evt);
            }
        });
        getContentPane().add(btnBuscar, new org.netbeans.lib.awtextra.AbsoluteConstraints(980, 40, 120, 50));

        btnImprimir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/reprint_label_1155822.png"))); // NOI18N
        btnImprimir.setText("IMPRIMIR");
        btnImprimir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnImprimirActionPerformed(evt);
            }
        });
        btnImprimir.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                btnImprimirKeyPressed(evt);
            }
        });
        getContentPane().add(btnImprimir, new org.netbeans.lib.awtextra.AbsoluteConstraints(1106, 40, 120, 50));

        cmbMoneda.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        // The position of each currency doubles as its code. Index 1 (GUARANIES) produces
        // ie_moneda = 1 and index 2 (DOLARES) produces ie_moneda = 2, while index 0 adds no
        // currency filter.
        cmbMoneda.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "TODOS", "GUARANIES", "DOLARES" }));
        cmbMoneda.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cmbMonedaKeyPressed(evt);
            }
        });
        getContentPane().add(cmbMoneda, new org.netbeans.lib.awtextra.AbsoluteConstraints(514, 30, 142, 28));

        jLabel4.setText("FECHA DESDE, HASTA:");
        getContentPane().add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, 140, 28));

        // Position matters to the queries. Index 0 adds no filter, index 10 matches descriptions
        // containing "GASTO POR LIQUIDACION DE ", and index 11 (CAJA CHAPA) also shows the chapa
        // sub-filter. Any other index compares ie_origen with the item text: index 4 gives
        // ie_origen = 'VENTA'.
        cmbTipogasto.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "TODOS", "CUOTA", "ENTREGA", "JUDICIALES", "VENTA", "OTRO INGRESO", "GASTO", "INTERES CUOTA", "ADELANTO SALARIO", "ADELANTO COMISIONISTA", "LIQUIDACION SALARIO", "CAJA CHAPA", "SEÑA VEHICULO", "VENTA ACEITE", "DESCUENTO APP", "CAJA DE AHORRO" }));
        cmbTipogasto.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cmbTipogastoItemStateChanged(evt);
            }
        });
        cmbTipogasto.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                cmbTipogastoFocusLost(evt);
            }
        });
        cmbTipogasto.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cmbTipogastoKeyPressed(evt);
            }
        });
        getContentPane().add(cmbTipogasto, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 63, 210, 28));

        jLabel5.setText("TIPO MOV. CAJA CHAPA:");
        getContentPane().add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 96, 140, 20));
        // The chapa label and combo start hidden; cmbTipogastoItemStateChanged shows them only
        // while index 11 is selected.
        jLabel5.setVisible(false);

        cmbUsuario.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cmbUsuarioKeyPressed(evt);
            }
        });
        getContentPane().add(cmbUsuario, new org.netbeans.lib.awtextra.AbsoluteConstraints(752, 30, 218, 28));

        txtFechainicial.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtFechainicialFocusGained(evt);
            }
        });
        getContentPane().add(txtFechainicial, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 30, 140, 28));
        txtFechainicial.setDate(new Date());
        ((JTextField)txtFechainicial.getDateEditor().getUiComponent()).addKeyListener(new KeyAdapter() {
                    // Enter in the start-date editor moves focus to the end-date picker through
                    // the utGen helper, continuing the keyboard path across the filters.
                    public void keyPressed(java.awt.event.KeyEvent e) {
                        if( e.getKeyChar() == KeyEvent.VK_ENTER){
                            ut.requestDateFocus(txtFechafinal);
                        }
                    }
        });

        getContentPane().add(txtFechafinal, new org.netbeans.lib.awtextra.AbsoluteConstraints(306, 30, 120, 28));
        txtFechafinal.setDate(new Date());
        ((JTextField)txtFechafinal.getDateEditor().getUiComponent()).addKeyListener(new KeyAdapter() {
                    // Enter in the end-date editor moves focus to the currency combo and refreshes
                    // the close-button caption with that date. Every key also goes through
                    // botonGen, so F3, F4, F11 and Esc work here.
                    public void keyPressed(java.awt.event.KeyEvent e) {
                        if( e.getKeyChar() == KeyEvent.VK_ENTER){
                            cmbMoneda.requestFocus();
                            txtCerrar.setText("Cerrar y cargar dia: "+new SimpleDateFormat("dd/MM/yyyy").format(txtFechafinal.getDate()));
                        }
                        botonGen(e);
                    }
        });

        // Position again drives the filter. Index 0 adds nothing, and index 1 matches the exact
        // description 'CAJA CHICA ', whose trailing space is part of the item text. Indexes 2 to 6
        // take the number before " - " as ie_chapa: "3 - COBRO POR ENTREGA" gives ie_chapa = 3.
        jComboMovimientoDeChapa.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "TODOS", "CAJA CHICA ", "0 - COBRO CHAPA", "1 - OTROS INGRESOS", "2 - OTROS GASTOS", "3 - COBRO POR ENTREGA", "4 - GASTO CHAPA", " " }));
        getContentPane().add(jComboMovimientoDeChapa, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 96, 210, -1));
        jComboMovimientoDeChapa.setVisible(false);

        jLabel10.setText("TIPO MOVIMIENTO:");
        getContentPane().add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 63, 120, 28));

        txtMotivo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtMotivoActionPerformed(evt);
            }
        });
        txtMotivo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtMotivoKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtMotivoKeyReleased(evt);
            }
        });
        getContentPane().add(txtMotivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(520, 63, 450, 28));

        jLabel11.setText("USUARIO:");
        getContentPane().add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(674, 30, 60, 28));

        jLabel12.setText("FILTRO MOTIVO:");
        getContentPane().add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 63, 100, 28));

        jLabel13.setText("MONEDA:");
        getContentPane().add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(430, 30, 80, 28));

        // Placeholder four-column model; tabPopular replaces it with modelo1 during construction.
        tabla1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        tabla1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tabla1KeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(tabla1);

        getContentPane().add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(14, 122, 1210, 384));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel3.setText("CANTIDAD:");
        getContentPane().add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(628, 516, 84, 20));

        txtCantidad.setBackground(new java.awt.Color(153, 153, 255));
        txtCantidad.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        txtCantidad.setOpaque(true);
        getContentPane().add(txtCantidad, new org.netbeans.lib.awtextra.AbsoluteConstraints(718, 516, 140, 20));

        // Both radio buttons belong to buttonGroup1, so selecting one clears the other. ACTIVOS
        // starts selected, which makes the first search list live movements.
        buttonGroup1.add(rbCancelado);
        rbCancelado.setText("ANULADOS");
        rbCancelado.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbCanceladoActionPerformed(evt);
            }
        });
        getContentPane().add(rbCancelado, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 100, 100, 20));

        buttonGroup1.add(rbActivo);
        rbActivo.setSelected(true);
        rbActivo.setText("ACTIVOS");
        rbActivo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbActivoActionPerformed(evt);
            }
        });
        getContentPane().add(rbActivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 100, 90, 20));

        btncierre_grupal.setText("I/E DE CAJA GENERAL");
        btncierre_grupal.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btncierre_grupalActionPerformed(evt);
            }
        });
        getContentPane().add(btncierre_grupal, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 600, 250, -1));

        // Fixed size to match the absolute positions above, centred on screen by the null relative
        // location.
        setSize(new java.awt.Dimension(1250, 673));
        setLocationRelativeTo(null);
    }                         
                                        
    //evento keypressed en cmbMoneda                                      
    private void cmbMonedaKeyPressed(java.awt.event.KeyEvent evt) {                                     
        // Enter walks a fixed focus chain: start date, end date, currency, type, user, then the
        // search button.
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)cmbTipogasto.requestFocus();
		botonGen(evt);
    }     
    // Rebuilds the column layout before querying because the two modes use different columns.
    // Active mode shows 11 columns with COD at 8; annulled mode shows 10 columns with COD at 9.
    private void btnBuscarActionPerformed(ActionEvent evt) {                                          
        if(rbActivo.isSelected()){
           tabPopular();
           busGasto();
       }else if(rbCancelado.isSelected()){
           tabAnulaciones();
           busGastoAnulado();
       }
    }  
       
    private void btnBuscarKeyPressed(KeyEvent evt) {                                     
        // Enter on the focused search button clicks it, which is how the focus chain ends in a
        // search.
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)btnBuscar.doClick();
		botonGen(evt);
    } 
    
    private void btnImprimirKeyPressed(KeyEvent evt) {                                     
        // Enter on the print button clicks it; F4 reaches the same action from any field through
        // botonGen.
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)btnImprimir.doClick();
		botonGen(evt);
    } 
    
    
     // Table shortcuts act on the selected row, but only when the table has rows. F5 and F8 react
     // only when the static usuario equals 1989; F12 is open to every user. After the table keys,
     // botonGen still handles the shared shortcuts.
     private void tabla1KeyPressed(java.awt.event.KeyEvent evt) {
        if(tabla1.getRowCount()>0){
            if(evt.getKeyCode()==KeyEvent.VK_F5 && usuario==1989){
                // In the active layout column 8 holds ie_id. The responsible-change dialog gets it
                // through its static txtCodigo field before it opens.
                String cod = tabla1.getValueAt(tabla1.getSelectedRow(), 8).toString();
                FormCambioDeResponsableCaja dialog = new FormCambioDeResponsableCaja(null, true);
                FormCambioDeResponsableCaja.txtCodigo.setText(cod);
                dialog.show();
                // The dialog is modal, so this click runs after it closes and reloads the table
                // with the change applied.
                btnBuscar.doClick();
            }
            if(evt.getKeyCode()==KeyEvent.VK_F8 && usuario==1989){
                if(rbActivo.isSelected()){
                // Active layout: the row id comes from COD (column 8), and confirming annuls that
                // movement.
                int codigo = Integer.parseInt(tabla1.getValueAt(tabla1.getSelectedRow(), 8).toString());
                // showConfirmDialog returns 0 for YES, which is what the test below checks.
                int estadoact = JOptionPane.showConfirmDialog(null,"DESEA ANULAR ?","Aviso",JOptionPane.YES_NO_OPTION);
                try{
                    if(estadoact == 0){ 
                            String motivoExo =JOptionPane.showInputDialog(null, "INGRESAR MOTIVO DE LA ANULACION");
                            // A cancelled prompt returns null and is ignored. The reason must be
                            // longer than five characters: "ERROR" (5) does nothing, while
                            // "ERRORX" (6) annuls.
                            if(motivoExo != null && motivoExo.length()>5){
                                      DB.conecta();
                                    // Soft delete: the row stays but gets ie_borrado=1 plus
                                    // removal date-time, machine name, user and reason, which
                                    // busGastoAnulado later lists. Single quotes in the reason are
                                    // doubled so it stays one SQL string literal.
                                    String sql = "UPDATE ingresoegreso SET ie_fechaelimina='"+ut.fechaActual()+" "+ut.getHora()+"', ie_maquinaelimina='"+ut.nombrePC()+"', ie_usuarioelimina="+usuario+", ie_borrado=1 , ie_motivoelimina='"+motivoExo.replace("'", "''")+"' WHERE  ie_id="+codigo+"";
                                     DB.executeSqlPs(sql);
                                    DB.stmt.executeUpdate();
                                    DB.desconecta();
                                    JOptionPane.showMessageDialog(null,"ANULADO!!");
                            }
                    }
                // Refreshes after any answer, so the annulled row drops out of the active list
                // right away.
                btnBuscar.doClick();
                } catch(Exception e){
                    // On failure the shared DB connection is closed before the error message so
                    // the next query can reconnect.
                    DB.desconecta();
                    JOptionPane.showMessageDialog(null,"Error al actualizar trabajo!!!");
                    e.printStackTrace();

                } 
                }else if(rbCancelado.isSelected()){
                    System.out.println("entre");
                    // Annulled layout: here COD is column 9, so the id is read from a different
                    // index than in active mode.
                    int codigo = Integer.parseInt(tabla1.getValueAt(tabla1.getSelectedRow(), 9).toString());
                    int estadoact = JOptionPane.showConfirmDialog(null,"DESEA RECUPERAR ?","Aviso",JOptionPane.YES_NO_OPTION);
                    try{
                        System.out.println("pase");
                        if(estadoact == 0){
                            System.out.println("hice");
                                      DB.conecta();
                                    // Recovery only clears ie_borrado. The removal date, user and
                                    // reason written by F8 stay on the row.
                                    String sql = "update ingresoegreso set ie_borrado=0 where ie_id="+codigo+"";
                                    DB.executeSqlPs(sql);
                                    DB.stmt.executeUpdate();
                                    DB.desconecta();
                                    JOptionPane.showMessageDialog(null,"RECUPERADO!!");
                            
                        }
                    // The reload runs in annulled mode, so the recovered row disappears from this
                    // view.
                    btnBuscar.doClick();
                    } catch(Exception e){
                        DB.desconecta();
                        JOptionPane.showMessageDialog(null,"Error al actualizar trabajo!!!");
                        e.printStackTrace();

                    }
                }
            }
            // F12 opens a detail report. It reads user (6), date (0) and time (1), the SALDO
            // column (5) parsed back to a number, and column 9, which the active layout fills with
            // the currency code. The modal report is centred on this dialog.
            if(evt.getKeyCode()==KeyEvent.VK_F12 ){
                String usuarioMov = tabla1.getValueAt(tabla1.getSelectedRow(), 6).toString();
                String fecha = tabla1.getValueAt(tabla1.getSelectedRow(), 0).toString();
                String hora = tabla1.getValueAt(tabla1.getSelectedRow(), 1).toString();
                double monto =  ut.cambNumero(tabla1.getValueAt(tabla1.getSelectedRow(), 5).toString());
                Integer moneda = Integer.parseInt(tabla1.getValueAt(tabla1.getSelectedRow(), 9).toString());
                InformeIngresoEgreso dialog = new InformeIngresoEgreso(this, true,usuarioMov,fecha,hora,monto,moneda);
                dialog.setLocationRelativeTo(this);
                dialog.show();
            }
        }botonGen(evt);
     }
     
    private void btnSalirKeyPressed(KeyEvent evt) {                                     
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)btnSalir.doClick();
		botonGen(evt);
    }    
    
    private void btnSalirActionPerformed(ActionEvent evt) {                                          
        dispose();
    }

    // On first display focus moves to the start date and the user combo is filled with code 8 as
    // the preferred selection. The control-panel lookup result is not kept here; the static conf
    // holds its own copy.
    private void formWindowOpened(WindowEvent evt) {                                  
       ut.requestDateFocus(txtFechainicial);
       DAOPanControl.busca();
       carUsuario(8);
    }
    
    private void btnImprimirActionPerformed(ActionEvent evt) {                                            
        if (modelo1.getRowCount() > 0) {
            repgastiList r = new repgastiList();
            String t = cmbTipogasto.getItemAt(cmbTipogasto.getSelectedIndex()).toString();
            String mn = cmbMoneda.getItemAt(cmbMoneda.getSelectedIndex()).toString();
            String us = cmbUsuario.getItemAt(cmbUsuario.getSelectedIndex()).toString();
            String[] dat = new String[4];
            if (cmbTipogasto.getSelectedIndex() == 0) {
                dat[0] = "TODOS";
            } else {
                dat[0] = t;
            }

            dat[1] = mn;

            if (cmbUsuario.getSelectedIndex() == 0) {
                dat[2] = "TODOS";
            } else {
                dat[2] = us;
            }
            
                                
                                // Looks up the printing user's login. With no match impre stays
                                // empty, and a lookup error only shows a message, so the report
                                // still runs.
                                String impre = "";
                               try {
                                Connection con = Conexion.conectar();
                                String sql = "select us_login as log from usuario where us_nro="+usuario;
                                System.out.println(sql);
                                ResultSet rs = con.prepareStatement(sql).executeQuery();
                                while (rs.next()) {
                                    impre = rs.getString("log");
                                }
                                con.close();
                                rs.close();
                                } catch (Exception ex) {
                                JOptionPane.showMessageDialog(null, "Error al buscar usuarios .!");
                                ex.printStackTrace();
                                }
            dat[3] = impre;
            // Each entry is {label, formatted total, currency name}. The first query adds one
            // entry per origin and currency; the second adds one per expense type and currency.
            List<String[]> listadoegreso = new ArrayList<>();
            try {
                DB.conecta();

                // Sums outflows (ie_credito) per origin and currency for non-deleted rows. GASTO
                // rows are excluded here because the next query breaks them down by expense type.
                // IS DISTINCT FROM also keeps rows whose ie_origen is NULL.
                String sql = "SELECT  ie_origen as tipo, case when ie_moneda = 1 then 'GUARANIES' ELSE 'DOLARES' end as moneda, SUM(ie_credito) as monto FROM ingresoegreso " +
                "WHERE ie_credito > 0 AND  ie_origen IS DISTINCT FROM 'GASTO'  AND ie_borrado = 0  ";
                
                if (cmbTipogasto.getSelectedIndex() > 0) {
                    if(cmbTipogasto.getSelectedIndex() == 10) // LIQUIDACION DE SALARIO
                        sql = sql + " and ie_descripcion ilike '%GASTO POR LIQUIDACION DE %'";
                    else
                        sql = sql + " and ie_origen = '" + cmbTipogasto.getSelectedItem().toString() + "'";
                }
                // Unlike busGasto, the print query matches the whole trimmed description text as
                // one phrase, not word by word.
                if (txtMotivo.getText().length() > 0) {
                    sql = sql + " and ie_descripcion ilike '%" + txtMotivo.getText().trim().toUpperCase().replace("'", "''") + "%'";
                }

                // Same chapa rules as the search. Code 0 also excludes the 'CAJA CHICA '
                // description, because that entry has its own item at index 1.
                if(cmbTipogasto.getSelectedIndex() == 11){ // Cmb cajachapa
                    if(jComboMovimientoDeChapa.getSelectedIndex() > 1){
                        String[] cod = jComboMovimientoDeChapa.getSelectedItem().toString().split(" - ");
                        int c = Integer.parseInt(cod[0]);
                        if( c != 0){
                        sql = sql + " and ie_chapa = " + cod[0] + "";
                        } else {
                        sql = sql + " and ie_descripcion <> 'CAJA CHICA ' and ie_chapa = " + cod[0] + "";
                        }
                    }
                    if(jComboMovimientoDeChapa.getSelectedIndex() == 1) // caja chica
                        sql = sql + " and ie_descripcion = 'CAJA CHICA '";     
                }

                if (cmbUsuario.getSelectedIndex() > 0) {
                    if (cmbUsuario.getSelectedIndex() > 0) {
                        String[] ts = cmbUsuario.getItemAt(cmbUsuario.getSelectedIndex()).toString().split(" - ");
                        sql = sql + " and ie_usuario =" + ts[0] + "";
                    }
                }else{
                sql = sql + " and ie_usuario<> 8 ";
                }
                
                if (cmbMoneda.getSelectedIndex() > 0) {
                    int moneda = cmbMoneda.getSelectedIndex();
                    sql = sql + " and ie_moneda = " + moneda;
                }
                // ie_fecha is stored as dd/mm/yyyy text, so both sides go through to_date to
                // compare real dates. BETWEEN includes both end days.
                sql = sql.concat(" and to_date(ie_fecha,'dd/mm/yyyy')  between to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtFechainicial.getDate()) + "','dd/mm/yyyy') and to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtFechafinal.getDate()) + "','dd/mm/yyyy')");

                 // Grouping by origin and currency yields one total per pair, ordered so all
                 // guaranies lines come before dolares lines.
                 sql = sql.concat("group by ie_origen, ie_moneda order by ie_moneda, ie_origen");                               
                 System.out.println(sql);
                DB.executeSQLQuery(sql);
                    while (DB.resultset.next()) {
                        String[] lista = {DB.resultset.getString("tipo"), ut.cambDecimal(DB.resultset.getDouble("monto")), DB.resultset.getString("moneda")};
                        listadoegreso.add(lista);
                    }
                // The connection is closed in the try and again in finally, so the second query
                // starts from a closed shared connection.
                DB.desconecta();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                DB.desconecta();
            }
            try {
                DB.conecta();
                // Joins each GASTO movement to its gasto record and that record's tip_gasto row,
                // labelling totals 'GASTO: ' plus the type description. Any selected type other
                // than GASTO adds ie_origen = that type, which contradicts ie_origen = 'GASTO', so
                // this query then adds no lines.
                String sql = "SELECT 'GASTO: ' || tg_descripcion as tipo, case when ie_moneda = 1 then 'GUARANIES' ELSE 'DOLARES' end as moneda, SUM(ie_credito) as monto FROM ingresoegreso, gasto, tip_gasto " +
                "WHERE ie_codoperacion = g_nro and ie_credito > 0 AND g_tipgasto =  tg_codigo and ie_origen = 'GASTO'  AND ie_borrado = 0 ";

                if (cmbTipogasto.getSelectedIndex() > 0) {
                    if(cmbTipogasto.getSelectedIndex() == 10) // LIQUIDACION DE SALARIO
                        sql = sql + " and ie_descripcion ilike '%GASTO POR LIQUIDACION DE %'";
                    else
                        sql = sql + " and ie_origen = '" + cmbTipogasto.getSelectedItem().toString() + "'";
                }
                if (txtMotivo.getText().length() > 0) {
                    sql = sql + " and ie_descripcion ilike '%" + txtMotivo.getText().trim().toUpperCase().replace("'", "''") + "%'";
                }

                if(cmbTipogasto.getSelectedIndex() == 11){ // Cmb cajachapa
                    if(jComboMovimientoDeChapa.getSelectedIndex() > 1){
                        String[] cod = jComboMovimientoDeChapa.getSelectedItem().toString().split(" - ");
                        int c = Integer.parseInt(cod[0]);
                        if( c != 0){
                        sql = sql + " and ie_chapa = " + cod[0] + "";
                        } else {
                        sql = sql + " and ie_descripcion <> 'CAJA CHICA ' and ie_chapa = " + cod[0] + "";
                        }
                    }
                    if(jComboMovimientoDeChapa.getSelectedIndex() == 1) // caja chica
                        sql = sql + " and ie_descripcion = 'CAJA CHICA '";     
                }

                if (cmbUsuario.getSelectedIndex() > 0) {
                    if (cmbUsuario.getSelectedIndex() > 0) {
                        String[] ts = cmbUsuario.getItemAt(cmbUsuario.getSelectedIndex()).toString().split(" - ");
                        sql = sql + " and ie_usuario =" + ts[0] + "";
                    }
                }else{
                    sql = sql + " and ie_usuario<> 8 ";
                }

                if (cmbMoneda.getSelectedIndex() > 0) {
                    int moneda = cmbMoneda.getSelectedIndex();
                    sql = sql + " and ie_moneda = " + moneda;
                }
                sql = sql.concat(" and to_date(ie_fecha,'dd/mm/yyyy')  between to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtFechainicial.getDate()) + "','dd/mm/yyyy') and to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtFechafinal.getDate()) + "','dd/mm/yyyy')");

                // Only ie_moneda is ordered here, so expense types within one currency come in
                // database order.
                sql = sql.concat("group by tg_descripcion, ie_moneda order by ie_moneda");
                               System.out.println(sql);
                DB.executeSQLQuery(sql);
                    while (DB.resultset.next()) {
                        String[] lista = {DB.resultset.getString("tipo"), ut.cambDecimal(DB.resultset.getDouble("monto")), DB.resultset.getString("moneda")};
                        listadoegreso.add(lista);
                    }
                DB.desconecta();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                DB.desconecta();
            }
                
            // The report gets the rows of the last search, the date range, the two total labels
            // exactly as shown on screen, the header array and the combined outflow summary.
            r.runReportEgresoIngreso(lis,new SimpleDateFormat("dd/MM/yyyy").format(txtFechainicial.getDate()), new SimpleDateFormat("dd/MM/yyyy").format(txtFechafinal.getDate()), txtGuarani.getText(), txtDolar.getText(),dat,listadoegreso);
        }
    }  
    
    
    //evento keypressed en cmbTipogasto                                      
    private void cmbTipogastoKeyPressed(java.awt.event.KeyEvent evt) {                                     
       // Enter moves from the type combo to the user combo, the next step of the focus chain.
       if(evt.getKeyCode()==KeyEvent.VK_ENTER)cmbUsuario.requestFocus();
	   botonGen(evt);
    }  
    
    //evento keypressed en cmbUsuario                                      
    private void cmbUsuarioKeyPressed(java.awt.event.KeyEvent evt) {                                     
        // Enter moves from the user combo to the search button, where a second Enter runs the
        // search.
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)btnBuscar.requestFocus();
		botonGen(evt);
    }
    
    private void cmbTipogastoFocusLost(java.awt.event.FocusEvent evt) {                                             
    }                                            
    
    // Shows the chapa movement filter only for index 11. Its selection is kept while hidden, but
    // the queries read it only when index 11 is active.
    private void cmbTipogastoItemStateChanged(java.awt.event.ItemEvent evt) {                                              
         if(cmbTipogasto.getSelectedIndex() == 11) { // Cmb cajachapa
             jComboMovimientoDeChapa.setVisible(true); 
             jLabel5.setVisible(true);
         } else {
           jComboMovimientoDeChapa.setVisible(false);
           jLabel5.setVisible(false);
         }      

    }                                             

    private void txtMotivoKeyPressed(java.awt.event.KeyEvent evt) {                                     
        // Enter searches at once; the key-release handler below also searches on every key.
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)btnBuscar.doClick();
		botonGen(evt);
    }                                    

    // Live filtering: every key release in the reason field reruns the full query for the selected
    // mode, so typing "PAGO" runs four searches.
    private void txtMotivoKeyReleased(java.awt.event.KeyEvent evt) {                                      
        if(rbActivo.isSelected()){
           tabPopular();
           busGasto();
       }else if(rbCancelado.isSelected()){
           tabAnulaciones();
           busGastoAnulado();
       }
    }                                     
    
    // Detail lists for the two petty-cash header inserts (carCabecera and carCabecera2). Both
    // closing handlers reset them to new empty lists.
    public static List<DetcajchicaVO>liscajchica = new ArrayList<>();
    public static List<DetcajchicaVO>liscajchicachapa = new ArrayList<>();
    
    // Aggregated closing rows {entrada, salida, saldo, "code - currency", origin}: lissCHAPA for
    // CAJA CHAPA movements, lissCAJA for everything else. They are rebuilt on each closing click
    // and passed to the dialog that shows them.
    public static List<String[]>lissCHAPA = new ArrayList<>();
    public static List<String[]>lissCAJA = new ArrayList<>();
    
    // Variables declaration                     
    private javax.swing.JButton btnBuscar;
    private javax.swing.JButton btnImprimir;
    private javax.swing.JButton btnSalir;
    private javax.swing.JButton btnTransferirABobeda;
    private javax.swing.JButton btncierre_grupal;
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JComboBox cmbMoneda;
    private javax.swing.JComboBox cmbTipogasto;
    private javax.swing.JComboBox cmbUsuario;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton5;
    private javax.swing.JComboBox jComboMovimientoDeChapa;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JRadioButton rbActivo;
    private javax.swing.JRadioButton rbCancelado;
    private javax.swing.JTable tabla1;
    private javax.swing.JLabel txtCantidad;
    // Public static button fields, so each new dialog instance replaces the shared references set
    // by the previous one.
    public static javax.swing.JButton txtCerrar;
    public static javax.swing.JButton txtCerrar1;
    private javax.swing.JLabel txtDolar;
    // The date pickers are public statics as well; every query in this class reads its range from
    // them.
    public static com.toedter.calendar.JDateChooser txtFechafinal;
    public static com.toedter.calendar.JDateChooser txtFechainicial;
    private javax.swing.JLabel txtGuarani;
    private javax.swing.JTextField txtMotivo;
    private javax.swing.JButton txtSaldoBobeda;
    // End of variables declaration                   

    
    private void txtCerrarActionPerformed(java.awt.event.ActionEvent evt) {                                          
       txtCerrar.getText().trim().split(" : ");
        // Records the highest closing-operation number before anything else runs, so the error
        // path can tell which closing rows appeared after this point.
        int operacion = maxOperacion();
        
        try {
                // New lists rather than clear(), so any list already handed to an earlier dialog
                // keeps its own contents.
                lissCHAPA = new ArrayList<>();
                lissCAJA = new ArrayList<>();
                liscajchica = new ArrayList<>();
                liscajchicachapa = new ArrayList<>();
              
                DB.conecta();
                // Totals CAJA CHAPA movements of the logged-in user at this machine's deposit, one
                // row per currency. With 500000 in and 200000 out in guaranies the row is
                // {500.000-style in, out, 300000 saldo, "1 - GUARANIES", "CAJA CHAPA"}, formatted
                // through cambDecimal.
                String sql = "select sum(ie_debito) as entrada, sum(ie_credito) as salida, sum(ie_debito) - sum(ie_credito) as saldo, ie_moneda  || ' - ' || case when ie_moneda=1 then 'GUARANIES' ELSE 'DOLARES' end as monedas, ie_origen as origen from ingresoegreso where ie_borrado=0 "
                        + "and ie_usuario = "+usuario+" and ie_origen = 'CAJA CHAPA' and ie_deposito = "+conf.getPc_deposito();
                sql = sql.concat(" and to_date(ie_fecha,'dd/mm/yyyy')  between to_date('"+new SimpleDateFormat("dd/MM/yyyy").format(txtFechainicial.getDate())+"','dd/mm/yyyy') and to_date('"+new SimpleDateFormat("dd/MM/yyyy").format(txtFechafinal.getDate())+"','dd/mm/yyyy')");
                sql = sql.concat(" group by ie_moneda, ie_origen");
                    DB.executeSQLQuery(sql);
                    System.out.println("111- "+sql);
                    while (DB.resultset.next()) {
                        String[] dat = new String[5];
                        dat[0] = ut.cambDecimal(DB.resultset.getDouble("entrada"));
                        dat[1] = ut.cambDecimal(DB.resultset.getDouble("salida"));
                        dat[2] = ut.cambDecimal(DB.resultset.getDouble("saldo"));
                        dat[3] = DB.resultset.getString("monedas");
                        dat[4] = DB.resultset.getString("origen");
                         lissCHAPA.add(dat);
                    }            
                DB.desconecta();
                
                DB.conecta();
                // Same totals for every other origin, grouped only by currency and labelled
                // 'CAJA', so all non-chapa movements of one currency fall into a single row.
                String sql2 = "select sum(ie_debito) as entrada, sum(ie_credito) as salida, sum(ie_debito) - sum(ie_credito) as saldo, ie_moneda  || ' - ' || case when ie_moneda=1 then 'GUARANIES' ELSE 'DOLARES' end as monedas, 'CAJA' as origen from ingresoegreso where ie_borrado=0 "
                        + "and ie_usuario = "+usuario+" and ie_origen <> 'CAJA CHAPA' and ie_deposito = "+conf.getPc_deposito();
                sql2 = sql2.concat(" and to_date(ie_fecha,'dd/mm/yyyy')  between to_date('"+new SimpleDateFormat("dd/MM/yyyy").format(txtFechainicial.getDate())+"','dd/mm/yyyy') and to_date('"+new SimpleDateFormat("dd/MM/yyyy").format(txtFechafinal.getDate())+"','dd/mm/yyyy')");
                sql2 = sql2.concat(" group by ie_moneda");
                    DB.executeSQLQuery(sql2);
                    System.out.println("222 - "+sql2);
                    while (DB.resultset.next()) {
                        String[] dats = new String[5];
                        dats[0] = ut.cambDecimal(DB.resultset.getDouble("entrada"));
                        dats[1] = ut.cambDecimal(DB.resultset.getDouble("salida"));
                        dats[2] = ut.cambDecimal(DB.resultset.getDouble("saldo"));
                        dats[3] = DB.resultset.getString("monedas");
                        dats[4] = DB.resultset.getString("origen");
                     lissCAJA.add(dats);
                    }
                DB.desconecta();
                FromListadoIngresoEgresoCargar dialog = new FromListadoIngresoEgresoCargar(this, true);
                // The lists are handed over through a static method after the dialog is created
                // and before the modal show, which blocks until the dialog closes.
                FromListadoIngresoEgresoCargar.mostrar(lissCHAPA,lissCAJA);
                dialog.show();

            } catch (Exception e) {
            e.printStackTrace();
             // If any step fails, every ingresoegreso_cierre row with an operation number above
             // the one read at the start is soft-deleted.
             ut.executeSQL("UPDATE ingresoegreso_cierre SET iec_borrado=1 WHERE iec_operacion>"+operacion);
        }
}                                         
      
    // Closing flow: computes the logged-in user's guaranies and dolares balances for the range,
    // rebuilds the chapa and caja totals as the previous handler does, then opens CierreDesCajanew
    // with all of it.
    private void txtCerrar1ActionPerformed(java.awt.event.ActionEvent evt) {                                           
       
        String sql;
        try{ 
                        // SUM with no GROUP BY gives exactly one row. With no matching movements
                        // the value is NULL, getDouble returns 0, and the balance stays 0.
                        sql = "select SUM(ie_debito) - sum(ie_credito) as saldo from ingresoegreso LEFT join usuario on  ie_usuario=us_nro where ie_borrado=0";
                        sql = sql.concat(" and to_date(ie_fecha,'dd/mm/yyyy')  between to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtFechainicial.getDate()) + "','dd/mm/yyyy') and to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtFechafinal.getDate()) + "','dd/mm/yyyy')");
                        sql = sql + " and ie_usuario =" + usuario + "";
                        sql = sql + " and ie_moneda = 1";
                        DB.conecta();
                        DB.executeSQLQuery(sql);
                        double guarani = 0;
                        if(DB.resultset.next()){
                            guarani = DB.resultset.getDouble("saldo");
                        }
                        DB.desconecta(); 
                         
                        String sqls = "select SUM(ie_debito) - sum(ie_credito) as saldo from ingresoegreso LEFT join usuario on  ie_usuario=us_nro where ie_borrado=0";
                        sqls = sqls.concat(" and to_date(ie_fecha,'dd/mm/yyyy')  between to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtFechainicial.getDate()) + "','dd/mm/yyyy') and to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtFechafinal.getDate()) + "','dd/mm/yyyy')");
                        sqls = sqls + " and ie_usuario =" + usuario + "";
                        sqls = sqls + " and ie_moneda = 2";
                        DB.conecta();
                        DB.executeSQLQuery(sqls);
                        double dolar = 0;
                        if(DB.resultset.next()){
                            dolar = DB.resultset.getDouble("saldo");
                        }
                        DB.desconecta();
              
          lissCHAPA = new ArrayList<>();
                lissCAJA = new ArrayList<>();
                liscajchica = new ArrayList<>();
                liscajchicachapa = new ArrayList<>();
              
                DB.conecta();
                String sqlchapa = "select sum(ie_debito) as entrada, sum(ie_credito) as salida, sum(ie_debito) - sum(ie_credito) as saldo, ie_moneda  || ' - ' || case when ie_moneda=1 then 'GUARANIES' ELSE 'DOLARES' end as monedas, ie_origen as origen from ingresoegreso where ie_borrado=0 "
                        + "and ie_usuario = "+usuario+" and ie_origen = 'CAJA CHAPA' and ie_deposito = "+conf.getPc_deposito();
                sqlchapa = sqlchapa.concat(" and to_date(ie_fecha,'dd/mm/yyyy')  between to_date('"+new SimpleDateFormat("dd/MM/yyyy").format(txtFechainicial.getDate())+"','dd/mm/yyyy') and to_date('"+new SimpleDateFormat("dd/MM/yyyy").format(txtFechafinal.getDate())+"','dd/mm/yyyy')");
                sqlchapa = sqlchapa.concat(" group by ie_moneda, ie_origen");
                    DB.executeSQLQuery(sqlchapa);
                    System.out.println("111- "+sqlchapa);
                    while (DB.resultset.next()) {
                        String[] dat = new String[5];
                        dat[0] = ut.cambDecimal(DB.resultset.getDouble("entrada"));
                        dat[1] = ut.cambDecimal(DB.resultset.getDouble("salida"));
                        dat[2] = ut.cambDecimal(DB.resultset.getDouble("saldo"));
                        dat[3] = DB.resultset.getString("monedas");
                        dat[4] = DB.resultset.getString("origen");
                         lissCHAPA.add(dat);
                    }            
                DB.desconecta();
                
                DB.conecta();
                String sql2 = "select sum(ie_debito) as entrada, sum(ie_credito) as salida, sum(ie_debito) - sum(ie_credito) as saldo, ie_moneda  || ' - ' || case when ie_moneda=1 then 'GUARANIES' ELSE 'DOLARES' end as monedas, 'CAJA' as origen from ingresoegreso where ie_borrado=0 "
                        + "and ie_usuario = "+usuario+" and ie_origen <> 'CAJA CHAPA' and ie_deposito = "+conf.getPc_deposito();
                sql2 = sql2.concat(" and to_date(ie_fecha,'dd/mm/yyyy')  between to_date('"+new SimpleDateFormat("dd/MM/yyyy").format(txtFechainicial.getDate())+"','dd/mm/yyyy') and to_date('"+new SimpleDateFormat("dd/MM/yyyy").format(txtFechafinal.getDate())+"','dd/mm/yyyy')");
                sql2 = sql2.concat(" group by ie_moneda");
                    DB.executeSQLQuery(sql2);
                    System.out.println("222 - "+sql2);
                    while (DB.resultset.next()) {
                        String[] dats = new String[5];
                        dats[0] = ut.cambDecimal(DB.resultset.getDouble("entrada"));
                        dats[1] = ut.cambDecimal(DB.resultset.getDouble("salida"));
                        dats[2] = ut.cambDecimal(DB.resultset.getDouble("saldo"));
                        dats[3] = DB.resultset.getString("monedas");
                        dats[4] = DB.resultset.getString("origen");
                     lissCAJA.add(dats);
                    }
      
                DB.desconecta();
                
                // Call order matters: Login sets the user, mostrar passes the two balances, the
                // static mostrar2 passes the totals, and only then does the modal show block.
                CierreDesCajanew dialog = new CierreDesCajanew(null, true);
                dialog.Login(usuario, true, null);
                dialog.mostrar(guarani,dolar);
                CierreDesCajanew.mostrar2(lissCHAPA,lissCAJA);
                dialog.show();
        }
        catch(Exception e){
            e.printStackTrace();
        }
        
        
        
    }                                          

    // Opens the vault expense dialog for the current user. It is modal, and this table is not
    // reloaded afterwards; the user has to search again to see new rows.
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        GastosBobeda dialog = new GastosBobeda(this, true);
        dialog.Login(usuario, true, null);
        dialog.show();
    }                                        

    // Opens the vault other-income dialog the same way: user through Login, modal, with no
    // automatic reload here.
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {                                         
         OtrosIngresosBobeda dialog = new OtrosIngresosBobeda(this, true);
        dialog.Login(usuario, true, null);
        dialog.show();
    }                                        

    // Opens the transfer-between-cash-boxes dialog for the current user, again without refreshing
    // the list on return.
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {                                         
         TransferenciaDinero dialog = new TransferenciaDinero(this, true);
        dialog.Login(usuario, true, null);
        dialog.show();
    }                                        

    // Computes the logged-in user's balance per currency over the chosen range, then hands both
    // values to the send-to-vault dialog. That dialog decides what to record.
    private void btnTransferirABobedaActionPerformed(java.awt.event.ActionEvent evt) {                                                     
        String sql;
        try{ 
                        sql = "select SUM(ie_debito) - sum(ie_credito) as saldo from ingresoegreso LEFT join usuario on  ie_usuario=us_nro where ie_borrado=0";
                        sql = sql.concat(" and to_date(ie_fecha,'dd/mm/yyyy')  between to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtFechainicial.getDate()) + "','dd/mm/yyyy') and to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtFechafinal.getDate()) + "','dd/mm/yyyy')");
                        sql = sql + " and ie_usuario =" + usuario + "";
                        sql = sql + " and ie_moneda = 1";
                        DB.conecta();
                        DB.executeSQLQuery(sql);
                        double guarani = 0;
                        if(DB.resultset.next()){
                            guarani = DB.resultset.getDouble("saldo");
                        }
                        DB.desconecta(); 
                         
                        String sqls = "select SUM(ie_debito) - sum(ie_credito) as saldo from ingresoegreso LEFT join usuario on  ie_usuario=us_nro where ie_borrado=0";
                        sqls = sqls.concat(" and to_date(ie_fecha,'dd/mm/yyyy')  between to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtFechainicial.getDate()) + "','dd/mm/yyyy') and to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtFechafinal.getDate()) + "','dd/mm/yyyy')");
                        sqls = sqls + " and ie_usuario =" + usuario + "";
                        sqls = sqls + " and ie_moneda = 2";
                        DB.conecta();
                        DB.executeSQLQuery(sqls);
                        double dolar = 0;
                        if(DB.resultset.next()){
                            dolar = DB.resultset.getDouble("saldo");
                        }
                        DB.desconecta();
              
                
                // Login comes before mostrar so the dialog knows the user before it receives the
                // two balances.
                EnviarDineroABobeda dialog = new EnviarDineroABobeda(null, true);
                dialog.Login(usuario, true, null);
                dialog.mostrar(guarani,dolar);
                dialog.show();
        }
        catch(Exception e){
            e.printStackTrace();
        }
        
        
    }                                                    

    // Carries the range balance of user code 8 forward. A Transferencia_arqueocaja record is
    // saved, then for each currency with a positive balance an ENVIO row dated the range end and a
    // RECIBIDO row dated the next working day are written. A zero or negative balance still saves
    // the record but adds no movement rows for that currency.
    private void txtSaldoBobedaActionPerformed(java.awt.event.ActionEvent evt) {                                               
       
        String sql;
        try{ 
                Calendar calendario = Calendar.getInstance();
                calendario.setTime(txtFechafinal.getDate());
                // The carry-over date is the day after the range end. If that lands on Sunday
                // (DAY_OF_WEEK 1) it moves to Monday, so a range ending Saturday 10 posts its
                // RECIBIDO rows on Monday 12.
                calendario.add(Calendar.DAY_OF_YEAR, 1);
                // un domingo pasa al dia siguiente
                if(calendario.get(Calendar.DAY_OF_WEEK) == 1)
                calendario.add(Calendar.DAY_OF_YEAR, 1);
                // Only fecha[1] is used, as the next-day text for the RECIBIDO rows.
                String[] fecha = {"", new SimpleDateFormat("dd/MM/yyyy").format(calendario.getTime())};
                System.out.println(""+fecha[1]);
                // Same single-row SUM pattern as the closing handler, but for user code 8 instead
                // of the logged-in user; an empty range yields 0.
                sql = "select SUM(ie_debito) - sum(ie_credito) as saldo from ingresoegreso LEFT join usuario on  ie_usuario=us_nro where ie_borrado=0";
                sql = sql.concat(" and to_date(ie_fecha,'dd/mm/yyyy')  between to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtFechainicial.getDate()) + "','dd/mm/yyyy') and to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtFechafinal.getDate()) + "','dd/mm/yyyy')");
                sql = sql + " and ie_usuario =" + 8 + "";
                sql = sql + " and ie_moneda = 1";
                DB.conecta();
                DB.executeSQLQuery(sql);
                double guarani = 0;
                if(DB.resultset.next()){
                    guarani = DB.resultset.getDouble("saldo");
                }
                DB.desconecta();
                
                String sqls = "select SUM(ie_debito) - sum(ie_credito) as saldo from ingresoegreso LEFT join usuario on  ie_usuario=us_nro where ie_borrado=0";
                sqls = sqls.concat(" and to_date(ie_fecha,'dd/mm/yyyy')  between to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtFechainicial.getDate()) + "','dd/mm/yyyy') and to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtFechafinal.getDate()) + "','dd/mm/yyyy')");
                sqls = sqls + " and ie_usuario =" + 8 + "";
                sqls = sqls + " and ie_moneda = 2";
                DB.conecta();
                DB.executeSQLQuery(sqls);
                double dolar = 0;
                if(DB.resultset.next()){
                    dolar = DB.resultset.getDouble("saldo");
                }
                DB.desconecta(); 
                
                          
               Transferencia_arqueocajaVO transferencia = new Transferencia_arqueocajaVO();
               // The code is the current maximum plus one, read just before the insert, and the
               // ingresoegreso rows reference it as their operation code.
               transferencia.setTac_codigo(DAOTransferencia_arqueocaja.max() + 1);
               transferencia.setTac_totalguaranies(guarani);
               transferencia.setTac_totaldolares(dolar);
               transferencia.setTac_cajachicaguaranies(0.0);
               transferencia.setTac_cajachicadolares(0.0);
               // The whole balance is moved: the petty-cash parts are 0, so each transfer amount
               // equals the computed total.
               transferencia.setTac_transferirguaranies(guarani);
               transferencia.setTac_transferirdolares(dolar);
               transferencia.setTac_fecha(ut.fechaActual());
               transferencia.setTac_usuario(usuario);
               transferencia.setTac_maquina(ut.nombrePC());
               transferencia.setTac_transferidoa(8);
               transferencia.setTac_borrado(0);
               transferencia.setTac_maquinaborrado(ut.nombrePC());
               transferencia.setTac_usuarioborrado(usuario);
               transferencia.setTac_fechaborrado(ut.fechaActual());
               // A fresh control-panel record is read here. This local conf shadows the static
               // field, and only its deposit code is used.
               PanControlVO conf = DAOPanControl.busca();
               transferencia.setTac_deposito(conf.getPc_deposito());
               
                String nombredesde ="BOVEDA";
                String nombrehasta ="BOVEDA";
                
               // The movement rows are written only when the header insert reports success, so a
               // failed insert leaves ingresoegreso untouched.
               if(DAOTransferencia_arqueocaja.insert(transferencia)){ 
                                        
                   if(transferencia.getTac_transferirguaranies() > 0 ){
                      // ENVIO passes 0.0 then the amount and is dated at the range end. RECIBIDO
                      // passes the amount then 0.0 and is dated the next working day, so the
                      // balance leaves the old period and reappears in the new one.
                      DAOIngresoEgreso.insertarConFecha("TRANSFERENCIA", transferencia.getTac_codigo(), "TRANSFERENCIA(ENVIO) POR ARQUEO DE CAJA DE : "+nombredesde+ " A: " + nombrehasta,1, 0.0, transferencia.getTac_transferirguaranies(), 8, new SimpleDateFormat("dd/MM/yyyy").format(txtFechafinal.getDate()));
                      DAOIngresoEgreso.insertarConFecha("TRANSFERENCIA", transferencia.getTac_codigo(), "TRANSFERENCIA(RECIBIDO) POR ARQUEO DE CAJA DE : "+nombredesde+ " A: " +  nombrehasta, 1,transferencia.getTac_transferirguaranies(), 0.0, 8,fecha[1].trim());
                   }
                   if(transferencia.getTac_transferirdolares() > 0 ){
                     
                     // The same pair for dolares, with currency code 2.
                     DAOIngresoEgreso.insertarConFecha("TRANSFERENCIA", transferencia.getTac_codigo(), "TRANSFERENCIA(ENVIO) POR ARQUEO DE CAJA DE : "+nombredesde+ " A: " + nombrehasta,2, 0.0, transferencia.getTac_transferirdolares(), 8, new SimpleDateFormat("dd/MM/yyyy").format(txtFechafinal.getDate()));
                     DAOIngresoEgreso.insertarConFecha("TRANSFERENCIA", transferencia.getTac_codigo(), "TRANSFERENCIA(RECIBIDO) POR ARQUEO DE CAJA DE : "+nombredesde+ " A: " + nombrehasta,2, transferencia.getTac_transferirdolares(), 0.0, 8, fecha[1].trim());
                   }
                   
                    JOptionPane.showMessageDialog(null, "TRANSFERENCIA BOVEDA CORRECTAMENTE");
           
                   
                   
               }
                
                
     }
        catch(Exception e){
            e.printStackTrace();
        }
        
        
        
    }                                              

    // Export runs only after "Si" and an approved save dialog. ".xls" is appended to the chosen
    // path, so "reporte" becomes "reporte.xls" and a typed "a.xls" becomes "a.xls.xls". The empty
    // list means no columns are skipped.
    private void jButton5ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int seleccionExpo = JOptionPane.showOptionDialog(null, "Desea exportar?", "Seleccione una opcion",
                JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                null, new Object[]{"Si", "No"}, 0);
        if (seleccionExpo == JOptionPane.YES_OPTION) {
            JFileChooser dialog = new JFileChooser();
            int opcion = dialog.showSaveDialog(this);
            if (opcion == JFileChooser.APPROVE_OPTION) {
                File dir = dialog.getSelectedFile();
                try {
                    List<JTable> tb = new ArrayList<>();
                    tb.add(tabla1);
                    export_excel excelExporter = new export_excel(tb, new File(dir.getAbsolutePath() + ".xls"));
                    if (excelExporter.exportarAExcelOmitiendoColumnas("Ingreso Egreso", new ArrayList<>())) {
                        JOptionPane.showMessageDialog(null, "TABLAS EXPORTADOS CON EXITOS!");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }                                        

    private void txtFechainicialFocusGained(java.awt.event.FocusEvent evt) {                                            
          // Whenever the start-date picker gains focus, focus is passed to its date editor through
          // the utGen helper.
          ut.requestDateFocus(txtFechainicial);
    }                                           

    // Switching to ANULADOS reloads at once with the ten-column layout, so the user does not have
    // to press search.
    private void rbCanceladoActionPerformed(java.awt.event.ActionEvent evt) {                                            
        tabAnulaciones();
        busGastoAnulado();
    }                                           

    // Switching back to ACTIVOS restores the eleven-column layout and reruns the active query.
    private void rbActivoActionPerformed(java.awt.event.ActionEvent evt) {                                         
        tabPopular();
        busGasto();
    }                                        

    private void txtMotivoActionPerformed(java.awt.event.ActionEvent evt) {                                          
    }                                         

    // Group closing needs manager approval first. The modal authorization dialog leaves its result
    // in the static estado, which is read only after the dialog closes. Only a true value opens
    // FormCierre_Caja_Grupal1 for the current user; otherwise a plain refusal is shown.
    private void btncierre_grupalActionPerformed(java.awt.event.ActionEvent evt) {                                                 
        AutorizarEmpleadoGerente dialogs = new AutorizarEmpleadoGerente(null, true);
        dialogs.show();
        System.out.println("->> "+AutorizarEmpleadoGerente.estado);
        if(AutorizarEmpleadoGerente.estado){
            FormCierre_Caja_Grupal1 dialog = new FormCierre_Caja_Grupal1(null, true);
            dialog.Login(usuario, true, null);
            dialog.show();
        } else {
                JOptionPane.showMessageDialog(null, "NO.");
        }
          
    }                                                

    // Creates an open petty-cash header (cerrado 0) with the next code from DAOCajchica. When that
    // insert succeeds, every detail in liscajchica gets the same code and is inserted, which links
    // the details to the header. Nothing in liscajchica is written if the header fails.
    private void carCabecera(double total) {
        
         CajchicaVO cajchica = new CajchicaVO();
         cajchica.setCodigo(DAOCajchica.ultCod()+1);
         cajchica.setCaja(ut.nombrePC());
         cajchica.setFecha(ut.fechaActual());
         cajchica.setHora(ut.getHora());
         cajchica.setTotal(total);
         cajchica.setTotacomulado(total);
         cajchica.setUsuario(usuario);
         cajchica.setCerrado(0);
         cajchica.setObservacion("INICIO DE CAJA AUTOMATICO");
         UsuarioVO usua = DAOUsuario.buscaUsuaxcod(usuario);
         // The responsible name is the login of the current user's record, looked up by code.
         cajchica.setResponsable(usua.getLogin()); 
         // The deposit comes from the static conf loaded when the class was initialised.
         cajchica.setCaj_deposito(conf.getPc_deposito());
         if(DAOCajchica.alta(cajchica)){
             for (DetcajchicaVO sto : liscajchica) {
                 sto.setCodigo(cajchica.getCodigo());
                DAOCajchica.altadet(sto);
              } 
        } 
    }
    // Same as carCabecera, but it uses DAOCajchica1 for both the code and the inserts and writes
    // the details from liscajchicachapa.
    private void carCabecera2(double total) {
        
         CajchicaVO cajchica = new CajchicaVO();
         cajchica.setCodigo(DAOCajchica1.ultCod()+1);
         cajchica.setCaja(ut.nombrePC());
         cajchica.setFecha(ut.fechaActual());
         cajchica.setHora(ut.getHora());
         cajchica.setTotal(total);
         cajchica.setTotacomulado(total);
         cajchica.setUsuario(usuario);
         cajchica.setCerrado(0);
         cajchica.setObservacion("INICIO DE CAJA AUTOMATICO");
         UsuarioVO usua = DAOUsuario.buscaUsuaxcod(usuario);
         cajchica.setResponsable(usua.getLogin()); 
         cajchica.setCaj_deposito(conf.getPc_deposito());
         if(DAOCajchica1.alta(cajchica)){
            System.out.println("liscajchicachapa.size()"+liscajchicachapa.size());
             for (DetcajchicaVO sto : liscajchicachapa) {
                 sto.setCodigo(cajchica.getCodigo());
                DAOCajchica1.altadet(sto);
              } 
        } 
    }
    
    // Returns the highest closing-operation number. An empty table gives SQL NULL, which getInt
    // turns into 0, and an error also returns 0.
    public static int maxOperacion() {
        int volver=0;
        try {
            DB.conecta();
            String sql = "SELECT max(iec_operacion) as cod FROM ingresoegreso_cierre";
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
                volver = DB.resultset.getInt("cod");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return volver;
    }
          
   
    // Stand-alone launcher: opens the dialog on the event thread with a throwaway frame and exits
    // the JVM when the window is closed. No Login call is made, so usuario stays 0.
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                FormIngresoEgresoBobeda dialog = new FormIngresoEgresoBobeda(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    // Exiting on windowClosing ends the process because no other window exists
                    // when launched this way.
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    
    // One model serves both layouts; tabPopular and tabAnulaciones swap its columns.
    private TableModel modelo1 = new TableModel();
    private utGen ut = new utGen();
    private double totalguarani;
    private double totaldolar;
    // Shared current user code. It is 0 until Login runs, and it is read by every per-user query
    // and passed to the dialogs opened from here.
    public static int usuario = 0;
    private UsuarioVO usuvo;
    // Loaded once when the class initialises; the closing queries and the petty-cash inserts read
    // its deposit code.
    public static PanControlVO conf = DAOPanControl.busca();
    // Rows of the last search in display form. Both search methods reset it, and printing reads
    // it.
    private List<String[]> lis;
    
    
    // Active layout with 11 columns. Column 8 holds ie_id for F5 and F8, and column 9 holds the
    // currency code; it is hidden but still readable by index for F12. Column 10 keeps its default
    // width.
    private void tabPopular(){
        tabla1.setModel(modelo1);
        String[] col = new String[11];
         col[0] = "FECHA";
         col[1] = "HORA";
         col[2] = "MOVIMIENTO";
         col[3] = "INGRESO";
         col[4] = "EGRESO";
         col[5] = "SALDO";
         col[6] = "USUARIO";
         col[7] = "TIPO GASTO";
         col[8] = "COD";
         col[9] = "MONEDA";
         col[10] = "FECHA CREACION";

         modelo1.setDataVector(null,col);
         tabla1.getColumnModel().getColumn(0).setPreferredWidth(70);
         tabla1.getColumnModel().getColumn(1).setPreferredWidth(60);
         tabla1.getColumnModel().getColumn(2).setPreferredWidth(470);
         tabla1.getColumnModel().getColumn(3).setPreferredWidth(100);
         tabla1.getColumnModel().getColumn(4).setPreferredWidth(100);
         tabla1.getColumnModel().getColumn(5).setPreferredWidth(120);
         tabla1.getColumnModel().getColumn(6).setPreferredWidth(70);
         tabla1.getColumnModel().getColumn(7).setPreferredWidth(130);
         tabla1.getColumnModel().getColumn(8).setPreferredWidth(60);
         ut.ocultarColumna(tabla1, 9);
         tabla1.setDefaultRenderer(Object.class, new RenderGenerico());
    }
    
    // Annulled layout with 10 columns: the original date-time, removal date, removal reason and
    // removing user are added, and COD moves to column 9. No column is hidden here.
    private void tabAnulaciones(){
        tabla1.setModel(modelo1);
        String[] col = new String[10];
         col[0] = "FECHA - HORA";
         col[1] = "FECHA ELIM";
         col[2] = "MOVIMIENTO";
         col[3] = "INGRESO";
         col[4] = "EGRESO";
         col[5] = "MOTIVO";
         col[6] = "USUARIO";
         col[7] = "USUARIO elim";
         col[8] = "TIPO GASTO";
         col[9] = "COD";
         modelo1.setDataVector(null,col);
         tabla1.getColumnModel().getColumn(0).setPreferredWidth(70);
         tabla1.getColumnModel().getColumn(1).setPreferredWidth(60);
         tabla1.getColumnModel().getColumn(2).setPreferredWidth(470);
         tabla1.getColumnModel().getColumn(3).setPreferredWidth(100);
         tabla1.getColumnModel().getColumn(4).setPreferredWidth(100);
         tabla1.getColumnModel().getColumn(5).setPreferredWidth(120);
         tabla1.getColumnModel().getColumn(6).setPreferredWidth(70);
         tabla1.getColumnModel().getColumn(7).setPreferredWidth(130);
         tabla1.getColumnModel().getColumn(8).setPreferredWidth(60);
         tabla1.setDefaultRenderer(Object.class, new RenderGenerico());
    }
    
    // Active search. It labels the close and vault buttons with the next working day, empties the
    // model, queries non-deleted rows with the current filters, and fills each row with its own
    // currency's running balance. Finally it shows the count and both totals.
    private void busGasto() { 
        Calendar calendario = Calendar.getInstance();
        calendario.setTime(txtFechafinal.getDate());
        // Next working day from the range end: a Sunday result moves to Monday. The date appears
        // only in the two button captions.
        calendario.add(Calendar.DAY_OF_YEAR, 1);
        System.out.println("calendario.DAY_OF_WEEK- "+calendario.get(Calendar.DAY_OF_WEEK));
        // un domingo pasa al dia siguiente
        if(calendario.get(Calendar.DAY_OF_WEEK) == 1)
        calendario.add(Calendar.DAY_OF_YEAR, 1);
        txtCerrar.setText("Cerrar y cargar dia : "+new SimpleDateFormat("dd/MM/yyyy").format(calendario.getTime()));
        txtSaldoBobeda.setText("SALDO BOVEDA P/ DIA : "+new SimpleDateFormat("dd/MM/yyyy").format(calendario.getTime()));
        totalguarani = 0;
        totaldolar = 0;
        lis = new ArrayList<>();
        
        // Rows are removed from the last index down, so removing one never shifts the index of a
        // row still to be removed.
        for (int i = modelo1.getRowCount() - 1; i >= 0; i--) {
            modelo1.removeRow(i);
        }

        // Left joins keep movements without a user, expense record or type. The gasto join applies
        // only to GASTO rows, so other origins get a null type. ie_fechaservidor is formatted as
        // the creation date column.
        String sql = "select  ie_id, ie_moneda,ie_fecha,ie_hora,ie_origen, ie_descripcion,ie_debito,ie_credito,trim(us_login)us_login, trim(tg_descripcion)as tg_descripcion , to_char(ie_fechaservidor, 'DD/MM/YYYY') as fecchacreada "
                + " from ingresoegreso  LEFT join usuario on  ie_usuario=us_nro  LEFT join gasto on ie_codoperacion =  g_nro and ie_origen='GASTO'\n"
                + " left join  tip_gasto on g_tipgasto = tg_codigo where ie_borrado=0";
                
        sql = sql.concat(" and to_date(ie_fecha,'dd/mm/yyyy')  between to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtFechainicial.getDate()) + "','dd/mm/yyyy') and to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtFechafinal.getDate()) + "','dd/mm/yyyy')");

        if(cmbTipogasto.getSelectedIndex() == 0) {}
        if (cmbTipogasto.getSelectedIndex() > 0) {
            if(cmbTipogasto.getSelectedIndex() == 10) // LIQUIDACION DE SALARIO
                sql = sql + " and ie_descripcion ilike '%GASTO POR LIQUIDACION DE %'";
            else
                sql = sql + " and ie_origen = '" + cmbTipogasto.getSelectedItem().toString() + "'";
        }
         if (txtMotivo.getText().length() > 0) {
            // Each word of the reason must appear somewhere in the description, in any order.
            // "PAGO LUZ" adds two ilike conditions, one for PAGO and one for LUZ.
            String[] detalle = txtMotivo.getText().trim().toUpperCase().split(" ");
            for (String string : detalle) {
            sql = sql + " and ie_descripcion ilike '%" + string.toUpperCase().replace("'", "''") + "%'";    
            }
        }
        
        if(cmbTipogasto.getSelectedIndex() == 11){ // Cmb cajachapa
            if(jComboMovimientoDeChapa.getSelectedIndex() > 1){
                String[] cod = jComboMovimientoDeChapa.getSelectedItem().toString().split(" - ");
             int c = Integer.parseInt(cod[0]);
             if( c != 0){
             sql = sql + " and ie_chapa = " + cod[0] + "";
             } else {
             sql = sql + " and ie_descripcion <> 'CAJA CHICA ' and ie_chapa = " + cod[0] + "";
             }
            }
            if(jComboMovimientoDeChapa.getSelectedIndex() == 1) // caja chica
                sql = sql + " and ie_descripcion = 'CAJA CHICA '";     
        }
       
         if (cmbUsuario.getSelectedIndex() > 0) {
                if (cmbUsuario.getSelectedIndex() > 0) {
                    String[] t = cmbUsuario.getItemAt(cmbUsuario.getSelectedIndex()).toString().split(" - ");
                    sql = sql + " and ie_usuario =" + t[0] + "";
                }
            }else{
                sql = sql + " and ie_usuario<> 8 ";
            }
        
        if (cmbMoneda.getSelectedIndex() > 0) {
            int moneda = cmbMoneda.getSelectedIndex();
            // The ORDER BY is appended only with a currency filter: 'CAJA CHICA AUTOMATICO' rows
            // first, then by id. The running balance follows the order in which rows arrive.
            sql = sql + " and ie_moneda = " + moneda+" order by ie_origen = 'CAJA CHICA AUTOMATICO' DESC,  ie_id";
        }
        
        DB.conecta();
        try {
            System.out.println("-> BUSCA - - "+sql);
            DB.executeSQLQuery(sql);
            double saldog = 0;
            double saldod = 0;
            int cantidad = 0;
            while (DB.resultset.next()) {
                int moneda = DB.resultset.getInt("ie_moneda");

                String[] dat = new String[11];
                dat[0] = DB.resultset.getString("ie_fecha");
                dat[1] = DB.resultset.getString("ie_hora");
                String ie_origen =  DB.resultset.getString("ie_origen");
                // Chapa movements get " - CAJA CHAPA" added to the description so they can be told
                // apart in the list.
                if(ie_origen.equals("CAJA CHAPA")){
                    dat[2] = DB.resultset.getString("ie_descripcion") + " - "+ie_origen;
                }else{
                    dat[2] = DB.resultset.getString("ie_descripcion");
                }
                double debito = DB.resultset.getDouble("ie_debito");
                double credito = DB.resultset.getDouble("ie_credito");
                // Separate running balances per currency. Rows guaranies debit 100, dolares debit
                // 5, guaranies credit 30 show balances 100, 5 and 70, each in its own currency.
                if (moneda == 1) {
                    saldog += debito - credito;
                } else if (moneda == 2) {
                    saldod += debito - credito;
                }
                dat[3] = ut.cambDecimal(debito);
                dat[4] = ut.cambDecimal(credito);
                if (moneda == 1) {
                    dat[5] = ut.cambDecimal(saldog);
                } else if (moneda == 2) {
                    dat[5] = ut.cambDecimal(saldod);
                }
                dat[6] = DB.resultset.getString("us_login");
                // A non-GASTO row has no joined type, so null becomes an empty cell.
                if (DB.resultset.getString("tg_descripcion") == null) {
                    dat[7] = "";
                } else {
                    dat[7] = DB.resultset.getString("tg_descripcion");
                }
                dat[8] = DB.resultset.getInt("ie_id") + "";
                dat[9] = DB.resultset.getString("ie_moneda")+"";
                dat[10] = DB.resultset.getString("fecchacreada");
                modelo1.addRow(dat);
                lis.add(dat);
                cantidad++;
            }
            txtCantidad.setText(cantidad + "");
            txtGuarani.setText(ut.cambDecimal(saldog));
            txtDolar.setText(ut.cambDecimal(saldod));
            
            DB.desconecta();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }
        
         // After every load the table is wrapped again with swingbits header filters and search. A
         // new sorter using Comparador for each column is installed on the wrapped table's model,
         // replacing any earlier sort.
         JTable tb = TableRowFilterSupport.forTable(tabla1).searchable(true).apply();

         TableRowSorter sorter = new TableRowSorter(tb.getModel());

         for (int i = 0; i < tb.getColumnCount(); i++) {
            sorter.setComparator(i, new Comparador());
         }

          sorter.addRowSorterListener(new RowSorterListener() {
              public void sorterChanged(RowSorterEvent e) {
              }
          });
       tb.setRowSorter(sorter);
    }
    
    // Annulled search. It follows busGasto but selects ie_borrado=1 rows, joins usuario twice for
    // the creator and the remover, and matches the reason field as one phrase. Balances go only
    // into the total labels, not into the rows.
    private void busGastoAnulado() { 
        Calendar calendario = Calendar.getInstance();
        calendario.setTime(txtFechafinal.getDate());
        // The same next-working-day captions are set here, so both buttons stay labelled after
        // switching modes.
        calendario.add(Calendar.DAY_OF_YEAR, 1);
        System.out.println("calendario.DAY_OF_WEEK- "+calendario.get(Calendar.DAY_OF_WEEK));
        // un domingo pasa al dia siguiente
        if(calendario.get(Calendar.DAY_OF_WEEK) == 1)
        calendario.add(Calendar.DAY_OF_YEAR, 1);
        txtCerrar.setText("Cerrar y cargar dia : "+new SimpleDateFormat("dd/MM/yyyy").format(calendario.getTime()));
        txtSaldoBobeda.setText("SALDO BOVEDA P/ DIA : "+new SimpleDateFormat("dd/MM/yyyy").format(calendario.getTime()));
        totalguarani = 0;
        totaldolar = 0;
        lis = new ArrayList<>();
        
        for (int i = modelo1.getRowCount() - 1; i >= 0; i--) {
            modelo1.removeRow(i);
        }

        // The remover's login comes from the second usuario join. Code 1989 is shown as
        // 'Programador' instead of a login.
        String sql = "select  ie_id, ie_moneda,ie_fecha,ie_hora,ie_origen, ie_descripcion,ie_debito,ie_credito,trim(us.us_login)us_login, trim(tg_descripcion)as tg_descripcion,ie_motivoelimina,ie_fechaelimina,case when ie_usuarioelimina=1989 then 'Programador' else trim(us2.us_login) end as ie_usuarioelimina "
                + "  from ingresoegreso  LEFT join usuario us on  ie_usuario=us.us_nro  LEFT join usuario us2 on  ie_usuarioelimina=us2.us_nro  LEFT join gasto on ie_codoperacion =  g_nro and ie_origen='GASTO'\n"
                + " left join  tip_gasto on g_tipgasto = tg_codigo where ie_borrado=1";
               
        sql = sql.concat(" and to_date(ie_fecha,'dd/mm/yyyy')  between to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtFechainicial.getDate()) + "','dd/mm/yyyy') and to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtFechafinal.getDate()) + "','dd/mm/yyyy')");

        if(cmbTipogasto.getSelectedIndex() == 0) {}
        if (cmbTipogasto.getSelectedIndex() > 0) {
            if(cmbTipogasto.getSelectedIndex() == 10) // LIQUIDACION DE SALARIO
                sql = sql + " and ie_descripcion ilike '%GASTO POR LIQUIDACION DE %'";
            else
                sql = sql + " and ie_origen = '" + cmbTipogasto.getSelectedItem().toString() + "'";
        }
        if (txtMotivo.getText().length() > 0) {
            sql = sql + " and ie_descripcion ilike '%" + txtMotivo.getText().trim().toUpperCase().replace("'", "''") + "%'";
        }

        if(cmbTipogasto.getSelectedIndex() == 11){ // Cmb cajachapa
            if(jComboMovimientoDeChapa.getSelectedIndex() > 1){
                String[] cod = jComboMovimientoDeChapa.getSelectedItem().toString().split(" - ");
             int c = Integer.parseInt(cod[0]);
             if( c != 0){
             sql = sql + " and ie_chapa = " + cod[0] + "";
             } else {
             sql = sql + " and ie_descripcion <> 'CAJA CHICA ' and ie_chapa = " + cod[0] + "";
             }
            }
            if(jComboMovimientoDeChapa.getSelectedIndex() == 1) // caja chica
                sql = sql + " and ie_descripcion = 'CAJA CHICA '";     
        }
       
         if (cmbUsuario.getSelectedIndex() > 0) {
                if (cmbUsuario.getSelectedIndex() > 0) {
                    String[] t = cmbUsuario.getItemAt(cmbUsuario.getSelectedIndex()).toString().split(" - ");
                    sql = sql + " and ie_usuario =" + t[0] + "";
                }
            }else{
            sql = sql + " and ie_usuario<> 8 ";
            }
        
        if (cmbMoneda.getSelectedIndex() > 0) {
            int moneda = cmbMoneda.getSelectedIndex();
            sql = sql + " and ie_moneda = " + moneda+" order by ie_origen = 'CAJA CHICA AUTOMATICO' DESC,  ie_id";
        }
        
        DB.conecta();
        try {
            System.out.println("-> BUSCA - - "+sql);
            DB.executeSQLQuery(sql);
            double saldog = 0;
            double saldod = 0;
            int cantidad = 0;
            while (DB.resultset.next()) {
                int moneda = DB.resultset.getInt("ie_moneda");

                String[] dat = new String[10];
                // Date and time share one cell because this layout uses column 1 for the removal
                // date.
                dat[0] = DB.resultset.getString("ie_fecha")+" "+DB.resultset.getString("ie_hora");
                dat[1] = DB.resultset.getString("ie_fechaelimina");
                String ie_origen =  DB.resultset.getString("ie_origen");
                if(ie_origen.equals("CAJA CHAPA")){
                    dat[2] = DB.resultset.getString("ie_descripcion") + " - "+ie_origen;
                }else{
                    dat[2] = DB.resultset.getString("ie_descripcion");
                }
                double debito = DB.resultset.getDouble("ie_debito");
                double credito = DB.resultset.getDouble("ie_credito");
                if (moneda == 1) {
                    saldog += debito - credito;
                } else if (moneda == 2) {
                    saldod += debito - credito;
                }
                dat[3] = ut.cambDecimal(debito);
                dat[4] = ut.cambDecimal(credito);
                // The reason entered in the F8 annul prompt is shown in column 5, where the active
                // layout shows the balance.
                dat[5] = DB.resultset.getString("ie_motivoelimina");
                dat[6] = DB.resultset.getString("us_login");
                dat[7] = DB.resultset.getString("ie_usuarioelimina");
                if (DB.resultset.getString("tg_descripcion") == null) {
                    dat[8] = "";
                } else {
                    dat[8] = DB.resultset.getString("tg_descripcion");
                }
                dat[9] = DB.resultset.getInt("ie_id") + "";
                modelo1.addRow(dat);
                lis.add(dat);
                cantidad++;
            }
            txtCantidad.setText(cantidad + "");
            txtGuarani.setText(ut.cambDecimal(saldog));
            txtDolar.setText(ut.cambDecimal(saldod));
            
            DB.desconecta();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }
        
         // Filtering and sorting are reinstalled the same way as for active rows.
         JTable tb = TableRowFilterSupport.forTable(tabla1).searchable(true).apply();

         TableRowSorter sorter = new TableRowSorter(tb.getModel());

         for (int i = 0; i < tb.getColumnCount(); i++) {
            sorter.setComparator(i, new Comparador());
         }

          sorter.addRowSorterListener(new RowSorterListener() {
              public void sorterChanged(RowSorterEvent e) {
              }
          });
       tb.setRowSorter(sorter);
    }
 
    // Stores the user in the static field and loads that user's record, then refills the combo
    // with code 8 preferred and locks it. If Login runs before the dialog is shown,
    // formWindowOpened calls carUsuario(8) again on opening, and the enabled state it sets
    // replaces this one.
    @Override
    public void Login(int usuarios, boolean login, UsuarioVO usua) {
        usuario = usuarios;
        usuvo = DAOUsuario.buscaUsuaxcod(usuario);
        carUsuario(8);
        cmbUsuario.setEnabled(false);
    }
    
     // Shortcuts shared by every key handler: F11 and Esc close, F3 searches and F4 prints, each
     // by clicking the matching button.
     private void botonGen(KeyEvent e) {
        if(e.getKeyCode()==KeyEvent.VK_F11)btnSalir.doClick();
        if(e.getKeyCode()==KeyEvent.VK_F3)btnBuscar.doClick();
        if(e.getKeyCode()==KeyEvent.VK_F4)btnImprimir.doClick();
        if(e.getKeyCode()==KeyEvent.VK_ESCAPE) btnSalir.doClick();
    }
     
      private void carUsuario(int codigo) {
        cmbUsuario.removeAllItems();
        cmbUsuario.addItem("TODOS");
        try {
            Connection con = Conexion.conectar();
            String sql = "select * from usuario where us_borrado = 0 order by us_nro";
            ResultSet rs = con.prepareStatement(sql).executeQuery();
            int index = 0;
             int i = 1;
            while (rs.next()) {
                cmbUsuario.addItem((ut.trim(rs.getString("us_nro")+" - "+ut.trim(rs.getString("us_nombre")))));
                if(!(codigo == 0)){
                    if(codigo == rs.getInt("us_nro")){
                        index = i;
                    }
                }
                i++;
            }
            System.out.println(""+codigo);
        if(Conexion.getUsua().getUs_estadogerente() == 1){
            cmbUsuario.setEnabled(true); 
            if(codigo == 84)
            cmbUsuario.setSelectedIndex(index);
        }else{
            if(index == 0){ 
                cmbUsuario.setEnabled(true);
            }else{
                cmbUsuario.setSelectedIndex(index);
                cmbUsuario.setEnabled(false);
            }
        }
            rs.close();
            con.close();
        } catch (Exception ex) {
            javax.swing.JOptionPane.showMessageDialog(null, "Error al buscar usuarios .!");
            ex.printStackTrace();
        }
    }

  }
