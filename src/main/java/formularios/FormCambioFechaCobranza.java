/*
 * Swing dialog that moves the due dates of a credit's unpaid installments forward by a number of
 * days and charges a fee for it, saving everything in one database transaction. The static
 * cargarTabla fills the shared table model with the credit's unpaid installments, and the static
 * pasarDatos fills the cedula, name and credit fields. Both only work after an instance has been
 * constructed, because the constructor assigns those static fields and clears the model. Pressing
 * Enter in the days field sets the fee and computes each row's new date, and a double-click on a
 * row lets the user override that row's date. Saving asks for confirmation, validates the form,
 * and then writes a header, one detail per row, a new fee credit with its single installment, and
 * the header-to-credit link.
 */
package formularios;

import Controler.DAOVentacred;
import Controler.DAOVentacuota;
import Controler.DAOcambioFecha;

import Model.Cabe_cambiofechaVO;
import Model.ClienteVO;
import Model.CotizacionVO;
import Model.Deta_cambiofechaVO;
import Model.UsuarioVO;
import Model.VentacoutVO;
import Model.VentacredVO;

import Util.DialogoAviso;
import Util.InterfaceSeguridad;
import Util.TableModel;
import Util.utGen;

import View.FIngresoFecha;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.jTextFieldDouble;
import javax.swing.table.DefaultTableModel;

