/*
 * Records spare parts handed to a client on consignment. The user identifies the client by cedula
 * and builds a list of part codes with quantities and each product's first sale price. guardar
 * saves every line into consignacion_repuesto in one transaction that also adjusts stock through
 * DAOVentarepuesto_det. A product is loaded by typing its code and pressing Enter, or with F3,
 * which opens FormStockListaVentaRepuesto; that list answers through the static buscarPro, which
 * forwards to the instance held in abierta. agregar checks the requested total per code against
 * DAOProductos_repuesto.stock before adding a row.
 */
package formularios.Repuestos;

import Controler.DAOCliente;
import Controler.DAOProductos_repuesto;
import Controler.DAOVentarepuesto_det;

import Model.ClienteVO;
import Model.Productos_repuestoVO;
import Model.UsuarioVO;

import Util.InterfaceSeguridad;
import Util.TableModel;
import Util.utGen;

import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;

import javax.swing.JOptionPane;

import jdbc.Conexion;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// repuestos entregados en consignacion a un cliente (tabla consignacion_repuesto); salen del stock
public class FormConsignacion extends javax.swing.JDialog implements InterfaceSeguridad {

    /**
     * Holds the most recently built instance so the static buscarPro can reach it; windowClosed
     * clears it only if it still points at the closing dialog, so closing an older window does not
     * unregister a newer one.
     */
    private static FormConsignacion abierta;
    private final utGen ut = new utGen();
    private final TableModel modelo = new TableModel();
    /**
     * Product loaded by cargarProducto and waiting to be added; null means nothing is ready, and
     * agregar refuses.
     */
    private Productos_repuestoVO producto;
    private int usuario;

    public FormConsignacion(java.awt.Window parent, boolean modal) {
        // modal true gives APPLICATION_MODAL, blocking the other application windows; false gives
        // a modeless dialog.
        super(parent, modal ? ModalityType.APPLICATION_MODAL : ModalityType.MODELESS);
        initComponents();
        // Column order is code, detail, quantity, price; agregar and guardar read the cells by
        // these indexes 0 to 3.
        modelo.setDataVector(null, new String[]{"CODIGO", "DETALLE", "CANTIDAD", "PRECIO"});
        tabla.setModel(modelo);
        abierta = this;
    }

    @Override
    public void Login(int usuario, boolean login, UsuarioVO usu) {
        this.usuario = usuario;
    }

    /** producto elegido en FormStockListaVentaRepuesto (consignacion = 1) */
    public static void buscarPro(String codigo) {
        // When no consignment dialog is open, the chosen code is dropped.
        if (abierta != null) {
            abierta.cargarProducto(codigo);
        }
    }

