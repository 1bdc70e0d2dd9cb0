/*
 * Shows a modal dialog that splits the counted cash of two boxes, labelled Caja Empresa and Caja
 * Chapa, into an amount transferred to another user and a remainder kept as caja chica, in
 * guaraníes and in dollars. The caller fills it in stages. Login stores the session user, mostrar
 * shows the overall totals and loads the user combo, mostrar_user sets the closing user, name and
 * date, and the static mostrar2 puts the per-currency totals into the static total fields.
 * Transfer fields call calculaDiferencia, which sets each caja chica field to total minus
 * transfer. Saving writes one Transferencia_arqueocaja row per box under a shared code, then
 * paired egreso and ingreso movements through DAOIngresoEgreso for each non-zero amount.
 */
package formularios.Caja;

import Controler.DAOIngresoEgreso;
import Controler.DAOPanControl;
import Controler.DAOTransferencia_arqueocaja;

import Model.PanControlVO;
import Model.Transferencia_arqueocajaVO;
import Model.UsuarioVO;

import Util.InterfaceSeguridad;
import Util.utGen;

import java.awt.Cursor;
import java.sql.Connection;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.text.MaskFormatter;

import jdbc.Conexion;
import jdbc.DB;

/**
 * Implements InterfaceSeguridad only to receive the logged user number through Login. The caller
 * supplies its data through the public fields and methods. The four total fields are static, so
 * mostrar2 can fill them without holding an instance.
 */
public class CierreDesCaja_grupal extends javax.swing.JDialog implements InterfaceSeguridad{

    /**
     * Builds the components only and loads no data. The totals show 0,00 and the user combo stays
     * empty until mostrar and mostrar_user are called.
     */
    public CierreDesCaja_grupal(JDialog parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }
    /**
     * Refills cmbUsuario from usuario rows with us_borrado 0, ordered by us_nro, each item written
     * as number, " - ", name. mostrar_user selects by that text, and both save methods split it on
     * " - " to get the target user number. For a non-zero codigo, the counter i, which starts at
     * 1, is stored as index when us_nro equals codigo. With codigo 0, as mostrar passes it, index
     * stays 0 and the first item is selected.
     */
    private void carUsuario(int codigo) {
        // Clearing first keeps repeated calls from stacking duplicate entries in the combo.
        cmbUsuario.removeAllItems();
        try {
            Connection con = Conexion.conectar();
            String sql = "select * from usuario where us_borrado = 0 ";
            System.out.println("-- " + usuario);
            // The usuario field is set by Login, so Login has to run before mostrar for this
            // filter to see the session user. When usuario is not 2, user number 8 is left out of
            // the list.
            if (usuario != 2) {
                sql = sql + " and us_nro<>8";
            }
            sql = sql + " order by us_nro";
            System.out.println("sql- " + sql);
            // The statement has no parameters; the whole filter is the fixed text assembled above.
            ResultSet rs = con.prepareStatement(sql).executeQuery();
            int index = 0;
            int i = 1;
            while (rs.next()) {
                cmbUsuario.addItem(ut.trim(rs.getString("us_nro") + " - " + ut.trim(rs.getString("us_nombre"))));
                if (codigo != 0) {
                    if (codigo == rs.getInt("us_nro")) {
                        index = i;
                    }
                }
                i++;
            }
            // On an empty result index is still 0, and JComboBox rejects index 0 on an empty list
            // with IllegalArgumentException. That exception lands in the catch below and shows the
            // error dialog.
            cmbUsuario.setSelectedIndex(index);
            rs.close();
            con.close();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar usuarios .!");
            ex.printStackTrace();
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Generated builder that creates every component, wires the listeners and lays out the
        // panels. jPanel2 (Empresa) and jPanel1 (Chapa) are nested in jPanel3, and jPanel3 sits
        // inside jPanel4, which fills the content pane.
        jPanel4 = new JPanel();
        jLabel10 = new JLabel();
        lbMoneda2Efectivo = new JLabel();
        btnSalir = new JButton();
        btnGuardar = new JButton();
        // The ##/##/#### mask admits only digits in the day, month and year slots, matching the
        // dd/MM/yyyy text that formWindowOpened writes. MaskFormatter throws only for a malformed
        // mask pattern.
        try {
            MaskFormatter mascara = new MaskFormatter("##/##/####");
            this.txtFechaCajaChica = new JFormattedTextField(mascara);
        } catch (Exception exception){}  ;
    // The combo is raw-typed and holds the plain strings added by carUsuario; the save methods
    // call toString on the selected item.
    cmbUsuario = new JComboBox<>();
        lbMoneda2Efectivo4 = new JLabel();
        lbMoneda2Efectivo6 = new JLabel();
        txtTotalguaraniesEmpresa1 = new JTextField();
        lbMoneda2Efectivo7 = new JLabel();
        txtTotalguaraniesEmpresa2 = new JTextField();
        // Bordered container that groups the Empresa panel and the Chapa panel, each beside its
        // caption.
        jPanel3 = new JPanel();
        lbMoneda2Efectivo5 = new JLabel();
        jPanel2 = new JPanel();
        lbMoneda1Efectivo1 = new JLabel();
        txtTotalguaraniesEmpresa = new JTextField();
        txtTotaldolaresEmpresa = new JTextField();
        txtMontoAtransferirdolaresEmpresa = new JTextField();
        txtMontoAtransferirguaraniesEmpresa = new JTextField();
        txtCajaChicaguaraniesEmpresa = new JTextField();
        txtCajaChicadolaresEmpresa = new JTextField();
        jLabel24 = new JLabel();
        jLabel58 = new JLabel();
        jLabel21 = new JLabel();
        lbMoneda2Efectivo2 = new JLabel();
        lbMoneda2Efectivo3 = new JLabel();
        jPanel1 = new JPanel();
        lbMoneda1Efectivo = new JLabel();
        txtTotalguaranies = new JTextField();
        txtTotaldolares = new JTextField();
        txtMontoATransferirdolares = new JTextField();
        txtMontoATransferirguaranies = new JTextField();
        txtCajaChicaguaranies = new JTextField();
        txtCajaChicadolares = new JTextField();
        jLabel23 = new JLabel();
        jLabel57 = new JLabel();
        jLabel20 = new JLabel();
        lbMoneda2Efectivo1 = new JLabel();
        lbluser_caja = new JLabel();

        // Closing disposes only this dialog. When the dialog is launched from main, an extra
        // listener there ends the whole program instead.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(713, 305));
        setResizable(false);
        // windowOpened fires when the dialog first becomes visible, so the default caja chica date
        // is derived from fecha_cierre at that moment. mostrar_user must have set fecha_cierre
        // before setVisible is called.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });

        jLabel10.setFont(new java.awt.Font("Lucida Sans", 1, 18)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(0, 0, 153));
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setText("TRANSFERIR DINERO - ARQUEO CAJA");
        jLabel10.setHorizontalTextPosition(SwingConstants.CENTER);

        lbMoneda2Efectivo.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda2Efectivo.setText("CAJA A :");
        lbMoneda2Efectivo.setBorder(BorderFactory.createEmptyBorder(0, 0, 1, 1));

        // The F11 and F5 prefixes match key codes 122 and 116, which botonGen maps to these two
        // buttons.
        btnSalir.setText("F11 SALIR");
        btnSalir.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });

