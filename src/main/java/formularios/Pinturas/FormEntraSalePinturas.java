/*
 * Swing dialog that lists the cash-in and cash-out rows of the entrasale_pintura table for a date
 * range, with a running balance, and lets the user add, edit, void and close out those movements.
 * When the window opens it runs busGasto, which rebuilds the table from a query shaped by the date
 * choosers, the description filter and the ACTIVOS/ANULADOS radio pair. The entry, exit, F2 edit
 * and F8 void actions each change the data through another dialog or a direct UPDATE, then refresh
 * by calling btnBuscar.doClick. The CIERRE button reads the current box balance through
 * DAOIngresoEgreso and, when it is positive, writes a pair of offsetting rows. The static usuario
 * field, set through Login, is the user code stamped on those rows.
 */
package formularios.Pinturas;

import Controler.DAOEntrasale;
import Controler.DAOIngresoEgreso;
import Controler.DAOPanControl;
import Controler.DAOUsuario;

import Model.DetcajchicaVO;
import Model.EntrasaleVO;
import Model.Ingreso_egresoVO;
import Model.PanControlVO;
import Model.UsuarioVO;

import Util.InterfaceSeguridad;
import Util.TableModel;
import Util.utGen;

import formularios.CambioDescEntraSale;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import jdbc.DB;

/**
 * Implements InterfaceSeguridad so that Login can hand over the user code before the dialog is
 * used; every static field is shared by all instances of the dialog.
 */
public class FormEntraSalePinturas extends javax.swing.JDialog implements InterfaceSeguridad {

    /**
     * Filled only by the close action with the balance returned from
     * DAOIngresoEgreso.consultarCajaPintura; nothing else reads it.
     */
    Ingreso_egresoVO ingcaja;
    /**
     * initComponents has to run first because tabPopular replaces the model of the table it
     * builds. Both dates are set to today, so the first search shows only today's movements.
     */
    public FormEntraSalePinturas(JDialog parent, boolean modal) {


        super(parent, modal);
        initComponents();
        tabPopular();
        txtFechafinal.setDate(new Date());
        txtFechainicial.setDate(new Date());
        // With column reordering off, view columns 0 and 2 stay CODIGO and MOVIMIENTO, which
        // tablaKeyPressed reads by position.
        tabla.getTableHeader().setReorderingAllowed(false);


    }

