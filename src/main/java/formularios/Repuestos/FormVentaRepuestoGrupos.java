package formularios.Repuestos;

import Controler.DAOCliente;
import Controler.DAOPanControl;
import Controler.DAOProductos_repuesto;
import Controler.DAOVentarepuesto_cab;
import Controler.DAOVentarepuesto_det;

import Model.ClienteVO;
import Model.Productos_repuestoVO;
import Model.UsuarioVO;
import Model.Ventarepuesto_cabVO;
import Model.Ventarepuesto_detVO;

import Util.InterfaceSeguridad;
import Util.TableModel;
import Util.utGen;

import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;

import jdbc.CadConexion;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// venta de repuestos para un grupo de vehiculos: cada item lleva el chasis de su vehiculo (ver_grupos = 1); pasa a la caja
public class FormVentaRepuestoGrupos extends javax.swing.JDialog implements InterfaceSeguridad {

    /**
     * Holds the most recently built dialog, so that buscarPro can reach it from the product list;
     * it is null when no dialog is open.
     */
    private static FormVentaRepuestoGrupos abierta;
    private final utGen ut = new utGen();
    private final TableModel modelo = new TableModel();
    private Productos_repuestoVO producto;
    private int usuario;

    public FormVentaRepuestoGrupos(java.awt.Window parent, boolean modal) {
        super(parent, modal ? ModalityType.APPLICATION_MODAL : ModalityType.MODELESS);
        initComponents();
        // Rows are kept as formatted text, and suma and guardar read them by index: 0 code, 2
        // quantity, 3 price, 4 amount, 5 chassis, 6 cost, 7 product id. Reordering columns means
        // updating those indexes.
        modelo.setDataVector(null, new String[]{"CODIGO", "DETALLE", "CANTIDAD", "PRECIO", "MONTO", "CHASIS", "PRECOM", "ID_PRO"});
        tabla.setModel(modelo);
        // Columns 6 and 7 are only hidden in the view; they stay in the model and are saved with
        // each detail.
        utGen.ocultarColumna(tabla, 6);
        utGen.ocultarColumna(tabla, 7);
        abierta = this;
    }

    @Override
    public void Login(int usuario, boolean login, UsuarioVO usu) {
        this.usuario = usuario;
    }

    /** producto elegido en FormStockListaVentaRepuesto (ventas_grupo = 1) */
    public static void buscarPro(String codigo) {
        if (abierta != null) {
            abierta.cargarProducto(codigo);
        }
    }

