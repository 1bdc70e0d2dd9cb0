/*
 * Dialog that shows a sale's client data read-only beside editable ficha fields, stores the ficha
 * in ficha_persona_fisica keyed by the client's RUC, and prints it through ReportContrato1. The
 * tipo value (FISICA, JURIDICA or APROBACION) decides the title, which ficha fields are laid out
 * and whether printing is offered; FormDatosPersonaJuridica only passes JURIDICA. A caller sets
 * the static dnumeroventa and calls pasardatos, which runs cargarCliente to set cedula and ruc and
 * then cargarFicha. guardar needs a non-empty cedula: it finds or creates the ficha row for ruc,
 * updates it and reloads it. The regimen shown and printed comes from the sale's credit total and
 * the exposed-person combo.
 */
package View;

import Controler.DAOAprobacion;
import Controler.DAOCliente_seprelad;
import Controler.DAOCotizacion;
import Controler.DAOFicha_persona_fisica;
import Controler.DAOVenta;
import Controler.DAOVentacred;

import Model.Cliente_sepreladVO;
import Model.Ficha_persona_fisicaVO;
import Model.UsuarioVO;
import Model.VentacabVO;

import Util.InterfaceSeguridad;
import Util.ReportContrato1;
import Util.utGen;

import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// ficha del cliente de una venta (SEPRELAD): datos del cliente y de la ficha (ficha_persona_fisica), se guarda y se imprime
public class FormDatosPersonaFisica extends javax.swing.JDialog implements InterfaceSeguridad {

    /**
     * Static and reassigned by every initComponents, so it always refers to the field of the most
     * recently built dialog; nothing in this class sets its text.
     */
    public static javax.swing.JTextField txtventa;
    /**
     * Read by pasardatos and regimen; at 0, regimen skips the credit lookup entirely.
     */
    public static int dnumeroventa = 0;
    /**
     * FISICA and JURIDICA pick the ficha fields through visible; APROBACION lays out every field
     * and hides the print button.
     */
    protected static final int FISICA = 0, JURIDICA = 1, APROBACION = 2;
    protected final int tipo;
    protected utGen ut = new utGen();
    protected int usuario = 0;
    /**
     * Stays empty until cargarCliente runs, and guardar refuses to save while it is empty; ruc is
     * the key used to find the ficha.
     */
    protected String cedula = "";
    protected String ruc = "";
    private static final String[] DATOS_CLIENTE = {"NOMBRE / RAZON SOCIAL", "RUC / CEDULA", "OCUPACION", "DIRECCION", "TELEFONO", "CORREO", "NACIONALIDAD"};
    private static final String[] DATOS_FICHA = {"DIRECCION LABORAL", "ESCRITURA", "ESCRIBANO", "INFORMACION", "IDENTIFICACION 1", "DOCUMENTO 1",
        "IDENTIFICACION 2", "DOCUMENTO 2", "IDENTIFICACION 3", "DOCUMENTO 3", "IDENTIFICACION 4", "DOCUMENTO 4", "IDENTIFICACION 5", "DOCUMENTO 5"};
    /**
     * Parallel by index to DATOS_FICHA and txtFicha: guardar binds txtFicha[i] to COLUMNAS[i], so
     * reordering one array without the others would save values into the wrong columns.
     */
    private static final String[] COLUMNAS = {"fi_direccion", "fi_escritura", "fi_escribano", "fi_informacion", "fi_identificacion1", "fi_documento",
        "fi_identificacion2", "fi_documento2", "fi_identificacion3", "fi_documento3", "fi_identificacion4", "fi_documento4", "fi_identificacion5", "fi_documento5"};
    /**
     * Index order matches DATOS_CLIENTE, the values array in cargarCliente and datos[0..6] in
     * imprimir.
     */
    protected javax.swing.JTextField[] txtCliente = new javax.swing.JTextField[DATOS_CLIENTE.length];
    protected javax.swing.JTextField[] txtFicha = new javax.swing.JTextField[DATOS_FICHA.length];

    public FormDatosPersonaFisica(java.awt.Dialog parent, boolean modal) {
        this(parent, modal, FISICA);
    }

