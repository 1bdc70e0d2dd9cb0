/*
 * A modal Swing dialog that moves part of one credit's balance to another credit by writing two
 * gastos_chapa rows: a negative row on the source credit and a positive row on the target credit.
 * After each row it recomputes venc_gasto on the matching ventacre row. pasarDatos loads the
 * source credit's number, cost, expenses, currency code and client. The static buscaCliente fills
 * the target credit number, client id and name into public static fields, so it can reach the
 * dialog without holding a reference to it. The GUARDAR button then runs jButton2ActionPerformed,
 * which reads the fields of both credits and performs the inserts and updates.
 */
package formularios.CajaChapa;

import Controler.DAOCliente;
import Controler.DAOCotizacion;

import Model.ClienteVO;
import Model.CotizacionVO;

import Util.utGen;

import formularios.FormGastoChapa;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import jdbc.DB;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Uses AbsoluteLayout, so every component gets fixed pixel bounds in initComponents and the dialog
 * has a fixed size.
 */
public class FormCorregirDeuda extends JDialog {

    private JButton btnVercli;
    private JComboBox cmbMoneda;
    private JButton jButton1;
    private JButton jButton2;
    private JLabel jLabel31;
    private JLabel jLabel32;
    private JLabel jLabel39;
    private JLabel jLabel40;
    private JLabel jLabel41;
    private JLabel jLabel42;
    private JLabel jLabel43;
    /**
     * These public static fields are reassigned by every new instance's initComponents, so a
     * static writer such as buscaCliente updates the most recently built dialog. Before any
     * instance exists they are null.
     */
    public static JTextField txtCliNombre;
    public static JTextField txtCliNombreT;
    public static JTextField txtCodCliente;
    private JTextField txtCosto;
    private JTextField txtCredito;
    /**
     * Holds the target credit number. Save parses it with Long.parseLong, so an empty value throws
     * NumberFormatException out of the button listener before anything is written.
     */
    public static JTextField txtCreditoNuevo;
    private JTextField txtDiferencia;
    private JTextField txtGasto;
    /**
     * Holds the source credit's currency code as text, set by pasarDatos. It is laid out with zero
     * width, so it holds a value without showing it, and Save parses it as an int.
     */
    public static JTextField txtMoneda;
    private JTextField txtMonto;

