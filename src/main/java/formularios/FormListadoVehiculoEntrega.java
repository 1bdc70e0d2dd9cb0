/*
 * Shows a dialog that lists vehicle-delivery sales from the database. Rows are filtered by a
 * chassis-or-client search text and an optional date range, with a row count and a cost total
 * under the table. The constructor builds the widgets, installs the shared table model with a
 * filter-and-sort layer, then runs the first query. buscar runs again from the search button, from
 * a delayed trigger after each key release in the search box, and after the edit dialog opened by
 * a double-click returns. Each run empties the model, rebuilds the SQL from the current widget
 * values, and refills the rows while adding up the cost.
 */
package formularios;

import Model.UsuarioVO;
import Model.VentasconentregavehiculoVO;

import Util.InterfaceSeguridad;
import Util.RenderGenerico;
import Util.Retraso;
import Util.TableModel;
import Util.utGen;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.RowSorterEvent;
import javax.swing.event.RowSorterListener;
import javax.swing.table.TableRowSorter;

import jdbc.DB;

import org.oxbow.swingbits.table.filter.TableRowFilterSupport;

import utilidades.Comparador;

public class FormListadoVehiculoEntrega extends javax.swing.JDialog implements InterfaceSeguridad{
  /**
   * Shared helper used for number formatting in buscar and for PDF export in
   * btnImprimirActionPerformed.
   */
  private final utGen ut=new utGen();
  /**
   * One Retraso instance kept for the dialog's lifetime, so every key release in the search box
   * goes through the same delay object.
   */
  private Retraso retraso = new Retraso();
    /**
     * Order matters: initComponents creates tabla and the date choosers, tabPopular swaps in
     * modelo and the sorter, and only then can buscar read the widgets and fill the model.
     */
    public FormListadoVehiculoEntrega(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        tabPopular();
        buscar();
        
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        btnImprimir = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();
        jLabelCANTIDAD = new javax.swing.JLabel();
        txtCantidad = new javax.swing.JLabel();
        jScrollPane = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        lblListado = new javax.swing.JLabel();
        chkFechaCarga = new javax.swing.JCheckBox();
        txtDesdeFecha = new com.toedter.calendar.JDateChooser("dd/MM/yyyy","##/##/####",' ');
        txtHastaFecha = new com.toedter.calendar.JDateChooser("dd/MM/yyyy","##/##/####",' ');
        btnBuscar = new javax.swing.JButton();
        txtbuscador = new javax.swing.JTextField();
        jLabelCANTIDAD1 = new javax.swing.JLabel();
        txtTotal = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });

        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btnImprimir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/reprint_label_1155822.png"))); // NOI18N
        btnImprimir.setText("F10 IMPRIMIR");
        btnImprimir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnImprimirActionPerformed(evt);
            }
        });
        jPanel1.add(btnImprimir, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 520, -1, -1));

        btnSalir.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        btnSalir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Go-back red.png"))); // NOI18N
        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });
        jPanel1.add(btnSalir, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 520, -1, -1));

        jLabelCANTIDAD.setFont(new java.awt.Font("Ubuntu", 1, 15)); // NOI18N
        jLabelCANTIDAD.setText("CANTIDAD:");
        jPanel1.add(jLabelCANTIDAD, new org.netbeans.lib.awtextra.AbsoluteConstraints(970, 490, -1, -1));

        txtCantidad.setBackground(new java.awt.Color(204, 204, 204));
        txtCantidad.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        txtCantidad.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        txtCantidad.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        txtCantidad.setOpaque(true);
        jPanel1.add(txtCantidad, new org.netbeans.lib.awtextra.AbsoluteConstraints(1060, 490, 130, 20));

        // This placeholder four-column model is replaced by modelo in tabPopular, so these titles
        // and the canEdit flags never reach the running list.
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
        tabla.getTableHeader().setReorderingAllowed(false);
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
        // Runs against the placeholder model, so these resizable flags apply to its four columns
        // only.
        if (tabla.getColumnModel().getColumnCount() > 0) {
            tabla.getColumnModel().getColumn(0).setResizable(false);
            tabla.getColumnModel().getColumn(1).setResizable(false);
            tabla.getColumnModel().getColumn(2).setResizable(false);
            tabla.getColumnModel().getColumn(3).setResizable(false);
        }

        jPanel1.add(jScrollPane, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 103, 1180, 384));

        lblListado.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        lblListado.setForeground(new java.awt.Color(0, 0, 153));
        lblListado.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblListado.setText("LISTADOS DE ENTREGA DE VEHICULO");
        jPanel1.add(lblListado, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 1190, 20));

        chkFechaCarga.setBackground(new java.awt.Color(204, 204, 204));
        chkFechaCarga.setSelected(true);
        chkFechaCarga.setText("FILTRO FECHA ");
        chkFechaCarga.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkFechaCargaActionPerformed(evt);
            }
        });
        jPanel1.add(chkFechaCarga, new org.netbeans.lib.awtextra.AbsoluteConstraints(790, 30, 252, -1));

        txtDesdeFecha.setDate(new java.util.Date());
        jPanel1.add(txtDesdeFecha, new org.netbeans.lib.awtextra.AbsoluteConstraints(790, 60, 122, 25));

        ((JTextField) txtDesdeFecha.getDateEditor().getUiComponent()).addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {

                // Enter is matched through the key char, which for Enter is the same value as
                // VK_ENTER. It moves focus from the start date to the end date, so both dates can
                // be typed in sequence.
                if (e.getKeyChar() == KeyEvent.VK_ENTER) {

                    txtHastaFecha.getDateEditor().getUiComponent().requestFocus();
                }
                  // Passes every key on so F10 and F11 still work while focus is in the date
                  // field.
                  botonGen( e);
           
            }

        }
        );
        txtHastaFecha.setDate(new java.util.Date());
        jPanel1.add(txtHastaFecha, new org.netbeans.lib.awtextra.AbsoluteConstraints(920, 60, 124, 25));

        ((JTextField) txtHastaFecha.getDateEditor().getUiComponent()).addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {

                // Enter in the end-date field does nothing itself; only the F-key shortcuts below
                // apply.
                if (e.getKeyChar() == KeyEvent.VK_ENTER) {

                }
  botonGen( e);
            }

        }
        );
        btnBuscar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Magnifying-glass.png"))); // NOI18N
        btnBuscar.setText("BUSCAR");
        btnBuscar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBuscarActionPerformed(evt);
            }
        });
        jPanel1.add(btnBuscar, new org.netbeans.lib.awtextra.AbsoluteConstraints(1050, 50, 128, 45));

        txtbuscador.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtbuscadorKeyReleased(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtbuscadorKeyTyped(evt);
            }
        });
        jPanel1.add(txtbuscador, new org.netbeans.lib.awtextra.AbsoluteConstraints(210, 60, 312, -1));

        jLabelCANTIDAD1.setFont(new java.awt.Font("Ubuntu", 1, 15)); // NOI18N
        jLabelCANTIDAD1.setText("TOTAL");
        jPanel1.add(jLabelCANTIDAD1, new org.netbeans.lib.awtextra.AbsoluteConstraints(970, 540, -1, -1));

        txtTotal.setBackground(new java.awt.Color(204, 204, 204));
        txtTotal.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        txtTotal.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        txtTotal.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        txtTotal.setOpaque(true);
        jPanel1.add(txtTotal, new org.netbeans.lib.awtextra.AbsoluteConstraints(1050, 540, 130, 20));

        jLabel1.setText("BUSCAR POR CHASIS O NOMBRE");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 66, 190, 20));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 1201, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, 631, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 20, Short.MAX_VALUE))
        );

        setSize(new java.awt.Dimension(1221, 658));
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
    }//GEN-LAST:event_formWindowOpened

    private void btnSalirActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSalirActionPerformed
        dispose();
    }//GEN-LAST:event_btnSalirActionPerformed

    private void tablaMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tablaMouseClicked
        // Only a double-click opens the editor, and only when Login set the user value to 1989 and
        // the list has rows. With the default usuarios of 0 the list is read-only.
        if (evt.getClickCount() == 2) {
            if (usuarios == 1989 && tabla.getRowCount() > 0) {
                try {
                    // Column indexes follow the header array in tabPopular: 2 ENTRO (chassis), 3
                    // DETALLE, 5 CLIENTE, 6 COSTO, 8 GASTO, 9 DETALLE GASTO. Text columns become
                    // "" when the cell is null. Costo and gasto are the formatted strings buscar
                    // put there, not raw numbers.
                    String chasis = (tabla.getValueAt(tabla.getSelectedRow(),2) != null) ? tabla.getValueAt(tabla.getSelectedRow(),2).toString().trim() : "";
                    String detalle = (tabla.getValueAt(tabla.getSelectedRow(),3) != null) ? tabla.getValueAt(tabla.getSelectedRow(),3).toString().trim() : "";
                    String cliente = (tabla.getValueAt(tabla.getSelectedRow(),5) != null) ? tabla.getValueAt(tabla.getSelectedRow(),5).toString().trim() : "";
                    String costo   = tabla.getValueAt(tabla.getSelectedRow(),6).toString();
                   
                    String gasto   = tabla.getValueAt(tabla.getSelectedRow(),8).toString();
                    String detalleGasto = (tabla.getValueAt(tabla.getSelectedRow(),9) != null) ? tabla.getValueAt(tabla.getSelectedRow(),9).toString().trim() : "";

                    FormAdministrarTerceros admi = new FormAdministrarTerceros(null, true);
                    // The row data is handed over through a static method before the dialog is
                    // shown. Login then passes on this form's user value and the static usuarioVo.
                    FormAdministrarTerceros.pasarDatos(chasis, detalle, cliente, costo, gasto,detalleGasto);
                    admi.Login(usuarios, true, usuarioVo);
                    admi.setVisible(true);
                    
                    // Runs after setVisible returns, so changes made in the edit dialog show up in
                    // the list.
                    buscar();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }//GEN-LAST:event_tablaMouseClicked

    private void tablaMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tablaMouseEntered
      
    }//GEN-LAST:event_tablaMouseEntered

    private void btnBuscarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnBuscarActionPerformed
       buscar();
    }//GEN-LAST:event_btnBuscarActionPerformed

    private void chkFechaCargaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chkFechaCargaActionPerformed
    
    }//GEN-LAST:event_chkFechaCargaActionPerformed

    private void tablaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tablaKeyPressed
     
    }//GEN-LAST:event_tablaKeyPressed

    private void btnImprimirActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnImprimirActionPerformed
     // An empty table is not exported. The title of the PDF is the heading label text.
     if (tabla.getRowCount()>0){
     
      ut.exportarTablaAPDF(tabla,this,lblListado.getText());
     }
    
    }//GEN-LAST:event_btnImprimirActionPerformed

    private void txtbuscadorKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtbuscadorKeyReleased
      
        // Instead of querying on every key release, the search is handed to the shared Retraso
        // with a 500 ms delay.
        retraso.ejecutarConRetraso(() -> {
           buscar();
        },500L);// 500ms de espera
        
        
    }//GEN-LAST:event_txtbuscadorKeyReleased

    private void txtbuscadorKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtbuscadorKeyTyped
     
    }//GEN-LAST:event_txtbuscadorKeyTyped

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Standalone start with no parent frame. Closing the dialog ends the process.
                FormListadoVehiculoEntrega dialog = new FormListadoVehiculoEntrega(null, true);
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
    public static javax.swing.JButton btnBuscar;
    private javax.swing.JButton btnImprimir;
    private javax.swing.JButton btnSalir;
    private javax.swing.JCheckBox chkFechaCarga;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabelCANTIDAD;
    private javax.swing.JLabel jLabelCANTIDAD1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane;
    private javax.swing.JLabel lblListado;
    private static javax.swing.JTable tabla;
    private javax.swing.JLabel txtCantidad;
    private com.toedter.calendar.JDateChooser txtDesdeFecha;
    private com.toedter.calendar.JDateChooser txtHastaFecha;
    private javax.swing.JLabel txtTotal;
    private javax.swing.JTextField txtbuscador;
    // End of variables declaration//GEN-END:variables
    private void buscar() {

        // Both dates are read once. The same values feed the formatted strings and the null checks
        // below, so a cleared date chooser turns the date filter off.
        Date fechaDesde = txtDesdeFecha.getDate();
        Date fechaHasta = txtHastaFecha.getDate();
        SimpleDateFormat formatover = new SimpleDateFormat("dd/MM/yyyy ");
        String desde = fechaDesde != null ? formatover.format(fechaDesde) : "";
        String hasta = fechaHasta != null ? formatover.format(fechaHasta) : "";
        // Running total of the COSTO column for the rows returned. Shown in txtTotal.
        double suma=0;

        // Rows are removed from the last index down, so each removal leaves the indexes still to
        // be removed unchanged.
        for (int i = modelo.getRowCount() - 1; i >= 0; i--) {
            modelo.removeRow(i);
        }

        try {
            DB.conecta();
            // The left join on chasis = entro brings in vehicle data from stocktodos. In
            // PostgreSQL, || with a NULL gives NULL, so a sale with no stock match falls back to
            // prv_detalletercero for detalle. Costo falls back to prv_montotercero the same way.
            // ROW_NUMBER ordered by ventanro gives the running number shown as "# n". The fixed
            // condition ventanro > 0 lets later clauses start with AND.
            String busca = "select ROW_NUMBER() OVER(ORDER BY a.ventanro) AS fila, a.ventanro, a.entro,COALESCE(b.marca || ' ' || b.modelo || ' ' || b.ano || ' ' || b.color, prv_detalletercero) AS detalle, a.forma, a.cliente, COALESCE(a.costo,prv_montotercero)as costo, a.fecha,prv_montotercero,prv_detalle_gasto ,prv_monto_gasto from "
                    + "ventasconentregavehiculo a left join "
                    + "stocktodos b on b.chasis = a.entro "
                    + "  where a.ventanro >0 ";
            // The search box text is compared case-insensitively (ILIKE) as a substring of either
            // the chassis or the client. An empty or blank box adds no condition.
            if (!txtbuscador.getText().trim().toUpperCase().isEmpty()) {

                // Filtro por chasis o cliente; las comillas simples se duplican para el literal SQL
                String filtro = txtbuscador.getText().trim().toUpperCase().replace("'", "''");
                busca += "AND   ( a.entro ILIKE '%" + filtro + "%' "
                        + "OR   a.cliente ILIKE '%" + filtro + "%'  )";
            }
            // Filtro por fecha
            if (chkFechaCarga.isSelected()) {
                // The date range applies only when the checkbox is ticked and both dates are set.
                // Both start as today and the box starts ticked, so the first load shows only
                // today's entries. a.fecha is text, so it is trimmed and parsed with TO_DATE.
                // BETWEEN includes both end dates.
                if (txtDesdeFecha.getDate() != null && txtHastaFecha.getDate() != null) {

                    busca += "AND TO_DATE(TRIM(a.fecha), 'DD/MM/YYYY') "
                            + "BETWEEN TO_DATE('" + desde + "', 'DD/MM/YYYY')\n"
                            + "AND TO_DATE('" + hasta + "', 'DD/MM/YYYY')";
                }
            }

           

            // Appended last, after any optional filters, so ORDER BY always closes the statement.
            busca += "ORDER BY a.ventanro";
            // Results come through the static DB.resultset that this call fills. DB.desconecta in
            // the finally block runs whether the query succeeds or throws.
            DB.executeSQLQuery(busca);
           System.out.println("sql "+busca );
            int cantidad = 0;
            while (DB.resultset.next()) {
                cantidad++;
                VentasconentregavehiculoVO ventasconentregavehiculo = new VentasconentregavehiculoVO();
                ventasconentregavehiculo.setVentanro(DB.resultset.getInt("ventanro"));
                ventasconentregavehiculo.setEntro(DB.resultset.getString("entro"));
                ventasconentregavehiculo.setForma(DB.resultset.getString("forma"));
                ventasconentregavehiculo.setCliente(DB.resultset.getString("cliente"));
                // getDouble returns 0 for SQL NULL, so a row whose cost and third-party amount are
                // both null adds 0 to suma.
                ventasconentregavehiculo.setCosto(DB.resultset.getDouble("costo"));
                ventasconentregavehiculo.setFecha(DB.resultset.getString("fecha"));
                String detalle =DB.resultset.getString("detalle");
                int fila = DB.resultset.getInt("fila");
                // Sums the cost after COALESCE. Example: rows with costo 1500 and 2500 give a
                // total of 4000 before cambDecimal formats it.
                suma = suma+ventasconentregavehiculo.getCosto();
                String detalleGasto = DB.resultset.getString("prv_detalle_gasto");
                // A NULL expense amount becomes 0 through getDouble before formatting, while a
                // NULL expense detail stays null in the row.
                String gasto = ut.cambDecimal(DB.resultset.getDouble("prv_monto_gasto"));
                // Ten values in the same order as the headers set in tabPopular. The double-click
                // handler reads cells back by these positions, so both must change together.
                String[] datRow = {"# "+fila, ventasconentregavehiculo.getVentanro() + "", ventasconentregavehiculo.getEntro(), detalle,
                    ventasconentregavehiculo.getForma(), ventasconentregavehiculo.getCliente(), ut.cambDecimal(ventasconentregavehiculo.getCosto()),
                    ventasconentregavehiculo.getFecha(),gasto,detalleGasto};

                modelo.addRow(datRow);

            }
            // Counts the rows the query returned. The sorter listener later overwrites this label
            // with the model's row count whenever sorting or filtering changes.
            txtCantidad.setText(cantidad + "");
            txtTotal.setText(ut.cambDecimal(suma));

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }

    }

    /**
     * Created when the instance is, before the constructor body runs, so tabPopular and buscar can
     * use it right away. All rows live here; the table view only sorts and filters on top of it.
     */
    private final TableModel modelo = new TableModel();// modelo para jtable
    private List<String[]> listado;
    /**
     * User value set by Login and checked by the double-click handler. It stays 0 until Login is
     * called.
     */
    private int usuarios=0;
     /**
      * Static and shared by every instance. It is passed unchanged to the edit dialog's Login.
      */
     public static UsuarioVO usuarioVo = new UsuarioVO();

    /**
     * Replaces the designer model with modelo and sets the ten headers with no data rows. Column 0
     * is kept narrow for the "# n" numbers. Preferred widths are set only for columns 0 to 5. It
     * ends by installing the sorter, which must come after the model is in place.
     */
    private void tabPopular() {
        tabla.setModel(modelo); //defino el modelo
        String[] dat = {"", "VENTANRO", "ENTRO", "DETALLE", "FORMA", "CLIENTE", "COSTO", "FECHA","GASTO","DETALLE GASTO"};
        modelo.setDataVector((Object[][]) null, dat); //le paso columnas y filas a la tabla

        tabla.getTableHeader().setReorderingAllowed(false); //para que no se pueda mover las columnas
        tabla.setDefaultRenderer(Object.class, new RenderGenerico()); //DA COLOR A LOS ROWS
        tabla.setRowHeight(20); // ALTO DE LAS FILAS 

        tabla.getColumnModel().getColumn(0).setPreferredWidth(15);//NUMERO DE FILA
        tabla.getColumnModel().getColumn(1).setPreferredWidth(100);//VENTANRO
        tabla.getColumnModel().getColumn(2).setPreferredWidth(100);//ENTRO
        tabla.getColumnModel().getColumn(3).setPreferredWidth(100);//DETALLE
        tabla.getColumnModel().getColumn(4).setPreferredWidth(100);//FORMA
        tabla.getColumnModel().getColumn(5).setPreferredWidth(100);//CLIENTE
      
        aplicarSorter();
    }
     @Override
    public void Login(int usuario, boolean login, UsuarioVO usua ){
        usuarios=usuario;
        
    }
     /**
      * Keyboard shortcuts shared by the date-field listeners. F10 and F11 act through doClick, so
      * they run the same handlers as the print and exit buttons. F8 has no action.
      */
     private void botonGen( KeyEvent e){
        if (e.getKeyCode() == KeyEvent.VK_F8) {
        }
        if (e.getKeyCode() == KeyEvent.VK_F10) {
             btnImprimir.doClick();
        }
        if (e.getKeyCode() == KeyEvent.VK_F11) {
             btnSalir.doClick();
        }
    }
    private void aplicarSorter() {

        // Adds the searchable column-filter support to tabla and takes back the table it returns.
        // The sorter is then built on that table's current model, which is modelo.
        JTable tb = TableRowFilterSupport.forTable(tabla).searchable(true).apply();
        TableRowSorter sorter = new TableRowSorter<>(tb.getModel());
        for (int i = 0; i < tb.getColumnCount(); i++) {

            // Every column gets a Comparador, which replaces the sorter's default comparison for
            // each column, including the formatted number columns.
            sorter.setComparator(i, new Comparador());
        }

        // ACTUALIZA LA CANTIDAD AL CAMBIAR EL ORDEN O EL FILTRO
        sorter.addRowSorterListener(new RowSorterListener() {
            @Override
            public void sorterChanged(RowSorterEvent e) {

                calculoTabla();

            }

        });

        // The sorter goes on last, after its comparators and listener are set, so the first sort
        // or filter change already updates the count.
        tb.setRowSorter(sorter);

    }
    /**
     * Reads the count from modelo, so it gives the number of loaded rows, not the number visible
     * after a filter.
     */
    private void calculoTabla(){
      txtCantidad.setText(String.valueOf(modelo.getRowCount()));
    }
}
