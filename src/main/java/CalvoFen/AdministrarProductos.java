/*
 * Dialog for creating or editing a row of productos_calvofen. Typing a code and pressing Enter
 * calls pasarID, which fills the fields from the matching row, or clears them to zero when there
 * is no match. F5 or the save button then runs guardar, which updates by code and inserts a new
 * row when the update changed nothing. The numeric fields pass keys through ut.soloDecimales and
 * reformat themselves when they lose focus. limpiar resets the form after each save or cancel. The
 * text fields are static so that the static pasarID can fill them.
 */
package CalvoFen;

import Controler.DAOPanControl;

import Model.UsuarioVO;

import Util.InterfaceSeguridad;
import Util.utGen;

import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

import jdbc.Conexion;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// alta y modificacion de productos de mantenimiento (productos_calvofen); pasarID carga el producto por su codigo
public class AdministrarProductos extends javax.swing.JDialog implements InterfaceSeguridad {

    /**
     * User number received through Login.
     */
    private int usuario = 0;
    /**
     * Static because pasarID is static and cannot reach an instance field.
     */
    private static utGen ut = new utGen();

    public AdministrarProductos(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // Starts the form empty, with the numeric fields at 0,00 and focus on the code field.
        limpiar();
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        txtCodigo = new JTextField();
        jLabel3 = new javax.swing.JLabel();
        txtDescripcion = new JTextField();
        jLabel4 = new javax.swing.JLabel();
        txtCompra = new JTextField();
        jLabel5 = new javax.swing.JLabel();
        txtVenta1 = new JTextField();
        jLabel6 = new javax.swing.JLabel();
        txtVenta2 = new JTextField();
        jLabel7 = new javax.swing.JLabel();
        txtStock = new JTextField();
        jLabel8 = new javax.swing.JLabel();
        txtStockminimo = new JTextField();
        btnGuardar = new javax.swing.JButton();
        btnCancelar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Productos de mantenimiento");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(0, 0, 153));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("ADMINISTRAR PRODUCTOS");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 470, -1));

        jLabel2.setText("CODIGO");
        getContentPane().add(jLabel2, new AbsoluteConstraints(20, 45, 120, 25));
        txtCodigo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                // Enter on a blank code does nothing here. Otherwise the product is looked up and
                // the cursor moves to the description. botonGen still runs afterwards, so the
                // function keys also work from this field.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER && !txtCodigo.getText().trim().isEmpty()) {
                    pasarID(txtCodigo.getText().trim());
                    txtDescripcion.requestFocus();
                }
                botonGen(evt);
            }
        });
        getContentPane().add(txtCodigo, new AbsoluteConstraints(140, 45, 160, 25));

        jLabel3.setText("DESCRIPCION");
        getContentPane().add(jLabel3, new AbsoluteConstraints(20, 80, 120, 25));
        getContentPane().add(txtDescripcion, new AbsoluteConstraints(140, 80, 340, 25));

        jLabel4.setText("P. COMPRA");
        getContentPane().add(jLabel4, new AbsoluteConstraints(20, 115, 120, 25));
        getContentPane().add(txtCompra, new AbsoluteConstraints(140, 115, 120, 25));

        jLabel5.setText("P. VENTA 1");
        getContentPane().add(jLabel5, new AbsoluteConstraints(20, 150, 120, 25));
        getContentPane().add(txtVenta1, new AbsoluteConstraints(140, 150, 120, 25));

        jLabel6.setText("P. VENTA 2");
        getContentPane().add(jLabel6, new AbsoluteConstraints(270, 150, 90, 25));
        getContentPane().add(txtVenta2, new AbsoluteConstraints(360, 150, 120, 25));

        jLabel7.setText("STOCK");
        getContentPane().add(jLabel7, new AbsoluteConstraints(20, 185, 120, 25));
        getContentPane().add(txtStock, new AbsoluteConstraints(140, 185, 120, 25));

        jLabel8.setText("STOCK MINIMO");
        getContentPane().add(jLabel8, new AbsoluteConstraints(270, 185, 90, 25));
        getContentPane().add(txtStockminimo, new AbsoluteConstraints(360, 185, 120, 25));

        // All five numeric fields get the same handlers. Typed keys go through ut.soloDecimales
        // and function keys go to botonGen. Leaving a field rewrites its text as cambDecimal of
        // cambNumero, so the text keeps the form that datos later parses.
        for (JTextField t : new JTextField[]{txtCompra, txtVenta1, txtVenta2, txtStock, txtStockminimo}) {
            t.setHorizontalAlignment(JTextField.RIGHT);
            t.addKeyListener(new java.awt.event.KeyAdapter() {
                public void keyTyped(java.awt.event.KeyEvent evt) {
                    ut.soloDecimales(evt);
                }
                public void keyPressed(java.awt.event.KeyEvent evt) {
                    botonGen(evt);
                }
            });
            t.addFocusListener(new java.awt.event.FocusAdapter() {
                public void focusLost(java.awt.event.FocusEvent evt) {
                    t.setText(ut.cambDecimal(ut.cambNumero(t.getText())));
                }
            });
        }

        btnGuardar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Save.png"))); // NOI18N
        btnGuardar.setText("F5 GUARDAR");
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                guardar();
            }
        });
        getContentPane().add(btnGuardar, new AbsoluteConstraints(20, 230, 145, 40));

        btnCancelar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/cancel.png"))); // NOI18N
        btnCancelar.setText("F6 CANCELAR");
        btnCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                limpiar();
            }
        });
        getContentPane().add(btnCancelar, new AbsoluteConstraints(175, 230, 145, 40));

        btnSalir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Go-back red.png"))); // NOI18N
        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(335, 230, 145, 40));

        setSize(new java.awt.Dimension(510, 320));
        setLocationRelativeTo(null);
    }

    /**
     * Matches the code ignoring case and spaces on both sides, so ' ab1' finds a stored 'AB1 ';
     * only the first matching row is read. With no match, the code field keeps the typed code and
     * the other fields show an empty description and cambDecimal(0), so guardar will create that
     * code as new. An error shows a message and leaves any fields already set by then.
     */
    public static void pasarID(String codigo) {
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("select * from productos_calvofen where upper(trim(prc_codigo))=upper(trim(?))")) {
            ps.setString(1, codigo);
            ResultSet rs = ps.executeQuery();
            boolean existe = rs.next();
            // Written back trimmed, as datos also trims it before storing.
            txtCodigo.setText(codigo.trim());
            txtDescripcion.setText(existe ? rs.getString("prc_descripcion") : "");
            txtCompra.setText(ut.cambDecimal(existe ? rs.getDouble("prc_compra") : 0));
            txtVenta1.setText(ut.cambDecimal(existe ? rs.getDouble("prc_venta1") : 0));
            txtVenta2.setText(ut.cambDecimal(existe ? rs.getDouble("prc_venta2") : 0));
            txtStock.setText(ut.cambDecimal(existe ? rs.getDouble("prc_stock") : 0));
            txtStockminimo.setText(ut.cambDecimal(existe ? rs.getDouble("prc_stockminimo") : 0));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar producto " + ex);
        }
    }

    /**
     * Resets all seven fields and returns focus to the code, ready for the next product.
     */
    private void limpiar() {
        txtCodigo.setText("");
        txtDescripcion.setText("");
        for (JTextField t : new JTextField[]{txtCompra, txtVenta1, txtVenta2, txtStock, txtStockminimo}) {
            t.setText("0,00");
        }
        txtCodigo.requestFocus();
    }

    private void guardar() {
        String codigo = txtCodigo.getText().trim();
        // Only code and description are required; the amounts are not checked here beyond what
        // cambNumero returns.
        if (codigo.isEmpty() || txtDescripcion.getText().trim().isEmpty()) {
            JOptionPane.showMessageDialog(this, "Ingrese el codigo y la descripcion del producto");
            return;
        }
        try (Connection con = Conexion.conectar()) {
            // The update runs first. Its where clause takes parameter 7, which datos fills with
            // the trimmed, upper-cased code, and compares it with the stored code trimmed and
            // upper-cased. Example: typing ' ab1 ' updates a row stored as 'Ab1'.
            PreparedStatement ps = con.prepareStatement("update productos_calvofen set prc_descripcion=?, prc_compra=?, prc_venta1=?, prc_venta2=?,"
                    + " prc_stock=?, prc_stockminimo=? where upper(trim(prc_codigo))=?");
            datos(ps);
            // Zero changed rows means the code is new. The first statement is closed before ps is
            // reassigned. The insert reuses datos for parameters 1 to 7 and numbers prc_cod as the
            // current maximum plus one, which gives 1 on an empty table. It takes the depot from
            // DAOPanControl.busca() as parameter 8 and sets prc_borrado to 0.
            if (ps.executeUpdate() == 0) {
                ps.close();
                ps = con.prepareStatement("insert into productos_calvofen(prc_descripcion, prc_compra, prc_venta1, prc_venta2, prc_stock, prc_stockminimo,"
                        + " prc_codigo, prc_cod, prc_deposito, prc_borrado) values(?,?,?,?,?,?,?,(select coalesce(max(prc_cod),0)+1 from productos_calvofen),?,0)");
                datos(ps);
                ps.setInt(8, DAOPanControl.busca().getPc_deposito());
                ps.executeUpdate();
            }
            // Closes whichever statement ran last; the connection closes at the end of the try
            // block.
            ps.close();
            JOptionPane.showMessageDialog(this, "OPERACION CONFIRMADA");
            limpiar();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al guardar producto " + ex);
        }
    }

    /**
     * Fills parameters 1 to 7 in the order both the update and the insert expect. Description and
     * code are stored trimmed and upper-cased, and the five amounts are converted by
     * ut.cambNumero.
     */
    private void datos(PreparedStatement ps) throws Exception {
        ps.setString(1, txtDescripcion.getText().trim().toUpperCase());
        ps.setDouble(2, ut.cambNumero(txtCompra.getText()));
        ps.setDouble(3, ut.cambNumero(txtVenta1.getText()));
        ps.setDouble(4, ut.cambNumero(txtVenta2.getText()));
        ps.setDouble(5, ut.cambNumero(txtStock.getText()));
        ps.setDouble(6, ut.cambNumero(txtStockminimo.getText()));
        ps.setString(7, txtCodigo.getText().trim().toUpperCase());
    }

    @Override
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        this.usuario = usuario;
    }

    /**
     * F5 saves, F6 clears, and F11 or Escape closes. It clicks the buttons, so the keys run the
     * same code as the mouse. Only fields that register this listener get these keys; the
     * description field has no such listener.
     */
    private void botonGen(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_F5) {
            btnGuardar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_F6) {
            btnCancelar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_F11 || evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            btnSalir.doClick();
        }
    }

    private javax.swing.JButton btnCancelar;
    private javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    /**
     * Static, so all instances share these fields. Each new dialog replaces them in
     * initComponents, which means pasarID fills the dialog built last.
     */
    private static JTextField txtCodigo;
    private static JTextField txtCompra;
    private static JTextField txtDescripcion;
    private static JTextField txtStock;
    private static JTextField txtStockminimo;
    private static JTextField txtVenta1;
    private static JTextField txtVenta2;
}