    private void initComponents() {
        txtCedula = new javax.swing.JTextField();
        lbCliente = new javax.swing.JLabel();
        txtCodigo = new javax.swing.JTextField();
        lbDetalle = new javax.swing.JLabel();
        txtCantidad = new javax.swing.JTextField("0,00");
        btnAgregar = new javax.swing.JButton("AGREGAR");
        btnQuitar = new javax.swing.JButton("QUITAR");
        tabla = new javax.swing.JTable();
        btnGuardar = new javax.swing.JButton("F5 GUARDAR");
        btnSalir = new javax.swing.JButton("F11 SALIR");

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Consignacion de Repuestos");
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                if (abierta == FormConsignacion.this) {
                    abierta = null;
                }
            }
        });
        getContentPane().setLayout(new AbsoluteLayout());

        getContentPane().add(etiqueta("CEDULA:"), new AbsoluteConstraints(10, 10, 70, 25));
        txtCedula.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    buscarCliente();
                }
                botonGen(evt);
            }
        });
        getContentPane().add(txtCedula, new AbsoluteConstraints(80, 10, 120, 25));
        lbCliente.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        getContentPane().add(lbCliente, new AbsoluteConstraints(210, 10, 400, 25));

        getContentPane().add(etiqueta("CODIGO - F3 BUSCAR"), new AbsoluteConstraints(10, 45, 140, 20));
        getContentPane().add(etiqueta("DETALLE"), new AbsoluteConstraints(160, 45, 290, 20));
        getContentPane().add(etiqueta("CANTIDAD"), new AbsoluteConstraints(460, 45, 80, 20));
        txtCodigo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                // A blank code does nothing on Enter; the code is uppercased before lookup.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER && !ut.trim(txtCodigo.getText()).isEmpty()) {
                    cargarProducto(txtCodigo.getText().toUpperCase());
                }
                if (evt.getKeyCode() == KeyEvent.VK_F3) {
                    // The flag is raised only around the call: the list is modal, so setVisible
                    // blocks until it closes, and the flag is put back to 0 afterwards.
                    FormStockListaVentaRepuesto.consignacion = 1;
                    new FormStockListaVentaRepuesto(FormConsignacion.this, true, 0).setVisible(true);
                    FormStockListaVentaRepuesto.consignacion = 0;
                }
                botonGen(evt);
            }
        });
        getContentPane().add(txtCodigo, new AbsoluteConstraints(10, 65, 140, 25));
        getContentPane().add(lbDetalle, new AbsoluteConstraints(160, 65, 290, 25));
        txtCantidad.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    // Enter in the quantity field runs agregar through the button.
                    btnAgregar.doClick();
                }
                botonGen(evt);
            }
        });
        getContentPane().add(txtCantidad, new AbsoluteConstraints(460, 65, 80, 25));
        btnAgregar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                agregar();
            }
        });
        getContentPane().add(btnAgregar, new AbsoluteConstraints(550, 65, 100, 25));
        btnQuitar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // With no row selected, nothing is removed.
                if (tabla.getSelectedRow() >= 0) {
                    modelo.removeRow(tabla.getSelectedRow());
                }
            }
        });
        getContentPane().add(btnQuitar, new AbsoluteConstraints(550, 100, 100, 25));
        getContentPane().add(new javax.swing.JScrollPane(tabla), new AbsoluteConstraints(10, 100, 530, 220));

        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                guardar();
            }
        });
        getContentPane().add(btnGuardar, new AbsoluteConstraints(10, 330, 150, 30));
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(170, 330, 150, 30));

        setSize(new java.awt.Dimension(670, 410));
        setLocationRelativeTo(null);
    }

    private javax.swing.JLabel etiqueta(String texto) {
        javax.swing.JLabel l = new javax.swing.JLabel(texto);
        l.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        return l;
    }

    /**
     * Looks the client up by trimmed cedula; the label shows the name only for a result with a
     * positive code and is cleared otherwise. The result may be null, which guardar checks.
     */
    private ClienteVO buscarCliente() {
        ClienteVO c = new ClienteVO();
        c.setCedula(ut.trim(txtCedula.getText()));
        c = DAOCliente.buscarClienteReducido(c);
        lbCliente.setText(c != null && c.getCodigo() > 0 ? c.getNombre() + " " + c.getApellido() : "");
        return c;
    }

    private void cargarProducto(String codigo) {
        // A null result or a non-positive prr_cod counts as not found, and producto is reset to
        // null so a later agregar refuses.
        producto = DAOProductos_repuesto.buscaProductos_repuesto(ut.trim(codigo));
        if (producto == null || producto.getPrr_cod() <= 0) {
            JOptionPane.showMessageDialog(this, "Producto no encontrado!!!");
            producto = null;
            return;
        }
        txtCodigo.setText(ut.trim(producto.getPrr_codigo()));
        lbDetalle.setText(ut.trim(producto.getPrr_descripcion()));
        // Quantity defaults to 1 and takes focus, so pressing Enter next adds one unit.
        txtCantidad.setText("1");
        txtCantidad.requestFocus();
    }

    private void agregar() {
        double cantidad = ut.cambNumero(txtCantidad.getText());
        if (producto == null || cantidad <= 0) {
            JOptionPane.showMessageDialog(this, "Ingrese producto y cantidad!");
            return;
        }
        // pedido is the new quantity plus what is already listed for the same code, so repeated
        // adds are checked together: with stock 5 and 3 listed, adding 3 gives 6 and is refused,
        // while adding 2 gives 5 and passes.
        double pedido = cantidad;
        for (int i = 0; i < modelo.getRowCount(); i++) {
            // Rows hold the trimmed code, so the product code is trimmed before comparing.
            if (producto.getPrr_codigo().trim().equals(modelo.getValueAt(i, 0))) {
                pedido += ut.cambNumero(modelo.getValueAt(i, 2).toString());
            }
        }
        double stock = DAOProductos_repuesto.stock(producto.getPrr_codigo());
        if (stock < pedido) {
            JOptionPane.showMessageDialog(this, "Stock insuficiente, solo cuenta con " + stock + " unidades!");
            return;
        }
        // The quantity and the prr_venta1 price are stored as formatted text, and guardar converts
        // them back with cambNumero.
        modelo.addRow(new String[]{producto.getPrr_codigo().trim(), ut.trim(producto.getPrr_descripcion()),
            ut.cambDecimal(cantidad), ut.cambDecimal(producto.getPrr_venta1())});
        // Clearing producto and the inputs makes the next line start from an empty code field.
        producto = null;
        txtCodigo.setText("");
        lbDetalle.setText("");
        txtCantidad.setText("0,00");
        txtCodigo.requestFocus();
    }

    private void guardar() {
        // The client is looked up again from the current cedula text, so a cedula edited after the
        // first lookup is the one saved.
        ClienteVO cliente = buscarCliente();
        if (cliente == null || cliente.getCodigo() <= 0 || modelo.getRowCount() == 0) {
            JOptionPane.showMessageDialog(this, "Ingrese el cliente y los productos!");
            return;
        }
        try (Connection con = Conexion.conectar()) {
            // With auto-commit off, all inserts and stock updates of this save form one unit.
            con.setAutoCommit(false);
            try {
                // con_id is computed inside the insert as the current maximum plus 1; each row's
                // insert sees the earlier rows of the same transaction, so saving three lines
                // takes three consecutive ids.
                PreparedStatement ps = con.prepareStatement("insert into consignacion_repuesto (con_id, con_fecha, con_cedula, con_codigopro, "
                        + "con_detalle, con_cantidad, con_precio, con_usuario, con_pc) "
                        + "values ((select coalesce(max(con_id), 0) + 1 from consignacion_repuesto), ?,?,?,?,?,?,?,?)");
                for (int i = 0; i < modelo.getRowCount(); i++) {
                    ps.setString(1, ut.fechaActual());
                    ps.setString(2, ut.trim(txtCedula.getText()));
                    ps.setString(3, modelo.getValueAt(i, 0).toString());
                    ps.setString(4, modelo.getValueAt(i, 1).toString());
                    ps.setDouble(5, ut.cambNumero(modelo.getValueAt(i, 2).toString()));
                    ps.setDouble(6, ut.cambNumero(modelo.getValueAt(i, 3).toString()));
                    ps.setInt(7, usuario);
                    ps.setString(8, ut.nombrePC());
                    ps.executeUpdate();
                    // The line quantity goes into prr_stock of a fresh product object, and the
                    // update runs on con, so it commits or rolls back together with the inserts.
                    Productos_repuestoVO prod = new Productos_repuestoVO();
                    prod.setPrr_codigo(modelo.getValueAt(i, 0).toString());
                    prod.setPrr_stock(ut.cambNumero(modelo.getValueAt(i, 2).toString()));
                    DAOVentarepuesto_det.actualizaStockConnection(con, prod);
                }
                ps.close();
                con.commit();
            } catch (Exception ex) {
                // The rollback undoes every line of this save; rethrowing reaches the outer catch,
                // which shows the message and returns with the list still filled for another try.
                con.rollback();
                throw ex;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(this, "Error al guardar consignacion " + ex.getMessage());
            return;
        }
        JOptionPane.showMessageDialog(this, "CONSIGNACION REGISTRADA");
        // Only a successful save clears the list and the client fields.
        modelo.setRowCount(0);
        txtCedula.setText("");
        lbCliente.setText("");
    }

    /**
     * This form maps only F5 and F11; Escape is not bound here.
     */
    private void botonGen(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_F5) {
            btnGuardar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }
    }

    private javax.swing.JButton btnAgregar;
    private javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnQuitar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JLabel lbCliente;
    private javax.swing.JLabel lbDetalle;
    private javax.swing.JTable tabla;
    public javax.swing.JTextField txtCantidad;
    public javax.swing.JTextField txtCedula;
    public javax.swing.JTextField txtCodigo;
}
