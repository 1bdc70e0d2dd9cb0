/*
 * A modal dialog that lists past operations from the database for a date range and hands the
 * chosen row's number back to the dialog that opened it. The owner calls numOperacion with a mode
 * from 1 to 5, which fixes the table's columns and runs the matching query; the search button, the
 * client field and the check boxes later rerun the query for the stored mode. Each query opens the
 * shared DB connection, builds SQL from the date fields and the client text, appends rows of
 * strings to the shared model, and disconnects in finally. A double click or F2 parses column 0 as
 * an integer and passes it to the owner through InterfaceOperacion, with column 3 as well in mode
 * 3, then closes the dialog.
 */
package View;

import Controler.DAODeposito;
import Controler.DAOPanControl;

import Model.DepositoVO;
import Model.PanControlVO;

import Util.InterfaceOperacion;
import Util.Retraso;
import Util.TableModel;
import Util.utLib;

import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.event.RowSorterEvent;
import javax.swing.event.RowSorterListener;
import javax.swing.table.TableRowSorter;
import javax.swing.text.MaskFormatter;

import jdbc.DB;

import org.oxbow.swingbits.table.filter.TableRowFilterSupport;

import utilidades.Comparador;

public class FormBusMovimientos extends javax.swing.JDialog implements InterfaceOperacion {
/**
 * Used only by the client field in mode 1, to run the sales query 500 ms after a key release; how
 * repeated requests are combined is decided inside Retraso.
 */
private Retraso retraso = new Retraso();
    
