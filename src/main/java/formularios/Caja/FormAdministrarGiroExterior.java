/*
 * Records a transfer abroad. The user types the peso amount, the bank rate and the market rate,
 * and calcular derives the dollars, the point difference and the loss, which guardar stores
 * through DAOGiroExterior. codigo picks the path: the constructor sets it to 0 for a new record,
 * and pasarDatos, called after construction, loads an existing record and sets its id so guardar
 * modifies it instead of inserting. The form fields, codigo and calcular are static, so pasarDatos
 * works without an instance and acts on the most recently constructed dialog.
 */
package formularios.Caja;

import Controler.DAOGiroExterior;
import Controler.DAOProveedors;

import Model.GiroVO;
import Model.ProveedorsVO;
import Model.UsuarioVO;

import Util.InterfaceSeguridad;
import Util.utGen;

import java.util.Date;

import javax.swing.JOptionPane;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// alta y modificacion de un giro al exterior; la perdida es la diferencia entre la cotizacion del banco y la del mercado
public class FormAdministrarGiroExterior extends javax.swing.JDialog implements InterfaceSeguridad {

    /**
     * Static so the static calcular and pasarDatos can use it.
     */
    private static final utGen ut = new utGen();
    /**
     * 0 means insert; any other value is the id of the record to modify.
     */
    private static int codigo = 0;
    private int usuario = 0;

    public FormAdministrarGiroExterior(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // Reset after initComponents because the static value would otherwise carry the last
        // edited id into a new record.
        codigo = 0;
        txtFecha.setDate(new Date());
        // An empty filter is passed; each entry is "id - nombre", which pasarDatos and guardar
        // split on " - ".
        for (ProveedorsVO p : DAOProveedors.listaProveedors("")) {
            cmbProveedor.addItem(p.getId() + " - " + p.getNombre());
        }
    }

    /**
     * Call it after the constructor: it writes into the static fields that initComponents creates,
     * and the constructor resets codigo to 0.
     */
    public static void pasarDatos(int cod, String fecha, String montoCambiado, String cotizacionFamiliar, String puntos, String tablero,
            String destino, String observacion, String proveedor) {
        codigo = cod;
        txtFecha.setDate(ut.stringData(fecha));
        txtMontoCambiado.setText(montoCambiado);
        txtCotizacionFamiliar.setText(cotizacionFamiliar);
        txtPuntos.setText(puntos);
        txtTablero.setText(tablero);
        txtDestino.setText(destino);
        txtObservacion.setText(observacion);
        // Selects the provider whose id before " - " equals the trimmed argument; if none matches,
        // the current selection stays.
        for (int i = 0; i < cmbProveedor.getItemCount(); i++) {
            if (cmbProveedor.getItemAt(i).split(" - ")[0].equals(proveedor.trim())) {
                cmbProveedor.setSelectedIndex(i);
            }
        }
        // The derived fields are not passed in, so they are recomputed from the loaded values.
        calcular();
    }

    private void initComponents() {
        txtFecha = new com.toedter.calendar.JDateChooser("dd/MM/yyyy", "##/##/####", ' ');
        cmbProveedor = new javax.swing.JComboBox<>();
        txtMontoCambiado = new javax.swing.JTextField();
        txtCotizacionFamiliar = new javax.swing.JTextField();
        txtTablero = new javax.swing.JTextField();
        txtTotalUsd = new javax.swing.JTextField();
        txtPuntos = new javax.swing.JTextField();
        txtPerdido = new javax.swing.JTextField();
        txtDestino = new javax.swing.JTextField();
        txtObservacion = new javax.swing.JTextField();
        btnGuardar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Giro al exterior");
        getContentPane().setLayout(new AbsoluteLayout());

        // Ten rows: indices 2 to 4 are typed amounts, 5 to 7 are computed and read-only, and 8 and
        // 9 are free text.
        String[] etiquetas = {"FECHA:", "PROVEEDOR:", "MONTO CAMBIADO GS:", "COTIZACION FAMILIAR:", "TABLERO MERCADO:", "TOTAL USD:",
            "DIFERENCIA PUNTOS:", "TOTAL PERDIDO GS:", "DESTINO:", "OBSERVACION:"};
        javax.swing.JComponent[] campos = {txtFecha, cmbProveedor, txtMontoCambiado, txtCotizacionFamiliar, txtTablero, txtTotalUsd,
            txtPuntos, txtPerdido, txtDestino, txtObservacion};
        java.awt.event.KeyAdapter montos = new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                ut.soloDecimales(evt);
            }