     @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        btnBuscar = new javax.swing.JButton();
        jLabel4 = new javax.swing.JLabel();
        // The choosers use the dd/MM/yyyy pattern with a typing mask; busGasto reads them with
        // getDate and reformats them for the query.
        txtFechainicial = new com.toedter.calendar.JDateChooser("dd/MM/yyyy","##/##/####",' ');
        txtFechafinal = new com.toedter.calendar.JDateChooser("dd/MM/yyyy","##/##/####",' ');
        jLabel8 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        txtDetalle = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jButton1 = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jButton5 = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();
        txtGuarani = new javax.swing.JLabel();
        rbActivo = new javax.swing.JRadioButton();
        rbAnulados = new javax.swing.JRadioButton();
        btnconteo1 = new javax.swing.JButton();
        jLabel3 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setBackground(new java.awt.Color(255, 255, 255));
        // The first search is deferred to formWindowOpened, so it runs when the dialog is shown
        // and not while it is being built.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        btnBuscar.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        btnBuscar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Magnifying-glass.png"))); // NOI18N
        btnBuscar.setText("BUSCAR");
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
        jPanel1.add(btnBuscar, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 30, 180, 40));

        jLabel4.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        jLabel4.setText("DESDE");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, -1, 10));
        jPanel1.add(txtFechainicial, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 120, -1));
        txtFechainicial.setDate(new Date());
        jPanel1.add(txtFechafinal, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 50, 120, -1));
        txtFechafinal.setDate(new Date());
        jLabel8.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        jLabel8.setText("HASTA");
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 30, 40, -1));
        // Placeholder four-by-four model that tabPopular replaces with modelo1 and six columns.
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
        tabla.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tablaKeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(tabla);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 110, 930, 440));

        txtDetalle.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        // Bound to keyReleased, so the table refilters after every key release in the description
        // field, including keys that do not change the text.
        txtDetalle.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtDetalleKeyTyped(evt);
            }
        });
        jPanel1.add(txtDetalle, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 50, 420, -1));

        jLabel10.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        jLabel10.setText("FILTRO DESCRIPCION");
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 30, 310, -1));

        jLabel2.setFont(new java.awt.Font("Roboto", 1, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(0, 0, 153));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText("DETALLE DE ENTRADA Y SALIDA - EFECTIVO");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 930, 20));

        jButton3.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Pin-green.png"))); // NOI18N
        jButton3.setText("ENTRADA DINERO");
        jButton3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jButton3.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButton3.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 570, 161, 54));

        jButton1.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Pin-red.png"))); // NOI18N
        jButton1.setText("SALIDA DINERO");
        jButton1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jButton1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButton1.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 570, 161, 54));

        jLabel1.setFont(new java.awt.Font("Roboto", 1, 12)); // NOI18N
        jLabel1.setText("TOTAL SALDO GUARANI:");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(634, 560, 140, 20));

        jButton5.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        jButton5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/os_imprimir.png"))); // NOI18N
        jButton5.setText("IMPRIMIR");
        jButton5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jButton5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton5, new org.netbeans.lib.awtextra.AbsoluteConstraints(630, 590, 138, 30));

        btnSalir.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        btnSalir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Go-back red - copia.png"))); // NOI18N
        btnSalir.setText("F11 SALIR");
        btnSalir.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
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
        jPanel1.add(btnSalir, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 590, 140, 30));

        txtGuarani.setBackground(new java.awt.Color(0, 255, 204));
        txtGuarani.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        txtGuarani.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        txtGuarani.setOpaque(true);
        jPanel1.add(txtGuarani, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 560, 140, 20));

        // Both radios share buttonGroup1, so exactly one is selected; busGasto maps ACTIVOS to
        // esp_borrado 0 and ANULADOS to 1.
        buttonGroup1.add(rbActivo);
        rbActivo.setSelected(true);
        rbActivo.setText("ACTIVOS");
        rbActivo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbActivoActionPerformed(evt);
            }
        });
        jPanel1.add(rbActivo, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, 80, -1));

        buttonGroup1.add(rbAnulados);
        rbAnulados.setText("ANULADOS");
        rbAnulados.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbAnuladosActionPerformed(evt);
            }
        });
        jPanel1.add(rbAnulados, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 80, 100, -1));

        btnconteo1.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        btnconteo1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/os_efectivo.png"))); // NOI18N
        btnconteo1.setText("CIERRE");
        btnconteo1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnconteo1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnconteo1ActionPerformed(evt);
            }
        });
        jPanel1.add(btnconteo1, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 590, 120, 30));

        jLabel3.setForeground(new java.awt.Color(255, 0, 0));
        jLabel3.setText("F8 - ANULAR");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 550, 200, -1));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 639, Short.MAX_VALUE)
        );

        setSize(new java.awt.Dimension(944, 678));
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

     private void btnBuscarActionPerformed(ActionEvent evt) {
        busGasto();
     }

     /**
      * Key code 10 is Enter, which clicks the button; botonGen then also handles F11, F3 and
      * Escape.
      */
     private void btnBuscarKeyPressed(KeyEvent evt) {//GEN-FIRST:event_btnBuscarKeyPressed
        if(evt.getKeyCode() == 10){
            btnBuscar.doClick();
        }
        botonGen(evt);
    }//GEN-LAST:event_btnBuscarKeyPressed

    /**
     * Key code 113 is F2, which edits the description of the selected row. Code 119 is F8, which
     * voids the selected row.
     */
    private void tablaKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == 113) {

            // The edit dialog is prefilled with the description from view column 2. f.monto is
            // read right after show() returns, and a non-empty value triggers the update.
            CambioDescEntraSale f = new CambioDescEntraSale(this, true);
            // With no row selected, getSelectedRow returns -1 and getValueAt throws, so both F2
            // and F8 need a selected row.
            String detalle = tabla.getValueAt(tabla.getSelectedRow(), 2).toString();
            f.txtMonto.setText(detalle);
            f.show();
            if (f.monto.length() > 0) {
                String codigo = tabla.getValueAt(tabla.getSelectedRow(), 0).toString();
                // Single quotes in the new text are doubled so the text stays one SQL string
                // literal; the id from column 0 is appended unquoted.
                String anular = "UPDATE entrasale_pintura SET esp_descripcion='" + f.monto.replace("'", "''") + "' WHERE esp_id=" + codigo;
                ut.executeSQL(anular);
                btnBuscar.doClick();
            }
        }
        if (evt.getKeyCode() == 119) {
            String motivoanulacion;
            motivoanulacion = JOptionPane.showInputDialog(
                null,
                "Ingrese el motivo de la anulación (más de 5 letras):"
            );
            // showInputDialog returns null on cancel. A reason of exactly 5 characters, such as
            // "ERROR", is rejected, while 6 characters pass; rejection is silent.
            if (motivoanulacion != null && motivoanulacion.length() > 5) {


                String codigo = tabla.getValueAt(tabla.getSelectedRow(), 0).toString();
                // Setting esp_borrado to 1 moves the row from the ACTIVOS list to the ANULADOS
                // list and removes it from the sums in montoSaldo.
                String anular = "UPDATE entrasale_pintura SET esp_motivoanulacion='" + motivoanulacion.replace("'", "''") + "', esp_borrado='" + '1'
                        + "' WHERE esp_id=" + codigo;
                ut.executeSQL(anular);

                JOptionPane.showMessageDialog(null, "Anulado con Exito!!!");

                btnBuscar.doClick();
            }
        }

        // Runs after the F2 and F8 branches, so F3, F11 and Escape also work while the table has
        // focus.
        botonGen(evt);

    }

    private void btnSalirKeyPressed(KeyEvent evt) {
        if(evt.getKeyCode() == 10){
            btnSalir.doClick();
        }
        botonGen(evt);
    }

    /**
     * Closes only this dialog, the same as the window close button under DISPOSE_ON_CLOSE.
     */
    private void btnSalirActionPerformed(ActionEvent evt)  {
    dispose();
    }

    /**
     * Puts focus on the start date and then loads today's rows; the PanControlVO returned by
     * DAOPanControl.busca here is discarded.
     */
    private void formWindowOpened(WindowEvent evt)  {
        txtFechainicial.getDateEditor().getUiComponent().requestFocus();
        DAOPanControl.busca();
        carUsuario(usuario);
        busGasto();
    }

    public static List<DetcajchicaVO> liscajchica = new ArrayList<DetcajchicaVO>();


    public static List<DetcajchicaVO> liscajchicachapa = new ArrayList<DetcajchicaVO>();
    
    public static List<String[]> lissCHAPA = new ArrayList<String[]>();
    
    public static List<String[]> lissCAJA = new ArrayList<String[]>();

    /**
     * Public and static, so code outside this instance can call doClick on it. Here the refreshes
     * after entry, exit, edit and void all go through it.
     */
    public static javax.swing.JButton btnBuscar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JButton btnconteo1;
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton5;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JRadioButton rbActivo;
    private javax.swing.JRadioButton rbAnulados;
    private javax.swing.JTable tabla;
    private javax.swing.JTextField txtDetalle;
    /**
     * Both date choosers are static, so a second instance of the dialog reassigns the fields that
     * the first instance's busGasto reads.
     */
    public static com.toedter.calendar.JDateChooser txtFechafinal;
    public static com.toedter.calendar.JDateChooser txtFechainicial;
    private javax.swing.JLabel txtGuarani;


    /**
     * SALIDA DINERO opens EntradaosalidaPintura with pasarDatos(2), where ENTRADA passes 1, and
     * refreshes the list once show() returns.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {

        EntradaosalidaPintura dialog = new EntradaosalidaPintura(null, true);
       dialog.pasarDatos(2);
        dialog.show();

        btnBuscar.doClick();
    }

    private void txtDetalleKeyTyped(KeyEvent evt)  {

        busGasto();
    }

    /**
     * Export happens only when the table has rows, and it uses whatever the current filter and
     * radio choice left in the table.
     */
    private void jButton5ActionPerformed(ActionEvent evt) {
        if (tabla.getRowCount() > 0) {
            ut.exportarTablaAPDF(tabla, this, "DETALLE DE ENTRADA Y SALIDA - EFECTIVO");
        }
    }

    private void jButton3ActionPerformed(ActionEvent evt) {

        EntradaosalidaPintura dialog = new EntradaosalidaPintura(null, true);
        dialog.pasarDatos(1);
        dialog.show();

        btnBuscar.doClick();
    }

    private void rbActivoActionPerformed(ActionEvent evt) {
        busGasto();
    }

    private void rbAnuladosActionPerformed(ActionEvent evt) {
        busGasto();
    }

    /**
     * Close-out of the box. After a Yes answer it reads the box balance; if the balance is
     * positive, it writes a credit for that amount today and then, on the next business day, a
     * debit for the same amount labelled CAJA CHICA. Example: a balance of 150000 read on a
     * Saturday gives a 150000 credit dated today and a 150000 debit dated Monday. The pair nets to
     * zero in montoSaldo, which takes debits minus credits.
     */
    private void btnconteo1ActionPerformed(ActionEvent evt) {

         int opcion = JOptionPane.showConfirmDialog(null, "¿Desea cerrar caja?",
                "Confirmación", JOptionPane.YES_NO_OPTION);

        if (opcion == JOptionPane.YES_OPTION) { // Si el usuario hace clic en "Sí"
            ingcaja = DAOIngresoEgreso.consultarCajaPintura();

            double guarani = 0;
            // A null result from consultarCajaPintura would throw here, before any row is written.
            guarani = ingcaja.getIngreso_guaranies();


            // With a zero or negative balance nothing is written and no message is shown.
            if (guarani > 0) {

                EntrasaleVO entrasale_pintura = new EntrasaleVO();

                entrasale_pintura.setEs_descripcion("ENVIO DE DINERO PARA EL DIA : " + fechaSiguiente());
                entrasale_pintura.setEs_moneda(1);
                entrasale_pintura.setEs_debito(0);
                entrasale_pintura.setEs_credito(guarani);
                entrasale_pintura.setEs_pc(ut.nombrePC());
                entrasale_pintura.setEs_fecha(ut.fechaActual());
                entrasale_pintura.setEs_borrado(0);
                entrasale_pintura.setEs_hora(ut.getHora());
                entrasale_pintura.setEs_venta(0);
                entrasale_pintura.setEs_usuario(usuario);
                entrasale_pintura.setEs_cierre(0);

                // The second row is written only when the first insert reports success; the result
                // of the second insert is not checked.
                if (DAOEntrasale.insertPintura(entrasale_pintura)) {

                    // fechaSiguiente is evaluated again here; the first row's description used its
                    // own earlier call.
                    String fecha = fechaSiguiente();

                    // The same EntrasaleVO is reused, so every field of the first row is set again
                    // before the second insert.
                    entrasale_pintura.setEs_descripcion("CAJA CHICA");
                    entrasale_pintura.setEs_moneda(1);
                    entrasale_pintura.setEs_debito(guarani);
                    entrasale_pintura.setEs_credito(0);
                    entrasale_pintura.setEs_pc(ut.nombrePC());
                    entrasale_pintura.setEs_fecha(fecha);
                    entrasale_pintura.setEs_borrado(0);
                    // The fixed hour only affects what is displayed, because busGasto sorts by
                    // esp_id.
                    entrasale_pintura.setEs_hora("07:00:00");
                    entrasale_pintura.setEs_venta(0);
                    entrasale_pintura.setEs_usuario(usuario);
                    entrasale_pintura.setEs_cierre(0);

                    DAOEntrasale.insertPintura(entrasale_pintura);

                }

            }


        }

    }


      /**
       * Returns tomorrow's date, or Monday when tomorrow is a Sunday, formatted by ut.dataString.
       * Examples: Friday gives Saturday, and Saturday gives Monday.
       */
      private String fechaSiguiente() {
        // Obtenemos la fecha actual
        Calendar calendar = Calendar.getInstance();
        Date fechaActual = calendar.getTime();
        System.out.println("Fecha actual: " + fechaActual);

        // Agregamos un día
        calendar.add(Calendar.DAY_OF_MONTH, 1);

        // Comprobamos si la fecha siguiente es domingo
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            // Si es domingo, agregamos otro día para pasar al lunes
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        Date fechaSiguiente = calendar.getTime();
        return ut.dataString(fechaSiguiente);

    }

   /**
    * Returns the highest iec_operacion in ingresoegreso_cierre. getInt turns a SQL NULL from an
    * empty table into 0, and any exception also yields 0.
    */
   public static int maxOperacion() {
        String sql;
        int volver = 0;
        try {
            DB.conecta();

            sql = "SELECT max(iec_operacion) as cod FROM ingresoegreso_cierre";
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
                volver = DB.resultset.getInt("cod");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return volver;
    }

       /**
        * Standalone launcher that exits the JVM on window close; Login is never called on this
        * path, so usuario stays 0.
        */
       public static void main(String args[]) {

        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {

                FormEntraSalePinturas dialog = new FormEntraSalePinturas(null, true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    /**
     * Model installed on the table by tabPopular; busGasto clears and refills it.
     */
    private TableModel modelo1 = new TableModel();
    private utGen ut = new utGen();
    private double totalguarani, totaldolar;
    /**
     * Default 0 until Login sets it; the close action writes it into es_usuario.
     */
    public static int usuario = 0;
    private UsuarioVO usuvo;
    /**
     * Loaded once when the class initialises, so the database is queried as soon as the class is
     * first used.
     */
    public static PanControlVO conf = DAOPanControl.busca();


    /**
     * Installs modelo1 with six named columns and no rows; busGasto later relabels column 5
     * depending on the radio choice.
     */
    private void tabPopular() {

        tabla.setModel(modelo1);
        String[] col = new String[6];
        col[0] = "CODIGO";
        col[1] = "FECHA";
        col[2] = "MOVIMIENTO";
        col[3] = "INGRESO";
        col[4] = "EGRESO";
        col[5] = "SALDO";

        modelo1.setDataVector(null, col);
        tabla.getColumnModel().getColumn(0).setPreferredWidth(60);
        tabla.getColumnModel().getColumn(1).setPreferredWidth(60);
        tabla.getColumnModel().getColumn(2).setPreferredWidth(140);
        tabla.getColumnModel().getColumn(3).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(4).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(5).setPreferredWidth(100);
    }

    /**
     * Balance before a date: the sum of debits minus the sum of credits over non-voided rows whose
     * dd/MM/yyyy text date, parsed with to_date, is earlier than fecha. Example: debits 500 and
     * credit 200 give 300. When no rows match, the sums are NULL and getDouble returns 0.
     */
    private double montoSaldo(String fecha) {


        String sql;
        double volver = 0;
        try {
            DB.conecta();
            sql = "SELECT sum(esp_debito) - sum(esp_credito) as saldo FROM entrasale_pintura where esp_borrado = 0 and to_date(esp_fecha, 'dd/MM/yyyy') < '" + fecha + "' ";
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
                volver = DB.resultset.getDouble("saldo");
            }
            DB.desconecta();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return volver;
    }


    /**
     * Rebuilds the table from scratch. The running balance starts at zero for the chosen range and
     * does not carry over an opening balance. Example: ingreso 100000, egreso 30000, then ingreso
     * 5000 give balances of 100000, 70000 and 75000, and the total label shows 75000.
     */
    private void busGasto() {

        totalguarani = 0;
        totaldolar = 0;
       lisImp = new ArrayList<String[]>();

        // Rows are removed from last to first so the remaining indexes stay valid during the loop.
        for (int i = modelo1.getRowCount() - 1; i >= 0; i--) {
            modelo1.removeRow(i);
        }
        
           if (rbActivo.isSelected()) {
            tabla.getColumnModel().getColumn(5).setHeaderValue("SALDO" );
                tabla.getTableHeader().repaint();
        } else {
            tabla.getColumnModel().getColumn(5).setHeaderValue("MOTIVO ANULACION");
                tabla.getTableHeader().repaint();
        }
        
        
        // esp_borrado picks active (0) or voided (1) rows according to the radio selection.
        String sql = "SELECT esp_id, esp_origen, esp_descripcion, esp_moneda, esp_debito, esp_credito,  esp_pc, esp_fecha, esp_hora, esp_motivoanulacion FROM entrasale_pintura where esp_borrado = " + (rbActivo.isSelected() ? 0 : 1);
        // Both ends go through to_date, so BETWEEN includes the start and end days; an empty
        // chooser gives a null date, and format then fails before any query runs.
        sql = sql.concat(" and to_date(esp_fecha,'dd/mm/yyyy')  between to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtFechainicial.getDate()) + "','dd/mm/yyyy') and to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtFechafinal.getDate()) + "','dd/mm/yyyy')");

        if (txtDetalle.getText().length() > 0) {
            // ilike matches the filter as a case-insensitive substring, and doubled quotes keep
            // the text inside the literal.
            sql = sql.concat(" and esp_descripcion ilike '%" + txtDetalle.getText().replace("'", "''") + "%'");

        }
        sql = sql.concat(" ORDER BY esp_id");
        
        System.out.println(sql);
        double saldo = 0;
        try {
            DB.conecta();
            DB.executeSQLQuery(sql);
            double saldog = 0;
            while (DB.resultset.next()) {
               double ingreso = DB.resultset.getDouble("esp_debito");
                double egreso = DB.resultset.getDouble("esp_credito");
                String motivoanulacion = DB.resultset.getString("esp_motivoanulacion");

                // Only positive amounts move the balance, so zero or negative values in either
                // column leave it unchanged.
                if (ingreso > 0) {
                    saldo += ingreso;
                }
                if (egreso > 0) {
                    saldo -= egreso;
                }

                // Añadir la fila a la tabla
                String[] dat = {
                    DB.resultset.getInt("esp_id") + "",
                    DB.resultset.getString("esp_fecha") + " " + DB.resultset.getString("esp_hora"),
                    DB.resultset.getString("esp_descripcion"),
                    ut.cambDecimal(ingreso),
                    ut.cambDecimal(egreso),
                    rbActivo.isSelected() ? ut.cambDecimal(saldo) : motivoanulacion
                };
                modelo1.addRow(dat);
            }
            
            // The total label takes the balance after the last row, or 0 when no row matched.
            txtGuarani.setText(ut.cambDecimal(saldo));
            
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The connection is closed in finally, so it is released even when the query or row
            // reading throws.
            DB.desconecta();
        }
    }

    /**
     * Only the user code is used: it is stored in the static usuario field and its record is
     * loaded into usuvo, while the login flag and usua are ignored.
     */
    @Override
    public void Login(int usuarios, boolean login, UsuarioVO usua) {
        usuario = usuarios;
        usuvo = DAOUsuario.buscaUsuaxcod(usuario);
    }

    /**
     * Shared shortcuts: F11 (122) and Escape (27) both close the dialog, and F3 (114) runs a
     * search.
     */
    private void botonGen(KeyEvent e) {
        if (e.getKeyCode() == 122) {
            btnSalir.doClick();
        }
        if (e.getKeyCode() == 114) {
            btnBuscar.doClick();
        }
        if (e.getKeyCode() == 27) {
            btnSalir.doClick();
        }
    }

    private void carUsuario(int codigo) {
    }

    private List<String[]> lisImp;


}
