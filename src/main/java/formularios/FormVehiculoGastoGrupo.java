/*
 * Records one expense and spreads it evenly over a list of vehicles. Chassis are added by typing
 * and pressing Enter, or through the FBuscaVehiculos search; each is checked with
 * DAOVehiculo.busca1 and kept only once. calcula shows the per-vehicle share whenever the list or
 * the amount changes. grabar validates the form and stores one GastoVO through DAOGasto. It then
 * inserts a gastos_vehiculo row per chassis, with the share in that vehicle's currency, and adds
 * the share to the product's pro_totalcompra. If a vehicle's insert fails, that vehicle is listed
 * in the final message while the others and the expense stay recorded.
 */
package formularios;

import Controler.DAOGasto;
import Controler.DAOPanControl;
import Controler.DAOVehiculo;

import Model.GastoVO;
import Model.VehiculoVO;

import Util.TableModel;
import Util.utGen;

import View.FBuscaVehiculos;

import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.ResultSet;

import javax.swing.JOptionPane;
import javax.swing.text.MaskFormatter;

import jdbc.Conexion;
import jdbc.DB;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// un gasto repartido en partes iguales entre varios vehiculos (gastos_vehiculo de cada uno)
public class FormVehiculoGastoGrupo extends javax.swing.JDialog {

    private final utGen ut = new utGen();
    private final TableModel modelo = new TableModel();
    /**
     * Stored on every GastoVO saved by grabar.
     */
    private final int usuario;

    public FormVehiculoGastoGrupo(javax.swing.JDialog parent, boolean modal, int origen, int usuario, Integer tipoDeGastoPorDefecto) {
        super(parent, modal);
        this.usuario = usuario;
        initComponents();
        modelo.setDataVector(null, new String[]{"CHASIS", "DETALLE"});
        tabla.setModel(modelo);
        // A null default type becomes 0; carTipogasto falls back to the first type when no code
        // matches.
        carTipogasto(tipoDeGastoPorDefecto == null ? 0 : tipoDeGastoPorDefecto);
    }

