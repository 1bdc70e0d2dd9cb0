/*
 * Shows a modal report of cancelled credit sales flagged as chapa, with each sale's operation
 * total, cost, expenses, profit and cost-minus-expense difference, and lets the user liquidate the
 * listed accounts. Two query methods, busCuota and busCuotaliquidados, build SQL from the filter
 * widgets, refill the shared table model, and store the per-row strings in liss and the combined
 * guaraní profit in totalguarani. The liquidation button reads those two fields, so a search must
 * have run since the data last changed. It then splits the profit into four equal parts, writes
 * liquidation and expense rows, and stamps every listed sale with the new liquidation id. Key
 * shortcuts on the table edit cost, amount or selection, and most edits end by re-running the
 * search. Most queries go through the static DB helper, whose connection, statement and result set
 * are shared by every method that calls it.
 */
package formularios;

import Controler.DAOCliente;
import Controler.DAOCotizacion;
import Controler.DAOGasto;
import Controler.DAOIngresoEgreso;
import Controler.DAOInteres;
import Controler.DAOTipoIngreso;
import Controler.DAOZona;

import Model.ClienteVO;
import Model.CotizacionVO;
import Model.GastoVO;
import Model.InteresVO;
import Model.TipoIngresoVO;
import Model.UsuarioVO;
import Model.ZonaVO;

import Util.DialogoAviso;
import Util.InterfaceClientes;
import Util.InterfaceSeguridad;
import Util.RenderMoroso;
import Util.utGen;

import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.RowSorterEvent;
import javax.swing.event.RowSorterListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;

import jdbc.Conexion;
import jdbc.DB;

import org.oxbow.swingbits.table.filter.TableRowFilterSupport;

import utilidades.Comparador;

/**
 * The dialog is InterfaceClientes, so buscaCliente can hand it a client code, and
 * InterfaceSeguridad, so Login can hand it the user id that later goes into audit columns and
 * liquidation rows.
 */
public class FormChapaLiquidarNew extends javax.swing.JDialog implements InterfaceClientes,InterfaceSeguridad  {

    /**
     * Shared helper used for number formatting and parsing (cambDecimal, cambNumero), date
     * parsing, machine name, currency conversion, PDF export and running raw SQL strings.
     */
    private utGen ut = new utGen();
    private RenderMoroso mor = new RenderMoroso();
    /**
     * Holds one String[] per row of the last search, in the same column order as the table without
     * the selection and date columns. It is replaced, not appended to, on each search, and
     * btnLiquidarActionPerformed reads element 0 of each entry to choose which sales to stamp.
     */
    private List<String[]> liss;
    private List<String[]> lisCobrador;
    private List<String[]> liscobrar;
    private List<String[]> lisExtracto;
    private double total;
    private double totaldolar;
    private DlgBuscadorCiente buscacli;
    private ClienteVO clientes;
    InteresVO in = DAOInteres.buscaInt();
    private int cantclient = 0;
    /**
     * Logged-in user id, set only through Login. It stays 0 until Login is called, and is written
     * into usuariosct, lic_usuario and the expense rows.
     */
    private int usuario;
    private String zona = "";
    /**
     * Combined profit in guaraníes from the last search, reset to 0 at the start of each search.
     * If a query throws, it stays 0, and a liquidation run afterwards would record four zero
     * amounts.
     */
    private double totalguarani = 0;
    /**
     * Static, so the exchange rate is read once when the class is first loaded and shared by every
     * instance. A rate change made while the program runs is not seen here, because nothing in
     * this class reloads it.
     */
    public static CotizacionVO cotizacion = DAOCotizacion.consultar();

    /**
     * Table model with 15 columns. The handlers rely on fixed indexes: 0 sale number, 1 chassis, 2
     * client, 7 currency label, 12 cost minus expenses, 13 selection flag and 14 liquidation date.
     * Changing the column order means updating every getValueAt and setValueAt that uses these
     * numbers.
     */
    DefaultTableModel modelo = new DefaultTableModel(new Object[][]{},
            new String[]{"CODIGO", "CHASIS", "CLIENTE", "TIPO", "MONTO DE VENTA", "DEUDA","FECHA CANCELACION", "MONEDA","TOT. OPERACION", "TOT. COSTO" ,"TOTAL GASTOS", "GANANCIA", "DIFERENCIA", "SELECCIONAR","FECHA"}) {
        // Declaring column 13 as Boolean makes JTable draw it as a checkbox. actualizarTotal and
        // jButton2ActionPerformed also cast that column straight to boolean, so it must always
        // hold a Boolean, never null.
        Class[] types = new Class[]{
            String.class, String.class, String.class, String.class, String.class, String.class,  String.class, String.class,
             String.class, String.class,String.class, String.class,String.class,Boolean.class,String.class
        };

        @Override
        public Class getColumnClass(int columnIndex) {
            return types[columnIndex];
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            // Only the selection checkbox can be edited. Every other cell is formatted text
            // produced by the query methods.
            if (column == 13) {
                return true;
            }
            return false;
        }
    };

    /**
     * Replaces the four-column placeholder model that initComponents installs with the real
     * 15-column model. It must run after initComponents, because tabla does not exist before that.
     */
    private void tabPopular() {
        tabla.setModel(modelo);
        String dat[] = {"CODIGO", "CHASIS", "CLIENTE", "TIPO", "MONTO DE VENTA", "DEUDA","FECHA CANCELACION", "MONEDA","TOT. OPERACION", "TOT. COSTO" ,"TOTAL GASTOS", "GANANCIA", "DIFERENCIA"};
        tabla.setRowHeight(20);
    }

     @Override
    public void buscaCliente(String codigo) {
        txtCodCliente.setText(ut.trim(codigo));
        txtCodCliente.requestFocus();
    }

