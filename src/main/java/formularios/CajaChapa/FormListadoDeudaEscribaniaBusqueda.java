/*
 * Swing modal dialog that lists rows of the deudaescribania table, filtered by a typed name
 * fragment, a currency and an optional client code, and sorted by one of three columns.
 * listadoDeudaescribania builds the SQL text from the widgets, empties and refills the shared
 * table model and listadoImprimir, and writes the row count and per-currency totals into labels.
 * The search button, each key typed in txtChasis, Enter in the client code field and buscaCliente
 * all run that same listing. Printing reuses listadoImprimir through runReportListado, a
 * double-click opens FormGastoChapa for a row, and AGREGAR hands the selected code to
 * FormCorregirDeuda and closes. The constructor has to call initComponents before tabPopular,
 * because tabPopular swaps in the model the table really uses.
 */
package formularios.CajaChapa;

import Controler.DAOCliente;

import Model.ClienteVO;
import Model.DeudaescribaniaVO;
import Model.UsuarioVO;

import Util.InterfaceClientes;
import Util.InterfaceSeguridad;
import Util.TableModel;
import Util.utGen;

import formularios.DlgBuscadorCiente;
import formularios.FormGastoChapa;
import formularios.FormListadoChapaNUEVO2;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jdbc.DB;

/**
 * Login from InterfaceSeguridad stores the user number, and buscaCliente from InterfaceClientes
 * loads a client into the filter fields and reruns the listing.
 */
public class FormListadoDeudaEscribaniaBusqueda extends javax.swing.JDialog  implements InterfaceSeguridad,InterfaceClientes {
    /**
     * Replaced by a new list at the start of every search and filled with the same String arrays
     * that go into the table, in the same order; it starts empty, so printing before any search
     * gives a report with no rows.
     */
    private java.util.List <String []> listadoImprimir = new ArrayList<>();
     
  /**
   * Being static, this field is reassigned by every new instance in initComponents, so it refers
   * to the button of the most recently built dialog.
   */
  public static  javax.swing.JButton btnBuscar;
    private javax.swing.JButton btnImprimir;
    private javax.swing.JButton btnSalir;
    private javax.swing.JButton btnVercli;
    private javax.swing.JCheckBox chkChasis;
    private javax.swing.JCheckBox chkCliente;
    private javax.swing.JCheckBox chkFechaCarga;
    private javax.swing.JComboBox<String> comboMoneda;
    private javax.swing.JComboBox<String> comboOrdenar;
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabelCANTIDAD;
    private javax.swing.JLabel jLabelCANTIDAD1;
    private javax.swing.JLabel jLabelCANTIDAD2;
    private javax.swing.JLabel jLabelLISTADOS;
    private javax.swing.JScrollPane jScrollPane;
    private javax.swing.JTable tabla;
    private javax.swing.JLabel txtCantidad;
    private javax.swing.JTextField txtChasis;
    private javax.swing.JTextField txtCliNombre;
    private javax.swing.JTextField txtCodCliente;
    private com.toedter.calendar.JDateChooser txtDesdeFecha;
    private javax.swing.JLabel txtDeudaGs;
    private javax.swing.JLabel txtDeudaUs;
    private javax.swing.JLabel txtDiferenciaGs;
    private javax.swing.JLabel txtDiferenciaUs;
    private javax.swing.JLabel txtFavorGs;
    private javax.swing.JLabel txtFavorUs;
    private com.toedter.calendar.JDateChooser txtHastaFecha;
    /**
     * Builds the widgets, then replaces the table model with the eight-column modelo; both calls
     * run on the thread that constructs the dialog.
     */
    public FormListadoDeudaEscribaniaBusqueda(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        tabPopular();
    }
    
