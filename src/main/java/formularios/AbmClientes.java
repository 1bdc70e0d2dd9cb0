/*
 * Maintains rows of the clientes table. The left form edits one client, and the right table lists
 * clients whose cedula, first name or last name contain the search text, refreshed on every key
 * release. A row click or buscaCliente loads a client through cargar, which sets codigo and
 * modificar. limpiar resets both, and grabar uses them to choose between updating that code and
 * inserting a new one. Saves and deletes commit together with an audit entry for the user set by
 * Login. F2, F5, F8, and F11 or Escape trigger New, Save, Delete and Exit from any field or the
 * table.
 */
package formularios;

import Controler.DAOAuditoria;
import Controler.DAOCliente;

import Model.UsuarioVO;

import Util.DialogoAviso;
import Util.InterfaceSeguridad;
import Util.utGen;

import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import jdbc.Conexion;
import jdbc.DB;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// alta, modificacion y baja de clientes (tabla clientes)
public class AbmClientes extends javax.swing.JDialog implements InterfaceSeguridad {

    /**
     * Set to 1 once a client has been loaded or saved and to 0 by limpiar. grabar updates only
     * when it is 1 and codigo is positive.
     */
    public int modificar = 0;
    /**
     * User code written to the audit log; it stays 0 until Login reports a successful login.
     */
    private int usuario = 0;
    /**
     * cli_cod of the client in the form, 0 when none. It is the target of UPDATE and DELETE, and
     * for an insert it is set to the new code before the statement runs.
     */
    private int codigo = 0;
    private utGen ut = new utGen();
    /**
     * Cells are read-only, so a click selects a row for tablaMouseClicked instead of starting an
     * edit.
     */
    private DefaultTableModel modelo = new DefaultTableModel() {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };

    /**
     * Nationalities are loaded before anything can call cargar, which selects a nationality by
     * searching the combo items. The incoming cedula, or an empty string for null, goes into both
     * the cedula field and the search box, so the first listing shows matching clients. The form
     * stays empty until buscaCliente or a row click loads one.
     */
    public AbmClientes(java.awt.Window parent, String cedula) {
        super(parent, ModalityType.APPLICATION_MODAL);
        initComponents();
        tabla.setModel(modelo);
        modelo.setColumnIdentifiers(new String[]{"CODIGO", "CEDULA", "APELLIDO", "NOMBRE", "RUC", "TELEFONO", "DIRECCION"});
        // One width per column identifier above, in the same order. The loop runs over this
        // array's length, so both must keep seven entries.
        int[] anchos = {60, 90, 150, 150, 90, 100, 220};
        for (int i = 0; i < anchos.length; i++) {
            tabla.getColumnModel().getColumn(i).setPreferredWidth(anchos[i]);
        }
        cargarNacionalidades();
        txtCedula.setText(cedula == null ? "" : cedula.trim());
        txtBuscar.setText(txtCedula.getText());
        listar();
    }

