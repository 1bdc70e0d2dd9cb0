/*
 * Swing dialog that edits an existing spare-parts order and rewrites its detail lines.
 * numOperacion loads the order by number and cargarInterfaz copies the header into the fields;
 * when estado is 0 it also copies each stored line into the grid. Lines are entered through the
 * code, quantity and cost fields, checked by validarDatos, and merged by existeMateria when the
 * same product id is already in the grid. On save, valido checks the provider and, when estado is
 * 1, the line total. guardar then deletes the stored lines, updates the header and reinserts every
 * grid row in one transaction. Many fields are static, so the static pasar* methods can fill them
 * without an instance.
 */
package formularios.Repuestos;

import Controler.DAOPedidorepuesto;
import Controler.DAOProductos_repuesto;
import Controler.DAOProveedor_respuesto;
import Controler.DAOStocktodos;

import Model.PedidorepuestoVO;
import Model.Pedidorepuesto_detalleVO;
import Model.Productos_grillaVO;
import Model.Productos_repuestoVO;
import Model.Proveedor_respuestoVO;
import Model.StocktodosVO;
import Model.UsuarioVO;

import Util.DialogoAviso;
import Util.InterfaceSeguridad;
import Util.RenderGenerico;
import Util.TableModel;
import Util.utGen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.MaskFormatter;

import jdbc.CadConexion;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Keeps the loaded order, the grid model and the edit mode in instance fields, while most text
 * fields, the save button and the condition combo are static. Because of that, initComponents in
 * each new dialog replaces the static components, and the static pasar* methods always write into
 * the most recently built dialog.
 */
public class FormModificarPedido extends javax.swing.JDialog implements InterfaceSeguridad {
    
    /**
     * Order returned by numOperacion; guardar builds a new value object from the fields instead of
     * reusing this one.
     */
    private PedidorepuestoVO pedido;
    
    /**
     * Looks up a provider by its code and, only when the result has an id above zero, writes that
     * id and the provider name into the static fields. A failed lookup leaves both fields
     * unchanged, whereas the Enter handler on the id field clears the name.
     */
    static void pasarIDProveedor(int codigo) {
        Proveedor_respuestoVO proveedor_respuesto = DAOProveedor_respuesto.buscaProveedor_respuesto(codigo);
        if (proveedor_respuesto.getPrr_id()>0) {
            txtPrp_proveedorid.setText(proveedor_respuesto.getPrr_id()+"");
            txtProveedor.setText(proveedor_respuesto.getPrr_nombre());
        }
    }
    
    /**
     * Same pattern for a stock item: on a hit the id and its long detail go into the vehicle
     * fields; on a miss nothing changes.
     */
    static void pasarIDStock(int codigo) {
        StocktodosVO stocktodos = DAOStocktodos.buscaStock(codigo);
        if (stocktodos.getId()>0) {
            txtPrp_productoid.setText(stocktodos.getId()+"");
            txtVehiculo.setText(stocktodos.getDetallelargo());
        }
    }
    
    /**
     * Loads a product by its text code and, on a hit, fills the hidden id, the code and the
     * description. It resets the cost to "0,00" and moves focus to quantity so the next keystrokes
     * build the line. On a miss it shows a message and returns focus to the code field. This
     * repeats the Enter handling of txtCodigoMateriaPrimaKeyPressed.
     */
    static void pasarIDProducto(String codigo) {
        Productos_repuestoVO materia = DAOProductos_repuesto.buscaProductos(codigo);
        if (materia.getPrr_cod()>0) {
            txtIdMateriaPrima.setText(materia.getPrr_cod()+"");
            txtCodigoMateriaPrima.setText(materia.getPrr_codigo());
            txtDescripcionMateria.setText(materia.getPrr_descripcion());
            txtMat_costo.setText("0,00");
            txtCantidadMateria.requestFocus();
        } else {
            JOptionPane.showMessageDialog(null, "Código no existe!");
            txtCodigoMateriaPrima.requestFocus();
        }
    }
    
    /**
     * Creates new form FormModificarPedido
     * @param parent
     * @param modal
     */
    public FormModificarPedido(java.awt.Frame parent, boolean modal) {
        // The modal flag passed on here makes the search and confirm dialogs opened from this one
        // block until they are closed.
        super(parent, modal);
        // initComponents must run before tabPopular because it creates tabla, which tabPopular
        // configures.
        initComponents();    
        tabPopular();
    }
    
    // Variables declaration                   
    private TableModel modelo = new TableModel();
    
    /**
     * Edit mode set by numOperacion: 0 loads the stored lines into the grid; 1 shows the caller's
     * total instead, and valido then refuses a line total above it.
     */
    int estado=0;   
    
    private JButton btnAgregar;
    /**
     * Static so key handlers and the F5 shortcut can trigger it through doClick.
     */
    public static JButton btnGuardar;
    private JButton btnSalir;
    /**
     * Index 0 is CREDITO and index 1 is CONTADO. The selected index is written into every detail
     * line as both estado and condicioncompra.
     */
    public static JComboBox<String> comboTipo;
    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton4;
    private JButton jButton6;
    private JButton jButton7;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JScrollPane jScrollPane1;
    private JLabel labelAdministrar;
    private JLabel labelId;
    private JLabel labelNombre;
    private JLabel labelNombre2;
    private JLabel labelObservacion;
    private JTable tabla;
    /**
     * Quantity of the line being entered, kept as formatted text and converted by ut.cambNumero
     * when a row is built.
     */
    private static JTextField txtCantidadMateria;
    public static JTextField txtCodigoMateriaPrima;
    public static JTextField txtDescripcionMateria;
    /**
     * Built with a "##/##/####" mask, so it accepts two digits, two digits and four digits
     * separated by slashes. guardar saves its text as is.
     */
    private JFormattedTextField txtFechainicial;
    /**
     * Product id of the line being entered. It is never added to the content pane, so it only
     * carries the id from a lookup to btnAgregarActionPerformed.
     */
    public static JTextField txtIdMateriaPrima;
    private static JTextField txtMat_costo;
    public static JTextField txtProveedor;
    /**
     * Order id shown read-only; guardar parses it to pick which order and which detail lines to
     * replace.
     */
    public static JTextField txtPrp_id;
    public static JTextField txtPrp_observacion;
    public static JTextField txtPrp_productoid;
    public static JTextField txtPrp_proveedorid;
    public static JTextField txtVehiculo;
    private JTextField txtnro_pre;
    /**
     * Read-only cap total passed in by numOperacion when estado is not 0; valido compares the grid
     * sum against it.
     */
    private JTextField txttotal;
    /**
     * Running sum of grid column 5, written by calcularTotal. It is not placed on the content
     * pane, so the value is held for valido rather than shown.
     */
    private JTextField txttotaldetalle;
    // End of variables declaration                   
    