import jdbc.Conexion;
import jdbc.DB;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class FormCambioFechaCobranza extends JDialog implements InterfaceSeguridad  {

    /**
     * The order of calls matters: initComponents creates the static text fields, table() binds the
     * shared static model to the table, and inicializa empties the fields and the model. Any data
     * passed through pasarDatos or cargarTabla before or during construction is wiped, so callers
     * must load data after this constructor returns.
     */
    public FormCambioFechaCobranza(JDialog FormPagoVenta, boolean modal) {
        super(FormPagoVenta, modal);
        initComponents();
        table();
        inicializa();
    }



    /**
     * Builds the widgets and wires each listener to its handler method. The four-row placeholder
     * model set here is replaced by the shared model in table().
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new JPanel();
        lbinteres = new JLabel();
        jScrollPane1 = new JScrollPane();
        tabla = new JTable();
        txtDias = new JTextField();
        jLabel10 = new JLabel();
        btnCancelar1 = new JButton();
        btnGuardar = new JButton();
        jLabel1 = new JLabel();
        txtCedula = new JTextField();
        jLabel2 = new JLabel();
        txtNombre = new JTextField();
        jLabel3 = new JLabel();
        txtCredito = new JTextField();
        jLabel5 = new JLabel();
        jLabel7 = new JLabel();
        txtMonto = new jTextFieldDouble();
        btnCancelar = new JButton();

        // Closing the window does nothing by itself. windowClosing routes the close through
        // salir(), so the X button and the exit button end the same way.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                formWindowClosing(evt);
            }
            public void windowOpened(WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        getContentPane().setLayout(new AbsoluteLayout());

        // Placeholder model only; table() replaces it with the shared static model and its real
        // column titles.
        tabla.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        tabla.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tablaMouseClicked(evt);
            }
        });
        tabla.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                tablaKeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(tabla);

        txtDias.setHorizontalAlignment(JTextField.CENTER);
        txtDias.setText("0");
        txtDias.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent evt) {
                txtDiasFocusGained(evt);
            }
        });
        txtDias.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                txtDiasKeyPressed(evt);
            }
            public void keyTyped(KeyEvent evt) {
                txtDiasKeyTyped(evt);
            }
        });

        jLabel10.setFont(new Font("Arial", 1, 18));
        jLabel10.setForeground(new Color(0, 0, 153));
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setText("CAMBIO DE FECHA COBRANZA");
        jLabel10.setHorizontalTextPosition(SwingConstants.CENTER);

        btnCancelar1.setFont(new Font("Arial", 1, 12));
        btnCancelar1.setIcon(new ImageIcon(getClass().getResource("/graficos/Go-back red - copia.png")));
        btnCancelar1.setText("F11 Salir");
        btnCancelar1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnCancelar1ActionPerformed(evt);
            }
        });
        btnCancelar1.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                btnCancelar1KeyPressed(evt);
            }
        });

        btnGuardar.setFont(new Font("Arial", 1, 12));
        btnGuardar.setIcon(new ImageIcon(getClass().getResource("/graficos/Save16.png")));
        btnGuardar.setText("GUARDAR");
        btnGuardar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnGuardarActionPerformed(evt);
            }
        });
        btnGuardar.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                btnGuardarKeyPressed(evt);
            }
        });

        jLabel1.setText("CEDULA");

        txtCedula.setEditable(false);

        jLabel2.setText("NOMBRE Y APELLIDO");

        txtNombre.setEditable(false);

        jLabel3.setText("NRO CREDITO");

        txtCredito.setEditable(false);

        jLabel5.setText("DIAS A AUMENTAR");

        jLabel7.setText("MONTO");

        txtMonto.setEditable(false);

        btnCancelar.setFont(new Font("Arial", 1, 12));
        btnCancelar.setIcon(new ImageIcon(getClass().getResource("/graficos/cancel16.png")));
        btnCancelar.setText("CANCELAR");
        btnCancelar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnCancelarActionPerformed(evt);
            }
        });
        btnCancelar.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                btnCancelarKeyPressed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 87, GroupLayout.PREFERRED_SIZE)
                        .addGap(13, 13, 13)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(txtCredito, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGap(190, 190, 190)
                                .addComponent(jLabel5, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)))
                        .addGap(26, 26, 26)
                        .addComponent(txtDias, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(20, 20, 20)
                        .addComponent(lbinteres, GroupLayout.PREFERRED_SIZE, 190, GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                        .addGap(10, 10, 10)
                        .addComponent(txtCedula, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                        .addGap(50, 50, 50)
                        .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 124, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(txtNombre, GroupLayout.PREFERRED_SIZE, 323, GroupLayout.PREFERRED_SIZE)))
                .addGap(0, 31, Short.MAX_VALUE))
            .addComponent(jLabel10, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(jScrollPane1))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGap(128, 128, 128)
                                .addComponent(btnGuardar, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(btnCancelar, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(btnCancelar1, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGap(10, 10, 10)
                                .addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                                .addGap(18, 18, 18)
                                .addComponent(txtMonto, GroupLayout.PREFERRED_SIZE, 142, GroupLayout.PREFERRED_SIZE)))
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lbinteres, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel10))
                .addGap(15, 15, 15)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(txtCedula)
                    .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                        .addComponent(txtNombre, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jLabel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(21, 21, 21)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(4, 4, 4)
                        .addComponent(jLabel3))
                    .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel5)
                        .addComponent(txtDias, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(txtCredito, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(21, 21, 21)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel7, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                    .addComponent(txtMonto, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 329, GroupLayout.PREFERRED_SIZE)
                .addGap(26, 26, 26)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(btnGuardar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnCancelar1, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
                    .addComponent(btnCancelar, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(22, Short.MAX_VALUE))
        );

        // The whole GroupLayout panel sits at a fixed 790x590 position inside the AbsoluteLayout
        // content pane, and the window size below leaves room for the frame borders.
        getContentPane().add(jPanel1, new AbsoluteConstraints(0, 0, 790, 590));

        setSize(new Dimension(810, 614));
        setLocationRelativeTo(null);
    }

    private void formWindowClosing(WindowEvent evt) {
        salir();
    }

    private void formWindowOpened(WindowEvent evt) {
        
    }
    /**
     * Only the value 0 makes guardar insert a header. Any other value leaves the header id at 0,
     * and that 0 then goes to every detail row, to the new credit and to the link UPDATE.
     */
    public int OPERACION=0;
    private JButton btnCancelar;
    private JButton btnCancelar1;
    private JButton btnGuardar;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel5;
    private JLabel jLabel7;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JLabel lbinteres;
    private JTable tabla;
    /**
     * These fields are static, so they are shared by every instance. Each new dialog replaces them
     * in initComponents, and pasarDatos writes to whichever dialog was built last.
     */
    public static JTextField txtCedula;
    public static JTextField txtCredito;
    private static JTextField txtDias;
    private static jTextFieldDouble txtMonto;
    public static JTextField txtNombre;

    private void btnCancelarKeyPressed(KeyEvent evt) {

    }

    /**
     * Cancel only resets the form and empties the shared table. The dialog stays open, so the user
     * has to reload a credit before saving.
     */
    private void btnCancelarActionPerformed(ActionEvent evt) {
        inicializa();
    }

    private void btnGuardarKeyPressed(KeyEvent evt) {

    }

    /**
     * The confirmation dialog returns status 1 on acceptance. Only then do validar and guardar
     * run, and validar's first failure stops the save without touching the database.
     */
    private void btnGuardarActionPerformed(ActionEvent evt) {
        DialogoAviso d = new DialogoAviso(this, true, "¿CAMBIAR LA FECHA?");
        d.setVisible(true);
        if (d.getReturnStatus() == 1) {
            if(validar()){
                guardar();
            }

        }
    }

    private void btnCancelar1KeyPressed(KeyEvent evt) {

    }

    private void btnCancelar1ActionPerformed(ActionEvent evt) {
        salir();
    }

    /**
     * Each typed character passes through ut.soloEnteros before it reaches the field, which is
     * what parseInt in txtDiasKeyPressed relies on.
     */
    private void txtDiasKeyTyped(KeyEvent evt) {
        ut.soloEnteros(evt);
    }

    /**
     * Enter applies the typed days. Up to 15 days is accepted: 1 to 10 days sets the fee text to
     * 100.000,00 and any other accepted value sets 200.000,00. For example, 7 gives 100.000,00, 12
     * gives 200.000,00, and 16 only shows the warning, leaving the fee and the dates unchanged.
     */
    private void txtDiasKeyPressed(KeyEvent evt) {
        if(evt.getKeyCode() == KeyEvent.VK_ENTER){
            int valor = 0;
            valor = Integer.parseInt(txtDias.getText().trim());
            if(valor <= 15){
                if(valor >=1 && valor<=10){
                    txtMonto.setText("100.000,00");
                }else{
                    txtMonto.setText("200.000,00");
                }
                cargarFechas();
                // The applied value is remembered so that validar can reject a save if the days
                // text was edited after Enter. Otherwise the stored days would not match the dates
                // shown in the table.
                diasAplicados = txtDias.getText().trim();
            }else{
                JOptionPane.showMessageDialog(null, "LA FECHA NO PUEDE PASAR DE LOS 15 DIAS");
            }
            
        }
    }

    private void txtDiasFocusGained(FocusEvent evt) {
        txtDias.selectAll();
    }

    private void tablaKeyPressed(KeyEvent evt) {
        
    }

    /**
     * A double-click opens FIngresoFecha modally, so execution continues only after it closes. A
     * non-empty FIngresoFecha.fecha is written into column 2 of the selected row. Pressing Enter
     * in the days field again recomputes every row and overwrites these manual dates.
     */
    private void tablaMouseClicked(MouseEvent evt) {
        if(evt.getClickCount() == 2){
            FIngresoFecha f = new FIngresoFecha(this, true);
            f.setVisible(true);
            if(FIngresoFecha.fecha.length()>0){
                int codigo = tabla.getSelectedRow();
                modelo.setValueAt(FIngresoFecha.fecha, codigo, 2);
            }
            
        }
    }


    /**
     * Standalone launcher with no owner window. The extra listener ends the JVM when the dialog
     * closes.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                FormCambioFechaCobranza dialog = new FormCambioFechaCobranza(null, true);
                dialog.addWindowListener(new WindowAdapter() {

                    public void windowClosing(WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    /**
     * Checks run in a fixed order and stop at the first failure with a message. Days must not be
     * "0" and must equal diasAplicados. For example, applying 5 with Enter and then typing 8
     * without pressing Enter is rejected, which guarantees that column 2 was filled by
     * cargarFechas for the current value. The fee is only filled by the Enter handler, so an empty
     * fee also means Enter was never applied.
     */
    public boolean validar (){
        if(txtCedula.getText().trim().isEmpty()){
            JOptionPane.showMessageDialog(null, "CEDULA NO PUEDE ESTAR VACIO");
            return false;
        }
        if(txtNombre.getText().trim().isEmpty()){
            JOptionPane.showMessageDialog(null, "NOMBRE NO PUEDE ESTAR VACIO");
            return false;
        }
        if(txtCredito.getText().trim().isEmpty()){
            JOptionPane.showMessageDialog(null, "CREDITO NO PUEDE ESTAR VACIO");
            return false;
        }
        if(txtDias.getText().trim().equals("0")){
            JOptionPane.showMessageDialog(null, "DIAS A AUMENTAR NO PUEDE ESTAR VACIO");
            return false;
        }
        if(!txtDias.getText().trim().equals(diasAplicados)){
            JOptionPane.showMessageDialog(null, "PRESIONE ENTER EN DIAS A AUMENTAR PARA APLICAR LOS DIAS");
            return false;
        }
        if(txtMonto.getText().trim().isEmpty()){
            JOptionPane.showMessageDialog(null, "MONTO NO PUEDE ESTAR VACIO");
            return false;
        }
        return true;
    }
    /**
     * Static entry point for the calling form. It writes to the static fields of the most recently
     * constructed dialog, so it must be called after the constructor, whose inicializa would
     * otherwise clear these values.
     */
    public static void pasarDatos(String cedula, String nombre, String credito){
        txtCedula.setText(cedula);
        txtCredito.setText(credito);
        txtNombre.setText(nombre);
    }
    /**
     * For every row, parses column 1 with the pattern dd/MM/yyyy, adds the days from the field,
     * and writes the result into column 2. For example, 28/02/2024 plus 3 days gives 02/03/2024,
     * because LocalDate accounts for 29 February. A date stored in any other format makes
     * LocalDate.parse throw.
     */
    public void cargarFechas(){
        int filas = tabla.getRowCount();
        String fechaActual = "";
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        for(int i=0;i<filas;i++){
            fechaActual = tabla.getValueAt(i, 1).toString().trim();
            LocalDate fecha = LocalDate.parse(fechaActual, formatter);
            LocalDate nuevaFecha = fecha.plusDays(Integer.parseInt(txtDias.getText().trim()));
            String nuevaFechaString = nuevaFecha.format(formatter);
            tabla.setValueAt(nuevaFechaString, i, 2);
            
        }
        
    }
    /**
     * Auto-commit is turned off, so the header, the details, the fee credit, its installment and
     * the link UPDATE are committed together or rolled back together. On success the form is reset
     * and the dialog closes. On any exception the transaction is rolled back and the message is
     * shown, and the connection is closed in every case.
     */
    public void guardar(){
        Connection conn = null;
        int id = 0;
        try {
            conn = Conexion.conectar();
            conn.setAutoCommit(false);

            Cabe_cambiofechaVO CabeCambiofecha = cargarCabecera();
            // The id returned by the header insert is the key that the details, the new credit and
            // the final UPDATE all use.
            if (OPERACION == 0) {
                id = DAOcambioFecha.insertarCabecera(conn, CabeCambiofecha);
            }
            cargarCambioFechaDetalle(conn, id);
            realizarOperacion(conn,id);

            // Si todo sale bien, realiza el commit
            conn.commit();

            JOptionPane.showMessageDialog(null, "GUARDADO CON EXITO");
            inicializa();
            this.dispose();
        } catch (Exception e) {
            if(conn!=null){
                try{
                    conn.rollback();
                    System.out.println("Transacción revertida debido a un error.");
                } catch (SQLException ex) {
                    ex.printStackTrace();            
                }
            }
            
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "ERROR AL GUARDAR: " + e.getMessage());
        } finally {
            // Cierra la conexión
            
            if (conn != null) {
                try {
                    conn.close();
                } catch (SQLException e) {
                    e.printStackTrace();              
                }
            }
        }
    }
    /**
     * Builds the header from the form, using today's date as dd/MM/yyyy. The credit number and the
     * days are parsed as int, so a non-numeric credit throws and guardar rolls back. The fee text
     * is converted by ut.cambNumero. The user is whatever setUsuario or Login stored, or 0 if
     * neither was called.
     */
    public Cabe_cambiofechaVO cargarCabecera() throws Exception {

        LocalDate fechaActual = LocalDate.now();

        // Define el formato de fecha
        DateTimeFormatter formato = DateTimeFormatter.ofPattern("dd/MM/yyyy");

        // Formatea la fecha
        String fechaString = fechaActual.format(formato);
        Cabe_cambiofechaVO cabe = new Cabe_cambiofechaVO();
        cabe.setCa_cedula(txtCedula.getText().trim());
        cabe.setCa_nombre(txtNombre.getText().trim());
        cabe.setCa_credito(Integer.parseInt(txtCredito.getText().trim()));
        cabe.setCa_detalle("CAMBIO DE FECHA DEL CLIENTE " + txtNombre.getText().trim());
        cabe.setCa_dias(Integer.parseInt(txtDias.getText().trim()));
        cabe.setCa_monto(ut.cambNumero(txtMonto.getText().trim()));
        cabe.setCa_medio("");
        cabe.setCa_fecha(fechaString);
        cabe.setCa_usuario(usuario);
        cabe.setCa_maquina(ut.nombrePC());
        return cabe;
    }
    /**
     * The row columns map as follows: 0 is the installment number, 1 the current date, 2 the new
     * date, and 3 the installment record code (vcta_nro). One VO is filled again and passed to
     * insertDetalle for every row, and each row's insert runs before the next row overwrites it.
     * An empty table inserts no details.
     */
    public void cargarCambioFechaDetalle(Connection conn, int id) throws Exception {

        int filas = tabla.getRowCount();
        Deta_cambiofechaVO deta = new Deta_cambiofechaVO();
        for (int i = 0; i < filas; i++) {
            deta.setDe_idcebecera(id);
            deta.setDe_couta(Integer.parseInt(tabla.getValueAt(i, 0).toString()));
            deta.setDe_fechaactual(tabla.getValueAt(i, 1).toString());
            deta.setDe_fechanueva(tabla.getValueAt(i, 2).toString());
            deta.setDe_codventa(Integer.parseInt(tabla.getValueAt(i, 3).toString()));
            DAOcambioFecha.insertDetalle(conn, deta);
        }
    }
    /**
     * Creates the fee as a new credit tied to the header through idcambiofecha, with
     * venc_otros_ingresos set to 13. cargaVentacre has to run before grabaCuotas, because the
     * installment takes the new credit's code. The final UPDATE then stores that credit code back
     * on the header row.
     */
    private void realizarOperacion(Connection con, int id) throws Exception {
        ventacre = new VentacredVO();
        cargaVentacre(con);
        ventacre.setIdcambiofecha(id);
        ventacre.setVenc_otros_ingresos(13);
        alta(con, ventacre);
        grabaCuotas(con);
        String update = "UPDATE public.cabe_cambiofecha SET ca_idcredito = "+ventacre.getCodigo()+" WHERE ca_id="+id;
        ut.executeSQL(con, update);
    }
    /**
     * Inserts one ventacre row through 32 positional parameters that must stay in the same order
     * as the column list. venc_cancelado is always 0, and the machine name comes from a fresh
     * utGen. All other values are read from the VO as the caller filled it.
     */
    public static void alta(Connection con, VentacredVO ventac) throws Exception{
       

        utGen ut = new utGen();

        String alta = "insert into ventacre(venc_nro, venc_cliente, venc_fecha, venc_fechac, venc_tippago, venc_tipcobro, "
                + "venc_cantcuota, venc_fechaini, venc_interescre, venc_montxcuot, venc_totalc, venc_entretot, venc_saldo, "
                + "venc_cdolar, venc_creal, venc_cpeso, venc_ceuro, venc_borrado, venc_cancelado, venc_cobrador,"
                + "venc_numventa,venc_tipoperacion, venc_fechaentrega, venc_inientrega, venc_moneda, venc_empleado, venc_responsable,\n"
                + "maquinasct,venc_operacion_relacionada,venc_chasis, venc_idcambiofecha, venc_otros_ingresos)"
                + "values(?, ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        PreparedStatement ps = con.prepareStatement(alta);
            ps.setInt(1, ventac.getCodigo());
            ps.setString(2, ventac.getCliente().getCedula().trim());
            ps.setString(3, ventac.getFecha());
            ps.setString(4, ventac.getFechacarga());
            ps.setInt(5, ventac.getTipopago());
            ps.setInt(6, ventac.getTipcobro());
            ps.setInt(7, ventac.getCantcuota());
            ps.setString(8, ventac.getFechaini());
            ps.setDouble(9, ventac.getInteres());
            ps.setDouble(10, ventac.getMontoxcuo());
            ps.setDouble(11, ventac.getTotalcredit());
            ps.setDouble(12, ventac.getEntrega());
            ps.setDouble(13, ventac.getSaldo());
            ps.setDouble(14, ventac.getCotizaciondia().getDolarventa());
            ps.setDouble(15, ventac.getCotizaciondia().getRealventa());
            ps.setDouble(16, ventac.getCotizaciondia().getPesoventa());
            ps.setDouble(17, ventac.getCotizaciondia().getEuroventa());
            ps.setInt(18, ventac.getBorrado());
            ps.setInt(19, 0);
            ps.setInt(20, ventac.getCobrador());    
            ps.setInt(21, ventac.getNumventa());
            ps.setInt(22, ventac.getTipoperacion());
            ps.setString(23, ventac.getFecentrega()); 
            ps.setDouble(24, ventac.getInientrega()); 
            ps.setInt(25, ventac.getMoneda()); 
            ps.setInt(26, ventac.getEmpleado()); 
            ps.setInt(27, ventac.getResponsable()); 
            ps.setString(28, ut.nombrePC()); 
            ps.setInt(29, ventac.getOperacionRelacionada());
            ps.setString(30, ventac.getChasis());
            ps.setInt(31, ventac.getIdcambiofecha());
            ps.setInt(32, ventac.getVenc_otros_ingresos());
            ps.executeUpdate();
            ps.close();
}
     /**
      * The new credit code is the last code plus one, read on the same transactional connection.
      * The fee is a one-installment credit with operation type 25, payment type 3 and no interest.
      * Its per-installment amount, total and balance all take the same parsed fee, so a fee of
      * 100.000,00 yields one installment equal to the whole balance.
      */
     private void cargaVentacre(Connection conexion) throws Exception {
        Integer codigoCredito = DAOVentacred.ultimoCod(conexion) + 1;
        ventacre.setCodigo(codigoCredito);
        ventacre.setCliente(new ClienteVO());
        ventacre.getCliente().setCedula(txtCedula.getText().trim());
        ventacre.setFecha(ut.fechaActual());
        ventacre.setFechacarga(ut.dataString(ut.getDate()));
        ventacre.setNumventa(0);
        ventacre.setTipoperacion(25);
        ventacre.setTipopago(3);
        ventacre.setTipcobro(0);
        ventacre.setCobrador(0);
        ventacre.setCantcuota(1);
        ventacre.setFechaini(ut.fechaActual());
        ventacre.setInteres(0);
        ventacre.setMontoxcuo(ut.cambNumero(txtMonto.getText().trim()));
        ventacre.setTotalcredit(ut.cambNumero(txtMonto.getText().trim()));
        ventacre.setEntrega(0);
        ventacre.setMoneda(1);
        ventacre.setSaldo(ut.cambNumero(txtMonto.getText().trim()));
        ventacre.setInientrega(0);
        ventacre.setCotizaciondia(new CotizacionVO());
        ventacre.getCotizaciondia().setDolarventa(ut.getDolar());
        ventacre.getCotizaciondia().setRealventa(ut.getReal());
        ventacre.getCotizaciondia().setPesoventa(ut.getPeso());
        ventacre.getCotizaciondia().setEuroventa(ut.getEuro());
        ventacre.setFecentrega("");

    }
    /**
     * Writes the single installment of the fee credit. It gets code last+1, number 1, a due date
     * of today, empty payment dates and no interest. It is linked to the new credit code, marked
     * unpaid (vcta_pagado 0), and has cuota type "C".
     */
    private void grabaCuotas(Connection con) throws Exception {
        int ultcod = DAOVentacuota.ultimoCod(con);
        String fechaCuota = ut.fechaActual();
        double montoCuota = ut.cambNumero(txtMonto.getText().trim());
        VentacoutVO cuota = new VentacoutVO();

        // Prepara la unica cuota del cargo por cambio de fecha
        cuota.setCodigo(ultcod + 1);
        cuota.setNumcuota(1);
        cuota.setNumventa(0);
        cuota.setNumcredito(ventacre.getCodigo());
        cuota.setTipcobro(0);
        cuota.setCliente(new ClienteVO());
        cuota.getCliente().setCedula(txtCedula.getText().trim());
        cuota.setFechapago("");
        cuota.setFechavencimiento(fechaCuota);
        cuota.setVcta_fechaultpago("");
        cuota.setTotalpagar(montoCuota);
        cuota.setInterespaga(0);
        cuota.setCotizaciondia(new CotizacionVO());
        cuota.getCotizaciondia().setDolarventa(ut.getDolar());
        cuota.getCotizaciondia().setRealventa(ut.getReal());
        cuota.getCotizaciondia().setPesoventa(ut.getPeso());
        cuota.getCotizaciondia().setEuroventa(ut.getEuro());
        String sql = "INSERT INTO vencuota("
                + "vcta_nro, vcta_numcuota, vcta_numventa, vcta_tipcobro, vcta_cliente, vcta_fechapago, vcta_fechavenci, "
                + "vcta_totcuota, vcta_interescre, vcta_cdolar, vcta_creal, vcta_cpeso, vcta_ceuro, vcta_borrado, "
                + "vcta_cobrador, vcta_nrocredito, vcta_pagado, vcta_fechaultpago, vcta_tipocuota) "
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?)";

        // Utiliza try-with-resources para manejar el recurso PreparedStatement
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setInt(1, cuota.getCodigo());
            ps.setInt(2, cuota.getNumcuota());
            ps.setInt(3, cuota.getNumventa());
            ps.setInt(4, cuota.getTipcobro());
            ps.setString(5, cuota.getCliente().getCedula());
            ps.setString(6, cuota.getFechapago());
            ps.setString(7, cuota.getFechavencimiento());
            ps.setDouble(8, cuota.getTotalpagar());
            ps.setDouble(9, cuota.getInterespaga());
            ps.setDouble(10, cuota.getCotizaciondia().getDolarventa());
            ps.setDouble(11, cuota.getCotizaciondia().getRealventa());
            ps.setDouble(12, cuota.getCotizaciondia().getPesoventa());
            ps.setDouble(13, cuota.getCotizaciondia().getEuroventa());
            ps.setInt(14, 0);
            ps.setInt(15, 0);
            ps.setInt(16, cuota.getNumcredito());
            ps.setInt(17, 0);
            ps.setString(18, cuota.getVcta_fechaultpago());
            ps.setString(19, "C");

            // Ejecutar la sentencia SQL
            ps.executeUpdate();
        }
    }
    /**
     * Shared static helper used for formatting, exchange rates, the machine name, SQL execution
     * and clearing the table.
     */
    public static utGen ut = new utGen();
    private double totalc;
    private double entregadoc;
    private double limitecre;
    private double deuda;
    private double montcuotai;
    private double montocuota;
    private double saldo;
    private double interes;
    private int numerodecreditoviejo;
    private int tipoperacionc;
    /**
     * Operator id, filled by setUsuario or Login, and saved on the header as ca_usuario.
     */
    private int usuario;
    private int cantcuotas;
    private String clientec = "";
    /**
     * Built fresh by realizarOperacion on each save and read by alta and grabaCuotas during that
     * same save.
     */
    private VentacredVO ventacre;
    /**
     * Static model shared by all instances and by the static cargarTabla, so loading a credit
     * fills the table of whichever dialog is currently bound to it.
     */
    public static TableModel modelo = new TableModel();

    private int tipomodi = 0;
    /**
     * Days value last applied with Enter. An empty value never matches the days text, so a save is
     * blocked until Enter has been pressed.
     */
    private String diasAplicados = "";

    public void setUsuario(int usuario) { // EN ESTE CASO ACA CARGAMOS EL USUARIO QUE ESTA USANDO EL FORMULARIO
        this.usuario = usuario;
    }

    /**
     * cargarFechas, cargarCambioFechaDetalle and tablaMouseClicked all read and write by column
     * index. Disabling column reordering keeps view columns equal to model columns, so index 2 is
     * always the new-date column.
     */
    private void table() {

        String[] col = {"N. CUOTA", "FECHA", "FECHA NUEVO", "CODIGO"};
        modelo.setColumnIdentifiers(col);
        tabla.getTableHeader().setReorderingAllowed(false);
        tabla.setModel(modelo);
    }

    /**
     * Resets the days field to "0" and clears diasAplicados, so validar refuses to save until new
     * days are applied. It also empties the shared model.
     */
    private void inicializa() {
        txtCedula.setText("");
        txtCredito.setText("");
        txtDias.setText("0");
        txtNombre.setText("");
        txtMonto.setText("");
        diasAplicados = "";

        ut.limpiarTabla(modelo);
    }

    private void salir() {

        this.dispose();
    }

    /**
     * Maps F5 (key code 116) to the save button and ESC (27) to closing the dialog.
     */
    private void botonGen(KeyEvent e) {//para capturar los teclas de funcion principales
        if (e.getKeyCode() == 116) {//F5
            btnGuardar.doClick();

        }
        if (e.getKeyCode() == 27) {//ESC

            salir();

        }

    }

    /**
     * Only the user id is kept; the login flag and the UsuarioVO are ignored.
     */
    @Override
    public void Login(int usuario, boolean login, UsuarioVO usua) {
        this.usuario = usuario;
    }
    /**
     * Rows are removed from the last index down, so removing one never shifts the rows still to be
     * removed. The query returns only installments that are not deleted, unpaid and not numbered
     * 0, ordered by installment number. Column 2 starts empty until Enter is pressed. Any error,
     * including a non-numeric code, is only printed, which leaves the table empty, and the finally
     * block always disconnects.
     */
    public static void cargarTabla(String codigo) {
        try {
            for (int i = modelo.getRowCount() - 1; i >= 0; i--) {
                modelo.removeRow(i);
            }
            DB.conecta();
            // El codigo se convierte a numero para no concatenar texto arbitrario en la consulta
            int nroCredito = Integer.parseInt(codigo.trim());
            String sql = "SELECT vcta_numcuota, vcta_fechavenci, vcta_nro FROM vencuota WHERE vcta_borrado = 0 and vcta_numcuota <> 0 AND vcta_nrocredito = "+ nroCredito + " and vcta_pagado = 0 ORDER BY vcta_numcuota";
            DB.executeSQLQuery(sql);
            int cantidad = 0;
            while (DB.resultset.next()) {
                String[] datos = {
                    DB.resultset.getInt("vcta_numcuota") + "",
                    DB.resultset.getString("vcta_fechavenci"),
                    "",
                    DB.resultset.getInt("vcta_nro") + ""
                };
                modelo.addRow(datos);
                cantidad++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            DB.desconecta();
        }
    }
}
