/*
 * Lists a client's unpaid credit paint sales, lets the user mark some of them and records a full
 * or partial payment against the marked rows. busCuota queries ventapintura_cab joined with
 * cliente_pintura into the shared static modelo and fills the summary labels, and marking rows
 * recomputes the amount to collect from their SALDO column. Both collect buttons open
 * FormCobroPintura to split the payment; the partial one first asks FIngresoMontoVenta for an
 * amount. guardar then writes the cash movement and the global payment record, and actualizardatos
 * spreads the paid amount over the marked rows, all in one CadConexion transaction, before the
 * list is reloaded. Because modelo is static, its checkboxes are cleared when the dialog is closed
 * or left.
 */
package formularios.Pinturas;

import CalvoFen.FIngresoMontoVenta;

import Controler.DAOCliente_pintura;
import Controler.DAODetallePagoGlobal;
import Controler.DAOEntrasale;
import Controler.DAOInteres;
import Controler.DAOPago_Venta_Global;

import Model.Cliente_pinturaVO;
import Model.Detalle_Pago_Global;
import Model.EntrasaleVO;
import Model.InteresVO;
import Model.Pago_Venta_GlobalVO;
import Model.UsuarioVO;
import Model.VentacredVO;

import Util.InterfaceClientes;
import Util.InterfaceSeguridad;
import Util.RenderMoroso;
import Util.TableModel;
import Util.utGen;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.RowSorterEvent;
import javax.swing.event.RowSorterListener;
import javax.swing.table.TableRowSorter;

import jdbc.CadConexion;
import jdbc.DB;

import org.oxbow.swingbits.table.filter.TableRowFilterSupport;

import utilidades.Comparador;

public class FormCobroClientePintura extends javax.swing.JDialog implements InterfaceClientes, InterfaceSeguridad {

    /**
     * Public static flag that no shown method of this class reads or writes; the agenda dialog
     * opened with F5 is checked through its own field of the same name.
     */
    public static int actualizar = 0;
    private int codigoIngreso;
    private int codigooperacion = 0;
    private javax.swing.ButtonGroup bgCuotas;
    private javax.swing.JButton btnImprimir1;
    private javax.swing.JButton btnSalir;
    private javax.swing.JButton btnVercli;
    private javax.swing.JButton btncobrar;
    private javax.swing.JButton btncobrarparcial;
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JCheckBox chkUltimoPago;
    /**
     * Static so that buscaCliente(String, String) and other classes can reach the search button
     * and client fields without holding an instance; only the most recently built dialog is
     * referenced.
     */
    public static javax.swing.JButton jButtonBuscar;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel24;
    private javax.swing.JLabel jLabel25;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tabla_cab;
    private javax.swing.JLabel txtCantidadGuaranies;
    /**
     * Static client name field, overwritten on every construction, so every open instance of this
     * dialog shares the last one created.
     */
    public static javax.swing.JTextField txtCliNombre;
    public static javax.swing.JTextField txtCodCliente;
    private com.toedter.calendar.JDateChooser txtDesdeBloqueado;
    private com.toedter.calendar.JDateChooser txtDesdeFecha;
    private javax.swing.JTextField txtDias1;
    private javax.swing.JLabel txtEntrega;
    private com.toedter.calendar.JDateChooser txtHastaBloqueado;
    private com.toedter.calendar.JDateChooser txtHastaFecha;
    private javax.swing.JLabel txtVentaGuaranies;
    private javax.swing.JLabel txtsaldogs;
    private javax.swing.JLabel txttotalacobrar;

    /**
     * The table model swap in tabPopular must follow initComponents, because tabla_cab only exists
     * once initComponents has run.
     */
    public FormCobroClientePintura(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        tabPopular();
    }

    /**
     * Fills both client fields at once without validating or reloading; the caller has to trigger
     * busCuota, as btnVercliActionPerformed does after its finder closes.
     */
    public static void buscaCliente(String codigo, String nombre) {
        txtCodCliente.setText(codigo);
        txtCliNombre.setText(nombre);
    }

