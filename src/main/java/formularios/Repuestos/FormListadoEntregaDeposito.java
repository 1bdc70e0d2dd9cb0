/*
 * Lists confirmed spare-part sales and lets a depot operator mark their items as delivered, either
 * by selecting a detail row or by scanning a barcode. buscar fills the upper table (modelo) with
 * sale headers, filtered by client text and by the delivery state chosen in the combo. Clicking a
 * header calls buscarDetalle, which fills the lower table (modelo2) with that sale's lines and
 * their state. entregaProducto and entregarPorCodigo update the lines, reload the detail, and once
 * validarEntrega finds no line left "SIN ENTREGAR" they flag the header as delivered, print a
 * delivery note through imprimir and reload the list. Both delivery paths read the sale id from
 * the row selected in the upper table, and a one-thread timer is started and stopped through ciclo
 * along the way.
 */
package formularios.Repuestos;

import Controler.DAOCliente;
import Controler.DAOCotizacion;
import Controler.DAOEmpresa;
import Controler.DAOPanControl;
import Controler.DAOVentarepuesto_cab;
import Controler.DAOVentarepuesto_det;

import Model.ClienteVO;
import Model.EmpresaVO;
import Model.PanControlVO;
import Model.UsuarioVO;
import Model.Ventarepuesto_cabVO;
import Model.Ventarepuesto_detVO;

import Util.DialogoAviso;
import Util.InterfaceSeguridad;
import Util.RenderGenerico;
import Util.Retraso;
import Util.TableModel;
import Util.utGen;

import java.awt.EventQueue;
import java.awt.event.KeyEvent;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.event.RowSorterEvent;
import javax.swing.event.RowSorterListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;

import jdbc.DB;

import org.oxbow.swingbits.table.filter.TableRowFilterSupport;

import utilidades.CalculoRuc;
import utilidades.Comparador;

/**
 * Implements InterfaceSeguridad only to receive the user id through Login, which is kept in
 * usuarios.
 */
public class FormListadoEntregaDeposito extends javax.swing.JDialog implements InterfaceSeguridad{

    /**
     * Null until the first ciclo(0); after ciclo with a nonzero value it stays shut down until
     * ciclo(0) builds a new executor.
     */
    private ScheduledExecutorService scheduler;
    
    /**
     * A value of 0 starts the timer only when none is running, and any other value stops it.
     * Because isShutdown stays true after shutdown, a later ciclo(0) creates a fresh executor. For
     * example, the constructor calls ciclo(0) to start it, a header click calls ciclo(1) to stop
     * it, and BUSCAR calls ciclo(0) to start a new one.
     */
    private void ciclo(int valor) {

        if (valor != 0){
            if (scheduler != null && !scheduler.isShutdown()) {
                scheduler.shutdown();
                System.out.println("Temporizador detenido.");
            }
        }else{
            if (scheduler == null || scheduler.isShutdown()) {                
                scheduler = Executors.newScheduledThreadPool(1);
                // The task runs on the scheduler's own thread, not the Swing event thread, so any
                // table or label work placed here would have to go through EventQueue.invokeLater.
                Runnable tarea = () -> {
                    // Código a ejecutar periódicamente
                                     System.out.println("Ejecutando tarea cada 10 segundos...");

                };                
                // Runs with no initial delay and then every 10 seconds; under
                // ScheduledExecutorService rules, a run that throws cancels every later run.
                scheduler.scheduleAtFixedRate(tarea, 0, 10, TimeUnit.SECONDS);
                System.out.println("Temporizador iniciado.");
            }
        }      
        
    }

    /**
     * The order matters: initComponents creates the widgets, tabPopular and tabPopular2 install
     * modelo and modelo2 with their headers, and only then can buscar add rows. The timer is
     * started last.
     */
    public FormListadoEntregaDeposito(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();       
        tabPopular();
        tabPopular2();
        buscar();    
        ciclo(0);
    }