    private void initComponents() {
         

        chkFechaCarga = new javax.swing.JCheckBox();
        // Pattern dd/MM/yyyy with the mask ##/##/#### and a space as the empty-slot character; the
        // same settings are used for the upper bound below.
        txtDesdeFecha = new com.toedter.calendar.JDateChooser("dd/MM/yyyy","##/##/####",' ');
        txtHastaFecha = new com.toedter.calendar.JDateChooser("dd/MM/yyyy","##/##/####",' ');
        btnImprimir = new javax.swing.JButton();
        comboOrdenar = new javax.swing.JComboBox<>();
        chkCliente = new javax.swing.JCheckBox();
        txtCodCliente = new javax.swing.JTextField();
        btnVercli = new javax.swing.JButton();
        txtCliNombre = new javax.swing.JTextField();
        chkChasis = new javax.swing.JCheckBox();
        comboMoneda = new javax.swing.JComboBox<>();
        txtCantidad = new javax.swing.JLabel();
        jLabelCANTIDAD = new javax.swing.JLabel();
        jLabelCANTIDAD1 = new javax.swing.JLabel();
        jLabelCANTIDAD2 = new javax.swing.JLabel();
        txtDeudaUs = new javax.swing.JLabel();
        txtDeudaGs = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        txtFavorUs = new javax.swing.JLabel();
        txtFavorGs = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        txtDiferenciaGs = new javax.swing.JLabel();
        txtDiferenciaUs = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabelLISTADOS = new javax.swing.JLabel();
        txtChasis = new javax.swing.JTextField();
        btnBuscar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();
        jScrollPane = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        jLabel1 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();

        chkFechaCarga.setBackground(new java.awt.Color(204, 204, 204));
        chkFechaCarga.setText("FILTRO FECHA ");
        chkFechaCarga.setOpaque(false);
        chkFechaCarga.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkFechaCargaActionPerformed(evt);
            }
        });

        // Both date choosers start at the moment the dialog is built.
        txtDesdeFecha.setDate(new Date());

        txtHastaFecha.setDate(new Date());

        btnImprimir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/reprint_label_1155822.png"))); // NOI18N
        btnImprimir.setText("F10 IMPRIMIR");
        btnImprimir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnImprimirActionPerformed(evt);
            }
        });

        // The index of each entry picks the ORDER BY clause in listadoDeudaescribania (0 nombre, 1
        // cedula, 2 chasis), so reordering these strings changes which column sorts the listing.
        comboOrdenar.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "ORDENAR POR NOMBRE ", "ORDENAR POR CEDULA", "ORDENAR POR CHASIS" }));

        chkCliente.setBackground(new java.awt.Color(204, 204, 204));
        chkCliente.setText("CLIENTE");
        chkCliente.setOpaque(false);
        chkCliente.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkClienteActionPerformed(evt);
            }
        });

        txtCodCliente.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        // Zero means no client filter: the listing adds the client clause only when this text
        // parses to a number above 0, and Enter on "0" or blank text resets it to "0".
        txtCodCliente.setText("0");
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

        txtCliNombre.setEditable(false);

        chkChasis.setBackground(new java.awt.Color(204, 204, 204));
        chkChasis.setText("CHASIS");
        chkChasis.setOpaque(false);
        chkChasis.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkChasisActionPerformed(evt);
            }
        });

        // Index 0 adds no currency clause; indexes 1 and 2 add an exact moneda match with the same
        // words shown here.
        comboMoneda.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "TODOS", "GUARANIES", "DOLARES" }));
        comboMoneda.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                comboMonedaActionPerformed(evt);
            }
        });

        txtCantidad.setBackground(new java.awt.Color(204, 204, 204));
        txtCantidad.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        txtCantidad.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        txtCantidad.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        txtCantidad.setOpaque(true);

        jLabelCANTIDAD.setFont(new java.awt.Font("Ubuntu", 1, 15)); // NOI18N
        jLabelCANTIDAD.setText("DOLARES:");

        jLabelCANTIDAD1.setFont(new java.awt.Font("Ubuntu", 1, 15)); // NOI18N
        jLabelCANTIDAD1.setText("CANTIDAD:");

        jLabelCANTIDAD2.setFont(new java.awt.Font("Ubuntu", 1, 15)); // NOI18N
        jLabelCANTIDAD2.setText("GUARANIES:");

        txtDeudaUs.setBackground(new java.awt.Color(204, 204, 204));
        txtDeudaUs.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        txtDeudaUs.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        txtDeudaUs.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        txtDeudaUs.setOpaque(true);

        txtDeudaGs.setBackground(new java.awt.Color(204, 204, 204));
        txtDeudaGs.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        txtDeudaGs.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        txtDeudaGs.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        txtDeudaGs.setOpaque(true);

        jLabel2.setText("DEUDA");

        txtFavorUs.setBackground(new java.awt.Color(204, 204, 204));
        txtFavorUs.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        txtFavorUs.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        txtFavorUs.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        txtFavorUs.setOpaque(true);

        txtFavorGs.setBackground(new java.awt.Color(204, 204, 204));
        txtFavorGs.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        txtFavorGs.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        txtFavorGs.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        txtFavorGs.setOpaque(true);

        jLabel3.setText("DIFERENCIA");

        txtDiferenciaGs.setBackground(new java.awt.Color(204, 255, 204));
        txtDiferenciaGs.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        txtDiferenciaGs.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        txtDiferenciaGs.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        txtDiferenciaGs.setOpaque(true);

        txtDiferenciaUs.setBackground(new java.awt.Color(204, 255, 204));
        txtDiferenciaUs.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        txtDiferenciaUs.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        txtDiferenciaUs.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        txtDiferenciaUs.setOpaque(true);

        jLabel4.setText("A FAVOR");

        jLabel5.setText("F1 - QUITAR DE LA LISTA");

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        // Every component below is placed with fixed pixel bounds, which the final setSize of 945
        // by 477 is sized around.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabelLISTADOS.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabelLISTADOS.setForeground(new java.awt.Color(0, 0, 153));
        jLabelLISTADOS.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelLISTADOS.setText("LISTADOS DE DEUDAS CON ESCRIBANIA");
        getContentPane().add(jLabelLISTADOS, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, 910, 20));

        txtChasis.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtChasisKeyTyped(evt);
            }
        });
        getContentPane().add(txtChasis, new org.netbeans.lib.awtextra.AbsoluteConstraints(110, 40, 340, 30));

        btnBuscar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Magnifying-glass.png"))); // NOI18N
        btnBuscar.setText("BUSCAR");
        btnBuscar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBuscarActionPerformed(evt);
            }
        });
        getContentPane().add(btnBuscar, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 40, 120, 30));

        btnSalir.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        btnSalir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Go-back red.png"))); // NOI18N
        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });
        getContentPane().add(btnSalir, new org.netbeans.lib.awtextra.AbsoluteConstraints(770, 380, 140, 40));

        // This four-column model only exists until tabPopular replaces it with modelo right after
        // initComponents returns.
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
        // Only mouseClicked does work; it reacts to double-clicks to open the expense form for the
        // clicked record.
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

        getContentPane().add(jScrollPane, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 80, 890, 290));

        jLabel1.setText("NOMBRE:");
        getContentPane().add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 40, 90, 30));

        jButton1.setText("AGREGAR");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(573, 380, 150, 40));

        // Centered on the screen because setLocationRelativeTo receives null.
        setSize(new java.awt.Dimension(945, 477));
        setLocationRelativeTo(null);
    }

    private void formWindowOpened(java.awt.event.WindowEvent evt) {

    }

    private void btnSalirActionPerformed(java.awt.event.ActionEvent evt) {
        this.dispose();
    }

    /**
     * On a double-click reads code (column 0), chasis (1), cliente (2) and moneda (7) from the
     * selected row of modelo's layout; if no row is selected the index is -1, getValueAt throws,
     * and the catch only prints the stack trace.
     */
    private void tablaMouseClicked(java.awt.event.MouseEvent evt) {
        if(evt.getClickCount()==2){
            if(tabla.getRowCount()>0){
                try 
                {
                    String cod=(String)tabla.getValueAt(tabla.getSelectedRow(),0);
                    String chasis=(String)tabla.getValueAt(tabla.getSelectedRow(),1);
                    String moneda=(String)tabla.getValueAt(tabla.getSelectedRow(),7);
                    String CLIENTE=(String)tabla.getValueAt(tabla.getSelectedRow(),2);
                   
                    // The static txtCliente field and pasarChapa are set on FormGastoChapa after
                    // the dialog exists and before it is shown, because setVisible on a modal
                    // dialog blocks until it closes.
                    FormGastoChapa dialog=new  FormGastoChapa(null,true,0,2);
                    FormGastoChapa.txtCliente.setText("CLIENTE: "+CLIENTE.trim()+" --  CHASIS: "+chasis);
                    // The code column holds digits built from an int, so parseInt recovers the
                    // record number; the moneda text is trimmed and converted by
                    // FormListadoChapaNUEVO2.monedaString before being passed.
                    FormGastoChapa.pasarChapa(Integer.parseInt(cod),FormListadoChapaNUEVO2.monedaString(moneda.trim()),chasis);
                    dialog.setVisible(true);

                } catch (Exception e) { e.printStackTrace(); }
                   
                     
            }
        }
    }

    private void tablaMouseEntered(java.awt.event.MouseEvent evt) {
       

    }

    private void btnBuscarActionPerformed(java.awt.event.ActionEvent evt) {
         listadoDeudaescribania();       
    }                                            
 
    /**
     * Rebuilds the whole listing: empties the table, composes one SQL string from the filters,
     * reads every returned row into a DeudaescribaniaVO, appends it to modelo and listadoImprimir,
     * and sums debt and credit per currency into the six total labels.
     */
    private void listadoDeudaescribania(){
        // A new list instead of clear(), so a list previously handed to runReportListado is not
        // emptied under it.
        listadoImprimir=new ArrayList<>();
            // Rows are removed from the last index down so that each removal does not shift the
            // indexes still to be removed.
            for(int i=modelo.getRowCount()-1; i>=0; i--){
                modelo.removeRow(i);
            }
            try {
                // Paired with DB.desconecta in the finally block, which runs whether the query
                // succeeds or throws.
                DB.conecta();
                // The always-true-looking base condition lets every later filter start with " and"
                // without tracking whether a WHERE clause already exists.
                String busca="select * from deudaescribania where codigo > 0 ";
                // The name fragment is upper-cased and wrapped in % on both sides, so typing "per"
                // adds and cliente like '%PER%' and matches it anywhere in the cliente column.
                if(txtChasis.getText().length()>0){
                    // escape backslashes and quotes so the typed text stays inside the literal
                    busca=busca+" and cliente like '%" + txtChasis.getText().toUpperCase().replace("\\", "\\\\").replace("'", "''") +"%' ";
                }

               
                if(comboMoneda.getSelectedIndex()>0){
                    if(comboMoneda.getSelectedIndex()==1){
                        busca=busca+" and moneda = 'GUARANIES' ";
                    }
                    if(comboMoneda.getSelectedIndex()==2){
                        busca=busca+" and moneda = 'DOLARES' ";
                    }
                }
                // Applies only while the CLIENTE box is ticked; text that is not an integer makes
                // parseInt throw, the catch prints it, and the table stays empty while the total
                // labels keep their previous values.
                if(chkCliente.isSelected() && txtCodCliente.getText().length() > 0 ){
                    if(Integer.parseInt(txtCodCliente.getText())>0){
                        // A substring match on cliente, so code 12 matches any cliente value that
                        // contains 12.
                        busca=busca.concat(" and cliente LIKE '%"+txtCodCliente.getText()+"%'");
                    }
                }
                // The three indexes are exclusive, so exactly one ORDER BY is appended for the
                // three combo entries.
                if(comboOrdenar.getSelectedIndex()==0){
                    busca=busca.concat(" order by nombre ");
                }
                if(comboOrdenar.getSelectedIndex()==1){
                    busca=busca.concat(" order by cedula ");
                }
                if(comboOrdenar.getSelectedIndex()==2){
                    busca=busca.concat(" order by chasis ");
                }

                // The finished query text is echoed to standard output each time the listing runs.
                System.out.println(busca);
                DB.executeSQLQuery(busca);
                int cantidad=0;
                double deudags=0;
                double afavorgs=0;
                double diferenciags=0;
                double deudaus=0;
                double afavorus=0;
                double diferenciaus=0;
                // Each returned row adds one to cantidad, so the count label always equals the
                // number of rows added to the table.
                while(DB.resultset.next()){
                    cantidad++;
                    DeudaescribaniaVO deudaescribania =new DeudaescribaniaVO();
                    deudaescribania.setCodigo(DB.resultset.getInt("codigo"));
                    deudaescribania.setChasis(DB.resultset.getString("chasis"));
                    deudaescribania.setCliente(DB.resultset.getString("cliente"));
                    deudaescribania.setCosto(DB.resultset.getDouble("costo"));
                    deudaescribania.setGasto(DB.resultset.getDouble("gasto"));
                    deudaescribania.setDeuda(DB.resultset.getDouble("deuda"));
                    deudaescribania.setAfavor(DB.resultset.getDouble("afavor"));
                    deudaescribania.setMoneda(DB.resultset.getString("moneda"));
                   
                    // Only the exact text GUARANIES goes to the guarani totals; every other moneda
                    // value, DOLARES included, is added to the dollar totals, and a null moneda
                    // throws here and aborts the loop.
                    if(deudaescribania.getMoneda().equals("GUARANIES")){
                        deudags+=deudaescribania.getDeuda();
                        afavorgs+=deudaescribania.getAfavor();
                   }else{
                        deudaus+=deudaescribania.getDeuda();
                        afavorus+=deudaescribania.getAfavor();
                    }
                    // Eight strings in the column order set by tabPopular; the same array object
                    // is stored in both modelo and listadoImprimir, and index 7 is what
                    // tablaMouseClicked reads as moneda.
                    String[] datRow={
                        deudaescribania.getCodigo()+"",
                        deudaescribania.getChasis(),
                        deudaescribania.getCliente(),

                        ut.cambDecimal(deudaescribania.getCosto()),
                        ut.cambDecimal(deudaescribania.getGasto()),
                        ut.cambDecimal(deudaescribania.getDeuda()),
                        ut.cambDecimal(deudaescribania.getAfavor()),
                        deudaescribania.getMoneda(),
                    };
                    
                    modelo.addRow(datRow);
                    listadoImprimir.add(datRow);
                }
                // Each difference is debt minus credit in its own currency; for example 1,500,000
                // debt and 400,000 in favor in guaranies give 1,100,000 in txtDiferenciaGs.
                txtCantidad.setText(cantidad+"");
                diferenciags=deudags-afavorgs;
                diferenciaus=deudaus-afavorus;
                txtDeudaGs.setText(ut.cambDecimal(deudags));
                txtFavorGs.setText(ut.cambDecimal(afavorgs));
                txtDiferenciaGs.setText(ut.cambDecimal(deudags-afavorgs));
                txtDeudaUs.setText(ut.cambDecimal(deudaus));
                txtFavorUs.setText(ut.cambDecimal(afavorus));
                txtDiferenciaUs.setText(ut.cambDecimal(deudaus-afavorus));
            } catch (Exception e) {
                e.printStackTrace();
            } finally{
                DB.desconecta();
            }

    }
    private void chkFechaCargaActionPerformed(java.awt.event.ActionEvent evt) {                                              
       

    }                                      

    private void tablaKeyPressed(java.awt.event.KeyEvent evt) {                                 

    }                                
    

    private void chkChasisActionPerformed(java.awt.event.ActionEvent evt) {                                          
       

    }                                         

    /**
     * Prints the rows of the last search; only dato[0], the text of the count label, is read by
     * runReportListado, and it is empty until a search has run.
     */
    private void btnImprimirActionPerformed(java.awt.event.ActionEvent evt) {
        
        String[] dato=new String[3];
        dato[0]=txtCantidad.getText();
        
        runReportListado(listadoImprimir,dato);
    }                                         

    /**
     * Both branches reset the code to "0" and blank the name, so toggling the box always drops the
     * client filter; only ticking it enables the code field and the F3 button and moves focus
     * there.
     */
    private void chkClienteActionPerformed(java.awt.event.ActionEvent evt) {                                           
       if(chkCliente.isSelected()){
            txtCodCliente.setEnabled(true);
            txtCodCliente.setText("0");
            txtCliNombre.setText("");
            btnVercli.setEnabled(true);
            txtCodCliente.requestFocus();
        }else{
            txtCodCliente.setEnabled(false);
            txtCodCliente.setText("0");
            txtCliNombre.setText("");
            btnVercli.setEnabled(false);
        }
       

    }                                          

    private void txtCodClienteFocusGained(java.awt.event.FocusEvent evt) {                                          
        // Selecting the text on focus lets typing replace the default "0" instead of appending to
        // it.
        txtCodCliente.selectAll();
    }                                         

    /**
     * Enter with a non-blank code other than "0" looks the client up using the typed text as
     * cedula; a match shows the upper-cased name and surname and reruns the listing, no match only
     * clears the name.
     */
    private void txtCodClienteKeyPressed(java.awt.event.KeyEvent evt) {                                         
          if(evt.getKeyCode()==KeyEvent.VK_ENTER){
            if(!txtCodCliente.getText().equals("") && !ut.trim(txtCodCliente.getText()).equals("0")){
                ClienteVO clientes=new ClienteVO();
                clientes.setCedula(txtCodCliente.getText());
                clientes=DAOCliente.buscarClienteReducido(clientes);
                if(clientes.getCodigo()>0){
                    txtCliNombre.setText(clientes.getNombre().trim().toUpperCase()+" "+clientes.getApellido().trim().toUpperCase());
                    listadoDeudaescribania();
                }else{
                    txtCliNombre.setText("");
                }
            }else{
                // Blank or zero input is normalised back to "0", which the listing treats as no
                // client filter.
                txtCodCliente.setText("0");
                txtCliNombre.setText("");
            }
        }
        // F3 in the code field acts like pressing the F3 VER button.
        if(evt.getKeyCode()==KeyEvent.VK_F3){
            btnVercli.doClick();
        }
    }                                        

    private void txtCodClienteKeyReleased(java.awt.event.KeyEvent evt) {                                          
         

    }                                         

    private void txtCodClienteKeyTyped(java.awt.event.KeyEvent evt) {                                       
      // Each typed key is passed to ut.Alfanumerico before the field accepts it.
      ut.Alfanumerico(evt);
    }                                      

    /**
     * Opens the client search dialog modally with this dialog as owner and origin 1; show() blocks
     * until that dialog closes.
     */
    private void btnVercliActionPerformed(java.awt.event.ActionEvent evt) {                                          
        
         DlgBuscadorCiente buscacli=new DlgBuscadorCiente(this, true,"Busca Clientes");
        buscacli.setOrigen(1);
        buscacli.show();
    }                                         

    private void btnVercliKeyPressed(java.awt.event.KeyEvent evt) {                                     
        

    }                                    

    private void comboMonedaActionPerformed(java.awt.event.ActionEvent evt) {                                            
       

    }                                           

    /**
     * With no selected row nothing happens; otherwise the code from column 0 is passed to the
     * static FormCorregirDeuda.buscaCliente and this dialog is disposed.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {                                         
        int i= tabla.getSelectedRow();
        if(i<0){
            return;
        }
        String codigo =(String)tabla.getValueAt(i,0);
        FormCorregirDeuda.buscaCliente(codigo);
        this.dispose();
 
    }                                        

    /**
     * keyTyped fires before Swing inserts the character, so the listing is deferred with
     * invokeLater to read the text including the new key; each key typed therefore runs a full
     * query.
     */
    private void txtChasisKeyTyped(java.awt.event.KeyEvent evt) {                                   
       java.awt.EventQueue.invokeLater(new Runnable() {
           public void run() {
               listadoDeudaescribania();
           }
       });
    }      
     /**
      * Standalone launch for the dialog; closing its window ends the JVM.
      */
     public static void main(final String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                FormListadoDeudaEscribaniaBusqueda dialog = new FormListadoDeudaEscribaniaBusqueda(null, true);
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
     * The model shown by tabla after tabPopular, shared by the listing, the row removal loop and
     * the row readers.
     */
    private final TableModel modelo=new TableModel();
    private final utGen ut=new utGen();
    private List<String[]> listado;
    private int usuarios=0;
    
    /**
     * Installs modelo with eight headers and fixed widths; with AUTO_RESIZE_OFF the preferred
     * widths add up to 970 pixels, wider than the 890-pixel scroll pane, so a horizontal scroll
     * bar appears.
     */
    private void tabPopular(){
        tabla.setModel(modelo);
 
        String[] dat={
          
                "CODIGO",
                "CHASIS",
                "CLIENTE",
                "COSTO",
                "GASTO",
                "DEUDA",
                "A FAVOR",
                "MONEDA"

        };
        modelo.setDataVector(null,dat);
        tabla.setAutoResizeMode(tabla.AUTO_RESIZE_OFF );
        tabla.getTableHeader().setReorderingAllowed(false);
        tabla.setRowHeight(20);
        // CODIGO gets a preferred width of 0, yet tablaMouseClicked and jButton1ActionPerformed
        // still read it by model index 0.
        tabla.getColumnModel().getColumn(0).setPreferredWidth(0);
        tabla.getColumnModel().getColumn(1).setPreferredWidth(150);
        tabla.getColumnModel().getColumn(2).setPreferredWidth(300);
        tabla.getColumnModel().getColumn(3).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(4).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(5).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(6).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(7).setPreferredWidth(120);
      
        
       
    }
    
    
    /**
     * Keeps only the user number; the login flag and the UsuarioVO are not stored.
     */
    @Override
    public void Login(int usuario, boolean login, UsuarioVO usua){
        usuarios=usuario; 
    }
    
    private void botonGen(java.awt.event.KeyEvent e){   
        
        if(e.getKeyCode() == KeyEvent.VK_F10){
            btnImprimir.doClick();
        }  
        if(e.getKeyCode() == KeyEvent.VK_F11){
            btnSalir.doClick();
        }


    }
    //IMPRIMIR  
    public void runReportListado(java.util.List<String[]> list,String[] dat) {
        final java.util.List<String[]> prod = list;
       try {
            java.net.URL master = getClass().getResource("/reportes/reportes.jasper");
            System.out.println("master " + master);
            if (master == null) {
                System.out.println("No encuentro el archivo del reporte maestro.");
                System.exit(2);
            }
            
            //CARGA EL REPORTE EN LA CLASE jasperReport;
            net.sf.jasperreports.engine.JasperReport masterReport = null;
            try {
                masterReport = (net.sf.jasperreports.engine.JasperReport) net.sf.jasperreports.engine.util.JRLoader.loadObject(master);
            } catch (net.sf.jasperreports.engine.JRException e) {
                System.out.println("Error cargando el reporte maestro: " + e.getMessage());
                System.exit(3);
            }
            
            // Parametros para pasar al reporte
            java.util.Map parametro = new java.util.HashMap();
            // parameter1 carries the count text from the search.
            parametro.put("parameter1",dat[0]);//CANTIDAD
            
            // Custom data source over prod: the cursor starts at -1 and next pre-increments it, so
            // the first call moves to row 0 and an empty list yields no rows at all.
            net.sf.jasperreports.engine.JRDataSource data = new net.sf.jasperreports.engine.JRDataSource() {

                int inddet = -1;

                public boolean next() throws net.sf.jasperreports.engine.JRException {
                    return ++inddet < prod.size();
                }
                
                // field1 to field5 map to array indexes 1 to 5 (chasis, cliente, costo, gasto,
                // deuda); the code, afavor and moneda columns are not exposed, and any other field
                // name gets null.
                public Object getFieldValue(net.sf.jasperreports.engine.JRField jrf) throws net.sf.jasperreports.engine.JRException {
                    Object value = null;
                    
                    //CHASIS
                    if ("field1".equals(jrf.getName())) {
                        value = ((String[]) prod.get(inddet))[1];
                    }
                    //CLIENTE
                   if ("field2".equals(jrf.getName())) {
                        value = ((String[]) prod.get(inddet))[2];
                    }
                    //COSTO
                   if ("field3".equals(jrf.getName())) {
                        value = ((String[]) prod.get(inddet))[3];
                    }
                   //GASTO
                   if ("field4".equals(jrf.getName())) {
                        value = ((String[]) prod.get(inddet))[4];
                    }
                   //DEUDA
                   if ("field5".equals(jrf.getName())) {
                        value = ((String[]) prod.get(inddet))[5];
                    }
                    return value;
                }
            };
            
            // Filling pulls every row through the data source before the viewer opens.
            net.sf.jasperreports.engine.JasperPrint jasperPrint =
                    net.sf.jasperreports.engine.JasperFillManager.fillReport(
                    masterReport, parametro, data);
            // The false argument keeps closing the viewer from exiting the application, and
            // APPLICATION_EXCLUDE lets the viewer be used while this modal dialog is still open.
            net.sf.jasperreports.view.JasperViewer jviewer = new net.sf.jasperreports.view.JasperViewer(jasperPrint, false);// Creamos un objeto JasperViewer para presentar el informe
            jviewer.setTitle("EMPRESA EJEMPLO");
            jviewer.setModalExclusionType(java.awt.Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
            jviewer.setExtendedState(java.awt.Frame.MAXIMIZED_BOTH);
            jviewer.setVisible(true);// Presentamos el reporte en pantalla
        } catch (net.sf.jasperreports.engine.JRException j) {
            System.out.println("Mensaje de Error:" + j.getMessage());
        }
    } 
    /**
     * Puts the trimmed code in the filter field and looks the client up by cedula; the name is
     * updated only on a match, otherwise the previous name stays, and the listing reruns either
     * way, applying the client clause only while the CLIENTE box is ticked.
     */
    @Override
    public void buscaCliente(String codigo) {
       

         txtCodCliente.setText(ut.trim(codigo));
             ClienteVO clientes=new ClienteVO();
                clientes.setCedula(txtCodCliente.getText());
                clientes=DAOCliente.buscarClienteReducido(clientes);
                if(clientes.getCodigo()>0){
                    txtCliNombre.setText(clientes.getNombre().trim().toUpperCase()+" "+clientes.getApellido().trim().toUpperCase());
                }
                  listadoDeudaescribania();

       
    }   

      
   
    
   
}