            public void keyReleased(java.awt.event.KeyEvent evt) {
                javax.swing.JTextField t = (javax.swing.JTextField) evt.getSource();
                t.setText(ut.mascaraDecimal(t.getText()));
                calcular();
            }
        };
        for (int i = 0; i < campos.length; i++) {
            // Row i sits at y = 10 + 32*i, so OBSERVACION (i=9) is at 298, above the buttons at
            // 335.
            getContentPane().add(new javax.swing.JLabel(etiquetas[i]), new AbsoluteConstraints(10, 10 + i * 32, 150, 25));
            getContentPane().add(campos[i], new AbsoluteConstraints(160, 10 + i * 32, 300, 25));
            // The casts hold because indices 2 to 7 are all JTextFields; index 0 is a JDateChooser
            // and index 1 a JComboBox.
            if (i >= 2 && i <= 7) {
                ((javax.swing.JTextField) campos[i]).setHorizontalAlignment(javax.swing.JTextField.RIGHT);
            }
            if (i >= 2 && i <= 4) {
                campos[i].addKeyListener(montos);
            } else if (i >= 5 && i <= 7) {
                ((javax.swing.JTextField) campos[i]).setEditable(false);
            }
        }
        btnGuardar.setText("GUARDAR");
        btnGuardar.addActionListener(evt -> guardar());
        getContentPane().add(btnGuardar, new AbsoluteConstraints(160, 335, 140, 30));
        btnSalir.setText("SALIR");
        btnSalir.addActionListener(evt -> dispose());
        getContentPane().add(btnSalir, new AbsoluteConstraints(320, 335, 140, 30));

        setSize(new java.awt.Dimension(490, 410));
    }

    // total USD = monto / cotizacion del banco; puntos = cotizacion del banco - tablero; perdido = total USD * puntos
    private static void calcular() {
        double monto = ut.cambNumero(txtMontoCambiado.getText());
        double familiar = ut.cambNumero(txtCotizacionFamiliar.getText());
        double puntos = familiar - ut.cambNumero(txtTablero.getText());
        // A bank rate of zero leaves usd at 0 instead of dividing. Example: an amount of 7,300,000
        // at a bank rate of 7,300 and a market rate of 7,250 gives usd 1000.00, 50 points and a
        // loss of 50,000.
        double usd = familiar > 0 ? Math.round(monto / familiar * 100) / 100.0 : 0;
        txtTotalUsd.setText(ut.cambDecimal(usd));
        txtPuntos.setText(ut.cambDecimal(puntos));
        // The loss uses the rounded usd, so it matches the displayed figures; it is negative when
        // the bank rate is below the market rate.
        txtPerdido.setText(ut.cambDecimal(usd * puntos));
    }

    @Override
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        this.usuario = usuario;
    }

    private void guardar() {
        // Recomputed first so the derived values saved below match the typed inputs.
        calcular();
        // The market rate may be zero, in which case the points equal the bank rate; the date, a
        // positive amount, a positive bank rate and a provider are required.
        if (txtFecha.getDate() == null || ut.cambNumero(txtMontoCambiado.getText()) <= 0 || ut.cambNumero(txtCotizacionFamiliar.getText()) <= 0
                || cmbProveedor.getSelectedItem() == null) {
            JOptionPane.showMessageDialog(this, "Ingrese fecha, proveedor, monto y cotizacion!");
            return;
        }
        GiroVO g = new GiroVO();
        g.setG_fecha(ut.dataString(txtFecha.getDate()));
        g.setG_monto_cambiado(ut.cambNumero(txtMontoCambiado.getText()));
        g.setG_cotizacion_familiar(ut.cambNumero(txtCotizacionFamiliar.getText()));
        g.setG_tablero_mercado(ut.cambNumero(txtTablero.getText()));
        // The derived values are read back from the fields calcular just filled, so what is stored
        // is what the form displays.
        g.setG_total_usd(ut.cambNumero(txtTotalUsd.getText()));
        g.setG_diferencia_puntos(ut.cambNumero(txtPuntos.getText()));
        g.setG_total_perdido(ut.cambNumero(txtPerdido.getText()));
        g.setG_destino(ut.trim(txtDestino.getText()).toUpperCase());
        g.setG_observacion(ut.trim(txtObservacion.getText()).toUpperCase());
        g.setG_usuario(usuario);
        g.setG_maquina(ut.nombrePC());
        g.setG_proveedor(Integer.parseInt(cmbProveedor.getSelectedItem().toString().split(" - ")[0]));
        // codigo 0 inserts a new record; any other value modifies that id. Both calls report
        // success as a boolean.
        if (codigo == 0 ? DAOGiroExterior.insert(g) : DAOGiroExterior.modify(g, codigo)) {
            JOptionPane.showMessageDialog(this, "Guardado correctamente!");
            dispose();
        } else {
            // On failure the dialog stays open with the entered data.
            JOptionPane.showMessageDialog(this, "No se pudo guardar el giro!");
        }
    }

    private javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnSalir;
    /**
     * Static fields are reassigned by each new instance's initComponents, so all static code works
     * on the latest dialog's components.
     */
    private static javax.swing.JComboBox<String> cmbProveedor;
    private static javax.swing.JTextField txtCotizacionFamiliar;
    private static javax.swing.JTextField txtDestino;
    private static com.toedter.calendar.JDateChooser txtFecha;
    private static javax.swing.JTextField txtMontoCambiado;
    private static javax.swing.JTextField txtObservacion;
    private static javax.swing.JTextField txtPerdido;
    private static javax.swing.JTextField txtPuntos;
    private static javax.swing.JTextField txtTablero;
    private static javax.swing.JTextField txtTotalUsd;
}