    /**
     * Builds the widgets, wires their listeners and lays out two stacked blocks: search, state and
     * header table above, then barcode field, detail table and button row below.
     */
    private void initComponents() {

        jPanel1 = new JPanel();
        btnAnular = new JButton();
        btnSalir = new JButton();
        jLabelCANTIDAD = new JLabel();
        txtCantidad = new JLabel();
        jScrollPane = new JScrollPane();
        tabla = new JTable();
        lblListado = new JLabel();
        btnBuscar = new JButton();
        txtBuscar = new JTextField();
        jButton1 = new JButton();
        jScrollPane1 = new JScrollPane();
        tablaDetalle = new JTable();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        txtCodigoBarra = new JTextField();
        cmbEstado = new JComboBox<>();
        jLabel3 = new JLabel();

        // Closing the window does nothing by itself. btnSalir is the exit path in this class, and
        // it also stops the timer. main adds its own windowClosing listener.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });

        btnAnular.setIcon(new ImageIcon(getClass().getResource("/graficos/Accept.png"))); 
        // Despite its field name, this button confirms delivery of the selected detail line.
        btnAnular.setText("CONFIRMAR ENTREGA");
        btnAnular.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnAnularActionPerformed(evt);
            }
        });

        btnSalir.setFont(new java.awt.Font("Arial", 1, 12)); 
        btnSalir.setIcon(new ImageIcon(getClass().getResource("/graficos/Go-back red.png"))); 
        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });

        jLabelCANTIDAD.setFont(new java.awt.Font("Ubuntu", 1, 15)); 
        jLabelCANTIDAD.setText("CANTIDAD:");

        txtCantidad.setBackground(new java.awt.Color(204, 204, 204));
        txtCantidad.setFont(new java.awt.Font("Tahoma", 1, 14)); 
        txtCantidad.setHorizontalAlignment(SwingConstants.RIGHT);
        txtCantidad.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        txtCantidad.setOpaque(true);

        // This four-column model is replaced by modelo in tabPopular, so these titles and this
        // canEdit array stop applying once the constructor finishes.
        tabla.setModel(new DefaultTableModel(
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
        // These resizable flags apply to the initial columns. When setModel later installs modelo,
        // JTable rebuilds its column model, so the flags do not carry over.
        if (tabla.getColumnModel().getColumnCount() > 0) {
            tabla.getColumnModel().getColumn(0).setResizable(false);
            tabla.getColumnModel().getColumn(1).setResizable(false);
            tabla.getColumnModel().getColumn(2).setResizable(false);
            tabla.getColumnModel().getColumn(3).setResizable(false);
        }

        lblListado.setFont(new java.awt.Font("Arial", 1, 14)); 
        lblListado.setForeground(new java.awt.Color(0, 0, 153));
        lblListado.setHorizontalAlignment(SwingConstants.CENTER);
        lblListado.setText("LISTADOS DE PEDIDOS");

        btnBuscar.setIcon(new ImageIcon(getClass().getResource("/graficos/Magnifying-glass.png"))); 
        btnBuscar.setText("BUSCAR");
        btnBuscar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBuscarActionPerformed(evt);
            }
        });

        // Each key release goes through txtBuscarKeyReleased, which delays the reload by 500 ms.
        txtBuscar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtBuscarKeyReleased(evt);
            }
        });

        jButton1.setText("FILTRO");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        // Replaced by modelo2 in tabPopular2, in the same way the header table's model is
        // replaced.
        tablaDetalle.setModel(new DefaultTableModel(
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
        tablaDetalle.getTableHeader().setReorderingAllowed(false);
        tablaDetalle.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tablaDetalleMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                tablaDetalleMouseEntered(evt);
            }
        });
        tablaDetalle.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tablaDetalleKeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(tablaDetalle);
        if (tablaDetalle.getColumnModel().getColumnCount() > 0) {
            tablaDetalle.getColumnModel().getColumn(0).setResizable(false);
            tablaDetalle.getColumnModel().getColumn(1).setResizable(false);
            tablaDetalle.getColumnModel().getColumn(2).setResizable(false);
            tablaDetalle.getColumnModel().getColumn(3).setResizable(false);
        }

        jLabel1.setText("BUSCAR POR CLIENTE");

        jLabel2.setText("CODIGO DE BARRA");

        // keyTyped is delivered before the typed character is inserted, so the handler's emptiness
        // check sees the field without the key just pressed.
        txtCodigoBarra.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtCodigoBarraKeyTyped(evt);
            }
        });

        // Index order is relied on by buscar: index 0 selects ver_conentrega=0 and index 1 selects
        // ver_conentrega=1.
        cmbEstado.setModel(new DefaultComboBoxModel<>(new String[] { "SIN ENTREGAR", "ENTREGADOS" }));
        cmbEstado.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cmbEstadoActionPerformed(evt);
            }
        });

        jLabel3.setText("ESTADO");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)               
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jScrollPane)
                        .addContainerGap())
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(txtBuscar, GroupLayout.PREFERRED_SIZE, 431, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 220, GroupLayout.PREFERRED_SIZE))
                        .addGap(120, 120, 120)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(cmbEstado, 0, 158, Short.MAX_VALUE)
                            .addComponent(jLabel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(btnBuscar, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, 10))
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addComponent(lblListado, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(10, 10, 10))))
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)                    
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(4, 4, 4)
                        .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 113, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(txtCodigoBarra, GroupLayout.PREFERRED_SIZE, 222, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(jScrollPane1)
                            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                                .addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(btnAnular)
                                .addGap(30, 30, 30)
                                .addComponent(btnSalir)
                                .addGap(283, 283, 283)
                                .addComponent(jLabelCANTIDAD)
                                .addGap(4, 4, 4)
                                .addComponent(txtCantidad, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)))
                        .addContainerGap()))
            )
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(lblListado, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .addGap(7, 7, 7)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(btnBuscar, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel1Layout.createSequentialGroup()                        
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(jLabel1)
                                .addGap(10, 10, 10))
                            .addGroup(GroupLayout.Alignment.LEADING, jPanel1Layout.createSequentialGroup()
                                .addGap(6, 6, 6)
                                .addComponent(jLabel3)                                
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(txtBuscar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(cmbEstado, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addGap(3, 3, 3)))
                .addGap(10, 10, 10)
                .addComponent(jScrollPane, GroupLayout.PREFERRED_SIZE, 239, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)                
                    .addComponent(txtCodigoBarra, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                )
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 239, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabelCANTIDAD)
                        .addComponent(jButton1))
                    .addComponent(txtCantidad, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(1, 1, 1)
                        .addComponent(btnAnular))
                    .addComponent(btnSalir))
                .addContainerGap(55, Short.MAX_VALUE))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Fixed initial size, centred on the screen because no reference component is given.
        setSize(new java.awt.Dimension(1393, 727));
        setLocationRelativeTo(null);
    }

    private void formWindowOpened(java.awt.event.WindowEvent evt) {

    }

    /**
     * Shuts the executor down before disposing, so its non-daemon worker thread can end along with
     * the dialog.
     */
    private void btnSalirActionPerformed(java.awt.event.ActionEvent evt) {
        ciclo(1);
        dispose();
    }

    /**
     * Stops the timer, then reads column 0 of the selected header row, where buscar writes
     * ver_codigo as text, and loads that sale's lines.
     */
    private void tablaMouseClicked(java.awt.event.MouseEvent evt) {
        ciclo(1);
        int codigo = Integer.parseInt(tabla.getValueAt(tabla.getSelectedRow(), 0).toString().trim());
        buscarDetalle(codigo);
    }

    private void tablaMouseEntered(java.awt.event.MouseEvent evt) {

    }

    /**
     * Raises actualizandoTabla while the header table reloads, so the sorter listener and
     * calculoTabla skip the row events this causes. buscar writes the count itself, and the timer
     * is started again.
     */
    private void btnBuscarActionPerformed(java.awt.event.ActionEvent evt) {
        actualizandoTabla=true;
        buscar();
        ciclo(0);
        actualizandoTabla=false;
    }

    /**
     * A detail line has to be selected, because entregaProducto reads its hidden detail id and its
     * sale id. The message dialog has no parent, so it is centred on the screen.
     */
    private void btnAnularActionPerformed(java.awt.event.ActionEvent evt) {
        if (tablaDetalle.getSelectedRow()>=0) {
            entregaProducto();            
        } else {
            JOptionPane.showMessageDialog(null, "SELECCIONE UN PRODUCTO");
        }

    }

    private void tablaKeyPressed(java.awt.event.KeyEvent evt) {

    }

    /**
     * Each press installs a new filter and sorter on the header table.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        aplicarSorter();        
    }

    /**
     * Only double clicks deliver. The first click of the pair has already selected the row that
     * entregaProducto reads.
     */
    private void tablaDetalleMouseClicked(java.awt.event.MouseEvent evt) {

        if (evt.getClickCount() == 2) {
            entregaProducto();
        }
    }

    private void tablaDetalleMouseEntered(java.awt.event.MouseEvent evt) {

    }

    private void tablaDetalleKeyPressed(java.awt.event.KeyEvent evt) {

    }

    /**
     * One Retraso instance is used by both the client search field and the barcode field.
     */
    private Retraso retraso = new Retraso();
    private JButton btnAnular;
    /**
     * Static, so every new dialog overwrites it in initComponents, and it always refers to the
     * most recently built instance.
     */
    public static JButton btnBuscar;
    private JButton btnSalir;
    private JComboBox<String> cmbEstado;
    private JButton jButton1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabelCANTIDAD;
    private JPanel jPanel1;
    private JScrollPane jScrollPane;
    private JScrollPane jScrollPane1;
    private JLabel lblListado;
    private JTable tabla;
    private JTable tablaDetalle;
    private JTextField txtBuscar;
    private JLabel txtCantidad;
    private JTextField txtCodigoBarra;

    /**
     * Asks retraso to run buscar 500 ms after the key is released, so a reload waits for the
     * typing to pause.
     */
    private void txtBuscarKeyReleased(java.awt.event.KeyEvent evt) {

        retraso.ejecutarConRetraso(() -> {

            buscar();

        }, 500);
    }

    /**
     * An empty field schedules nothing. The delayed lambda reads the field again when it runs, so
     * it uses the full scanned code rather than the text seen at keystroke time.
     */
    private void txtCodigoBarraKeyTyped(java.awt.event.KeyEvent evt) {

        if (!txtCodigoBarra.getText().trim().isEmpty()) {

            retraso.ejecutarConRetraso(() -> {
                entregarPorCodigo(txtCodigoBarra.getText().trim());

            }, 500);
        }
    }

    /**
     * Switching between pending and delivered reloads the headers and empties the detail table,
     * since the shown lines may belong to a sale no longer listed.
     */
    private void cmbEstadoActionPerformed(java.awt.event.ActionEvent evt) {
       
        buscar();
        modelo2.setRowCount(0);

    }

    /**
     * Standalone launch with no parent frame; closing the window ends the whole JVM through
     * System.exit.
     */
    public static void main(String args[]) {

        EventQueue.invokeLater(new Runnable() {
            public void run() {
                FormListadoEntregaDeposito dialog = new FormListadoEntregaDeposito(null, true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }

    /*Metodos*/
    
    private void buscar(){

        // Both tables are emptied first, so a failed query leaves them empty rather than showing
        // stale rows. Only sales with ver_confirmado=1 are listed, each joined to its client by
        // trimmed cedula.
        modelo.setRowCount(0);
        modelo2.setRowCount(0);
        
        try {
               DB.conecta();
               
               // Both cedula columns are trimmed so that padded values still match in the join.
               String busca="SELECT ver_codigo,ver_cedula,cli_nombre,ver_fecha,ver_items FROM public.ventarepuesto_cab\n" +
                                 "inner join clientes on trim(cli_cedula) =trim(ver_cedula) where ver_confirmado=1  ";
               
               // The cedula is matched with like, which is case-sensitive, and the name with
               // PostgreSQL's ilike, which is not. For example, "ana" finds a client named "ANA",
               // but a cedula is found only by its literal digits.
               if (!txtBuscar.getText().trim().isEmpty()) {
                   
                    // se escapan las comillas simples del texto ingresado
                    String filtro=txtBuscar.getText().trim().replace("'", "''");
                    busca=busca+" AND (ver_cedula like '%"+filtro+"%' OR cli_nombre ilike '%"+filtro+"%')";
                }

               // Index 0 ("SIN ENTREGAR") keeps sales whose header is not yet flagged delivered;
               // index 1 keeps those that are.
               if (cmbEstado.getSelectedIndex()==0) {

                    busca=busca+" and ver_conentrega=0 ";

               }else{

                    busca=busca+" and ver_conentrega=1 ";

               }

               // Newest sales first, by descending ver_codigo.
               busca=busca+" ORDER BY ver_codigo desc";
                
                DB.executeSQLQuery(busca);
                
                // Counts the header rows added, and the total is shown in txtCantidad after the
                // loop.
                int cantidad = 0;
                while (DB.resultset.next()) {
                    cantidad++;
                    Ventarepuesto_cabVO ventarepuesto_cab = new Ventarepuesto_cabVO();
                    //LLENA EL OBJETO Venta CON LO QUE CONTIENE LA Bd
                    
                    ventarepuesto_cab.setVer_codigo(DB.resultset.getInt("ver_codigo"));                    
                    ventarepuesto_cab.setVer_cedula(DB.resultset.getString("ver_cedula"));
                    // The client name comes from the joined clients table and goes straight into
                    // the row; it is not stored in the VO.
                    String nombre = DB.resultset.getString("cli_nombre");
                    ventarepuesto_cab.setVer_fecha(DB.resultset.getString("ver_fecha"));
                    ventarepuesto_cab.setVer_items(DB.resultset.getDouble("ver_items"));

                    // Column 0 holds ver_codigo as text, and tablaMouseClicked, entregaProducto
                    // and entregarPorCodigo parse it back with Integer.parseInt. ver_items is
                    // formatted by cambDecimal.
                    String[] datRow = {ventarepuesto_cab.getVer_codigo() + "",
                                        ventarepuesto_cab.getVer_cedula(),
                                        nombre,
                                        ventarepuesto_cab.getVer_fecha(),
                                        ut.cambDecimal(ventarepuesto_cab.getVer_items())};
                    
                    modelo.addRow(datRow);
                }
                // Shows the header count; buscarDetalle later replaces it with the line count of
                // the clicked sale.
                txtCantidad.setText(cantidad + "");
        }catch(Exception e){
               // Errors are only printed, so any rows added before the failure stay in the table.
               e.printStackTrace();
        }finally{
            // The connection is closed on success and on failure alike.
            DB.desconecta();
        }

    }

    private void buscarDetalle(int id){
        
        // Rows are removed from last to first, so each removal leaves the remaining lower indexes
        // unchanged.
        for (int i = modelo2.getRowCount() - 1; i >=0; i--) 
        {            
            modelo2.removeRow(i);            
         }
        
        try {
                DB.conecta();
                
                // codigo_final takes prr_codigo_original when it is neither null nor empty, and
                // prr_codigo otherwise. For example, an original of '' with prr_codigo 'X1' gives
                // 'X1', the same rule entregarPorCodigo uses to match a scanned code. estado is
                // 'SIN ENTREGAR' only when vrd_entregado is 0, and that exact text is what
                // validarEntrega looks for.
                String busca="SELECT vrd_codigo,vrd_venta,vrd_codigopro,vrd_detallepro, vrd_cantidad,prr_codigo_original, CASE \n" +
                                        "        WHEN prr_codigo_original IS NOT NULL AND prr_codigo_original <> '' THEN prr_codigo_original\n" +
                                        "        ELSE prr_codigo\n" +
                                        "    END AS codigo_final ,CASE \n" +
                                        "WHEN vrd_entregado=0 THEN 'SIN ENTREGAR'\n" +
                                        "ELSE 'ENTREGADO'\n" +
                                        "END   as estado  FROM public.ventarepuesto_det  inner join productos_repuesto on prr_codigo=vrd_codigopro  where vrd_venta="+id+"\n" +
                                        "ORDER BY vrd_codigo ASC " ;

                System.out.println(busca);
                DB.executeSQLQuery(busca);
                
                int cantidad = 0;
                while (DB.resultset.next()) {
                    cantidad++;
                   
                    String idPro=DB.resultset.getString("vrd_venta");
                    String codigo=DB.resultset.getString("codigo_final");
                    String descripcion=DB.resultset.getString("vrd_detallepro");
                    String cantidadPro=ut.cambDecimal(DB.resultset.getDouble("vrd_cantidad")); 
                    String estado=DB.resultset.getString("estado");
                    String idDetalle=DB.resultset.getString("vrd_codigo");
                    
                    // Column 0 holds the sale id, column 4 the state text read by validarEntrega,
                    // and column 5 the detail id vrd_codigo that entregaProducto reads.
                    // tabPopular2 hides column 5 on screen.
                    String[] datRow = {idPro,codigo,descripcion,cantidadPro,estado,idDetalle };
                    
                    modelo2.addRow(datRow);
                }
                // The line count of this sale replaces the header count shown by buscar.
                txtCantidad.setText(cantidad + "");
        }catch(Exception e){
                 e.printStackTrace();
        }finally{
                 DB.desconecta();
        }

    }

    /**
     * Runs only when the modal confirmation returns status 1. It marks the selected line delivered
     * and reloads the lines. If no line is still pending, it flags the header, reads the sale back
     * through the DAOs, prints the note and reloads the list.
     */
    private void entregaProducto(){
        DialogoAviso dia = new DialogoAviso(this, true, "Confirma entrega");
        dia.setVisible(true);
        if (dia.getReturnStatus() == 1) {

            // Column 5 is the detail id and column 0 the sale id, both taken from the selected
            // detail row before buscarDetalle clears it.
            int id=Integer.parseInt(tablaDetalle.getValueAt(tablaDetalle.getSelectedRow(), 5).toString().trim());
            int idVenta=Integer.parseInt(tablaDetalle.getValueAt(tablaDetalle.getSelectedRow(), 0).toString().trim());
            
            String  modificar="UPDATE ventarepuesto_det SET vrd_entregado=1 where vrd_codigo="+id;
            ut.executeSQL(modificar);

            //busqueda de la lista   
            buscarDetalle(idVenta);

            if (validarEntrega()) {

                // The header id is read from the row selected in the upper table.
                int idcabe=Integer.parseInt(tabla.getValueAt(tabla.getSelectedRow(), 0).toString().trim());
                String modificarCabecera="UPDATE ventarepuesto_cab SET ver_conentrega=1 where ver_codigo="+idcabe;
                ut.executeSQL(modificarCabecera);

                //imprime la nota de entrega
                List<Ventarepuesto_detVO> listado = DAOVentarepuesto_det.listar(idVenta);
                Ventarepuesto_cabVO ventarepuesto_cab = DAOVentarepuesto_cab.buscaVentarepuesto_cab(idVenta);
                // Restarts the timer. The buscar that follows reloads the headers, so with the
                // combo on "SIN ENTREGAR" the finished sale drops out of the list.
                ciclo(0);
                imprimir(ventarepuesto_cab, listado);
                buscar();
                modelo2.setRowCount(0);

            }
            
            
        }
    }
    
    /**
     * Builds the delivery note as plain text, ending each line with darEspacio, and sends it as
     * raw bytes to the print service named in the control panel record. Any exception is printed
     * and the method returns without printing.
     */
    private void imprimir(Ventarepuesto_cabVO ventarepuesto_cab, List<Ventarepuesto_detVO> listado) {

            try{
            //imprimir
            String moneda = "";
            String nombre = "";

            // ver_comisionempleado is used as the seller id, both for the name lookup and on the
            // VENDEDOR line.
            int id = ventarepuesto_cab.getVer_comisionempleado();

            String NombreVendedor = FormVentaRepuesto.RecuperarNombre(id);
            PanControlVO pan = DAOPanControl.busca();
            DAOCotizacion.consultar();
            EmpresaVO empresa = DAOEmpresa.buscaEmpresa(ventarepuesto_cab.getVer_empresa());
            // The client is looked up by the sale's trimmed cedula to get the apellido used on the
            // NOMBRE line.
            ClienteVO cliente = DAOCliente.buscarClienteSQL("select cli_contribuyente, trim(cli_apelli)cli_apelli, trim(cli_nombre)cli_nombre, trim(cli_ruc)cli_ruc, cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel from clientes where trim(cli_cedula)='" + ut.trim(ventarepuesto_cab.getVer_cedula()) + "'");

            // When the sale's cedula contains this fixed digit sequence, the name comes from
            // buscaApodo with ver_idapodo. Otherwise it is the cedula followed by the client's
            // apellido.
            if (ventarepuesto_cab.getVer_cedula().contains("3174238")) {
                nombre = DAOEmpresa.buscaApodo(ventarepuesto_cab.getVer_idapodo());
            } else {
                nombre = ventarepuesto_cab.getVer_cedula() + " " + cliente.getApellido();
            }

            String imp = "";
            imp = imp.concat("----------------------------------------" + darEspacio());
            imp = imp.concat("NRO VENTA:" + ventarepuesto_cab.getVer_codigo() + darEspacio());
            imp = imp.concat("----------------------------------------" + darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat("NOTA DE ENTREGA" + darEspacio());
            imp = imp.concat(empresa.getEmp_empresa().trim().toUpperCase() + darEspacio());
            imp = imp.concat("TEL:0000000000" + darEspacio());
            imp = imp.concat("----------------------------------------" + darEspacio());
            imp = imp.concat("FECHA Y HORA : " + ventarepuesto_cab.getVer_fecha() + darEspacio());
            imp = imp.concat("NOMBRE : " + nombre + darEspacio());
            CalculoRuc cr = new CalculoRuc();
            // The check digit is computed by CalculoRuc from the cedula, with 11 as the second
            // argument, and printed after it on the RUC line.
            int dv = cr.Pa_Calcular_Dv_11_A(ventarepuesto_cab.getVer_cedula(), 11);
            imp = imp.concat("RUC : " + ventarepuesto_cab.getVer_cedula() + " - " + dv + darEspacio());
            // A ver_tipo of 0 prints CONTADO, and any other value prints CREDITO.
            imp = imp.concat("CONDICION : " + (ventarepuesto_cab.getVer_tipo() == 0 ? "CONTADO" : "CREDITO") + darEspacio());
            imp = imp.concat("----------------------------------------" + darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat("----------------------------------------" + darEspacio());
            imp = imp.concat("CODIGO           DESCRIPCION    " + darEspacio());
            imp = imp.concat("CANTiDAD         P.U.           TOTAL" + darEspacio());
            imp = imp.concat("----------------------------------------" + darEspacio());

            // Each item takes two lines: code and description, then quantity, unit price and
            // amount. A description longer than 24 characters is cut to its first 24; for example,
            // a 30-character one loses its last 6.
            for (int i = 0; i < listado.size(); i++) {
                Ventarepuesto_detVO getPro = listado.get(i);
                if (getPro.getVrd_detallepro().length() > 24) {
                    imp = imp.concat(ut.trim(getPro.getVrd_codigopro()) + " - " + getPro.getVrd_detallepro().substring(0, 24) + darEspacio());
                } else {
                    imp = imp.concat(ut.trim(getPro.getVrd_codigopro()) + " - " + getPro.getVrd_detallepro() + darEspacio());
                }
                imp = imp.concat(ut.cambDecimal(getPro.getVrd_cantidad()) + "   x   " + ut.cambDecimal(getPro.getVrd_precio()) + "       " + ut.cambDecimal(getPro.getVrd_monto()) + darEspacio());
            }
            imp = imp.concat("----------------------------------------" + darEspacio());
            
            // A ver_moneda of 1 prints GUARANIES and 2 prints DOLARES. Any other value leaves the
            // currency blank after the total.
            if (ventarepuesto_cab.getVer_moneda() == 1) {
                moneda = "GUARANIES";
            } else if (ventarepuesto_cab.getVer_moneda() == 2) {
                moneda = "DOLARES";
            }
            imp = imp.concat("TOTAL: " + ut.cambDecimal(ventarepuesto_cab.getVer_total()) + " " + moneda + darEspacio());
            imp = imp.concat("----------------------------------------" + darEspacio());
            imp = imp.concat("FECHA DE IMPRESION: " + ut.fechaActual() + "-" + ut.horaSistema() + darEspacio());
            imp = imp.concat("----------------------------------------" + darEspacio());
            imp = imp.concat("VENDEDOR: " + ventarepuesto_cab.getVer_comisionempleado() + "-" + NombreVendedor + darEspacio());
            imp = imp.concat("----------------------------------------" + darEspacio());
            // Blank lines leave room above the FIRMA Y SELLO line and feed the paper past it.
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat("FIRMA Y SELLO " + darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(darEspacio());
            imp = imp.concat(" " + darEspacio());
            // Every installed service is compared with pc_implegalRecibo after upper-casing its
            // name. The loop does not stop at a match, so if two services match, the later one is
            // used.
            PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);
            byte[] bytes;
            // getBytes uses the platform default charset, and AUTOSENSE lets the print service
            // detect the format of those bytes.
            bytes = imp.getBytes();
            DocFlavor flavor = DocFlavor.BYTE_ARRAY.AUTOSENSE;
            Doc doc = new SimpleDoc(bytes, flavor, null);
            DocPrintJob job = null;
            if (services.length > 0) {
                for (PrintService service : services) {

                    System.out.println(": " + service.getName().toUpperCase() + "---> " + pan.getPc_implegalRecibo().trim());
                    if (service.getName().toUpperCase().equals(pan.getPc_implegalRecibo().trim())) {
                        job = service.createPrintJob();
                        System.out.println(service.getName());
                    }
                }
            }
            // Only PrintException is caught here; any other exception reaches the outer catch.
            try {
                job.print(doc, null);
                System.out.println(doc);
            } catch (PrintException ex) {
                System.out.println(ex);
                ex.printStackTrace();
            }
        } catch (Exception e) {
              e.printStackTrace();
        }     

    }

    /**
     * Returns the line feed used to end every line of the printed note.
     */
    private String darEspacio() {
        return "\n";
    }

    /**
     * Marks as delivered every line of the selected sale whose product matches the scanned code.
     * Then it reloads the lines, and if none is pending it closes the sale and prints the note, as
     * entregaProducto does. The sale id comes from the row selected in the upper table, not from
     * the detail table.
     */
    private void entregarPorCodigo(String codigoBarra){

        int idcabe = Integer.parseInt(tabla.getValueAt(tabla.getSelectedRow(), 0).toString().trim());

        // se escapan las comillas simples del codigo leido
        String codigo = codigoBarra.trim().replace("'", "''");

        // Inside the parentheses, AND binds tighter than OR: a line matches when
        // prr_codigo_original equals the code, or when that original is null or empty and
        // prr_codigo equals the code. For example, a product with original 'A9' and prr_codigo
        // 'P1' matches a scan of 'A9' but not of 'P1'. Several lines with the same product are all
        // marked at once.
        String modificar = "UPDATE ventarepuesto_det vrd\n" +
                                "SET vrd_entregado = 1\n" +
                                "FROM productos_repuesto pr\n" +
                                "WHERE pr.prr_codigo = vrd.vrd_codigopro\n" +
                                "  AND vrd.vrd_venta = " + idcabe + "\n" +
                                "  AND (pr.prr_codigo_original = '"+codigo+"' OR (pr.prr_codigo_original IS NULL OR pr.prr_codigo_original = '') AND pr.prr_codigo = '"+codigo+"'\n" +
                                "  )";

        System.out.println("modificar ");
        ut.executeSQL(modificar);

        // Reloads before validating, so validarEntrega sees the state the UPDATE just wrote.
        buscarDetalle(idcabe);

        // A sale with lines still pending stays open; only the barcode field is reset below.
        if (validarEntrega()) {
            //se confirma la entrega y se imprime
            String modificarCabecera = "UPDATE ventarepuesto_cab SET ver_conentrega=1 where ver_codigo=" + idcabe;
            ut.executeSQL(modificarCabecera);

            List<Ventarepuesto_detVO> listado = DAOVentarepuesto_det.listar(idcabe);
            Ventarepuesto_cabVO ventarepuesto_cab = DAOVentarepuesto_cab.buscaVentarepuesto_cab(idcabe);
            ciclo(0);
            imprimir(ventarepuesto_cab, listado);
            buscar();
    
        }
        // The field is cleared and refocused whether or not the sale was completed, ready for the
        // next scan.
        txtCodigoBarra.setText("");
        txtCodigoBarra.requestFocus();
             
    }

    /**
     * Returns false at the first detail row whose column 4 reads "SIN ENTREGAR", ignoring case. It
     * returns true otherwise, including when the detail table has no rows at all. For example,
     * states ENTREGADO and SIN ENTREGAR give false, and two ENTREGADO give true.
     */
    private boolean validarEntrega(){

        for (int i = 0; i < tablaDetalle.getRowCount(); i++) {

            String valor=tablaDetalle.getValueAt(i, 4).toString();
            
            if (valor.equalsIgnoreCase("SIN ENTREGAR")) {
                return false;
            };
        }

        return true;
        
    }

    /**
     * The models behind the header and detail tables. They are installed once by tabPopular and
     * tabPopular2, then refilled by buscar and buscarDetalle.
     */
    private final TableModel modelo = new TableModel();
    private final TableModel modelo2 = new TableModel();
    private final utGen ut = new utGen();
    private List<String[]> listado;
    /**
     * User id received through Login; 0 until Login is called.
     */
    private int usuarios = 0;
    /**
     * Static, so the flag is shared by every instance of this dialog. While it is true, sorter
     * events do not recalculate the count.
     */
    private static boolean actualizandoTabla=false;

    /**
     * Installs modelo on the header table with five column names and no rows. Widths are set for
     * the first four columns only.
     */
    private void tabPopular(){

        tabla.setModel(modelo);
        
        String[] dat = {"CODIGO","CEDULA","NOMBRE","FECHA","ITEMS"};
        modelo.setDataVector((Object[][])null, dat);
        
        tabla.getTableHeader().setReorderingAllowed(false);
        tabla.setDefaultRenderer(Object.class,new RenderGenerico());

        tabla.setRowHeight(20); 
        
        tabla.getColumnModel().getColumn(0).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(1).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(2).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(3).setPreferredWidth(100);
       
    }

    /**
     * Installs modelo2 with six columns and hides column 5, the detail id, through
     * ut.ocultarColumna; the other methods still read it by index.
     */
    private void tabPopular2(){

        tablaDetalle.setModel(modelo2);
        
        String[] dat = {"CODIGO VENTA","CODIGO","DESCRIPCION","CANTIDAD","ESTADO","IdDetalle"};
        modelo2.setDataVector((Object[][])null, dat);
        
        tablaDetalle.getTableHeader().setReorderingAllowed(false);
        tablaDetalle.setDefaultRenderer(Object.class,new RenderGenerico());

        tablaDetalle.setRowHeight(20); 
        ut.ocultarColumna(tablaDetalle, 5);

        tablaDetalle.getColumnModel().getColumn(0).setPreferredWidth(100);
        tablaDetalle.getColumnModel().getColumn(1).setPreferredWidth(100);
        tablaDetalle.getColumnModel().getColumn(2).setPreferredWidth(100);

    }



    /**
     * Only the user id is kept; the login flag and user object are not used here.
     */
    @Override
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        usuarios=usuario;        
        
    }

    
    /**
     * F8 presses the confirm button and F11 the exit button through doClick, so the same handlers
     * run as for a mouse click.
     */
    private void botonGen(java.awt.event.KeyEvent e){
        
        if (e.getKeyCode()==KeyEvent.VK_F8) {
            
            btnAnular.doClick();
        } 
        if (e.getKeyCode()==KeyEvent.VK_F11) {
            
            btnSalir.doClick();
        }
    }

    /**
     * Wraps the header table with TableRowFilterSupport's searchable column filter, then installs
     * a sorter that uses Comparador on every column. Each sort or filter change updates the count
     * through calculoTabla unless actualizandoTabla is set.
     */
    private void aplicarSorter(){

        JTable tb=TableRowFilterSupport.forTable(tabla).searchable(true).apply();

        TableRowSorter sorter=new TableRowSorter(tb.getModel());

        for (int i=0;i<tb.getColumnCount();i++) {
            sorter.setComparator(i, new Comparador());
        }

        sorter.addRowSorterListener(new RowSorterListener() {
            @Override
            public void sorterChanged(RowSorterEvent e) {

                if (!actualizandoTabla) {
                    
                    calculoTabla();
                }
                
            }
        });
        
        tb.setRowSorter(sorter);
    }    

    
    /**
     * Writes the number of rows visible in the header table to txtCantidad. getRowCount counts
     * view rows after filtering, so 40 loaded rows filtered down to 7 show 7. The flag blocks
     * re-entry while the label is being updated.
     */
    private void calculoTabla(){

        if (actualizandoTabla) {
            return;
        }
        
        System.out.println(actualizandoTabla+"");
        actualizandoTabla=true;        
        try {    
            

            txtCantidad.setText(tabla.getRowCount() + "");
                
        } catch (Exception e) {
        }
        actualizandoTabla=false;
    
    }


    


}