    private void tabPopular() {
        // Replaces the four-column placeholder model set in initComponents with the shared
        // TableModel that every row method reads and writes.
        tabla.setModel(modelo);
        // Column 0 carries the product id, which existeMateria and guardarDetalle parse back.
        // Columns 3 to 5 hold formatted quantity, price and line total.
        String[] dat = {"","CÓDIGO","DESCRIPCIÓN","CANTIDAD","PRECIO","TOTAL"};
        // Starts the grid with these six headers and no data rows.
        modelo.setDataVector(null, dat);
        // With auto-resize off, the preferred widths below are kept and the scroll pane scrolls
        // horizontally if needed.
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tabla.getTableHeader().setReorderingAllowed(false);
        tabla.setDefaultRenderer(Object.class, new RenderGenerico());
        tabla.setRowHeight(20);
        // A width of 0 hides the id column from view while keeping it in the model.
        tabla.getColumnModel().getColumn(0).setPreferredWidth(0);
        tabla.getColumnModel().getColumn(1).setPreferredWidth(85);
        tabla.getColumnModel().getColumn(2).setPreferredWidth(215);
        tabla.getColumnModel().getColumn(3).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(4).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(5).setPreferredWidth(100);
    }
    
    /**
     * Entry point after construction: numero selects the order, est becomes estado, total fills
     * the cap field in mode 1 and condicion picks the combo entry. Any error is printed, shown in
     * a message and leaves the fields as they were. The connection is closed in every case.
     */
    public void numOperacion(int numero, int est,String total , String condicion) {
        
        // Set before loading because cargarInterfaz and later valido both depend on it.
        estado = est;
        try {
            CadConexion.conectar();
            // Uses the connection opened on the line above; the returned order also carries its
            // detail list for cargarInterfaz.
            this.pedido = DAOPedidorepuesto.buscapresupuesto(CadConexion.getConn(), numero);
            this.cargarInterfaz(pedido,estado,total,condicion);
            
        } catch (Exception ex) {
            
            ex.printStackTrace();
            JOptionPane.showMessageDialog(this, ex.getMessage());
            
        } finally {
            
            CadConexion.close();
        }
        
    }
    
    /**
     * Copies the header into the fields and either loads the detail lines into the grid (estado 0)
     * or shows the given total (any other estado); the payment condition is applied in both cases.
     */
    private void cargarInterfaz(PedidorepuestoVO pre, int estado, String total, String condicion) {
        
        txtPrp_id.setText(pre.getPrp_id()+"");        
        txtPrp_proveedorid.setText(pre.getPrp_proveedorid()+"");
        txtPrp_productoid.setText(pre.getPrp_productoid()+"");        
        txtProveedor.setText(pre.getPrp_nombre_proveedor()+"");
        txtVehiculo.setText(pre.getPrp_detalle_vehiculo()+"");
        txtFechainicial.setText(pre.getPrp_fecha()+"");
        // Appending "" turns a null observation into the text "null", so that exact text is mapped
        // back to an empty field.
        String obs = pre.getPrp_observacion()+"";
        if (obs.equals("null")) {
            obs="";
        }
        txtPrp_observacion.setText(obs);
        txtnro_pre.setText(pre.getPrp_nro_pre()+"");
        
        // In mode 0 each stored line becomes one grid row. In other modes the grid stays empty, so
        // a save in that mode needs rows added by hand, since btnGuardarActionPerformed refuses an
        // empty grid.
        List<Pedidorepuesto_detalleVO> lis = pre.getContenido();
        if (estado==0) {
            for (Pedidorepuesto_detalleVO det : lis) {
                aniadirFilaEnGrilla(det);
            }
        } else {
            txttotal.setText(total);
        }
        // Only the exact text "CREDITO" selects index 0; any other value, including null, selects
        // CONTADO. For example, "credito" in lower case shows CONTADO.
        comboTipo.setSelectedIndex("CREDITO".equals(condicion)?0:1);
    }
    
