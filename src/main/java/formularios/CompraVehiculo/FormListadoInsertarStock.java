/*
 * Lists purchased vehicles from the listado_ingresarstock view and lets the user move the marked
 * ones into stock. buscar builds a filtered query from the search controls and fills the static
 * table model modelo, and it keeps a String copy of each row in listado for the Jasper report.
 * Checking a row writes dc_marcado straight to detalle_compra. The INGRESAR button then runs one
 * transaction that builds a product, a depstock and a vehicle record for each marked row, flags
 * the purchase line as loaded and clears every mark. The constructor must call initComponents,
 * then tabPopular, then buscar, because the later steps rely on the components and on the
 * 15-column model.
 */
package formularios.CompraVehiculo;

import CalvoFen.FIngresoMontoVenta;

import Controler.DAOIngresarStocks;
import Controler.DAOProveedors;
import Controler.DAOSenaDetalle;

import Model.DepstockCargaVO;
import Model.Listado_asigarchoferesVO;
import Model.Listado_ingresarstockVO;
import Model.ProductosCargaVO;
import Model.ProveedorsVO;
import Model.SenadetalleVO;
import Model.UsuarioVO;
import Model.VehiculoCargaVO;

import Util.InterfaceSeguridad;
import Util.RenderGenerico;
import Util.Retraso;
import Util.utGen;

import com.toedter.calendar.JDateChooser;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.RowSorterEvent;
import javax.swing.event.RowSorterListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;

import jdbc.CadConexion;
import jdbc.DB;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;
import net.sf.jasperreports.view.JasperViewer;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;
import org.oxbow.swingbits.table.filter.TableRowFilterSupport;

import utilidades.Comparador;

/**
 * Swing dialog that keeps the purchase list and its stock-loading logic together; the user id
 * received through InterfaceSeguridad.Login is written into the audit fields of every record it
 * inserts.
 */
public class FormListadoInsertarStock extends JDialog implements InterfaceSeguridad {

    /**
     * Delays the search run from chassis typing by 800 ms, through txtChasisKeyReleased, so a
     * query is not sent for every key.
     */
    private Retraso retraso = new Retraso();
    /**
     * Static so that pasarID can start a search; it and the other static components point at
     * whichever instance ran initComponents last.
     */
    public static JButton btnBuscar;
    private JButton btnImprimir;
    private JButton btnSalir;
    private JCheckBox checkFiltroFecha;
    private JCheckBox chkChasis;
    private JCheckBox chkComprobante;
    /**
     * Static for the same reason as btnBuscar: pasarID ticks it so that the supplier filter
     * applies to the search it triggers.
     */
    private static JCheckBox chkProveedor;
    private JComboBox<String> cmbEstado;
    private JButton jButton1;
    private JButton jButton2;
    private JLabel jLabel1;
    private JLabel jLabelCANTIDAD;
    private JLabel jLabelCANTIDAD1;
    private JLabel jLabelCANTIDAD2;
    private JLabel jLabelLISTADOS;
    private JPanel jPanel1;
    private JRadioButton jRadioButton1;
    private JScrollPane jScrollPane;
    private JTable tabla;
    private JLabel txtCantidad;
    private JTextField txtChasis;
    /**
     * Holds the supplier id that buscar copies into the SQL; buscarProveedor and pasarID leave it
     * as digits or "0".
     */
    public static JTextField txtCodigo;
    private JLabel txtCompra;
    private JDateChooser txtDesdeFecha;
    /**
     * Holds the supplier name; buscar applies the supplier filter only when this is non-empty, so
     * clearing it turns the filter off.
     */
    public static JTextField txtDetalle;
    private JDateChooser txtHastaFecha;
    private JLabel txtSeleccion;

    /**
     * Entry point for another form to set the supplier filter: it fills code and name, ticks the
     * supplier box and clicks BUSCAR, so buscar runs at once with proveedor_id = codigo. It works
     * only after an instance has built its components, because the static fields are null until
     * then.
     */
    static void pasarID(int codigo, String detalle) {
        txtCodigo.setText(codigo + "");
        txtDetalle.setText(detalle);
        chkProveedor.setSelected(true);
        btnBuscar.doClick();
    }

    /**
     * Order matters: initComponents creates the widgets, tabPopular swaps in modelo and the
     * column-13 editor, buscar loads rows, and totalSeleccionCarga counts the ones already marked.
     */
    public FormListadoInsertarStock(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        tabPopular();
        buscar();
        totalSeleccionCarga();
    }

