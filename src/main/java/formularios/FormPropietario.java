/*
 * Edits eight text columns of one empresa row. The constructor fills the combo with "code - name"
 * items for rows with emp_borrado=0. Selecting an item runs mostrar, which reads the company by
 * the code parsed from the item and fills the fields. guardar writes every field back in one
 * parameterized update keyed by that code. ETIQUETAS, COLUMNAS, the campos array and the valores
 * array in mostrar are matched by index, so a new column must be added at the same position in all
 * four.
 */
package formularios;

import Controler.DAODeposito;
import Controler.DAOEmpresa;

import Model.EmpresaVO;

import Util.utGen;

import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;

import jdbc.DB;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

// datos de la empresa que firma los contratos: propietario, RUC y el vendedor que la representa
public class FormPropietario extends javax.swing.JDialog {

    private utGen ut = new utGen();
    /**
     * Labels for the rows, in the same order as COLUMNAS and the getters read in mostrar.
     */
    private static final String[] ETIQUETAS = {"EMPRESA", "RUC EMPRESA", "PROPIETARIO", "CEDULA PROPIETARIO", "VENDEDOR", "RUC VENDEDOR",
        "NACIONALIDAD VEND.", "ESTADO CIVIL VEND."};
    private static final String[] COLUMNAS = {"emp_empresa", "emp_cedula", "emp_propietario", "emp_cedulapropietario", "emp_vendedornombre",
        "emp_vendedorruc", "emp_vendedornacionalidad", "emp_vendedorestadocivil"};
    /**
     * Sized from ETIQUETAS, so there is exactly one text field per label and per column.
     */
    private javax.swing.JTextField[] campos = new javax.swing.JTextField[ETIQUETAS.length];

    public FormPropietario(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // Adding the first item to an empty combo makes it the selection and fires the combo's
        // action listener, so the first company is loaded into the fields as the dialog opens.
        for (EmpresaVO e : DAODeposito.ListaEmpresa("select * from empresa where emp_borrado=0 order by emp_cod")) {
            // codigo() parses this "code - name" format back, so the separator must stay " - ".
            cmbEmpresa.addItem(e.getCodigo() + " - " + e.getEmpresa());
        }
    }

    private void initComponents() {

        jLabel1 = new javax.swing.JLabel();
        cmbEmpresa = new javax.swing.JComboBox<>();
        btnGuardar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Propietario de la Empresa");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel1.setText("CODIGO");
        getContentPane().add(jLabel1, new AbsoluteConstraints(10, 10, 140, 25));
        cmbEmpresa.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mostrar();
            }
        });
        getContentPane().add(cmbEmpresa, new AbsoluteConstraints(150, 10, 330, 25));

        // Rows are placed 30 px apart from y=45. For i=7 the field sits at y=255 and ends at 280,
        // just above the buttons at 290.
        for (int i = 0; i < ETIQUETAS.length; i++) {
            javax.swing.JLabel etiqueta = new javax.swing.JLabel(ETIQUETAS[i]);
            etiqueta.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
            getContentPane().add(etiqueta, new AbsoluteConstraints(10, 45 + i * 30, 140, 25));
            campos[i] = new javax.swing.JTextField();
            // Every field forwards its key presses, so F5 and F11 work from any field but not from
            // the combo.
            campos[i].addKeyListener(new java.awt.event.KeyAdapter() {
                public void keyPressed(java.awt.event.KeyEvent evt) {
                    botonGen(evt);
                }
            });
            getContentPane().add(campos[i], new AbsoluteConstraints(150, 45 + i * 30, 330, 25));
        }

        btnGuardar.setText("F5 GUARDAR");
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                guardar();
            }
        });
        getContentPane().add(btnGuardar, new AbsoluteConstraints(10, 290, 230, 35));

        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        getContentPane().add(btnSalir, new AbsoluteConstraints(250, 290, 230, 35));

        setSize(new java.awt.Dimension(500, 370));
        setLocationRelativeTo(null);
    }

    private int codigo() {
        // Takes the text before the first " - ". For "3 - ACME" it returns 3. With no selection,
        // as when the combo is empty, it returns 0.
        return cmbEmpresa.getSelectedItem() == null ? 0 : Integer.parseInt(cmbEmpresa.getSelectedItem().toString().split(" - ")[0]);
    }

    private void mostrar() {
        EmpresaVO e = DAOEmpresa.buscaEmpresa(codigo());
        // When no company is found, the fields keep whatever they showed before.
        if (e == null) {
            return;
        }
        String[] valores = {e.getEmp_empresa(), e.getEmp_cedula(), e.getEmp_propietario(), e.getEmp_cedulapropietario(), e.getEmp_vendedornombre(),
            e.getEmp_vendedorruc(), e.getEmp_vendedornacionalidad(), e.getEmp_vendedorestadocivil()};
        for (int i = 0; i < campos.length; i++) {
            campos[i].setText(ut.trim(valores[i]));
        }
    }

    private void guardar() {
        // Code 0 means nothing is selected, so nothing is written.
        if (codigo() == 0) {
            return;
        }
        DB.conecta();
        try {
            // The join yields "emp_empresa=?, emp_cedula=?, ..., emp_vendedorestadocivil=?"
            // followed by the where clause, giving eight column placeholders plus the key as the
            // ninth.
            DB.executeSqlPs("update empresa set " + String.join("=?, ", COLUMNAS) + "=? where emp_cod=?");
            for (int i = 0; i < campos.length; i++) {
                // Parameters 1 to 8 follow COLUMNAS order. Each value is trimmed, upper-cased, and
                // " - " is collapsed, so "juan - 12" is stored as "JUAN-12".
                DB.stmt.setString(i + 1, campos[i].getText().trim().toUpperCase().replace(" - ", "-"));
            }
            // The key goes in the last position, right after the eight column values.
            DB.stmt.setInt(campos.length + 1, codigo());
            DB.stmt.executeUpdate();
            JOptionPane.showMessageDialog(this, "Datos guardados!");
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, "Error al guardar empresa " + ex);
        } finally {
            // The connection is closed whether the update succeeded or failed.
            DB.desconecta();
        }
    }

    private void botonGen(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_F5) {
            btnGuardar.doClick();
        }
        if (evt.getKeyCode() == KeyEvent.VK_F11) {
            btnSalir.doClick();
        }
    }

    private javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnSalir;
    private javax.swing.JComboBox<String> cmbEmpresa;
    private javax.swing.JLabel jLabel1;
}