        btnGuardar.setText("F5 GUARDAR");
        btnGuardar.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnGuardarActionPerformed(evt);
            }
        });

        // Editable so the user can replace the proposed date. Its text goes verbatim into the
        // movement descriptions and serves as the date of each caja chica ingreso.
        txtFechaCajaChica.setEditable(true);
        txtFechaCajaChica.setHorizontalAlignment(SwingConstants.CENTER);
        txtFechaCajaChica.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtFechaCajaChicaFocusLost(evt);
            }
        });
        txtFechaCajaChica.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtFechaCajaChicaKeyPressed(evt);
            }
        });

        // The combo only forwards keys to botonGen, so F5 and F11 still work while it has focus.
        cmbUsuario.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cmbUsuarioKeyPressed(evt);
            }
        });

        lbMoneda2Efectivo4.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda2Efectivo4.setText("TOTAL DINERO EN GUARANIES:");
        lbMoneda2Efectivo4.setBorder(BorderFactory.createEmptyBorder(0, 0, 1, 1));

        lbMoneda2Efectivo6.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda2Efectivo6.setText(" FECHA CAJA CHICA:");
        lbMoneda2Efectivo6.setBorder(BorderFactory.createEmptyBorder(0, 0, 1, 1));

        // Read-only display of the overall guaraníes total set by mostrar. Neither the calculation
        // nor the save reads it back.
        txtTotalguaraniesEmpresa1.setEditable(false);
        txtTotalguaraniesEmpresa1.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtTotalguaraniesEmpresa1.setHorizontalAlignment(SwingConstants.RIGHT);
        txtTotalguaraniesEmpresa1.setText("0,00");
        txtTotalguaraniesEmpresa1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtTotalguaraniesEmpresa1ActionPerformed(evt);
            }
        });

        lbMoneda2Efectivo7.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda2Efectivo7.setText("TOTAL DINERO EN DOLARES:");
        lbMoneda2Efectivo7.setBorder(BorderFactory.createEmptyBorder(0, 0, 1, 1));

        // Despite its name, this field holds the overall dollar total passed to mostrar; it is
        // also display only.
        txtTotalguaraniesEmpresa2.setEditable(false);
        txtTotalguaraniesEmpresa2.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtTotalguaraniesEmpresa2.setHorizontalAlignment(SwingConstants.RIGHT);
        txtTotalguaraniesEmpresa2.setText("0,00");
        txtTotalguaraniesEmpresa2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtTotalguaraniesEmpresa2ActionPerformed(evt);
            }
        });

        jPanel3.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        lbMoneda2Efectivo5.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda2Efectivo5.setText("CAJA EMPRESA");
        lbMoneda2Efectivo5.setBorder(BorderFactory.createEmptyBorder(0, 0, 1, 1));

        jPanel2.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        lbMoneda1Efectivo1.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda1Efectivo1.setText("GUARANIES:");

        // Filled only by mostrar2 from the CAJA list, then read by calculaDiferencia and
        // guardarEmpresa. It is not editable, so the base of the subtraction cannot be typed over.
        txtTotalguaraniesEmpresa.setEditable(false);
        txtTotalguaraniesEmpresa.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtTotalguaraniesEmpresa.setHorizontalAlignment(SwingConstants.RIGHT);
        txtTotalguaraniesEmpresa.setText("0,00");
        txtTotalguaraniesEmpresa.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtTotalguaraniesEmpresaActionPerformed(evt);
            }
        });

        // Dollar total for Caja Empresa, filled by mostrar2 and used as the minuend for
        // txtCajaChicadolaresEmpresa.
        txtTotaldolaresEmpresa.setEditable(false);
        txtTotaldolaresEmpresa.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtTotaldolaresEmpresa.setHorizontalAlignment(SwingConstants.RIGHT);
        txtTotaldolaresEmpresa.setText("0,00");

        // Editable dollar transfer amount for Caja Empresa. Focus loss and Enter both recompute
        // the caja chica remainders through calculaDiferencia.
        txtMontoAtransferirdolaresEmpresa.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtMontoAtransferirdolaresEmpresa.setHorizontalAlignment(SwingConstants.RIGHT);
        txtMontoAtransferirdolaresEmpresa.setText("0,00");
        txtMontoAtransferirdolaresEmpresa.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtMontoAtransferirdolaresEmpresaFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtMontoAtransferirdolaresEmpresaFocusLost(evt);
            }
        });
        txtMontoAtransferirdolaresEmpresa.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtMontoAtransferirdolaresEmpresaKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtMontoAtransferirdolaresEmpresaKeyReleased(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtMontoAtransferirdolaresEmpresaKeyTyped(evt);
            }
        });

        // Guaraníes transfer amount for Caja Empresa. Its key handlers filter input with
        // ut.soloDecimales, reformat on release, and pass F5 and F11 to botonGen.
        txtMontoAtransferirguaraniesEmpresa.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtMontoAtransferirguaraniesEmpresa.setHorizontalAlignment(SwingConstants.RIGHT);
        txtMontoAtransferirguaraniesEmpresa.setText("0,00");
        txtMontoAtransferirguaraniesEmpresa.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtMontoAtransferirguaraniesEmpresaFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtMontoAtransferirguaraniesEmpresaFocusLost(evt);
            }
        });
        txtMontoAtransferirguaraniesEmpresa.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtMontoAtransferirguaraniesEmpresaKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtMontoAtransferirguaraniesEmpresaKeyReleased(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtMontoAtransferirguaraniesEmpresaKeyTyped(evt);
            }
        });

        // The caja chica fields are outputs only. calculaDiferencia writes total minus transfer
        // here, and guardarEmpresa reads the text back, so a remainder is saved only if
        // calculaDiferencia ran after the totals were filled.
        txtCajaChicaguaraniesEmpresa.setEditable(false);
        txtCajaChicaguaraniesEmpresa.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtCajaChicaguaraniesEmpresa.setHorizontalAlignment(SwingConstants.RIGHT);
        txtCajaChicaguaraniesEmpresa.setText("0,00");

        txtCajaChicadolaresEmpresa.setEditable(false);
        txtCajaChicadolaresEmpresa.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtCajaChicadolaresEmpresa.setHorizontalAlignment(SwingConstants.RIGHT);
        txtCajaChicadolaresEmpresa.setText("0,00");

        jLabel24.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel24.setText("TOTAL CAJA");

        jLabel58.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel58.setText("MONTO A TRANSFERIR");

        jLabel21.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel21.setText("MONTO PARA CAJA CHICA");

        lbMoneda2Efectivo2.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda2Efectivo2.setText("DOLARES:");

        // In these addComponent calls -2 is GroupLayout.PREFERRED_SIZE and -1 is
        // GroupLayout.DEFAULT_SIZE, so (x, -2, 170, -2) pins a component at width 170. The caption
        // row starts with a 114 gap, matching the label plus gap of each value row: 89 + 25 = 114
        // for guaraníes and 81 + 33 = 114 for dollars, so captions sit over their columns.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(114, 114, 114)
                        .addComponent(jLabel24, -2, 140, -2)
                        .addGap(40, 40, 40)
                        .addComponent(jLabel58, -2, 170, -2)
                        .addGap(18, 18, 18)
                        .addComponent(jLabel21, -2, 158, -2))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(lbMoneda1Efectivo1, -2, 89, -2)
                        .addGap(25, 25, 25)
                        .addComponent(txtTotalguaraniesEmpresa, -2, 170, -2)
                        .addGap(10, 10, 10)
                        .addComponent(txtMontoAtransferirguaraniesEmpresa, -2, 174, -2)
                        .addGap(10, 10, 10)
                        .addComponent(txtCajaChicaguaraniesEmpresa, -2, 162, -2))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(lbMoneda2Efectivo2, -2, 81, -2)
                        .addGap(33, 33, 33)
                        .addComponent(txtTotaldolaresEmpresa, -2, 170, -2)
                        .addGap(10, 10, 10)
                        .addComponent(txtMontoAtransferirdolaresEmpresa, -2, 174, -2)
                        .addGap(10, 10, 10)
                        .addComponent(txtCajaChicadolaresEmpresa, -2, 162, -2)))
                .addContainerGap(18, Short.MAX_VALUE))
        );
        // Stacks a 20-high caption row and two 30-high value rows with a 10 gap between them. The
        // 5 and 1 leading gaps shift the currency labels to line up with the text fields.
        jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel24, -2, 20, -2)
                    .addComponent(jLabel58, -2, 20, -2)
                    .addComponent(jLabel21, -2, 20, -2))
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(5, 5, 5)
                        .addComponent(lbMoneda1Efectivo1, -2, 30, -2))
                    .addComponent(txtTotalguaraniesEmpresa, -2, 30, -2)
                    .addComponent(txtMontoAtransferirguaraniesEmpresa, -2, 30, -2)
                    .addComponent(txtCajaChicaguaraniesEmpresa, -2, 30, -2))
                .addGap(10, 10, 10)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGap(1, 1, 1)
                        .addComponent(lbMoneda2Efectivo2, -2, 30, -2))
                    .addComponent(txtTotaldolaresEmpresa, -2, 30, -2)
                    .addComponent(txtMontoAtransferirdolaresEmpresa, -2, 30, -2)
                    .addComponent(txtCajaChicadolaresEmpresa, -2, 30, -2))
                .addGap(0, 12, Short.MAX_VALUE))
        );

        lbMoneda2Efectivo3.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda2Efectivo3.setText("CAJA CHAPA");
        lbMoneda2Efectivo3.setBorder(BorderFactory.createEmptyBorder(0, 0, 1, 1));

        jPanel1.setBorder(BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));

        lbMoneda1Efectivo.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda1Efectivo.setText("GUARANIES:");

        // Chapa guaraníes total, filled only by mostrar2 from the CHAPA list and used as the
        // minuend for txtCajaChicaguaranies.
        txtTotalguaranies.setEditable(false);
        txtTotalguaranies.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtTotalguaranies.setHorizontalAlignment(SwingConstants.RIGHT);
        txtTotalguaranies.setText("0,00");
        txtTotalguaranies.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtTotalguaraniesActionPerformed(evt);
            }
        });

        // Chapa dollar total, filled by mostrar2 from the CHAPA list and subtracted from in
        // calculaDiferencia.
        txtTotaldolares.setEditable(false);
        txtTotaldolares.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtTotaldolares.setHorizontalAlignment(SwingConstants.RIGHT);
        txtTotaldolares.setText("0,00");

        // Chapa dollar transfer amount. Focus loss resets empty text to 0,00, rewrites the value
        // and recomputes. Enter recomputes, and F5/F11 act through botonGen.
        txtMontoATransferirdolares.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtMontoATransferirdolares.setHorizontalAlignment(SwingConstants.RIGHT);
        txtMontoATransferirdolares.setText("0,00");
        txtMontoATransferirdolares.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtMontoATransferirdolaresFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtMontoATransferirdolaresFocusLost(evt);
            }
        });
        txtMontoATransferirdolares.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtMontoATransferirdolaresKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtMontoATransferirdolaresKeyReleased(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtMontoATransferirdolaresKeyTyped(evt);
            }
        });

        txtMontoATransferirguaranies.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtMontoATransferirguaranies.setHorizontalAlignment(SwingConstants.RIGHT);
        txtMontoATransferirguaranies.setText("0,00");
        txtMontoATransferirguaranies.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtMontoATransferirguaraniesFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtMontoATransferirguaraniesFocusLost(evt);
            }
        });
        txtMontoATransferirguaranies.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtMontoATransferirguaraniesKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtMontoATransferirguaraniesKeyReleased(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtMontoATransferirguaraniesKeyTyped(evt);
            }
        });

        // calculaDiferencia writes the Chapa caja chica remainders into these read-only fields,
        // and guardarChapa reads them back as the amounts to save.
        txtCajaChicaguaranies.setEditable(false);
        txtCajaChicaguaranies.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtCajaChicaguaranies.setHorizontalAlignment(SwingConstants.RIGHT);
        txtCajaChicaguaranies.setText("0,00");

        txtCajaChicadolares.setEditable(false);
        txtCajaChicadolares.setFont(new java.awt.Font("Tahoma", 1, 18));
        txtCajaChicadolares.setHorizontalAlignment(SwingConstants.RIGHT);
        txtCajaChicadolares.setText("0,00");

        jLabel23.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel23.setText("TOTAL CAJA");

        jLabel57.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel57.setText("MONTO A TRANSFERIR");

        jLabel20.setFont(new java.awt.Font("Tahoma", 1, 11));
        jLabel20.setText("MONTO PARA CAJA CHICA");

        lbMoneda2Efectivo1.setFont(new java.awt.Font("Tahoma", 1, 11));
        lbMoneda2Efectivo1.setText("DOLARES:");

        // Same geometry as jPanel2Layout, so the Chapa and Empresa panels line up column for
        // column.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(114, 114, 114)
                        .addComponent(jLabel23, -2, 140, -2)
                        .addGap(40, 40, 40)
                        .addComponent(jLabel57, -2, 170, -2)
                        .addGap(18, 18, 18)
                        .addComponent(jLabel20, -2, 158, -2))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(lbMoneda1Efectivo, -2, 89, -2)
                        .addGap(25, 25, 25)
                        .addComponent(txtTotalguaranies, -2, 170, -2)
                        .addGap(10, 10, 10)
                        .addComponent(txtMontoATransferirguaranies, -2, 174, -2)
                        .addGap(10, 10, 10)
                        .addComponent(txtCajaChicaguaranies, -2, 162, -2))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(lbMoneda2Efectivo1, -2, 81, -2)
                        .addGap(33, 33, 33)
                        .addComponent(txtTotaldolares, -2, 170, -2)
                        .addGap(10, 10, 10)
                        .addComponent(txtMontoATransferirdolares, -2, 174, -2)
                        .addGap(10, 10, 10)
                        .addComponent(txtCajaChicadolares, -2, 162, -2)))
                .addContainerGap(18, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel23, -2, 20, -2)
                    .addComponent(jLabel57, -2, 20, -2)
                    .addComponent(jLabel20, -2, 20, -2))
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(5, 5, 5)
                        .addComponent(lbMoneda1Efectivo, -2, 30, -2))
                    .addComponent(txtTotalguaranies, -2, 30, -2)
                    .addComponent(txtMontoATransferirguaranies, -2, 30, -2)
                    .addComponent(txtCajaChicaguaranies, -2, 30, -2))
                .addGap(10, 10, 10)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(1, 1, 1)
                        .addComponent(lbMoneda2Efectivo1, -2, 30, -2))
                    .addComponent(txtTotaldolares, -2, 30, -2)
                    .addComponent(txtMontoATransferirdolares, -2, 30, -2)
                    .addComponent(txtCajaChicadolares, -2, 30, -2))
                .addGap(0, 12, Short.MAX_VALUE))
        );

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        // Puts each box panel to the right of its caption, with Empresa in the first row and Chapa
        // in the second. The leading gaps of 24 and 31 and the spacers of 4 and 10 set each
        // caption's offset.
        jPanel3Layout.setHorizontalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGap(24, 24, 24)
                        .addComponent(lbMoneda2Efectivo5)
                        .addGap(4, 4, 4)
                        .addComponent(jPanel2, -2, -1, -2))
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGap(31, 31, 31)
                        .addComponent(lbMoneda2Efectivo3)
                        .addGap(10, 10, 10)
                        .addComponent(jPanel1, -2, -1, -2)))
                .addContainerGap(-1, Short.MAX_VALUE))
        );
        // The 47 and 46 top gaps push each caption down beside the middle of its panel, with 11
        // above the first panel and 6 between the two.
        jPanel3Layout.setVerticalGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGap(11, 11, 11)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGap(47, 47, 47)
                        .addComponent(lbMoneda2Efectivo5))
                    .addComponent(jPanel2, -2, -1, -2))
                .addGap(6, 6, 6)
                .addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel3Layout.createSequentialGroup()
                        .addGap(46, 46, 46)
                        .addComponent(lbMoneda2Efectivo3))
                    .addComponent(jPanel1, -2, -1, -2)))
        );

        // lbluser_caja is static and shows the closing user's name once mostrar_user runs. Its
        // icon is loaded from /graficos/user_login.png on the classpath.
        lbluser_caja.setFont(new java.awt.Font("Arial", 0, 12));
        lbluser_caja.setIcon(new ImageIcon(getClass().getResource("/graficos/user_login.png")));
        lbluser_caja.setText("usuario");

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        // The outer panel's horizontal groups are the centered button row, the user label beside
        // the two overall totals, the date and target-user row, the title, and jPanel3 stretched
        // to full width.
        jPanel4Layout.setHorizontalGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(btnGuardar, -2, 140, -2)
                .addGap(10, 10, 10)
                .addComponent(btnSalir, -2, 140, -2)
                .addGap(0, 0, Short.MAX_VALUE))
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addGap(32, 32, 32)
                        .addComponent(lbluser_caja, -2, 366, -2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                        .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(lbMoneda2Efectivo7, -1, -1, Short.MAX_VALUE)
                            .addComponent(lbMoneda2Efectivo4, -1, 186, Short.MAX_VALUE))
                        .addGap(6, 6, 6)
                        .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(txtTotalguaraniesEmpresa1, -1, 208, Short.MAX_VALUE)
                            .addComponent(txtTotalguaraniesEmpresa2)))
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addContainerGap(-1, Short.MAX_VALUE)
                        .addComponent(lbMoneda2Efectivo6, -2, 120, -2)
                        .addGap(0, 0, 0)
                        .addComponent(txtFechaCajaChica, -2, 170, -2)
                        .addGap(10, 10, 10)
                        .addComponent(lbMoneda2Efectivo, -2, 50, -2)
                        .addGap(10, 10, 10)
                        .addComponent(cmbUsuario, -2, 197, -2)))
                .addGap(10, 10, 10))
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addComponent(jLabel10, -2, 798, -2)
                .addContainerGap())
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel3, -1, -1, Short.MAX_VALUE)
                .addContainerGap())
        );
        // From top to bottom: title, overall totals beside the user label, the two box panels, the
        // date and combo row, then the buttons, with 10-pixel gaps between rows.
        jPanel4Layout.setVerticalGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(jLabel10)
                .addGap(13, 13, 13)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(txtTotalguaraniesEmpresa1, -1, 38, Short.MAX_VALUE)
                            .addComponent(lbMoneda2Efectivo4, -1, -1, Short.MAX_VALUE))
                        .addGap(6, 6, 6)
                        .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(lbMoneda2Efectivo7, -1, -1, Short.MAX_VALUE)
                            .addComponent(txtTotalguaraniesEmpresa2, -1, 38, Short.MAX_VALUE)))
                    .addComponent(lbluser_caja, -2, 81, -2))
                .addGap(10, 10, 10)
                .addComponent(jPanel3, -1, -1, Short.MAX_VALUE)
                .addGap(10, 10, 10)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lbMoneda2Efectivo6, -2, 31, -2)
                    .addComponent(txtFechaCajaChica, -2, 30, -2)
                    .addComponent(lbMoneda2Efectivo, -2, 30, -2)
                    .addComponent(cmbUsuario, -2, 30, -2))
                .addGap(10, 10, 10)
                .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(btnGuardar, -2, 34, -2)
                    .addComponent(btnSalir, -2, 34, -2))
                .addGap(10, 10, 10))
        );

        // The content pane holds only jPanel4, stretched in both directions, with a 2-pixel bottom
        // margin.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jPanel4, -1, -1, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jPanel4, -1, -1, Short.MAX_VALUE)
                .addGap(2, 2, 2))
        );

        // This size is larger than the 713x305 minimum set earlier. setLocationRelativeTo(null)
        // centers the dialog on the screen.
        setSize(new java.awt.Dimension(834, 551));
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Selecting all on focus lets a typed amount replace the 0,00 placeholder instead of being
     * appended to it.
     */
    private void txtMontoATransferirdolaresFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtMontoATransferirdolaresFocusGained
        this.txtMontoATransferirdolares.selectAll();
    }//GEN-LAST:event_txtMontoATransferirdolaresFocusGained

    /**
     * An empty field is first reset to 0,00 so the conversion always gets text to read. The value
     * then goes through ut.cambNumero to a double and back through ut.cambDecimal, replacing the
     * typed text before the remainders are recomputed.
     */
    private void txtMontoATransferirdolaresFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtMontoATransferirdolaresFocusLost
        if (this.txtMontoATransferirdolares.getText().equals("")) {
            this.txtMontoATransferirdolares.setText("0,00");
        }
        txtMontoATransferirdolares.setText(ut.cambDecimal(ut.cambNumero(txtMontoATransferirdolares.getText())));
        // Recomputing on focus loss keeps the caja chica fields current when the user tabs away
        // without pressing Enter.
        calculaDiferencia();
    }//GEN-LAST:event_txtMontoATransferirdolaresFocusLost

    /**
     * Key code 10 is Enter, which recomputes the remainders without leaving the field. Every key
     * is also passed to botonGen for the F5/F11 shortcuts.
     */
    private void txtMontoATransferirdolaresKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtMontoATransferirdolaresKeyPressed
        if (evt.getKeyCode() == 10) {
            calculaDiferencia();
        }
        botonGen(evt);
    }//GEN-LAST:event_txtMontoATransferirdolaresKeyPressed

    /**
     * Runs on every key release and rewrites the whole text with ut.mascaraDecimal.
     */
    private void txtMontoATransferirdolaresKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtMontoATransferirdolaresKeyReleased
        this.txtMontoATransferirdolares.setText(this.ut.mascaraDecimal(this.txtMontoATransferirdolares.getText()));
    }//GEN-LAST:event_txtMontoATransferirdolaresKeyReleased

    /**
     * KeyTyped is where a listener can consume a character before Swing inserts it, so
     * ut.soloDecimales receives the event here.
     */
    private void txtMontoATransferirdolaresKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtMontoATransferirdolaresKeyTyped
        ut.soloDecimales(evt);
    }//GEN-LAST:event_txtMontoATransferirdolaresKeyTyped

    /**
     * Same select-all on focus as the dollar field, for the Chapa guaraníes amount.
     */
    private void txtMontoATransferirguaraniesFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtMontoATransferirguaraniesFocusGained
        this.txtMontoATransferirguaranies.selectAll();
    }//GEN-LAST:event_txtMontoATransferirguaraniesFocusGained

    /**
     * Same empty-to-0,00 reset, rewrite and recompute as the dollar field.
     */
    private void txtMontoATransferirguaraniesFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtMontoATransferirguaraniesFocusLost
        if (this.txtMontoATransferirguaranies.getText().equals("")) {
            this.txtMontoATransferirguaranies.setText("0,00");
        }
        txtMontoATransferirguaranies.setText(ut.cambDecimal(ut.cambNumero(txtMontoATransferirguaranies.getText())));
        calculaDiferencia();
    }//GEN-LAST:event_txtMontoATransferirguaraniesFocusLost

    /**
     * Enter (10) recomputes; F5 and F11 go to botonGen.
     */
    private void txtMontoATransferirguaraniesKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtMontoATransferirguaraniesKeyPressed
        if (evt.getKeyCode() == 10) {
            calculaDiferencia();
        }
        botonGen(evt);
    }//GEN-LAST:event_txtMontoATransferirguaraniesKeyPressed

    /**
     * Reapplies ut.mascaraDecimal to the guaraníes text after each key release.
     */
    private void txtMontoATransferirguaraniesKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtMontoATransferirguaraniesKeyReleased
        this.txtMontoATransferirguaranies.setText(this.ut.mascaraDecimal(this.txtMontoATransferirguaranies.getText()));
    }//GEN-LAST:event_txtMontoATransferirguaraniesKeyReleased

    /**
     * Empty handler, so keystrokes in this field are not passed to ut.soloDecimales as they are in
     * the other three transfer fields.
     */
    private void txtMontoATransferirguaraniesKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtMontoATransferirguaraniesKeyTyped
    }//GEN-LAST:event_txtMontoATransferirguaraniesKeyTyped

    /**
     * Empty, so leaving the date field runs no check. Whatever text the mask accepts is used as it
     * stands.
     */
    private void txtFechaCajaChicaFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtFechaCajaChicaFocusLost
    }//GEN-LAST:event_txtFechaCajaChicaFocusLost

    /**
     * The Enter branch is empty; only the F5/F11 shortcuts act in this field.
     */
    private void txtFechaCajaChicaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtFechaCajaChicaKeyPressed
        if (evt.getKeyCode() == 10) {
        }
        botonGen(evt);
    }//GEN-LAST:event_txtFechaCajaChicaKeyPressed

    /**
     * Proposes the caja chica date as the day after fecha_cierre, skipping Sunday. If fecha_cierre
     * is a Saturday, one added day lands on Sunday and the second add gives Monday. A Friday gives
     * Saturday, which is kept.
     */
    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
         Calendar ca=Calendar.getInstance();
         ca.setTime(ut.stringData(fecha_cierre));
         ca.add(Calendar.DAY_OF_MONTH, 1); //PASARLO A UN DIA SUPERIOR AL CIERRE

         if(ca.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY) // DOMINGO
             ca.add(Calendar.DAY_OF_MONTH, 1); //PASARLO A UN DIA SUPERIOR AL DOMINGO

         // Prints the resulting Calendar day-of-week number, where SUNDAY is 1, to standard
         // output.
         System.out.println(ca.get(Calendar.DAY_OF_WEEK )+"");

        // Uses the dd/MM/yyyy shape that the ##/##/#### mask expects, so the formatter accepts the
        // text.
        txtFechaCajaChica.setText(new SimpleDateFormat("dd/MM/yyyy").format(ca.getTime()));
    }//GEN-LAST:event_formWindowOpened

    private void txtTotalguaraniesActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtTotalguaraniesActionPerformed
    }//GEN-LAST:event_txtTotalguaraniesActionPerformed

    /**
     * Enter does nothing in the combo; only F5 and F11 act, through botonGen.
     */
    private void cmbUsuarioKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_cmbUsuarioKeyPressed
        if (evt.getKeyCode() == 10) {
        }
        botonGen(evt);
    }//GEN-LAST:event_cmbUsuarioKeyPressed

    /**
     * Closes without saving; nothing reaches the database before GUARDAR is used.
     */
    private void btnSalirActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSalirActionPerformed
        dispose();
    }//GEN-LAST:event_btnSalirActionPerformed
    //DEVUELVE EL LOGIN DEL USUARIO CON ESE NUMERO
    private String saberUsu(int usuariosct){
        // Returns the trimmed us_login for that user number. It returns an empty string when no
        // row matches or the query fails. DB.desconecta runs in every case through finally.
        String volver="";
        try{
            DB.conecta();
            String sql="select us_login from usuario where us_nro = "+usuariosct;
            DB.executeSQLQuery(sql);
            // Only the first row is read; us_nro is treated as a single-user key.
            if(DB.resultset.next())
                volver=DB.resultset.getString("us_login").trim();
        }catch(Exception e){
            // The exception goes to ut.generarArchivo, and the caller receives the empty string,
            // which ends up in its movement descriptions.
            ut.generarArchivo(e);
            return volver;
        }finally{
            DB.desconecta();
        }
        return volver;
    }
    /**
     * Saves both boxes under one new code, DAOTransferencia_arqueocaja.max() plus one. With max
     * 41, both the Empresa and the Chapa rows get code 42.
     */
    private void btnGuardarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnGuardarActionPerformed
        int codigo = DAOTransferencia_arqueocaja.max() + 1;
        guardarEmpresa(codigo);
        // guardadoOk is a field that guardarChapa overwrites, so the Empresa result has to be
        // copied before the second save.
        boolean empresaOk = guardadoOk;
        // guardarChapa runs even when the Empresa insert failed, so one box may be stored without
        // the other. The check below only chooses the message and whether to close.
        guardarChapa(codigo);
        // Either failure shows the error and keeps the dialog open. Success confirms and disposes
        // the dialog.
        if (!empresaOk || !guardadoOk) {
            JOptionPane.showMessageDialog(null, "Error al guardar la transferencia .!");
            // Because the dialog stays open, pressing GUARDAR again takes a fresh code from max()
            // plus one.
            return;
        }
        JOptionPane.showMessageDialog(null, "Transferido correctamente!");
        dispose();
    }//GEN-LAST:event_btnGuardarActionPerformed

    private void txtTotalguaraniesEmpresaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtTotalguaraniesEmpresaActionPerformed
    }//GEN-LAST:event_txtTotalguaraniesEmpresaActionPerformed

    /**
     * Unlike the Chapa fields, gaining focus does not select the text here.
     */
    private void txtMontoAtransferirdolaresEmpresaFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtMontoAtransferirdolaresEmpresaFocusGained
    }//GEN-LAST:event_txtMontoAtransferirdolaresEmpresaFocusGained

    /**
     * Only recomputes. Unlike the Chapa fields, empty text is not reset to 0,00 and the value is
     * not rewritten on focus loss.
     */
    private void txtMontoAtransferirdolaresEmpresaFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtMontoAtransferirdolaresEmpresaFocusLost
        calculaDiferencia();
    }//GEN-LAST:event_txtMontoAtransferirdolaresEmpresaFocusLost

    /**
     * Enter (10) recomputes the remainders; F5 and F11 go to botonGen.
     */
    private void txtMontoAtransferirdolaresEmpresaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtMontoAtransferirdolaresEmpresaKeyPressed
        if (evt.getKeyCode() == 10) {
            calculaDiferencia();
        }
        this.botonGen(evt);
    }//GEN-LAST:event_txtMontoAtransferirdolaresEmpresaKeyPressed

    /**
     * Reapplies ut.mascaraDecimal to the Empresa dollar text after each key release.
     */
    private void txtMontoAtransferirdolaresEmpresaKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtMontoAtransferirdolaresEmpresaKeyReleased
        this.txtMontoAtransferirdolaresEmpresa.setText(this.ut.mascaraDecimal(this.txtMontoAtransferirdolaresEmpresa.getText()));        
    }//GEN-LAST:event_txtMontoAtransferirdolaresEmpresaKeyReleased

    /**
     * Filters typed characters for the Empresa dollar amount through ut.soloDecimales.
     */
    private void txtMontoAtransferirdolaresEmpresaKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtMontoAtransferirdolaresEmpresaKeyTyped
        ut.soloDecimales(evt);
    }//GEN-LAST:event_txtMontoAtransferirdolaresEmpresaKeyTyped

    /**
     * No select-all here either, so typing appends to the existing text unless it is selected by
     * hand.
     */
    private void txtMontoAtransferirguaraniesEmpresaFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtMontoAtransferirguaraniesEmpresaFocusGained
    }//GEN-LAST:event_txtMontoAtransferirguaraniesEmpresaFocusGained

    /**
     * Recomputes only, with the same differences from the Chapa fields as the dollar handler.
     */
    private void txtMontoAtransferirguaraniesEmpresaFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtMontoAtransferirguaraniesEmpresaFocusLost
        calculaDiferencia();
    }//GEN-LAST:event_txtMontoAtransferirguaraniesEmpresaFocusLost

    /**
     * Enter (10) recomputes; F5 and F11 go to botonGen.
     */
    private void txtMontoAtransferirguaraniesEmpresaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtMontoAtransferirguaraniesEmpresaKeyPressed
        if (evt.getKeyCode() == 10) {
            calculaDiferencia();
        }
        this.botonGen(evt);
    }//GEN-LAST:event_txtMontoAtransferirguaraniesEmpresaKeyPressed

    /**
     * Reapplies ut.mascaraDecimal to the Empresa guaraníes text after each key release.
     */
    private void txtMontoAtransferirguaraniesEmpresaKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtMontoAtransferirguaraniesEmpresaKeyReleased
        this.txtMontoAtransferirguaraniesEmpresa.setText(this.ut.mascaraDecimal(this.txtMontoAtransferirguaraniesEmpresa.getText()));
    }//GEN-LAST:event_txtMontoAtransferirguaraniesEmpresaKeyReleased

    /**
     * Filters typed characters for the Empresa guaraníes amount through ut.soloDecimales.
     */
    private void txtMontoAtransferirguaraniesEmpresaKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtMontoAtransferirguaraniesEmpresaKeyTyped
        ut.soloDecimales(evt);
    }//GEN-LAST:event_txtMontoAtransferirguaraniesEmpresaKeyTyped

    private void txtTotalguaraniesEmpresa1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtTotalguaraniesEmpresa1ActionPerformed
    }//GEN-LAST:event_txtTotalguaraniesEmpresa1ActionPerformed

    private void txtTotalguaraniesEmpresa2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtTotalguaraniesEmpresa2ActionPerformed
    }//GEN-LAST:event_txtTotalguaraniesEmpresa2ActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Standalone launcher that picks Nimbus if it is installed. It builds the dialog with
            // no parent and loads no data, so the totals stay at 0,00 and the combo stays empty.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Look-and-feel failures are only logged, and the dialog still opens with the default
            // look.
            java.util.logging.Logger.getLogger(CierreDesCaja_grupal.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(CierreDesCaja_grupal.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(CierreDesCaja_grupal.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(CierreDesCaja_grupal.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                // The dialog is built on the event dispatch thread through invokeLater. Its
                // listener ends the JVM when the window is closed from the title bar.
                CierreDesCaja_grupal dialog = new CierreDesCaja_grupal(null, true);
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
     * Helper used for every text-to-number conversion, input filter, current date and machine name
     * in this dialog.
     */
    private utGen ut = new utGen();
    /**
     * Holds the result of the last guardarEmpresa or guardarChapa insert. Each call overwrites it,
     * which is why btnGuardarActionPerformed copies the first value.
     */
    private boolean guardadoOk;
    /**
     * Number of the user whose box is being closed, set by mostrar_user. It is the origin of
     * transfers and both sides of the caja chica movements.
     */
    public int usuario_caja;
    /**
     * Closing date text set by mostrar_user. It is parsed by ut.stringData in formWindowOpened and
     * passed as the date of egresos and transfer ingresos.
     */
    public String fecha_cierre;
    /**
     * Name of the closing user, shown in lbluser_caja.
     */
    public String nombre_us;
    /**
     * Session user number stored by Login; only carUsuario reads it, to decide whether user 8 is
     * listed.
     */
    public int usuario;    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton btnGuardar;
    private JButton btnSalir;
    /**
     * Holds the number-name strings from carUsuario; the part before " - " is the transfer target.
     */
    private JComboBox cmbUsuario;
    private JLabel jLabel10;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel23;
    private JLabel jLabel24;
    private JLabel jLabel57;
    private JLabel jLabel58;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JLabel lbMoneda1Efectivo;
    private JLabel lbMoneda1Efectivo1;
    private JLabel lbMoneda2Efectivo;
    private JLabel lbMoneda2Efectivo1;
    private JLabel lbMoneda2Efectivo2;
    private JLabel lbMoneda2Efectivo3;
    private JLabel lbMoneda2Efectivo4;
    private JLabel lbMoneda2Efectivo5;
    private JLabel lbMoneda2Efectivo6;
    private JLabel lbMoneda2Efectivo7;
    /**
     * Static, so each new dialog's initComponents replaces this reference, and mostrar_user writes
     * into the label of the dialog built last.
     */
    public static JLabel lbluser_caja;
    private JTextField txtCajaChicadolares;
    private JTextField txtCajaChicadolaresEmpresa;
    private JTextField txtCajaChicaguaranies;
    private JTextField txtCajaChicaguaraniesEmpresa;
    private JFormattedTextField txtFechaCajaChica;
    private JTextField txtMontoATransferirdolares;
    private JTextField txtMontoATransferirguaranies;
    private JTextField txtMontoAtransferirdolaresEmpresa;
    private JTextField txtMontoAtransferirguaraniesEmpresa;
    /**
     * The four box totals are static so mostrar2 can fill them without an instance. Each new
     * dialog replaces these references, so mostrar2 writes into the most recently built dialog.
     */
    public static JTextField txtTotaldolares;
    public static JTextField txtTotaldolaresEmpresa;
    public static JTextField txtTotalguaranies;
    public static JTextField txtTotalguaraniesEmpresa;
    /**
     * Overall totals shown above the panels and set only by mostrar.
     */
    private JTextField txtTotalguaraniesEmpresa1;
    private JTextField txtTotalguaraniesEmpresa2;
    // End of variables declaration//GEN-END:variables
    private void botonGen(java.awt.event.KeyEvent evt) {
        // Shared shortcut handler. 122 is KeyEvent.VK_F11 and clicks SALIR; 116 is VK_F5 and
        // clicks GUARDAR. doClick runs the same listener as a mouse click.
        if (evt.getKeyCode() == 122) {
            btnSalir.doClick();
        }
        if (evt.getKeyCode() == 116) {
            btnGuardar.doClick();
        }
    }
    //PARA RELLENAR LOS DATOS DE INFORMACION , EN LOS MONTOS
    public void mostrar(double guara,double dolar){
        // Shows the overall totals, then reloads the user combo. Call it before mostrar_user,
        // whose selection needs the combo items to exist.
        this.txtTotalguaraniesEmpresa1.setText(ut.cambDecimal(guara));
        this.txtTotalguaraniesEmpresa2.setText(ut.cambDecimal(dolar));
        carUsuario(0);
    }
    /**
     * Stores the closing user, name and date for the saves and for formWindowOpened. It then
     * selects the combo item whose text equals user + " - " + nombre. If no item is equal, the
     * non-editable combo keeps its previous selection.
     */
    public void mostrar_user(int user,String nombre,String fecha){
        usuario_caja=user;
        nombre_us=nombre;
        fecha_cierre=fecha;
        cmbUsuario.setSelectedItem(user+" - "+nombre);
        lbluser_caja.setText(nombre_us);
    }

    /**
     * Only the user number is kept; the login flag and the UsuarioVO argument are not used.
     */
    @Override
    public void Login(int usuari, boolean login, UsuarioVO usua) {
        usuario=usuari;
    }
    /**
     * Recomputes all four caja chica fields as total minus amount to transfer, for each box and
     * currency. A transfer larger than its total yields a negative remainder, which is non-zero
     * and so still produces movements when saved.
     */
    private void calculaDiferencia(){
        //LOS CALCULOS PARA CAJA CHAPA
        double totalguara = ut.cambNumero(txtTotalguaranies.getText());
        double totaldolar = ut.cambNumero(txtTotaldolares.getText());
        double cajagua = ut.cambNumero(txtMontoATransferirguaranies.getText());
        double cajado = ut.cambNumero(txtMontoATransferirdolares.getText());
        // Example: a Chapa guaraníes total of 500000 with 300000 to transfer writes 200000 here.
        txtCajaChicaguaranies.setText(ut.cambDecimal((totalguara - cajagua)));
        txtCajaChicadolares.setText(ut.cambDecimal((totaldolar - cajado)));
        //LOS CALCULOS PARA CAJA EMPRESA
        double totalguaraEmpresa = ut.cambNumero(txtTotalguaraniesEmpresa.getText());
        double totaldolarEmpresa = ut.cambNumero(txtTotaldolaresEmpresa.getText());
        double cajaguaEmpresa = ut.cambNumero(txtMontoAtransferirguaraniesEmpresa.getText());
        double cajadoEmpresa = ut.cambNumero(txtMontoAtransferirdolaresEmpresa.getText());
        this.txtCajaChicaguaraniesEmpresa.setText(ut.cambDecimal((totalguaraEmpresa - cajaguaEmpresa)));
        this.txtCajaChicadolaresEmpresa.setText(ut.cambDecimal((totaldolarEmpresa - cajadoEmpresa)));
    }
    /**
     * Reads index 3 of each row as a currency label and index 2 as the amount text, copied
     * verbatim into the total field. A trimmed label of "2 - DOLARES" fills dollars and "1 -
     * GUARANIES" fills guaraníes; other labels are skipped, and the last row with a label wins.
     * calculaDiferencia is not called, so the caja chica fields keep their old text until a
     * transfer field fires.
     */
    public static void mostrar2(List<String[]> lissCHAPA,List<String[]> lissCAJA) {
        for (int i = 0; i < lissCHAPA.size(); i++) {
                String[] lista = lissCHAPA.get(i);
                if (lista[3].trim().equals("2 - DOLARES")) {
                    txtTotaldolares.setText(lista[2]);
                }
                if (lista[3].trim().equals("1 - GUARANIES")) {
                    txtTotalguaranies.setText(lista[2]);
                }
        }
        for (int i = 0; i < lissCAJA.size(); i++) {
                String[] lista = lissCAJA.get(i);
                if (lista[3].trim().equals("2 - DOLARES")) {
                    txtTotaldolaresEmpresa.setText(lista[2]);
                }
                if (lista[3].trim().equals("1 - GUARANIES")) {
                    txtTotalguaraniesEmpresa.setText(lista[2]);
                }
        }
    }

    /**
     * Builds the Empresa record, tipo 1, from the Empresa fields. Once
     * DAOTransferencia_arqueocaja.insert succeeds, it writes the matching movements; a failed
     * insert writes no movements.
     */
    private void guardarEmpresa(int codigo) {
        Transferencia_arqueocajaVO transferencia = new Transferencia_arqueocajaVO();
        //CODIGO
        transferencia.setTac_codigo(codigo);
        //TOTAL DINERO
        transferencia.setTac_totalguaranies(ut.cambNumero(txtTotalguaraniesEmpresa.getText()));
        // The totals are converted back from the displayed text, so the saved values are exactly
        // what mostrar2 put in the fields.
        transferencia.setTac_totaldolares(ut.cambNumero(txtTotaldolaresEmpresa.getText()));
        //TRANSFERIR MONTO
        transferencia.setTac_transferirguaranies(ut.cambNumero(txtMontoAtransferirguaraniesEmpresa.getText()));
        transferencia.setTac_transferirdolares(ut.cambNumero(txtMontoAtransferirdolaresEmpresa.getText()));
        //CAJA CHICA
        transferencia.setTac_cajachicaguaranies(ut.cambNumero(txtCajaChicaguaraniesEmpresa.getText()));
        // These come from the caja chica fields, so they reflect the last calculaDiferencia run
        // rather than a fresh subtraction.
        transferencia.setTac_cajachicadolares(ut.cambNumero(txtCajaChicadolaresEmpresa.getText()));
        //FECHA
        transferencia.setTac_fecha(ut.fechaActual());
        //USUARIO DE QUIEN TRANSFIERE
        transferencia.setTac_usuario(usuario_caja);
        // The machine name from ut.nombrePC is stored in both the origin and the borrado columns.
        transferencia.setTac_maquina(ut.nombrePC());
        //USUARIO A QUIEN SE TRANSFIERE
        String[] usua=cmbUsuario.getSelectedItem().toString().split(" - ");
        transferencia.setTac_transferidoa(Integer.parseInt(usua[0]));
        //DATOS DE BORRADO
        transferencia.setTac_borrado(0);
        transferencia.setTac_maquinaborrado(ut.nombrePC());
        transferencia.setTac_usuarioborrado(usuario_caja);
        transferencia.setTac_fechaborrado(ut.fechaActual());
        //AGREGAR DATOS DE CONFIGURACION - EL DEPOSITO
        PanControlVO conf=DAOPanControl.busca();
        // The deposito is read from the configuration returned by DAOPanControl.busca on every
        // save.
        transferencia.setTac_deposito(conf.getPc_deposito());
        //SABER A QUIEN SE TRANSFIERE
        String nombredesde=saberUsu(usuario_caja);
        // Both logins are fetched only to build the movement descriptions; an unknown user leaves
        // an empty name in the text.
        String nombrehasta=saberUsu(Integer.parseInt(usua[0]));
        // Tipo 1 marks the Empresa row; guardarChapa saves tipo 2 under the same code.
        transferencia.setTac_tipo(1);
        // Stores the outcome in the field that btnGuardarActionPerformed reads.
        guardadoOk = DAOTransferencia_arqueocaja.insert(transferencia);
        if (guardadoOk) {
            // Each non-zero amount yields a pair of insertarConFechaCierre calls. The currency
            // argument is 1 for guaraníes and 2 for dollars, and the fifth and sixth arguments
            // carry the ingreso and egreso amounts, as the inline comments pair them. The transfer
            // is an egreso for usuario_caja and an ingreso for the combo's user, both on
            // fecha_cierre.
            if (transferencia.getTac_transferirguaranies()!= 0) {
                //SI INCREMENTA CAJA DESDE DESTINO, ENTONCES ES UN EGRESO
                DAOIngresoEgreso.insertarConFechaCierre("TRANSFERENCIA", transferencia.getTac_codigo(), "TRANSFERENCIA(ENVIO) POR ARQUEO DE CAJA DE : "+nombredesde+" A: "+nombrehasta, 1, 0, transferencia.getTac_transferirguaranies(),usuario_caja,fecha_cierre);
                //SI INCREMENTA CAJA IN DESTINO SE HACE UN INGRESO
                DAOIngresoEgreso.insertarConFechaCierre("TRANSFERENCIA", transferencia.getTac_codigo(), "TRANSFERENCIA(RECIBIDO) POR ARQUEO DE CAJA DE : "+nombredesde+" A: "+nombrehasta, 1, transferencia.getTac_transferirguaranies(), 0,Integer.parseInt(usua[0]),fecha_cierre);
            }
            if (transferencia.getTac_transferirdolares()!= 0) {
                //SI INCREMENTA CAJA DESDE DESTINO, ENTONCES ES UN EGRESO
                DAOIngresoEgreso.insertarConFechaCierre("TRANSFERENCIA", transferencia.getTac_codigo(), "TRANSFERENCIA(ENVIO) POR ARQUEO DE CAJA DE : "+nombredesde+" A: "+nombrehasta, 2, 0, transferencia.getTac_transferirdolares(), usuario_caja,fecha_cierre);
                //SI INCREMENTA CAJA IN DESTINO SE HACE UN INGRESO
                DAOIngresoEgreso.insertarConFechaCierre("TRANSFERENCIA", transferencia.getTac_codigo(), "TRANSFERENCIA(RECIBIDO) POR ARQUEO DE CAJA DE : "+nombredesde+" A: "+nombrehasta, 2, transferencia.getTac_transferirdolares(), 0,Integer.parseInt(usua[0]),fecha_cierre);
            }
            // The caja chica stays with the same user. The egreso is dated fecha_cierre and the
            // ingreso uses the txtFechaCajaChica text. With 200000 left, usuario_caja gets a
            // 200000 egreso on the closing date and a 200000 ingreso on the proposed date.
            if (transferencia.getTac_cajachicaguaranies() != 0) {
                //DESDE ORIGEN VA A SALIR DE CAJA POR LA CAJA CHICA
                DAOIngresoEgreso.insertarConFechaCierre("CAJA CHICA AUTOMATICO", transferencia.getTac_codigo(), "ENVIO DE DINERO PARA CAJA CHICA DIA "+this.txtFechaCajaChica.getText()+" POR ARQUEO DE CAJA ", 1, 0, transferencia.getTac_cajachicaguaranies(), usuario_caja,fecha_cierre);
                //INGRESO AUTOMATICO PARA LA CAJA CHICA
                DAOIngresoEgreso.insertarConFechaCierre("CAJA CHICA AUTOMATICO", transferencia.getTac_codigo(), "CAJA CHICA POR ARQUEO DE CAJA DEL DIA "+fecha_cierre, 1, transferencia.getTac_cajachicaguaranies(), 0, usuario_caja,this.txtFechaCajaChica.getText());
            }
            // The same pair for the dollar remainder, with currency 2.
            if (transferencia.getTac_cajachicadolares() != 0) {
                //DESDE ORIGEN VA A SALIR DE CAJA POR LA CAJA CHICA
                DAOIngresoEgreso.insertarConFechaCierre("CAJA CHICA AUTOMATICO", transferencia.getTac_codigo(), "ENVIO DE DINERO PARA CAJA CHICA DIA "+this.txtFechaCajaChica.getText()+" POR ARQUEO DE CAJA ", 2, 0, transferencia.getTac_cajachicadolares(),usuario_caja,fecha_cierre);
                //INGRESO AUTOMATICO PARA LA CAJA CHICA
                DAOIngresoEgreso.insertarConFechaCierre("CAJA CHICA AUTOMATICO", transferencia.getTac_codigo(), "CAJA CHICA POR ARQUEO DE CAJA DEL DIA "+fecha_cierre, 2, transferencia.getTac_cajachicadolares(), 0, usuario_caja,this.txtFechaCajaChica.getText());
            }
        }
    }

    /**
     * Mirrors guardarEmpresa for the Chapa fields, with tipo 2 and the same code. It records
     * movements through insertarConFechaCierreChapa under the concept "CAJA CHAPA" and passes one
     * extra final argument.
     */
    private void guardarChapa(int codigo) {
        Transferencia_arqueocajaVO transferencia = new Transferencia_arqueocajaVO();
        //CODIGO
        transferencia.setTac_codigo(codigo);
        transferencia.setTac_totalguaranies(ut.cambNumero(txtTotalguaranies.getText()));
        transferencia.setTac_totaldolares(ut.cambNumero(txtTotaldolares.getText()));
        //TRANSFERIR MONTO
        transferencia.setTac_transferirguaranies(ut.cambNumero(txtMontoATransferirguaranies.getText()));
        transferencia.setTac_transferirdolares(ut.cambNumero(txtMontoATransferirdolares.getText()));
        //CAJA CHICA
        transferencia.setTac_cajachicaguaranies(ut.cambNumero(txtCajaChicaguaranies.getText()));
        transferencia.setTac_cajachicadolares(ut.cambNumero(txtCajaChicadolares.getText()));
        //FECHA
        transferencia.setTac_fecha(ut.fechaActual());
        //USUARIO DE QUIEN TRANSFIERE
        transferencia.setTac_usuario(usuario_caja);
        transferencia.setTac_maquina(ut.nombrePC());
        //USUARIO A QUIEN SE TRANSFIERE
        String[] usua = cmbUsuario.getSelectedItem().toString().split(" - ");
        transferencia.setTac_transferidoa(Integer.parseInt(usua[0]));
        //DATOS DE BORRADO
        transferencia.setTac_borrado(0);
        transferencia.setTac_maquinaborrado(ut.nombrePC());
        transferencia.setTac_usuarioborrado(usuario_caja);
        transferencia.setTac_fechaborrado(ut.fechaActual());
        //AGREGAR DATOS DE CONFIGURACION - EL DEPOSITO
        PanControlVO conf = DAOPanControl.busca();
        // A separate DAOPanControl.busca call, so this row takes the deposito as configured at
        // this moment.
        transferencia.setTac_deposito(conf.getPc_deposito());

        //TIPO DE TRANSFERENCIA
        transferencia.setTac_tipo(2);
        //SABER A QUIEN SE TRANSFIERE
        String nombredesde=saberUsu(usuario_caja);
        String nombrehasta=saberUsu(Integer.parseInt(usua[0]));
        // Overwrites guardadoOk; the caller has already copied the Empresa result.
        guardadoOk = DAOTransferencia_arqueocaja.insert(transferencia);
        if (guardadoOk) {
            // This value is passed unchanged as the last argument to every
            // insertarConFechaCierreChapa call below.
            int saberusuario=5;
            // The transfer pairs are an egreso for usuario_caja and an ingreso for the target user
            // on fecha_cierre, with currency 1 for guaraníes and 2 for dollars.
            if (transferencia.getTac_transferirguaranies() != 0) {
                //SI INCREMENTA CAJA DESDE DESTINO, ENTONCES ES UN EGRESO
                DAOIngresoEgreso.insertarConFechaCierreChapa("CAJA CHAPA", transferencia.getTac_codigo(), "TRANSFERENCIA(ENVIO) POR ARQUEO DE CAJA DE : "+nombredesde+" A: "+nombrehasta, 1, 0, transferencia.getTac_transferirguaranies(), usuario_caja,fecha_cierre,saberusuario);
                //SI INCREMENTA CAJA IN DESTINO SE HACE UN INGRESO
                DAOIngresoEgreso.insertarConFechaCierreChapa("CAJA CHAPA", transferencia.getTac_codigo(), "TRANSFERENCIA(RECIBIDO) POR ARQUEO DE CAJA DE : "+nombredesde+" A: "+nombrehasta, 1, transferencia.getTac_transferirguaranies(), 0, Integer.parseInt(usua[0]),fecha_cierre,saberusuario);
            }
            if (transferencia.getTac_transferirdolares() != 0) {
                //SI INCREMENTA CAJA DESDE DESTINO, ENTONCES ES UN EGRESO
                DAOIngresoEgreso.insertarConFechaCierreChapa("CAJA CHAPA", transferencia.getTac_codigo(), "TRANSFERENCIA(ENVIO) POR ARQUEO DE CAJA DE : "+nombredesde+" A: "+nombrehasta, 2, 0, transferencia.getTac_transferirdolares(), usuario_caja,fecha_cierre,saberusuario);
                //SI INCREMENTA CAJA IN DESTINO SE HACE UN INGRESO
                DAOIngresoEgreso.insertarConFechaCierreChapa("CAJA CHAPA", transferencia.getTac_codigo(), "TRANSFERENCIA(RECIBIDO) POR ARQUEO DE CAJA DE : "+nombredesde+" A: "+nombrehasta, 2, transferencia.getTac_transferirdolares(), 0, Integer.parseInt(usua[0]),fecha_cierre,saberusuario);
            }
            // The caja chica pairs again use usuario_caja on both sides, with the egreso on
            // fecha_cierre and the ingreso on the txtFechaCajaChica date. They all use the "CAJA
            // CHAPA" concept instead of the Empresa's "CAJA CHICA AUTOMATICO".
            if (transferencia.getTac_cajachicaguaranies() != 0) {
                //DESDE ORIGEN VA A SALIR DE CAJA POR LA CAJA CHICA
                DAOIngresoEgreso.insertarConFechaCierreChapa("CAJA CHAPA", transferencia.getTac_codigo(), "ENVIO DE DINERO PARA CAJA CHICA DIA "+this.txtFechaCajaChica.getText()+" POR ARQUEO DE CAJA ", 1, 0, transferencia.getTac_cajachicaguaranies(), usuario_caja,fecha_cierre,saberusuario);
                //INGRESO AUTOMATICO PARA LA CAJA CHICA
                DAOIngresoEgreso.insertarConFechaCierreChapa("CAJA CHAPA", transferencia.getTac_codigo(), "CAJA CHICA POR ARQUEO DE CAJA DEL DIA "+fecha_cierre, 1, transferencia.getTac_cajachicaguaranies(), 0, usuario_caja,this.txtFechaCajaChica.getText(),saberusuario);
            }
            // The same pair for the Chapa dollar remainder, with currency 2.
            if (transferencia.getTac_cajachicadolares() != 0) {
                //DESDE ORIGEN VA A SALIR DE CAJA POR LA CAJA CHICA
                DAOIngresoEgreso.insertarConFechaCierreChapa("CAJA CHAPA", transferencia.getTac_codigo(), "ENVIO DE DINERO PARA CAJA CHICA DIA "+this.txtFechaCajaChica.getText()+" POR ARQUEO DE CAJA ", 2, 0, transferencia.getTac_cajachicadolares(), usuario_caja,fecha_cierre,saberusuario);
                //INGRESO AUTOMATICO PARA LA CAJA CHICA
                DAOIngresoEgreso.insertarConFechaCierreChapa("CAJA CHAPA", transferencia.getTac_codigo(), "CAJA CHICA POR ARQUEO DE CAJA DEL DIA "+fecha_cierre, 2, transferencia.getTac_cajachicadolares(), 0, usuario_caja,this.txtFechaCajaChica.getText(),saberusuario);
            }
        }
    }
}
