/*
 * Shows a client's credit installment history in one table inside a modal dialog. A client code
 * confirmed with Enter, or passed to the static buscaCliente, is looked up through DAOCliente.
 * mostrar then queries the database and fills the shared static modelo: for each credit it adds a
 * dashed divider, a header row, one row per installment and a totals row. setNumventa offers a
 * second path that appends the installments of one sale taken from DAOVentacuota. The table model,
 * both client text fields and the helper ut are static, so a dialog must be constructed before the
 * static methods run, and they act on the dialog built last.
 */
package formularios;

import Controler.DAOCliente;
import Controler.DAOVentacuota;

import Model.ClienteVO;
import Model.VentacoutVO;

import Util.RenderDivisoria;
import Util.TableModel;
import Util.utGen;

import java.awt.event.KeyEvent;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import jdbc.DB;

/**
 * Modal dialog whose fixed eight-column layout (dat[0] to dat[7]) is shared by every row-building
 * method below.
 */
public class FromListCuotaModiRef1 extends javax.swing.JDialog {
    
    /**
     * Puts the code in the code field and looks the client up by cédula. On a hit it shows
     * "APELLIDO, NOMBRE" in upper case and reloads the table through mostrar with the trimmed
     * cédula. On a miss it clears the name and shows a message, but the rows already in the table
     * stay. It reads static fields set by initComponents, so calling it before any dialog exists
     * throws NullPointerException.
     */
    static void buscaCliente(String codigo){
        FromListCuotaModiRef1.txtCodCliente.setText(codigo);
        ClienteVO clientes = new ClienteVO();
        clientes.setCedula(txtCodCliente.getText());
        clientes = DAOCliente.buscarClienteReducido(clientes);
        
        if (clientes.getCedula().length()>0){
            txtCliNombre.setText((clientes.getApellido().trim()).toUpperCase()+
                     ", "+(clientes.getNombre().trim()).toUpperCase());
            mostrar(clientes.getCedula().trim());
        }else{
            txtCliNombre.setText("");
            JOptionPane.showMessageDialog(null, "Cliente no encontrado");
        }
    }//FIN BuscaCliente
    
    /**
     * Order matters here: initComponents creates tabla, and only after that can tablaPopular bind
     * it to the static modelo and set its columns.
     */
    public FromListCuotaModiRef1(javax.swing.JDialog parent, boolean modal) {
        super(parent, modal);
        initComponents();         
        tablaPopular();
    }
    