    /**
     * Creates new form FormChapaLiquidarNew
     */
    public FormChapaLiquidarNew(java.awt.Frame parent, boolean modal) {
        // Order matters: components first, then the real model, then the client filter starts
        // disabled with code "0", which busCuota treats as no client filter. The zone combo is
        // filled with all zones and the notary combo is reloaded. No rows are loaded here; the
        // first search happens in formWindowOpened.
        super(parent, modal);
        initComponents();
        tabPopular();
        txtCodCliente.setEnabled(false);
        btnVercli.setEnabled(false);
        chkCliente.setSelected(false);
        addItemZona(0);
        escribania();
    }
    /**
     * Static because comboEscribania is a static field, which also lets code outside this class
     * refresh the list. The design-time items are thrown away and index 0 becomes the "all" entry,
     * so the query methods filter only when index > 0. If the DAO call throws, the error is only
     * printed and the combo may be left empty or partly filled.
     */
    public static void escribania(){
        try {
           List<TipoIngresoVO> tipingreso = DAOTipoIngreso.listarEscribania();
           comboEscribania.removeAllItems();
           comboEscribania.addItem("ESCRIBANIA: TODOS");
            for (int i = 0; i < tipingreso.size(); i++) {
                TipoIngresoVO get = tipingreso.get(i);
                // Each entry is "codigo - descripcion". The query methods split on " - " and put
                // the first part into the SQL as a number, so the format must stay in step with
                // that split.
                comboEscribania.addItem(get.getCodigo() + " - " + get.getDescripcion());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        bgCuotas = new javax.swing.ButtonGroup();
        txtDias1 = new javax.swing.JTextField();
        jLabel32 = new javax.swing.JLabel();
        chkUltimoPago = new javax.swing.JCheckBox();
        // These two hidden date pickers are only made visible by the last-payment checkbox.
        // Pressing Enter in either one runs busCuota, which filters on txtDesdeFecha and
        // txtHastaFecha, not on these pickers.
        txtDesdeBloqueado = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####",' ');
        txtHastaBloqueado = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####",' ');
        buttonGroup1 = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        btnSalir = new javax.swing.JButton();
        txtCodCliente = new javax.swing.JTextField();
        btnVercli = new javax.swing.JButton();
        txtCliNombre = new javax.swing.JTextField();
        chkCliente = new javax.swing.JCheckBox();
        jLabel30 = new javax.swing.JLabel();
        jLabel31 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        lbCantclientes = new javax.swing.JLabel();
        jButtonBuscar = new javax.swing.JButton();
        jLabel28 = new javax.swing.JLabel();
        btnImprimir1 = new javax.swing.JButton();
        jComboBoxMoneda = new javax.swing.JComboBox<>();
        txtDesdeFecha = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####",' ');
        txtHastaFecha = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####",' ');
        jLabel33 = new javax.swing.JLabel();
        txtGananciaGuarani = new javax.swing.JTextField();
        jLabel34 = new javax.swing.JLabel();
        txtGananciaDolar = new javax.swing.JTextField();
        jLabel35 = new javax.swing.JLabel();
        jLabel36 = new javax.swing.JLabel();
        txtGastoGuarani = new javax.swing.JTextField();
        txtOpeGuarani = new javax.swing.JTextField();
        txtGastoDolar = new javax.swing.JTextField();
        jLabel38 = new javax.swing.JLabel();
        jLabel39 = new javax.swing.JLabel();
        txtOpeDolar = new javax.swing.JTextField();
        jComboChapa = new javax.swing.JComboBox<>();
        jLabel40 = new javax.swing.JLabel();
        jLabel41 = new javax.swing.JLabel();
        txtDeudaGuarani = new javax.swing.JTextField();
        txtDeudaDolar = new javax.swing.JTextField();
        jPanel2 = new javax.swing.JPanel();
        btnLiquidar = new javax.swing.JButton();
        jLabel43 = new javax.swing.JLabel();
        jLabel44 = new javax.swing.JLabel();
        jLabel45 = new javax.swing.JLabel();
        txtLiquidacion = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####",' ');
        jLabel37 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        chkChasis = new javax.swing.JCheckBox();
        txtChasis = new javax.swing.JTextField();
        cmbTipo = new javax.swing.JComboBox<>();
        jLabel23 = new javax.swing.JLabel();
        jComboBox1 = new javax.swing.JComboBox<>();
        jLabel1 = new javax.swing.JLabel();
        comboEscribania = new javax.swing.JComboBox<>();
        txtDiferencia = new javax.swing.JTextField();
        jLabel46 = new javax.swing.JLabel();
        jButton2 = new javax.swing.JButton();
        jCfiltrofecha = new javax.swing.JComboBox<>();
        chkZona = new javax.swing.JCheckBox();
        cmbZona = new javax.swing.JComboBox<>();

        txtDias1.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtDias1FocusGained(evt);
            }
        });
        txtDias1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtDias1KeyPressed(evt);
            }
        });

        jLabel32.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel32.setText("DIAS");

        chkUltimoPago.setBackground(new java.awt.Color(204, 204, 204));
        chkUltimoPago.setText("FILTRO ULTIMO PAGO");
        chkUltimoPago.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkUltimoPagoActionPerformed(evt);
            }
        });

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new java.awt.Color(204, 204, 204));
        jPanel1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Placeholder model from the form designer. tabPopular replaces it straight after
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
        tabla.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tablaMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                tablaMouseEntered(evt);
            }
        });
        tabla.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                tablaPropertyChange(evt);
            }
        });
        tabla.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tablaKeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(tabla);
        if (tabla.getColumnModel().getColumnCount() > 0) {
            tabla.getColumnModel().getColumn(0).setResizable(false);
            tabla.getColumnModel().getColumn(1).setResizable(false);
            tabla.getColumnModel().getColumn(2).setResizable(false);
            tabla.getColumnModel().getColumn(3).setResizable(false);
        }

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(11, 126, 1030, 362));

        btnSalir.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });
        jPanel1.add(btnSalir, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 630, 120, -1));

        txtCodCliente.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        // "0" is the value meaning no client; both query methods skip the client filter when the
        // trimmed text equals "0".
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
        jPanel1.add(txtCodCliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 50, 110, -1));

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
        jPanel1.add(btnVercli, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 50, 70, 20));

        txtCliNombre.setEditable(false);
        jPanel1.add(txtCliNombre, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 50, 230, -1));

        chkCliente.setBackground(new java.awt.Color(204, 204, 204));
        chkCliente.setText("CLIENTE");
        chkCliente.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkClienteActionPerformed(evt);
            }
        });
        jPanel1.add(chkCliente, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 80, -1));

        jLabel30.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel30.setText("NOMBRE DEL CLIENTE");
        jPanel1.add(jLabel30, new org.netbeans.lib.awtextra.AbsoluteConstraints(302, 32, 160, -1));

        jLabel31.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel31.setText("ESTADO LIQUIDACIÓN");
        jPanel1.add(jLabel31, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 78, 170, -1));

        jLabel4.setFont(new java.awt.Font("Ubuntu", 1, 15)); // NOI18N
        jLabel4.setText("CANTIDAD DE CUENTAS:");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 510, -1, 30));

        lbCantclientes.setBackground(new java.awt.Color(204, 204, 204));
        lbCantclientes.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        lbCantclientes.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lbCantclientes.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        lbCantclientes.setOpaque(true);
        jPanel1.add(lbCantclientes, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 510, 140, 30));

        jButtonBuscar.setText("BUSCAR");
        jButtonBuscar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonBuscarActionPerformed(evt);
            }
        });
        jPanel1.add(jButtonBuscar, new org.netbeans.lib.awtextra.AbsoluteConstraints(880, 98, 160, 20));

        jLabel28.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel28.setForeground(new java.awt.Color(0, 0, 153));
        jLabel28.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel28.setText("INFORME - LIQUIDACION DE CHAPAS");
        jPanel1.add(jLabel28, new org.netbeans.lib.awtextra.AbsoluteConstraints(12, 10, 1040, -1));

        btnImprimir1.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        btnImprimir1.setText("IMP. LISTA");
        btnImprimir1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnImprimir1ActionPerformed(evt);
            }
        });
        jPanel1.add(btnImprimir1, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 630, 120, -1));

        // Index 1 and 2 line up with venc_moneda codes 1 (GUARANIES) and 2 (DOLARES) in the SQL
        // CASE, so the query methods can use the selected index directly as the currency code.
        jComboBoxMoneda.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "TODOS", "GUARANI", "DOLAR" }));
        jPanel1.add(jComboBoxMoneda, new org.netbeans.lib.awtextra.AbsoluteConstraints(910, 50, 120, -1));
        jPanel1.add(txtDesdeFecha, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 60, 160, -1));

        txtDesdeBloqueado.setVisible(false);
        ((JTextField) txtDesdeBloqueado.getDateEditor()
            .getUiComponent()).addKeyListener(new java.awt.event.KeyAdapter() {
                public void keyPressed(java.awt.event.KeyEvent e) {
                    if (e.getKeyChar() == KeyEvent.VK_ENTER) {
                        txtHastaBloqueado.getDateEditor().getUiComponent().requestFocus();
                        busCuota();
                    }
                    botonGen(e);
                }
            });
        jPanel1.add(txtHastaFecha, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 60, 160, -1));

        txtHastaBloqueado.setVisible(false);
        ((JTextField) txtHastaBloqueado.getDateEditor()
            .getUiComponent()).addKeyListener(new java.awt.event.KeyAdapter() {
                public void keyPressed(java.awt.event.KeyEvent e) {
                    if (e.getKeyChar() == KeyEvent.VK_ENTER) {
                        busCuota();
                    }
                    botonGen(e);
                }
            });

            jLabel33.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
            jLabel33.setText("MONEDA");
            jPanel1.add(jLabel33, new org.netbeans.lib.awtextra.AbsoluteConstraints(910, 32, 120, -1));

            txtGananciaGuarani.setEditable(false);
            jPanel1.add(txtGananciaGuarani, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 530, 129, -1));

            jLabel34.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
            jLabel34.setText("GANANCIAS GS:");
            jPanel1.add(jLabel34, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 510, -1, -1));

            txtGananciaDolar.setEditable(false);
            jPanel1.add(txtGananciaDolar, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 580, 129, -1));

            jLabel35.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
            jLabel35.setText("TOT. DIFERENCIA:");
            jPanel1.add(jLabel35, new org.netbeans.lib.awtextra.AbsoluteConstraints(930, 510, 120, -1));

            jLabel36.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
            jLabel36.setText("GASTOS GURANIES:");
            jPanel1.add(jLabel36, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 510, 129, -1));

            txtGastoGuarani.setEditable(false);
            jPanel1.add(txtGastoGuarani, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 530, 129, -1));

            txtOpeGuarani.setEditable(false);
            jPanel1.add(txtOpeGuarani, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 530, 129, -1));

            txtGastoDolar.setEditable(false);
            jPanel1.add(txtGastoDolar, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 580, 129, -1));

            jLabel38.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
            jLabel38.setText("GASTOS DOLARES:");
            jPanel1.add(jLabel38, new org.netbeans.lib.awtextra.AbsoluteConstraints(640, 560, 129, -1));

            jLabel39.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
            jLabel39.setText("DEUDAS DOLARES                 OPE. CHAPAS USD:");
            jPanel1.add(jLabel39, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 560, 390, -1));

            txtOpeDolar.setEditable(false);
            jPanel1.add(txtOpeDolar, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 580, 129, -1));

            jComboChapa.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "TODOS", "LIQUIDADO", "NO LIQUIDADO" }));
            // The default index 2 is set before the listeners are added, so building the form does
            // not fire a search. With index 2, the searches show only unliquidated accounts whose
            // expenses cover their cost.
            jComboChapa.setSelectedIndex(2);
            jComboChapa.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(java.awt.event.ItemEvent evt) {
                    jComboChapaItemStateChanged(evt);
                }
            });
            jComboChapa.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jComboChapaActionPerformed(evt);
                }
            });
            jPanel1.add(jComboChapa, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 100, 130, -1));

            jLabel40.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
            jLabel40.setText("CEDULA");
            jPanel1.add(jLabel40, new org.netbeans.lib.awtextra.AbsoluteConstraints(102, 32, 100, -1));

            jLabel41.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
            jLabel41.setText("OPE. CHAPAS GS:");
            jPanel1.add(jLabel41, new org.netbeans.lib.awtextra.AbsoluteConstraints(500, 510, -1, -1));

            txtDeudaGuarani.setEditable(false);
            jPanel1.add(txtDeudaGuarani, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 530, 140, -1));

            txtDeudaDolar.setEditable(false);
            jPanel1.add(txtDeudaDolar, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 580, 140, -1));

            jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

            btnLiquidar.setText("LIQUIDAR CUENTAS");
            btnLiquidar.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    btnLiquidarActionPerformed(evt);
                }
            });
            jPanel2.add(btnLiquidar, new org.netbeans.lib.awtextra.AbsoluteConstraints(140, 10, 150, 40));

            jLabel43.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
            jLabel43.setText("DEUDAS GUARANIES");
            jPanel2.add(jLabel43, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 500, -1, -1));

            jLabel44.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
            jLabel44.setText("DEUDAS GUARANIES");
            jPanel2.add(jLabel44, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 500, -1, -1));

            jLabel45.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
            jLabel45.setText("FECHA LIQUIDACIÓN");
            jPanel2.add(jLabel45, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));
            jPanel2.add(txtLiquidacion, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 122, -1));
            // Defaults the liquidation date to today. btnLiquidarActionPerformed formats this date
            // as dd/MM/yyyy for every row it writes, so clearing the picker leaves no date for
            // that formatting.
            txtLiquidacion.setDate(new Date());

            ((JTextField) txtLiquidacion.getDateEditor()
                .getUiComponent()).addKeyListener(new java.awt.event.KeyAdapter() {
                    public void keyPressed(java.awt.event.KeyEvent e) {
                        if (e.getKeyChar() == KeyEvent.VK_ENTER) {
                            txtLiquidacion.getDateEditor().getUiComponent().requestFocus();
                        }
                        botonGen(e);
                    }
                });
                jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 550, 330, 60));

                jLabel37.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
                jLabel37.setText("DEUDAS GUARANIES");
                jPanel1.add(jLabel37, new org.netbeans.lib.awtextra.AbsoluteConstraints(350, 510, -1, -1));

                jButton1.setText("DIVIDIR GANANCIA");
                jButton1.addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(java.awt.event.ActionEvent evt) {
                        jButton1ActionPerformed(evt);
                    }
                });
                jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 630, 150, -1));

                chkChasis.setBackground(new java.awt.Color(204, 204, 204));
                chkChasis.setText("CHASIS");
                chkChasis.addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(java.awt.event.ActionEvent evt) {
                        chkChasisActionPerformed(evt);
                    }
                });
                jPanel1.add(chkChasis, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 100, 70, 20));
                jPanel1.add(txtChasis, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 100, 160, -1));

                cmbTipo.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
                // The item text itself is used in an ilike '%...%' match on venc_tipo, so renaming
                // an entry changes which sales match.
                cmbTipo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "TODOS", "PRENDA", "RECONOCIMIENTO DE DEUDA", "EMPRESA", "CONTADO" }));
                cmbTipo.addItemListener(new java.awt.event.ItemListener() {
                    public void itemStateChanged(java.awt.event.ItemEvent evt) {
                        cmbTipoItemStateChanged(evt);
                    }
                });
                cmbTipo.addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(java.awt.event.ActionEvent evt) {
                        cmbTipoActionPerformed(evt);
                    }
                });
                cmbTipo.addKeyListener(new java.awt.event.KeyAdapter() {
                    public void keyPressed(java.awt.event.KeyEvent evt) {
                        cmbTipoKeyPressed(evt);
                    }
                });
                jPanel1.add(cmbTipo, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, 140, 20));

                jLabel23.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
                jLabel23.setText("TIPO");
                jPanel1.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 78, 60, -1));

                // Index 0 sorts by last payment date, 1 by client name, and any other index by
                // chassis; both query methods read this index when building ORDER BY.
                jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "ORDENADO X FECHA", "ORDENADO X CLIENTE", "ORDENADO X CHASIS" }));
                jComboBox1.addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(java.awt.event.ActionEvent evt) {
                        jComboBox1ActionPerformed(evt);
                    }
                });
                jPanel1.add(jComboBox1, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 99, 150, -1));

                jLabel1.setForeground(new java.awt.Color(255, 0, 0));
                jLabel1.setText("TECLA MENOS  CAMBIA EL PRECIO DE COSTO");
                jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 490, 999, -1));

                // These designer items are replaced by escribania() in the constructor with the
                // notary list loaded from the database.
                comboEscribania.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "TODOS", "CANCELADOS", "ACTIVOS" }));
                comboEscribania.addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(java.awt.event.ActionEvent evt) {
                        comboEscribaniaActionPerformed(evt);
                    }
                });
                jPanel1.add(comboEscribania, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 100, 170, 20));

                txtDiferencia.setDisabledTextColor(new java.awt.Color(0, 0, 0));
                txtDiferencia.setEnabled(false);
                jPanel1.add(txtDiferencia, new org.netbeans.lib.awtextra.AbsoluteConstraints(929, 530, 120, -1));

                jLabel46.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
                jLabel46.setText("GANANCIAS USD:");
                jPanel1.add(jLabel46, new org.netbeans.lib.awtextra.AbsoluteConstraints(780, 560, -1, -1));

                jButton2.setText("DEDUA MORENO");
                jButton2.addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(java.awt.event.ActionEvent evt) {
                        jButton2ActionPerformed(evt);
                    }
                });
                jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(930, 560, 120, -1));

                // Picks the date meaning for the range: index 0 filters by last payment date
                // through busCuota, index 1 by liquidation date through busCuotaliquidados. Every
                // refresh path checks this index to stay in the same mode.
                jCfiltrofecha.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "FECHA DE CANCELACION DE PAGO", "FECHA DE LIQUIDACION" }));
                jCfiltrofecha.addItemListener(new java.awt.event.ItemListener() {
                    public void itemStateChanged(java.awt.event.ItemEvent evt) {
                        jCfiltrofechaItemStateChanged(evt);
                    }
                });
                jPanel1.add(jCfiltrofecha, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 30, 250, 20));

                getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 1060, 660));

                chkZona.setBackground(new java.awt.Color(204, 204, 204));
                chkZona.setText("Zona");
                chkZona.addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(java.awt.event.ActionEvent evt) {
                        chkZonaActionPerformed(evt);
                    }
                });
                getContentPane().add(chkZona, new org.netbeans.lib.awtextra.AbsoluteConstraints(1250, 50, 60, 20));

                cmbZona.addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(java.awt.event.ActionEvent evt) {
                        cmbZonaActionPerformed(evt);
                    }
                });
                getContentPane().add(cmbZona, new org.netbeans.lib.awtextra.AbsoluteConstraints(1250, 70, 230, -1));

                setSize(new java.awt.Dimension(1095, 709));
                setLocationRelativeTo(null);
            }// </editor-fold>//GEN-END:initComponents

    /**
     * The range is the first to the last day of the current month. For example, for month 02 in a
     * leap year obtenerUltimoDiaMes returns 29, so the range becomes 01/02/yyyy to 29/02/yyyy. The
     * first load always uses busCuota, which matches the default index 0 of jCfiltrofecha.
     */
    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
        // por defecto se filtra el mes en curso
        String fecha[] = new SimpleDateFormat("dd/MM/yyyy").format(new Date()).split("/");
        int ultimo = obtenerUltimoDiaMes(Integer.parseInt(fecha[2]), Integer.parseInt(fecha[1]));
        String primerDia = "01/" + fecha[1].trim() + "/" + fecha[2].trim();
        String ultimoDia = ultimo + "/" + fecha[1].trim() + "/" + fecha[2].trim();
        txtDesdeFecha.setDate(ut.stringData(primerDia));
        txtHastaFecha.setDate(ut.stringData(ultimoDia));
        busCuota();
    }//GEN-LAST:event_formWindowOpened
    
    /**
     * mes is 1-based, like the text taken from the formatted date, while Calendar months are
     * 0-based, so one is subtracted. Setting day 1 makes the date valid in that month, and
     * getActualMaximum then gives its length: 31 for mes 1, 30 for mes 4, 28 or 29 for mes 2.
     */
    public int obtenerUltimoDiaMes(int anio, int mes) {
    Calendar calendario = Calendar.getInstance();
    calendario.set(anio, mes - 1, 1);
    return calendario.getActualMaximum(Calendar.DAY_OF_MONTH);
}

    private void btnSalirActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSalirActionPerformed
        dispose();
    }//GEN-LAST:event_btnSalirActionPerformed

    /**
     * Selecting all on focus means a newly typed code replaces the old one instead of being
     * appended to it.
     */
    private void txtCodClienteFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtCodClienteFocusGained
        txtCodCliente.selectAll();
    }//GEN-LAST:event_txtCodClienteFocusGained

    private void txtCodClienteKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtCodClienteKeyTyped
        ut.Alfanumerico(evt);
    }//GEN-LAST:event_txtCodClienteKeyTyped

    /**
     * Enter with an empty field or "0" resets the field to "0" and clears the name, so the next
     * search ignores the client, but no search is run. Any other text is looked up by cedula, and
     * a returned codigo greater than 0 counts as found. In that case the name is shown as
     * "APELLIDO, NOMBRE" and busCuota runs, even when jCfiltrofecha is set to liquidation date.
     */
    private void txtCodClienteKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtCodClienteKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            if (txtCodCliente.getText().equals("") || ut.trim(txtCodCliente.getText()).equals("0")) {
                txtCodCliente.setText("0");
                txtCliNombre.setText("");
            } else {
                clientes = new ClienteVO();
                clientes.setCedula(txtCodCliente.getText());
                clientes = DAOCliente.buscarClienteReducido(clientes);
                if (clientes.getCodigo() > 0) {
                    txtCliNombre.setText(clientes.getApellido().trim().toUpperCase() + ", " + clientes.getNombre().trim().toUpperCase());
                    busCuota();
                } else {
                    txtCliNombre.setText("");
                    JOptionPane.showMessageDialog(this, "Cliente no encontrado");
                }
            }
        }
        // F3 in the code field opens the client search dialog, the same as the button.
        if (evt.getKeyCode() == KeyEvent.VK_F3) {
            btnVercli.doClick();
        }
    }//GEN-LAST:event_txtCodClienteKeyPressed

    /**
     * The search dialog is modal, so show() blocks until it closes. The value 1 is passed to
     * setOrigen as is.
     */
    private void btnVercliActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnVercliActionPerformed
        buscacli = new DlgBuscadorCiente(this, true, "Busca Clientes");
        buscacli.setOrigen(1);
        buscacli.show();
    }//GEN-LAST:event_btnVercliActionPerformed

    private void btnVercliKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_btnVercliKeyPressed
    }//GEN-LAST:event_btnVercliKeyPressed

    /**
     * Both branches reset the code to "0", so ticking or unticking the box never keeps an old
     * client filter. Neither branch runs a search; the new state takes effect on the next search.
     */
    private void chkClienteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chkClienteActionPerformed
        if (chkCliente.isSelected()) {
            txtCodCliente.setEnabled(true);
            txtCodCliente.setText("0");
            btnVercli.setEnabled(true);
            txtCodCliente.requestFocus();
        } else {
            txtCodCliente.setEnabled(false);
            txtCodCliente.setText("0");
            txtCliNombre.setText("");
            btnVercli.setEnabled(false);
        }
    }//GEN-LAST:event_chkClienteActionPerformed

    /**
     * Maps a currency label to a 0-based code: GUARANIES 0, DOLARES 1, REALES 2, PESOS 3, EUROS 4.
     * Any other text returns 0. For example, a dollar row shows "GUARANIES * ", which trims to
     * "GUARANIES *" and so also gives 0. The codes here are one lower than the venc_moneda codes
     * used in the SQL CASE.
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
     * A double click opens the expense dialog for the selected row, passing the sale number, the
     * currency code and the chassis. The static fields of FormGastoChapa are set before
     * setVisible, because a modal dialog blocks from that call on. Any exception, such as no
     * selected row or a non-numeric code, is swallowed and no dialog opens.
     */
    private void tablaMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tablaMouseClicked
        if (evt.getClickCount() == 2 && tabla.getRowCount() > 0) {
            try {
                String cod = (String) tabla.getValueAt(tabla.getSelectedRow(), 0);
                String chasis = (String) tabla.getValueAt(tabla.getSelectedRow(), 1);
                String moneda = (String) tabla.getValueAt(tabla.getSelectedRow(), 7);
                String CLIENTE = (String) tabla.getValueAt(tabla.getSelectedRow(), 2);
                FormGastoChapa dialog = new FormGastoChapa(null, true, 0, usuario);
                FormGastoChapa.txtCliente.setText("CLIENTE: " + CLIENTE.trim() + " --  CHASIS: " + chasis);
                FormGastoChapa.pasarChapa(Integer.parseInt(cod), monedaString(moneda.trim()), chasis);
                dialog.setVisible(true);
            } catch (Exception e) {
            }
        }
        // Runs on every click, including single clicks on the checkbox column, so the difference
        // total follows each tick or untick.
        actualizarTotal();
    }//GEN-LAST:event_tablaMouseClicked

    private void tablaMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_tablaMouseEntered
    }//GEN-LAST:event_tablaMouseEntered

    /**
     * Toggling the zone box re-runs the payment-date search.
     */
    private void chkZonaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chkZonaActionPerformed
        busCuota();
    }//GEN-LAST:event_chkZonaActionPerformed

    private void cmbZonaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cmbZonaActionPerformed
    }//GEN-LAST:event_cmbZonaActionPerformed

    private void txtCodClienteKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtCodClienteKeyReleased

    }//GEN-LAST:event_txtCodClienteKeyReleased

    /**
     * Runs the query that matches the selected date mode. Other handlers call doClick on this
     * button after an edit, so the table is refreshed in the same mode the user chose.
     */
    private void jButtonBuscarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonBuscarActionPerformed
        if (jCfiltrofecha.getSelectedIndex() == 0) {
            busCuota();
        } else {
            busCuotaliquidados();
        }
    }//GEN-LAST:event_jButtonBuscarActionPerformed

    /**
     * Exports the table as the user sees it, with its current sort and filter. Nothing happens
     * when there are no rows.
     */
    private void btnImprimir1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnImprimir1ActionPerformed
        if (tabla.getRowCount() > 0) {
            ut.exportarTablaAPDF(tabla, this, "Lquidacion de Chapas");
        }
    }//GEN-LAST:event_btnImprimir1ActionPerformed

    private void txtDias1FocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtDias1FocusGained

    }//GEN-LAST:event_txtDias1FocusGained

    private void txtDias1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtDias1KeyPressed

    }//GEN-LAST:event_txtDias1KeyPressed

    /**
     * Shows or hides the two extra date pickers together, to match the checkbox.
     */
    private void chkUltimoPagoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chkUltimoPagoActionPerformed
        if (chkUltimoPago.isSelected()) {
            txtDesdeBloqueado.setVisible(true);
            txtHastaBloqueado.setVisible(true);
        } else {
            txtDesdeBloqueado.setVisible(false);
            txtHastaBloqueado.setVisible(false);
        }
    }//GEN-LAST:event_chkUltimoPagoActionPerformed

    private void tablaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tablaKeyPressed
        // menos del teclado numerico: cambia el precio de costo del chasis
        if (evt.getKeyCode() == KeyEvent.VK_SUBTRACT) {
            // DialogoAviso returns status 1 for yes; any other status leaves the data unchanged.
            // The same confirm-then-act pattern is repeated for the F3 and F5 keys below.
            DialogoAviso d = new DialogoAviso(this, true, "¿Desea cambiar el precio de costo?");
            d.show();
            if (d.getReturnStatus() == 1) {
                FIngresoMontoNuevoChapa f = new FIngresoMontoNuevoChapa(this, true);
                f.show();
                // The new value is read from the static FIngresoMontoNuevoChapa.monto after the
                // modal dialog closes. A value of 0 or less skips the update.
                if (FIngresoMontoNuevoChapa.monto > 0) {
                    // The update is keyed on the chassis in column 1, not on the sale number, so
                    // every ventacre row with that chassis gets the new cost. The refresh through
                    // jButtonBuscar happens even if the update threw.
                    String cod = tabla.getValueAt(tabla.getSelectedRow(), 1).toString().trim();
                    try {
                        Connection con = Conexion.conectar();
                        PreparedStatement ps = con.prepareStatement("update ventacre set venc_costo = " + FIngresoMontoNuevoChapa.monto + " where venc_chasis = ?");
                        ps.setString(1, cod);
                        ps.executeUpdate();
                        ps.close();
                        con.close();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    jButtonBuscar.doClick();
                }
            }
        }
        // F3 on the table replaces venc_totalc of the selected sale, found by the number in column
        // 0, and records the user and machine. The table is not re-queried, so the old total stays
        // on screen until the next search.
        if (evt.getKeyCode() == KeyEvent.VK_F3 && tabla.getRowCount() > 0) {
            DialogoAviso d = new DialogoAviso(this, true, "¿Desea cambiar monto?");
            d.show();
            if (d.getReturnStatus() == 1) {
                FIngresoMontoNuevoChapa f = new FIngresoMontoNuevoChapa(this, true);
                f.show();
                if (FIngresoMontoNuevoChapa.monto > 0) {
                    String cod = (String) tabla.getValueAt(tabla.getSelectedRow(), 0);
                    String sql = "update ventacre set venc_totalc = " + FIngresoMontoNuevoChapa.monto + ", usuariosct = " + usuario + " , maquinasct = '" + ut.nombrePC() + "'  where venc_nro = " + cod;
                    if (ut.executeSQLB(sql)) {
                        JOptionPane.showMessageDialog(null, "Modificado con exito!");
                    }
                }
            }
        }
        // F5 copies venc_gasto into venc_costo for the selected sale, which makes its difference
        // column 0. For example, cost 1.000.000 and expenses 1.200.000 become cost 1.200.000, and
        // the gasto >= costo filter still keeps the row. The current query then re-runs only if
        // ut.executeSQLB reports success.
        if (evt.getKeyCode() == KeyEvent.VK_F5 && tabla.getRowCount() > 0) {
            DialogoAviso d = new DialogoAviso(this, true, "¿Desea actualizar costo?");
            d.show();
            if (d.getReturnStatus() == 1) {
                String cod = (String) tabla.getValueAt(tabla.getSelectedRow(), 0);
                String sql = "UPDATE ventacre SET venc_costo=venc_gasto, usuariosct = " + usuario + " , maquinasct = '" + ut.nombrePC() + "'  where venc_nro = " + cod;
                if (ut.executeSQLB(sql)) {
                    if (jCfiltrofecha.getSelectedIndex() == 0) {
                        busCuota();
                    } else {
                        busCuotaliquidados();
                    }
                }
            }
        }
        // F1 clears and F2 sets the selection on every model row, including rows hidden by the
        // header filter, and then recomputes the difference total.
        if (evt.getKeyCode() == KeyEvent.VK_F1) {
            for (int i = modelo.getRowCount() - 1; i >= 0; i--) {
                modelo.setValueAt(false, i, 13);
            }
            actualizarTotal();
        }
        if (evt.getKeyCode() == KeyEvent.VK_F2) {
            for (int i = modelo.getRowCount() - 1; i >= 0; i--) {
                modelo.setValueAt(true, i, 13);
            }
            actualizarTotal();
        }
    }//GEN-LAST:event_tablaKeyPressed
    
    /**
     * Adds up column 12 (cost minus expenses) over the ticked rows, parsing the formatted text
     * back into numbers with ut.cambNumero. It loops over view rows, so rows hidden by a filter
     * are not counted even when ticked. Example: ticked rows showing -200.000 and 50.000 give
     * -150.000 in txtDiferencia.
     */
    private void actualizarTotal() {
        double totalcompra = 0;
        int cantidad = 0;
        for (int s = 0; s < tabla.getRowCount(); s++) {

            boolean estado = (boolean) tabla.getValueAt(s, 13);

            if (estado) {
                totalcompra = totalcompra + ut.cambNumero(tabla.getValueAt(s, 12).toString());
            }
        }
        txtDiferencia.setText(ut.cambDecimal(totalcompra));
    }
    
    /**
     * The liquidation button is shown only for the NO LIQUIDADO state and only if rows are
     * present. The row count is checked before the query re-runs, so it reflects the previous
     * result, not the new one.
     */
    private void jComboChapaItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jComboChapaItemStateChanged
        if (jComboChapa.getSelectedIndex() == 2) {
            if (tabla.getRowCount() > 0) {
                btnLiquidar.setVisible(true);
            }
        } else {
            btnLiquidar.setVisible(false);
        }
        if (jCfiltrofecha.getSelectedIndex() == 0) {
            busCuota();
        } else {
            busCuotaliquidados();
        }
    }//GEN-LAST:event_jComboChapaItemStateChanged

    /**
     * Nothing is written when the table is empty. The new liquidation id is one more than the
     * largest lic_id, so the first one is 1. All rows and updates below share this id, and the NO
     * LIQUIDADO filter (venc_liquidado = 0) then excludes the stamped sales.
     */
    private void btnLiquidarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnLiquidarActionPerformed
        if (tabla.getRowCount() > 0) {
            int cod = max() + 1;
            // la ganancia total se reparte en cuatro partes iguales
            double montodivi = Math.round(totalguarani / 4);
            String fecha = new SimpleDateFormat("dd/MM/yyyy").format(txtLiquidacion.getDate());
            // Four liquidacionchapa rows share lic_id, date, time, machine and user, and differ
            // only in the fixed lic_idotrosgastos values 3, 4, 7 and 13 and the motive text.
            // busCuotaliquidados later reads one date per lic_id from these rows.
            String insert3 = "INSERT INTO liquidacionchapa( lic_id,lic_fecha, lic_hora, lic_pc, lic_usuario, lic_idotrosgastos, lic_motivo, lic_monto) VALUES (" + cod
                    + ",'" + fecha + "', '" + ut.getHora() + "', '" + ut.nombrePC() + "', " + usuario + ", 3, 'Liquidacion de Saldo de Carlos Ficticio'"
                    + ", " + montodivi + ")";
            String insert4 = "INSERT INTO liquidacionchapa( lic_id,lic_fecha, lic_hora, lic_pc, lic_usuario, lic_idotrosgastos, lic_motivo, lic_monto) VALUES (" + cod
                    + ",'" + fecha + "', '" + ut.getHora() + "', '" + ut.nombrePC() + "', " + usuario + ", 4, 'Liquidacion de Saldo de Pedro Ficticio'"
                    + ", " + montodivi + ")";
            String insert7 = "INSERT INTO liquidacionchapa(lic_id,lic_fecha, lic_hora, lic_pc, lic_usuario, lic_idotrosgastos, lic_motivo, lic_monto) VALUES (" + cod 
                    + ",'" + fecha + "', '" + ut.getHora() + "', '" + ut.nombrePC() + "', " + usuario + ", 7, 'Liquidacion de Saldo de Hugo Ficticio'"
                    + ", " + montodivi + ")";
            String insert8 = "INSERT INTO liquidacionchapa(lic_id,lic_fecha, lic_hora, lic_pc, lic_usuario, lic_idotrosgastos, lic_motivo, lic_monto) VALUES (" + cod 
                    + ",'" + fecha + "', '" + ut.getHora() + "', '" + ut.nombrePC() + "', " + usuario + ", 13, 'Liquidacion de Saldo de Diego Ficticio'"
                    + ", " + montodivi + ")";
            ut.executeSQL(insert3);
            ut.executeSQL(insert4);
            ut.executeSQL(insert7);
            ut.executeSQL(insert8);
            // For each of the four parts, an expense row is written through alta, with currency 1,
            // deposit 1 and type 11. It reuses the motive text of one of the inserts above, though
            // the order differs: the third alta reuses the motive of the id-13 insert and the
            // fourth that of the id-7 insert.
            GastoVO gasto = new GastoVO();
            // The expense number is read again before each alta, after the previous insert, so the
            // four expense rows get consecutive numbers instead of the same one.
            gasto.setCodigo(DAOGasto.ultimoCodChapa() + 1);
            gasto.setCaja(ut.nombrePC());
            gasto.setFecha(fecha);
            gasto.setMonto(montodivi);
            gasto.setMoneda(1);
            gasto.setUsuario(usuario);
            gasto.setFechacarga(fecha);
            gasto.setMotivo("Liquidacion de Saldo de Carlos Ficticio");
            gasto.setG_deposito(1);
            gasto.setG_tipgasto(11);
            gasto.setValor(montodivi);
            gasto.setCaja(ut.nombrePC());
            alta(gasto);
            gasto = new GastoVO();
            gasto.setCodigo(DAOGasto.ultimoCodChapa() + 1);
            gasto.setCaja(ut.nombrePC());
            gasto.setFecha(fecha);
            gasto.setMonto(montodivi);
            gasto.setMoneda(1);
            gasto.setUsuario(usuario);
            gasto.setFechacarga(fecha);
            gasto.setMotivo("Liquidacion de Saldo de Pedro Ficticio");
            gasto.setG_deposito(1);
            gasto.setG_tipgasto(11);
            gasto.setValor(montodivi);
            gasto.setCaja(ut.nombrePC());
            alta(gasto);
            gasto = new GastoVO();
            gasto.setCodigo(DAOGasto.ultimoCodChapa() + 1);
            gasto.setCaja(ut.nombrePC());
            gasto.setFecha(fecha);
            gasto.setMonto(montodivi);
            gasto.setMoneda(1);
            gasto.setUsuario(usuario);
            gasto.setFechacarga(fecha);
            gasto.setMotivo("Liquidacion de Saldo de Diego Ficticio");
            gasto.setG_deposito(1);
            gasto.setG_tipgasto(11);
            gasto.setValor(montodivi);
            gasto.setCaja(ut.nombrePC());
            alta(gasto);
            gasto = new GastoVO();
            gasto.setCodigo(DAOGasto.ultimoCodChapa() + 1);
            gasto.setCaja(ut.nombrePC());
            gasto.setFecha(fecha);
            gasto.setMonto(montodivi);
            gasto.setMoneda(1);
            gasto.setUsuario(usuario);
            gasto.setFechacarga(fecha);
            gasto.setMotivo("Liquidacion de Saldo de Hugo Ficticio");
            gasto.setG_deposito(1);
            gasto.setG_tipgasto(11);
            gasto.setValor(montodivi);
            gasto.setCaja(ut.nombrePC());
            alta(gasto);
            // Stamps every sale from the last search, not only the ticked ones and not only the
            // rows visible after filtering. If the table changed since that search, this list can
            // differ from what is shown.
            for (int i = 0; i < liss.size(); i++) {
                String[] get = liss.get(i);
                ut.executeSQL("UPDATE ventacre SET  venc_liquidado=" + cod + " WHERE venc_nro=" + get[0]);
            }
            JOptionPane.showMessageDialog(null, "Cuentas liquidadas con exito!");
            // The refresh re-runs the query in the current date mode.
            jButtonBuscar.doClick();
        }
    }//GEN-LAST:event_btnLiquidarActionPerformed
    
    /**
     * Inserts one row into gasto_otrochapa using the shared prepared statement in DB.stmt, always
     * with got_borrado 0 and got_ingcaja 1. It then records the matching cash movement under "CAJA
     * CHAPA", with the motive prefixed by "OTROS GASTO POR ". If the statement is null, the first
     * message is shown and the next setInt throws, which the catch reports as a second error
     * dialog. The finally block disconnects in every case.
     */
    public static void alta(GastoVO gasto) {
        try {
            DB.conecta();
            String alta = "INSERT INTO gasto_otrochapa(got_nro, got_fecha, got_monto, got_motivo, got_moneda, got_borrado, got_usuario, got_caja, got_deposito, got_tipo, got_ingcaja) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
            DB.executeSqlPs(alta);
            if (DB.stmt == null) {
                JOptionPane.showMessageDialog(null, "Error al accesar la base de datos");
            }
            DB.stmt.setInt(1, gasto.getCodigo());
            DB.stmt.setString(2, gasto.getFecha());
            DB.stmt.setDouble(3, gasto.getMonto());
            DB.stmt.setString(4, gasto.getMotivo());
            DB.stmt.setInt(5, gasto.getMoneda());
            DB.stmt.setInt(6, 0);
            DB.stmt.setInt(7, gasto.getUsuario());
            DB.stmt.setString(8, gasto.getCaja());
            DB.stmt.setInt(9, gasto.getG_deposito());
            DB.stmt.setInt(10, gasto.getG_tipgasto());
            DB.stmt.setInt(11, 1);
            DB.stmt.executeUpdate();
            DAOIngresoEgreso.insertarConFechaChapa("CAJA CHAPA", gasto.getCodigo(), "OTROS GASTO POR " + gasto.getMotivo(), gasto.getMoneda(), 0, gasto.getMonto(), gasto.getUsuario(), gasto.getFecha(), 2);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al grabar gasto!!! " + e);
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }
    }
    
    /**
     * Opens the gain-sharing dialog modally, with a new hidden JFrame as its owner.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        FormAnulaGastosChapa1 dialog = new FormAnulaGastosChapa1(new javax.swing.JFrame(), true);
        dialog.show();
    }//GEN-LAST:event_jButton1ActionPerformed

    private void chkChasisActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chkChasisActionPerformed
    }//GEN-LAST:event_chkChasisActionPerformed

    private void cmbTipoItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cmbTipoItemStateChanged
    }//GEN-LAST:event_cmbTipoItemStateChanged

    private void cmbTipoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cmbTipoActionPerformed
    }//GEN-LAST:event_cmbTipoActionPerformed

    private void cmbTipoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_cmbTipoKeyPressed
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            
        }
        botonGen(evt);
    }//GEN-LAST:event_cmbTipoKeyPressed

    private void jComboBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed
    }//GEN-LAST:event_jComboBox1ActionPerformed

    private void comboEscribaniaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_comboEscribaniaActionPerformed
    }//GEN-LAST:event_comboEscribaniaActionPerformed

    private void tablaPropertyChange(java.beans.PropertyChangeEvent evt) {//GEN-FIRST:event_tablaPropertyChange
    }//GEN-LAST:event_tablaPropertyChange

    /**
     * Sets venc_deuda = 1 on each ticked sale, read from column 0 of the view. Both queries
     * require venc_deuda = 0, so after the refresh those sales drop out of the list. sw makes the
     * refresh happen only when at least one row was updated.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton2ActionPerformed
        int sw = 0;
        for (int s = 0; s < tabla.getRowCount(); s++) {

            boolean estado = (boolean) tabla.getValueAt(s, 13);

            if (estado) {
                String credito = tabla.getValueAt(s, 0).toString();
                String sql = "UPDATE ventacre SET venc_deuda=1 WHERE venc_nro=" + credito;
                ut.executeSQL(sql);
                sw = 1;
            }
        }
        if (sw == 1) {
            jButtonBuscar.doClick();
        }
    }//GEN-LAST:event_jButton2ActionPerformed

    /**
     * Switching the date mode re-runs the search at once, using the matching query.
     */
    private void jCfiltrofechaItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_jCfiltrofechaItemStateChanged
        if (jCfiltrofecha.getSelectedIndex()==0) {
         busCuota();   
        }else{
            busCuotaliquidados();
        }
    }//GEN-LAST:event_jCfiltrofechaItemStateChanged

    /**
     * Keeps the liquidation button's visibility in step with the selected state, as the item
     * listener does, without running a search.
     */
    private void jComboChapaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jComboChapaActionPerformed
        if (jComboChapa.getSelectedIndex() == 2) {
            if (tabla.getRowCount() > 0) {
                btnLiquidar.setVisible(true);
            }
        } else {
            btnLiquidar.setVisible(false);
        }
    }//GEN-LAST:event_jComboChapaActionPerformed
    
    /**
     * Returns the largest lic_id, or 0 when the table is empty (SQL max gives NULL, which getInt
     * reads as 0) or when the query throws. The caller adds 1 to get the new id.
     */
    public static int max() {
        int volver = 0;
        try {
            DB.conecta();
            String sql = "SELECT max(lic_id) as maxi  FROM liquidacionchapa";
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
                volver = DB.resultset.getInt("maxi");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return volver;
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Standalone launch for the dialog. Closing the window here ends the whole JVM.
            public void run() {
                FormChapaLiquidarNew dialog = new FormChapaLiquidarNew(null, true);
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
    private javax.swing.ButtonGroup bgCuotas;
    private javax.swing.JButton btnImprimir1;
    private javax.swing.JButton btnLiquidar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JButton btnVercli;
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JCheckBox chkChasis;
    private javax.swing.JCheckBox chkCliente;
    private javax.swing.JCheckBox chkUltimoPago;
    private javax.swing.JCheckBox chkZona;
    private javax.swing.JComboBox cmbTipo;
    private javax.swing.JComboBox cmbZona;
    /**
     * Static, so the static escribania method can reach it. Each new instance's initComponents
     * assigns a new combo to this field, so the most recently built dialog is the one escribania
     * refreshes.
     */
    public static javax.swing.JComboBox comboEscribania;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    /**
     * Static, and like comboEscribania it is reassigned by every new instance. The handlers here
     * call doClick on it to refresh the list.
     */
    public static javax.swing.JButton jButtonBuscar;
    private javax.swing.JComboBox<String> jCfiltrofecha;
    private javax.swing.JComboBox jComboBox1;
    private javax.swing.JComboBox jComboBoxMoneda;
    private javax.swing.JComboBox jComboChapa;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel23;
    private javax.swing.JLabel jLabel28;
    private javax.swing.JLabel jLabel30;
    private javax.swing.JLabel jLabel31;
    private javax.swing.JLabel jLabel32;
    private javax.swing.JLabel jLabel33;
    private javax.swing.JLabel jLabel34;
    private javax.swing.JLabel jLabel35;
    private javax.swing.JLabel jLabel36;
    private javax.swing.JLabel jLabel37;
    private javax.swing.JLabel jLabel38;
    private javax.swing.JLabel jLabel39;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel40;
    private javax.swing.JLabel jLabel41;
    private javax.swing.JLabel jLabel43;
    private javax.swing.JLabel jLabel44;
    private javax.swing.JLabel jLabel45;
    private javax.swing.JLabel jLabel46;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel lbCantclientes;
    private javax.swing.JTable tabla;
    private javax.swing.JTextField txtChasis;
    private javax.swing.JTextField txtCliNombre;
    private javax.swing.JTextField txtCodCliente;
    private com.toedter.calendar.JDateChooser txtDesdeBloqueado;
    private com.toedter.calendar.JDateChooser txtDesdeFecha;
    private javax.swing.JTextField txtDeudaDolar;
    private javax.swing.JTextField txtDeudaGuarani;
    private javax.swing.JTextField txtDias1;
    private javax.swing.JTextField txtDiferencia;
    private javax.swing.JTextField txtGananciaDolar;
    private javax.swing.JTextField txtGananciaGuarani;
    private javax.swing.JTextField txtGastoDolar;
    private javax.swing.JTextField txtGastoGuarani;
    private com.toedter.calendar.JDateChooser txtHastaBloqueado;
    private com.toedter.calendar.JDateChooser txtHastaFecha;
    private com.toedter.calendar.JDateChooser txtLiquidacion;
    private javax.swing.JTextField txtOpeDolar;
    private javax.swing.JTextField txtOpeGuarani;
    // End of variables declaration//GEN-END:variables

    private void busCuota() {
        // Runs the payment-date search: it clears the model, builds one SQL string from the
        // filters, refills the rows and liss, recomputes the totals and reinstalls the filter and
        // sorter. Rows are removed from the last index down, so the indexes still to be removed
        // stay valid.
        for (int i = modelo.getRowCount() - 1; i >= 0; i--) {
            modelo.removeRow(i);
        }
        totalguarani = 0;
        // Connects outside the try. The catch and the finally only cover the query and the reading
        // of rows.
        DB.conecta();
        try {
            // The base query joins each chapa sale to its client by cedula and to presupuestochapa
            // by chassis, keeping only rows that are not deleted and not marked as debt. There is
            // no DISTINCT here, so a chassis with several live presupuestochapa rows lists the
            // same sale once per match.
            String sql = "SELECT venc_costo as costo,venc_cdolar, venc_moneda AS intmoneda, prc_montointerdiccion, prc_cantidadinterdiccion, prc_totalinterdiccion, prc_totalverificacion, prc_montotasajudicial, prc_totaltasajudicial, prc_totalinscripcion, " +
                    " prc_totaltasafija, prc_interesbancario, prc_montotasajudicialprenda, prc_totaljudicialprenda, prc_totalroggio, prc_totalescribano, prc_totalwilmar, prc_totalotrosurgimiento, prc_cantidadcedula, prc_totalcantidadcedula, prc_total, prc_usuario, prc_pc, prc_deposito, prc_fecha, " +
                    " prc_estadointerdiccion, prc_estadoverificacion, prc_estadotasajudicial, prc_estadoinscripcion, prc_estadotasafija, prc_estadointeresbancario, prc_estadojudicialprenda, prc_estadoroggio, prc_estadoescribano, prc_estadowilmar, prc_estadootrosurgimiento, prc_estadocantidadcedula " +
                    " , venc_tipo as tipo, venc_nro as codigo, venc_chasis as chasis , venc_cliente || ' - ' ||  cli_nombre || ' ' || cli_apelli as cliente  , venc_ultimopago as fecha, venc_montoventa as montoventa  , venc_totalc AS total, venc_entretot as entrega, venc_gasto as gasto, venc_totalc - venc_entretot as saldo  , ( CASE WHEN venc_moneda=1 THEN 'GUARANIES' WHEN venc_moneda=2 THEN 'DOLARES' WHEN venc_moneda=3 THEN 'REALES' WHEN venc_moneda=4 THEN 'PESOS' WHEN venc_moneda=5 THEN 'EUROS' END )  as moneda  " +
                    " FROM ventacre , clientes , presupuestochapa  WHERE prc_borrado = 0 AND prc_chasis = venc_chasis AND   cli_cedula=venc_cliente AND venc_chapa = 1 " +
                    " AND venc_borrado = 0 and venc_deuda = 0 ";
            // The client filter applies only while the checkbox is ticked and the code is not
            // empty or "0".
            if (chkCliente.isSelected() && txtCodCliente.getText().length() > 0 && !ut.trim(txtCodCliente.getText()).equals("0")) {
                sql = sql.concat(" and cli_cedula ='" + txtCodCliente.getText() + "'");
            }
            // Only cancelled sales are ever listed, whatever the other filters say.
            sql += " AND venc_cancelado = 1 ";
            if (jComboBoxMoneda.getSelectedIndex() > 0) {
                // The combo index is the venc_moneda code itself: 1 for guaraníes, 2 for dollars.
                sql += " and venc_moneda = " + jComboBoxMoneda.getSelectedIndex() ;
            }
            if (chkChasis.isSelected() && txtChasis.getText().length() > 0) {
                // The chassis match is a case-insensitive substring match (PostgreSQL ilike);
                // single quotes in the input are doubled so they stay inside the literal.
                sql = sql.concat(" and venc_chasis ilike '%" + txtChasis.getText().trim().toUpperCase().replace("'", "''") + "%'");
            }
            if (cmbTipo.getSelectedIndex() > 0) {
                sql = sql.concat(" and venc_tipo ilike '%" + cmbTipo.getSelectedItem().toString() + "%'");
            }
            if (comboEscribania.getSelectedIndex() > 0) {
                // For an entry such as "12 - NAME", escr[0] is "12", which is added to the SQL as
                // a bare number.
                String escr[] = comboEscribania.getSelectedItem().toString().trim().split(" - ");
                sql = sql + " and venc_escribania = " + escr[0];
            }
            if (jComboChapa.getSelectedIndex() > 0) {
                if (jComboChapa.getSelectedIndex() == 1) {
                    sql = sql + " and venc_liquidado > 0";
                } else {
                    sql = sql + " and venc_liquidado = 0 and (venc_gasto >= venc_costo ) and venc_costo > 0 and venc_gasto  > 0 ";
                }
            } else {
                sql = sql + " and (venc_gasto >= venc_costo ) and venc_costo > 0 and venc_gasto  > 0 ";
            }
            // venc_ultimopago is stored as dd/MM/yyyy text and converted with to_date. BETWEEN
            // includes both ends, and if either picker is empty, no date filter is added at all.
            if (txtDesdeFecha.getDate() != null && txtHastaFecha.getDate() != null) {
                sql = sql.concat(" and (to_date(venc_ultimopago,'dd/MM/yyyy')  between to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtDesdeFecha.getDate()) + "','dd/mm/yyyy') and to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtHastaFecha.getDate()) + "','dd/mm/yyyy'))");
            }
            if (jComboBox1.getSelectedIndex() == 0) {
                // Ordering by to_timestamp sorts by the real date, not by the text.
                sql = sql.concat(" order by to_timestamp(venc_ultimopago, 'dd/MM/yyyy')");
            } else if (jComboBox1.getSelectedIndex() == 1) {
                sql = sql.concat(" order by cli_nombre");
            } else {
                sql = sql.concat(" order by venc_chasis ");
            }
            System.out.println(sql);
            DB.executeSQLQuery(sql);
            double opeguarani = 0;
            double gastoguarani = 0;
            double opedolar = 0;
            double gastodolar = 0;
            double deudaguarani = 0;
            double deudadolar = 0;
            int cant = 0;
            // A new list is built on every search, so liss always matches the rows this search
            // added to the model.
            liss = new ArrayList();
            while (DB.resultset.next()) {
                boolean estadogeneral = true;
                cant++;
                int codigo = DB.resultset.getInt("codigo");
                String chasis = DB.resultset.getString("chasis");
                String cliente = DB.resultset.getString("cliente");
                String tipo = DB.resultset.getString("tipo");
                double montoventa = DB.resultset.getDouble("montoventa");
                double saldo = DB.resultset.getDouble("saldo");
                String fecha = DB.resultset.getString("fecha");
                int mon = DB.resultset.getInt("intmoneda");
                String moneda = DB.resultset.getString("moneda");
                double costo = DB.resultset.getDouble("costo");
                double total = DB.resultset.getDouble("total");
                // This query has no liquidation date, so column 14 is left blank.
                String fechaliq = "";
                // las cuentas en dolares se muestran convertidas a guaranies
                if (mon == 2) {
                    // Only the operation total is converted, at the dollar buying rate. For
                    // example, 10.000 times a rate of 7.000 gives 70.000.000. Sale amount,
                    // balance, cost and expenses are shown as stored, and the marker "GUARANIES *
                    // " flags these rows.
                    total = total * cotizacion.getDolarcompra();
                    moneda = "GUARANIES * ";
                }
                double gasto = DB.resultset.getDouble("gasto");
                // GANANCIA is total minus expenses and DIFERENCIA is cost minus expenses. Each row
                // starts unticked.
                Object datos[] = {codigo + "", chasis, cliente, tipo, ut.cambDecimal(montoventa), ut.cambDecimal(saldo), fecha,moneda, ut.cambDecimal(total), ut.cambDecimal(costo), ut.cambDecimal(gasto), ut.cambDecimal(total - gasto), ut.cambDecimal(costo - gasto),false,fechaliq};
                modelo.addRow(datos);
                // After display, a converted dollar row is relabelled GUARANIES, so its total,
                // expenses and balance add into the guaraní sums. The CASE yields DOLARES only for
                // venc_moneda 2, so the DOLARES branch below gets no rows from this query. Rows in
                // other currencies add to neither group but are still counted in cant.
                if (mon == 2) {
                    moneda = "GUARANIES"; 
                }
                if (moneda.trim().equals("GUARANIES")) {
                    opeguarani += total;
                    gastoguarani += gasto;
                    deudaguarani += saldo;
                }
                if (moneda.trim().equals("DOLARES")) {
                    opedolar += total;
                    gastodolar += gasto;
                    deudadolar += saldo;
                }
                // Stored with the relabelled currency, so liss holds GUARANIES where the table
                // shows "GUARANIES * ".
                String datoss[] = {codigo + "", chasis, cliente, tipo, ut.cambDecimal(montoventa), ut.cambDecimal(saldo), fecha,moneda, ut.cambDecimal(total), ut.cambDecimal(costo), ut.cambDecimal(gasto), ut.cambDecimal(total - gasto), ut.cambDecimal(costo - gasto)};
                liss.add(datoss);
            }
            // The liquidation base is the guaraní profit plus the dollar profit converted by
            // ut.aGuarani. For example, operations 50.000.000 with expenses 42.000.000 give
            // 8.000.000, which btnLiquidarActionPerformed splits into four parts of 2.000.000.
            totalguarani = (opeguarani - gastoguarani) + ut.aGuarani(opedolar - gastodolar, 1);
            lbCantclientes.setText(cant + "");
            txtOpeGuarani.setText(ut.cambDecimal(opeguarani));
            txtGastoGuarani.setText(ut.cambDecimal(gastoguarani));
            txtGananciaGuarani.setText(ut.cambDecimal(opeguarani - gastoguarani));
            txtDeudaGuarani.setText(ut.cambDecimal(deudaguarani));
            txtOpeDolar.setText(ut.cambDecimal(opedolar));
            txtGastoDolar.setText(ut.cambDecimal(gastodolar));
            txtGananciaDolar.setText(ut.cambDecimal(opedolar - gastodolar));
            txtDeudaDolar.setText(ut.cambDecimal(deudadolar));

            DB.desconecta();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }
        // Reinstalled after each search: header filtering from the swingbits library, plus a
        // sorter using Comparador on every column, since every cell except the checkbox holds
        // formatted text.
        final JTable tb = TableRowFilterSupport.forTable(tabla).searchable(true).apply();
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

    /**
     * Runs the liquidation-date search, the same as busCuota except for how it gets and filters
     * the date. It also clears the model and resets totalguarani first, so a failed query leaves
     * an empty table and a zero base.
     */
    private void busCuotaliquidados() {
        for (int i = modelo.getRowCount() - 1; i >= 0; i--) {
            modelo.removeRow(i);
        }
        totalguarani = 0;
        DB.conecta();
        try {
            // DISTINCT and the left join to the distinct (lic_id, lic_fecha) pairs add each sale's
            // liquidation date without repeating the sale once for each of the four
            // liquidacionchapa rows sharing its id. Sales with no liquidation get a NULL date.
            String sql = "SELECT DISTINCT\n" +
                "  venc_costo as costo,\n" +
                "  venc_cdolar,\n" +
                "  venc_moneda AS intmoneda,\n" +
                "  prc_montointerdiccion,\n" +
                "  prc_cantidadinterdiccion,\n" +
                "  prc_totalinterdiccion,\n" +
                "  prc_totalverificacion,\n" +
                "  prc_montotasajudicial,\n" +
                "  prc_totaltasajudicial,\n" +
                "  prc_totalinscripcion,\n" +
                "  prc_totaltasafija,\n" +
                "  prc_interesbancario,\n" +
                "  prc_montotasajudicialprenda,\n" +
                "  prc_totaljudicialprenda,\n" +
                "  prc_totalroggio,\n" +
                "  prc_totalescribano,\n" +
                "  prc_totalwilmar,\n" +
                "  prc_totalotrosurgimiento,\n" +
                "  prc_cantidadcedula,\n" +
                "  prc_totalcantidadcedula,\n" +
                "  prc_total,\n" +
                "  prc_usuario,\n" +
                "  prc_pc,\n" +
                "  prc_deposito,\n" +
                "  prc_fecha,\n" +
                "  prc_estadointerdiccion,\n" +
                "  prc_estadoverificacion,\n" +
                "  prc_estadotasajudicial,\n" +
                "  prc_estadoinscripcion,\n" +
                "  prc_estadotasafija,\n" +
                "  prc_estadointeresbancario,\n" +
                "  prc_estadojudicialprenda,\n" +
                "  prc_estadoroggio,\n" +
                "  prc_estadoescribano,\n" +
                "  prc_estadowilmar,\n" +
                "  prc_estadootrosurgimiento,\n" +
                "  prc_estadocantidadcedula,\n" +
                "  venc_tipo as tipo,\n" +
                "  venc_nro as codigo,\n" +
                "  venc_chasis as chasis,\n" +
                "  venc_cliente || ' - ' || cli_nombre || ' ' || cli_apelli as cliente,\n" +
                "  venc_ultimopago as fecha,\n" +
                "  venc_montoventa as montoventa,\n" +
                "  venc_totalc AS total,\n" +
                "  venc_entretot as entrega,\n" +
                "  venc_gasto as gasto,\n" +
                "  venc_totalc - venc_entretot as saldo,\n" +
                "  (CASE\n" +
                "    WHEN venc_moneda=1 THEN 'GUARANIES'\n" +
                "    WHEN venc_moneda=2 THEN 'DOLARES'\n" +
                "    WHEN venc_moneda=3 THEN 'REALES'\n" +
                "    WHEN venc_moneda=4 THEN 'PESOS'\n" +
                "    WHEN venc_moneda=5 THEN 'EUROS'\n" +
                "  END) as moneda,\n" +
                "  liq.lic_fecha as fechaliq \n" +
                "FROM ventacre\n" +
                "LEFT JOIN (SELECT DISTINCT lic_id, lic_fecha FROM liquidacionchapa) liq ON liq.lic_id = venc_liquidado,\n" +
                "clientes,\n" +
                "presupuestochapa\n" +
                "WHERE prc_borrado = 0\n" +
                "  AND prc_chasis = venc_chasis\n" +
                "  AND cli_cedula = venc_cliente\n" +
                "  AND venc_chapa = 1\n" +
                "  AND venc_borrado = 0\n" +
                "  AND venc_deuda = 0 ";
            if (chkCliente.isSelected() && txtCodCliente.getText().length() > 0 && !ut.trim(txtCodCliente.getText()).equals("0")) {
                sql = sql.concat(" and cli_cedula ='" + txtCodCliente.getText() + "'");
            }
            sql += " AND venc_cancelado = 1 ";
            if (jComboBoxMoneda.getSelectedIndex() > 0) {
                sql += " and venc_moneda = " + jComboBoxMoneda.getSelectedIndex();
            }
            if (chkChasis.isSelected() && txtChasis.getText().length() > 0) {
                sql = sql.concat(" and venc_chasis ilike '%" + txtChasis.getText().trim().toUpperCase().replace("'", "''") + "%'");
            }
            if (cmbTipo.getSelectedIndex() > 0) {
                sql = sql.concat(" and venc_tipo ilike '%" + cmbTipo.getSelectedItem().toString() + "%'");
            }
            if (comboEscribania.getSelectedIndex() > 0) {
                String escr[] = comboEscribania.getSelectedItem().toString().trim().split(" - ");
                sql = sql + " and venc_escribania = " + escr[0];
            }
            if (jComboChapa.getSelectedIndex() > 0) {
                if (jComboChapa.getSelectedIndex() == 1) {
                    sql = sql + " and venc_liquidado > 0";
                } else {
                    sql = sql + " and venc_liquidado = 0 and (venc_gasto >= venc_costo ) and venc_costo > 0 and venc_gasto  > 0 ";
                }
            } else {
                sql = sql + " and (venc_gasto >= venc_costo ) and venc_costo > 0 and venc_gasto  > 0 ";
            }
             if (txtDesdeFecha.getDate() != null && txtHastaFecha.getDate() != null) {
                sql = sql.concat(" and (to_date(lic_fecha,'dd/MM/yyyy')  between to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtDesdeFecha.getDate()) + "','dd/mm/yyyy') and to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtHastaFecha.getDate()) + "','dd/mm/yyyy'))");
            }
            if (jComboBox1.getSelectedIndex() == 0) {
                // This mode sorts the raw dd/MM/yyyy text, so it orders by the day digits first:
                // 02/05 comes before 15/01.
                sql = sql.concat(" ORDER BY venc_ultimopago ");
            } else if (jComboBox1.getSelectedIndex() == 1) {
                sql = sql.concat(" order by cli_nombre");
            } else {
                sql = sql.concat(" order by venc_chasis ");
            }
            System.out.println(sql);
            DB.executeSQLQuery(sql);
            double opeguarani = 0;
            double gastoguarani = 0;
            double opedolar = 0;
            double gastodolar = 0;
            double deudaguarani = 0;
            double deudadolar = 0;
            int cant = 0;
            liss = new ArrayList();
            while (DB.resultset.next()) {
                boolean estadogeneral = true;
                cant++;
                int codigo = DB.resultset.getInt("codigo");
                String chasis = DB.resultset.getString("chasis");
                String cliente = DB.resultset.getString("cliente");
                String tipo = DB.resultset.getString("tipo");
                double montoventa = DB.resultset.getDouble("montoventa");
                double saldo = DB.resultset.getDouble("saldo");
                String fecha = DB.resultset.getString("fecha");
                int mon = DB.resultset.getInt("intmoneda");
                String moneda = DB.resultset.getString("moneda");
                double costo = DB.resultset.getDouble("costo");
                double total = DB.resultset.getDouble("total");
                // Holds the liquidation date text from the join. It is null for sales not yet
                // liquidated, and column 14 shows that null as is.
                String fechaliq = DB.resultset.getString("fechaliq");
                // The dollar conversion and the relabelling that follow work exactly as in
                // busCuota, so both modes produce the same kind of totals and liss entries.
                if (mon == 2) {
                    total = total * cotizacion.getDolarcompra();
                    moneda = "GUARANIES * ";
                }
                double gasto = DB.resultset.getDouble("gasto");
                Object datos[] = {codigo + "", chasis, cliente, tipo, ut.cambDecimal(montoventa), ut.cambDecimal(saldo), fecha,moneda, ut.cambDecimal(total), ut.cambDecimal(costo), ut.cambDecimal(gasto), ut.cambDecimal(total - gasto), ut.cambDecimal(costo - gasto),false,fechaliq};
                modelo.addRow(datos);
                if (mon == 2) {
                    moneda = "GUARANIES";
                }
                if (moneda.trim().equals("GUARANIES")) {
                    opeguarani += total;
                    gastoguarani += gasto;
                    deudaguarani += saldo;
                }
                if (moneda.trim().equals("DOLARES")) {
                    opedolar += total;
                    gastodolar += gasto;
                    deudadolar += saldo;
                }
                String datoss[] = {codigo + "", chasis, cliente, tipo, ut.cambDecimal(montoventa), ut.cambDecimal(saldo), fecha,moneda, ut.cambDecimal(total), ut.cambDecimal(costo), ut.cambDecimal(gasto), ut.cambDecimal(total - gasto), ut.cambDecimal(costo - gasto)};
                liss.add(datoss);
            }
            totalguarani = (opeguarani - gastoguarani) + ut.aGuarani(opedolar - gastodolar, 1);
            lbCantclientes.setText(cant + "");
            txtOpeGuarani.setText(ut.cambDecimal(opeguarani));
            txtGastoGuarani.setText(ut.cambDecimal(gastoguarani));
            txtGananciaGuarani.setText(ut.cambDecimal(opeguarani - gastoguarani));
            txtDeudaGuarani.setText(ut.cambDecimal(deudaguarani));
            txtOpeDolar.setText(ut.cambDecimal(opedolar));
            txtGastoDolar.setText(ut.cambDecimal(gastodolar));
            txtGananciaDolar.setText(ut.cambDecimal(opedolar - gastodolar));
            txtDeudaDolar.setText(ut.cambDecimal(deudadolar));

            DB.desconecta();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }
        final JTable tb = TableRowFilterSupport.forTable(tabla).searchable(true).apply();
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

    @Override
    public void Login(int usuari, boolean login, UsuarioVO usua) {
        this.usuario = usuari;
    }

    /**
     * Shared key handler for the date editors and the type combo: F3 opens the client search and
     * F11 closes the dialog, by clicking the matching buttons.
     */
    private void botonGen(java.awt.event.KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_F3) {
            btnVercli.doClick();
        }
        if (e.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }
    }

    /**
     * With cod 0, as the constructor passes it, every zone is listed as "codigo - descripcion" and
     * no index is set here. With a positive cod, the matching zone is selected, or index 0 if
     * there is no match.
     */
    private void addItemZona(int cod) {
        cmbZona.removeAllItems();
        ZonaVO ciudad = new ZonaVO();
        if (cod > 0) {
            ciudad.setCodigo(cod);
        }
        if (ciudad.getCodigo() > 0) {
            List<ZonaVO> lista = DAOZona.listar();
            int index = 0;
            for (int i = 0; i < lista.size(); i++) {
                ZonaVO v = lista.get(i);
                cmbZona.addItem(v.getCodigo() + " - " + ut.trim(v.getZon_descri()));
                if (ciudad.getCodigo() == v.getCodigo()) {
                    index = i;
                }
            }
            cmbZona.setSelectedIndex(index);
        } else {
            List<ZonaVO> lista = DAOZona.listar();
            for (int c = 0; c < lista.size(); c++) {
                ZonaVO v = lista.get(c);
                cmbZona.addItem(v.getCodigo() + " - " + ut.trim(v.getZon_descri()));
            }
        }
    }

    /**
     * Counts each client's unpaid installments due before today and writes the count to
     * cli_cantcuotasatrasadas, matching cedula after trimming and upper-casing both sides. All
     * updates are sent in one batch. Clients with no overdue installments get no row from the
     * query, so their stored count is left as it was.
     */
    private void actualizaAtrazosClientes() {
        String fecha = ut.fechaActual();
        try {
            Connection con = Conexion.conectar();
            // Due dates are text converted with to_timestamp in dd/MM/yyyy. Grouping by
            // vcta_cliente gives one update per client.
            String sql1 = "select count(vcta_nro) as num , vcta_cliente from vencuota where to_timestamp(vcta_fechavenci, 'dd/MM/yyyy')   < to_timestamp('" + fecha + "', 'dd/MM/yyyy') and vcta_pagado = 0 group by vcta_cliente ";
            PreparedStatement ps = con.prepareStatement(sql1);
            ResultSet rs = ps.executeQuery();
            PreparedStatement upd = con.prepareStatement("update clientes set cli_cantcuotasatrasadas = ?  where trim(upper(cli_cedula)) = trim(upper(?))");
            int i = 0;
            while (rs.next()) {
                upd.setInt(1, rs.getInt("num"));
                upd.setString(2, rs.getString("vcta_cliente"));
                upd.addBatch();
                i++;
                System.out.println(i + " " + rs.getInt("num") + "  " + rs.getString("vcta_cliente"));
            }
            upd.executeBatch();
            upd.close();
            ps.close();
            rs.close();
            con.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error ");
            ex.printStackTrace();
        }
    }
    
    /**
     * Turns a 1-based currency code into a label suffix: 1, 2 and 3 have their own text, and every
     * other value, including 0, 4 and 5, gets the EURO suffix.
     */
    private String saberMoneda(int aInt) {
        String volver = "";
        if (aInt == 1) {
            volver = " (CUENTA EN GURANIES)";
        } else if (aInt == 2) {
            volver = " (CUENTA EN DOLARES)";
        } else if (aInt == 3) {
            volver = " (CUENTA EN REAL)";
        } else {
            volver = " (CUENTA EN EURO)";
        }
        return volver;
    }
}