    private void initComponents() {
        txtCedula = new javax.swing.JTextField();
        lbCliente = new javax.swing.JLabel();
        cmbMoneda = new javax.swing.JComboBox<>(new String[]{"1 - GUARANIES", "2 - DOLARES"});
        txtCodigo = new javax.swing.JTextField();
        lbDetalle = new javax.swing.JLabel();
        txtCantidad = new javax.swing.JTextField("0,00");
        txtPrecio = new javax.swing.JTextField("0,00");
        txtChasis = new javax.swing.JTextField();
        btnAgregar = new javax.swing.JButton("AGREGAR");
        btnQuitar = new javax.swing.JButton("QUITAR");
        tabla = new javax.swing.JTable();
        lbTotal = new javax.swing.JLabel("0,00");
        btnGuardar = new javax.swing.JButton("F5 GUARDAR");
        btnSalir = new javax.swing.JButton("F11 SALIR");

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Venta de Repuestos por Grupo");
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosed(java.awt.event.WindowEvent evt) {
                // Clears the reference only if it still points to this dialog, so closing an older
                // dialog does not unregister a newer one.
                if (abierta == FormVentaRepuestoGrupos.this) {
                    abierta = null;
                }
            }
        });
        getContentPane().setLayout(new AbsoluteLayout());
        java.awt.event.KeyAdapter teclas = new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                botonGen(evt);
            }
        };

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
        getContentPane().add(lbCliente, new AbsoluteConstraints(210, 10, 420, 25));
        getContentPane().add(cmbMoneda, new AbsoluteConstraints(640, 10, 150, 25));

        getContentPane().add(etiqueta("CODIGO - F3 BUSCAR"), new AbsoluteConstraints(10, 45, 140, 20));
        getContentPane().add(etiqueta("DETALLE"), new AbsoluteConstraints(160, 45, 250, 20));
        getContentPane().add(etiqueta("CANTIDAD"), new AbsoluteConstraints(420, 45, 80, 20));
        getContentPane().add(etiqueta("PRECIO"), new AbsoluteConstraints(510, 45, 100, 20));
        getContentPane().add(etiqueta("CHASIS"), new AbsoluteConstraints(620, 45, 170, 20));
        txtCodigo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                // Enter on an empty code is ignored; F3 still opens the list.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER && !ut.trim(txtCodigo.getText()).isEmpty()) {
                    cargarProducto(txtCodigo.getText().toUpperCase());
                }
                if (evt.getKeyCode() == KeyEvent.VK_F3) {
                    // The flag is 1 only while the list is open. The list is modal, so setVisible
                    // blocks until it closes, and the flag is then reset to 0.
                    FormStockListaVentaRepuesto.ventas_grupo = 1;
                    new FormStockListaVentaRepuesto(FormVentaRepuestoGrupos.this, true, 0).setVisible(true);
                    FormStockListaVentaRepuesto.ventas_grupo = 0;
                }
                botonGen(evt);
            }
        });
        getContentPane().add(txtCodigo, new AbsoluteConstraints(10, 65, 140, 25));
        getContentPane().add(lbDetalle, new AbsoluteConstraints(160, 65, 250, 25));
        txtCantidad.addKeyListener(teclas);
        getContentPane().add(txtCantidad, new AbsoluteConstraints(420, 65, 80, 25));
        txtPrecio.addKeyListener(teclas);
        getContentPane().add(txtPrecio, new AbsoluteConstraints(510, 65, 100, 25));
        txtChasis.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    btnAgregar.doClick();
                }
                botonGen(evt);
            }
        });
        getContentPane().add(txtChasis, new AbsoluteConstraints(620, 65, 170, 25));
        btnAgregar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                agregar();
            }
        });
        getContentPane().add(btnAgregar, new AbsoluteConstraints(800, 65, 100, 25));
        btnQuitar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                if (tabla.getSelectedRow() >= 0) {
                    modelo.removeRow(tabla.getSelectedRow());
                    actualizarTotal();
                }
            }
        });
        getContentPane().add(btnQuitar, new AbsoluteConstraints(800, 100, 100, 25));
        getContentPane().add(new javax.swing.JScrollPane(tabla), new AbsoluteConstraints(10, 100, 780, 250));

        getContentPane().add(etiqueta("TOTAL"), new AbsoluteConstraints(520, 360, 80, 30));
        lbTotal.setFont(new java.awt.Font("Tahoma", 1, 18)); // NOI18N
        lbTotal.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        getContentPane().add(lbTotal, new AbsoluteConstraints(600, 360, 190, 30));
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                guardar();
            }
        });
        getContentPane().add(btnGuardar, new AbsoluteConstraints(10, 360, 150, 30));
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(170, 360, 150, 30));

        setSize(new java.awt.Dimension(920, 440));
        setLocationRelativeTo(null);
    }

    private javax.swing.JLabel etiqueta(String texto) {
        javax.swing.JLabel l = new javax.swing.JLabel(texto);
        l.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        return l;
    }

    /**
     * Looks up the client by the current cedula text. The label is cleared when nothing is found
     * or the code is not positive. The DAO result is returned as is and may be null.
     */
    private ClienteVO buscarCliente() {
        ClienteVO c = new ClienteVO();
        c.setCedula(ut.trim(txtCedula.getText()));
        c = DAOCliente.buscarClienteReducido(c);
        lbCliente.setText(c != null && c.getCodigo() > 0 ? c.getNombre() + " " + c.getApellido() : "");
        return c;
    }

    private void cargarProducto(String codigo) {
        producto = DAOProductos_repuesto.buscaProductos_repuesto(ut.trim(codigo));
        // On failure producto is reset to null, so agregar rejects the row until a valid product
        // is loaded.
        if (producto == null || producto.getPrr_cod() <= 0) {
            JOptionPane.showMessageDialog(this, "Producto no encontrado!!!");
            producto = null;
            return;
        }
        txtCodigo.setText(ut.trim(producto.getPrr_codigo()));
        lbDetalle.setText(ut.trim(producto.getPrr_descripcion()));
        // Index 0 is guaraníes and uses venta1 directly. Any other currency converts it with
        // ut.aCambioDivCOMPRA.
        double precio = cmbMoneda.getSelectedIndex() == 0 ? producto.getPrr_venta1() : ut.aCambioDivCOMPRA(producto.getPrr_venta1(), 1);
        txtPrecio.setText(ut.cambDecimal(precio));
        txtCantidad.setText("1");
        txtCantidad.requestFocus();
    }

    /**
     * Adds one row for the loaded product. Product, a positive quantity and a non-empty chassis
     * are all required.
     */
    private void agregar() {
        double cantidad = ut.cambNumero(txtCantidad.getText());
        String chasis = ut.trim(txtChasis.getText()).toUpperCase();
        if (producto == null || cantidad <= 0 || chasis.isEmpty()) {
            JOptionPane.showMessageDialog(this, "Ingrese producto, cantidad y chasis del vehiculo!");
            return;
        }
        // Quantity already in the table for the same code counts toward stock. For example, 3 in
        // rows plus 2 new means 5 is checked against stock.
        double pedido = cantidad;
        for (int i = 0; i < modelo.getRowCount(); i++) {
            if (producto.getPrr_codigo().trim().equals(modelo.getValueAt(i, 0))) {
                pedido += ut.cambNumero(modelo.getValueAt(i, 2).toString());
            }
        }
        double stock = DAOProductos_repuesto.stock(producto.getPrr_codigo());
        // Products with prr_servicio == 1 skip the stock check.
        if (producto.getPrr_servicio() != 1 && stock < pedido) {
            JOptionPane.showMessageDialog(this, "Stock insuficiente, solo cuenta con " + stock + " unidades!");
            return;
        }
        double precio = ut.cambNumero(txtPrecio.getText());
        // Cost uses the same currency rule as the price. The cost column stores quantity × cost,
        // for example 2 × 30.000 = 60.000, and is summed into ver_compra.
        double compra = cmbMoneda.getSelectedIndex() == 0 ? producto.getPrr_compra() : ut.aCambioDivCOMPRA(producto.getPrr_compra(), 1);
        modelo.addRow(new String[]{producto.getPrr_codigo().trim(), ut.trim(producto.getPrr_descripcion()), ut.cambDecimal(cantidad),
            ut.cambDecimal(precio), ut.cambDecimal(cantidad * precio), chasis, ut.cambDecimal(cantidad * compra), producto.getPrr_cod() + ""});
        actualizarTotal();
        // Only the product fields are reset. The chassis is kept, so several items for one vehicle
        // can be entered in a row.
        producto = null;
        txtCodigo.setText("");
        lbDetalle.setText("");
        txtCantidad.setText("0,00");
        txtPrecio.setText("0,00");
        txtCodigo.requestFocus();
    }

    /**
     * Parses each cell back from its cambDecimal text, so every cell in the column must hold that
     * format.
     */
    private double suma(int columna) {
        double s = 0;
        for (int i = 0; i < modelo.getRowCount(); i++) {
            s += ut.cambNumero(modelo.getValueAt(i, columna).toString());
        }
        return s;
    }

    private void actualizarTotal() {
        lbTotal.setText(ut.cambDecimal(suma(4)));
        // Currency is locked while rows exist, because their prices and costs were already
        // converted to the selected currency.
        cmbMoneda.setEnabled(modelo.getRowCount() == 0);
    }

    /**
     * Saves the header, the details and the stock decrements in one transaction. The client is
     * looked up again from the cedula field at save time.
     */
    private void guardar() {
        ClienteVO cliente = buscarCliente();
        if (cliente == null || cliente.getCodigo() <= 0 || modelo.getRowCount() == 0) {
            JOptionPane.showMessageDialog(this, "Ingrese el cliente y los productos!");
            return;
        }
        Ventarepuesto_cabVO cab = new Ventarepuesto_cabVO();
        // The header code is max + 1, read before the transaction opens.
        cab.setVer_codigo(DAOVentarepuesto_cab.max() + 1);
        cab.setVer_cedula(ut.trim(txtCedula.getText()));
        cab.setVer_fecha(ut.fechaActual());
        cab.setVer_moneda(cmbMoneda.getSelectedIndex() + 1);
        // Takes the text after " - " in the combo item, e.g. "DOLARES".
        cab.setVer_monedadetalle(cmbMoneda.getSelectedItem().toString().split(" - ")[1]);
        // A group sale has no single vehicle: the header chassis and kilometre fields are blank or
        // "0", and each detail carries its own chassis.
        cab.setVer_chasis("");
        cab.setVer_chasisdetalle("");
        cab.setVer_items(suma(2));
        cab.setVer_kmactualmotor("0");
        cab.setVer_kmactualcaja("0");
        cab.setVer_kmactualdiferencial("0");
        cab.setVer_kmproximomotor("0");
        cab.setVer_kmproximocaja("0");
        cab.setVer_kmproximodiferencial("0");
        cab.setVer_estado(1);
        cab.setVer_usuario(usuario);
        cab.setVer_pc(ut.nombrePC());
        cab.setVer_empresa(DAOPanControl.busca().getPc_empresa());
        cab.setVer_total(suma(4));
        cab.setVer_compra(suma(6));
        cab.setVer_observacion("");
        cab.setVer_empleado("");
        cab.setVer_comprobante("");
        // Marks the header as a group sale.
        cab.setVer_grupo(1);
        boolean hecho = false;
        try {
            CadConexion.conectar();
            // With autocommit off, the header, every stock update and every detail commit or roll
            // back together.
            CadConexion.autocommit(false);
            DAOVentarepuesto_cab.insert(CadConexion.getConn(), cab);
            for (int i = 0; i < modelo.getRowCount(); i++) {
                Ventarepuesto_detVO det = new Ventarepuesto_detVO();
                // Read on the transaction's connection so it sees details inserted earlier in this
                // loop.
                det.setVrd_codigo(DAOVentarepuesto_det.max(CadConexion.getConn()) + 1);
                det.setVrd_venta(cab.getVer_codigo());
                det.setVrd_codigopro(modelo.getValueAt(i, 0).toString());
                det.setVrd_detallepro(modelo.getValueAt(i, 1).toString());
                det.setVrd_cantidad(ut.cambNumero(modelo.getValueAt(i, 2).toString()));
                det.setVrd_precio(ut.cambNumero(modelo.getValueAt(i, 3).toString()));
                det.setVrd_monto(ut.cambNumero(modelo.getValueAt(i, 4).toString()));
                det.setVrd_moneda(cab.getVer_monedadetalle());
                det.setVrd_chasis(modelo.getValueAt(i, 5).toString());
                det.setVrd_compra(ut.cambNumero(modelo.getValueAt(i, 6).toString()));
                det.setVrd_id_pro(Integer.parseInt(modelo.getValueAt(i, 7).toString()));
                Productos_repuestoVO prod = new Productos_repuestoVO();
                prod.setPrr_codigo(det.getVrd_codigopro());
                // Here prr_stock carries the quantity sold, not a stock level.
                prod.setPrr_stock(det.getVrd_cantidad());
                DAOVentarepuesto_det.actualizaStockConnection(CadConexion.getConn(), prod);
                DAOVentarepuesto_det.insertConnection(CadConexion.getConn(), det);
            }
            CadConexion.commit();
            hecho = true;
        } catch (Exception e) {
            CadConexion.rollback();
            e.printStackTrace();
            JOptionPane.showMessageDialog(this, e.getMessage());
        } finally {
            // The connection is always closed. rollback only acts while autocommit is off.
            CadConexion.close();
        }
        // The form is cleared only after a commit. On failure the rows stay, so the save can be
        // retried.
        if (hecho) {
            JOptionPane.showMessageDialog(this, "OPERACION CONFIRMADA");
            modelo.setRowCount(0);
            actualizarTotal();
            txtCedula.setText("");
            lbCliente.setText("");
            txtChasis.setText("");
        }
    }

    /**
     * Shared F5 (save) and F11 (exit) shortcuts for the fields.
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
    private javax.swing.JComboBox<String> cmbMoneda;
    private javax.swing.JLabel lbCliente;
    private javax.swing.JLabel lbDetalle;
    private javax.swing.JLabel lbTotal;
    private javax.swing.JTable tabla;
    public javax.swing.JTextField txtCantidad;
    public javax.swing.JTextField txtCedula;
    public javax.swing.JTextField txtChasis;
    public javax.swing.JTextField txtCodigo;
    public javax.swing.JTextField txtPrecio;
}
