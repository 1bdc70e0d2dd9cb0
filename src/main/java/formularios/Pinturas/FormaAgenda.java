/*
 * Shows and adds collection-agenda entries in agenda_pintura for the client whose value is in
 * txtcliente. The caller fills txtcliente before showing the dialog, because listar runs on
 * windowOpened and filters by it. Login stores the user id written with each new entry. Guardar
 * inserts a row, clears the detail, relists and sets actualizar so the caller can tell something
 * was added.
 */
package formularios.Pinturas;

import Model.UsuarioVO;

import Util.InterfaceSeguridad;
import Util.TableModel;
import Util.utGen;

import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Date;

import javax.swing.JOptionPane;

import jdbc.Conexion;
import jdbc.DB;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// agenda de cobranza de un cliente de pintura (agenda_pintura); actualizar=1 si se agendo algo
public class FormaAgenda extends javax.swing.JDialog implements InterfaceSeguridad {

    /**
     * Stays 0 unless at least one insert reaches executeUpdate without an exception.
     */
    public int actualizar = 0;
    /**
     * Set only through Login and written as agp_usuario; it is 0 if Login was never called.
     */
    private int usuario = 0;
    private final utGen ut = new utGen();
    private final TableModel modelo = new TableModel();

    public FormaAgenda(java.awt.Dialog parent, boolean modal) {
        super(parent, modal);
        initComponents();
        tabla.setModel(modelo);
        modelo.setColumnIdentifiers(new String[]{"FECHA", "DETALLE", "CARGADO"});
        // Column 1 is DETALLE, widened because it holds the free text.
        tabla.getColumnModel().getColumn(1).setPreferredWidth(350);
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        txtcliente = new javax.swing.JTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        jLabel2 = new javax.swing.JLabel();
        txtFecha = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        txtDetalle = new javax.swing.JTextField();
        btnGuardar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("AGENDA DE COBRANZA");
        setResizable(false);
        // Loading on windowOpened means txtcliente must already hold the client when setVisible is
        // called.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                listar();
            }
        });
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel1.setText("CLIENTE");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 80, 25));
        txtcliente.setEditable(false);
        getContentPane().add(txtcliente, new AbsoluteConstraints(90, 10, 200, 25));

        jScrollPane1.setViewportView(tabla);
        getContentPane().add(jScrollPane1, new AbsoluteConstraints(10, 45, 560, 220));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel2.setText("AGENDAR PARA");
        getContentPane().add(jLabel2, new AbsoluteConstraints(10, 275, 100, 25));
        // Defaults to today so a quick entry needs only the detail.
        txtFecha.setDate(new Date());
        getContentPane().add(txtFecha, new AbsoluteConstraints(110, 275, 130, 25));
        txtDetalle.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                // Enter or F5 in the detail saves; Escape closes the dialog.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER || evt.getKeyCode() == KeyEvent.VK_F5) {
                    btnGuardar.doClick();
                }
                if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
                    btnSalir.doClick();
                }
            }
        });
        getContentPane().add(txtDetalle, new AbsoluteConstraints(250, 275, 320, 25));

        btnGuardar.setText("F5 GUARDAR");
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnGuardarActionPerformed(evt);
            }
        });
        getContentPane().add(btnGuardar, new AbsoluteConstraints(250, 310, 150, 30));

        btnSalir.setText("SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(420, 310, 150, 30));

        setSize(new java.awt.Dimension(595, 390));
        setLocationRelativeTo(null);
    }

    private void listar() {
        // Cleared first so repeated calls after each save do not duplicate rows.
        modelo.setRowCount(0);
        try {
            DB.conecta();
            // Single quotes in the client value are doubled so it stays inside the SQL string
            // literal. Only rows with agp_borrado = 0 are listed. agp_fecha is text in dd/MM/yyyy,
            // so to_date is needed to order by date, since text order would compare the day first.
            // Ties go newest id first.
            DB.executeSQLQuery("select agp_fecha, agp_detalle, agp_fechacarga from agenda_pintura where agp_borrado = 0 and agp_cliente = '"
                    + txtcliente.getText().trim().replace("'", "''") + "' order by to_date(agp_fecha, 'dd/MM/yyyy') desc, agp_id desc");
            while (DB.resultset.next()) {
                modelo.addRow(new Object[]{DB.resultset.getString("agp_fecha"), DB.resultset.getString("agp_detalle"), DB.resultset.getString("agp_fechacarga")});
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al listar la agenda " + e);
        } finally {
            // Runs whether the query succeeded or not.
            DB.desconecta();
        }
    }

    private void btnGuardarActionPerformed(java.awt.event.ActionEvent evt) {
        // Both a date and non-blank detail are required before anything is written.
        if (txtDetalle.getText().trim().isEmpty() || txtFecha.getDate() == null) {
            JOptionPane.showMessageDialog(this, "Ingrese fecha y detalle!");
            return;
        }
        // Try-with-resources closes the statement and the connection after the insert or after an
        // exception.
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement("insert into agenda_pintura(agp_cliente, agp_fecha, agp_detalle, agp_usuario, agp_fechacarga) values (?,?,?,?,?)")) {
            ps.setString(1, txtcliente.getText().trim());
            ps.setString(2, ut.dataString(txtFecha.getDate()));
            ps.setString(3, txtDetalle.getText().trim().toUpperCase());
            ps.setInt(4, usuario);
            // Load timestamp built as current date, a space, then current time from utGen.
            ps.setString(5, ut.fechaActual() + " " + ut.getHora());
            ps.executeUpdate();
            // Reached only after a successful insert. The list is then reloaded so the new entry
            // appears at once.
            actualizar = 1;
            txtDetalle.setText("");
            listar();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Error al grabar la agenda " + e);
        }
    }

    @Override
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        this.usuario = usuario;
    }

    private javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable tabla;
    private javax.swing.JTextField txtDetalle;
    private com.toedter.calendar.JDateChooser txtFecha;
    /**
     * Public so the caller can set the client. The same trimmed value is the agp_cliente filter in
     * listar and the value inserted by guardar.
     */
    public javax.swing.JTextField txtcliente;
}
