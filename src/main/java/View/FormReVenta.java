/*
 * Prints a purchase contract for a used vehicle that a client sells to one of the companies. The
 * constructor lists non-deleted companies as 'code - name - owner - id - tax id' strings. Enter in
 * the id field looks up the seller and stores it in cliente; Enter in the chassis field builds the
 * vehicle description and stores it in vehiculo. imprimir checks both plus the price, fills the
 * array the report reads, logs the print and runs one of two report layouts chosen by company
 * code. After editing the id or chassis, the user must press Enter again, because imprimir uses
 * the stored lookup results.
 */
package View;

import Controler.DAOCliente;
import Controler.DAODeposito;
import Controler.DAOEmpresa;
import Controler.DAOImpresion;

import Model.ClienteVO;
import Model.EmpresaVO;
import Model.UsuarioVO;

import Util.InterfaceSeguridad;
import Util.NroLetrasNew;
import Util.ReportContrato1;
import Util.utGen;

import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;

import jdbc.DB;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// contrato de compra de un vehiculo usado que un cliente vende a la empresa para su reventa
public class FormReVenta extends javax.swing.JDialog implements InterfaceSeguridad {

    private utGen ut = new utGen();
    private int usuario = 0;
    /**
     * Null until a seller lookup succeeds, and reset to null when one fails; imprimir refuses to
     * print while it is null.
     */
    private ClienteVO cliente;
    /**
     * Empty means no vehicle has been found; imprimir checks it with isEmpty.
     */
    private String vehiculo = "";
    /**
     * Indexed by month number minus one when the date is spelled out.
     */
    private static final String[] MESES = {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto", "Septiembre", "Octubre", "Noviembre", "Diciembre"};

    public FormReVenta(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        for (EmpresaVO e : DAODeposito.ListaEmpresa("select * from empresa where emp_borrado=0 order by emp_cod")) {
            // The order of these ' - ' joined parts fixes the positions imprimir reads after
            // splitting: 0 is the code, 1 the company, 2 the owner and 3 the id.
            cmbEmpresa.addItem(e.getCodigo() + " - " + e.getEmpresa() + " - " + e.getPropietario() + " - " + e.getCedula() + " - " + e.getRucpropietario());
        }
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        cmbEmpresa = new javax.swing.JComboBox<>();
        jLabel2 = new javax.swing.JLabel();
        txtCedula = new javax.swing.JTextField();
        lbCliente = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        txtChasis = new javax.swing.JTextField();
        lbVehiculo = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        txtPrecio = new javax.swing.JTextField();
        cmbMoneda = new javax.swing.JComboBox<>();
        btnImprimir = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Contrato de compra de vehiculo");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        // This shared listener is attached only to the price field. The id and chassis fields have
        // their own listeners, which also handle Enter.
        java.awt.event.KeyAdapter teclas = new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                botonGen(evt);
            }
        };

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel1.setText("EMPRESA");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 110, 25));
        getContentPane().add(cmbEmpresa, new AbsoluteConstraints(120, 10, 450, 25));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel2.setText("CI VENDEDOR");
        getContentPane().add(jLabel2, new AbsoluteConstraints(10, 45, 110, 25));
        txtCedula.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                // botonGen still runs for every key after the Enter check, so F5 and F11 also work
                // from this field.
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    buscarCliente();
                }
                botonGen(evt);
            }
        });
        getContentPane().add(txtCedula, new AbsoluteConstraints(120, 45, 130, 25));
        getContentPane().add(lbCliente, new AbsoluteConstraints(260, 45, 310, 25));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel3.setText("CHASIS");
        getContentPane().add(jLabel3, new AbsoluteConstraints(10, 80, 110, 25));
        txtChasis.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    buscarVehiculo();
                }
                botonGen(evt);
            }
        });
        getContentPane().add(txtChasis, new AbsoluteConstraints(120, 80, 200, 25));
        getContentPane().add(lbVehiculo, new AbsoluteConstraints(10, 110, 560, 25));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel4.setText("PRECIO");
        getContentPane().add(jLabel4, new AbsoluteConstraints(10, 145, 110, 25));
        txtPrecio.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
        txtPrecio.setText("0");
        txtPrecio.addKeyListener(teclas);
        getContentPane().add(txtPrecio, new AbsoluteConstraints(120, 145, 160, 25));
        cmbMoneda.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{"GUARANIES", "DOLARES AMERICANOS"}));
        getContentPane().add(cmbMoneda, new AbsoluteConstraints(290, 145, 200, 25));

        btnImprimir.setText("F5 IMPRIMIR CONTRATO");
        btnImprimir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                imprimir();
            }
        });
        getContentPane().add(btnImprimir, new AbsoluteConstraints(10, 185, 275, 35));

        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(295, 185, 275, 35));

        setSize(new java.awt.Dimension(590, 265));
        setLocationRelativeTo(null);
    }

    private void buscarCliente() {
        cliente = new ClienteVO();
        cliente.setCedula(txtCedula.getText().trim());
        // The lookup uses only the trimmed id. A null result or a code of 0 counts as not found.
        cliente = DAOCliente.buscarClienteReducido(cliente);
        if (cliente != null && cliente.getCodigo() > 0) {
            lbCliente.setText(ut.trim(cliente.getNombre()) + " " + ut.trim(cliente.getApellido()));
            txtChasis.requestFocus();
        } else {
            cliente = null;
            lbCliente.setText("");
            JOptionPane.showMessageDialog(this, "Cliente no encontrado");
        }
    }

    private void buscarVehiculo() {
        // Cleared first, so a failed or empty lookup drops the previously found vehicle.
        vehiculo = "";
        // Uses the shared static DB connection and statement. desconecta sits in finally, so it
        // runs even after an error.
        DB.conecta();
        try {
            // The chassis is compared with both sides trimmed. The left join keeps the vehicle
            // when stocktodos has no matching row, leaving brand, model, year and color null.
            DB.executeSqlPs("select v.ve_nrochasis, v.ve_nromotor, v.ve_chapanro, s.marca, s.modelo, s.ano, s.color from vehiculo v "
                    + "left join stocktodos s on s.chasis = v.ve_nrochasis where trim(v.ve_nrochasis) = trim(?)");
            DB.stmt.setString(1, txtChasis.getText());
            java.sql.ResultSet rs = DB.stmt.executeQuery();
            if (rs.next()) {
                // A missing plate prints as asterisks.
                vehiculo = "MARCA: " + ut.trim(rs.getString("marca")) + ", MODELO: " + ut.trim(rs.getString("modelo")) + ", AÑO: " + ut.trim(rs.getString("ano"))
                        + ", COLOR: " + ut.trim(rs.getString("color")) + ", CHASIS: " + ut.trim(rs.getString("ve_nrochasis")) + ", MOTOR: " + ut.trim(rs.getString("ve_nromotor"))
                        + ", CHAPA: " + (rs.getString("ve_chapanro") == null ? "********" : ut.trim(rs.getString("ve_chapanro")));
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, "Error al buscar vehiculo " + e);
        } finally {
            DB.desconecta();
        }
        lbVehiculo.setText(vehiculo.isEmpty() ? "VEHICULO NO ENCONTRADO" : vehiculo);
    }

    // datos como los lee ReportContrato1.runReporthvnCompra: 1 fecha, 2/3 vendedor, 20-25 empresa y logo, 26 ciudad y fecha, 28-31 clausulas
    private void imprimir() {
        // cambNumero turns the typed text into a number; the default '0' fails the positive-price
        // check below.
        double precio = ut.cambNumero(txtPrecio.getText());
        if (cliente == null || vehiculo.isEmpty() || precio <= 0) {
            JOptionPane.showMessageDialog(this, "Ingrese vendedor, vehiculo y precio");
            return;
        }
        String[] valor = cmbEmpresa.getSelectedItem().toString().split(" - ");
        // fechaActual is split on '/' into day, month and year. Day '05' and month '03' give '5 de
        // Marzo del ' followed by the year, because parseInt drops the leading zero.
        String[] f = ut.fechaActual().split("/");
        String fecha = Integer.parseInt(f[0]) + " de " + MESES[Integer.parseInt(f[1]) - 1] + " del " + f[2];
        String nombre = ut.trim(cliente.getNombre()) + " " + ut.trim(cliente.getApellido());
        // Only the indices assigned below carry values; every other slot stays null.
        String[] datos = new String[34];
        datos[1] = fecha;
        datos[2] = nombre;
        datos[3] = ut.trim(cliente.getCedula());
        datos[10] = vehiculo;
        datos[11] = "";
        datos[20] = valor[0];
        datos[21] = valor[1];
        datos[22] = valor[2];
        datos[23] = valor[3];
        // The company name is fetched again by code; valor[0] is trimmed because it comes from the
        // split string.
        datos[24] = ut.trim(DAOEmpresa.buscaEmpresa(Integer.parseInt(valor[0].trim())).getEmp_nombre());
        datos[25] = System.getProperties().getProperty("user.dir") + "/";
        datos[26] = "CIUDAD DEL ESTE, " + fecha;
        datos[28] = "En Ciudad del Este, Republica del Paraguay a los " + fecha + ", por una parte la firma " + valor[1] + " con Cedula Tributaria N°: " + valor[3]
                + ", en adelante El Comprador, y por la otra parte el (la) Sr(a). " + nombre + ", con Cedula de Identidad N°: " + datos[3]
                + ", en adelante El Vendedor, convienen en celebrar el presente CONTRATO DE COMPRA VENTA DE VEHICULO.";
        datos[29] = "PRIMERA: " + nombre + " vende y transfiere a favor de la firma " + valor[1] + " un vehiculo usado, " + vehiculo + ".";
        // The price is spelled out in words and uppercased, then followed by the currency text
        // from the combo and the formatted figure in parentheses.
        datos[30] = "SEGUNDA: El precio total de la venta es de " + new NroLetrasNew().convertirLetras(precio).toUpperCase() + " " + cmbMoneda.getSelectedItem()
                + " (" + ut.cambDecimal(precio) + "), suma que El Vendedor declara haber recibido integramente, sirviendo el presente de suficiente recibo.";
        datos[31] = "";
        datos[32] = "";
        // The print is logged before the report runs. The log uses the chassis as currently typed,
        // not necessarily the one last looked up.
        DAOImpresion.insert("IMPRIMIR CONTRATO DE COMPRA", "COMPRA DE VEHICULO CHASIS " + txtChasis.getText().trim(), 0, usuario);
        ReportContrato1 r = new ReportContrato1();
        // Companies with a code above 5 use the other contract layout; codes up to 5 use
        // runReporthvnCompra with arguments 4 and 0.
        if (Integer.parseInt(valor[0].trim()) > 5) {
            r.runReporthvnCompraMayorCab(datos);
        } else {
            r.runReporthvnCompra(datos, 4, 0);
        }
    }

    @Override
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        this.usuario = usuario;
    }

    /**
     * F5 prints and F11 closes by clicking the buttons, so the same action code runs as for a
     * mouse click.
     */
    private void botonGen(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_F5) {
            btnImprimir.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }
    }

    private javax.swing.JButton btnImprimir;
    private javax.swing.JButton btnSalir;
    private javax.swing.JComboBox<String> cmbEmpresa;
    private javax.swing.JComboBox<String> cmbMoneda;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel lbCliente;
    private javax.swing.JLabel lbVehiculo;
    private javax.swing.JTextField txtCedula;
    private javax.swing.JTextField txtPrecio;
    private javax.swing.JTextField txtChasis;
}