    /**
     * Appends one stored detail as a grid row, formatting the numbers with ut.cambDecimal so that
     * they match rows added by hand. It then resets the entry fields and recomputes the running
     * sum, once per loaded line.
     */
    private void aniadirFilaEnGrilla(Pedidorepuesto_detalleVO det) {
        modelo.addRow(new Object[]{det.getPrd_productos_repuestoid(),
            det.getPrd_codigopro(),
            det.getPrd_descripcion(),
            ut.cambDecimal(det.getPrd_cantidad()),
            ut.cambDecimal(det.getPrd_precio()),
            ut.cambDecimal(det.getPrd_total())
        });
        this.vaciar();
        this.calcularTotal();
    }
    
                           
    /**
     * Builds every component, places it at fixed pixel positions with AbsoluteLayout and wires
     * each listener to the private handler of the same name. The date mask and most widgets are
     * created inside one try block; the date field, the number and total fields and the combo are
     * placed after it.
     */
    private void initComponents() {

        txtIdMateriaPrima = new JTextField();
        txttotaldetalle = new JTextField();
        labelAdministrar = new JLabel();
        labelId = new JLabel();
        txtPrp_id = new JTextField();
        labelNombre = new JLabel();
        txtProveedor = new JTextField();
        labelObservacion = new JLabel();
        txtPrp_observacion = new JTextField();
        btnGuardar = new JButton();
        txtPrp_proveedorid = new JTextField();
        jButton1 = new JButton();
        jButton2 = new JButton();
        txtVehiculo = new JTextField();
        txtPrp_productoid = new JTextField();
        jButton4 = new JButton();
        labelNombre2 = new JLabel();
        jButton6 = new JButton();
        jScrollPane1 = new JScrollPane();
        tabla = new JTable();
        jButton7 = new JButton();
        btnAgregar = new JButton();
        txtCantidadMateria = new JTextField();
        txtDescripcionMateria = new JTextField();
        txtCodigoMateriaPrima = new JTextField();
        txtMat_costo = new JTextField();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        btnSalir = new JButton();
        try {
            // The MaskFormatter constructor declares a ParseException for bad patterns, which is
            // why the block is wrapped in try.
            MaskFormatter mascara = new MaskFormatter("##/##/####");

            txtFechainicial = new JFormattedTextField(mascara);
            jLabel5 = new JLabel();
            jLabel6 = new JLabel();
            txtnro_pre = new JTextField();
            jLabel7 = new JLabel();
            txttotal = new JTextField();
            comboTipo = new JComboBox<>();

            // Placeholder text; pasarIDProducto, the code field Enter handler or vaciar overwrite
            // it, and validarDatos requires a description before this text is parsed.
            txtIdMateriaPrima.setText("jTextField1");

            // Closing the window only disposes this dialog; the main method adds its own exit
            // listener.
            setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            addWindowListener(new WindowAdapter() {
                @Override
                public void windowOpened(WindowEvent evt) {
                    // Opening the window puts focus on the provider id so keyboard entry starts
                    // there.
                    formWindowOpened(evt);
                }
            });
            // AbsoluteConstraints take x, y, width and height in pixels; -1 in width or height
            // means the component's preferred size.
            getContentPane().setLayout(new AbsoluteLayout());

            labelAdministrar.setFont(new Font("Arial", 1, 14)); // NOI18N
            labelAdministrar.setForeground(new Color(0, 0, 204));
            labelAdministrar.setHorizontalAlignment(SwingConstants.CENTER);
            labelAdministrar.setText("MODIFICAR PEDIDO DE REPUESTO");
            getContentPane().add(labelAdministrar, new AbsoluteConstraints(19, 11, 460, 20));

            labelId.setText("CÓDIGO:");
            getContentPane().add(labelId, new AbsoluteConstraints(19, 51, 95, 30));

            txtPrp_id.setDisabledTextColor(new Color(0, 153, 0));
            // Disabled so the order id cannot be edited; the disabled text colour keeps it
            // readable in green.
            txtPrp_id.setEnabled(false);
            getContentPane().add(txtPrp_id, new AbsoluteConstraints(118, 51, 120, 30));

            labelNombre.setText("PROVEEDOR:");
            getContentPane().add(labelNombre, new AbsoluteConstraints(19, 92, 95, 30));

            txtProveedor.setDisabledTextColor(new Color(0, 0, 0));
            // Provider name is only filled by lookups, never typed; valido rejects a save while it
            // is empty.
            txtProveedor.setEnabled(false);
            txtProveedor.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    txtProveedorActionPerformed(evt);
                }
            });
            // Key listeners on this and several other fields forward to botonGen so that F5 and
            // F11 work wherever focus is.
            txtProveedor.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent evt) {
                    txtProveedorKeyPressed(evt);
                }
            });
            getContentPane().add(txtProveedor, new AbsoluteConstraints(327, 91, 240, 30));

            labelObservacion.setText("OBSERVACIÓN:");
            getContentPane().add(labelObservacion, new AbsoluteConstraints(19, 400, 95, 30));

            txtPrp_observacion.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent evt) {
                    txtPrp_observacionKeyPressed(evt);
                }
            });
            getContentPane().add(txtPrp_observacion, new AbsoluteConstraints(118, 400, 495, 30));

            btnGuardar.setIcon(new ImageIcon(getClass().getResource("/graficos/Save.png")));
            btnGuardar.setText("F5 GUARDAR");
            btnGuardar.setHorizontalTextPosition(SwingConstants.CENTER);
            btnGuardar.setVerticalAlignment(SwingConstants.BOTTOM);
            btnGuardar.setVerticalTextPosition(SwingConstants.BOTTOM);
            btnGuardar.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    btnGuardarActionPerformed(evt);
                }
            });
            // Lets Enter on a focused save button act as a click, in addition to the F5 and F11
            // shortcuts.
            btnGuardar.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent evt) {
                    btnGuardarKeyPressed(evt);
                }
            });
            getContentPane().add(btnGuardar, new AbsoluteConstraints(200, 490, 130, 62));

            // Provider id field: focus selects the text, typed keys go through ut.soloDecimales
            // and Enter runs the lookup in txtPrp_proveedoridKeyPressed.
            txtPrp_proveedorid.addFocusListener(new FocusAdapter() {
                @Override
                public void focusGained(FocusEvent evt) {
                    txtPrp_proveedoridFocusGained(evt);
                }
            });
            txtPrp_proveedorid.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    txtPrp_proveedoridActionPerformed(evt);
                }
            });
            txtPrp_proveedorid.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent evt) {
                    txtPrp_proveedoridKeyPressed(evt);
                }
                @Override
                public void keyTyped(KeyEvent evt) {
                    txtPrp_proveedoridKeyTyped(evt);
                }
            });
            getContentPane().add(txtPrp_proveedorid, new AbsoluteConstraints(118, 92, 120, 30));

            // Opens the provider maintenance dialog so a provider can be added without leaving
            // this form.
            jButton1.setIcon(new ImageIcon(getClass().getResource("/graficos/add1.png")));
            jButton1.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    jButton1ActionPerformed(evt);
                }
            });
            getContentPane().add(jButton1, new AbsoluteConstraints(567, 91, 50, 30));

            // Opens the provider search dialog in mode 3.
            jButton2.setIcon(new ImageIcon(getClass().getResource("/graficos/search16.png")));
            jButton2.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    jButton2ActionPerformed(evt);
                }
            });
            getContentPane().add(jButton2, new AbsoluteConstraints(248, 91, 73, 30));

            txtVehiculo.setDisabledTextColor(new Color(0, 0, 0));
            // Vehicle description is filled only from the stock lookup.
            txtVehiculo.setEnabled(false);
            txtVehiculo.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    txtVehiculoActionPerformed(evt);
                }
            });
            txtVehiculo.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent evt) {
                    txtVehiculoKeyPressed(evt);
                }
            });
            getContentPane().add(txtVehiculo, new AbsoluteConstraints(327, 132, 240, 30));

            // Stock id field with the same focus, typing and Enter lookup pattern as the provider
            // id field.
            txtPrp_productoid.addFocusListener(new FocusAdapter() {
                @Override
                public void focusGained(FocusEvent evt) {
                    txtPrp_productoidFocusGained(evt);
                }
            });
            txtPrp_productoid.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    txtPrp_productoidActionPerformed(evt);
                }
            });
            txtPrp_productoid.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent evt) {
                    txtPrp_productoidKeyPressed(evt);
                }
                public void keyTyped(KeyEvent evt) {
                    txtPrp_productoidKeyTyped(evt);
                }
            });
            getContentPane().add(txtPrp_productoid, new AbsoluteConstraints(118, 132, 120, 30));

            // Opens the stock search dialog in mode 1.
            jButton4.setIcon(new ImageIcon(getClass().getResource("/graficos/search16.png")));
            jButton4.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    jButton4ActionPerformed(evt);
                }
            });
            getContentPane().add(jButton4, new AbsoluteConstraints(248, 132, 73, 30));

            labelNombre2.setText("VEHICULO:");
            getContentPane().add(labelNombre2, new AbsoluteConstraints(19, 132, 95, 30));

            // Opens the product search dialog next to the description field; the user number is
            // passed to it first.
            jButton6.setIcon(new ImageIcon(getClass().getResource("/graficos/search16.png")));
            jButton6.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    jButton6ActionPerformed(evt);
                }
            });
            getContentPane().add(jButton6, new AbsoluteConstraints(120, 194, 35, 30));

            // Placeholder model from the form designer; tabPopular replaces it before the dialog
            // is used.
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
            ));
            tabla.getTableHeader().setReorderingAllowed(false);
            tabla.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent evt) {
                    tablaMouseClicked(evt);
                }
            });
            tabla.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent evt) {
                    tablaKeyPressed(evt);
                }
            });
            jScrollPane1.setViewportView(tabla);

            getContentPane().add(jScrollPane1, new AbsoluteConstraints(19, 235, 594, 150));

            // Removes the selected grid line after confirmation.
            jButton7.setIcon(new ImageIcon(getClass().getResource("/graficos/os_eliminar4.png")));
            jButton7.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    jButton7ActionPerformed(evt);
                }
            });
            getContentPane().add(jButton7, new AbsoluteConstraints(623, 235, 39, 35));

            // Adds the entered line to the grid; it is reached by click or by Enter after focus
            // moves here from the cost field.
            btnAgregar.setIcon(new ImageIcon(getClass().getResource("/graficos/os_ingresar.png")));
            btnAgregar.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    btnAgregarActionPerformed(evt);
                }
            });
            btnAgregar.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent evt) {
                    btnAgregarKeyPressed(evt);
                }
            });
            getContentPane().add(btnAgregar, new AbsoluteConstraints(623, 194, 40, 30));

            // Quantity field: focus gained selects all, focus lost normalizes the number format,
            // each key release reapplies ut.mascaraDecimal, and each typed key goes through
            // ut.soloDecimales.
            txtCantidadMateria.setFont(new Font("Tahoma", 0, 12)); // NOI18N
            txtCantidadMateria.setHorizontalAlignment(SwingConstants.LEFT);
            txtCantidadMateria.setText("0,00");
            txtCantidadMateria.addFocusListener(new FocusAdapter() {
                @Override
                public void focusGained(FocusEvent evt) {
                    txtCantidadMateriaFocusGained(evt);
                }
                @Override
                public void focusLost(FocusEvent evt) {
                    txtCantidadMateriaFocusLost(evt);
                }
            });
            txtCantidadMateria.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent evt) {
                    txtCantidadMateriaKeyPressed(evt);
                }
                @Override
                public void keyReleased(KeyEvent evt) {
                    txtCantidadMateriaKeyReleased(evt);
                }
                @Override
                public void keyTyped(KeyEvent evt) {
                    txtCantidadMateriaKeyTyped(evt);
                }
            });
            getContentPane().add(txtCantidadMateria, new AbsoluteConstraints(413, 194, 89, 30));

            txtDescripcionMateria.setDisabledTextColor(new Color(0, 0, 0));
            // Description is filled only by the product lookup; validarDatos uses an empty
            // description to detect that no product was chosen.
            txtDescripcionMateria.setEnabled(false);
            txtDescripcionMateria.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    txtDescripcionMateriaActionPerformed(evt);
                }
            });
            txtDescripcionMateria.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent evt) {
                    txtDescripcionMateriaKeyPressed(evt);
                }
            });
            getContentPane().add(txtDescripcionMateria, new AbsoluteConstraints(164, 194, 240, 30));

            // The only editable part of the product entry; Enter here runs the lookup by text
            // code.
            txtCodigoMateriaPrima.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    txtCodigoMateriaPrimaActionPerformed(evt);
                }
            });
            txtCodigoMateriaPrima.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent evt) {
                    txtCodigoMateriaPrimaKeyPressed(evt);
                }
            });
            getContentPane().add(txtCodigoMateriaPrima, new AbsoluteConstraints(19, 194, 90, 30));

            // Cost field, with the same focus and key handling as the quantity field.
            txtMat_costo.setFont(new Font("Tahoma", 0, 12)); // NOI18N
            txtMat_costo.setHorizontalAlignment(SwingConstants.LEFT);
            txtMat_costo.setText("0,00");
            txtMat_costo.addFocusListener(new FocusAdapter() {
                @Override
                public void focusGained(FocusEvent evt) {
                    txtMat_costoFocusGained(evt);
                }
                @Override
                public void focusLost(FocusEvent evt) {
                    txtMat_costoFocusLost(evt);
                }
            });
            txtMat_costo.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent evt) {
                    txtMat_costoKeyPressed(evt);
                }
                @Override
                public void keyReleased(KeyEvent evt) {
                    txtMat_costoKeyReleased(evt);
                }
                @Override
                public void keyTyped(KeyEvent evt) {
                    txtMat_costoKeyTyped(evt);
                }
            });
            getContentPane().add(txtMat_costo, new AbsoluteConstraints(508, 194, 105, 30));

            jLabel1.setText("CÓDIGO");
            getContentPane().add(jLabel1, new AbsoluteConstraints(23, 173, 120, 15));

            jLabel2.setText("DESCRIPCIÓN");
            getContentPane().add(jLabel2, new AbsoluteConstraints(149, 173, 210, 15));

            jLabel3.setText("CANTIDAD");
            getContentPane().add(jLabel3, new AbsoluteConstraints(413, 173, 80, 15));

            jLabel4.setText("COSTO");
            getContentPane().add(jLabel4, new AbsoluteConstraints(508, 173, 100, 15));

            // Closes the dialog without saving; F11 triggers it through botonGen.
            btnSalir.setIcon(new ImageIcon(getClass().getResource("/graficos/Go-back red.png")));
            btnSalir.setText("SALIR");
            btnSalir.setHorizontalTextPosition(SwingConstants.CENTER);
            btnSalir.setVerticalAlignment(SwingConstants.BOTTOM);
            btnSalir.setVerticalTextPosition(SwingConstants.BOTTOM);
            btnSalir.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent evt) {
                    btnSalirActionPerformed(evt);
                }
            });
            getContentPane().add(btnSalir, new AbsoluteConstraints(350, 490, 130, 60));
        } catch (Exception e1) {
        }
        // Configured after the try block, so it relies on the mask formatter having been created
        // inside it.
        txtFechainicial.setHorizontalAlignment(SwingConstants.CENTER);
        txtFechainicial.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                txtFechainicialKeyPressed(evt);
            }
        });
        getContentPane().add(txtFechainicial, new AbsoluteConstraints(330, 50, 120, -1));

        jLabel5.setText("FECHA:");
        getContentPane().add(jLabel5, new AbsoluteConstraints(260, 50, 50, 20));

        jLabel6.setText("NRO.");
        getContentPane().add(jLabel6, new AbsoluteConstraints(460, 50, -1, 20));
        // Order number text, editable and saved as is by guardar.
        getContentPane().add(txtnro_pre, new AbsoluteConstraints(490, 50, 170, -1));

        jLabel7.setText("TOTAL:");
        getContentPane().add(jLabel7, new AbsoluteConstraints(350, 440, 40, 30));

        // Not editable, so the cap used by valido only comes from numOperacion.
        txttotal.setEditable(false);
        getContentPane().add(txttotal, new AbsoluteConstraints(400, 440, 210, 30));

        comboTipo.setModel(new DefaultComboBoxModel<>(new String[] { "CREDITO", "CONTADO" }));
        // Disabled so the payment condition stays as loaded by cargarInterfaz.
        comboTipo.setEnabled(false);
        getContentPane().add(comboTipo, new AbsoluteConstraints(120, 440, 210, 30));
        
        setSize(new Dimension(697, 607));
        // Passing null centres the dialog on the screen.
        setLocationRelativeTo(null);
    }
                                                  
    /**
     * Refuses to save an empty grid; otherwise guardar runs its own checks before touching the
     * database.
     */
    private void btnGuardarActionPerformed(ActionEvent evt) {                                           
        if (tabla.getRowCount()==0) {
            JOptionPane.showMessageDialog(null, "No Existen Datos","Advertencia",JOptionPane.WARNING_MESSAGE);
        } else {
            guardar();
        }
    }                                          

    private void formWindowOpened(WindowEvent evt) {                                  
        iniciar();
    }                                 

    private void txtProveedorKeyPressed(KeyEvent evt) {                                        
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)
        {
        }
        botonGen(evt);
    }                                       

    /**
     * Enter on the focused button clicks it; botonGen then checks for F5 and F11.
     */
    private void btnGuardarKeyPressed(KeyEvent evt) {                                      
        if (evt.getKeyCode()==KeyEvent.VK_ENTER) 
        {
            btnGuardar.doClick();
        }
        botonGen(evt);
    }                                     

    private void txtProveedorActionPerformed(ActionEvent evt) {                                             
        
    }                                            

    private void txtPrp_proveedoridActionPerformed(ActionEvent evt) {                                                   
    }                                                  

    /**
     * Runs only for Enter with non-empty text other than "0". On a hit it rewrites the id and name
     * and moves focus to the vehicle id. On a miss it clears the name, which makes valido refuse
     * to save until a valid provider is chosen.
     */
    private void txtPrp_proveedoridKeyPressed(KeyEvent evt) {                                              
        if(evt.getKeyCode()==KeyEvent.VK_ENTER && txtPrp_proveedorid.getText().length()>0 && !txtPrp_proveedorid.getText().equals("0"))
        {
            Proveedor_respuestoVO proveedor_respuesto = DAOProveedor_respuesto.buscaProveedor_respuesto(Integer.parseInt(txtPrp_proveedorid.getText()));
            if (proveedor_respuesto.getPrr_id()>0) {
                txtPrp_proveedorid.setText(proveedor_respuesto.getPrr_id()+"");
                txtProveedor.setText(proveedor_respuesto.getPrr_nombre());
                txtPrp_productoid.requestFocus();
            } else {
                txtProveedor.setText("");
            }
        }
        botonGen(evt);
    }                                             

    private void txtVehiculoActionPerformed(ActionEvent evt) {                                            
        
    }                                           

    private void txtVehiculoKeyPressed(KeyEvent evt) {                                      
        
    }                                     

    private void txtPrp_productoidActionPerformed(ActionEvent evt) {                                                  
    }                                                 

    /**
     * Same lookup for the vehicle: a hit fills the description and moves focus to the product
     * code, and a miss clears the description. guardar falls back to 0 when this id cannot be
     * parsed.
     */
    private void txtPrp_productoidKeyPressed(KeyEvent evt) {                                             
        if(evt.getKeyCode()==KeyEvent.VK_ENTER && txtPrp_productoid.getText().length()>0 && !txtPrp_productoid.getText().equals("0"))
        {
            StocktodosVO stocktodos = DAOStocktodos.buscaStock(Integer.parseInt(txtPrp_productoid.getText()));
            if (stocktodos.getId()>0) {
                txtPrp_productoid.setText(stocktodos.getId()+"");
                txtVehiculo.setText(stocktodos.getDetallelargo());
                txtCodigoMateriaPrima.requestFocus();
            } else {
                txtVehiculo.setText("");
            }
        }
        botonGen(evt);
    }                                            

    private void jButton2ActionPerformed(ActionEvent evt) {                                         
        // The int argument selects a mode of the search dialog; show blocks here because the
        // dialog is modal.
        FormBuscadorProveedorRepuesto dialog = new FormBuscadorProveedorRepuesto(null, true, 3);
        dialog.show();
    }                                        

    private void jButton1ActionPerformed(ActionEvent evt) {                                         
        FormAdministrarProveedorRepuesto dialog = new FormAdministrarProveedorRepuesto(null, true);
        // Hands the user number stored by Login to the child dialog.
        dialog.Login(usuario,true,null);
        dialog.cerrar=1;
        dialog.show();
    }                                        

    private void jButton4ActionPerformed(ActionEvent evt) {                                         
        FormBuscadorStock dialog = new FormBuscadorStock(null, true, 1);
        dialog.show();
    }                                        

    private void jButton6ActionPerformed(ActionEvent evt) {                                         
        FormBuscadorProRepuesto dialog = new FormBuscadorProRepuesto(null, true, 2);
        dialog.Login(usuario, true, null);
        dialog.show();
    }                                        

    private void txtPrp_observacionKeyPressed(KeyEvent evt) {                                              
        if(evt.getKeyCode()==KeyEvent.VK_ENTER)
        {
        }
        botonGen(evt);
    }                                             

    private void tablaMouseClicked(MouseEvent evt) {                                   
        if (evt.getClickCount()==2) {
        }
    }                                  

    private void tablaKeyPressed(KeyEvent evt) {                                 
        if (evt.getKeyCode()==KeyEvent.VK_ENTER) {
        }
    }                                

    /**
     * Does nothing on an empty grid, asks for a selection when no row is chosen, and removes the
     * row only when the confirm dialog returns 1. The running sum is then recomputed from the
     * remaining rows.
     */
    private void jButton7ActionPerformed(ActionEvent evt) {                                         
        if (tabla.getRowCount()>0) {
            if (tabla.getSelectedRow()>-1) {
                DialogoAviso d = new DialogoAviso(this, true,"¿Desea quitar repuesto?");
                d.show();
                if (d.getReturnStatus()==1) {                    
                    modelo.removeRow(tabla.getSelectedRow());
                    this.calcularTotal();
                }
            } else {
                JOptionPane.showMessageDialog(this, "Seleccione una fila para eliminar repuesto");
            }
        }
    }                                        

    /**
     * Validates the entry fields, then builds a line whose total is quantity times cost; for
     * example quantity 2 and cost 15.5 give 31. If the product id is already in the grid,
     * existeMateria handles the merge and no new row is added. The entry fields are cleared either
     * way. Any exception, including an unparsable id, is shown as a message and leaves the fields
     * as typed.
     */
    private void btnAgregarActionPerformed(ActionEvent evt) {                                           
        try {
            validarDatos();
            Productos_grillaVO grilla = new Productos_grillaVO(Integer.parseInt(txtIdMateriaPrima.getText()),
                    txtCodigoMateriaPrima.getText(),
                    txtDescripcionMateria.getText(),ut.cambNumero(txtCantidadMateria.getText()),
                    ut.cambNumero(txtMat_costo.getText()),ut.cambNumero(txtCantidadMateria.getText())*ut.cambNumero(txtMat_costo.getText()));

            if (!existeMateria(grilla)) {
                modelo.addRow(new Object[]{grilla.getId(),
                    grilla.getCodigo(),grilla.getDetalle(),
                    ut.cambDecimal(grilla.getCantidad()),ut.cambDecimal(grilla.getCosto()),
                    ut.cambDecimal(grilla.getTotal())});
            }
                        
            // Clearing also moves focus back to the product code, ready for the next line.
            this.vaciar();
            this.calcularTotal();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }        
    }                                          

    private void btnAgregarKeyPressed(KeyEvent evt) {                                      
        if (evt.getKeyCode()==KeyEvent.VK_ENTER) {
            btnAgregar.doClick();
        }
    }                                     

    private void txtCantidadMateriaFocusGained(FocusEvent evt) {                                               
        txtCantidadMateria.selectAll();
    }                                              

    /**
     * Round-trips the text through ut.cambNumero and ut.cambDecimal so that it leaves in the same
     * format the grid uses.
     */
    private void txtCantidadMateriaFocusLost(FocusEvent evt) {                                             
        txtCantidadMateria.setText(ut.cambDecimal(ut.cambNumero(txtCantidadMateria.getText())));
    }                                            

    private void txtCantidadMateriaKeyPressed(KeyEvent evt) {                                              
        // Part of the Enter chain: provider id, vehicle id, product code, quantity, cost, then the
        // add button.
        if (evt.getKeyCode()==KeyEvent.VK_ENTER) {
            txtMat_costo.requestFocus();
        }
    }                                             

    private void txtCantidadMateriaKeyReleased(KeyEvent evt) {                                               
        txtCantidadMateria.setText(ut.mascaraDecimal(txtCantidadMateria.getText()));
    }                                              

    private void txtCantidadMateriaKeyTyped(KeyEvent evt) {                                            
        ut.soloDecimales(evt);
    }                                           

    private void txtDescripcionMateriaActionPerformed(ActionEvent evt) {                                                      
    }                                                     

    private void txtDescripcionMateriaKeyPressed(KeyEvent evt) {                                                 
    }                                                

    private void txtCodigoMateriaPrimaActionPerformed(ActionEvent evt) {                                                      
    }                                                     

    /**
     * Enter with any non-empty code looks the product up. A hit fills id, code and description,
     * resets the cost to "0,00" and moves to quantity. A miss shows a message and keeps focus on
     * the code.
     */
    private void txtCodigoMateriaPrimaKeyPressed(KeyEvent evt) {                                                 
        if (evt.getKeyCode()==KeyEvent.VK_ENTER && txtCodigoMateriaPrima.getText().length()>0) {
            Productos_repuestoVO materia = DAOProductos_repuesto.buscaProductos(txtCodigoMateriaPrima.getText());
            if (materia.getPrr_cod()>0) {
                txtIdMateriaPrima.setText(materia.getPrr_cod()+"");
                txtCodigoMateriaPrima.setText(materia.getPrr_codigo());
                txtDescripcionMateria.setText(materia.getPrr_descripcion());
                txtMat_costo.setText("0,00");
                txtCantidadMateria.requestFocus();
            } else {
                JOptionPane.showMessageDialog(null, "Código no existe!");
                txtCodigoMateriaPrima.requestFocus();
            }
        }
    }                                                

    private void txtMat_costoFocusGained(FocusEvent evt) {                                         
        txtMat_costo.selectAll();
    }                                        

    private void txtMat_costoFocusLost(FocusEvent evt) {                                       
        txtMat_costo.setText(ut.cambDecimal(ut.cambNumero(txtMat_costo.getText())));
    }                                      

    /**
     * Moves focus to the add button, so a second Enter adds the line through btnAgregarKeyPressed.
     */
    private void txtMat_costoKeyPressed(KeyEvent evt) {                                        
        if (evt.getKeyCode()==KeyEvent.VK_ENTER) {
            btnAgregar.requestFocus();
        }
    }                                       

    private void txtMat_costoKeyReleased(KeyEvent evt) {                                         
        txtMat_costo.setText(ut.mascaraDecimal(txtMat_costo.getText()));
    }                                        

    private void txtMat_costoKeyTyped(KeyEvent evt) {                                      
        ut.soloDecimales(evt);
    }                                     

    /**
     * The numeric id fields pass typed keys through the same ut.soloDecimales call as the amount
     * fields.
     */
    private void txtPrp_proveedoridKeyTyped(KeyEvent evt) {                                            
        ut.soloDecimales(evt);
    }                                           

    private void txtPrp_productoidKeyTyped(KeyEvent evt) {                                            
        ut.soloDecimales(evt);
    }                                           

    private void txtPrp_proveedoridFocusGained(FocusEvent evt) {                                               
        txtPrp_proveedorid.selectAll();
    }                                              

    private void txtPrp_productoidFocusGained(FocusEvent evt) {                                              
        txtPrp_productoid.selectAll();
    }                                             

    private void btnSalirActionPerformed(ActionEvent evt) {                                         
        dispose();
    }                                        

    private void txtFechainicialKeyPressed(KeyEvent evt) {                                           
    }                                          

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Standalone launch with a throwaway parent frame; closing the window ends the JVM
            // instead of only disposing the dialog.
            public void run() {
                FormModificarPedido dialog = new FormModificarPedido(new javax.swing.JFrame(), true);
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

    //variables de sistema
    public static utGen ut = new utGen();
    public static int OPERACION=0;
    /**
     * User number set by Login; saved as the order's user and passed to the provider and product
     * dialogs.
     */
    public static int usuario =0;
    @Override
    public void Login(int usuarios,boolean login,UsuarioVO usua) {
        usuario = usuarios;
    }

    /**
     * Puts focus on the provider id; called when the window opens and once more before the dialog
     * is disposed after a save.
     */
    private void iniciar() {
        txtPrp_proveedorid.requestFocus();
    }


    /**
     * Shared shortcuts: F5 clicks save and F11 clicks exit. Because doClick runs the full button
     * action, F5 goes through the same empty-grid and valido checks as a mouse click.
     */
    private void botonGen(KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_F5) {
            btnGuardar.doClick();
        }
        if (evt.getKeyCode()==KeyEvent.VK_F11) {
            btnSalir.doClick();
        }
    }
    
    /**
     * Sets the order id shown in the read-only field; guardar parses that text to choose the order
     * to replace.
     */
    static void pasarID(int codigo) {
        txtPrp_id.setText(codigo+"");
    }
    
    /**
     * Returns true only when the provider id and the provider name are both non-empty and, in mode
     * 1, the grid sum does not exceed the cap. For example, a cap of 500 with lines summing to 520
     * is refused with a message, while 450 passes. Each failure shows its message first; the
     * provider failures also move focus to the provider id.
     */
    private boolean valido() {
        boolean volver = false;

        if (txtPrp_proveedorid.getText().length()>0) {
            volver=true;
            
            if (txtProveedor.getText().length()>0) {                
                volver=true;
                if (estado==1) {
                    // Both values are parsed from formatted text, so the comparison uses the same
                    // conversion as the rest of the form.
                    double total = ut.cambNumero(txttotal.getText());
                    double totaldetalle = ut.cambNumero(txttotaldetalle.getText());
                    if (totaldetalle>total) {
                        volver=false;
                        JOptionPane.showMessageDialog(null, "TOTAL NO PUEDE SER MAYOR A "+txttotal.getText());
                    } else {
                        volver=true;
                    }
                }
            } else {
                volver=false;
                JOptionPane.showMessageDialog(null, "Proveedor no pueder vacío");
                txtPrp_proveedorid.requestFocus();
            }
        } else {
            volver=false;
            JOptionPane.showMessageDialog(null, "Proveedor no pueder vacío");
            txtPrp_proveedorid.requestFocus();
        }
        
        return volver;
    }
    
    /**
     * Builds the header from the fields and, in one transaction, deletes the stored lines, updates
     * the header and inserts the grid rows. Any failure rolls all three back and shows the error,
     * and the dialog stays open. Only after a commit does it confirm, return focus to the provider
     * id and dispose.
     */
    private void guardar() {
        if (this.valido()) {
            
            PedidorepuestoVO pedidorepuesto = new PedidorepuestoVO();
            // Parsed outside the try below, so an unparsable id raises before any database work
            // starts.
            pedidorepuesto.setPrp_id(Integer.parseInt(txtPrp_id.getText()));
            pedidorepuesto.setPrp_proveedorid(Integer.parseInt(txtPrp_proveedorid.getText()));
            
            // An empty or non-numeric vehicle id is stored as 0 instead of stopping the save.
            try {
                pedidorepuesto.setPrp_productoid(Integer.parseInt(txtPrp_productoid.getText()));
            } catch (Exception e) {
                pedidorepuesto.setPrp_productoid(0);
            }
            pedidorepuesto.setPrp_observacion(txtPrp_observacion.getText());
            pedidorepuesto.setPrp_usuario(usuario);
            pedidorepuesto.setPrp_fecha(txtFechainicial.getText());
            // Records the name of the machine that saved the order, as returned by ut.nombrePC.
            pedidorepuesto.setPrp_maquina(ut.nombrePC());
            // Both flags are reset to 0 on every modification.
            pedidorepuesto.setPrp_borrado(0);
            pedidorepuesto.setPrp_nro_pre(txtnro_pre.getText());
            pedidorepuesto.setPrp_pendiente_carga(0);
            
            boolean hecho = false;
            try {
                CadConexion.conectar();
                CadConexion.autocommit(false);  ///para poder deshacer todo los cambios si hay un error
                
                // The same connection goes to every DAO call, so all of them take part in the one
                // transaction.
                Connection con = CadConexion.getConn();
                
                // Old lines are removed first because guardarDetalle reinserts every grid row;
                // without this step each save would duplicate the stored lines.
                DAOPedidorepuesto.eliminarDetalle(con,pedidorepuesto.getPrp_id());
                
                DAOPedidorepuesto.modify(con, pedidorepuesto);
                guardarDetalle(pedidorepuesto.getPrp_id(), con);

                CadConexion.commit();
                hecho = true;
            } catch (Exception e) {
                // Undoes the delete and any inserts made before the failure, so the stored lines
                // stay as they were.
                CadConexion.rollback();
                JOptionPane.showMessageDialog(this, e.getMessage());
            } finally {
                // Runs after commit or rollback, so the connection is closed before the
                // confirmation message or the dispose.
                CadConexion.close();
                if (hecho) {
                    JOptionPane.showMessageDialog(this, "OPERACION CONFIRMADA");
                    iniciar();
                    this.dispose();
                }
            }
        }
    }
    
    /**
     * Resets the line-entry fields to their starting values and focuses the code field. It is
     * called after every added or loaded row.
     */
    private void vaciar() {
        txtIdMateriaPrima.setText("");
        txtCodigoMateriaPrima.setText("");
        txtDescripcionMateria.setText("");
        txtCantidadMateria.setText("0,00");
        txtMat_costo.setText("0,00");
        txtCodigoMateriaPrima.requestFocus();
    }
    
    /**
     * Sums the formatted totals of column 5 and writes the sum to txttotaldetalle. For example,
     * rows of 31 and 10 give 41. With no rows the loop body never runs and the field keeps its
     * previous text.
     */
    private void calcularTotal() {
        double total = 0.0;
        for (int i=0;i<modelo.getRowCount();i++) {
            total = total + ut.cambNumero(modelo.getValueAt(i, 5).toString());
            txttotaldetalle.setText(ut.cambDecimal(total));
        }
    }
    
    /**
     * Throws with a message and moves focus to the offending field. The product check fails for
     * the code "0" or an empty description. The quantity check fails for the exact texts "0",
     * "0,00" or empty after trimming. A zero cost passes.
     */
    private void validarDatos() throws Exception {
        if (ut.trim(txtCodigoMateriaPrima.getText()).equals("0") || ut.trim(txtDescripcionMateria.getText()).equals("")) {
            txtCodigoMateriaPrima.requestFocus();
            throw new Exception("Seleccione una repuesto");
        } else {
            if (ut.trim(txtCantidadMateria.getText()).equals("0") || ut.trim(txtCantidadMateria.getText()).equals("0,00") || ut.trim(txtCantidadMateria.getText()).equals("")) {
                txtCantidadMateria.requestFocus();
                throw new Exception("Ingrese la cantidad de repuesto");
            }
        }
        
    }
        
    /**
     * Compares the new line's id with the id in column 0 of every row. On a match it asks whether
     * to add to that row. If confirmed, it sums the quantities, replaces the cost with the new one
     * and recomputes the total from both. For example, a row with quantity 2 at 10 plus a new line
     * of 3 at 12 becomes 5 at 12, total 60. It returns true on any match, even a declined one, so
     * the caller never adds a duplicate row.
     */
    private boolean existeMateria(Productos_grillaVO grilla) {
        boolean volver = false;
        for (int i=0;i<modelo.getRowCount();i++) {
            Productos_grillaVO datos = new Productos_grillaVO(Integer.parseInt(modelo.getValueAt(i, 0).toString())
                    ,modelo.getValueAt(i, 1).toString(),modelo.getValueAt(i, 2).toString()
                    ,ut.cambNumero(modelo.getValueAt(i, 3).toString()),ut.cambNumero(modelo.getValueAt(i, 4).toString())
                    ,ut.cambNumero(modelo.getValueAt(i, 5).toString()));
            
            if (datos.getId()==grilla.getId()) {
                volver=true;
                DialogoAviso d = new DialogoAviso(this, true,"¿Desea aumentar repuesto?");
                d.show();
                if (d.getReturnStatus()==1) {
                    modelo.setValueAt(ut.cambDecimal(datos.getCantidad()+grilla.getCantidad()), i, 3);
                    modelo.setValueAt(ut.cambDecimal(grilla.getCosto()), i, 4);
                    modelo.setValueAt(ut.cambDecimal(grilla.getCosto()*(datos.getCantidad()+grilla.getCantidad())), i, 5);
                }
            }
        }
        return volver;
    }
    
        /**
         * Turns each grid row into a detail for the given order id, copying id, quantity, price
         * and total. Code and description are display-only here. Each insert uses the caller's
         * connection, and the first exception stops the loop and reaches guardar's rollback.
         */
        private void guardarDetalle(int codigo, Connection con) throws Exception {
        for (int i=0;i<modelo.getRowCount();i++) {
            Pedidorepuesto_detalleVO detalle = new Pedidorepuesto_detalleVO();
            detalle.setPrd_pedidorepuestoid(codigo);
            detalle.setPrd_productos_repuestoid(Integer.parseInt(modelo.getValueAt(i, 0).toString()));
            detalle.setPrd_cantidad(ut.cambNumero(modelo.getValueAt(i, 3).toString()));
            detalle.setPrd_precio(ut.cambNumero(modelo.getValueAt(i, 4).toString()));
            detalle.setPrd_total(ut.cambNumero(modelo.getValueAt(i, 5).toString()));
            // The same combo index goes into both fields: 0 for CREDITO and 1 for CONTADO.
            detalle.setPrd_estado(comboTipo.getSelectedIndex());
            detalle.setPrd_condicioncompra(comboTipo.getSelectedIndex());
            
            DAOPedidorepuesto.insertDetalle(con, detalle);
        }
    }
}