    /**
     * Builds the widgets with absolute coordinates on a 1268x669 dialog. jTextField1 is disabled
     * and is not added to the content pane; its text is read only as the print header.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jTextField1 = new javax.swing.JTextField();
        jLabel1 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        jLabel3 = new javax.swing.JLabel();
        txtCodCliente = new javax.swing.JTextField();
        btnVercli = new javax.swing.JButton();
        txtCliNombre = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();

        jTextField1.setDisabledTextColor(new java.awt.Color(0, 0, 0));
        jTextField1.setEnabled(false);

        // Closing the window disposes the dialog. Only the launch through main adds a listener
        // that also ends the JVM.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // Key presses on the dialog itself go to botonGen, so Escape closes the window while the
        // dialog has focus.
        addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                formKeyPressed(evt);
            }
        });

        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 18));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("LISTA DE CUOTAS - HISTORIAL");
        jLabel1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jLabel1KeyPressed(evt);
            }
        });

        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 1210, -1));

        // Placeholder 4x4 model, replaced by modelo as soon as the constructor calls tablaPopular.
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
        ));
        // With reordering off, the displayed and printed column order always matches the dat[0..7]
        // positions the row builders fill.
        tabla.getTableHeader().setReorderingAllowed(false);
        tabla.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tablaKeyPressed(evt);
            }
        });

        jScrollPane1.setViewportView(tabla);

        getContentPane().add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, 1220, 500));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel3.setText("CLIENTE:");
        getContentPane().add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 90, 20));

        txtCodCliente.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        // "0" is the value the Enter handler treats as no client selected.
        txtCodCliente.setText("0");
        // Selecting everything on focus makes a new code replace the old one instead of being
        // appended to it.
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

        getContentPane().add(txtCodCliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 50, 120, 20));

        btnVercli.setFont(new java.awt.Font("Tahoma", 0, 10));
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

        getContentPane().add(btnVercli, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 50, 100, 20));

        txtCliNombre.setEditable(false);
        getContentPane().add(txtCliNombre, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 50, 910, 20));

        jButton1.setText("Salir");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        getContentPane().add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(1073, 600, 160, -1));

        jButton2.setText("Cancelar");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });

        getContentPane().add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(883, 600, 180, -1));

        jButton3.setText("IMPRIMIR");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        getContentPane().add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(700, 600, 170, 20));

        setSize(new java.awt.Dimension(1268, 669));
        setLocationRelativeTo(null);
    }//GEN-END:initComponents
    
    private void tablaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tablaKeyPressed
        botonGen(evt);
    }//GEN-LAST:event_tablaKeyPressed
          
    private void formKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_formKeyPressed
       botonGen(evt);
    }//GEN-LAST:event_formKeyPressed
    
    private void jLabel1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jLabel1KeyPressed
         botonGen(evt);
    }//GEN-LAST:event_jLabel1KeyPressed
            
    private void txtCodClienteFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtCodClienteFocusGained
        txtCodCliente.selectAll();
    }//GEN-LAST:event_txtCodClienteFocusGained
    
    private void txtCodClienteKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtCodClienteKeyPressed
        // Enter triggers the lookup. There are three outcomes: empty or zero input resets the
        // field, a found client loads the table, and an unknown code clears the table.
        if(evt.getKeyCode()==evt.VK_ENTER){
             // The text is trimmed before comparing with "0", so " 0 " also resets. In this case
             // the name is cleared but the table rows are left unchanged.
             if (txtCodCliente.getText().equals("") || ut.trim(txtCodCliente.getText()).equals("0")){
                txtCodCliente.setText("0");
                txtCliNombre.setText("");
            }else{//SI CEDULA ES DIFERENTE A VACIO
                ClienteVO clientes = new ClienteVO();
                clientes.setCedula(txtCodCliente.getText());
                clientes = DAOCliente.buscarClienteReducido(clientes);
                // A client counts as found only when the returned code is above zero. mostrar
                // receives the field text exactly as typed, not the trimmed cédula that
                // buscaCliente passes.
                if (clientes.getCodigo() > 0){
                    txtCliNombre.setText((clientes.getApellido()).trim().toUpperCase()+
                             ", "+(clientes.getNombre()).trim().toUpperCase());
                             mostrar(txtCodCliente.getText());
                }else{
                    txtCliNombre.setText("");
                    JOptionPane.showMessageDialog(this, "Cliente no encontrado");
                    // Rows are removed from the last to the first so that removing one does not
                    // shift the indexes still to be visited.
                    for (int i = modelo.getRowCount() - 1; i >= 0; i--) {
                        modelo.removeRow(i);
                    }//TERMINA MODELO.REMOVEROW
                }//TERMINA CLIENTE
            }//TERMINA SI CEDULA ES DIFERENTE A VACIO
        }//TERMINA IF ENTER
        // F3 is checked separately from Enter and does the same as clicking the "F3 VER" button.
        if(evt.getKeyCode() == evt.VK_F3){
            btnVercli.doClick();
        }//TERMINA F3
    }//GEN-LAST:event_txtCodClienteKeyPressed
          
    private void txtCodClienteKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtCodClienteKeyReleased
       
    }//GEN-LAST:event_txtCodClienteKeyReleased
    
    private void txtCodClienteKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtCodClienteKeyTyped
         // Every typed-key event passes through ut.Alfanumerico. This listener runs before the
         // text field inserts the character, so a consumed event is never inserted.
         ut.Alfanumerico(evt);
    }//GEN-LAST:event_txtCodClienteKeyTyped
                    
    /**
     * Static value copied into DlgBuscadorCiente.usuario each time the search dialog opens; it
     * stays 0 unless something assigns it.
     */
    public static int usuario =0;
    