    @Override
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        // A failed login leaves the previous user code in place; the usua argument is not read.
        if (login) {
            this.usuario = usuario;
        }
    }

    // carga el cliente de la cedula recibida para modificarlo; si no existe queda listo para el alta
    public void buscaCliente(String origen) {
        // The cedula is read before limpiar, which blanks the field, and written back afterwards.
        // When no client has that cedula, codigo and modificar stay 0, so the next grabar inserts
        // a new client with it.
        String cedula = txtCedula.getText().trim();
        limpiar();
        txtCedula.setText(cedula);
        if (cedula.length() > 0) {
            cargar("trim(cli_cedula)=?", cedula);
        }
        txtNombre.requestFocus();
    }

    private void initComponents() {

        txtCodigo = new javax.swing.JTextField();
        txtCedula = new javax.swing.JTextField();
        txtNombre = new javax.swing.JTextField();
        txtApellido = new javax.swing.JTextField();
        txtRuc = new javax.swing.JTextField();
        txtDv = new javax.swing.JTextField();
        txtDireccion = new javax.swing.JTextField();
        txtTelefono = new javax.swing.JTextField();
        txtTelefono2 = new javax.swing.JTextField();
        txtCorreo = new javax.swing.JTextField();
        // Date picker using the dd/MM/yyyy pattern with a matching input mask.
        txtNacimiento = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        txtLugar = new javax.swing.JTextField();
        cmbNacionalidad = new javax.swing.JComboBox<>();
        cmbEstadoCivil = new javax.swing.JComboBox<>();
        txtProfesion = new javax.swing.JTextField();
        txtConyuge = new javax.swing.JTextField();
        txtCiConyuge = new javax.swing.JTextField();
        txtTelConyuge = new javax.swing.JTextField();
        txtDirConyuge = new javax.swing.JTextField();
        chkContribuyente = new javax.swing.JCheckBox();
        txtBuscar = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        btnNuevo = new javax.swing.JButton();
        btnGrabar = new javax.swing.JButton();
        btnEliminar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Clientes");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        txtCodigo.setEditable(false);
        campo("Codigo", txtCodigo, 10, 10, 80);
        campo("Cedula *", txtCedula, 10, 40, 150);
        campo("Nombre *", txtNombre, 10, 70, 250);
        campo("Apellido *", txtApellido, 10, 100, 250);
        campo("RUC", txtRuc, 10, 130, 150);
        getContentPane().add(txtDv, new AbsoluteConstraints(270, 130, 40, 25));
        campo("Direccion", txtDireccion, 10, 160, 250);
        campo("Telefono", txtTelefono, 10, 190, 150);
        campo("Tel. Laboral", txtTelefono2, 10, 220, 150);
        campo("Correo", txtCorreo, 10, 250, 250);
        campo("Nacimiento", txtNacimiento, 10, 280, 150);
        campo("Lugar", txtLugar, 10, 310, 250);
        campo("Nacionalidad", cmbNacionalidad, 10, 340, 250);
        // The selected index is what grabar stores in cli_escivil and what cargar restores: 0 is
        // SOLTERO/A, 1 CASADO/A and 2 VIUDO/A. Reordering these strings changes the meaning of
        // stored values.
        cmbEstadoCivil.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"SOLTERO/A", "CASADO/A", "VIUDO/A"}));
        campo("Estado Civil", cmbEstadoCivil, 10, 370, 150);
        campo("Profesion", txtProfesion, 10, 400, 250);
        campo("Conyuge", txtConyuge, 10, 430, 250);
        campo("C.I. Conyuge", txtCiConyuge, 10, 460, 150);
        campo("Tel. Conyuge", txtTelConyuge, 10, 490, 150);
        campo("Dir. Conyuge", txtDirConyuge, 10, 520, 250);
        chkContribuyente.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        chkContribuyente.setText("Contribuyente");
        getContentPane().add(chkContribuyente, new AbsoluteConstraints(110, 550, 150, 25));

        txtBuscar.setToolTipText("Buscar por cedula, nombre o apellido");
        // keyPressed handles the function keys. keyReleased reruns the search query after every
        // key, function keys included.
        txtBuscar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                botonGen(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                listar();
            }
        });
        campo("Buscar", txtBuscar, 380, 10, 450);

        tabla.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        tabla.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        tabla.getTableHeader().setReorderingAllowed(false);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tabla.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tablaMouseClicked(evt);
            }
        });
        tabla.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                botonGen(evt);
            }
        });
        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(380, 40, 550, 535));

        boton(btnNuevo, "F2: Nuevo", 10);
        boton(btnGrabar, "F5: Grabar", 190);
        boton(btnEliminar, "F8: Eliminar", 370);
        boton(btnSalir, "F11: Salir", 550);
        btnNuevo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                limpiar();
            }
        });
        btnGrabar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                grabar();
            }
        });
        btnEliminar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                eliminar();
            }
        });
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });

        setSize(new java.awt.Dimension(950, 660));
        setLocationRelativeTo(null);
    }

    /**
     * Places a bold label 95 wide at x and the component 100 pixels to its right at the given
     * width. It also hooks botonGen, so the function keys work while that component has focus.
     */
    private void campo(String etiqueta, javax.swing.JComponent c, int x, int y, int ancho) {
        javax.swing.JLabel l = new javax.swing.JLabel(etiqueta);
        l.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        getContentPane().add(l, new AbsoluteConstraints(x, y, 95, 25));
        getContentPane().add(c, new AbsoluteConstraints(x + 100, y, ancho, 25));
        c.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                botonGen(evt);
            }
        });
    }

    /**
     * All four buttons share the row at y 585 with width 170, placed at the x given.
     */
    private void boton(javax.swing.JButton b, String texto, int x) {
        b.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
        b.setText(texto);
        getContentPane().add(b, new AbsoluteConstraints(x, 585, 170, 30));
    }

    /**
     * Each item is the code, " - " and the trimmed description, e.g. code 5 gives "5 - " followed
     * by the text. cargar matches on that prefix and grabar splits on the same separator, so the
     * format must stay in step with both. The shared DB helper is disconnected in finally, whether
     * or not the query failed.
     */
    private void cargarNacionalidades() {
        cmbNacionalidad.removeAllItems();
        try {
            DB.conecta();
            DB.executeSQLQuery("SELECT nac_cod, nac_descri FROM nacionalidad ORDER BY nac_cod");
            while (DB.resultset.next()) {
                cmbNacionalidad.addItem(DB.resultset.getInt("nac_cod") + " - " + ut.trim(DB.resultset.getString("nac_descri")));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al listar nacionalidades " + e);
        } finally {
            DB.desconecta();
        }
    }

    /**
     * The search text is wrapped in % on both sides and bound to all three placeholders. Typing
     * "GO" therefore finds any cedula, first name or last name containing it, case-insensitively
     * through ILIKE, and an empty box gives the pattern "%%". Only the cedula is trimmed in SQL;
     * the name columns rely on the wildcards.
     */
    private void listar() {
        modelo.setRowCount(0);
        String t = txtBuscar.getText().trim();
        String sql = "SELECT cli_cod, cli_cedula, cli_apelli, cli_nombre, cli_ruc, cli_tel, cli_direc FROM clientes"
                + " WHERE trim(cli_cedula) ILIKE ? OR cli_nombre ILIKE ? OR cli_apelli ILIKE ? ORDER BY cli_apelli, cli_nombre";
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 1; i <= 3; i++) {
                ps.setString(i, "%" + t + "%");
            }
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                modelo.addRow(new Object[]{rs.getInt("cli_cod"), ut.trim(rs.getString("cli_cedula")), ut.trim(rs.getString("cli_apelli")),
                    ut.trim(rs.getString("cli_nombre")), ut.trim(rs.getString("cli_ruc")), ut.trim(rs.getString("cli_tel")), ut.trim(rs.getString("cli_direc"))});
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al listar clientes " + e);
        }
    }

    /**
     * condicion is placed into the SQL text and must hold exactly one placeholder, which is bound
     * to valor. The callers pass "trim(cli_cedula)=?" with a String or "cli_cod=?" with an
     * Integer. Only the first matching row is read, and when none matches nothing changes, so
     * callers clear the form first.
     */
    private void cargar(String condicion, Object valor) {
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement("SELECT * FROM clientes WHERE " + condicion)) {
            ps.setObject(1, valor);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                codigo = rs.getInt("cli_cod");
                modificar = 1;
                txtCodigo.setText(String.valueOf(codigo));
                txtCedula.setText(ut.trim(rs.getString("cli_cedula")));
                txtNombre.setText(ut.trim(rs.getString("cli_nombre")));
                txtApellido.setText(ut.trim(rs.getString("cli_apelli")));
                txtRuc.setText(ut.trim(rs.getString("cli_ruc")));
                txtDv.setText(ut.trim(rs.getString("cli_dv")));
                txtDireccion.setText(ut.trim(rs.getString("cli_direc")));
                txtTelefono.setText(ut.trim(rs.getString("cli_tel")));
                txtTelefono2.setText(ut.trim(rs.getString("cli_telab")));
                txtCorreo.setText(ut.trim(rs.getString("cli_correo")));
                txtNacimiento.setDate(ut.stringData(rs.getString("cli_naci")));
                txtLugar.setText(ut.trim(rs.getString("cli_lug")));
                for (int i = 0; i < cmbNacionalidad.getItemCount(); i++) {
                    // The trailing " - " stops code 1 from matching an item such as "12 - ...";
                    // only a "1 - " prefix counts. If no item matches, the index 0 selection left
                    // by limpiar remains.
                    if (cmbNacionalidad.getItemAt(i).startsWith(rs.getInt("cli_nacion") + " - ")) {
                        cmbNacionalidad.setSelectedIndex(i);
                    }
                }
                int escivil = rs.getInt("cli_escivil");
                // A stored value outside the combo's range falls back to index 0, e.g. 5 or -1
                // shows SOLTERO/A.
                cmbEstadoCivil.setSelectedIndex(escivil >= 0 && escivil < cmbEstadoCivil.getItemCount() ? escivil : 0);
                txtProfesion.setText(ut.trim(rs.getString("cli_profesion")));
                txtConyuge.setText(ut.trim(rs.getString("cli_esposa")));
                txtCiConyuge.setText(ut.trim(rs.getString("cli_esci")));
                txtTelConyuge.setText(ut.trim(rs.getString("cli_estel")));
                txtDirConyuge.setText(ut.trim(rs.getString("cli_esdir")));
                chkContribuyente.setSelected(rs.getInt("cli_contribuyente") == 1);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al buscar cliente " + e);
        }
    }

    private void limpiar() {
        // Resetting both makes the next grabar an insert, even if the fields are then refilled by
        // hand.
        codigo = 0;
        modificar = 0;
        javax.swing.JTextField[] campos = {txtCodigo, txtCedula, txtNombre, txtApellido, txtRuc, txtDv, txtDireccion, txtTelefono,
            txtTelefono2, txtCorreo, txtLugar, txtProfesion, txtConyuge, txtCiConyuge, txtTelConyuge, txtDirConyuge};
        for (javax.swing.JTextField c : campos) {
            c.setText("");
        }
        txtNacimiento.setDate(null);
        if (cmbNacionalidad.getItemCount() > 0) {
            cmbNacionalidad.setSelectedIndex(0);
        }
        cmbEstadoCivil.setSelectedIndex(0);
        chkContribuyente.setSelected(false);
        txtCedula.requestFocus();
    }

    private void grabar() {
        String cedula = txtCedula.getText().trim();
        if (cedula.isEmpty() || txtNombre.getText().trim().isEmpty() || txtApellido.getText().trim().isEmpty()) {
            JOptionPane.showMessageDialog(this, "Ingrese cedula, nombre y apellido!");
            return;
        }
        // Insert when no client is loaded or the loaded code is not positive; otherwise update the
        // row whose cli_cod equals codigo.
        boolean alta = modificar != 1 || codigo <= 0;
        // The UPDATE has 20 placeholders, with cli_cod last in the WHERE. The INSERT has 21, with
        // cli_cod 20th and the creation date 21st. The same binding sequence below therefore fits
        // both.
        String sql = !alta
                ? "UPDATE clientes SET cli_cedula=?, cli_nombre=?, cli_apelli=?, cli_ruc=?, cli_dv=?, cli_direc=?, cli_tel=?, cli_telab=?, cli_correo=?,"
                + " cli_naci=?, cli_lug=?, cli_nacion=?, cli_escivil=?, cli_profesion=?, cli_esposa=?, cli_esci=?, cli_estel=?, cli_esdir=?,"
                + " cli_contribuyente=? WHERE cli_cod=?"
                : "INSERT INTO clientes (cli_cedula, cli_nombre, cli_apelli, cli_ruc, cli_dv, cli_direc, cli_tel, cli_telab, cli_correo,"
                + " cli_naci, cli_lug, cli_nacion, cli_escivil, cli_profesion, cli_esposa, cli_esci, cli_estel, cli_esdir,"
                + " cli_contribuyente, cli_cod, cli_fecre) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        try (Connection con = Conexion.conectar()) {
            con.setAutoCommit(false);
            // The duplicate check skips the client's own code. For an insert codigo is still 0
            // here, so any client with the same trimmed cedula blocks the save.
            PreparedStatement ps = con.prepareStatement("SELECT cli_cod FROM clientes WHERE trim(cli_cedula)=? AND cli_cod<>?");
            ps.setString(1, cedula);
            ps.setInt(2, codigo);
            if (ps.executeQuery().next()) {
                JOptionPane.showMessageDialog(this, "Ya existe un cliente con esa cedula!");
                return;
            }
            ps.close();
            if (alta) {
                // The new code is one more than what ultCod returns on this connection, e.g. 120
                // gives 121. It is taken inside the transaction just before the insert.
                codigo = DAOCliente.ultCod(con) + 1;
            }
            ps = con.prepareStatement(sql);
            // These fill placeholders 1 to 11 in column order. Each value is trimmed and
            // uppercased, and a missing birth date is sent as an empty string.
            String[] textos = {cedula, txtNombre.getText(), txtApellido.getText(), txtRuc.getText(), txtDv.getText(), txtDireccion.getText(),
                txtTelefono.getText(), txtTelefono2.getText(), txtCorreo.getText(),
                txtNacimiento.getDate() == null ? "" : ut.dataString(txtNacimiento.getDate()), txtLugar.getText()};
            int i = 1;
            for (String t : textos) {
                ps.setString(i++, t.trim().toUpperCase());
            }
            // Takes the code before " - ", e.g. "5 - X" gives 5 for placeholder 12, and an empty
            // combo gives 0. The marital status index then goes to placeholder 13.
            String nac = cmbNacionalidad.getSelectedItem() == null ? "0" : cmbNacionalidad.getSelectedItem().toString().split(" - ")[0];
            ps.setInt(i++, Integer.parseInt(nac.trim()));
            ps.setInt(i++, cmbEstadoCivil.getSelectedIndex());
            // Placeholders 14 to 18; then contribuyente goes to 19 as 1 or 0, and codigo to 20.
            for (javax.swing.JTextField c : new javax.swing.JTextField[]{txtProfesion, txtConyuge, txtCiConyuge, txtTelConyuge, txtDirConyuge}) {
                ps.setString(i++, c.getText().trim().toUpperCase());
            }
            ps.setInt(i++, chkContribuyente.isSelected() ? 1 : 0);
            ps.setInt(i++, codigo);
            if (alta) {
                // Only the insert has the 21st placeholder, for cli_fecre.
                ps.setString(i, ut.fechaActual());
            }
            ps.executeUpdate();
            ps.close();
            // The audit row is written on the same connection before commit, so the client change
            // and its audit entry are committed together.
            DAOAuditoria.add(con, usuario, (alta ? "ALTA" : "MODIFICACION") + " DE CLIENTE " + cedula, codigo, "CLIENTES",
                    alta ? "ALTA" : "MODIFICAR", (alta ? "INSERT INTO" : "UPDATE") + " clientes cli_cod=" + codigo + " cli_cedula=" + cedula);
            con.commit();
            JOptionPane.showMessageDialog(this, "Cliente guardado!");
            // After a save the form counts as loaded, so pressing Save again updates this same
            // code. The list is narrowed to the saved cedula.
            modificar = 1;
            txtCodigo.setText(String.valueOf(codigo));
            txtBuscar.setText(cedula);
            listar();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al guardar cliente " + e);
            e.printStackTrace();
        }
    }

    private void eliminar() {
        // codigo is positive only after cargar or grabar, so delete acts only on a loaded client.
        if (codigo <= 0) {
            JOptionPane.showMessageDialog(this, "Seleccione un cliente!");
            return;
        }
        DialogoAviso d = new DialogoAviso(this, true, "Desea eliminar el cliente " + txtApellido.getText() + ", " + txtNombre.getText() + "?");
        d.setVisible(true);
        // Only a return status of 1 from the confirmation dialog continues.
        if (d.getReturnStatus() != 1) {
            return;
        }
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement("DELETE FROM clientes WHERE cli_cod=?")) {
            // Autocommit is off so the delete and its audit entry commit together.
            con.setAutoCommit(false);
            ps.setInt(1, codigo);
            ps.executeUpdate();
            DAOAuditoria.add(con, usuario, "BAJA DE CLIENTE " + txtCedula.getText().trim(), codigo, "CLIENTES", "BAJA", "DELETE FROM clientes WHERE cli_cod=" + codigo);
            con.commit();
            // Clearing resets codigo and modificar, so a following save becomes an insert.
            limpiar();
            listar();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al eliminar cliente " + e);
        }
    }

    private void tablaMouseClicked(java.awt.event.MouseEvent evt) {
        // The view row is used as the model row, and no sorter is set on this table, so they
        // coincide. Column 0 holds cli_cod as an Integer, which is parsed back through its text.
        int fila = tabla.getSelectedRow();
        if (fila >= 0) {
            limpiar();
            cargar("cli_cod=?", Integer.parseInt(modelo.getValueAt(fila, 0).toString()));
        }
    }

    private void botonGen(KeyEvent evt) {
        // The checks are separate ifs, but only one key code can match per event.
        if (evt.getKeyCode() == KeyEvent.VK_F2) {
            btnNuevo.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_F5) {
            btnGrabar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_F8) {
            btnEliminar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_F11 || evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            btnSalir.doClick();
        }
    }

    private javax.swing.JButton btnEliminar;
    private javax.swing.JButton btnGrabar;
    private javax.swing.JButton btnNuevo;
    private javax.swing.JButton btnSalir;
    private javax.swing.JCheckBox chkContribuyente;
    private javax.swing.JComboBox<String> cmbEstadoCivil;
    private javax.swing.JComboBox<String> cmbNacionalidad;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tabla;
    private javax.swing.JTextField txtApellido;
    private javax.swing.JTextField txtBuscar;
    private javax.swing.JTextField txtCedula;
    private javax.swing.JTextField txtCiConyuge;
    private javax.swing.JTextField txtCodigo;
    private javax.swing.JTextField txtConyuge;
    private javax.swing.JTextField txtCorreo;
    private javax.swing.JTextField txtDirConyuge;
    private javax.swing.JTextField txtDireccion;
    private javax.swing.JTextField txtDv;
    private javax.swing.JTextField txtLugar;
    private com.toedter.calendar.JDateChooser txtNacimiento;
    private javax.swing.JTextField txtNombre;
    private javax.swing.JTextField txtProfesion;
    private javax.swing.JTextField txtRuc;
    private javax.swing.JTextField txtTelConyuge;
    private javax.swing.JTextField txtTelefono;
    private javax.swing.JTextField txtTelefono2;
}