    private void initComponents() {
        jPanel1 = new JPanel();
        jLabelLISTADOS = new JLabel();
        chkChasis = new JCheckBox();
        txtChasis = new JTextField();
        checkFiltroFecha = new JCheckBox();
        // Both date pickers take dd/MM/yyyy through a ##/##/#### mask, the same pattern buscar
        // uses when it formats the dates into SQL.
        txtDesdeFecha = new JDateChooser("dd/MM/yyyy",
            "##/##/####", ' ');
        txtHastaFecha = new JDateChooser("dd/MM/yyyy",
            "##/##/####", ' ');
        btnBuscar = new JButton();
        txtCantidad = new JLabel();
        jLabelCANTIDAD = new JLabel();
        btnImprimir = new JButton();
        btnSalir = new JButton();
        jScrollPane = new JScrollPane();
        tabla = new JTable();
        chkProveedor = new JCheckBox();
        txtCodigo = new JTextField();
        txtDetalle = new JTextField();
        jButton1 = new JButton();
        chkComprobante = new JCheckBox();
        cmbEstado = new JComboBox<String>();
        jLabel1 = new JLabel();
        jLabelCANTIDAD1 = new JLabel();
        txtSeleccion = new JLabel();
        jButton2 = new JButton();
        jLabelCANTIDAD2 = new JLabel();
        txtCompra = new JLabel();
        jRadioButton1 = new JRadioButton();

        // Closing only disposes the dialog; main adds its own listener to end the JVM when it is
        // run on its own.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowOpened(WindowEvent evt) {
                formWindowOpened(evt);
            }
        });

        jPanel1.setLayout(new AbsoluteLayout());

        jLabelLISTADOS.setFont(new Font("Arial", 1, 14)); // NOI18N
        jLabelLISTADOS.setForeground(new Color(0, 0, 153));
        jLabelLISTADOS.setHorizontalAlignment(SwingConstants.CENTER);
        jLabelLISTADOS.setText("LISTADOS DE COMPRAS PARA CARGAR EN STOCKS");
        jPanel1.add(jLabelLISTADOS, new AbsoluteConstraints(10, 10, 1180, 20));

        chkChasis.setBackground(new Color(204, 204, 204));
        chkChasis.setText("Chasis");
        chkChasis.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkChasisActionPerformed(evt);
            }
        });
        jPanel1.add(chkChasis, new AbsoluteConstraints(14, 40, 70, 20));

        txtChasis.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                txtChasisKeyReleased(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txtChasisKeyTyped(evt);
            }
        });
        jPanel1.add(txtChasis, new AbsoluteConstraints(10, 66, 194, 25));

        checkFiltroFecha.setBackground(new Color(204, 204, 204));
        checkFiltroFecha.setText("FILTRO FECHA ");
        checkFiltroFecha.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                checkFiltroFechaActionPerformed(evt);
            }
        });
        jPanel1.add(checkFiltroFecha, new AbsoluteConstraints(808, 40, 252, 20));
        // Both dates start at today, but they affect the query only while FILTRO FECHA is checked.
        txtDesdeFecha.setDate(new Date());
        jPanel1.add(txtDesdeFecha, new AbsoluteConstraints(806, 66, 122, 25));
        ((javax.swing.JTextField)txtDesdeFecha.getDateEditor().getUiComponent()).addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent e) {
                // Enter in the Desde editor moves focus to the Hasta editor; every key is also
                // passed to botonGen for the F10/F11 shortcuts.
                if(e.getKeyChar()=='\n')
                {
                    txtHastaFecha.getDateEditor().getUiComponent().requestFocus();
                }
                botonGen(e);
            }
        });

        txtHastaFecha.setDate(new Date());
        jPanel1.add(txtHastaFecha, new AbsoluteConstraints(934, 66, 124, 25));
        ((javax.swing.JTextField)txtHastaFecha.getDateEditor().getUiComponent()).addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent e) {
                if(e.getKeyChar()=='\n')
                {
                }
                // F10 and F11 also work while the Hasta editor has focus.
                botonGen(e);
            }
        });

        // The icon is loaded from the classpath; a missing resource gives a null URL, and
        // ImageIcon then fails while the dialog is being built.
        btnBuscar.setIcon(new ImageIcon(getClass().getResource("/graficos/Magnifying-glass.png"))); // NOI18N
        btnBuscar.setText("BUSCAR");
        btnBuscar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBuscarActionPerformed(evt);
            }
        });
        jPanel1.add(btnBuscar, new AbsoluteConstraints(1070, 50, 120, -1));

        txtCantidad.setBackground(new Color(204, 204, 204));
        txtCantidad.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        txtCantidad.setHorizontalAlignment(SwingConstants.CENTER);
        txtCantidad.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        txtCantidad.setOpaque(true);
        jPanel1.add(txtCantidad, new AbsoluteConstraints(740, 460, 130, 20));

        jLabelCANTIDAD.setFont(new Font("Ubuntu", 1, 15)); // NOI18N
        jLabelCANTIDAD.setText("TOTAL COMPRA:");
        jPanel1.add(jLabelCANTIDAD, new AbsoluteConstraints(890, 460, 130, -1));

        btnImprimir.setIcon(new ImageIcon(getClass().getResource("/graficos/reprint_label_1155822.png"))); // NOI18N
        btnImprimir.setText("F10 IMPRIMIR");
        btnImprimir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnImprimirActionPerformed(evt);
            }
        });
        jPanel1.add(btnImprimir, new AbsoluteConstraints(455, 495, 140, 40));

        btnSalir.setFont(new Font("Arial", 1, 12)); // NOI18N
        btnSalir.setIcon(new ImageIcon(getClass().getResource("/graficos/Go-back red.png"))); // NOI18N
        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });
        jPanel1.add(btnSalir, new AbsoluteConstraints(605, 494, 140, 40));

        // Temporary four-column model; tabPopular replaces it with modelo, and setModel then
        // rebuilds the columns, so these column settings do not carry over.
        tabla.setModel(new DefaultTableModel(
            new Object[][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String[] {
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
        // Columns cannot be reordered because the code reads cells by fixed view index (0 for id,
        // 12 for the mark, 13 for the amount); reordering would make those indices point at other
        // data.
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
        if (tabla.getColumnModel().getColumnCount() > 0) {
            tabla.getColumnModel().getColumn(0).setResizable(false);
            tabla.getColumnModel().getColumn(1).setResizable(false);
            tabla.getColumnModel().getColumn(2).setResizable(false);
            tabla.getColumnModel().getColumn(3).setResizable(false);
        }

        jPanel1.add(jScrollPane, new AbsoluteConstraints(10, 103, 1180, 348));

        chkProveedor.setBackground(new Color(204, 204, 204));
        chkProveedor.setText("Proveedor");
        chkProveedor.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkProveedorActionPerformed(evt);
            }
        });
        jPanel1.add(chkProveedor, new AbsoluteConstraints(214, 40, 380, 20));

        txtCodigo.setHorizontalAlignment(SwingConstants.CENTER);
        // "0" means no supplier; buscarProveedor falls back to it for empty, unparsable or unknown
        // codes.
        txtCodigo.setText("0");
        txtCodigo.setDisabledTextColor(new Color(0, 0, 0));
        txtCodigo.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtCodigoFocusGained(evt);
            }
            public void focusLost(FocusEvent evt) {
                txtCodigoFocusLost(evt);
            }
        });
        txtCodigo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtCodigoKeyPressed(evt);
            }
        });
        jPanel1.add(txtCodigo, new AbsoluteConstraints(214, 66, 80, 25));

        // Not editable, so the name can come only from buscarProveedor or pasarID; that ties the
        // supplier filter to a supplier that was looked up.
        txtDetalle.setEditable(false);
        txtDetalle.setDisabledTextColor(new Color(0, 0, 0));
        jPanel1.add(txtDetalle, new AbsoluteConstraints(336, 66, 260, 25));

        jButton1.setIcon(new ImageIcon(getClass().getResource("/graficos/search16.png"))); // NOI18N
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new AbsoluteConstraints(300, 66, 30, -1));

        chkComprobante.setBackground(new Color(204, 204, 204));
        chkComprobante.setText("Comprobante");
        chkComprobante.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkComprobanteActionPerformed(evt);
            }
        });
        jPanel1.add(chkComprobante, new AbsoluteConstraints(90, 40, 114, 20));

        // Index 0 adds estadocargadostock=0 to the query and index 1 adds estadocargadostock=1; a
        // change reloads the list through the item listener.
        cmbEstado.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "SIN INSERTAR A STOCK", "CARGADO EN STOCK" }));
        cmbEstado.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cmbEstadoItemStateChanged(evt);
            }
        });
        jPanel1.add(cmbEstado, new AbsoluteConstraints(606, 68, 190, -1));

        jLabel1.setText("TODOS");
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });
        jLabel1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jLabel1KeyPressed(evt);
            }
        });
        jPanel1.add(jLabel1, new AbsoluteConstraints(608, 43, 190, -1));

        jLabelCANTIDAD1.setFont(new Font("Ubuntu", 1, 15)); // NOI18N
        jLabelCANTIDAD1.setText("SELECCIONADO:");
        jPanel1.add(jLabelCANTIDAD1, new AbsoluteConstraints(20, 460, 130, -1));

        txtSeleccion.setBackground(new Color(204, 204, 204));
        txtSeleccion.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        txtSeleccion.setHorizontalAlignment(SwingConstants.CENTER);
        txtSeleccion.setText("0");
        txtSeleccion.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        txtSeleccion.setOpaque(true);
        jPanel1.add(txtSeleccion, new AbsoluteConstraints(150, 460, 130, 20));

        jButton2.setText("INGRESAR");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new AbsoluteConstraints(1050, 490, 130, 50));

        jLabelCANTIDAD2.setFont(new Font("Ubuntu", 1, 15)); // NOI18N
        jLabelCANTIDAD2.setText("TOTAL VEHICULOS:");
        jPanel1.add(jLabelCANTIDAD2, new AbsoluteConstraints(574, 460, 150, -1));

        txtCompra.setBackground(new Color(204, 204, 204));
        txtCompra.setFont(new Font("Tahoma", 1, 14)); // NOI18N
        txtCompra.setHorizontalAlignment(SwingConstants.CENTER);
        txtCompra.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        txtCompra.setOpaque(true);
        jPanel1.add(txtCompra, new AbsoluteConstraints(1030, 460, 150, 20));

        // Has no listener of its own: SOLO MARCADO takes effect on the next buscar, which then
        // adds marcado=true.
        jRadioButton1.setText("SOLO MARCADO");
        jPanel1.add(jRadioButton1, new AbsoluteConstraints(1070, 20, 120, -1));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(4, 4, 4))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Fixed size that fits the absolute coordinates used for every component in jPanel1.
        setSize(new Dimension(1220, 586));
        setLocationRelativeTo(null);
    }

    private void formWindowOpened(WindowEvent evt) {
    }

    private void btnSalirActionPerformed(ActionEvent evt) {
        dispose();
    }

    /**
     * Handles two gestures: a click on column 12 saves the row's checkbox, and a double-click
     * opens the amount dialog for the selected row.
     */
    private void tablaMouseClicked(MouseEvent evt) {
        if (tabla.getRowCount() > 0) {
            // Column 12 is SELECCIONAR; modelo declares it Boolean, so JTable shows it as an
            // editable checkbox.
            if (tabla.getSelectedColumn() == 12) {
                boolean estado = (boolean) tabla.getValueAt(tabla.getSelectedRow(), 12);
                // Only rows not yet in stock (estado index 0) may be marked; their current
                // checkbox value is written to detalle_compra.dc_marcado, keyed by the id in
                // column 0.
                if (cmbEstado.getSelectedIndex() == 0) {
                    if (estado) {
                        String codigo = tabla.getValueAt(tabla.getSelectedRow(), 0).toString();
                        String sqlup = "UPDATE detalle_compra SET dc_marcado=true WHERE dc_id=" + codigo + "";
                        ut.executeSQL(sqlup);
                        System.out.println(sqlup);
                    } else {
                        String codigos = tabla.getValueAt(tabla.getSelectedRow(), 0).toString();
                        String sqlup = "UPDATE detalle_compra SET dc_marcado=false WHERE dc_id=" + codigos + "";
                        ut.executeSQL(sqlup);
                        System.out.println(sqlup);
                    }
                } else {
                    // In the CARGADO EN STOCK view the tick is reset to false and nothing is
                    // saved, so rows already loaded can never be marked.
                    tabla.setValueAt(false, tabla.getSelectedRow(), 12);
                }
            }
        }
        // Recounts the ticked visible rows after every click, so the SELECCIONADO label follows
        // the checkboxes.
        totalSeleccion();
        if (evt.getClickCount() == 2) {
            if (modelo.getRowCount() > 0) {
                try {
                    String codigo = tabla.getValueAt(tabla.getSelectedRow(), 0).toString();
                    FIngresoMontoVenta dialog = new FIngresoMontoVenta(null, true);
                    // FIngresoMontoVenta is modal, so show() blocks; its static monto is read only
                    // after the user closes it.
                    dialog.show();
                    if (FIngresoMontoVenta.monto > 0) {
                        try {
                            // dc_cargadostock = 0 in the WHERE clause means a row already in stock
                            // keeps its stored amount; column 13 is then set to the amount
                            // formatted with cambDecimal.
                            String sql = "UPDATE detalle_compra SET dc_montototal=" + FIngresoMontoVenta.monto + " WHERE dc_cargadostock = 0 and dc_id=" + codigo + "";
                            ut.executeSQL(sql);
                            System.out.println("sql-> " + sql);
                            tabla.setValueAt(ut.cambDecimal(FIngresoMontoVenta.monto), tabla.getSelectedRow(), 13);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void tablaMouseEntered(MouseEvent evt) {
    }

    /**
     * Rebuilds the whole list from the database on every call, including calls from the
     * constructor, from BUSCAR, from the estado combo and from the delayed chassis search.
     */
    private void buscar() {
        // Removes rows from the last one down so that each removal leaves the indices still to be
        // removed unchanged.
        for (int i = modelo.getRowCount() - 1; i >= 0; i--) {
            modelo.removeRow(i);
        }
        try {
            // conectar la bd
            DB.conecta();
            String busca;
            // The base condition id > 0 lets every optional filter below be appended simply as "
            // and ...".
            busca = "select id, fecha, chasis, marca, modelo, ano, color, tipo, procedencia, importador, obs, comprobante, montototal, marcado,carroceria,costo, preciofinal, nrodespacho from listado_ingresarstock where id > 0 ";
            if (checkFiltroFecha.isSelected()) {
                if (txtDesdeFecha.getDate() != null && txtHastaFecha.getDate() != null) {
                    // fecha is stored as text, so both sides are turned into dates with to_date;
                    // BETWEEN includes both ends, and the filter is skipped unless both dates are
                    // set.
                    busca = busca.concat(" and (to_date(fecha,'dd/MM/yyyy')  between to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtDesdeFecha.getDate()) + "','dd/mm/yyyy') and to_date('" + new SimpleDateFormat("dd/MM/yyyy").format(txtHastaFecha.getDate()) + "','dd/mm/yyyy'))");
                }
            }
            if (chkChasis.isSelected() && txtChasis.getText().length() > 0) {
                // Contains-search that ignores case: the input is upper-cased and its quotes
                // doubled, so O'X becomes O''X inside the LIKE pattern.
                busca = busca.concat(" and UPPER(chasis) LIKE '%" + escaparSql(txtChasis.getText().toString().toUpperCase()) + "%'");
            }
            if (chkProveedor.isSelected() && txtCodigo.getText().length() > 0 && txtDetalle.getText().length() > 0) {
                busca = busca.concat(" and proveedor_id = " + txtCodigo.getText() + "");
            }
            // The comprobante filter reads the same txtChasis field; the two checkbox handlers
            // untick each other, so the text goes to one column at a time.
            if (chkComprobante.isSelected() && txtChasis.getText().length() > 0) {
                busca = busca.concat(" and UPPER(comprobante) LIKE '%" + escaparSql(txtChasis.getText().toString().toUpperCase()) + "%' ");
            }
            if (cmbEstado.getSelectedIndex() == 0) {
                busca = busca.concat(" and estadocargadostock=0 ");
            } else if (cmbEstado.getSelectedIndex() == 1) {
                busca = busca.concat(" and estadocargadostock=1 ");
            }
            if (jRadioButton1.isSelected()) {
                busca = busca.concat(" and marcado=true ");
            }
            System.out.print(busca);
            DB.executeSQLQuery(busca);
            int cantidad = 0;
            listado = new java.util.ArrayList<>();
            while (DB.resultset.next()) {
                cantidad++;
                Listado_asigarchoferesVO listado_asigarchoferes = new Listado_asigarchoferesVO();
                listado_asigarchoferes.setId(DB.resultset.getInt("id"));
                listado_asigarchoferes.setFecha(DB.resultset.getString("fecha"));
                listado_asigarchoferes.setChasis(DB.resultset.getString("chasis"));
                listado_asigarchoferes.setMarca(DB.resultset.getString("marca"));
                listado_asigarchoferes.setModelo(DB.resultset.getString("modelo"));
                listado_asigarchoferes.setAno(DB.resultset.getString("ano"));
                listado_asigarchoferes.setColor(DB.resultset.getString("color"));
                listado_asigarchoferes.setTipo(DB.resultset.getString("tipo"));
                listado_asigarchoferes.setProcedencia(DB.resultset.getString("procedencia"));
                listado_asigarchoferes.setImportador(DB.resultset.getString("importador"));
                listado_asigarchoferes.setObs(DB.resultset.getString("obs"));
                listado_asigarchoferes.setComprobante(DB.resultset.getString("comprobante"));
                double monstototal = DB.resultset.getDouble("preciofinal");
                // Builds the 15 model columns in header order; column 12 is the Boolean marcado,
                // column 13 is preciofinal formatted with cambDecimal, and column 14 is
                // nrodespacho.
                final Object[] datRow = {listado_asigarchoferes.getId() + "", listado_asigarchoferes.getFecha(), listado_asigarchoferes.getChasis(), listado_asigarchoferes.getMarca(), listado_asigarchoferes.getModelo(), listado_asigarchoferes.getAno(), listado_asigarchoferes.getColor(), listado_asigarchoferes.getTipo(), listado_asigarchoferes.getProcedencia(), listado_asigarchoferes.getImportador(), listado_asigarchoferes.getObs(), listado_asigarchoferes.getComprobante(), DB.resultset.getBoolean("marcado"), ut.cambDecimal(monstototal), DB.resultset.getString("nrodespacho")};
                modelo.addRow(datRow);
                // Keeps a String copy of each row for the report; String.valueOf turns a null cell
                // into the text null.
                listado.add(java.util.Arrays.stream(datRow).map(String::valueOf).toArray(String[]::new));
            }
            // txtCantidad shows the number of rows fetched, before any header filter; btnImprimir
            // sends the same value to the report.
            this.txtCantidad.setText(cantidad + "");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block disconnects and reinstalls the sorter and total even when the
            // query fails, so the labels always match the table as it stands.
            DB.desconecta();
            aplicarSorter();
            calcular();
        }
    }

    // duplica las comillas simples para usar el valor dentro de un literal SQL
    private static String escaparSql(Object valor) {
        // A null value becomes the text null, because String.valueOf is applied before the quotes
        // are doubled.
        return String.valueOf(valor).replace("'", "''");
    }

    /**
     * Runs after each search: it adds the header filter support, installs a sorter that uses
     * Comparador on every column, and recalculates the total whenever sorting or filtering changes
     * the visible rows.
     */
    private void aplicarSorter() {
        JTable tb = TableRowFilterSupport.forTable(tabla).searchable(true).apply();
        TableRowSorter sorter = new TableRowSorter(tb.getModel());
        for (int i = 0; i < tb.getColumnCount(); i++) {
            sorter.setComparator(i, new Comparador());// para poder organizar los numeros de la tabla
        }
        sorter.addRowSorterListener(new RowSorterListener() {
            public void sorterChanged(RowSorterEvent e) {
                calcular();
            }
        });
        tb.setRowSorter(sorter);
    }

    /**
     * Adds up column 13 over the rows the view shows, so filtered-out rows do not count; if the
     * two visible rows parse to 1500 and 2000, txtCompra shows 3500 formatted with cambDecimal.
     */
    private void calcular() {
        double total = 0.00;
        for (int i = 0; i < tabla.getRowCount(); i++) {
            // cambNumero turns the formatted text back into a number, since column 13 holds
            // strings made by cambDecimal.
            total += ut.cambNumero(tabla.getValueAt(i, 13).toString().trim());//el 13 es el total de la tabla de la compra
        }
        this.txtCompra.setText(ut.cambDecimal(total));//lugar de salida del resultado
    }

    private void btnBuscarActionPerformed(ActionEvent evt) {
        buscar();
        // A new search can drop or change rows, so the count of ticked rows is taken again.
        totalSeleccion();
    }

    private void checkFiltroFechaActionPerformed(ActionEvent evt) {
    }

    private void tablaKeyPressed(KeyEvent evt) {
    }

    private void chkChasisActionPerformed(ActionEvent evt) {
        // Both filters read txtChasis, so choosing chassis unticks comprobante, and focus moves to
        // the field.
        this.chkComprobante.setSelected(false);
        txtChasis.requestFocus();
    }

    private void btnImprimirActionPerformed(ActionEvent evt) {
        // Only dato[0] is read by runReportListado, where it becomes parameter1; it holds the
        // fetched row count.
        String[] dato = new String[3];
        dato[0] = this.txtCantidad.getText();
        runReportListado(listado, dato);
    }

    private void txtChasisKeyTyped(KeyEvent evt) {

    }

    private void chkProveedorActionPerformed(ActionEvent evt) {
    }

    private void txtCodigoFocusGained(FocusEvent evt) {
        txtCodigo.selectAll();
    }

    /**
     * Looks up the supplier for txtCodigo: a known id fills the name, while an empty box, text
     * that is not a number (such as "abc") or an id that is not found resets the code to 0 and the
     * name to empty.
     */
    private void buscarProveedor() {
        if (ut.trim(txtCodigo.getText()).length() > 0) {
            try {
                int codigo = Integer.parseInt(txtCodigo.getText());
                ProveedorsVO pro = DAOProveedors.buscaProveedors(codigo);
                // A supplier counts as found only when the returned id is positive; any exception
                // in the lookup leads to the same reset as not found.
                if(pro.getId()>0){
                    txtCodigo.setText(codigo + "");
                txtDetalle.setText(pro.getNombre());
                }else{
                txtCodigo.setText("0");
                txtDetalle.setText("");
                }
                
            } catch (Exception e) {
                txtCodigo.setText("0");
                txtDetalle.setText("");
            }
        } else {
            txtCodigo.setText("0");
            txtDetalle.setText("");
        }
    }

    private void txtCodigoFocusLost(FocusEvent evt) {
        buscarProveedor();
    }

    /**
     * Enter checks the supplier code at once, without waiting for focus to leave the box; the
     * F10/F11 shortcuts are also handled here.
     */
    private void txtCodigoKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            buscarProveedor();
        }
        botonGen(evt);
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        // Opens the supplier picker as a modal dialog, so this call returns only after the picker
        // closes.
        FormBuscadorProveedor dialog = new FormBuscadorProveedor(null, true, 3);
        dialog.show();
    }

    private void chkComprobanteActionPerformed(ActionEvent evt) {
        this.chkChasis.setSelected(false);
        txtChasis.requestFocus();
    }

    private void cmbEstadoItemStateChanged(ItemEvent evt) {
        // A selection change fires a DESELECTED and a SELECTED event; reacting only to SELECTED
        // runs buscar once per change.
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            buscar();
        }
    }

    private void jLabel1KeyPressed(KeyEvent evt) {

    }

    /**
     * Loads every ticked visible row into stock inside a single transaction on the shared
     * CadConexion connection, so a failure on any row rolls back all of them.
     */
    private void jButton2ActionPerformed(ActionEvent evt) {
        boolean hacer = false;
        try {
            CadConexion.conectar();
            // Auto-commit is turned off so that the inserts, the detail updates, the sena
            // corrections and the final mark reset are committed together.
            CadConexion.autocommit(false);

            // Goes over view rows, so marked rows hidden by the header filter are not loaded in
            // this run.
            for (int s = 0; s < tabla.getRowCount(); s++) {
                boolean estado = (boolean) tabla.getValueAt(s, 12);
                if (estado) {
                    String codigo = tabla.getValueAt(s, 0).toString();
                    confirmarOperacion(CadConexion.getConn(), codigo);
                    // Runs the sena correction after each loaded vehicle, so a product inserted
                    // just before can already be matched by chassis.
                    corregirSena();
                }
            }
            // Clears dc_marcado on every detail row that has it set, not only on the ones just
            // loaded, so the next search starts with no ticks.
            String sql = "update detalle_compra set dc_marcado = false where dc_marcado = true";
            ut.executeSQL(CadConexion.getConn(), sql);
            hacer = true;
            CadConexion.commit();
            JOptionPane.showMessageDialog(this, "OPERACIÓN REALIZADA!");
        } catch (Exception e) {
            CadConexion.rollback();
            e.printStackTrace();
            JOptionPane.showMessageDialog(this, "ERROR! " + e);
        } finally {
            // The connection is closed whether the batch succeeded or not; only after a commit is
            // BUSCAR clicked again, which reloads the list and drops the rows now loaded from the
            // SIN INSERTAR view.
            CadConexion.close();
            if (hacer) {
                btnBuscar.doClick();
            }
        }
    }

    private void jLabel1MouseClicked(MouseEvent evt) {

    }

    /**
     * The delayed search runs only while the chassis filter is ticked; typing for a comprobante
     * search waits for BUSCAR.
     */
    private void txtChasisKeyReleased(KeyEvent evt) {
        if (chkChasis.isSelected()) {
            retraso.ejecutarConRetraso(() -> {
                buscar();
            }, 800);
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Builds the dialog on the event thread and ends the JVM when its window is closed, so the
        // form can be run on its own.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                FormListadoInsertarStock dialog = new FormListadoInsertarStock(null, true);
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
     * Static and shared by every instance of the dialog; buscar empties it and fills it again, and
     * tabPopular installs it in the table.
     */
    public static DefaultTableModel modelo = new DefaultTableModel(new Object[][]{
    },
            new String[]{
                "NRO DE OPERACION", "FECHA", "CHASIS", "MARCA", "MODELO", "AÑO", "COLOR", "TIPO", "PROCEDENCIA", "IMPORTADOR", "OBS.", "COMPROBANTE", "SELECCIONAR", "COMPRA TOTAL", "DESPACHO"
            }) {
        // Declaring column 12 as Boolean makes JTable use its checkbox renderer and editor, and
        // lets the code cast that cell straight to boolean.
        Class[] types = new Class[]{
            String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Boolean.class, String.class, String.class
        };

        public Class getColumnClass(int columnIndex) {
            return types[columnIndex];
        }

        // Only SELECCIONAR (12) and COMPRA TOTAL (13) can be edited; column 13 uses the text
        // editor set in tabPopular, which can save the amount on Enter.
        public boolean isCellEditable(int row, int column) {
            switch (column) {
                case 12:
                    return true;
                case 13:
                    return true;
                default:
                    return false;

            }
        }
    };
    /**
     * Shared helper for SQL execution, number formatting and parsing, the current date and the
     * machine name.
     */
    private final utGen ut = new utGen();
    /**
     * Rows of the last successful query, as strings, used as the data source of the report.
     */
    private List<String[]> listado;
    /**
     * Stays 0 until Login is called; it is written into the usuariosct fields of the inserted
     * records.
     */
    private int usuarios = 0;

    /**
     * Must run after initComponents and before buscar: column 13 exists only once modelo is
     * installed, and getColumn(13) on the four-column placeholder would fail.
     */
    private void tabPopular() {
        tabla.setModel(modelo);
        // Sets the renderer for Object columns only; the Boolean column 12 still uses JTable's
        // checkbox renderer, because renderers are chosen by column class.
        tabla.setDefaultRenderer(Object.class, new RenderGenerico());
        eventosCampoEntero(textoEnteroValidado);
        tabla.getColumnModel().getColumn(13).setCellEditor(new DefaultCellEditor(textoEnteroValidado));
    }

    @Override
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        usuarios = usuario;
    }

    /**
     * Shared key handler: F10 presses IMPRIMIR and F11 presses SALIR, from whichever field
     * forwards its key events here.
     */
    private void botonGen(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_F10) {
            btnImprimir.doClick();
        }
        if (e.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }

    }

    /**
     * Fills the compiled report /reportes/reportes.jasper with the given rows and shows it in a
     * viewer; a missing report file ends the JVM with status 2, and a report that cannot be loaded
     * ends it with status 3.
     */
    public void runReportListado(List<String[]> list, String[] dat) {
        final List<String[]> prod = list;
        try {
            final URL master = this.getClass().getResource("/reportes/reportes.jasper");
            System.out.println("master " + master);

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

            Map parametro = new HashMap();
            parametro.put("parameter1", dat[0]);

            // Data source over the list: the cursor starts at -1 and next() moves it forward
            // before testing it, so two rows give true, true and then false.
            final JRDataSource data = new JRDataSource() {
                private int inddet = -1;

                public boolean next() throws JRException {
                    return ++inddet < prod.size();
                }

                public Object getFieldValue(JRField jrf) throws JRException {
                    Object value = null;
                    // field1 to field5 map to row indices 1 to 5, that is fecha, chasis, marca,
                    // modelo and año as built in buscar.
                    if ("field1".equals(jrf.getName())) {
                        value = prod.get(inddet)[1];
                    }
                    if ("field2".equals(jrf.getName())) {
                        value = prod.get(inddet)[2];
                    }
                    if ("field3".equals(jrf.getName())) {
                        value = prod.get(inddet)[3];
                    }
                    if ("field4".equals(jrf.getName())) {
                        value = prod.get(inddet)[4];
                    }
                    if ("field5".equals(jrf.getName())) {
                        value = prod.get(inddet)[5];
                    }
                    return value;
                }
            };
            JasperPrint jasperPrint = JasperFillManager.fillReport(masterReport, parametro, data);
            // false keeps the viewer from ending the JVM when it closes; excluding it from
            // modality lets it be used while this modal dialog stays open.
            JasperViewer jviewer = new JasperViewer(jasperPrint, false);
            jviewer.setTitle("EMPRESA EJEMPLO");
            jviewer.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
            jviewer.setExtendedState(Frame.MAXIMIZED_BOTH);
            jviewer.setVisible(true);
        } catch (JRException j) {
            System.out.println("Mensaje de Error:" + j.getMessage());
        }

    }

    /**
     * Counts the ticked rows among the visible rows; if the table is empty the label keeps its
     * previous value.
     */
    private void totalSeleccion() {
        if (tabla.getRowCount() > 0) {
            int cantidad = 0;
            for (int i = 0; i < tabla.getRowCount(); i++) {
                boolean seleccion = (boolean) tabla.getValueAt(i, 12);
                if (seleccion) {
                    cantidad++;
                }
            }
            this.txtSeleccion.setText(cantidad + "");
        }
    }
    /**
     * Editor component for column 13; it is created as an instance field, so it exists before the
     * constructor calls tabPopular.
     */
    private final JTextField textoEnteroValidado = new JTextField("0");

    private void eventosCampoEntero(JTextField campo) {
        campo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                // Each typed key goes to ut.soloDecimales, and each key release re-masks the whole
                // text with mascaraDecimal.
                ut.soloDecimales(e);

            }

            @Override
            public void keyReleased(KeyEvent e) {
                ((JTextField) e.getSource()).setText(ut.mascaraDecimal(((JTextField) e.getSource()).getText().trim()));
            }

            @Override
            public void keyPressed(KeyEvent evt) {
                // The masked text is passed on, so the Enter handler saves the value as it appears
                // formatted in the field.
                eventosCampoEnteroKeyPressed(evt, ut.mascaraDecimal(((JTextField) evt.getSource()).getText().trim()));
            }
        });
        campo.addFocusListener(
                new FocusListener() {
                    @Override
                    public void focusGained(FocusEvent e) {
                        ((JTextField) e.getSource()).selectAll();
                    }

                    @Override
                    public void focusLost(FocusEvent e) {
                        // Leaving the field empty puts back "0,00", so the cell never ends up
                        // blank for cambNumero.
                        if (((JTextField) e.getSource()).getText().trim().equals("")) {
                            ((JTextField) e.getSource()).setText("0,00");
                        }
                    }
                });
        campo.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {

                CheckClicked(evt);

            }
        });
    }

    private void CheckClicked(MouseEvent evt) {

    }

    /**
     * Enter in the column-13 editor saves the parsed amount for the selected row's id; as with the
     * double-click dialog, rows already loaded to stock keep their stored amount.
     */
    private void eventosCampoEnteroKeyPressed(KeyEvent evt, String valor) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            String codigo = tabla.getValueAt(tabla.getSelectedRow(), 0).toString();
            try {
                String sql = "UPDATE detalle_compra SET dc_montototal=" + ut.cambNumero(valor) + " WHERE dc_cargadostock = 0 and dc_id=" + codigo + "";
                ut.executeSQL(sql);
                System.out.println("sql-> " + sql);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same count as totalSeleccion, but the loop runs to the model's row count; it is called from
     * the constructor before any filter is set, when the model and view counts match.
     */
    private void totalSeleccionCarga() {
        if (tabla.getRowCount() > 0) {
            int cantidad = 0;
            for (int i = 0; i < modelo.getRowCount(); i++) {
                boolean seleccion = (boolean) tabla.getValueAt(i, 12);
                if (seleccion) {
                    cantidad++;
                }
            }
            this.txtSeleccion.setText(cantidad + "");
        }
    }

    /**
     * Loads one purchase line into stock on the caller's connection: it reads the view row, builds
     * the three records, inserts them in order and then flags the detail as loaded, with
     * dc_ubicacion set to 5.
     */
    private void confirmarOperacion(Connection con,String codigo) throws Exception {
        //listado_ingresarstock
        Listado_ingresarstockVO carga = DAOIngresarStocks.buscaListado_ingresarstock(codigo);
        //datos para productos
        ProductosCargaVO productos = cargarProductos(con,carga);
        //datos para depstock
        DepstockCargaVO depstock = cargaDepstock(con,carga);
       //datos para vehiculo
        VehiculoCargaVO vehiculo = cargaVehiculo(con,carga);
        // Products, then depstock, then vehicle: all three rows use the chassis as their link, and
        // any exception here leads jButton2 to roll back the whole batch.
        DAOIngresarStocks.insertProductos(con,productos);
        DAOIngresarStocks.insertDepstock(con,depstock);
        DAOIngresarStocks.insertVehiculo(con,vehiculo);
        //actualizar estado de carga
        String update = "UPDATE detalle_compra SET dc_cargadostock=1, dc_ubicacion = 5 WHERE dc_id="+ codigo + "";
        ut.executeSQL(con, update);
        
    }

    /**
     * Builds a new product for one vehicle; the next code comes from maxProducto on the same
     * connection, so a later row in the same transaction sees the products already inserted.
     */
    private ProductosCargaVO cargarProductos(Connection con, Listado_ingresarstockVO carga) throws Exception {
    ProductosCargaVO productos = new ProductosCargaVO();
        productos.setPro_codigo(DAOIngresarStocks.maxProducto(con));
        productos.setPro_composicion("");
        // The chassis is stored as pro_codori and pro_detalle; corregirSena finds the product
        // again through pro_codori.
        productos.setPro_codori(carga.getChasis());
        productos.setPro_detalle(carga.getChasis());
        productos.setPro_vencimient("");
        productos.setPro_aplicacion("");
        productos.setPro_ubicacion(57);
        productos.setPro_minimo(1.0);
        productos.setPro_costomayorista(0.0);
        productos.setPro_costoult(0.0);
        // The purchase amount goes into both pro_coststo and pro_totalcompra; the other cost and
        // sale price fields start at 0.
        productos.setPro_coststo(carga.getMontototal());
        productos.setPro_coststod(0.0);
        productos.setPro_coststor(0.0);
        productos.setPro_coststoe(0.0);
        productos.setPro_coststop(0.0);
        productos.setPro_stockult(0.0);
        productos.setPro_stockfec(0.0);
        productos.setPro_stock(0.0);
        productos.setPro_venta1(0.0);
        productos.setPro_venta1d(0.0);
        productos.setPro_venta1r(0.0);
        productos.setPro_venta1p(0.0);
        productos.setPro_venta1e(0.0);
        productos.setPro_venta2(0.0);
        productos.setPro_venta2d(0.0);
        productos.setPro_venta2r(0.0);
        productos.setPro_venta2p(0.0);
        productos.setPro_venta2e(0.0);
        productos.setPro_venta4(0.0);
        productos.setPro_venta3(0.0);
        productos.setPro_venta3d(0.0);
        productos.setPro_venta3r(0.0);
        productos.setPro_venta3p(0.0);
        productos.setPro_venta3e(0.0);
        productos.setPro_obs("");
        productos.setPro_foto("");
        productos.setPro_categoria(0);
        productos.setPro_procedenc(0);
        productos.setPro_perece(0);
        productos.setPro_codlabo(0); 
        productos.setPro_iva(10);
        productos.setPro_coddistri(0);
        productos.setPro_conpro(0);
        productos.setPro_valcopro(0);
        productos.setPro_valporce(0);
        productos.setPro_borrado(0);
        productos.setPro_unidad(0);
        productos.setPro_imppro(0);
        productos.setPro_vehiculo(1);
        productos.setPro_porprecio(0.0);
        productos.setPro_codprov(0);
        productos.setPro_marca(0);
        productos.setPro_tipo(0);
        productos.setPro_bien(1);
        productos.setPro_area("1");
        productos.setPro_estado(0);
        productos.setPro_libre(1);
        productos.setUsuariosct(usuarios);
        productos.setMaquinasct(ut.nombrePC());
        productos.setPro_contstock(9);
        productos.setPro_controlado(9);
        productos.setPro_cli("");
        productos.setPro_moneda(1);
        // Readable summary, for example "MARCA: A, MODELO: B, AÑO: C, COLOR: D, CHASIS: E", built
        // from the text fields of the view row.
        productos.setPro_detallelargo("MARCA: "+carga.getMarca()+", MODELO: "+carga.getModelo()+", AÑO: "+carga.getAno()+", COLOR: "+carga.getColor()+", CHASIS: "+carga.getChasis()+"");
        productos.setPro_sena(0);
        productos.setPro_cantidadsena(0.0);
        productos.setPro_clientesena("");
        productos.setPro_monedasena(0);
        productos.setPro_entrega(0.0);
        productos.setPro_meses12(0.0);
        productos.setPro_meses18(0.0);
        productos.setPro_meses24(0.0);
        productos.setPro_zafra(0.0);
        productos.setPro_meses30(0.0);
        productos.setPro_contado3meses(0.0);
        productos.setPro_totalcompra(carga.getMontototal());
        productos.setPro_fechaingreso(ut.fechaActual());
        productos.setPro_usuarioborrado(0);
        productos.setPro_maquinaborrado("");
        productos.setPro_fechahoraborrado("");
        productos.setPro_motivoborrado("");
        productos.setPro_fechamodificado("");
        productos.setPro_origenventa(1);
        productos.setPro_contadoguaranies(0.0);
        productos.setPro_detalledesistio("");
        productos.setPro_ubiactualizado("");
        productos.setPro_deportivo(0);
        productos.setPro_llanta(0);
        productos.setPro_porcentaje(0.0);
        productos.setPro_recuperadosindoc(0);
        productos.setPro_imagenapp("");
        productos.setPro_fechasena("");
        productos.setPro_importadoeuropa(0);
        productos.setPro_estadoauto(3);
        productos.setPro_vendedorid(0);
        productos.setPro_vendedorentrega("");
        productos.setPro_solocontado(0);
        productos.setPro_meses48(0.0);
        productos.setPro_secuestrado(0);
        productos.setPro_terceros(0);
        productos.setPro_disponible(0);
        productos.setPro_usuarionodisponible(0);
        productos.setPro_despacho(carga.getNrodespacho());
        productos.setPro_usuario_ultima_modificacion(usuarios);
        productos.setPro_bloqueosena(0);
        productos.setPro_chaperia(0);
        productos.setPro_diasenha(0);
        productos.setPro_vencimientosena("");
        productos.setPro_colorido(0);
        productos.setPro_tipollanta(0);
        productos.setPro_montoaumentar12meses(0.0);
        productos.setPro_descuento12meses(0.0);
        productos.setPro_entregaespecial12meses(0.0);
        productos.setPro_montoaumentar24meses(0.0);
        productos.setPro_descuento24meses(0.0);
        productos.setPro_entregaespecial24meses(0.0);
        productos.setPro_carroceria(carga.getCarroceria());
    return productos;
    }

    /**
     * One unit of the vehicle in deposit 1, dated today; sto_codprod holds the chassis, matching
     * the product's pro_codori.
     */
    private DepstockCargaVO cargaDepstock(Connection con, Listado_ingresarstockVO carga) throws Exception {
        DepstockCargaVO depstock = new DepstockCargaVO();
        depstock.setSto_nro(DAOIngresarStocks.maxDepstock(con));
        depstock.setSto_codprod(carga.getChasis());
        depstock.setSto_cantidad(1.0);
        depstock.setSto_precompra(0.0);
        depstock.setSto_lote("0");
        depstock.setSto_vencimiento("");
        depstock.setSto_deposito(1);
        depstock.setSto_borrado(0);
        depstock.setSto_fecha(ut.fechaActual());
        depstock.setUsuariosct(usuarios);
        depstock.setMaquinasct(ut.nombrePC());
    return depstock;
    }

    /**
     * Vehicle record: the foreign-key fields take the *_id values of the view row, and the
     * ve_detalle_* fields keep the matching text; the chassis fills both ve_detprod and
     * ve_nrochasis.
     */
    private VehiculoCargaVO cargaVehiculo(Connection con, Listado_ingresarstockVO carga) throws Exception {
        VehiculoCargaVO vehiculo = new VehiculoCargaVO();
        vehiculo.setVe_nro(DAOIngresarStocks.maxVehiculo(con));
        vehiculo.setVe_detprod(carga.getChasis());
        vehiculo.setVe_nrochasis(carga.getChasis());
        vehiculo.setVe_marca(carga.getMarca_id());
        vehiculo.setVe_color(carga.getColor_id());
        vehiculo.setVe_procedencia(carga.getProcedencia_id());
        vehiculo.setVe_modelo(carga.getModelo_id());
        vehiculo.setVe_tipvehiculo(carga.getTipo_id());
        vehiculo.setVe_anfabricacion(carga.getAno_id());
        vehiculo.setVe_importador(carga.getImportador_id());
        vehiculo.setVe_cedverde(1);
        vehiculo.setVe_cedmarron(1);
        vehiculo.setVe_titulo(1);
        vehiculo.setVe_chapa(1);
        vehiculo.setVe_contrato(1);
        vehiculo.setVe_otros(1);
        vehiculo.setVe_nromotor("0");
        vehiculo.setVe_borrado(0);
        vehiculo.setVe_vendido(0);
        vehiculo.setVe_cliente("");
        vehiculo.setUsuariosct(usuarios);
        vehiculo.setMaquinasct(ut.nombrePC());
        vehiculo.setVe_moneda(1);
        vehiculo.setVe_nrocontrato("1");
        vehiculo.setVe_recienimportado(0);
        vehiculo.setVe_conuso(1);
        vehiculo.setVe_volanteoriginal(1);
        vehiculo.setVe_volantecambiado(1);
        vehiculo.setVe_recuperado(1);
        vehiculo.setVe_partedepago(1);
        vehiculo.setVe_ubicacionverde(1);
        vehiculo.setVe_titular("");
        vehiculo.setVe_escribania("");
        vehiculo.setVe_chapanro("");
        vehiculo.setVe_deposito(1);
        vehiculo.setVe_0km(0);
        vehiculo.setVe_responsable(1);
        vehiculo.setVe_rca(0);
        vehiculo.setVe_detalle_marca(carga.getMarca());
        vehiculo.setVe_detalle_modelo(carga.getModelo());
        vehiculo.setVe_detalle_color(carga.getColor());
        vehiculo.setVe_detalle_anfabricacion(carga.getAno());
    return vehiculo;
    }

    /**
     * For each entry that DAOSenaDetalle.buscaSenaAduana returns, it marks the product with the
     * same chassis as having a sena, with the client and the date, and then sets sen_actualizado=1
     * on that entry.
     */
    private void corregirSena() throws Exception {
        List<SenadetalleVO> señaaduanaList = DAOSenaDetalle.buscaSenaAduana();
        for(SenadetalleVO señaaduana : señaaduanaList){
            // Client, date and chassis have their quotes doubled before going into the literals;
            // both updates run on the transaction connection, so a rollback in jButton2 undoes
            // them.
            String update = "UPDATE public.productos SET pro_sena=1,pro_clientesena='"+escaparSql(señaaduana.getSen_cliente())+"',pro_vencimientosena='"+escaparSql(señaaduana.getSen_fecha())+"' WHERE pro_codori='"+escaparSql(señaaduana.getSen_chasis())+"'";
            ut.executeSQL(CadConexion.getConn(), update);
            String updatedetalle = "UPDATE public.senadetalle SET sen_actualizado=1 where sen_id="+señaaduana.getSen_id();
            ut.executeSQL(CadConexion.getConn(), updatedetalle);
        }
    }
}