    private void initComponents() {
        txtChasis = new javax.swing.JTextField();
        btnVer = new javax.swing.JButton("F3 VER");
        btnQuitar = new javax.swing.JButton("QUITAR");
        tabla = new javax.swing.JTable();
        txtDetalle = new javax.swing.JTextField();
        try {
            // The mask makes the date be typed as dd/MM/yyyy; if the formatter cannot be built, a
            // plain field is used.
            txtFecha = new javax.swing.JFormattedTextField(new MaskFormatter("##/##/####"));
        } catch (java.text.ParseException e) {
            txtFecha = new javax.swing.JFormattedTextField();
        }
        // Index 0 stands for currency 1 and index 1 for currency 2, because grabar stores index +
        // 1.
        cmbMoneda = new javax.swing.JComboBox<>(new String[]{"1 - GUARANI", "2 - DOLAR"});
        txtMonto = new javax.swing.JTextField("0,00");
        cmbTipoDeGasto = new javax.swing.JComboBox<>();
        // Index 1 (SI) makes grabar use DAOGasto.alta instead of altaSinEgreIng, and the index
        // itself is written to gv_estado.
        jComboCaja = new javax.swing.JComboBox<>(new String[]{"NO", "SI"});
        lbPorVehiculo = new javax.swing.JLabel();
        btnGrabar = new javax.swing.JButton("GRABAR");
        btnSalir = new javax.swing.JButton("F11 SALIR");

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Gasto en Grupo de Vehiculos");
        getContentPane().setLayout(new AbsoluteLayout());

        getContentPane().add(etiqueta("CHASIS:"), new AbsoluteConstraints(10, 10, 120, 25));
        txtChasis.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    agregar(txtChasis.getText());
                }
                botonGen(evt);
            }
        });
        getContentPane().add(txtChasis, new AbsoluteConstraints(130, 10, 220, 25));
        btnVer.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // The search dialog is modal, so setVisible blocks until it closes and its codigo
                // is read afterwards; agregar ignores a code that trims to empty.
                FBuscaVehiculos fv = new FBuscaVehiculos(null, true, 0);
                fv.setLocationRelativeTo(FormVehiculoGastoGrupo.this);
                fv.setVisible(true);
                agregar(fv.codigo);
            }
        });
        getContentPane().add(btnVer, new AbsoluteConstraints(360, 10, 100, 25));
        btnQuitar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                if (tabla.getSelectedRow() >= 0) {
                    // Recomputes the share after removal; with no rows left, calcula clears the
                    // label.
                    modelo.removeRow(tabla.getSelectedRow());
                    calcula();
                }
            }
        });
        getContentPane().add(btnQuitar, new AbsoluteConstraints(470, 10, 100, 25));
        getContentPane().add(new javax.swing.JScrollPane(tabla), new AbsoluteConstraints(10, 45, 560, 150));

        getContentPane().add(etiqueta("DETALLE:"), new AbsoluteConstraints(10, 205, 120, 25));
        getContentPane().add(txtDetalle, new AbsoluteConstraints(130, 205, 440, 25));
        getContentPane().add(etiqueta("FECHA:"), new AbsoluteConstraints(10, 235, 120, 25));
        txtFecha.setText(ut.fechaActual());
        getContentPane().add(txtFecha, new AbsoluteConstraints(130, 235, 100, 25));
        getContentPane().add(etiqueta("TIPO GASTO:"), new AbsoluteConstraints(250, 235, 90, 25));
        getContentPane().add(cmbTipoDeGasto, new AbsoluteConstraints(340, 235, 230, 25));
        getContentPane().add(etiqueta("MONTO TOTAL:"), new AbsoluteConstraints(10, 265, 120, 25));
        getContentPane().add(cmbMoneda, new AbsoluteConstraints(130, 265, 100, 25));
        txtMonto.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtMonto.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                ut.soloDecimales(evt);
            }

            public void keyReleased(KeyEvent evt) {
                calcula();
                botonGen(evt);
            }
        });
        getContentPane().add(txtMonto, new AbsoluteConstraints(240, 265, 130, 25));
        getContentPane().add(etiqueta("DESC. DE CAJA:"), new AbsoluteConstraints(390, 265, 100, 25));
        getContentPane().add(jComboCaja, new AbsoluteConstraints(490, 265, 80, 25));
        lbPorVehiculo.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        getContentPane().add(lbPorVehiculo, new AbsoluteConstraints(10, 300, 360, 25));

        btnGrabar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                grabar();
            }
        });
        getContentPane().add(btnGrabar, new AbsoluteConstraints(380, 300, 90, 30));
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(480, 300, 90, 30));

        setSize(new java.awt.Dimension(595, 380));
        setLocationRelativeTo(null);
    }

    private javax.swing.JLabel etiqueta(String texto) {
        javax.swing.JLabel l = new javax.swing.JLabel(texto);
        l.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        return l;
    }

    private void agregar(String chasis) {
        // Upper-casing before the duplicate check makes "abc" and "ABC " count as the same
        // vehicle.
        chasis = ut.trim(chasis).toUpperCase();
        if (chasis.isEmpty()) {
            return;
        }
        for (int i = 0; i < modelo.getRowCount(); i++) {
            if (chasis.equals(modelo.getValueAt(i, 0))) {
                return;
            }
        }
        VehiculoVO ve = DAOVehiculo.busca1(chasis);
        // A missing vehicle, or one with code 0 or less, is rejected, and the typed text is kept
        // so it can be corrected.
        if (ve == null || ve.getCodigo() <= 0) {
            JOptionPane.showMessageDialog(this, "Vehiculo no encontrado!");
            return;
        }
        // The detail is the vehicle's product description when it has one, otherwise empty.
        modelo.addRow(new String[]{chasis, ve.getVe_detprod() != null ? ut.trim(ve.getVe_detprod().getDetalle()) : ""});
        txtChasis.setText("");
        calcula();
    }

    private void calcula() {
        int n = modelo.getRowCount();
        // The share is the total divided by the row count, so 300 over 3 vehicles shows 100; with
        // no rows the label is emptied instead of dividing by zero.
        lbPorVehiculo.setText(n > 0 ? "POR VEHICULO: " + ut.cambDecimal(ut.cambNumero(txtMonto.getText()) / n) : "");
    }

    private void carTipogasto(int codigo) {
        cmbTipoDeGasto.removeAllItems();
        // try-with-resources closes the connection even when the query fails.
        try (Connection con = Conexion.conectar()) {
            ResultSet rs = con.prepareStatement("select * from tip_gasto where tg_borrado = 0 order by tg_codigo").executeQuery();
            int index = 0, i = 0;
            while (rs.next()) {
                // Items read "code - description"; grabar recovers the code by splitting on " - ".
                cmbTipoDeGasto.addItem(rs.getInt("tg_codigo") + " - " + ut.trim(rs.getString("tg_descripcion")));
                // Remembers the position of the requested code; if none matches, index stays 0 and
                // the first type is selected.
                if (codigo == rs.getInt("tg_codigo")) {
                    index = i;
                }
                i++;
            }
            if (i > 0) {
                cmbTipoDeGasto.setSelectedIndex(index);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar tip_gasto .!" + ex);
        }
    }

    private void grabar() {
        int n = modelo.getRowCount();
        double monto = ut.cambNumero(txtMonto.getText());
        // Saving needs at least one vehicle, a detail, a positive amount, a valid date and a
        // selected type.
        if (n == 0 || ut.trim(txtDetalle.getText()).isEmpty() || monto <= 0 || !ut.fechaCorrecta(txtFecha.getText())
                || cmbTipoDeGasto.getSelectedItem() == null) {
            JOptionPane.showMessageDialog(this, "Ingrese vehiculos, detalle, fecha, tipo y monto del gasto!");
            return;
        }
        GastoVO gasto = new GastoVO();
        // The new code is the last code plus one, read before the insert.
        gasto.setCodigo(DAOGasto.ultimoCod() + 1);
        gasto.setCaja(ut.nombrePC());
        gasto.setFecha(txtFecha.getText());
        gasto.setMonto(monto);
        gasto.setMoneda(cmbMoneda.getSelectedIndex() + 1);
        gasto.setUsuario(usuario);
        gasto.setFechacarga(ut.fechaActual());
        gasto.setMotivo(ut.trim(txtDetalle.getText()).toUpperCase());
        gasto.setG_deposito(DAOPanControl.busca().getPc_deposito());
        gasto.setG_tipgasto(Integer.parseInt(cmbTipoDeGasto.getSelectedItem().toString().split(" - ")[0]));
        gasto.setValor(monto);
        gasto.setIngresarencaja(1);
        // A false result from DAOGasto stops here, before any vehicle row is written.
        boolean ok = jComboCaja.getSelectedIndex() == 1 ? DAOGasto.alta(gasto) : DAOGasto.altaSinEgreIng(gasto);
        if (!ok) {
            return;
        }
        // m is the combo index (0 or 1), compared directly with the vehicle currency mv returned
        // by FormVehiculoGasto.monedavehi.
        int m = cmbMoneda.getSelectedIndex();
        StringBuilder fallidos = new StringBuilder();
        for (int i = 0; i < n; i++) {
            String chasis = modelo.getValueAt(i, 0).toString();
            int mv = FormVehiculoGasto.monedavehi(chasis);
            double parte = monto / n;
            // When m and mv differ, the share goes through ut.aGuarani when m is above zero, then
            // through ut.aCambio with mv, so gv_monto is stored in mv.
            if (m != mv) {
                parte = ut.aCambio(m > 0 ? ut.aGuarani(parte, m) : parte, mv);
            }
            // Quotes in the chassis and detail are doubled to stay inside their SQL literals.
            // gv_tipo is 0 when the chassis has stock and 1 otherwise, and gv_estado takes the
            // caja combo index.
            String sql = "insert into gastos_vehiculo (gv_vehiculo, gv_detalle, gv_fecha, gv_monto, gv_moneda, gv_estado, gv_codigogasto,"
                    + " gv_codigotipogasto, gv_tipo) values ('" + chasis.replace("'", "''") + "', '" + gasto.getMotivo().replace("'", "''") + "',"
                    + " to_timestamp('" + txtFecha.getText() + "', 'dd/MM/yyyy'), " + parte + ", " + mv + ", " + jComboCaja.getSelectedIndex() + ", "
                    + gasto.getCodigo() + ", " + gasto.getG_tipgasto() + ", " + (enStock(chasis) ? 0 : 1) + ")";
            if (ut.executeSQLB(sql)) {
                // The product with this chassis gets the same share added to its purchase total,
                // but only when its gastos_vehiculo insert succeeded.
                ut.executeSQL("update productos set pro_totalcompra = pro_totalcompra + " + parte + " where pro_codori = '" + chasis.replace("'", "''") + "'");
            } else {
                // Failed chassis are collected for the message; the expense and the rows already
                // written stay in place.
                fallidos.append(chasis).append(" ");
            }
        }
        if (fallidos.length() > 0) {
            JOptionPane.showMessageDialog(this, "Gasto registrado, pero no se cargo en los vehiculos: " + fallidos.toString().trim());
        } else {
            JOptionPane.showMessageDialog(this, "GASTOS REGISTRADO!!");
        }
        // Clears vehicles, detail and amount for the next expense; date, currency, type and caja
        // choice are kept.
        modelo.setRowCount(0);
        txtDetalle.setText("");
        txtMonto.setText("0,00");
        calcula();
    }

    private boolean enStock(String chasis) {
        try {
            DB.conecta();
            DB.executeSQLQuery("select sto_cantidad from depstock where sto_codprod = '" + chasis.replace("'", "''") + "'");
            // True only when the first depstock row for the chassis has a quantity above zero; no
            // row, or any exception, gives false.
            return DB.resultset.next() && DB.resultset.getDouble("sto_cantidad") > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs on every path, including both returns above.
            DB.desconecta();
        }
    }

    private void botonGen(KeyEvent evt) {
        // Handles the F3 and F11 shortcuts from the chassis and amount fields.
        if (evt.getKeyCode() == KeyEvent.VK_F3) {
            btnVer.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }
    }

    private javax.swing.JButton btnGrabar;
    private javax.swing.JButton btnQuitar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JButton btnVer;
    private javax.swing.JComboBox<String> cmbMoneda;
    private javax.swing.JComboBox<String> cmbTipoDeGasto;
    private javax.swing.JComboBox<String> jComboCaja;
    private javax.swing.JLabel lbPorVehiculo;
    private javax.swing.JTable tabla;
    public javax.swing.JTextField txtChasis;
    public javax.swing.JTextField txtDetalle;
    public javax.swing.JFormattedTextField txtFecha;
    public javax.swing.JTextField txtMonto;
}
