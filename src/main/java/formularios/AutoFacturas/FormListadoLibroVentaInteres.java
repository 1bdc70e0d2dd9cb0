/*
 * Lists receipts from the listado_facturas view, totals them, and lets the user print, export,
 * reprint or renumber receipts. The constructor builds the widgets, installs the column headers in
 * tabPopular and runs buscar once. buscar rebuilds the rows from the filter controls and then
 * calls calculoTabla for the count and the total. Each row is an 18-element String array, and the
 * print, key and reprint handlers read it at fixed positions such as 0 (RUC), 11 (total) and 16
 * (receipt). Reprinting runs cargRecibo, which fills the pago field, and then reImprimirReciDis,
 * which branches on the payment's operation type. The static actualizandoTabla flag keeps the
 * total from being recomputed while rows are being reloaded.
 */
package formularios.AutoFacturas;

import Controler.DAOCliente;
import Controler.DAOPagoventa;
import Controler.DAOPanControl;
import Controler.DAOParametro;
import Controler.DAOProductos;
import Controler.DAOVenta;
import Controler.DAOVentacred;
import Controler.DAOVentacuota;

import Model.ClienteVO;
import Model.PagoventaVO;
import Model.PanControlVO;
import Model.ParametroVO;
import Model.ProductosVO;
import Model.UsuarioVO;
import Model.VentacabVO;
import Model.VentacoutVO;
import Model.VentacredVO;
import Model.VentadetVO;

import Util.DialogoAviso;
import Util.ImprimirTicket;
import Util.InterfaceClientes;
import Util.InterfaceSeguridad;
import Util.JTextFieldHint;
import Util.RenderGenerico;
import Util.ReportRecibo;
import Util.TableModel;
import Util.export_excel;
import Util.nroLetra;
import Util.reportCobrador;
import Util.utGen;

import View.FIngresoFecha;

import com.toedter.calendar.JDateChooser;

import formularios.AbmClientes;
import formularios.DlgBuscadorCiente;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.RowSorterEvent;
import javax.swing.event.RowSorterListener;
import javax.swing.table.TableRowSorter;

import jdbc.CadConexion;
import jdbc.Conexion;
import jdbc.DB;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.view.JasperViewer;

import org.oxbow.swingbits.table.filter.TableRowFilterSupport;

import utilidades.Comparador;

/**
 * Modal dialog that receives the logged-in user through Login (InterfaceSeguridad) and a client
 * code through buscaCliente (InterfaceClientes). Login should run before actions that use usuarios
 * or usavo, such as opening a client record or renumbering a receipt. Until it runs, those actions
 * see 0 and a fresh UsuarioVO.
 */
public class FormListadoLibroVentaInteres extends javax.swing.JDialog implements InterfaceSeguridad, InterfaceClientes{

    /** Creates new form FormListadoLibroVentaInteres */
    public FormListadoLibroVentaInteres(java.awt.Frame parent, boolean modal) {
        // Order matters here: initComponents creates the table and the filter controls, tabPopular
        // swaps in the shared model with its 18 headers, and only then can buscar fill rows. The
        // date filter starts checked and both choosers start on the current day, so the first load
        // lists only receipts dated today.
        super(parent, modal);
        initComponents();
        tabPopular();
        buscar();
    }

    /**
     * Builds every widget, places it with absolute coordinates and wires each listener to the
     * handler methods below; it is called once, from the constructor.
     */
    private void initComponents() {

        jLabelLISTADOS = new JLabel();
        chkFechaCarga = new JCheckBox();
        // Both date choosers use the dd/MM/yyyy pattern, which is the same pattern buscar uses
        // when it writes them into the SQL date range.
        txtDesdeFecha = new JDateChooser( "dd/MM/yyyy", "##/##/####",' ');
        txtHastaFecha = new JDateChooser( "dd/MM/yyyy", "##/##/####",' ');
        btnBuscar = new JButton();
        txtCantidad = new JLabel();
        jLabelCANTIDAD = new JLabel();
        btnImprimir = new JButton();
        btnSalir = new JButton();
        jScrollPane = new JScrollPane();
        tabla = new JTable();
        cmbEstado = new JComboBox<>();
        jLabel1 = new JLabel();
        chkCliente = new JCheckBox();
        // The client code and name are hint fields declared public static, so they belong to the
        // class rather than to each dialog instance, and buscaCliente writes into them.
        txtCodCliente = new JTextFieldHint(new JTextField(), "vacio", "Cédula" );
        btnVercli = new JButton();
        txtCliNombre = new JTextFieldHint(new JTextField(), "vacio", "Nombre y apellido!" );
        jButton1 = new JButton();
        jButton2 = new JButton();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        txtinteres = new JTextField();
        JCheckforma = new JCheckBox();
        jButton3 = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabelLISTADOS.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabelLISTADOS.setForeground(new java.awt.Color(0, 0, 153));
        jLabelLISTADOS.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelLISTADOS.setText("LIBRO VENTA FACTURA INTERÉS");
        getContentPane().add(jLabelLISTADOS, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 990, 20));