    /**
     * Opens the client search as a modal child of this dialog with origin 4. show() blocks until
     * the search dialog is hidden.
     */
    private void btnVercliActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnVercliActionPerformed
        DlgBuscadorCiente buscacli = new DlgBuscadorCiente(this,true,"Busca Clientes");
        buscacli.setOrigen(4);
        DlgBuscadorCiente.usuario = usuario;
        buscacli.show();
    }//GEN-LAST:event_btnVercliActionPerformed
          
    private void btnVercliKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_btnVercliKeyPressed
    
    }//GEN-LAST:event_btnVercliKeyPressed
                    
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        this.dispose();
    }//GEN-LAST:event_jButton1ActionPerformed
    
    /**
     * Cancelar empties the table back to front, resets the code to "0" and the name to empty, and
     * returns focus to the code field for the next entry.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        
        for (int i = modelo.getRowCount() - 1; i >= 0; i--) {
            modelo.removeRow(i);
        }//TERMINA MODELO.REMOVEROW
       
        txtCliNombre.setText("");
        txtCodCliente.setText("0");
        txtCodCliente.requestFocus();
    }//GEN-LAST:event_jButton2ActionPerformed
    
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        try {
            // MessageFormat treats braces and single quotes in the header text as pattern syntax,
            // so such characters in jTextField1 change or break the printed header.
            MessageFormat headerFormat = new MessageFormat("" + jTextField1.getText());
            // JTable.print replaces {0} with the current page number on each page.
            MessageFormat footerFormat = new MessageFormat("- Página {0} -");
            // FIT_WIDTH scales the printout so that all eight columns fit the page width.
            // Cancelling the print dialog does not throw, so no message appears in that case.
            tabla.print(JTable.PrintMode.FIT_WIDTH, headerFormat, footerFormat);
        } catch (java.awt.print.PrinterException ex) {
            javax.swing.JOptionPane.showMessageDialog(null, "No se ha podido imprimir correctamente, intentalo más tarde.");
        }
    }//GEN-LAST:event_jButton3ActionPerformed
                 
    /**
     * Standalone launch with no parent dialog. Closing the window ends the whole JVM.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                FromListCuotaModiRef1 dialog = new FromListCuotaModiRef1(null, true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
                    
    private javax.swing.JButton btnVercli;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTable tabla;
    /**
     * Public static, reassigned by each new dialog's initComponents; buscaCliente and mostrar
     * write to whichever instance was built last.
     */
    public static javax.swing.JTextField txtCliNombre;
    /**
     * Holds the client code that Enter, buscaCliente and Cancelar read or reset; "0" means none.
     */
    public static javax.swing.JTextField txtCodCliente;
          
    /**
     * A single model instance shared by every dialog of this class. A second dialog rebinds the
     * same rows, so clearing or loading in one changes what the other shows.
     */
    public static TableModel modelo = new TableModel();
    /**
     * Last sale number passed to setNumventa.
     */
    public static int numventa;
    public static utGen ut = new utGen();
    
    /**
     * Stores the sale number and appends its installments. The table is not cleared first, so the
     * new rows follow any that are already present.
     */
    public void setNumventa(int numventa) {
        FromListCuotaModiRef1.numventa = numventa;
        listaDetalle(numventa);
    }
    
    /**
     * Binds tabla to modelo, sets the eight headers with no data rows, and turns off auto-resize
     * so the fixed widths apply and the table scrolls sideways. A preferred width of 0 for column
     * 0 is raised to the column's minimum width by TableColumn.
     */
    private void tablaPopular() {
        tabla.setModel(modelo);
        String dat[] = new String[8];
        dat[0] = "NRO. CUOTA";
        dat[1] = "TOTAL";
        dat[2] = "ENTREGA";
        dat[3] = "NRO C";
        dat[4] = "VENCIMIENTO";
        dat[5] = "ESTADO";
        dat[6] = "SALDO";
        dat[7] = "ULT. P.";
        modelo.setDataVector(null, dat);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tabla.getColumnModel().getColumn(0).setPreferredWidth(0);
        tabla.getColumnModel().getColumn(1).setPreferredWidth(180);
        tabla.getColumnModel().getColumn(2).setPreferredWidth(180);
        tabla.getColumnModel().getColumn(3).setPreferredWidth(150);
        tabla.getColumnModel().getColumn(4).setPreferredWidth(150);
        tabla.getColumnModel().getColumn(5).setPreferredWidth(200);
        tabla.getColumnModel().getColumn(6).setPreferredWidth(180);
        tabla.getColumnModel().getColumn(7).setPreferredWidth(200);
        RenderDivisoria renderDivisoria = new RenderDivisoria();
        // Every cell whose column class resolves to Object is drawn by RenderDivisoria.
        tabla.setDefaultRenderer(Object.class, renderDivisoria);
    }
    
    /**
     * Builds one row per installment of the sale. The status is PENDIENTE when pagado is 0 and
     * PAGADO otherwise. The balance is computed here: for example, total 150000 and entregado
     * 50000 give a saldo of 100000, formatted by ut.cambDecimal.
     */
    private void listaDetalle(int numventa) {
        try {
            List<VentacoutVO> listacuot= DAOVentacuota.listaCuotas(numventa);
            for (int i = 0; i < listacuot.size(); i++) {
                VentacoutVO cuota = listacuot.get(i);
                String dat[] = new String[8];
                dat[0] = String.valueOf(cuota.getCodigo());
                dat[1] = ut.cambDecimal(cuota.getTotalpagar());
                dat[2] = ut.cambDecimal(cuota.getEntregado());
                dat[3] = String.valueOf(cuota.getNumcuota());
                dat[4] = cuota.getFechavencimiento();
                if (cuota.getPagado() == 0) {
                    dat[5] = "PENDIENTE";
                } else {
                    dat[5] = "PAGADO";
                }
                dat[6] = ut.cambDecimal(cuota.getTotalpagar() - cuota.getEntregado());
                // A last-payment date is shown only if something has been delivered; with
                // entregado at 0 or below the cell reads "----".
                if (cuota.getEntregado() > 0) {
                    dat[7] = ut.trim(cuota.getVcta_fechaultpago());
                } else {
                    dat[7] = "----";
                }
                modelo.addRow(dat);
            }//TREMINA FOR
        } catch (Exception e) {
            // Any failure, including one inside DAOVentacuota, shows a message and prints the
            // stack trace. Rows appended before the failure stay in the table.
            JOptionPane.showMessageDialog(null, "Error al listar detalle de venta!!! " + e);
            e.printStackTrace();
        }
    }
    
    /**
     * Returns "" for null, because the NullPointerException from entra.trim() is caught.
     */
    public String trim(String entra) {
        String resul = "";
        try {
            resul = entra.trim();
        } catch (Exception e) {
            return "";
        }
        return resul;
    }
    
    /**
     * Uses the default-locale NumberFormat with exactly two decimals and grouping. For example,
     * 1234.5 becomes "1,234.50" under an English locale or "1.234,50" under a Spanish one. The
     * fallback "0,00" is returned only after the error dialog.
     */
    public String cambDecimal(double num) {
        try {
            NumberFormat f = NumberFormat.getInstance();
            f.setMaximumFractionDigits(2);
            f.setMinimumFractionDigits(2);
            String myString = f.format(num);
            return myString;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Favor ingresar numero Correcto");
            return "0,00";
        }//TERMINA TRY
    }//TERMINA CAMBDECIMAL
           
    /**
     * Only Escape acts, and it disposes the dialog. The form, the title label and the table all
     * send their key presses here.
     */
    private void botonGen(java.awt.event.KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            this.dispose();
        }
    }     
    
    /**
     * Rebuilds the table for one client's credits. It clears the rows, runs a single query, and
     * groups the installment rows by credit number as they arrive.
     */
    public static void mostrar(String cliente) {
        
        // Clearing first keeps rows from different clients from mixing.
        for (int i = modelo.getRowCount() - 1; i >= 0; i--) {
            modelo.removeRow(i);
        }//TERMINA MODELO.REMOVEROW
        
        try {
            // The connection opened here is always closed in the finally block, whether loading
            // succeeds or fails.
            DB.conecta();
            // SE DUPLICAN LAS COMILLAS SIMPLES PARA QUE EL VALOR NO ROMPA EL LITERAL SQL
            String clienteSql = String.valueOf(cliente).replace("'", "''");
            // The query turns the numeric codes into labels (operation type, account state,
            // currency) and computes saldo as totcuota minus entrega. Company becomes "NO
            // DEFINIDA" for 0 or null, and "code - name" otherwise. The ventadet subquery keeps
            // only the smallest product code per sale, so a sale with several detail lines gives
            // one row per installment rather than duplicates. ORDER BY venc_nro keeps each
            // credit's installments together, which the grouping loop needs.
            String sql = "SELECT venc_fecha as creacion, vcta_nro as nro , vcta_totcuota AS total, "
                    + "   vcta_entrega as entrega,      vcta_numcuota as nrocuota,    vcta_fechavenci as fechavencimiento, "
                    + "   case when vcta_pagado = 0 then 'PENDIENTE' ELSE 'PAGADO' END AS estado , vcta_totcuota - vcta_entrega AS saldo, "
                    + "   vcta_fechaultpago as fechapago,    vcta_referencia,  venc_nro AS credito,  "
                    + "case when venc_tipoperacion = 0 then 'VENTA'  "
                    + "when venc_tipoperacion = 5 then 'CUENTA CHAPA'  "
                    + "when venc_tipoperacion = 7 then 'JUDICIALES'  "
                    + "when venc_tipoperacion = 8 then 'INICIAR DEUDA'  "
                    + "when venc_tipoperacion = 10 AND venc_tipomodi = 1 then 'CUENTA NUEVA POR MODIFICACION'  "
                    + "when venc_tipoperacion = 10 AND venc_tipomodi = 2 then 'CUENTA NUEVA POR REFINANCIACION'  "
                    + "when venc_tipoperacion = 11 then 'CORRECCION DE CUENTA'  "
                    + "when venc_tipoperacion = 12 and venc_tiposeguro=0 then 'SEGURO TREBOL' "
                    + "when venc_tipoperacion = 12 and venc_tiposeguro=1 then 'SEGURO TOTAL' "
                    + "when venc_tipoperacion = 13 then 'MANTENIMIENTO'  when venc_tipoperacion = 14 then 'EQUIPAMIENTOS' END AS generado,  "
                    + "case when venc_borrado=0 and venc_cancelado = 0 then 'ACTIVO'  "
                    + "        when venc_borrado=0 and venc_cancelado = 1 then 'CANCELADO' "
                    + "        when venc_borrado=1 and venc_cancelado = 1 then 'ANULADO' "
                    + "        when venc_borrado=1 and venc_cancelado = 0 then 'ANULADO' "
                    + "        when venc_borrado=1 and venc_cancelado = 3 then 'ANULADO'  "
                    + "        when venc_borrado=0 and venc_cancelado = 3 then 'DESISTIO LA CUENTA' "
                    + "       when venc_borrado=1 and venc_cancelado = 4 then 'SE MANDO A PERDIDA'  END as estadocuenta, venc_anulacion as observacion,  "
                    + "CASE WHEN venc_moneda = 1 THEN 'GUARANIES'  WHEN venc_moneda = 2 THEN 'DOLARES'  WHEN venc_moneda = 3 THEN 'REALES'  WHEN venc_moneda = 4 THEN 'PESO' ELSE 'EURO' END AS moneda, "
                    + "case when ven_empresa = 0 then 'NO DEFINIDA' when ven_empresa > 0 then ven_empresa || ' - ' || emp_empresa when ven_empresa is null then 'NO DEFINIDA' END AS empresa ,  "
                    + "trim(det_codprod) as chasis, trim(venc_chasis) as chasischapa, venc_deuda, venc_liquidado   "
                    + "FROM vencuota, ventacre full outer join ventacab on ven_nro = venc_numventa full outer join (select det_nro, min(det_codprod) as det_codprod from ventadet group by det_nro) ventadet on ven_nro = det_nro  full outer join empresa on ven_empresa = emp_cod "
                    + "WHERE vcta_nrocredito = venc_nro "
                    + "AND venc_cliente = '" + clienteSql + "' "
                    + "ORDER BY venc_nro, vcta_numcuota";

            // The result is read afterwards from the static DB.resultset.
            DB.executeSQLQuery(sql);
            System.out.println("sql-><" + sql);
            // AGRUPA LAS CUOTAS POR CREDITO: CABECERA AL INICIO Y FILA DE TOTALES AL CAMBIAR DE CREDITO
            int cred = -1;
            double stotal = 0.0;
            double sentrega = 0.0;
            double ssaldo = 0.0;
            while (DB.resultset.next()) {
                int credito = DB.resultset.getInt("credito");
               
                if (cred != credito) {
                    // Closes the previous group when the credit changes. For credits 10
                    // (installments of 100 and 100) and 11 (one of 50), the rows are: divider,
                    // header 10, two installments, TOTAL 200,00, divider, header 11, one
                    // installment, and the final TOTAL 50,00.
                    if (cred > 0) {
                        String dat[] = new String[8];
                        dat[0] = "+";
                        dat[1] = "TOTAL: " + ut.cambDecimal(stotal);
                        dat[2] = "TOTAL: " + ut.cambDecimal(sentrega);
                        dat[3] = "";
                        dat[4] = "";
                        dat[5] = "";
                        dat[6] = "TOTAL: " + ut.cambDecimal(ssaldo);
                        dat[7] = "";
                        modelo.addRow(dat);
                        stotal = 0.0;
                        sentrega = 0.0;
                        ssaldo = 0.0;
                    }//TERMINA CRED > 0
                    cred = credito;

                    // Every credit header is preceded by a fresh row of dashes.
                    modelo.addRow(divisoria());
                    // DETALLE
                    String generado = DB.resultset.getString("generado");
                    String estadocuenta = DB.resultset.getString("estadocuenta");
                    String observacion = DB.resultset.getString("observacion");
                    String moneda = DB.resultset.getString("moneda");
                    String empresa = DB.resultset.getString("empresa");
                    String chasis = "";
                    String obserchapa = "";
                    
                    // For CUENTA CHAPA accounts the chassis comes from the credit itself, and a
                    // note is built from the debt and liquidation flags. Deuda 1 with liquidado 2
                    // gives "ESTA COMO DEUDA - LIQUIDADO"; deuda 0 with liquidado 1 gives " -
                    // LIQUIDADO".
                    if (ut.trim(generado).equals("CUENTA CHAPA")) {
                        chasis = DB.resultset.getString("chasischapa");
                        int deuda = DB.resultset.getInt("venc_deuda");
                        int liquidado = DB.resultset.getInt("venc_liquidado");

                        if (deuda == 1) {
                            obserchapa = "ESTA COMO DEUDA";
                        }

                        if (liquidado > 0) {
                            obserchapa = obserchapa + " - LIQUIDADO";
                        }

                    } else {
                        chasis = DB.resultset.getString("chasis");

                        // For other accounts the sale's product code is used, and when it is blank
                        // the credit's own chassis is used instead.
                        if (ut.trim(chasis).length() < 1) {
                            chasis = DB.resultset.getString("chasischapa");
                        }
                    }
                   
                    String creacion = DB.resultset.getString("creacion");

                    String dat[] = new String[8];

                    dat[0] = "CREDITO:" + credito;
                    dat[1] = "GENERADO POR:" + generado;
                    dat[2] = "ESTADO CUENTA: " + estadocuenta;
                    dat[3] = "CHASIS: " + chasis;
                    dat[4] = "MONEDA: " + moneda;
                    dat[5] = "EMPRESA: " + empresa;
                    // A null creation date throws here. The catch below then stops the loading,
                    // and the rows added so far remain.
                    dat[6] = "FECHA DE CREACION: " + creacion.trim();
                    dat[7] = ut.trim(observacion) + " " + ut.trim(obserchapa);

                    modelo.addRow(dat);
                }//TERMINA CRED != CREDITO
                // Installment row. The status text and the saldo are already computed by the
                // query.
                String nro = DB.resultset.getString("nro");
                double total = DB.resultset.getDouble("total");
                double entrega = DB.resultset.getDouble("entrega");
                String nrocuota = DB.resultset.getString("nrocuota");
                String fechavencimiento = DB.resultset.getString("fechavencimiento");
                String estado = DB.resultset.getString("estado");
                double saldo = DB.resultset.getDouble("saldo");
                String fechapago = DB.resultset.getString("fechapago");
                
                String dat[] = new String[8];
                dat[0] = nro;
                dat[1] = ut.cambDecimal(total);
                dat[2] = ut.cambDecimal(entrega);
                dat[3] = nrocuota;
                dat[4] = fechavencimiento;
                dat[5] = estado;
                dat[6] = ut.cambDecimal(saldo);
                dat[7] = fechapago;
                
                modelo.addRow(dat);
                
                // Running sums for the current credit; they are reset each time a totals row is
                // emitted.
                stotal = stotal + total;
                sentrega = sentrega + entrega;
                ssaldo = ssaldo + saldo;
            }//TERMINA WHILE DB.RESULTSET

            // The last group gets its totals row only when its total is above zero. An empty
            // result therefore leaves the table empty, and a final credit whose totals sum to zero
            // gets no totals row.
            if (stotal > 0) {
                String dat[] = new String[8];
                dat[0] = "+";
                dat[1] = "TOTAL: " + ut.cambDecimal(stotal);
                dat[2] = "TOTAL: " + ut.cambDecimal(sentrega);
                dat[3] = "";
                dat[4] = "";
                dat[5] = "";
                dat[6] = "TOTAL: " + ut.cambDecimal(ssaldo);
                dat[7] = "";
                modelo.addRow(dat);
            }//TERMINA STOTAL MAYOR A 0

        } catch (Exception e) {
            // Failures are only printed to the error stream, with no dialog. Rows already added
            // stay visible.
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }
    }//FIN MOSTRAR CUOTAS DEL CREDITO
    
    /**
     * Returns a new eight-cell row of dashes on each call; mostrar appends it before each credit
     * header.
     */
    public static String[] divisoria() {
        String divisoria[] = new String[8];
        divisoria[0] = "----------------------------------------------";
        divisoria[1] = "----------------------------------------------";
        divisoria[2] = "----------------------------------------------";
        divisoria[3] = "----------------------------------------------";
        divisoria[4] = "----------------------------------------------";
        divisoria[5] = "----------------------------------------------";
        divisoria[6] = "----------------------------------------------";
        divisoria[7] = "----------------------------------------------";
        return divisoria;
    }//TERMINA DIVISORIA
     
}//FIN FROMLISTCUOTAMODIREF1