    protected FormDatosPersonaFisica(java.awt.Window parent, boolean modal, int tipo) {
        // The parent is a Window here, so the boolean is mapped to APPLICATION_MODAL or MODELESS.
        super(parent, modal ? ModalityType.APPLICATION_MODAL : ModalityType.MODELESS);
        // tipo must be set before initComponents, because the layout, title and button visibility
        // all read it.
        this.tipo = tipo;
        initComponents();
    }

    /**
     * APROBACION shows every field; otherwise index 0 (DIRECCION LABORAL) is shown only for FISICA
     * and indexes 1 to 13 only for JURIDICA. So FISICA shows 1 ficha row and JURIDICA shows 13.
     */
    private boolean visible(int ficha) {
        return tipo == APROBACION || (ficha == 0 ? tipo == FISICA : tipo == JURIDICA);
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        txtventa = new javax.swing.JTextField();
        lbTitulo = new javax.swing.JLabel();
        cmbProposito = new javax.swing.JComboBox<>();
        cmbExpuesta = new javax.swing.JComboBox<>();
        btnGuardar = new javax.swing.JButton();
        btnImprimir = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(tipo == JURIDICA ? "Ficha Persona Juridica" : tipo == FISICA ? "Ficha Persona Fisica" : "Aprobacion de Credito");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        java.awt.event.KeyAdapter teclas = new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                botonGen(evt);
            }
        };

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel1.setText(tipo == APROBACION ? "VENDEDOR" : "VENTA NRO.");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 160, 25));
        txtventa.setEditable(false);
        getContentPane().add(txtventa, new AbsoluteConstraints(170, 10, 400, 25));

        int y = 40;
        // Rows start at y=40 and step by 28, so the seven client rows end at y=236.
        for (int i = 0; i < DATOS_CLIENTE.length; i++, y += 28) {
            agregar(DATOS_CLIENTE[i], txtCliente[i] = new javax.swing.JTextField(), y);
            txtCliente[i].setEditable(false);
        }
        for (int i = 0; i < DATOS_FICHA.length; i++) {
            // Every ficha field is created and gets the F-key listener even when it is not laid
            // out, so cargarFicha and guardar can index all 14. Hidden fields keep their loaded
            // values and are saved back trimmed and uppercased.
            txtFicha[i] = new javax.swing.JTextField();
            txtFicha[i].addKeyListener(teclas);
            if (visible(i)) {
                agregar(DATOS_FICHA[i], txtFicha[i], y);
                y += 28;
            }
        }
        cmbProposito.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"COMPRA", "VENTA", "IMPORTACION"}));
        agregar("PROPOSITO COMERCIAL", cmbProposito, y);
        y += 28;
        cmbExpuesta.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"NO", "SI"}));
        agregar("PERSONA EXPUESTA", cmbExpuesta, y);
        y += 28;
        lbTitulo.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        getContentPane().add(lbTitulo, new AbsoluteConstraints(10, y, 560, 25));
        y += 35;

        btnGuardar.setText("F5 GUARDAR");
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                guardar();
            }
        });
        getContentPane().add(btnGuardar, new AbsoluteConstraints(10, y, 180, 35));

        btnImprimir.setText("F6 IMPRIMIR");
        btnImprimir.setVisible(tipo != APROBACION);
        btnImprimir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                imprimir();
            }
        });
        getContentPane().add(btnImprimir, new AbsoluteConstraints(200, y, 180, 35));

        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(390, y, 180, 35));

        // The height follows y, so the dialog grows with the number of visible rows.
        setSize(new java.awt.Dimension(595, y + 85));
        setLocationRelativeTo(null);
    }

    private void agregar(String etiqueta, javax.swing.JComponent campo, int y) {
        javax.swing.JLabel label = new javax.swing.JLabel(etiqueta);
        label.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        getContentPane().add(label, new AbsoluteConstraints(10, y, 160, 25));
        getContentPane().add(campo, new AbsoluteConstraints(170, y, 400, 25));
    }

    @Override
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        this.usuario = usuario;
    }

    // cliente de la venta dnumeroventa
    public void pasardatos() {
        // If the sale is not found, a message is shown and no client or ficha is loaded.
        VentacabVO venta = DAOVenta.BuscaVenta(dnumeroventa);
        if (venta == null) {
            JOptionPane.showMessageDialog(this, "Venta no encontrada");
            return;
        }
        cargarCliente(venta.getCliente().getCedula());
        cargarFicha();
    }

    protected void cargarCliente(String cedula) {
        this.cedula = ut.trim(cedula);
        // A failure in the email lookup only shows a message; loading continues with an empty
        // email.
        Cliente_sepreladVO c = DAOCliente_seprelad.buscaCliente_seprelad(this.cedula);
        String correo = "";
        try (Connection con = Conexion.conectar(); PreparedStatement ps = con.prepareStatement("select cli_correo from clientes where trim(cli_cedula)=?")) {
            ps.setString(1, this.cedula);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                correo = ut.trim(rs.getString(1));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error al buscar cliente " + e);
        }
        // The RUC from the SEPRELAD client record becomes the key that cargarFicha and guardar
        // use.
        ruc = ut.trim(c.getRuc());
        String[] valores = {c.getNombre(), c.getRuc(), c.getProfesion(), c.getDireccion(), c.getTelefono(), correo, c.getNacionalidad()};
        for (int i = 0; i < valores.length; i++) {
            txtCliente[i].setText(ut.trim(valores[i]));
        }
    }

    protected void cargarFicha() {
        // idaprobacion maps the RUC to a ficha id; guardar treats 0 as "no ficha yet".
        Ficha_persona_fisicaVO f = DAOFicha_persona_fisica.buscar(DAOFicha_persona_fisica.idaprobacion(ruc));
        String[] valores = {f.getFi_direccion(), f.getFi_escritura(), f.getFi_escribano(), f.getFi_informacion(), f.getFi_identificacion1(), f.getFi_documento(),
            f.getFi_identificacion2(), f.getFi_documento2(), f.getFi_identificacion3(), f.getFi_documento3(), f.getFi_identificacion4(), f.getFi_documento4(),
            f.getFi_identificacion5(), f.getFi_documento5()};
        for (int i = 0; i < valores.length; i++) {
            txtFicha[i].setText(ut.trim(valores[i]));
        }
        // The stored value is clamped to the three combo entries: for example 5 selects index 2
        // and -1 selects index 0.
        cmbProposito.setSelectedIndex(Math.min(Math.max(f.getFi_propositocomercial(), 0), 2));
        // Only a stored 1 selects SI; any other value shows NO.
        cmbExpuesta.setSelectedIndex(f.getFi_expuesta() == 1 ? 1 : 0);
        // regimen reads cmbExpuesta, so the label is set only after the combo has been loaded.
        lbTitulo.setText("REGIMEN: " + new String[]{"SIMPLIFICADO", "GENERAL", "AMPLIADO"}[regimen()]);
    }

    // como en el contrato: credito de mas de 51.000.000 Gs. general; persona expuesta ampliado; si no simplificado
    private int regimen() {
        double total = 0;
        // For APROBACION, or when no sale is set, the total stays 0 and the result depends only on
        // the exposed-person combo.
        if (dnumeroventa > 0 && tipo != APROBACION) {
            total = DAOAprobacion.totalcredito(DAOVentacred.Buscanumventa(dnumeroventa).getCodigo());
            VentacabVO venta = DAOVenta.BuscaVenta(dnumeroventa);
            // A dollar sale is converted with the current dolarventa rate: 10,000 at a rate of
            // 7,000 gives 70,000,000, which is over the threshold.
            if (venta != null && venta.getMoneda() == 2) {
                total *= DAOCotizacion.consultar().getDolarventa();
            }
        }
        // The credit threshold wins over the combo: above 51,000,000 the result is 1 even for an
        // exposed person; exactly 51,000,000 is not above it. Index 0, 1 and 2 map to
        // SIMPLIFICADO, GENERAL and AMPLIADO in the label.
        return total > 51000000 ? 1 : cmbExpuesta.getSelectedIndex() == 1 ? 2 : 0;
    }

    protected void guardar() {
        if (cedula.isEmpty()) {
            JOptionPane.showMessageDialog(this, "No hay cliente");
            return;
        }
        // When no ficha exists, a new id of max(fi_id)+1 is inserted with only the RUC, and the
        // update below fills in the rest.
        int id = DAOFicha_persona_fisica.idaprobacion(ruc);
        try (Connection con = Conexion.conectar()) {
            if (id == 0) {
                ResultSet rs = con.createStatement().executeQuery("select coalesce(max(fi_id), 0) + 1 from ficha_persona_fisica");
                rs.next();
                id = rs.getInt(1);
                PreparedStatement ps = con.prepareStatement("insert into ficha_persona_fisica (fi_id, fi_ruc) values (?, ?)");
                ps.setInt(1, id);
                ps.setString(2, ruc);
                ps.executeUpdate();
            }
            // String.join yields "fi_direccion=?, ..., fi_documento5" and the appended "=?" closes
            // the last column. That makes 14 placeholders, followed by 4 more at positions 15 to
            // 18.
            PreparedStatement ps = con.prepareStatement("update ficha_persona_fisica set " + String.join("=?, ", COLUMNAS)
                    + "=?, fi_propositocomercial=?, fi_expuesta=?, fi_usuario=? where fi_id=?");
            for (int i = 0; i < COLUMNAS.length; i++) {
                ps.setString(i + 1, txtFicha[i].getText().trim().toUpperCase());
            }
            ps.setInt(COLUMNAS.length + 1, cmbProposito.getSelectedIndex());
            ps.setInt(COLUMNAS.length + 2, cmbExpuesta.getSelectedIndex());
            ps.setInt(COLUMNAS.length + 3, usuario);
            ps.setInt(COLUMNAS.length + 4, id);
            ps.executeUpdate();
            // Reloading shows what was actually stored and recomputes the regimen label.
            cargarFicha();
            JOptionPane.showMessageDialog(this, "Ficha guardada!");
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error al guardar ficha " + e);
        }
    }

    private String marca(boolean marcado, String si, String no) {
        return marcado ? si : no;
    }

    // los datos en el orden de ReportContrato1.runReportPersonaFisica / runReportPersonaJuridica
    private void imprimir() {
        int proposito = cmbProposito.getSelectedIndex();
        int regimen = regimen();
        boolean expuesta = cmbExpuesta.getSelectedIndex() == 1;
        // The physical report takes 16 values and the juridical report 28.
        String[] datos = new String[tipo == JURIDICA ? 28 : 16];
        for (int i = 0; i < 7; i++) {
            datos[i] = txtCliente[i].getText();
        }
        // Index 7 is DIRECCION LABORAL for a natural person and ESCRITURA for a legal entity.
        datos[7] = txtFicha[tipo == JURIDICA ? 1 : 0].getText();
        for (int i = 0; i < 3; i++) {
            // datos 8 to 10 mark the purpose and 11 to 13 the regimen; for example, purpose 1 puts
            // "(  X  )" in datos[9] and "(    )" in datos[8] and datos[10].
            datos[8 + i] = marca(proposito == i, "(  X  )", "(    )");
            datos[11 + i] = marca(regimen == i, "(  X  )", "(    )");
        }
        // datos[14] is marked when the client is not exposed and datos[15] when the client is.
        datos[14] = marca(!expuesta, "X", "");
        datos[15] = marca(expuesta, "X", "");
        ReportContrato1 r = new ReportContrato1();
        if (tipo == JURIDICA) {
            // ESCRIBANO goes to 16, txtFicha 4 to 13 fill datos 17 to 26 (i+13), and INFORMACION
            // goes to 27.
            datos[16] = txtFicha[2].getText();
            for (int i = 4; i < 14; i++) {
                datos[13 + i] = txtFicha[i].getText();
            }
            datos[27] = txtFicha[3].getText();
            r.runReportPersonaJuridica(datos);
        } else {
            r.runReportPersonaFisica(datos);
        }
    }

    /**
     * The listener is only on the ficha fields, so these keys work only while one of them has
     * focus; F6 is ignored while the print button is hidden.
     */
    private void botonGen(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_F5) {
            btnGuardar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_F6 && btnImprimir.isVisible()) {
            btnImprimir.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }
    }

    private javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnImprimir;
    private javax.swing.JButton btnSalir;
    protected javax.swing.JComboBox<String> cmbExpuesta;
    protected javax.swing.JComboBox<String> cmbProposito;
    protected javax.swing.JLabel jLabel1;
    protected javax.swing.JLabel lbTitulo;
}