    private void initComponents() {

        bgCuotas = new javax.swing.ButtonGroup();
        txtDias1 = new javax.swing.JTextField();
        jLabel32 = new javax.swing.JLabel();
        chkUltimoPago = new javax.swing.JCheckBox();
        // Both hidden date choosers use the dd/MM/yyyy pattern with a masked editor; they are only
        // shown while the last-payment filter checkbox is ticked.
        txtDesdeBloqueado = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        txtHastaBloqueado = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        buttonGroup1 = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla_cab = new javax.swing.JTable();
        btnSalir = new javax.swing.JButton();
        btnImprimir1 = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jLabel10 = new javax.swing.JLabel();
        txtCantidadGuaranies = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        txtVentaGuaranies = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        txtEntrega = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        txtsaldogs = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        txttotalacobrar = new javax.swing.JLabel();
        btncobrar = new javax.swing.JButton();
        btncobrarparcial = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        txtCodCliente = new javax.swing.JTextField();
        btnVercli = new javax.swing.JButton();
        txtCliNombre = new javax.swing.JTextField();
        jLabel25 = new javax.swing.JLabel();
        txtDesdeFecha = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        jLabel24 = new javax.swing.JLabel();
        txtHastaFecha = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        jButtonBuscar = new javax.swing.JButton();
        jLabel4 = new javax.swing.JLabel();

        // txtDias1 and chkUltimoPago are built here but never added to a panel in this method, so
        // their listeners only fire if the components are placed somewhere.
        txtDias1.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txtDias1FocusGained(evt);
            }
        });
        txtDias1.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txtDias1KeyPressed(evt);
            }
        });

        jLabel32.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel32.setText("DIAS");

        chkUltimoPago.setBackground(new java.awt.Color(204, 204, 204));
        chkUltimoPago.setText("FILTRO ULTIMO PAGO");
        chkUltimoPago.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                chkUltimoPagoActionPerformed(evt);
            }
        });

        // DISPOSE_ON_CLOSE makes the window actually close, which fires windowClosed and therefore
        // formWindowClosed, where the shared checkbox column is reset.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("GESTION DE COBRANZAS");
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(java.awt.event.WindowEvent evt) {
                formWindowClosed(evt);
            }

            @Override
            public void windowOpened(WindowEvent evt) {
                formWindowOpened(evt);
            }
        });

        jPanel1.setBackground(new java.awt.Color(255, 255, 255));
        jPanel1.setBorder(BorderFactory.createEtchedBorder());
        jPanel1.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jPanel1MouseClicked(evt);
            }
        });
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        tabla_cab.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        // Placeholder empty model; tabPopular replaces it with the static modelo right after
        // initComponents returns.
        tabla_cab.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                },
                new String[]{

                }
        ));
        tabla_cab.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                tabla_cabMouseClicked(evt);
            }

            @Override
            public void mouseEntered(MouseEvent evt) {
                tabla_cabMouseEntered(evt);
            }
        });
        // Any property change on the table, for instance the cell editor starting or stopping when
        // a SELECCIONAR checkbox is toggled, triggers a recount of the amount to collect.
        tabla_cab.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                tabla_cabPropertyChange(evt);
            }
        });
        tabla_cab.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                tabla_cabKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                tabla_cabKeyReleased(evt);
            }
        });
        jScrollPane1.setViewportView(tabla_cab);

        // jPanel1 uses absolute positioning, so every child needs explicit x, y, width and height;
        // a width or height of -1 keeps the child's preferred size.
        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 1110, 420));

        btnSalir.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        btnSalir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Go-back red - copia.png"))); // NOI18N
        btnSalir.setText("SALIR");
        btnSalir.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });
        jPanel1.add(btnSalir, new org.netbeans.lib.awtextra.AbsoluteConstraints(570, 610, 170, 30));

        btnImprimir1.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        btnImprimir1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/sheet-of-paper - copia.png"))); // NOI18N
        btnImprimir1.setText("IMP. LISTA");
        btnImprimir1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnImprimir1.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnImprimir1ActionPerformed(evt);
            }
        });
        jPanel1.add(btnImprimir1, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 610, 170, 30));

        // Summary strip filled by busCuota and calculoTabla: row count, sum of totals, sum of
        // payments made and sum of balances.
        jPanel4.setLayout(new FlowLayout(FlowLayout.LEFT));

        jLabel10.setFont(new java.awt.Font("Roboto", 0, 10));
        jLabel10.setText("CANTIDAD");
        jPanel4.add(jLabel10);

        txtCantidadGuaranies.setBackground(new java.awt.Color(204, 204, 204));
        txtCantidadGuaranies.setFont(new java.awt.Font("Roboto", 1, 12));
        txtCantidadGuaranies.setHorizontalAlignment(SwingConstants.RIGHT);
        txtCantidadGuaranies.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        txtCantidadGuaranies.setOpaque(true);
        txtCantidadGuaranies.setPreferredSize(new java.awt.Dimension(100, 25));
        jPanel4.add(txtCantidadGuaranies);

        jLabel9.setFont(new java.awt.Font("Roboto", 0, 10));
        jLabel9.setText("TOT. VENTA");
        jPanel4.add(jLabel9);

        txtVentaGuaranies.setBackground(new java.awt.Color(204, 204, 204));
        txtVentaGuaranies.setFont(new java.awt.Font("Roboto", 1, 12));
        txtVentaGuaranies.setHorizontalAlignment(SwingConstants.RIGHT);
        txtVentaGuaranies.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        txtVentaGuaranies.setOpaque(true);
        txtVentaGuaranies.setPreferredSize(new java.awt.Dimension(200, 25));
        jPanel4.add(txtVentaGuaranies);

        jLabel11.setFont(new java.awt.Font("Roboto", 0, 10));
        jLabel11.setText("TOT. ENTREGA");
        jPanel4.add(jLabel11);

        txtEntrega.setBackground(new java.awt.Color(204, 204, 204));
        txtEntrega.setFont(new java.awt.Font("Roboto", 1, 12));
        txtEntrega.setHorizontalAlignment(SwingConstants.RIGHT);
        txtEntrega.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        txtEntrega.setOpaque(true);
        txtEntrega.setPreferredSize(new java.awt.Dimension(200, 25));
        jPanel4.add(txtEntrega);

        jLabel12.setFont(new java.awt.Font("Roboto", 0, 10));
        jLabel12.setText(" SALDO");
        jPanel4.add(jLabel12);

        txtsaldogs.setBackground(new java.awt.Color(204, 204, 204));
        txtsaldogs.setFont(new java.awt.Font("Roboto", 1, 12));
        txtsaldogs.setHorizontalAlignment(SwingConstants.RIGHT);
        txtsaldogs.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        txtsaldogs.setOpaque(true);
        txtsaldogs.setPreferredSize(new java.awt.Dimension(200, 25));
        jPanel4.add(txtsaldogs);

        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 500, 1110, 40));

        jLabel17.setFont(new java.awt.Font("Roboto", 0, 11));
        jLabel17.setForeground(new java.awt.Color(153, 0, 0));
        jPanel1.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(24, 619, 110, 30));

        jPanel2.setLayout(new FlowLayout(FlowLayout.CENTER, 10, 5));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel3.setText("TOTAL A COBRAR");
        jLabel3.setPreferredSize(new java.awt.Dimension(110, 30));
        jPanel2.add(jLabel3);

        txttotalacobrar.setBackground(new java.awt.Color(204, 204, 204));
        txttotalacobrar.setFont(new java.awt.Font("Roboto", 1, 14));
        txttotalacobrar.setHorizontalAlignment(SwingConstants.RIGHT);
        // Starts at "0,00", which ut.cambNumero reads back in btncobrarActionPerformed; a zero
        // there means nothing is marked and the collect button does nothing.
        txttotalacobrar.setText("0,00");
        txttotalacobrar.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        txttotalacobrar.setOpaque(true);
        txttotalacobrar.setPreferredSize(new java.awt.Dimension(155, 30));
        jPanel2.add(txttotalacobrar);

        btncobrar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/iconos/os_cuotas_cobradas.png"))); // NOI18N
        btncobrar.setText("COBRAR");
        btncobrar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btncobrar.setPreferredSize(new java.awt.Dimension(160, 35));
        btncobrar.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btncobrarActionPerformed(evt);
            }
        });
        jPanel2.add(btncobrar);

        btncobrarparcial.setIcon(new javax.swing.ImageIcon(getClass().getResource("/iconos/os_efectivo.png"))); // NOI18N
        btncobrarparcial.setText("COBRAR PARCIAL");
        btncobrarparcial.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btncobrarparcial.setPreferredSize(new java.awt.Dimension(160, 35));
        btncobrarparcial.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btncobrarparcialActionPerformed(evt);
            }
        });
        jPanel2.add(btncobrarparcial);

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 550, 1110, -1));

        jPanel3.setLayout(new FlowLayout(FlowLayout.LEFT));

        jLabel2.setText("CLIENTE:");
        jLabel2.setPreferredSize(new java.awt.Dimension(70, 25));
        jPanel3.add(jLabel2);

        txtCodCliente.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        txtCodCliente.setHorizontalAlignment(SwingConstants.CENTER);
        // Defaults to "0", so the first busCuota on window open filters by cedula '0' and normally
        // lists nothing until a real client is entered.
        txtCodCliente.setText("0");
        txtCodCliente.setPreferredSize(new java.awt.Dimension(100, 25));
        txtCodCliente.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                txtCodClienteFocusGained(evt);
            }
        });
        txtCodCliente.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txtCodClienteKeyPressed(evt);
            }

            @Override
            public void keyReleased(KeyEvent evt) {
                txtCodClienteKeyReleased(evt);
            }

            @Override
            public void keyTyped(KeyEvent evt) {
                txtCodClienteKeyTyped(evt);
            }
        });
        jPanel3.add(txtCodCliente);

        btnVercli.setFont(new java.awt.Font("Roboto", 0, 10)); // NOI18N
        btnVercli.setText("F3 VER");
        btnVercli.setPreferredSize(new java.awt.Dimension(75, 25));
        btnVercli.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnVercliActionPerformed(evt);
            }
        });
        btnVercli.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                btnVercliKeyPressed(evt);
            }
        });
        jPanel3.add(btnVercli);

        txtCliNombre.setEditable(false);
        txtCliNombre.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        txtCliNombre.setPreferredSize(new java.awt.Dimension(250, 25));
        jPanel3.add(txtCliNombre);

        jLabel25.setText("DESDE");
        jLabel25.setPreferredSize(new java.awt.Dimension(45, 14));
        jPanel3.add(jLabel25);

        txtDesdeFecha.setDate(new Date());
        txtDesdeFecha.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        txtDesdeFecha.setPreferredSize(new java.awt.Dimension(110, 25));
        jPanel3.add(txtDesdeFecha);

        txtDesdeBloqueado.setVisible(false);
        ((JTextField) txtDesdeBloqueado.getDateEditor().getUiComponent()).addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyChar() == '\n') {
                    txtHastaBloqueado.getDateEditor().getUiComponent().requestFocus();
                    busCuota();
                }
                botonGen(e);
            }
        });

        jLabel24.setText("HASTA");
        jLabel24.setPreferredSize(new java.awt.Dimension(40, 14));
        jPanel3.add(jLabel24);

        txtHastaFecha.setDate(new Date());
        txtHastaFecha.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        txtHastaFecha.setPreferredSize(new java.awt.Dimension(110, 25));
        jPanel3.add(txtHastaFecha);

        txtHastaBloqueado.setVisible(false);
        ((JTextField) txtHastaBloqueado.getDateEditor().getUiComponent()).addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyChar() == '\n') {
                    busCuota();
                }
                botonGen(e);
            }
        });

        jButtonBuscar.setFont(new java.awt.Font("Roboto", 0, 11)); // NOI18N
        jButtonBuscar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/search16.png"))); // NOI18N
        jButtonBuscar.setText("BUSCAR");
        jButtonBuscar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jButtonBuscar.setPreferredSize(new java.awt.Dimension(150, 30));
        jButtonBuscar.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButtonBuscarActionPerformed(evt);
            }
        });
        jPanel3.add(jButtonBuscar);

        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 1110, 40));

        jLabel4.setForeground(new java.awt.Color(255, 0, 0));
        jLabel4.setText("F1 - DESMARCAR TODOS      F2 - MARCAR TODOS");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 480, 310, -1));

        // GroupLayout on the content pane stretches jPanel1 to fill the dialog, while everything
        // inside jPanel1 keeps its absolute position.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 1130, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        setSize(new java.awt.Dimension(1146, 690));
        setLocationRelativeTo(null);
    }

    /**
     * Runs once when the dialog is first shown: it sets the start date to a fixed date string,
     * leaves the end date at today and loads the matching sales. The split result on the first
     * line is discarded.
     */
    private void formWindowOpened(java.awt.event.WindowEvent evt) {
        ut.fechaActual().toString().trim().split("/");
        String fech1 = "01/01/2023";
        txtDesdeFecha.setDate(ut.stringData(fech1));
        busCuota();
    }

    /**
     * The static model's checkboxes are cleared before disposing, so another instance of the
     * dialog does not inherit marked rows.
     */
    private void btnSalirActionPerformed(ActionEvent evt) {
        desmarcar();
        dispose();
    }

    private void txtCodClienteFocusGained(java.awt.event.FocusEvent evt) {
        txtCodCliente.selectAll();
    }

    private void txtCodClienteKeyTyped(java.awt.event.KeyEvent evt) {
        // Every typed character goes through ut.Alfanumerico, which can filter what reaches the
        // code field.
        ut.Alfanumerico(evt);
    }

    private void txtCodClienteKeyPressed(KeyEvent evt) {
        // Key code 10 is KeyEvent.VK_ENTER, so all the client lookup below runs only when Enter is
        // pressed in the code field.
        if (evt.getKeyCode() == 10) {
            // An empty code or "0" counts as no client: the fields reset to "0" and blank, and
            // limpiar clears the table and zeroes the summary labels.
            if (txtCodCliente.getText().equals("") || ut.trim(txtCodCliente.getText()).equals("0")) {
                JOptionPane.showMessageDialog(null, "Favor ingresar codigo de cliente!!!");
                txtCodCliente.setText("0");
                txtCliNombre.setText("");
                limpiar();
            } else {
                Cliente_pinturaVO cliente = new Cliente_pinturaVO();
                cliente.setCli_cedula(txtCodCliente.getText());
                // The lookup is by cedula; a returned cli_id above zero means a client was found.
                // On success only the name is filled in and the list is not reloaded, so BUSCAR or
                // Enter in a date field is needed afterwards.
                cliente = DAOCliente_pintura.buscarClienteReducido(cliente);
                if (cliente.getCli_id() > 0) {
                    txtCliNombre.setText(cliente.getCli_nombre());
                    if (cliente.getCli_cedula().trim().equals("1234567")) {

                    }
                } else {
                    txtCliNombre.setText("");
                    JOptionPane.showMessageDialog(null, "Favor verificar cliente!!!");
                    limpiar();
                }
            }
            if (evt.getKeyCode() == 114) {
                btnVercli.doClick();
            }
            botonGen(evt);
        }
    }

    private void btnVercliActionPerformed(ActionEvent evt) {
        // The finder is modal, so show() blocks until it closes; busCuota then reloads with
        // whatever code the finder left in txtCodCliente.
        DlgBuscadorCientePintura buscacli = new DlgBuscadorCientePintura(this, true, "Busca Clientes");
        buscacli.setOrigen(4);
        buscacli.show();
        busCuota();
    }

    private void btnVercliKeyPressed(java.awt.event.KeyEvent evt) {

    }

    /**
     * Maps a currency name to an index by exact, case-sensitive match: GUARANIES gives 0, DOLARES
     * 1, REALES 2, PESOS 3, EUROS 4. Any other string, including a lowercase "dolares", also
     * returns 0. A null argument throws NullPointerException at the first equals.
     */
    public static int monedaString(String volver) {
        int moneda = 0;
        if (volver.equals("GUARANIES")) {
            moneda = 0;
        }
        if (volver.equals("DOLARES")) {
            moneda = 1;
        }

        if (volver.equals("REALES")) {
            moneda = 2;
        }

        if (volver.equals("PESOS")) {
            moneda = 3;
        }
        if (volver.equals("EUROS")) {
            moneda = 4;

        }
        return moneda;
    }

    /**
     * Walks the model rows, not the view, so rows hidden by a filter are unmarked too. Column 7 is
     * SELECCIONAR.
     */
    private void desmarcar() {
        for (int s = modelo.getRowCount() - 1; s >= 0; s--) {
            modelo.setValueAt(false, s, 7);
        }
    }

    private void tabla_cabMouseClicked(MouseEvent evt) {

    }

    /**
     * Sums the SALDO column (5) of every marked row visible in the view and shows it as the amount
     * to collect. Rows marked but filtered out are not counted. Example: two marked rows with
     * balances 300.000 and 150.000 give 450.000.
     */
    public void actualizarTotal() {
        double total = 0;
        int cantidad = 0;
        for (int s = 0; s < tabla_cab.getRowCount(); s++) {
            // The cast relies on column 7 holding a Boolean, which busCuota and the F1 and F2
            // handlers always store.
            boolean estado = (boolean) tabla_cab.getValueAt(s, 7);
            if (estado == true) {
                total += ut.cambNumero(tabla_cab.getValueAt(s, 5).toString());
                cantidad++;
            }
        }
        txttotalacobrar.setText(ut.cambDecimal(total));
    }

    private void tabla_cabMouseEntered(MouseEvent evt) {

    }

    private void txtCodClienteKeyReleased(KeyEvent evt) {

    }

    private void jButtonBuscarActionPerformed(ActionEvent evt) {
        busCuota();
    }

    private void btnImprimir1ActionPerformed(ActionEvent evt) {
        // Exports only when the view has rows; the PDF reflects the table as currently shown.
        if (tabla_cab.getRowCount() > 0) {
            ut.exportarTablaAPDF(tabla_cab, this, "INFORME - VENTAS POR PINTURA");
        }
    }

    private void txtDias1FocusGained(java.awt.event.FocusEvent evt) {
    }

    private void txtDias1KeyPressed(java.awt.event.KeyEvent evt) {

    }

    private void chkUltimoPagoActionPerformed(ActionEvent evt) {
        // Only toggles visibility of the two hidden date choosers; busCuota itself filters by
        // txtDesdeFecha and txtHastaFecha.
        if (chkUltimoPago.isSelected()) {
            txtDesdeBloqueado.setVisible(true);
            txtHastaBloqueado.setVisible(true);
        } else {
            txtDesdeBloqueado.setVisible(false);
            txtHastaBloqueado.setVisible(false);
        }
    }

    private void tabla_cabPropertyChange(java.beans.PropertyChangeEvent evt) {
        actualizarTotal();
    }

    private void tabla_cabKeyPressed(KeyEvent evt) {
        // Key code 112 is F1: unmark every model row and recount. 113 (F2) marks all of them.
        // Changing values through the model does not start a cell editor, so actualizarTotal is
        // called explicitly.
        if (evt.getKeyCode() == 112) {
            for (int i = modelo.getRowCount() - 1; i >= 0; i--) {
                modelo.setValueAt(false, i, 7);
            }
            actualizarTotal();
        }
        if (evt.getKeyCode() == 113) {
            for (int i = modelo.getRowCount() - 1; i >= 0; i--) {
                modelo.setValueAt(true, i, 7);
            }
            actualizarTotal();
        }
        // Key code 116 is F5: opens the agenda dialog for the cedula (column 1) of the selected
        // view row, passing the stored user id, and reloads the list if that dialog sets its
        // actualizar field to 1.
        if (evt.getKeyCode() == 116) {
            if (tabla_cab.getRowCount() > 0) {
                String cliente = tabla_cab.getValueAt(tabla_cab.getSelectedRow(), 1).toString().trim();
                FormaAgenda abn = new FormaAgenda(this, true);
                abn.Login(usuario, true, null);
                abn.txtcliente.setText(cliente);
                abn.show();
                if (abn.actualizar == 1) {
                    busCuota();
                }
            }
        }
    }

    /**
     * Fired after dispose because of DISPOSE_ON_CLOSE; clears the marks kept in the static model.
     */
    private void formWindowClosed(java.awt.event.WindowEvent evt) {
        desmarcar();
    }

    private void tabla_cabKeyReleased(KeyEvent evt) {

    }

    private void jPanel1MouseClicked(MouseEvent evt) {

    }

    /**
     * The amount to collect is read back from its label, so it equals the balance sum of the
     * marked visible rows. The payment dialog is modal; only when it reports venta does guardar
     * run, with the whole amount distributed as entrega.
     */
    private void btncobrarActionPerformed(ActionEvent evt) {
        double total = ut.cambNumero(txttotalacobrar.getText());
        if(total>0){
            FormCobroPintura dialog = new FormCobroPintura(null, true);
            dialog.pasardatos(total, 1);
            dialog.setVisible(true);
            if(dialog.venta){
                guardar(dialog.total_efectivo, dialog.total_transferencia, dialog.forma_pago, dialog.banco,
                dialog.numeroboleta, dialog.debito , dialog.numerodebito, dialog.credito, dialog.numerocredito, 1,total);
            }
        }
    }

    /**
     * Partial payment: the amount comes from the static FIngresoMontoVenta.monto after its modal
     * dialog closes. It must be above zero and no greater than the amount to collect; for example
     * 100.000 against 300.000 passes, while 400.000 is silently ignored.
     */
    private void btncobrarparcialActionPerformed(ActionEvent evt) {
        FIngresoMontoVenta parcial = new FIngresoMontoVenta(null, true);
        FIngresoMontoVenta.lbltitulo.setText("MONTO ENTREGA");
        parcial.setVisible(true);
        if(FIngresoMontoVenta.monto > 0){
            double total_venta = ut.cambNumero(txttotalacobrar.getText());
            double total = FIngresoMontoVenta.monto;
            if(total_venta>0 && FIngresoMontoVenta.monto <=total_venta){
                FormCobroPintura dialog = new FormCobroPintura(null, true);
                dialog.pasardatos(total, 1);
                dialog.setVisible(true);
                // On confirmation the typed amount, not the full balance, is passed as entrega, so
                // actualizardatos may fully pay some marked rows and partly pay one more.
                if(dialog.venta){
                    guardar(dialog.total_efectivo, dialog.total_transferencia, dialog.forma_pago, dialog.banco,
                    dialog.numeroboleta, dialog.debito , dialog.numerodebito, dialog.credito, dialog.numerocredito, 1,total);
                }
            }
        }
    }

    /**
     * Standalone launcher: builds the dialog on the event dispatch thread and exits the JVM when
     * the window is closing.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                FormCobroClientePintura dialog = new FormCobroClientePintura(null, true);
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

    /**
     * These instance fields are initialized after super() and before the constructor body, so ut
     * and the others exist by the time initComponents runs, even though they appear later in the
     * source.
     */
    private utGen ut = new utGen();
    private List<VentacredVO> cliente = new ArrayList<VentacredVO>();
    private RenderMoroso mor = new RenderMoroso();
    private List<String[]> liss;
    private List<String[]> lisCobrador;
    private List<String[]> liscobrar;
    private List<String[]> lisExtracto;
    private double total;
    private double totaldolar;
    /**
     * Loaded from the database once per dialog instance during field initialization, before
     * initComponents.
     */
    InteresVO in = DAOInteres.buscaInt();
    private int cantclient = 0;
    /**
     * Set by Login; defaults to 0 when Login is never called, and is written into the cash
     * movement and payment records as the user.
     */
    private int usuario = 0;
    private UsuarioVO usu;
    private String zona = "";
    private TableModel modelodetalle = new TableModel();

    public static void permisosusuario(int usuario) {
    }
    /**
     * Static model shared by every instance of this dialog and reachable from other classes.
     * Columns: NRO. (sale code), CEDULA, CLIENTE, TOTAL, ENTREGA, SALDO, FECHA, SELECCIONAR.
     */
    public static javax.swing.table.DefaultTableModel modelo = new javax.swing.table.DefaultTableModel(new Object[][]{

    }, new String[]{
        "NRO.", "CEDULA", "CLIENTE", "TOTAL", "ENTREGA", "SALDO", "FECHA", "SELECCIONAR"}) {

        // Declaring Boolean for column 7 makes the table render and edit it as a checkbox; all
        // other columns hold formatted text.
        Class[] types = new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, String.class, Boolean.class};

        public Class getColumnClass(int columnIndex) {
            return types[columnIndex];
        }

        // Only the SELECCIONAR column is editable, so the amounts cannot be changed by hand before
        // they are used in a payment.
        public boolean isCellEditable(int row, int column) {
            if (column == 7) {
                return true;
            } else {
                return false;
            }
        }

    };

    /**
     * Replaces the placeholder model with the shared one and sets row height and widths for the
     * cedula and name columns.
     */
    private void tabPopular() {
        tabla_cab.setModel(modelo);
        tabla_cab.setRowHeight(20);
        tabla_cab.getColumnModel().getColumn(1).setPreferredWidth(50);
        tabla_cab.getColumnModel().getColumn(2).setPreferredWidth(200);
    }

    /**
     * Instance variant: stores the trimmed code and moves focus to the field, leaving the name and
     * the list untouched until Enter or a search.
     */
    public void buscaCliente(String codigo) {
        this.txtCodCliente.setText(ut.trim(codigo));
        this.txtCodCliente.requestFocus();
    }

    private void busCuota() {
        // Nothing happens with an empty code field; otherwise all model rows are removed from the
        // end backwards so indices stay valid while deleting.
        if (txtCodCliente.getText().length() > 0) {
            for (int i = modelo.getRowCount() - 1; i >= 0; i--) {
                modelo.removeRow(i);
            }
            try {
                DB.conecta();

                // Base filter: sales not deleted, of type 1 and with vep_pagadocredito still 0.
                // actualizar sets that flag once vep_entrega reaches vep_total, so fully paid
                // sales drop out of this list.
                String sql = "SELECT vep_codigo,vep_cedula,TRIM(cli_nombre) AS clientes,vep_total,vep_entrega,vep_fecha\n"
                        + " FROM ventapintura_cab\n"
                        + "LEFT JOIN  cliente_pintura ON cli_cedula = vep_cedula \n"
                        + " WHERE vep_borrado = 0 and vep_tipo = 1 and vep_tipo = 1 and vep_pagadocredito = 0 ";

                // Single quotes in the typed code are doubled so the value stays inside the quoted
                // SQL literal.
                sql = sql.concat(" and cli_cedula ='" + txtCodCliente.getText().replace("'", "''") + "'");

                // The date filter applies only when both choosers hold a date; vep_fecha is stored
                // as dd/MM/yyyy text and converted with to_date, and BETWEEN includes both end
                // days.
                if (txtDesdeFecha.getDate() != null && txtHastaFecha.getDate() != null) {
                    sql = sql.concat(" and (to_date(vep_fecha,'dd/MM/yyyy')  between "
                            + "to_date('" + (new SimpleDateFormat("dd/MM/yyyy")).format(txtDesdeFecha.getDate()) + "','dd/mm/yyyy') and "
                            + "to_date('" + (new SimpleDateFormat("dd/MM/yyyy")).format(txtHastaFecha.getDate()) + "','dd/mm/yyyy'))");
                }

                // Newest sale codes come first; this is also the default order in which
                // actualizardatos fills the marked rows.
                sql = sql + " ORDER BY vep_codigo DESC;";
                System.out.println("SQL=" + sql);

                DB.executeSQLQuery(sql);
                double opeguarani = 0, saldogs = 0;
                int cantguarani = 0;
                double total_entrega = 0 , total_saldo = 0 ;
                liss = new ArrayList<String[]>();
                while (DB.resultset.next()) {
                    String ced = DB.resultset.getString("vep_codigo");
                    String cliente = DB.resultset.getString("vep_cedula");
                    String telefono = DB.resultset.getString("clientes");

                    double guaranies = DB.resultset.getDouble("vep_total");
                    double entrega = DB.resultset.getDouble("vep_entrega");
                    // The balance is computed here rather than read from the database. Example:
                    // total 500.000 and entrega 200.000 give a SALDO of 300.000.
                    double saldo = guaranies - entrega;
                    
                    String fecha = DB.resultset.getString("vep_fecha");

                    // liss keeps the same seven values without the checkbox, rebuilt on every
                    // load.
                    String datos[] = new String[]{ced, cliente, telefono,
                        ut.cambDecimal(guaranies), ut.cambDecimal(entrega), 
                        ut.cambDecimal(saldo), fecha};

                    Object[] datos2 = new Object[]{ced, cliente, telefono, ut.cambDecimal(guaranies),
                        ut.cambDecimal(entrega), ut.cambDecimal(saldo),fecha, false};

                    modelo.addRow(datos2);
                    opeguarani = opeguarani + guaranies;
                    total_entrega += entrega;
                    saldogs = saldogs + saldo;
                    liss.add(datos);
                    cantguarani = cantguarani + 1;
                }

                // The summary labels show the totals of all rows just loaded; calculoTabla later
                // replaces them with the totals of the rows visible after a sort or filter.
                txtCantidadGuaranies.setText(cantguarani + "");
                txtVentaGuaranies.setText(ut.cambDecimal(opeguarani));
                txtEntrega.setText(ut.cambDecimal(total_entrega));
                txtsaldogs.setText(ut.cambDecimal(saldogs));

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The connection is closed in finally, so a failed query still releases it; the
                // rows added before the failure stay in the model.
                DB.desconecta();
            }

            // A new filter and sorter are installed on every load. The sorter's listener
            // recomputes the summary labels whenever sorting or filtering changes the visible
            // rows.
            JTable tb = TableRowFilterSupport.forTable(tabla_cab).searchable(true).apply();

            TableRowSorter sorter = new TableRowSorter(tb.getModel());

            for (int i = 0; i < tb.getColumnCount(); i++) {
                // Every column gets the same Comparador, including the formatted amounts and the
                // checkbox column.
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

    }

    /**
     * Recomputes the summary labels from the rows currently visible in the view, so a filter
     * narrows the count and the sums. With no rows the count becomes 0 and the sums become the
     * formatted zero.
     */
    private void calculoTabla() {
        int cantguarani = 0;
        double guaraniesA = 0;
        double com_guaraniesA = 0;
        double entrega = 0;
        int columna_Gs = 3;
        int columna_entrega = 4;
        int columna_saldo = 5; 
        double saldogs = 0;

        for (int i = 0; i < tabla_cab.getRowCount(); i++) {
            guaraniesA = guaraniesA + ut.cambNumero(tabla_cab.getValueAt(i, columna_Gs).toString());
            entrega = entrega + ut.cambNumero(tabla_cab.getValueAt(i, columna_entrega).toString());
            saldogs = saldogs + ut.cambNumero(tabla_cab.getValueAt(i, columna_saldo).toString());
            cantguarani = cantguarani + 1;
        }

        txtVentaGuaranies.setText(ut.cambDecimal(guaraniesA));
        txtEntrega.setText(ut.cambDecimal(entrega));

        txtCantidadGuaranies.setText(cantguarani + "");
        txtsaldogs.setText(ut.cambDecimal(saldogs));
    }

    /**
     * Clears the shared model and zeroes the summary labels through calculoTabla; the amount to
     * collect label is not touched here.
     */
    private void limpiar() {
        for (int i = modelo.getRowCount() - 1; i >= 0; i--) {
            modelo.removeRow(i);
        }
        calculoTabla();
    }

    /**
     * Stores the user id and user object; the login flag is ignored.
     */
    public void Login(int usuari, boolean login, UsuarioVO usua) {
        usu = usua;
        usuario = usuari;
    }   

    /**
     * Shared shortcut handler: key code 114 (F3) opens the client finder and 122 (F11) acts as the
     * exit button, closing the dialog.
     */
    private void botonGen(KeyEvent e) {
        if (e.getKeyCode() == 114) {
            btnVercli.doClick();
        }
        if (e.getKeyCode() == 122) {
            btnSalir.doClick();
        }

    }

    /**
     * Runs every write in one transaction on CadConexion: an optional cash movement, a global
     * payment record, then the per-sale updates and detail rows. Any exception rolls all of it
     * back and shows the message; only after a commit is the confirmation shown and the list
     * reloaded. Both shown callers pass contado as 1.
     */
    public void guardar(double total_efectivo, double total_transferencia, int forma_pago, int banco,
            String numeroboleta,double total_debito , String numerodebito, double total_credito, String numerocredito, int contado, double entrega) {

        StringBuilder detallegeneralBuilder = new StringBuilder();

        int codigo = 0;
        boolean hecho = false;
        try {
            CadConexion.conectar();
            CadConexion.autocommit(false);
            // With contado other than 1 no payment record is written, so codigo stays 0 and the
            // detail rows point to payment 0.
            if (contado == 1) {
                /*EFECTIVO*/
                if (total_efectivo > 0) {
                    EntrasaleVO entrasale_repuestos = new EntrasaleVO();
                    // detallegeneralBuilder is never appended to, so the description ends with the
                    // client name and a colon.
                    entrasale_repuestos.setEs_descripcion("COBRO VENTA CREDITO DE " + this.txtCliNombre.getText() + ": " + detallegeneralBuilder.toString());
                    entrasale_repuestos.setEs_moneda(1);
                    entrasale_repuestos.setEs_debito((forma_pago == 1) ? entrega : total_efectivo);
                    entrasale_repuestos.setEs_credito(0);
                    entrasale_repuestos.setEs_pc(ut.fechaActual());
                    entrasale_repuestos.setEs_fecha((new SimpleDateFormat("dd/MM/yyyy")).format(new Date()));
                    entrasale_repuestos.setEs_borrado(0);
                    entrasale_repuestos.setEs_hora(ut.getHora());
                    entrasale_repuestos.setEs_venta(0);
                    entrasale_repuestos.setEs_usuario(usuario);

                    DAOEntrasale.insertPinturaConnection(CadConexion.getConn(), entrasale_repuestos);
                }

                Pago_Venta_GlobalVO pven = new Pago_Venta_GlobalVO();
                // Each payment column takes entrega when forma_pago matches that column's value (1
                // cash, 3 bank, 4 debit, 5 credit card as laid out here), otherwise the amount the
                // payment dialog reported for it.
                pven.setPv_efectivo((forma_pago == 1) ? entrega : total_efectivo);
                pven.setPv_banco(banco);
                pven.setPv_monto_banco((forma_pago == 3) ? entrega : total_transferencia);
                pven.setPv_numero(numeroboleta);
                pven.setPv_debito((forma_pago == 4) ? entrega : total_debito);
                pven.setPv_debito_numero(numerodebito);
                pven.setPv_credito((forma_pago == 5) ? entrega : total_credito);
                pven.setPv_credito_numero(numerocredito);
                pven.setPv_venta(0);
                pven.setPv_fecha((new SimpleDateFormat("dd/MM/yyyy")).format(new Date()));
                pven.setPv_hora(ut.getHora());
                pven.setPv_moneda(1);
                pven.setPv_usuario(usuario);
                pven.setPv_pc(ut.nombrePC());
                pven.setPv_cliente(txtCodCliente.getText());
                pven.setPv_tipo_negocio(1);
                // The generated key returned by insert becomes the payment id that every detail
                // row written by actualizardatos references.
                codigo = DAOPago_Venta_Global.insert(CadConexion.getConn(), pven);

            }
            // Called inside the same transaction and after the payment insert, because detail rows
            // need its key and a failure here must also undo the payment.
            actualizardatos(CadConexion.getConn(), entrega, codigo);
            CadConexion.commit();
            hecho = true;
        } catch (Exception e1) {
            CadConexion.rollback();
            JOptionPane.showMessageDialog(this, e1.getMessage());
        } finally {
            // The connection is closed whether the commit happened or not; the reload runs after
            // closing, because busCuota opens its own connection through DB.
            CadConexion.close();
            if (hecho) {
                JOptionPane.showMessageDialog(this, "OPERACION CONFIRMADA");
                this.busCuota();
            }
        }
    }

    // Reparte la entrega entre las ventas marcadas, en el orden de la tabla
    private void actualizardatos(Connection con, double entrega, int pagoventa) throws Exception {
        for (int s = 0; s < tabla_cab.getRowCount(); s++) {
            boolean estado = (boolean) tabla_cab.getValueAt(s, 7);
            if (estado == true) {
                // Column 0 holds the sale code as text and column 5 the formatted balance read
                // back with ut.cambNumero; a code that is not an integer throws and rolls back the
                // whole payment.
                Integer id = Integer.parseInt(tabla_cab.getValueAt(s, 0).toString());
                double total = ut.cambNumero(tabla_cab.getValueAt(s, 5).toString());

                // A sale whose balance fits in what is left is paid in full. If the remaining
                // amount is exactly zero after such a sale, the next marked sale still takes the
                // else branch and gets a zero update and a zero detail row before the loop stops.
                if (entrega >= total) {
                    actualizar(con, id, total);
                    detallepago(con, id, pagoventa, total);

                    entrega = entrega - total;
                } else {
                    actualizar(con, id, entrega);
                    detallepago(con, id, pagoventa, entrega);
                    entrega = 0;
                    break;
                }
            }
        }
    }
    
    /**
     * Adds the amount to vep_entrega, then flags the sale as paid when entrega equals total
     * exactly. The flag must be set after the addition, and it is what removes the sale from
     * busCuota's list.
     */
    private void actualizar(Connection con, Integer id, double total) throws SQLException {
        String sql = "UPDATE ventapintura_cab SET vep_entrega = vep_entrega + ? WHERE vep_codigo = ?";
        try (
            PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setDouble(1, total);
            ps.setInt(2, id);
            ps.executeUpdate();
        }
        
        // The equality test compares stored values directly, so an entrega that differs from
        // vep_total even slightly leaves the flag at 0 and the sale keeps appearing with a tiny
        // balance.
        String sql2 = "UPDATE ventapintura_cab SET vep_pagadocredito = 1 WHERE vep_codigo = ? AND vep_entrega=vep_total";
        try (
            PreparedStatement ps2 = con.prepareStatement(sql2)) {
            ps2.setInt(1, id);
            ps2.executeUpdate();
        }
        
        
    }
    
    /**
     * Records how much of one global payment went to one sale, in currency 1 and business type 1,
     * using the caller's connection so it commits or rolls back with the rest.
     */
    private void detallepago(Connection con, Integer id_venta, Integer id_pago_venta, double total) throws Exception {
        Detalle_Pago_Global detalle = new Detalle_Pago_Global();
        detalle.setPd_venta(id_venta);
        detalle.setPd_pago_venta_global(id_pago_venta);
        detalle.setPd_moneda(1);
        detalle.setPd_monto(total);
        detalle.setPd_tipo_negocio(1);
        detalle.setPd_borrado(0);

        DAODetallePagoGlobal.insert(con, detalle);
    }
}