        chkFechaCarga.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        // Starts selected, which is why the first buscar call from the constructor filters by
        // date.
        chkFechaCarga.setSelected(true);
        chkFechaCarga.setText("FILTRO FECHA ");
        chkFechaCarga.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkFechaCargaActionPerformed(evt);
            }
        });
        getContentPane().add(chkFechaCarga, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 20, 252, 20));

        txtDesdeFecha.setDate(new java.util.Date());
        txtDesdeFecha.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDesdeFechaKeyPressed(evt);
            }
        });
        getContentPane().add(txtDesdeFecha, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 50, 122, 30));

        ((JTextField)txtDesdeFecha.getDateEditor().getUiComponent()).addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                // Enter in the typed text of the from-date editor moves focus to the to-date
                // chooser. F10 and F11 pressed in this editor are also forwarded to botonGen.
                if(e.getKeyChar()=='\n'){
                    FormListadoLibroVentaInteres.this.ut.requestDateFocus(txtHastaFecha);

                }
                botonGen(e);
            }
        });
        txtHastaFecha.setDate(new java.util.Date());
        txtHastaFecha.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtHastaFechaKeyPressed(evt);
            }
        });
        getContentPane().add(txtHastaFecha, new org.netbeans.lib.awtextra.AbsoluteConstraints(740, 50, 124, 30));

        ((JTextField)txtHastaFecha.getDateEditor().getUiComponent()).addKeyListener( new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                // Enter in the to-date editor moves focus to the static Buscar button; F10 and F11
                // still reach botonGen.
                if(e.getKeyChar()=='\n'){
                    FormListadoLibroVentaInteres.btnBuscar.requestFocus();

                }
                botonGen(e);
            }
        });
        btnBuscar.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        btnBuscar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Magnifying-glass.png"))); // NOI18N
        btnBuscar.setText("BUSCAR");
        btnBuscar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBuscarActionPerformed(evt);
            }
        });
        getContentPane().add(btnBuscar, new org.netbeans.lib.awtextra.AbsoluteConstraints(874, 41, 140, -1));

        txtCantidad.setBackground(new java.awt.Color(204, 204, 204));
        txtCantidad.setFont(new java.awt.Font("Roboto", 1, 14)); // NOI18N
        txtCantidad.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        txtCantidad.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        txtCantidad.setOpaque(true);
        getContentPane().add(txtCantidad, new org.netbeans.lib.awtextra.AbsoluteConstraints(530, 458, 150, 22));

        jLabelCANTIDAD.setFont(new java.awt.Font("Roboto", 1, 14)); // NOI18N
        jLabelCANTIDAD.setText("CANTIDAD:");
        getContentPane().add(jLabelCANTIDAD, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 460, 90, -1));

        btnImprimir.setFont(new java.awt.Font("Roboto", 1, 12)); // NOI18N
        btnImprimir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/reprint_label_1155822.png"))); // NOI18N
        btnImprimir.setText("F10 IMPRIMIR");
        btnImprimir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnImprimirActionPerformed(evt);
            }
        });
        getContentPane().add(btnImprimir, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 490, 170, 40));

        btnSalir.setFont(new java.awt.Font("Roboto", 1, 12)); // NOI18N
        btnSalir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Go-back red.png"))); // NOI18N
        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });
        getContentPane().add(btnSalir, new org.netbeans.lib.awtextra.AbsoluteConstraints(680, 490, 140, 40));

        tabla.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        // Placeholder four-column model. tabPopular replaces it with modelo and its own headers,
        // so these titles and editability flags are not used by the listing.
        tabla.setModel(new javax.swing.table.DefaultTableModel(
                new Object [][] {
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null},
                        {null, null, null, null}
                },
                new String [] {
                        "Title 1", "Title 2", "Title 3", "Title 4"
                }
                ) {
            boolean[] canEdit = new boolean [] {
                    false, false, false, false
            };

            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        tabla.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tablaMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                tablaMouseEntered(evt);
            }
        });
        tabla.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tablaKeyPressed(evt);
            }
        });
        jScrollPane.setViewportView(tabla);
        if (tabla.getColumnModel().getColumnCount() > 0) {
            tabla.getColumnModel().getColumn(0).setResizable(false);
            tabla.getColumnModel().getColumn(1).setResizable(false);
            tabla.getColumnModel().getColumn(2).setResizable(false);
            tabla.getColumnModel().getColumn(3).setResizable(false);
        }

        getContentPane().add(jScrollPane, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 92, 1010, 360));

        // The order of the items matters: buscar treats index 0 as no filter, index 1 as ACTIVO
        // and any other index as ANULADO.
        cmbEstado.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "TODOS", "ACTIVO", "ANULADO" }));
        cmbEstado.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                cmbEstadoKeyPressed(evt);
            }
        });
        getContentPane().add(cmbEstado, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 50, 130, 30));

        jLabel1.setText("ESTADO");
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 30, 110, 20));

        chkCliente.setFont(new java.awt.Font("Roboto", 0, 14)); // NOI18N
        chkCliente.setText("Cliente");
        chkCliente.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkClienteActionPerformed(evt);
            }
        });
        getContentPane().add(chkCliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 110, 30));

        txtCodCliente.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        txtCodCliente.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtCodClienteFocusGained(evt);
            }
        });
        txtCodCliente.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtCodClienteKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtCodClienteKeyReleased(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtCodClienteKeyTyped(evt);
            }
        });
        getContentPane().add(txtCodCliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 110, 30));

        btnVercli.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        btnVercli.setText("F3 VER");
        btnVercli.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnVercliActionPerformed(evt);
            }
        });
        btnVercli.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                btnVercliKeyPressed(evt);
            }
        });
        getContentPane().add(btnVercli, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 50, 90, 30));

        // The name is filled by the lookups in txtCodClienteKeyPressed and buscaCliente, not by
        // typing.
        txtCliNombre.setEditable(false);

        txtCliNombre.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtCliNombreActionPerformed(evt);
            }
        });
        getContentPane().add(txtCliNombre, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 50, 210, 30));

        jButton1.setFont(new java.awt.Font("Roboto", 1, 12)); // NOI18N
        jButton1.setText("EXP. A EXCEL");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 490, 130, 40));

        jButton2.setFont(new java.awt.Font("Roboto", 1, 12)); // NOI18N
        jButton2.setText("REIMP");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 490, 130, 40));

        jLabel2.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 0, 0));
        jLabel2.setText("DOBLE CLICK ABRE LA FICHA DEL CLIENTE  -   F5 - ACTUALIZAR NRO. RECIBO");
        getContentPane().add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 460, 430, -1));

        jLabel3.setFont(new java.awt.Font("Roboto", 1, 15)); // NOI18N
        jLabel3.setText("TOTAL INTERES:");
        getContentPane().add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(690, 460, 140, 20));

        txtinteres.setEditable(false);
        txtinteres.setBackground(new java.awt.Color(204, 204, 204));
        txtinteres.setFont(new java.awt.Font("Roboto", 1, 15)); // NOI18N
        txtinteres.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        getContentPane().add(txtinteres, new org.netbeans.lib.awtextra.AbsoluteConstraints(830, 458, 170, 22));

        JCheckforma.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        JCheckforma.setText("FORMA DE PAGO");
        JCheckforma.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                JCheckformaActionPerformed(evt);
            }
        });
        getContentPane().add(JCheckforma, new org.netbeans.lib.awtextra.AbsoluteConstraints(240, 20, 210, -1));

        jButton3.setText("FILTRO");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 490, -1, -1));

        setSize(new java.awt.Dimension(1051, 580));
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
    }//GEN-LAST:event_formWindowOpened

    private void btnSalirActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnSalirActionPerformed
        dispose();
    }//GEN-LAST:event_btnSalirActionPerformed

    /**
     * A double click opens the client form for the selected row. It uses column 0 (the trimmed
     * RUC) as the client code and hands over the user received through Login. Any exception is
     * only printed.
     */
    private void tablaMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tablaMouseClicked

        if (evt.getClickCount() == 2 && tabla.getRowCount()>0) {
            try {
                String codigo = tabla.getValueAt(tabla.getSelectedRow(),0).toString().trim();
                AbmClientes creaCliente = new AbmClientes(null,codigo);
                creaCliente.Login(usuarios, true, usavo);
                creaCliente.buscaCliente("1");
                creaCliente.modificar=1;
                creaCliente.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }//GEN-LAST:event_tablaMouseClicked

    private void tablaMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tablaMouseEntered

    }//GEN-LAST:event_tablaMouseEntered

    private void btnBuscarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnBuscarActionPerformed
        buscar();
    }//GEN-LAST:event_btnBuscarActionPerformed

    private void chkFechaCargaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_chkFechaCargaActionPerformed
    }//GEN-LAST:event_chkFechaCargaActionPerformed

    /**
     * Provides two shortcuts on the selected row: F edits the receipt date stored in
     * libro_venta_interes, and F5 renumbers the receipt through actualizar. Both read the receipt
     * number from column 16, so a row must be selected first.
     */
    private void tablaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tablaKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_F){
            int recibo = Integer.parseInt(tabla.getValueAt(tabla.getSelectedRow(), 16).toString());
            System.err.println("recibo: "+recibo);
                // The date dialog is modal, so show returns only after the user closes it. An
                // empty fecha leaves both the table and the database unchanged.
                FIngresoFecha f = new FIngresoFecha(this, true);
                f.show();
                if(f.fecha.length() > 0) {
                    int codigo = tabla.getSelectedRow();
                    // Column 5 (FECHA) is updated in the model first, so the table shows the new
                    // date without running a new search.
                    modelo.setValueAt(f.fecha ,codigo, 5);
                    // Single quotes in the typed date are doubled before the text goes into the
                    // literal. The update matches every libro_venta_interes row that has this
                    // receipt number, whatever the client.
                    String sql = " UPDATE libro_venta_interes SET lvi_fecha="+"'"+f.fecha.replace("'", "''")+"' "+" WHERE lvi_nrorecibo="+recibo;
                    System.out.println("sql : "+sql);
                    ut.executeSQL(sql);
              }
        }
        if(evt.getKeyCode()==KeyEvent.VK_F5){
            DialogoAviso ds = new DialogoAviso(this, true, "Desea Actualizar Nro. Recibo!!!");
            ds.show();

            // A return status of 1 is taken as confirmation; any other status skips the
            // renumbering.
            if(ds.getReturnStatus()==1) {
                // Column 0 holds the trimmed RUC, which actualizarrecibo uses to match the client.
                String cliente =(String)tabla.getValueAt(tabla.getSelectedRow(), 0);
                int recibo = Integer.parseInt(tabla.getValueAt(tabla.getSelectedRow(), 16).toString());
                actualizar(cliente, recibo);
            }
        }
    }//GEN-LAST:event_tablaKeyPressed

    /**
     * Prints the rows the table currently shows, after any filter, through runReportListado.
     * Nothing happens when the table is empty.
     */
    private void btnImprimirActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnImprimirActionPerformed
        if(tabla.getRowCount()>0) {
            // Only dato[0] (the count label) and dato[1] (the total label) are filled.
            // runReportListado passes them to the report as parameter1 and parameter4.
            String dato[] = new String[3];
            dato[0] = txtCantidad.getText();
            dato[1] = txtinteres.getText();
            listado = new ArrayList();

            for(int i = 0; i < tabla.getRowCount(); i++) {
                // Each report row copies table columns by position, for example dat[0] from column
                // 5 (FECHA) and dat[3] from column 11 (MONTO TOTAL). The report data source reads
                // only positions 0 to 4.
                String dat[] = new String[14];
                dat[0] = tabla.getValueAt(i, 5).toString().trim();
                dat[1]=tabla.getValueAt(i,2).toString();
                dat[2]=tabla.getValueAt(i,4).toString();
                dat[3]=tabla.getValueAt(i,11).toString();
                dat[4]=tabla.getValueAt(i,4).toString();
                dat[5]=tabla.getValueAt(i,5).toString();
                dat[6]=tabla.getValueAt(i,6).toString();
                dat[7]=tabla.getValueAt(i,8).toString();
                dat[9]=tabla.getValueAt(i,9).toString();
                dat[10]=tabla.getValueAt(i,10).toString();
                dat[11]=tabla.getValueAt(i,11).toString();
                dat[12]=tabla.getValueAt(i,12).toString();
                dat[13]=tabla.getValueAt(i,13).toString();
                listado.add(dat);
            }
            new reportCobrador();
            runReportListado(listado,dato);
        }
    }//GEN-LAST:event_btnImprimirActionPerformed

    private void chkClienteActionPerformed(ActionEvent evt) {//GEN-FIRST:event_chkClienteActionPerformed
    }//GEN-LAST:event_chkClienteActionPerformed

    private void txtCodClienteFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtCodClienteFocusGained
        txtCodCliente.selectAll();
    }//GEN-LAST:event_txtCodClienteFocusGained

    /**
     * Enter checks the typed code. A blank value or 0 resets the field to 0 and clears the name;
     * any other value is looked up by cédula. F3 opens the client search through btnVercli.
     */
    private void txtCodClienteKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtCodClienteKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER) {
            if(!txtCodCliente.getText().equals("") && !ut.trim(txtCodCliente.getText()).equals("0")) {
                ClienteVO clientes = new ClienteVO();
                clientes.setCedula(txtCodCliente.getText());
                clientes = DAOCliente.buscarClienteReducido(clientes);
                // A client code above 0 marks a found client. The name is shown as APELLIDO,
                // NOMBRE in upper case, and focus moves on to the from-date chooser.
                if(clientes.getCodigo() > 0) {
                    txtCliNombre.setText(clientes.getApellido().trim().toUpperCase() + ", " + clientes.getNombre().trim().toUpperCase());
                    txtDesdeFecha.requestFocus();
                } else {
                    txtCliNombre.setText("");
                    JOptionPane.showMessageDialog(this, "Cliente no encontrado");
                }
            } else {
                txtCodCliente.setText("0");
                txtCliNombre.setText("");
            }
        }
        if(evt.getKeyCode()==KeyEvent.VK_F3) {
            btnVercli.doClick();
        }
    }//GEN-LAST:event_txtCodClienteKeyPressed

    private void txtCodClienteKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtCodClienteKeyReleased
    }//GEN-LAST:event_txtCodClienteKeyReleased

    private void txtCodClienteKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtCodClienteKeyTyped
        ut.Alfanumerico(evt);
    }//GEN-LAST:event_txtCodClienteKeyTyped

    /**
     * Opens the modal client search dialog with this dialog as its owner and origin 1.
     */
    private void btnVercliActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnVercliActionPerformed
        DlgBuscadorCiente buscacli = new DlgBuscadorCiente(this,true, "Busca Clientes");
        buscacli.setOrigen(1);
        buscacli.show();
    }//GEN-LAST:event_btnVercliActionPerformed

    private void btnVercliKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_btnVercliKeyPressed
    }//GEN-LAST:event_btnVercliKeyPressed

    private void txtCliNombreActionPerformed(ActionEvent evt) {//GEN-FIRST:event_txtCliNombreActionPerformed
    }//GEN-LAST:event_txtCliNombreActionPerformed

    /**
     * Exports to an .xls file. The first dialog returns 0 only for Si, and the save dialog returns
     * 0 when a file is approved. The rows written come from listadoExport, which holds every row
     * of the last search regardless of any filter applied later.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        if(tabla.getRowCount()>0) {
            int seleccionExpo = JOptionPane.showOptionDialog(null,"Desea exportar?", "Seleccione una opcion", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE,null,new Object[]{"Si","No"}, 0);
            if(seleccionExpo == 0) {
                JFileChooser dialog = new JFileChooser();
                int opcion = dialog.showSaveDialog(this);
                if(opcion == 0) {
                    File dir= dialog.getSelectedFile();
                    try {

                        List<JTable> tb = new ArrayList();
                        tb.add(tabla);
                        // The extension is always appended to the chosen path, so choosing ventas
                        // writes ventas.xls. Errors are printed and passed to generarArchivo.
                        export_excel excelExporter = new export_excel(tb,new File(dir.getAbsolutePath()+".xls"));
                        // The success message appears only when exportListadoFacturaInteres
                        // returns true.
                        if(excelExporter.exportListadoFacturaInteres(listadoExport)) {
                            JOptionPane.showMessageDialog(null,"TABLA EXPORTADA CON EXITO!");
                        }
                    } catch (Exception ex){
                        ex.printStackTrace();
                        ut.generarArchivo(ex);
                    }
                }
            }
        }
    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Reprints the receipt of the selected row after confirmation; column 16 holds the receipt
     * number as text written by buscar.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        int recibo = Integer.parseInt(tabla.getValueAt(tabla.getSelectedRow(), 16).toString());
        DialogoAviso d = new DialogoAviso(null, true, "Reimprimir recibo?");
        d.show();
        if(d.getReturnStatus() == 1) {
            System.out.println("voy a imprimir el recibo");
            //cargar los datos del recibo al VO
            pago = null;
            // pago is set to null just before this call. If the receipt is not found or the query
            // fails, pago stays null and nothing is printed.
            cargRecibo(recibo);
            if(pago != null) {
                reImprimirReciDis();
            }
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Enter in the status combo moves focus to the from-date chooser.
     */
    private void cmbEstadoKeyPressed(KeyEvent evt) {//GEN-FIRST:event_cmbEstadoKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER) {
            ut.requestDateFocus(txtDesdeFecha);
        }
    }//GEN-LAST:event_cmbEstadoKeyPressed

    private void txtDesdeFechaKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtDesdeFechaKeyPressed
        if(evt.getKeyCode()==KeyEvent.VK_ENTER) {
            txtHastaFecha.requestFocus();
        }
    }//GEN-LAST:event_txtDesdeFechaKeyPressed

    /**
     * Any key pressed on the to-date chooser itself moves focus to Buscar.
     */
    private void txtHastaFechaKeyPressed(KeyEvent evt) {//GEN-FIRST:event_txtHastaFechaKeyPressed
        btnBuscar.requestFocus();
    }//GEN-LAST:event_txtHastaFechaKeyPressed

    /**
     * Makes a hidden column visible again, within width limits. The header normally shares the
     * table's column model, so the second group of calls is the one that stays: preferred and
     * maximum width 160, minimum width 50.
     */
    public void mostrarColumna(int columna) {
        tabla.getTableHeader().getColumnModel().getColumn(columna).setPreferredWidth(100);
        tabla.getTableHeader().getColumnModel().getColumn(columna).setMaxWidth(100);
        tabla.getTableHeader().getColumnModel().getColumn(columna).setMinWidth(0);
        // mostrar solo el ancho indicado
        tabla.getColumnModel().getColumn(columna).setPreferredWidth(160);
        tabla.getColumnModel().getColumn(columna).setMaxWidth(160);
        tabla.getColumnModel().getColumn(columna).setMinWidth(50);
    }

    /**
     * Shows or hides column 17 (FORMA DE PAGO), which tabPopular hides at start.
     */
    private void JCheckformaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_JCheckformaActionPerformed
        
        if(JCheckforma.isSelected()){
        
        mostrarColumna(17);
        
        }else{
            
              // ocultar columna
            ut.ocultarColumna(tabla, 17);
        }
        
    }//GEN-LAST:event_JCheckformaActionPerformed

    /**
     * FILTRO adds the searchable column filters and a new sorter. Each press builds a fresh sorter
     * that replaces the previous one.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        aplicarSorter();
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Starts the dialog on its own on the event thread; closing the window ends the whole JVM.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                FormListadoLibroVentaInteres dialog = new FormListadoLibroVentaInteres(null, true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JCheckBox JCheckforma;
    /**
     * Static, so the to-date editor's key listener can reach it through the class name.
     */
    public static JButton btnBuscar;
    private JButton btnImprimir;
    private JButton btnSalir;
    private JButton btnVercli;
    private JCheckBox chkCliente;
    private JCheckBox chkFechaCarga;
    private JComboBox<String> cmbEstado;
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabelCANTIDAD;
    private JLabel jLabelLISTADOS;
    private JScrollPane jScrollPane;
    private JTable tabla;
    private JLabel txtCantidad;
    public static JTextField txtCliNombre;
    public static JTextField txtCodCliente;
    private JDateChooser txtDesdeFecha;
    private JDateChooser txtHastaFecha;
    private JTextField txtinteres;
    // End of variables declaration//GEN-END:variables

    private final TableModel modelo = new TableModel();
    private final utGen ut = new utGen();
    /**
     * Rows for the printed report, rebuilt on each print from the rows visible in the table.
     */
    private List<String[]> listado;
    /**
     * User code from Login, 0 until Login runs. It is passed on to the client form and to
     * nextNroreciboNew when a receipt is renumbered.
     */
    private int usuarios=0;
    private UsuarioVO usavo = new UsuarioVO();
    /**
     * Payment loaded by cargRecibo and read by reImprimirReciDis; it is null when the last lookup
     * found no receipt.
     */
    private PagoventaVO pago;
    /**
     * Panel configuration loaded once, while the dialog is being built. Its pc_empresa and
     * pc_legimpRecibo values steer the type 14 reprint.
     */
    private PanControlVO conf = DAOPanControl.busca();

    /**
     * Installs the shared model with the 18 listing headers and sets fixed widths for the first
     * six columns. These column indices are the same ones buscar fills and the handlers read, so
     * adding or reordering a header means updating all of them.
     */
    private void tabPopular() {

        tabla.setModel(modelo);
        String[] dat = {
                "RUC","DV","CLIENTE", "TIP DOCUMENTO","NUM DOCUMENTO", "FECHA" ,
                "MONTO 10%",
                "IVA 10%",
                "MONTO 5%",
                "IVA 5%",
                "EXENTA",
                "MONTO TOTAL",
                "CONDICION VENTA"
                ,"CANTIDAD CUOTAS"
                ,"NUM TIMBRADO","ESTADO","RECIBO","FORMA DE PAGO"};

        modelo.setDataVector(null, dat);

        // Auto resize is off, so the table scrolls sideways instead of squeezing 18 columns into
        // the pane.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        tabla.getTableHeader().setReorderingAllowed(false);
        tabla.setRowHeight(20);
        tabla.getColumnModel().getColumn(0).setPreferredWidth(80);
        tabla.getColumnModel().getColumn(1).setPreferredWidth(50);
        tabla.getColumnModel().getColumn(2).setPreferredWidth(210);
        tabla.getColumnModel().getColumn(3).setPreferredWidth(60);
        tabla.getColumnModel().getColumn(4).setPreferredWidth(130);
        tabla.getColumnModel().getColumn(5).setPreferredWidth(90);

        // asigno el render para el tipo de clase object.class
        // para que se aplique a todas las columnas
        tabla.setDefaultRenderer(Object.class, new RenderGenerico());
        // FORMA DE PAGO starts hidden; JCheckforma shows it again.
        ut.ocultarColumna(tabla, 17);
    }



    /**
     * Stores the user code and user object handed in by the caller. The login flag is not kept.
     */
    @Override
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        usuarios = usuario;
        usavo = usua;
    }

    /**
     * Shared F-key shortcuts for the date editors: F10 clicks Imprimir and F11 clicks Salir.
     */
    private void botonGen(KeyEvent e) {
        if(e.getKeyCode() == KeyEvent.VK_F10) {
            btnImprimir.doClick();
        }
        if(e.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }
    }

    /**
     * Fills the compiled listing report with one row per String array and opens it in a maximized
     * viewer. prod is a final alias of the list so the anonymous data source can read it.
     */
    public void runReportListado(List<String[]> list,String dat[]) {
        final List<String[]> prod = list;

        try {

            URL master = getClass().getResource("/reportes/reportListadoLibroVentaInteres.jasper");

            System.out.println("master " + master);

            // A missing report resource ends the process with status 2, and a load failure ends it
            // with status 3; neither case returns to the dialog.
            if (master == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }

            JasperReport masterReport = null;
            try {
                masterReport = (JasperReport) JRLoader.loadObject(master);
            } catch (JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                System.exit(3);
            }

            // parameter1 receives the count text and parameter4 receives the total text passed in
            // dat.
            Map parametro = new HashMap();
            parametro.put("parameter1", dat[0]);
            parametro.put("parameter4", dat[1]);

            JRDataSource data = new JRDataSource() {
                // Cursor into prod. It starts at -1, so the first call to next moves to row 0.
                // With an empty list, next returns false at once and the report has no detail
                // rows.
                int inddet = -1;

                @Override
                public boolean next() throws JRException {return ++inddet < prod.size();}

                @Override
                public Object getFieldValue(JRField jrf) throws JRException {

                    Object value = null;

                    // field1 to field5 map to positions 0 to 4 of the current row; any other field
                    // name gets null.
                    if ("field1".equals(jrf.getName())) {value = ((String[]) prod.get(inddet))[0];}
                    if ("field2".equals(jrf.getName())) {value = ((String[]) prod.get(inddet))[1];}
                    if ("field3".equals(jrf.getName())) {value = ((String[]) prod.get(inddet))[2];}
                    if ("field4".equals(jrf.getName())) {value = ((String[]) prod.get(inddet))[3];}
                    if ("field5".equals(jrf.getName())) {value = ((String[]) prod.get(inddet))[4];}

                    return value;
                }
            };
            JasperPrint jasperPrint=JasperFillManager.fillReport(masterReport, parametro, data);
            // The false argument keeps the application running when the viewer closes. The modal
            // exclusion lets the viewer be used while this modal dialog is open.
            JasperViewer jviewer = new JasperViewer(jasperPrint,false);
            jviewer.setTitle("EMPRESA DEMO");
            jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
            jviewer.setExtendedState(Frame.MAXIMIZED_BOTH);
            jviewer.setVisible(true);
        } catch (JRException j) {
            System.out.println("Mensaje de Error:" + j.getMessage());
        }
    }

    /**
     * Rows of the last search in load order; the Excel export reads this list.
     */
    private List<String[]> listadoExport = new ArrayList();
    /**
     * Static guard, raised while buscar loads rows and while calculoTabla runs, so the sorter
     * listener and calculoTabla do not recompute during an update. Because it is static, every
     * instance of the dialog shares it.
     */
    private static boolean actualizandoTabla = false;
    /**
     * Reloads the table from listado_facturas. It keeps only rows with recibo above 0 and adds the
     * status, client and date conditions chosen on screen. Each row goes to both the model and
     * listadoExport. The count label is set, and calculoTabla recomputes the total once the guard
     * is lowered.
     */
    private void buscar() {
        // Clearing the model is tried first. A failure there is ignored, so the search still runs.
        try { modelo.setRowCount(0); } catch (Exception ignored) {}
        actualizandoTabla = true;
        listadoExport = new ArrayList<>();
        try{
            DB.conecta();
            String busca = "select * from listado_facturas where recibo>0";

            if(cmbEstado.getSelectedIndex() > 0) {
                if(cmbEstado.getSelectedIndex() == 1) {
                    busca = busca.concat(" and estado='ACTIVO'");
                } else {
                    busca = busca.concat(" and estado='ANULADO' ");
                }
            }
            // The client filter applies only when the checkbox is on and a code was typed. It
            // compares the trimmed ruc column with the trimmed code, after doubling any single
            // quote.
            if(chkCliente.isSelected() && txtCodCliente.getText().trim().length() > 0) {
                busca = busca.concat(" and trim(ruc) = '"+txtCodCliente.getText().trim().replace("'", "''")+"'");
            }
            // The date range includes both ends, so with both choosers on the same day only rows
            // whose fecha text parses to that day match. If either chooser is empty, the date
            // condition is dropped.
            if(chkFechaCarga.isSelected()&&txtDesdeFecha.getDate()!=null && txtHastaFecha.getDate()!=null) {
                busca=busca.concat(" and (to_date(fecha,'dd/MM/yyyy') "+" between to_date('"+new SimpleDateFormat("dd/MM/yyyy").format(txtDesdeFecha.getDate())+
                        "','dd/mm/yyyy') and "+"to_date('"+new SimpleDateFormat("dd/MM/yyyy").format(txtHastaFecha.getDate()) +"','dd/mm/yyyy'))");
            }
            System.out.println("Sql=" + busca);
            DB.executeSQLQuery(busca);
            int cantidad = 0;
            double costo = 0;
            tabla.setAutoCreateColumnsFromModel(false);
            while (DB.resultset.next()) {
                // Row layout: 0 is the trimmed ruc, 3 the untrimmed ruc, 8 to 10 the fixed text 0,
                // 13 the fixed text 1, and 16 the receipt number as text; the other positions come
                // straight from the query row.
                String dat[] = new String[18];
                dat[ 0] = ut.trim(DB.resultset.getString("ruc"));
                dat[ 1] = DB.resultset.getString("dv");
                dat[ 2] = DB.resultset.getString("cliente");
                dat[ 3] = DB.resultset.getString("ruc");
                dat[ 4] = DB.resultset.getString("num_documento");
                dat[ 5] = DB.resultset.getString("fecha");
                // Amounts pass through cambDecimal and are stored as text; calculoTabla later
                // turns column 11 back into a number with cambNumero.
                dat[ 6] = ut.cambDecimal(DB.resultset.getDouble("monto_10"));
                dat[ 7] = ut.cambDecimal(DB.resultset.getDouble("iva_10"));
                dat[ 8] = "0";
                dat[ 9] = "0";
                dat[10] = "0";
                double total = DB.resultset.getDouble("total");
                dat[11] = ut.cambDecimal(total);
                dat[12] = DB.resultset.getString("condicion_venta");
                dat[13] = "1";
                dat[14] = DB.resultset.getString("tim_timbrado");
                dat[15] = DB.resultset.getString("estado");
                dat[16] = DB.resultset.getInt   ("recibo")+"";
                dat[17] = DB.resultset.getString("formapago")+"";
                // The same array instance is passed to the model and to listadoExport.
                modelo.addRow(dat);
                listadoExport.add(dat);
                cantidad += 1;
            }
            // The count label set here from the loaded rows is set again by calculoTabla from the
            // rows the table shows.
            txtCantidad.setText(cantidad+"");
            tabla.setAutoCreateColumnsFromModel(true);
        } catch(Exception e){e.printStackTrace();} finally { DB.desconecta(); }
        // The guard must be lowered before calculoTabla is called, because calculoTabla returns at
        // once while the guard is raised.
        actualizandoTabla = false;
        calculoTabla();
    }

    /**
     * Adds swingbits filter popups, with search enabled, to the table header. It then installs a
     * sorter that compares every column with Comparador. Any later sort or filter change
     * recomputes the count and total through calculoTabla, except while buscar is loading.
     */
    private void aplicarSorter() {
        JTable tb = TableRowFilterSupport
                .forTable(tabla)
                .searchable(true)
                .apply();

        TableRowSorter sorter = new TableRowSorter<>(tb.getModel());
        for (int i = 0; i < tb.getColumnCount(); i++) sorter.setComparator(i, new Comparador());
        sorter.addRowSorterListener(new RowSorterListener() {
            @Override
            public void sorterChanged(RowSorterEvent e) {
                if(!actualizandoTabla){
                    calculoTabla();
                }
            }
        });
        tb.setRowSorter(sorter);
    }

    /**
     * Receives a client code from outside and puts it in the code field. If the lookup finds a
     * code above 0, the name is shown as apellido, nombre. Otherwise the previous name stays on
     * screen.
     */
    @Override
    public void buscaCliente(String codigo) {
        txtCodCliente.setText(codigo);
        ClienteVO cliente = new ClienteVO();
        cliente.setCedula(txtCodCliente.getText());
        cliente = DAOCliente.buscarClienteReducido(cliente);
        if (cliente.getCodigo()> 0) {
            txtCliNombre.setText(cliente.getApellido() + ", " + cliente.getNombre());
        }
    }

    // CARGAR LOS DATOS DEL RECIBO
    public void cargRecibo(int numero) {
        // Loads the payment with the given receipt number into pago, joined to client and credit
        // data. Only operation types 4, 5, 10, 12, 14 and 15 are searched. limit 1 keeps a single
        // row when several payments share the number. When nothing is found or the query fails, a
        // message is shown and pago is left as it was.
        try{
            DB.conecta();
            String SQl ="select trim(pven_nrodeposito) as depositov "
                    + ",pven_nrorecibointeres, pven_nro, pven_tipventa, pven_fecha, pven_hora, pven_cliente, pven_montorgs, pven_totalgs, pven_exoneracion"
                    + ", pven_nrosuboperacion, pven_numventa"
                    + ", pven_efectivo, pven_cheque, pven_tcredito, pven_tdebito, pven_nota, pven_formadepago"
                    + ", cli_nombre, cli_apelli"
                    + ", venc_numventa, venc_nro, pven_vuelto, pven_usuario, pven_interes"
                    + ", pven_nrorecibo from pagoventa left join clientes on pven_cliente=cli_cedula "
                    + " left join vencuota on vcta_nrocredito=pven_numventa "
                    + "left join ventacre on venc_nro = vcta_nrocredito  "
                    + "where pven_nrorecibo="+numero+"  and (pven_tipventa=4 or pven_tipventa=10 or pven_tipventa=5 or "
                    + "pven_tipventa=15 or pven_tipventa=12 or pven_tipventa=14) limit 1";
            DB.executeSQLQuery(SQl);
            if(DB.resultset.next()) {
                pago = new PagoventaVO();
                pago.setCodigo(DB.resultset.getInt("pven_nro"));
                pago.setNroperacion(DB.resultset.getInt("pven_numventa"));
                pago.setTipooperacion(DB.resultset.getInt("pven_tipventa"));
                pago.setFecha(DB.resultset.getString("pven_fecha"));
                pago.setHora(DB.resultset.getString("pven_hora"));
                pago.setCliente(new ClienteVO());
                pago.getCliente().setCedula(DB.resultset.getString("pven_cliente"));
                pago.getCliente().setNombre(DB.resultset.getString("cli_nombre"));
                pago.getCliente().setApellido(DB.resultset.getString("cli_apelli"));
                pago.setMontoreci(DB.resultset.getDouble("pven_montorgs"));
                pago.setTotalgs(DB.resultset.getDouble("pven_totalgs"));
                pago.setVuelto(DB.resultset.getDouble("pven_vuelto"));
                pago.setExoneracion(DB.resultset.getDouble("pven_exoneracion"));
                pago.setUsuario(DB.resultset.getInt("pven_usuario"));
                // venc_nro from the credit join is kept in the borrado field, and
                // reImprimirReciDis later prints it as datos[22].
                pago.setBorrado(DB.resultset.getInt("venc_nro"));
                pago.setNrosuboperacion(DB.resultset.getInt("pven_nrosuboperacion"));
                pago.setPven_interes(DB.resultset.getDouble("pven_interes"));
                pago.setPven_nrorecibointeres(DB.resultset.getInt("pven_nrorecibointeres"));
                pago.setNrodeposito(DB.resultset.getString("depositov"));

                pago.setEfectivo(DB.resultset.getInt("pven_efectivo"));
                pago.setCheque(DB.resultset.getInt("pven_cheque"));
                pago.setTcredito(DB.resultset.getInt("pven_tcredito"));
                pago.setTdebito(DB.resultset.getInt("pven_tdebito"));
                pago.setNota(DB.resultset.getInt("pven_nota"));
                pago.setPven_nrorecibo(DB.resultset.getInt("pven_nrorecibo"));
                pago.setPven_formadepago(DB.resultset.getString("pven_formadepago"));
            } else {
                JOptionPane.showMessageDialog(null, "Recibo no encontrado! !!!!");
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar recibo : " + e.getMessage());
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }
    }

    /**
     * Rebuilds the receipt data array from pago and sends it to a ticket or a report. Three
     * independent branches follow: type 4, types 5 and 10, and type 14. Payments of types 12 and
     * 15, which cargRecibo can load, match none of them and print nothing.
     */
    private void reImprimirReciDis() {

        // fpago counts how many payment methods are flagged with 1, and formpago keeps the name of
        // the last one found.
        int fpago=0;
        String formpago="";
        if(pago.getEfectivo()==1){
            fpago+=1;
            formpago="Efectivo";
        }
        if(pago.getCheque()==1){
            fpago+=1;
            formpago="Cheque";
        }
        if(pago.getTdebito()==1){
            fpago+=1;
            formpago="Targeta";
        }
        if(pago.getTcredito()==1){
            fpago+=1;
            formpago="Targeta";
        }
        if(pago.getNota()==1){
            fpago+=1;
            formpago="Nota crédito";
        }
        // More than one flagged method becomes Varios. For example, efectivo 1 and cheque 1 give
        // fpago 2 and the text Varios R. Only tdebito gives Targeta R. No flag at all leaves just
        // a space and R.
        if(fpago>1){
            formpago="Varios";
        }
        formpago=formpago+" R";
        System.out.println("cargue la forma de pago");
        // Type 4 reprints a single installment. The installment is found by credit number and
        // sub-operation, and the client is reloaded with its RUC, DV and contribuyente flag.
        if(pago.getTipooperacion()==4){
            System.out.println("soy tipo 4");
            VentacoutVO cuota = new VentacoutVO();
            cuota.setNumcredito(pago.getNroperacion());
            cuota.setNumcuota(pago.getNrosuboperacion());
            cuota.setCliente(new ClienteVO());
            cuota.getCliente().setCedula(pago.getCliente().getCedula());
            ClienteVO cli = DAOCliente.buscarClienteSQL("select cli_cod,trim(cli_cedula)cli_cedula, trim(cli_apelli)cli_apelli, "
                    + "trim(cli_nombre)cli_nombre, trim(cli_ruc)cli_ruc, cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel,"
                    + "cli_vendedor, cli_credit,cli_contribuyente  from clientes where trim(cli_cedula)='"+ut.trim(pago.getCliente().getCedula()).replace("'", "''")+"'");
            VentacoutVO cuotas = DAOVentacuota.Busca(cuota);
            VentacabVO ventaca = DAOVenta.BuscaVenta(cuotas.getNumventa());
            String[] datos = new String[28];
            datos[0] = cuotas.getFechavencimiento();
            datos[1] = ut.trim(pago.getCliente().getCedula());
            // The installment label is number/total, with the total taken from cantidadcuotas.
            // Installment 3 of a credit whose highest live installment is 12 prints 3/12.
            datos[2] = String.valueOf(cuotas.getNumcuota())+"/"+cantidadcuotas(pago.getNroperacion());
            datos[3] = ut.cambDecimal(cuotas.getTotalpagar());
            System.err.println("fecha vencimiento : "+cuotas.getFechavencimiento()+"");
            // The day count between the due date and the payment date comes from comparaFecha.
            // Interest and days are printed when the count is not negative or when the payment
            // carries interest; otherwise both show 0.
            int dias =ut.comparaFecha(ut.stringData(cuotas.getFechavencimiento()), ut.stringData(pago.getFecha()));
            if((dias>=0)||pago.getPven_interes()>0){
                datos[ 5] = ut.cambDecimal(pago.getPven_interes());
                datos[ 4] = String.valueOf(dias);
            }else{
                datos[ 4] = "0";
                datos[ 5] = "0";
            }

            ParametroVO par = DAOParametro.busca();
            datos[ 6] = ut.cambDecimal(pago.getExoneracion());
            datos[ 7] = ut.cambDecimal(pago.getTotalgs()-pago.getExoneracion());
            datos[ 8] = String.valueOf(cuotas.getNumventa());
            datos[ 9] = String.valueOf(pago.getPven_nrorecibo());
            datos[10] = String.valueOf(cuotas.getNumcredito());

            datos[11] =  ut.cambDecimal(ventaca.getTotal());
            String[] meses={"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio","Julio", "Agosto", " Septiembre", "Octubre", "Noviembre", "Diciembre"};
            // The payment date is read as dd/MM/yyyy: characters 0-2 give the day, 3-5 the month
            // and 6-10 the year. A month of 03 picks meses[2], Marzo.
            int mes = Integer.parseInt(ut.trim(pago.getFecha()).substring(3,5));
            datos[12] = par.getCiudad().trim()+" "+ut.trim(pago.getFecha()).substring(0, 2)+" de "+meses[mes-1]+" del "+ut.trim(pago.getFecha()).substring(6, 10);
            datos[13] = ut.trim(cli.getNombre()).toUpperCase()+" "+ut.trim(cli.getApellido()).toUpperCase();
            nroLetra numero = new nroLetra(0);
            double total = pago.getTotalgs()-pago.getExoneracion();


            // The amount in words adds the cents after con when the total has a fraction. For
            // 1500.25, the fraction 0.25 gives ver 25, so the text is the words for 1500.25, then
            // con, then the words for 25.
            if(((total)-Math.floor(total))>0){
                double ver =Math.round(((total)-Math.floor(total))*100);
                datos[14]=numero.convertirLetras(Double.valueOf(total))+" con "+numero.convertirLetras(Double.valueOf(ver));

            } else {
                datos[14]=numero.convertirLetras(total);
            }
            // Product codes from the sale detail, each followed by a dash separator.
            String articulos="";
            List<VentadetVO> lis = DAOVenta.listaDetalle(cuotas.getNumventa());
            for (VentadetVO vendet : lis) {
                ProductosVO pro = DAOProductos.AbmBuscar(vendet.getProducto().getCodorigen());

                articulos=articulos.concat(pro.getCodorigen().trim().toUpperCase()+" - ");
            }

            datos[15]= articulos;
            // Contribuyente clients (flag 1) print the RUC and DV joined by a dash; other clients
            // print the RUC alone.
            if(cli.getCli_contribuyente() == 1){
                datos[16] = cli.getRuc().trim()+" - "+cli.getDiv();
            } else {
                datos[16] = cli.getRuc().trim();
            }
            // Remaining credit balance from saldocred.
            datos[17] = ut.cambDecimal(saldocred(cuotas.getNumcredito()));
            datos[18] = formpago;
            datos[19] = pago.getPven_formadepago();
            datos[20] = ut.getHora();
            datos[21] = ut.getDolar()+"";
            datos[22] = pago.getBorrado()+"";
            datos[23] = ventaca.getCodigo()+"";
            datos[24] = pago.getFecha();
            // Currency 1 and currency 2 each pick an account label; any other value leaves
            // datos[25] null.
            if(ventaca.getMoneda()==1){
                datos[25] = "CUENTA EN : GUARANI";
            }else{
                if(ventaca.getMoneda()==2){
                    datos[25] = "CUENTA EN : DOLAR";
                }
            }
            datos[26] = String.valueOf(pago.getPven_nrorecibointeres());

            datos[27]="";
            // In this branch, any non-empty deposit number is printed as it is.
            if(pago.getNrodeposito().length()>0){
                datos[27]=pago.getNrodeposito();
            }

            ImprimirTicket r = new ImprimirTicket();
            r.setVenta(cuotas.getNumventa());

            // This branch runs only for type 4, so it reaches reimprimir(1) followed by
            // reimpticketCuota.
            if(pago.getTipooperacion()==5){
                System.out.println("arriba marge 1");
                r.ticketEntrega(datos);
            } else {
                System.out.println("arriba marge 2");
                r.reimprimir(1);
                r.reimpticketCuota(datos);
            }
        }
        // Types 5 and 10 treat the payment as a whole. Installment 1 is used for the lookup,
        // dashes take the place of a due date, and the installment label and day count are 0.
        if((pago.getTipooperacion()==5 || pago.getTipooperacion()==10)){
            System.out.println("no soy tipo 4");
            ParametroVO par = DAOParametro.busca();
            VentacoutVO cuota = new VentacoutVO();
            cuota.setNumcredito(pago.getNroperacion());
            cuota.setNumcuota(1);
            cuota.setCliente(new ClienteVO());
            cuota.getCliente().setCedula(pago.getCliente().getCedula());
            ClienteVO cli = DAOCliente.buscarClienteSQL("select cli_cod,trim(cli_cedula)cli_cedula, trim(cli_apelli)cli_apelli, "
                    + "trim(cli_nombre)cli_nombre, trim(cli_ruc)cli_ruc, cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel,"
                    + "cli_vendedor, cli_credit,cli_contribuyente  from clientes where trim(cli_cedula)='"+ut.trim(pago.getCliente().getCedula()).replace("'", "''")+"'");
            VentacoutVO cuotas = DAOVentacuota.Busca(cuota);
            VentacredVO vencre = DAOVentacred.BuscaCon(cuota.getNumcredito());

            String[] datos = new String[29];
            datos[ 0] = "------------";
            datos[ 1] = String.valueOf(pago.getCliente().getCedula());
            datos[ 2] = "0";
            datos[ 3] = ut.cambDecimal(pago.getMontoreci());
            datos[ 4] = "0";
            datos[ 5] = ut.cambDecimal(pago.getPven_interes());
            datos[ 6] = ut.cambDecimal(pago.getExoneracion());
            // Net received is the amount received minus change minus exoneration. With 200000
            // received, 20000 change and 5000 exonerated, this prints 175000.
            datos[ 7] = ut.cambDecimal(pago.getMontoreci()-pago.getVuelto()-pago.getExoneracion());
            datos[ 8] = String.valueOf(cuotas.getNumventa());
            datos[ 9] = String.valueOf(pago.getPven_nrorecibo());
            datos[10] = String.valueOf(cuotas.getNumcredito());
            datos[11] =  ut.cambDecimal(vencre.getTotalcredit());
            String[] meses={"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio","Julio", "Agosto", " Septiembre", "Octubre", "Noviembre", "Diciembre"};
            int mes = Integer.parseInt(ut.trim(pago.getFecha()).substring(3,5));
            datos[12] = ut.trim(par.getCiudad())+" "+ut.trim(pago.getFecha()).substring(0, 2)+" de "+meses[mes-1]+" del "+ut.trim(pago.getFecha()).substring(6, 10);
            datos[13] = cli.getNombre().trim().toUpperCase()+" "+cli.getApellido().trim().toUpperCase();
            nroLetra numero = new nroLetra(0);
            double total = pago.getTotalgs()-pago.getExoneracion();
            if(((total)-Math.floor(total))>0){
                double ver =Math.round(((total)-Math.floor(total))*100);
                datos[14]=numero.convertirLetras(Double.valueOf(total))+" con "+numero.convertirLetras(Double.valueOf(ver));

            } else {
                datos[14]=numero.convertirLetras(total);
            }
            String articulos="";
            List<VentadetVO> lis = DAOVenta.listaDetalle(cuotas.getNumventa());
            for (VentadetVO vendet : lis) {
                ProductosVO pro = DAOProductos.AbmBuscar(vendet.getProducto().getCodorigen());

                articulos=articulos.concat(pro.getCodorigen().trim().toUpperCase()+" - ");
            }
            datos[15]= articulos;
            if(cli.getCli_contribuyente() == 1){
                datos[16] = cli.getRuc().trim()+" - "+cli.getDiv();
            } else {
                datos[16] = cli.getRuc().trim();
            }
            datos[17] = ut.cambDecimal(saldocred(cuotas.getNumcredito()));
            datos[18] = formpago;
            datos[19] = pago.getPven_formadepago();
            datos[20] = ut.getHora();
            datos[21] = ut.getDolar()+"";
            datos[22] = pago.getBorrado()+"";

            VentacabVO ventaca = DAOVenta.BuscaVenta(cuotas.getNumventa());
            datos[23] = ventaca.getCodigo()+"";
            datos[24] = pago.getFecha();
            if(ventaca.getMoneda()==1){
                datos[25] = "CUENTA EN : GUARANI";
            }else{
                if(ventaca.getMoneda()==2){
                    datos[25] = "CUENTA EN : DOLAR";
                }
            }
            datos[26] = String.valueOf(pago.getPven_nrorecibointeres());
            datos[27]="";
            // Here the deposit line is added only when the number is non-empty and not 0, and it
            // carries the SEGUN BOLETA prefix.
            if(pago.getNrodeposito().length()>0 && !pago.getNrodeposito().equals("0")){
                datos[27]="SEGUN BOLETA DEPOSITO NRO:"+pago.getNrodeposito();
            }

            // Type 10 replaces the product list with PAGO DE CHAPA and prints through ticketChapa.
            // Type 5 goes to the installment reprint.
            if(pago.getTipooperacion()==10){
                ImprimirTicket r = new ImprimirTicket();
                r.setVenta(cuotas.getNumventa());
                datos[15]= "PAGO DE CHAPA";
                r.ticketChapa(datos);
            } else {
                System.out.println("arriba marge");
                ImprimirTicket r = new ImprimirTicket();
                r.setVenta(cuotas.getNumventa());
                System.out.println("aca entra el metodo de reimpresion");
                r.reimprimir(1);
                r.reimpticketCuota(datos);
            }
        }
        // Type 14 rebuilds the installment receipt with the interest exoneration kept apart from
        // the principal.
        if(pago.getTipooperacion()==14){

            ParametroVO par = DAOParametro.busca();
            VentacoutVO cuota = new VentacoutVO();
            cuota.setNumcredito(pago.getNroperacion());
            cuota.setNumcuota(pago.getNrosuboperacion());
            cuota.setCliente(new ClienteVO());
            cuota.getCliente().setCedula(pago.getCliente().getCedula());
            ClienteVO cli = DAOCliente.buscarClienteSQL("select cli_cod,trim(cli_cedula)cli_cedula, trim(cli_apelli)cli_apelli, "
                    + "trim(cli_nombre)cli_nombre, trim(cli_ruc)cli_ruc, cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel,"
                    + "cli_vendedor, cli_credit,cli_contribuyente  from clientes where trim(cli_cedula)='"+ut.trim(pago.getCliente().getCedula()).replace("'", "''")+"'");
            VentacoutVO cuotas = DAOVentacuota.Busca(cuota);
            VentacredVO vencre = DAOVentacred.BuscaCon(cuota.getNumcredito());
            VentacabVO ventaca = DAOVenta.BuscaVenta(cuotas.getNumventa());
            String[] datos = new String[29];
            datos[ 0] = "------------";
            datos[ 1] = String.valueOf(pago.getCliente().getCedula());
            datos[ 2] = String.valueOf(cuotas.getNumcuota())+"/"+cantidadcuotas(pago.getNroperacion());
            // Principal only: the amount received less interest and interest exoneration. With
            // 500000 received, 40000 interest and 10000 exonerated interest, this gives 450000.
            // datos[5] then shows 50000, and datos[6] adds the 10000 to the general exoneration.
            datos[ 3] = ut.cambDecimal(pago.getMontoreci()-pago.getPven_interes()-pago.getPven_exointeres());
            datos[ 4] = "0";
            datos[ 5] = ut.cambDecimal(pago.getPven_interes()+pago.getPven_exointeres());
            datos[ 6] = ut.cambDecimal((pago.getExoneracion()+pago.getPven_exointeres()));
            datos[ 7] = ut.cambDecimal(pago.getMontoreci()-pago.getVuelto()-pago.getExoneracion()-pago.getPven_exointeres());
            datos[ 8] = String.valueOf(cuotas.getNumventa());
            datos[ 9] = String.valueOf(pago.getPven_nrorecibo());
            datos[10] = String.valueOf(cuotas.getNumcredito());
            System.err.println("vencre "+vencre.getTotalcredit()+"");
            datos[11] = ut.cambDecimal(vencre.getTotalcredit());
            String[] meses={"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio","Julio", "Agosto", " Septiembre", "Octubre", "Noviembre", "Diciembre"};
            int mes = Integer.parseInt(ut.trim(pago.getFecha()).substring(3,5));
            datos[12] = ut.trim(par.getCiudad())+" "+ut.trim(pago.getFecha()).substring(0, 2)+" de "+meses[mes-1]+" del "+ut.trim(pago.getFecha()).substring(6, 10);
            datos[13] = cli.getNombre().trim().toUpperCase()+" "+cli.getApellido().trim().toUpperCase();
            nroLetra numero = new nroLetra(0);
            double total = pago.getTotalgs()-pago.getExoneracion();

            if(((total)-Math.floor(total))>0){
                double ver =Math.round(((total)-Math.floor(total))*100);
                datos[14]=numero.convertirLetras(Double.valueOf(total))+" con "+numero.convertirLetras(Double.valueOf(ver));
            } else {
                datos[14]=numero.convertirLetras(total);
            }

            String articulos="";
            List<VentadetVO> lis = DAOVenta.listaDetalle(cuotas.getNumventa());
            for (VentadetVO vendet : lis) {
                ProductosVO pro = DAOProductos.AbmBuscar(vendet.getProducto().getCodorigen());

                articulos=articulos.concat(pro.getCodorigen().trim().toUpperCase()+" - ");
            }
            // When the panel configuration's pc_empresa equals 53, the description lists the
            // credit-sale numbers from numventac instead of product codes.
            if(conf.getPc_empresa()==53){
                datos[15]= "Cuenta x Factura Credito Nro.: "+numventac(pago.getCodigo());
            }else{
                datos[15]= articulos;
            }
            if(cli.getCli_contribuyente() == 1){
                datos[16] = cli.getRuc().trim()+" - "+cli.getDiv();
            } else {
                datos[16] = cli.getRuc().trim();
            }
            datos[17] = ut.cambDecimal(saldocred(cuota.getNumcredito()));
            System.err.println("saldocred "+datos[17]+"");
            datos[18] = formpago;
            datos[19] = pago.getPven_formadepago();
            datos[20] = ut.getHora();
            datos[21] = ut.getDolar()+"";
            datos[22] = pago.getBorrado()+"";
            datos[23] = ventaca.getCodigo()+"";
            datos[24] = pago.getFecha();
            if(ventaca.getMoneda()==1){
                datos[25] = "CUENTA EN : GUARANIES";
            }else{
                if(ventaca.getMoneda()==2){
                    datos[25] = "CUENTA EN : DOLARES";
                }
            }
            datos[26] = String.valueOf(pago.getPven_nrorecibointeres());
            datos[27]="";
            if(pago.getNrodeposito().length()>0 && !pago.getNrodeposito().equals("0")){
                datos[27]="SEGUN BOLETA DEPOSITO NRO:"+pago.getNrodeposito();
            }
            // Within this branch the type is 14, so the choice rests on pc_legimpRecibo. A value
            // of 0 prints the installment ticket; any other value runs ReportRecibo through
            // runReport.
            if(pago.getTipooperacion()==10){
                ImprimirTicket r = new ImprimirTicket();
                r.setVenta(cuotas.getNumventa());
                datos[15]= "PAGO DE CHAPA";
                System.err.println("PAGO DE CHAPA");
                r.ticketChapa(datos);
            } else {
                if(conf.getPc_legimpRecibo()==0){
                    ImprimirTicket r = new ImprimirTicket();
                    r.setVenta(cuotas.getNumventa());
                    System.out.println("aca entra el metodo de reimpresion");
                    r.reimprimir(1);
                    r.reimpticketCuota(datos);
                }else{
                    ReportRecibo r = new ReportRecibo();
                    r.setVenta(cuotas.getNumventa());
                    if(pago.getTipooperacion()==5){
                        System.err.println("normal");
                        r.runReportEnt(datos);
                    }else{
                        System.err.println("report");
                        r.runReport(datos);
                    }
                }
            }
            
        }

    }

    /**
     * Returns, as text, the highest installment number of the credit among rows with vcta_borrado
     * 0; coalesce turns a credit with no such rows into 0. It opens and closes its own connection
     * from Conexion.conectar. Errors show a message and return an empty string.
     */
    private String cantidadcuotas(int numerocredito) {
        try{
            String cantidad="";
            Connection con = Conexion.conectar();
            String sql = "select coalesce(max(vcta_numcuota), 0) as cuota from vencuota where vcta_nrocredito = " + numerocredito + " and vcta_borrado = 0";
            
            PreparedStatement ps = con.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            if(rs.next()){
                cantidad = rs.getString("cuota");
            }
            ps.close();
            rs.close();
            con.close();
            
            return cantidad;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar cantidad de cuotas");
            ex.printStackTrace();
            return "";
        }
    }
    
    /**
     * Outstanding balance: the sum of installment totals minus the sum of deliveries for live
     * installments. Installments totalling 300000 with 120000 delivered give 180000. Errors show
     * the message and return 0.
     */
    private double saldocred(int credito) {
        double numero=0.0;
        try {
            DB.conecta();
            String sql = "select sum(vcta_entrega) as entrega, sum(vcta_totcuota) as total from vencuota where vcta_nrocredito = " + credito + " AND vcta_borrado = 0";
            DB.executeSQLQuery(sql);
            if(DB.resultset.next()){
                // getDouble reads a null sum as 0, so a credit with no live installments gives a
                // balance of 0.
                numero = DB.resultset.getDouble("total") - DB.resultset.getDouble("entrega");
            }
            return numero;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
            e.printStackTrace();
            return 0.0;
        } finally {
            DB.desconecta();
        }
    }

    /**
     * Sets the count label to the number of visible rows and the TOTAL INTERES field to the sum of
     * column 11 (MONTO TOTAL) over those rows. The guard skips this work while buscar loads rows
     * and also stops it from re-entering itself while it runs.
     */
    private void calculoTabla() {
        if(actualizandoTabla) return;
        actualizandoTabla = true;
        txtCantidad.setText(tabla.getRowCount()+"");

        double guaraniesA=0.0;
        // Column 11 holds text written by cambDecimal, so each value is parsed back with
        // cambNumero before it is added.
        int columna_Gs =  11;
        for(int i=0;i<tabla.getRowCount();i++){
            guaraniesA  += ut.cambNumero(tabla.getValueAt(i, columna_Gs).toString());
        }
        txtinteres.setText(ut.cambDecimal(guaraniesA));

        actualizandoTabla = false;
    }

    /**
     * Lists the credit-sale numbers linked to a payment through det_recibo, each followed by a
     * semicolon; two linked sales, 120 and 121, give 120;121;. Errors show a message and return an
     * empty string.
     */
    private String numventac(int pago){
         try {
            DB.conecta();
            String numventa="";
            String sql = "select venc_numventa from det_recibo left join ventacre on dr_numcredito = venc_nro where dr_nropago="+pago;
            DB.executeSQLQuery(sql);
            while(DB.resultset.next()){
                numventa += DB.resultset.getString("venc_numventa")+";";
            }
            return numventa;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al listar recibos "+e.getMessage());
            e.printStackTrace();
            return "";
        } finally {
            DB.desconecta();
        }
    }

    /**
     * Renumbers one receipt inside a single transaction. Autocommit is turned off, both updates
     * run on the same connection, and the work is committed or rolled back as one. Whatever the
     * outcome, the connection is closed and buscar reloads the table.
     */
    private void actualizar(String cliente, int recibo) {
        try {

            CadConexion.conectar();
            CadConexion.autocommit(false);
            actualizarrecibo(CadConexion.getConn(), cliente, recibo);
            CadConexion.commit();
            JOptionPane.showMessageDialog(null, "MODIFICADO CORRECTAMENTE");
        } catch (Exception ex) {
            // Rollback undoes a partly applied renumbering, for example when the second update
            // fails after the first one succeeded.
            CadConexion.rollback();
            ex.printStackTrace();
            JOptionPane.showMessageDialog(this, "<html>ERROR!<br>"+ex.getMessage()+"</html>");
        } finally { CadConexion.close(); buscar(); }
    }

    /**
     * Gets the client's next receipt number from nextNroreciboNew on the same connection as the
     * updates. It then moves both the payment rows and the libro_venta_interes rows from the old
     * number to the new one. Both updates match on client and old number, so other clients'
     * receipts with the same number are left alone.
     */
    private void actualizarrecibo(Connection con, String cliente, int recibo) throws SQLException {
        int nuevorecibo = DAOPagoventa.nextNroreciboNew(ut.trim(cliente), usuarios, con);
        String sql = "UPDATE pagoventa SET pven_nrorecibo=? WHERE pven_cliente=? and pven_nrorecibo=?";
        PreparedStatement ps = con.prepareStatement(sql);
            ps.setInt(1, nuevorecibo);
            ps.setString(2, ut.trim(cliente));
            ps.setInt(3,recibo);
            ps.executeUpdate();
        ps.close();

        String sql2 = "UPDATE libro_venta_interes SET lvi_nrorecibo=? WHERE lvi_cedula=? and lvi_nrorecibo=?";
        PreparedStatement ps2 = con.prepareStatement(sql2);
            ps2.setInt(1, nuevorecibo);
            ps2.setString(2, ut.trim(cliente));
            ps2.setInt(3,recibo);
            ps2.executeUpdate();
        ps2.close();
    }
}