    /**
     * Creates new form FormBusMovimientos
     */
    public FormBusMovimientos(javax.swing.JDialog parent, boolean modal) {
        // The parent must implement InterfaceOperacion, because recovering a row casts getOwner()
        // to it. The branch label and combo are hidden, but BusCaVenta still reads the combo's
        // selection, so addItemDeposito is expected to have filled it before a sales search.
        super(parent, modal);
        
        initComponents();
        // Both ends of the range start at the same value from ut.fechaActual, so the first search
        // covers a single day.
        txtFechainicial.setValue(ut.fechaActual());
        txtFechafinal.setValue(ut.fechaActual());
        // Recovery reads columns 0 and 3 by view position, so letting the user drag columns would
        // change which values are passed back.
        tabla.getTableHeader().setReorderingAllowed(false);
        lblsucursal.setVisible(false);
        cmbDeposito.setVisible(false);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        // MaskFormatter's constructor declares ParseException, so the fields are created inside
        // this try. The ##/##/#### mask keeps the text in the dd/MM/yyyy shape that the to_date
        // calls in every query parse.
        try {
            MaskFormatter mascara = new MaskFormatter("##/##/####");
            txtFechainicial = new javax.swing.JFormattedTextField(mascara);
            txtFechafinal = new javax.swing.JFormattedTextField(mascara);
            jLabel2 = new javax.swing.JLabel();
            jLabel3 = new javax.swing.JLabel();
            btnBuscar = new javax.swing.JButton();
            txtCliente = new javax.swing.JTextField();
            jLabel4 = new javax.swing.JLabel();
            checkTerceros = new javax.swing.JCheckBox();
            cmbDeposito = new javax.swing.JComboBox<>();
            lblsucursal = new javax.swing.JLabel();
            jcsinsucursal = new javax.swing.JCheckBox();
            btnRecupera = new javax.swing.JButton();
        } catch (Exception e1) {  }
        

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        // Keys reach this listener only while the dialog itself has focus; they go through
        // botonGen like the field handlers.
        addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                formKeyPressed(evt);
            }
        });
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        tabla.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        // This four-row placeholder model is replaced by modelo when numOperacion calls one of the
        // tablePopular methods.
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
        tabla.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tablaMouseClicked(evt);
            }
        });
        tabla.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tablaKeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(tabla);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 143, 840, 420));

        txtFechainicial.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtFechainicial.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtFechainicialKeyPressed(evt);
            }
        });
        jPanel1.add(txtFechainicial, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 130, -1));

        txtFechafinal.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        txtFechafinal.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtFechafinalKeyPressed(evt);
            }
        });
        jPanel1.add(txtFechafinal, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 30, 130, -1));

        jLabel2.setText("CLIENTE");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 90, 90, 20));

        jLabel3.setText("HASTA");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 10, 60, 20));

        btnBuscar.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        btnBuscar.setText("F3 BUSCAR");
        btnBuscar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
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
        jPanel1.add(btnBuscar, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 30, 170, 21));

        // Uses keyReleased rather than keyPressed so the field already contains the typed
        // character when the query reads it.
        txtCliente.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtClienteKeyReleased(evt);
            }
        });
        jPanel1.add(txtCliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 115, 690, -1));

        jLabel4.setText("DESDE");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, -1, 20));

        checkTerceros.setText("TERCEROS");
        checkTerceros.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                checkTercerosActionPerformed(evt);
            }
        });
        jPanel1.add(checkTerceros, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 115, 120, -1));

        jPanel1.add(cmbDeposito, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 60, 200, -1));

        lblsucursal.setText("SUCURSAL:");
        jPanel1.add(lblsucursal, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 80, 20));

        // When checked and the client text is not blank, sales searches match only the start of
        // cli_nombre and skip the branch filter.
        jcsinsucursal.setText("FILTRAR POR  NOMBRE");
        jcsinsucursal.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jcsinsucursalActionPerformed(evt);
            }
        });
        jPanel1.add(jcsinsucursal, new org.netbeans.lib.awtextra.AbsoluteConstraints(330, 60, 370, -1));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 860, 570));

        btnRecupera.setText("F2 RECUPERAR");
        btnRecupera.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnRecupera.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnRecuperaActionPerformed(evt);
            }
        });
        btnRecupera.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                btnRecuperaKeyPressed(evt);
            }
        });
        getContentPane().add(btnRecupera, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 580, 130, -1));

        setSize(new java.awt.Dimension(877, 666));
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Enter moves focus to the end date, and any key is also checked for the F2, F3 and Escape
     * shortcuts.
     */
    private void txtFechainicialKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtFechainicialKeyPressed
        if(evt.getKeyCode() == KeyEvent.VK_ENTER){
            txtFechafinal.requestFocus();
        }
        botonGen(evt);
    }//GEN-LAST:event_txtFechainicialKeyPressed

    private void txtFechafinalKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtFechafinalKeyPressed
        if(evt.getKeyCode() == KeyEvent.VK_ENTER){
            btnBuscar.requestFocus();
        }
        botonGen(evt);
    }//GEN-LAST:event_txtFechafinalKeyPressed

    /**
     * Clears the rows and reruns the query for the stored mode. While numero is still 0 no query
     * runs. The sorter is reinstalled after every search.
     */
    private void btnBuscarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnBuscarActionPerformed
            vaciaTabla();
              if (numero == 1) {
            BusCaVenta();
        }
              if (numero == 2) {
            BusCaRecibo();
        }
          if (numero == 3) {
            BusCaCompra();
        }
          if (numero == 4) {
            BusCapPresupuesto();
        }
         if (numero == 5) {
            BusCaReciboEntrega();
        }
        aplicarSorter();
    }//GEN-LAST:event_btnBuscarActionPerformed

    private void btnRecuperaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnRecuperaActionPerformed
        // With rows present but none selected, getSelectedRow gives -1, the lookup throws, and the
        // message is shown instead of closing. JTable.getValueAt takes view indices, so the
        // correct row is read after sorting or filtering.
        if (modelo.getRowCount() > 0) {
            try {
                // Column 0 always holds a String built with String.valueOf of an int, so the cast
                // and parse succeed; for example "125" becomes 125. In mode 3, column 3 holds
                // "CONTADO" or "CREDITO" and is passed along with the number.
                int num = Integer.parseInt((String)tabla.getValueAt(tabla.getSelectedRow(), 0));
                 if (numero == 3) {
                   String tip = (String)tabla.getValueAt(tabla.getSelectedRow(), 3);

                    ((InterfaceOperacion)getOwner()).numOperaciones(num, tip);
                }else{
                    ((InterfaceOperacion)getOwner()).numOperacion(num);
                }
                // The dialog closes only after the owner's call has returned without an exception.
                dispose();
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, e.getMessage());
                e.printStackTrace();
            }
        }
    }//GEN-LAST:event_btnRecuperaActionPerformed

    private void tablaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tablaKeyPressed
        
        botonGen(evt);
    }//GEN-LAST:event_tablaKeyPressed

    private void tablaMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tablaMouseClicked
        // Performs the same recovery as the F2 button; the first click of the double click has
        // already selected the row.
        if (evt.getClickCount() ==2 && modelo.getRowCount() > 0) {
            try {
                int num = Integer.parseInt((String)tabla.getValueAt(tabla.getSelectedRow(), 0));
                 if (numero == 3) {
                   String tip = (String)tabla.getValueAt(tabla.getSelectedRow(), 3);

                    ((InterfaceOperacion)getOwner()).numOperaciones(num, tip);
                }else{
                    ((InterfaceOperacion)getOwner()).numOperacion(num);
                }
                dispose();
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, e.getMessage());
                e.printStackTrace();
            }
        }
    }//GEN-LAST:event_tablaMouseClicked

    private void btnBuscarKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_btnBuscarKeyPressed
        botonGen(evt);
    }//GEN-LAST:event_btnBuscarKeyPressed

    private void formKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_formKeyPressed
        botonGen(evt);
    }//GEN-LAST:event_formKeyPressed

    private void btnRecuperaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_btnRecuperaKeyPressed
      botonGen(evt);
    }//GEN-LAST:event_btnRecuperaKeyPressed

    /**
     * Every key release clears the table and requeries. Mode 1 goes through the delay, while the
     * other modes query at once; the purchase and quote queries do not read the client text, but
     * they still rerun. The sorter is not reinstalled here.
     */
    private void txtClienteKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtClienteKeyReleased
         vaciaTabla();
       if (numero == 1) {
            // The rows were already removed above, so the table stays empty until the delayed
            // sales query adds its results.
            retraso.ejecutarConRetraso(( ) -> BusCaVenta(), 500);
       }
              if (numero == 2) {
            BusCaRecibo();
        }
          if (numero == 3) {
            BusCaCompra();
        }
          if (numero == 4) {
            BusCapPresupuesto();
        }
          if (numero == 5) {
            BusCaReciboEntrega();
        }
    }//GEN-LAST:event_txtClienteKeyReleased

    private void checkTercerosActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_checkTercerosActionPerformed
        // doClick runs the full search handler, including the sorter. Only the sales query reads
        // this check box.
        btnBuscar.doClick();
    }//GEN-LAST:event_checkTercerosActionPerformed

    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
        
    }//GEN-LAST:event_formWindowOpened

    /**
     * Clears the rows and reruns the query for modes 1 to 4, without reinstalling the sorter.
     */
    private void jcsinsucursalActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jcsinsucursalActionPerformed
         vaciaTabla();
              if (numero == 1) {
            BusCaVenta();
        }
              if (numero == 2) {
            BusCaRecibo();
        }
          if (numero == 3) {
            BusCaCompra();
        }
          if (numero == 4) {
            BusCapPresupuesto();
        }
    }//GEN-LAST:event_jcsinsucursalActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Launches the dialog on its own with no owner, and closing the window ends the
                // process.
                FormBusMovimientos dialog = new FormBusMovimientos(null, true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btnBuscar;
    private javax.swing.JButton btnRecupera;
    private javax.swing.JCheckBox checkTerceros;
    /**
     * This field is static, so every instance shares one combo and one label, and each new
     * dialog's initComponents replaces them.
     */
    public static javax.swing.JComboBox<String> cmbDeposito;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JCheckBox jcsinsucursal;
    public static javax.swing.JLabel lblsucursal;
    private javax.swing.JTable tabla;
    private javax.swing.JTextField txtCliente;
    private javax.swing.JFormattedTextField txtFechafinal;
    private javax.swing.JFormattedTextField txtFechainicial;
    // End of variables declaration//GEN-END:variables
    private TableModel modelo = new TableModel();
    private utLib ut = new utLib();
    /**
     * The mode set by numOperacion. The search handlers branch on it, and it stays 0 until that
     * call.
     */
    private int numero=0;
    private PanControlVO conf=DAOPanControl.busca();
    /**
     * Set by the caller before addItemDeposito. A value above 0 limits the combo to that deposit
     * and locks it.
     */
    public int usuario_sucursal=0;

    /**
     * Removes rows from the last index down, so each index stays valid as rows shift; with three
     * rows it removes 2, then 1, then 0.
     */
    private void vaciaTabla() {
        for (int i = modelo.getRowCount() - 1; i >= 0; i--) {
            modelo.removeRow(i);
        }
    }
    /**
     * setDataVector with null data leaves no rows and installs these five columns. The widths are
     * set afterward so they apply to the new columns, whose order matches dat[0] to dat[4] in
     * BusCaVenta.
     */
    private void tablePopularVenta() {
        tabla.setModel(modelo);
        String columnas[] = {"N° VENTA", "CLIENTE", "MOVIMIENTO", "MONTO", "FECHA"};
        modelo.setDataVector(null, columnas);
        tabla.getColumnModel().getColumn(0).setPreferredWidth(80);
        tabla.getColumnModel().getColumn(1).setPreferredWidth(200);
        tabla.getColumnModel().getColumn(2).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(3).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(4).setPreferredWidth(80);
    }
    private void BusCaVenta() {
        try {
            String dat[];
            int mov;
            DB.conecta();

            // Both sides go through to_date, so the range is compared as dates rather than as
            // dd/MM/yyyy text. Only sales with ven_borrado 0 and ven_confirmado 1 or 4 are listed.
            String sql = "select ven_nro, ven_cliente, ven_tipo,ven_total, ven_fecha,cli_nombre,cli_apelli, cli_cedula,emp_empresa from ventacab left join clientes on cli_cedula=ven_cliente "
                    + " left join empleado on ventacab.ven_vendedor = empleado.emp_nro where to_date(ven_fecha,'dd/MM/yyyy') between to_date('" +
                    txtFechainicial.getText() + "','dd/MM/yyyy') and to_date('" + txtFechafinal.getText() + "','dd/MM/yyyy') and ven_borrado=0 and (ven_confirmado=1 or ven_confirmado = 4)" ;
            // There are two ways to match. With the check box on, the text must be a prefix of
            // cli_nombre, so "JU" matches a name starting "JUAN". Otherwise the text may appear
            // anywhere in name plus surname, so "PEREZ" matches "JUAN PEREZ". Single quotes are
            // doubled so they stay inside the SQL literal.
            if (jcsinsucursal.isSelected() && txtCliente.getText().trim().length() > 0) {
                sql+=" and upper(cli_nombre) like upper('" 
                        + txtCliente.getText().trim().replace("'", "''") + "%')";
            }else{
                if (txtCliente.getText().trim().length() > 0) {
                sql+=" and upper(cli_nombre||' '||cli_apelli) like upper('%" 
                        + txtCliente.getText().trim().replace("'", "''") + "%')";
            }
            String dep[] = cmbDeposito.getSelectedItem().toString().split(" - ");
            if(cmbDeposito.getSelectedIndex() >0 ){
                sql = sql.concat(" AND emp_empresa="+Integer.parseInt(dep[0])+"");
            }
            }
            // Every sales search is limited to one side: ven_tercero 1 when the box is checked, 0
            // when it is not.
            if (checkTerceros.isSelected()) {
                    sql += " and ven_tercero = 1 ";
                } else {
                    sql += " and ven_tercero = 0 ";
                }
            sql+=" order by ven_nro";
            System.out.println(sql);
            DB.executeSQLQuery(sql);
            while (DB.resultset.next()) {
                dat = new String[5];
                dat[0] = String.valueOf(DB.resultset.getInt("ven_nro"));
                dat[1] = ut.trim(DB.resultset.getString("cli_nombre")) + " " + ut.trim(DB.resultset.getString("cli_apelli"));
                // Only codes 1, 9, 2 and 3 get a label; any other code leaves dat[2] null and the
                // cell blank.
                mov = DB.resultset.getInt("ven_tipo");
                if (mov == 1) {
                    dat[2] = "VENTA CONTADO";
                }
                  if (mov == 9) {
                    dat[2] = "VENTA PRE CONTADO";
                }
                if (mov == 2||mov == 3) {
                    dat[2] = "VENTA CREDITO";
                }
                dat[3] = ut.cambDecimal(DB.resultset.getDouble("ven_total"));
                dat[4] = ut.trim(DB.resultset.getString("ven_fecha"));
                modelo.addRow(dat);
            }  
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
            e.printStackTrace();
        }finally {
            // Runs even when the query or a row conversion throws, so the shared connection is
            // released before the next query opens it.
            DB.desconecta();
        }
    }
    private void tablePopularRecibo() {
        tabla.setModel(modelo);
        // BusCaRecibo and BusCaReciboEntrega both fill these seven columns.
        String columnas[] = {"N° RECIBO", "MOVIMIENTO","N° OPERACION", "CLIENTE", "MONTO", "COBRADOR", "FECHA"};
        modelo.setDataVector(null, columnas);
        tabla.getColumnModel().getColumn(0).setPreferredWidth(80);
        tabla.getColumnModel().getColumn(1).setPreferredWidth(160);
        tabla.getColumnModel().getColumn(2).setPreferredWidth(80);
        tabla.getColumnModel().getColumn(3).setPreferredWidth(200);
        tabla.getColumnModel().getColumn(4).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(5).setPreferredWidth(200);
        tabla.getColumnModel().getColumn(6).setPreferredWidth(80);
    }
     private void BusCaRecibo() {
        try {
            String dat[];
            DB.conecta();

            // The client filter is always applied, and blank text gives the pattern '%%'. Types 1,
            // 2, 3, 6 and 7 are excluded, and types 13 and 14 are excluded only when pven_numventa
            // is 0. For example, type 13 with sale 0 is dropped, while type 13 with sale 57 is
            // kept.
            String sql = "select pven_nro, pven_cliente, pven_usuario, pven_numventa, pven_tipventa, pven_cobrador,"
                    + " pven_vendedor, pven_montorgs, pven_vuelto, pven_fecha||' '||pven_hora as cuando, cli_nombre, emp_nombre, emp_apelli, cli_apelli, pven_nrorecibo, pven_exoneracion"
                    + " from pagoventa left join clientes on cli_cedula=pven_cliente " +
                    " left join empleado on pven_cobrador=emp_nro where to_date(pven_fecha, 'dd/mm/yyyy') between to_date('" + txtFechainicial.getText() + 
                    "', 'dd/mm/yyyy') and to_date('" + txtFechafinal.getText() + "', 'dd/mm/yyyy')"
                    + " and upper(cli_nombre||' '||cli_apelli) like upper('%" + txtCliente.getText().trim().replace("'", "''") + "%') and pven_borrado=0"
                    + " and pven_tipventa <> 1 and pven_tipventa <> 2 and pven_tipventa <> 3 and pven_tipventa <> 6 and pven_tipventa <> 7  and (pven_tipventa <> 13 or pven_numventa<> 0) and (pven_tipventa <> 14 or pven_numventa<> 0) order by pven_nro";
            DB.executeSQLQuery(sql);

            System.out.println("sql listacuota-> " + sql);

            while (DB.resultset.next()) {
                dat = new String[7];
                // Column 0 shows pven_nrorecibo rather than pven_nro, so recovery passes the
                // receipt number back to the owner.
                dat[0] = String.valueOf(DB.resultset.getInt("pven_nrorecibo"));
                int tip = DB.resultset.getInt("pven_tipventa");
                if (tip == 4) {
                    dat[1] = "PAGO DE CUOTA";
                }else if (tip ==5) {
                    dat[1] = "PAGO DE CUOTA/S";
                }else if (tip == 7) {
                    dat[1] = "JUDICIALES";
                }else if (tip ==10) {
                    dat[1] = "CHAPA";
                }else if (tip ==12) {
                    dat[1] = "SEGURO";
                }else if (tip ==13) {
                    dat[1] = "MANTENIMIENTO";
                }else if (tip ==14) {
                    dat[1] = "EQUIPAMIENTOS";
                }
                dat[2] = String.valueOf(DB.resultset.getInt("pven_numventa"));
                dat[3] = ut.trim(DB.resultset.getString("cli_nombre")) + " " + ut.trim(DB.resultset.getString("cli_apelli"));
                // The amount shown is what was paid minus change minus exoneration; for example
                // 100000 paid, 20000 change and 5000 exonerated gives 75000.
                dat[4] = ut.cambDecimal(DB.resultset.getDouble("pven_montorgs") - DB.resultset.getDouble("pven_vuelto") - DB.resultset.getDouble("pven_exoneracion"));
                dat[5] = ut.trim(DB.resultset.getString("emp_nombre")) + " " + ut.trim(DB.resultset.getString("emp_apelli"));
                // cuando is the date and time joined by a space, so this column shows both.
                dat[6] = ut.trim(DB.resultset.getString("cuando"));
                modelo.addRow(dat);
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }
    }
      /**
       * This matches BusCaRecibo except that types 13 and 14 are kept even with sale 0. Type 5 is
       * labelled "ENTREGA CREDITO", and only types 4, 5, 10, 13 and 14 get a label.
       */
      private void BusCaReciboEntrega() {
        try {
            String dat[];
            DB.conecta();

            String sql = "select pven_nro, pven_cliente, pven_usuario, pven_numventa, pven_tipventa, pven_cobrador,"
                    + " pven_vendedor, pven_montorgs, pven_vuelto, pven_fecha||' '||pven_hora as cuando, cli_nombre, emp_nombre, emp_apelli, cli_apelli, pven_nrorecibo, pven_exoneracion"
                    + " from pagoventa left join clientes on cli_cedula=pven_cliente " +
                    " left join empleado on pven_cobrador=emp_nro where to_date(pven_fecha, 'dd/mm/yyyy') between to_date('" + txtFechainicial.getText() + 
                    "', 'dd/mm/yyyy') and to_date('" + txtFechafinal.getText() + "', 'dd/mm/yyyy')"
                    + " and upper(cli_nombre||' '||cli_apelli) like upper('%" + txtCliente.getText().trim().replace("'", "''") + "%') and pven_borrado=0"
                    + " and pven_tipventa <> 1 and pven_tipventa <> 2 and pven_tipventa <> 3 and pven_tipventa <> 6 and pven_tipventa <> 7 order by pven_nro";
            DB.executeSQLQuery(sql);

            System.out.println("sql listacuota-> " + sql);

            while (DB.resultset.next()) {
                dat = new String[7];
                dat[0] = String.valueOf(DB.resultset.getInt("pven_nrorecibo"));
                int tip = DB.resultset.getInt("pven_tipventa");
                if (tip == 4) {
                    dat[1] = "PAGO DE CUOTA";
                }else if (tip ==5) {
                    dat[1] = "ENTREGA CREDITO";
                }
                 else if (tip ==10) {
                    dat[1] = "CHAPA";
                }else if (tip ==13) {
                    dat[1] = "MANTENIMIENTO";
                }else if (tip ==14) {
                    dat[1] = "EQUIPAMIENTOS";
                }       
                dat[2] = String.valueOf(DB.resultset.getInt("pven_numventa"));
                dat[3] = ut.trim(DB.resultset.getString("cli_nombre")) + " " + ut.trim(DB.resultset.getString("cli_apelli"));
                dat[4] = ut.cambDecimal(DB.resultset.getDouble("pven_montorgs") - DB.resultset.getDouble("pven_vuelto") - DB.resultset.getDouble("pven_exoneracion"));
                dat[5] = ut.trim(DB.resultset.getString("emp_nombre")) + " " + ut.trim(DB.resultset.getString("emp_apelli"));
                dat[6] = ut.trim(DB.resultset.getString("cuando"));
                modelo.addRow(dat);
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }
    }
    /**
     * Column 3, MOVIMIENTO, holds CONTADO or CREDITO, and recovery in mode 3 reads it as the type
     * string.
     */
    private void tablePopularCompra() {
        tabla.setModel(modelo);
        String columnas[] = {"N° COMPRA", "N° FACTURA","PROVEEDOR", "MOVIMIENTO", "MONTO", "FECHA"};
        modelo.setDataVector(null, columnas);
        tabla.getColumnModel().getColumn(0).setPreferredWidth(80);
        tabla.getColumnModel().getColumn(1).setPreferredWidth(80);
        tabla.getColumnModel().getColumn(2).setPreferredWidth(200);
        tabla.getColumnModel().getColumn(3).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(4).setPreferredWidth(80);
        tabla.getColumnModel().getColumn(5).setPreferredWidth(80);
    }
     /**
      * Runs two queries in turn, cash purchases and then credit purchases, each with its own
      * connect and disconnect, and appends the cash rows first. The same com_nro can therefore
      * appear once for each type. The client text is not used.
      */
     private void BusCaCompra() {
        try {
            String dat[];
            DB.conecta();

            String sql = "select com_nro, com_nrofact, com_proveedor, com_total, com_fecha, prov_descr"
                    + " from compracon_cab left join proveedores on prov_cod=com_proveedor" +
                    " where to_date(com_fecha, 'dd/mm/yyyy') between to_date('" + txtFechainicial.getText() + 
                    "', 'dd/mm/yyyy') and to_date('" + txtFechafinal.getText() + "', 'dd/mm/yyyy')" +
                    " and com_activo=0";
            DB.executeSQLQuery(sql);

            while (DB.resultset.next()) {
                dat = new String[6];
                dat[0] = String.valueOf(DB.resultset.getInt("com_nro"));
                // String.valueOf turns a null invoice number into the text "null".
                dat[1] = String.valueOf(DB.resultset.getString("com_nrofact"));
                dat[2] = ut.trim(DB.resultset.getString("prov_descr"));
                dat[3] = "CONTADO";
                dat[4] = ut.cambDecimal(DB.resultset.getDouble("com_total"));
                dat[5] = DB.resultset.getString("com_fecha");
                modelo.addRow(dat);
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }
     
     // This is a separate try, so the credit query still runs after the cash query fails.
     try {
            String dat[];
            DB.conecta();
         // The credit table names its supplier column com_prove, while the cash table uses
         // com_proveedor.
         String sql = "select com_nro, com_nrofact, com_prove, com_total, com_fecha, prov_descr"
                    + " from compracre_cab left join proveedores on prov_cod=com_prove" +
                    " where to_date(com_fecha, 'dd/mm/yyyy') between to_date('" + txtFechainicial.getText() + 
                    "', 'dd/mm/yyyy') and to_date('" + txtFechafinal.getText() + "', 'dd/mm/yyyy')" +
                    " and com_activo=0";
            DB.executeSQLQuery(sql);

            while (DB.resultset.next()) {
                dat = new String[6];
                dat[0] = String.valueOf(DB.resultset.getInt("com_nro"));
                dat[1] = String.valueOf(DB.resultset.getString("com_nrofact"));
                dat[2] = ut.trim(DB.resultset.getString("prov_descr"));
                dat[3] = "CREDITO";
                dat[4] = ut.cambDecimal(DB.resultset.getDouble("com_total"));
                dat[5] = DB.resultset.getString("com_fecha");
                modelo.addRow(dat);
            }

        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }
     
    }
     
       private void tablePopularPresuesto() {
        tabla.setModel(modelo);
        String columnas[] = {"N° PRESUPUESTO", "CLIENTE", "MOVIMIENTO", "MONTO", "FECHA"};
        modelo.setDataVector(null, columnas);
        tabla.getColumnModel().getColumn(0).setPreferredWidth(80);
        tabla.getColumnModel().getColumn(1).setPreferredWidth(200);
        tabla.getColumnModel().getColumn(2).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(3).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(4).setPreferredWidth(80);
    }
    /**
     * Filters only by date, ignoring the client text and both check boxes; every row gets the same
     * fixed label in column 2.
     */
    private void BusCapPresupuesto() {
        try {
            String dat[];
         
            DB.conecta();

            String sql = "select pr_nro, pr_cliente, pr_total, pr_fecha,cli_nombre,cli_apelli, cli_cedula from presupuestocab left join clientes on cli_cedula=pr_cliente where to_date(pr_fecha,'dd/mm/yyyy') between to_date('" +
                    txtFechainicial.getText() + "','dd/mm/yyyy') and to_date('" + txtFechafinal.getText() + "','dd/mm/yyyy') order by pr_nro";
            DB.executeSQLQuery(sql);
            while (DB.resultset.next()) {
                dat = new String[5];
                dat[0] = String.valueOf(DB.resultset.getInt("pr_nro"));
                dat[1] = ut.trim(DB.resultset.getString("cli_nombre")) + " " + ut.trim(DB.resultset.getString("cli_apelli"));
                dat[2] = "PRESUESTO";
                dat[3] = ut.cambDecimal(DB.resultset.getDouble("pr_total"));
                dat[4] = ut.trim(DB.resultset.getString("pr_fecha"));
                modelo.addRow(dat);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
            e.printStackTrace();
        }finally {
            DB.desconecta();
        }
    }
    /**
     * doClick fires the button's action listeners as a real click would, so F2 recovers the
     * selected row and F3 searches; Escape closes without returning anything.
     */
    private void botonGen(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_F2) {
            btnRecupera.doClick();
        }
        if (e.getKeyCode() == KeyEvent.VK_F3) {
            btnBuscar.doClick();
        }
        if(e.getKeyCode() == KeyEvent.VK_ESCAPE){
            dispose();
        }
    }
    
    @Override
    public void numOperacion(int numero) {
      this.numero = numero;
        vaciaTabla();
        if (numero == 1) {
            tablePopularVenta();
            BusCaVenta();
        }
         if (numero == 2) {
            tablePopularRecibo();
            BusCaRecibo();
        }
          if (numero == 3) {
            tablePopularCompra();
            BusCaCompra();
        }
           if (numero == 4) {
            tablePopularPresuesto();
            BusCapPresupuesto();
        }
           if (numero == 5) {
            tablePopularRecibo();
            BusCaReciboEntrega();
        }
    }    

    @Override
    public void numOperaciones(int numero, String clientes) {}

    /**
     * TableRowFilterSupport adds searchable column filters to the table, and a new TableRowSorter
     * over the same model uses Comparador for every column. Each call builds a new sorter and
     * listener, and calculoTabla runs after every change to the sort.
     */
    private void aplicarSorter() {
       JTable tb =  TableRowFilterSupport.forTable(tabla).searchable(true).apply();
        TableRowSorter sorter = new TableRowSorter(tb.getModel());
        for (int i = 0; i < tb.getColumnCount(); i++) {
            sorter.setComparator(i, new Comparador());
        }
        sorter.addRowSorterListener(new RowSorterListener() {
            @Override
            public void sorterChanged(RowSorterEvent e) {
                calculoTabla();
            }
        });
        tb.setRowSorter(sorter);
    }
    private void calculoTabla(){
        
    }
    public void addItemDeposito(){
       cmbDeposito.removeAllItems();
       cmbDeposito.addItem("TODOS");
       String sql = "select * from deposito where dep_borrado = 0";
       if(usuario_sucursal > 0){
           // usuario_sucursal is an int, so it is appended to the SQL without quotes.
           sql = sql + " and dep_nro ="+usuario_sucursal;
       }
       List<DepositoVO> lista = DAODeposito.lisdepoSQL(sql);
       for(int i = 0; i<lista.size(); i++){
           DepositoVO c = lista.get(i);
           cmbDeposito.addItem(c.getCodigo()+ " - "+ c.getDescripcion());
      }
        if(usuario_sucursal >0 ){
           cmbDeposito.setEnabled(false);
           cmbDeposito.setSelectedIndex(1);
       }
    }

}