    /**
     * Joins ventacre with clientes on the client id and selects the credit whose venc_nro equals
     * codigo. The full name is built in SQL as trimmed nombre, a space, then trimmed apellido. A
     * match fills the client id, name and credit number into the static fields; no match leaves
     * them unchanged. Any exception, including a null field or a non-numeric codigo, is caught and
     * printed.
     */
    static void buscaCliente(String codigo) {
        try {
            String sql = "SELECT venc_nro as nro, trim(venc_cliente) as cedula , trim(cli_nombre) ||  ' '  || trim(cli_apelli) as cliente ".concat(" FROM ventacre, clientes");
            sql = sql.concat(" where venc_cliente = cli_cedula");
            // Parsing to long happens before connecting, so only digits reach the SQL text; for
            // example " 0042 " becomes 42, while "A1" throws and nothing is queried.
            sql = sql.concat(" and venc_nro =" + Long.parseLong(codigo.trim()));
            DB.conecta();
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
                String nro = DB.resultset.getString("nro");
                String cedula = DB.resultset.getString("cedula");
                String cliente = DB.resultset.getString("cliente");

                txtCodCliente.setText(cedula);
                txtCliNombre.setText(cliente);
                txtCreditoNuevo.setText(nro);
            }
            DB.desconecta();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates new form FormCorregirDeuda
     *
     */
    public FormCorregirDeuda(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();

    }

    /**
     * Creates each component, sets fonts and listeners, and places it at fixed coordinates. It
     * runs from the constructor, which is when the static text fields get their new instances.
     */
    private void initComponents() {

        jLabel31 = new JLabel();
        cmbMoneda = new JComboBox<>();
        jLabel39 = new JLabel();
        txtMonto = new JTextField();
        txtCodCliente = new JTextField();
        btnVercli = new JButton();
        txtCliNombre = new JTextField();
        jLabel40 = new JLabel();
        txtCosto = new JTextField();
        jLabel41 = new JLabel();
        jLabel42 = new JLabel();
        txtCredito = new JTextField();
        jLabel43 = new JLabel();
        txtGasto = new JTextField();
        jButton1 = new JButton();
        jButton2 = new JButton();
        txtDiferencia = new JTextField();
        txtCreditoNuevo = new JTextField();
        jLabel32 = new JLabel();
        txtMoneda = new JTextField();
        txtCliNombreT = new JTextField();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel31.setFont(new Font("Tahoma", 1, 12));
        jLabel31.setText("CREDITO:");
        getContentPane().add(jLabel31, new AbsoluteConstraints(20, 70, 79, 30));

        cmbMoneda.setFont(new java.awt.Font("Tahoma", 0, 10));
        // getSelectedIndex on this list returns 0 to 4, while the labels and aCambio's codes run 1
        // to 5. Save passes the zero-based index, so DOLAR gives 1.
        cmbMoneda.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"1 - GUARANI", "2 -  DOLAR", "3 -  REAL", "4 -  PESO ARG.", "5 - EURO"}));
        cmbMoneda.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cmbMonedaItemStateChanged(evt);
            }
        });
        cmbMoneda.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cmbMonedaActionPerformed(evt);
            }
        });
        cmbMoneda.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cmbMonedaKeyPressed(evt);
            }
        });
        getContentPane().add(cmbMoneda, new AbsoluteConstraints(110, 110, 150, 30));

        jLabel39.setFont(new Font("Tahoma", 1, 12));
        jLabel39.setText("CARGAR A:");
        getContentPane().add(jLabel39, new AbsoluteConstraints(20, 190, 79, 30));

        txtMonto.setHorizontalAlignment(JTextField.CENTER);
        txtMonto.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtMontoFocusGained(evt);
            }
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtMontoFocusLost(evt);
            }
        });
        txtMonto.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtMontoKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtMontoKeyReleased(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtMontoKeyTyped(evt);
            }
        });
        getContentPane().add(txtMonto, new AbsoluteConstraints(110, 150, 150, 30));

        txtCodCliente.setEditable(false);
        txtCodCliente.setHorizontalAlignment(JTextField.CENTER);
        // Starts at "0", which the Enter handler treats as no client selected.
        txtCodCliente.setText("0");
        txtCodCliente.setDisabledTextColor(new Color(0, 0, 0));
        txtCodCliente.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                txtCodClienteFocusGained(evt);
            }
        });
        txtCodCliente.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtCodClienteKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtCodClienteKeyReleased(evt);
            }
            public void keyTyped(java.awt.event.KeyEvent evt) {
                txtCodClienteKeyTyped(evt);
            }
        });
        getContentPane().add(txtCodCliente, new AbsoluteConstraints(110, 190, 150, 30));

        btnVercli.setFont(new java.awt.Font("Tahoma", 0, 10));
        btnVercli.setText("F3 VER");
        btnVercli.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnVercliActionPerformed(evt);
            }
        });
        btnVercli.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                btnVercliKeyPressed(evt);
            }
        });
        getContentPane().add(btnVercli, new AbsoluteConstraints(650, 190, -1, 30));

        txtCliNombre.setEditable(false);
        txtCliNombre.setDisabledTextColor(new Color(0, 0, 0));
        getContentPane().add(txtCliNombre, new AbsoluteConstraints(270, 190, 260, 30));

        jLabel40.setFont(new Font("Tahoma", 1, 12));
        jLabel40.setText("COSTO:");
        getContentPane().add(jLabel40, new AbsoluteConstraints(440, 80, 79, 20));

        txtCosto.setEditable(false);
        txtCosto.setDisabledTextColor(new Color(0, 0, 0));
        getContentPane().add(txtCosto, new AbsoluteConstraints(520, 80, 110, -1));

        jLabel41.setFont(new Font("Tahoma", 1, 12));
        jLabel41.setText("MONTO:");
        getContentPane().add(jLabel41, new AbsoluteConstraints(20, 150, 79, 30));

        jLabel42.setFont(new Font("Tahoma", 1, 12));
        jLabel42.setText("DIFERENCIA:");
        getContentPane().add(jLabel42, new AbsoluteConstraints(440, 140, 79, 20));

        txtCredito.setEditable(false);
        getContentPane().add(txtCredito, new AbsoluteConstraints(110, 70, 150, 30));

        jLabel43.setFont(new Font("Tahoma", 1, 12));
        jLabel43.setText("GASTOS:");
        getContentPane().add(jLabel43, new AbsoluteConstraints(440, 110, 79, 20));

        txtGasto.setEditable(false);
        txtGasto.setDisabledTextColor(new Color(0, 0, 0));
        getContentPane().add(txtGasto, new AbsoluteConstraints(520, 110, 110, -1));

        jButton1.setText("SALIR");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton1, new AbsoluteConstraints(350, 250, 130, 40));

        jButton2.setText("GUARDAR");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        getContentPane().add(jButton2, new AbsoluteConstraints(200, 250, 130, 40));

        txtDiferencia.setEditable(false);
        txtDiferencia.setDisabledTextColor(new Color(0, 0, 0));
        getContentPane().add(txtDiferencia, new AbsoluteConstraints(520, 140, 110, -1));

        txtCreditoNuevo.setEditable(false);
        txtCreditoNuevo.setDisabledTextColor(new Color(0, 0, 0));
        getContentPane().add(txtCreditoNuevo, new AbsoluteConstraints(540, 190, 90, 30));

        jLabel32.setFont(new Font("Tahoma", 1, 12));
        jLabel32.setText("MONEDA:");
        getContentPane().add(jLabel32, new AbsoluteConstraints(20, 110, 79, 30));

        txtMoneda.setEditable(false);
        // Zero width keeps the currency code off screen while Save still reads it.
        getContentPane().add(txtMoneda, new AbsoluteConstraints(260, 10, 0, 30));

        txtCliNombreT.setEditable(false);
        txtCliNombreT.setDisabledTextColor(new Color(0, 0, 0));
        getContentPane().add(txtCliNombreT, new AbsoluteConstraints(110, 30, 520, 30));

        setSize(new Dimension(763, 351));
        setLocationRelativeTo(null);
    }

    private void cmbMonedaItemStateChanged(java.awt.event.ItemEvent evt) {
        
    }

    private void cmbMonedaActionPerformed(java.awt.event.ActionEvent evt) {
        
        
    }

    private void cmbMonedaKeyPressed(java.awt.event.KeyEvent evt) {
       if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            txtMonto.requestFocus();
        }
    }

    private void txtMontoFocusGained(java.awt.event.FocusEvent evt) {
        txtMonto.selectAll();
    }

    private void txtMontoFocusLost(java.awt.event.FocusEvent evt) {

        // On leaving the field, parses the text to a number and formats it back, so whatever was
        // typed is normalised before Save reads it with cambNumero.
        txtMonto.setText(ut.cambDecimal(ut.cambNumero(txtMonto.getText())));
    }

    private void txtMontoKeyPressed(java.awt.event.KeyEvent evt) {
       if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
           
        }
    }

    private void txtMontoKeyReleased(java.awt.event.KeyEvent evt) {
        // Reapplies the decimal mask to the whole text after every key release, so the field stays
        // formatted while typing.
        txtMonto.setText(ut.mascaraDecimal(txtMonto.getText()));
    }

    private void txtMontoKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtCodClienteFocusGained(java.awt.event.FocusEvent evt) {
        txtCodCliente.selectAll();
    }

    /**
     * On Enter, blank text or "0" resets the field to "0" and clears the name. Otherwise it looks
     * the client up by id and treats a code above zero as found. F3 opens the search dialog by
     * clicking btnVercli.
     */
    private void txtCodClienteKeyPressed(java.awt.event.KeyEvent evt) {
         if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            // The empty check uses the raw text, so whitespace-only input skips the reset and goes
            // to the lookup. Only the zero check trims.
            if (!txtCodCliente.getText().equals("") && !ut.trim(txtCodCliente.getText()).equals("0")) {
                ClienteVO clientes = new ClienteVO();
                clientes.setCedula(txtCodCliente.getText());
                clientes = DAOCliente.buscarClienteReducido(clientes);
                if (clientes.getCodigo() > 0) {
                    // On a match the name and surname are trimmed and upper-cased; for example
                    // "ana " and " diaz" give "ANA DIAZ".
                    txtCliNombre.setText(clientes.getNombre().trim().toUpperCase() + " " + clientes.getApellido().trim().toUpperCase());

                } else {
                    txtCliNombre.setText("");

                }
            } else {
                txtCodCliente.setText("0");
                txtCliNombre.setText("");

            }

        }
        if (evt.getKeyCode() == KeyEvent.VK_F3) {
            btnVercli.doClick();
        }
    }

    private void txtCodClienteKeyReleased(java.awt.event.KeyEvent evt) {
        
    }

    private void txtCodClienteKeyTyped(java.awt.event.KeyEvent evt) {
         ut.Alfanumerico(evt);
    }

    private void btnVercliActionPerformed(java.awt.event.ActionEvent evt) {
       // The search dialog is modal with no owner, so show() returns only after it closes.
       FormListadoDeudaEscribaniaBusqueda buscacli = new FormListadoDeudaEscribaniaBusqueda(null, true);
       buscacli.show();
    }

    private void btnVercliKeyPressed(java.awt.event.KeyEvent evt) {
       
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        dispose();
    }

    /**
     * Returns the highest gch_codigo, which Save increments to get new ids. An empty table gives
     * SQL NULL, which getInt reads as 0, so the first id becomes 1. A failure also returns 0 after
     * printing the error.
     */
    public static int saberCod() {
        int volver = 0;
        try {
            DB.conecta();
            String sql = "SELECT MAX(gch_codigo)  as id FROM gastos_chapa ";
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
                volver = DB.resultset.getInt("id");
            }
            DB.desconecta();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return volver;
    }

    /**
     * Converts an amount by dividing it by the selling rate for currency codes 2 to 5 from the
     * current quotation. Code 1 returns the amount unchanged, and any other code returns 0. For
     * example, 700000 with code 2 and a dolarventa of 7000 gives 100. The quotation is fetched on
     * every call, even for code 1.
     */
    public static double aCambio(double valorg, int moneda) {
        CotizacionVO cotizacion = DAOCotizacion.consultar();
        double resul = 0;

        if (moneda == 1) {
            resul = valorg;
        }
        if (moneda == 2) {
            resul = valorg / cotizacion.getDolarventa();
        }
        if (moneda == 3) {
            resul = valorg / cotizacion.getRealventa();
        }
        if (moneda == 4) {
            resul = valorg / cotizacion.getPesoventa();
        }
        if (moneda == 5) {
            resul = valorg / cotizacion.getEuroventa();
        }

        return resul;
    }

    /**
     * Writes the transfer: a negative expense row on the source credit, then a positive row on the
     * target credit, each followed by a recompute of that credit's venc_gasto.
     */
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        // Both new rows take ids from one MAX read: the first gets max+1 and the second max+2.
        int id = saberCod();
        id++;
        int moneda = cmbMoneda.getSelectedIndex();
        double monto = ut.cambNumero(txtMonto.getText());
        // The typed amount and the combo's zero-based index go to FormGastoChapa.aGuarani, and the
        // result feeds aCambio for both rows.
        double montoenguarani = FormGastoChapa.aGuarani(monto, moneda);
        // The source credit comes from pasarDatos and the target from buscaCliente. Either field
        // being empty or non-numeric throws here, before any SQL runs.
        long credito = Long.parseLong(txtCredito.getText().trim());
        long creditoNuevo = Long.parseLong(txtCreditoNuevo.getText().trim());

        // The literal minus before the converted amount makes the source row negative. The amount
        // is converted into the source credit's currency from txtMoneda and stored with that code.
        // Single quotes in the client name are doubled so the detail stays one SQL string literal.
        String sqln = "INSERT INTO gastos_chapa(gch_codigo, gch_chapa, gch_detalle, gch_fecha, gch_monto, gch_moneda) VALUES ( "
                + id + ", " + credito + ", 'TRANSFERENCIA DE SALDO A " + txtCliNombre.getText().replace("'", "''") + "', '" + ut.fechaActual() + "', -"
                + aCambio(montoenguarani, Integer.parseInt(txtMoneda.getText())) + ", " + 
                Integer.parseInt(txtMoneda.getText()) + ")";
       
        // Only a successful first insert runs the rest. The later statements use executeSQL, whose
        // results are not checked, so the success message appears once the first insert succeeds.
        if (ut.executeSQLB(sqln)) {
             // Sets venc_gasto to the sum of the credit's non-deleted gastos_chapa rows, so the
             // new negative row lowers the source credit's total expenses.
             String sqn = "UPDATE ventacre SET venc_fechaultpagocosto = '" + ut.fechaActual()
                    + "' , venc_gasto = (SELECT sum(gch_monto) FROM gastos_chapa where gch_borrado = 0 and gch_chapa = "
                    + credito + " ) WHERE venc_nro=" + credito;
            ut.executeSQL(sqn);
        id++;
        // Mirrors the first row with a positive sign on the target credit, with the same converted
        // amount and currency code, and names the source client in the detail.
        String sql = "INSERT INTO gastos_chapa(gch_codigo, gch_chapa, gch_detalle, gch_fecha, gch_monto, gch_moneda) VALUES ( "
                + id + ", " + creditoNuevo + ", 'TRANSFERENCIA DE SALDO DE CI:"+ txtCliNombreT.getText().replace("'", "''") + "', '" + ut.fechaActual() + "', "
                + aCambio(montoenguarani, Integer.parseInt(txtMoneda.getText())) + ", " + 
                Integer.parseInt(txtMoneda.getText()) + ")";
         ut.executeSQL(sql);
        
        // Same recompute as for the source, so the target's venc_gasto now includes the added row.
        String sq = "UPDATE ventacre SET venc_fechaultpagocosto = '" + ut.fechaActual()
                + "' , venc_gasto = (SELECT sum(gch_monto) FROM gastos_chapa where gch_borrado = 0 and gch_chapa = "
                + creditoNuevo + " ) WHERE venc_nro=" + creditoNuevo;
        ut.executeSQL(sq);
        
            JOptionPane.showMessageDialog(null, "SE PROCESO CON EXITO!");
            dispose();
        }
       
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                FormCorregirDeuda dialog = new FormCorregirDeuda(new javax.swing.JFrame(), true);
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
     * Field initialisers run after super() and before the constructor body, so ut exists before
     * initComponents registers the listeners that use it.
     */
    utGen ut = new utGen();

    /**
     * Loads the source credit's data and shows cost minus expenses as the difference; for example,
     * a cost of 1000000 and expenses of 250000 give 750000. The currency code is kept as text for
     * Save to parse.
     */
    void pasarDatos(String credito, String COSTO, String GASTO, int moneda, String cliente) {

        txtCredito.setText(credito);
        txtCosto.setText(COSTO);
        txtGasto.setText(GASTO);
        txtMoneda.setText(moneda + "");
        txtCliNombreT.setText(cliente);

        double diferencia = ut.cambNumero(COSTO) - ut.cambNumero(GASTO);
        txtDiferencia.setText(ut.cambDecimal(diferencia));
    }

}
