/*
 * Modal product picker that lists spare parts from productos_repuesto, filtered by free search
 * text plus one stock or service option, and passes the chosen code to a sales or consignment
 * form. The constructor builds the widgets, installs the ten-column model and fills the deposit
 * combo. Opening the window runs the first query. After that, each key release in the search box,
 * the BUSCAR button and each filter option rerun carLisprod, which refills modelo and the parallel
 * lista in place. Recovering a row reads its CODIGO cell and hands it to a static buscarPro chosen
 * by the static flags consignacion and ventas_grupo, then disposes the dialog.
 */
package formularios.Repuestos;

import Controler.DAOCategoria;
import Controler.DAODeposito;
import Controler.DAOPanControl;
import Controler.DAOUbicacion;

import Model.CategoriasVO;
import Model.DepositoVO;
import Model.PanControlVO;
import Model.Productos_repuestoVO;
import Model.UbicacionVO;

import Util.InterfaceProductos;
import Util.RenderGenerico;
import Util.TableModel;
import Util.utGen;
import Util.utLib;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableRowSorter;

import jdbc.DB;

import org.oxbow.swingbits.table.filter.TableRowFilterSupport;

import utilidades.Comparador;

/**
 * The InterfaceProductos methods have empty bodies here. The dialog's result leaves through the
 * static buscarPro call made in btnRecuperarActionPerformed.
 */
public class FormStockListaVentaRepuesto extends javax.swing.JDialog implements InterfaceProductos{

   /**
    * Deposit code given by the caller. A value of 0 or less keeps the configured deposit selected
    * in carDeposito. It has to be stored before carDeposito runs, which is why the constructor
    * assigns it right after initComponents.
    */
   private int deposito=0;
   private javax.swing.ButtonGroup bgEstado;
   private javax.swing.ButtonGroup bgSock;
   private javax.swing.JButton btnRecuperar;
   private javax.swing.JButton btnSalir;
   private javax.swing.JButton btnSorter;
   private javax.swing.JCheckBox chkCategoria;
   private javax.swing.JCheckBox chkLaboratorio;
   private javax.swing.JCheckBox chkProveedor;
   private javax.swing.JCheckBox chkUbicacion;
   private javax.swing.JComboBox cmbCategoria;
   private javax.swing.JComboBox cmbDeposito;
   private javax.swing.JComboBox cmbLaboratorio;
   private javax.swing.JComboBox cmbMarca;
   private javax.swing.JComboBox cmbProveedor;
   private javax.swing.JComboBox cmbUbicacion;
   private javax.swing.JButton jButton1;
   private javax.swing.JLabel jLabel1;
   private javax.swing.JLabel jLabel2;
   private javax.swing.JLabel jLabel3;
   private javax.swing.JLabel jLabel4;
   private javax.swing.JPanel jPanel1;
   private javax.swing.JPanel jPanel2;
   private javax.swing.JPanel jPanel3;
   private javax.swing.JPanel jPanel4;
   private javax.swing.JPanel jPanelOculto;
   private javax.swing.JScrollPane jScrollPane2;
   private javax.swing.JRadioButton rbConSerie;
   private javax.swing.JRadioButton rbConStock;
   private javax.swing.JRadioButton rbEstambos;
   private javax.swing.JRadioButton rbEstnormal;
   private javax.swing.JRadioButton rbEstoferta;
   private javax.swing.JRadioButton rbServicio;
   private javax.swing.JRadioButton rbStominimo;
   private javax.swing.JRadioButton rbStosin;
   private javax.swing.JRadioButton rbStotodos;
   private javax.swing.JTable tabla;
   private javax.swing.JTextField txtBuscar;
      
   /**
    * Order matters here. initComponents creates tabla and cmbDeposito. tabPopular then replaces
    * the four-column placeholder model. deposito is stored before carDeposito reads it. Field
    * initializers such as modelo and conf have already run at this point, even though they are
    * declared further down, because Java runs them before the constructor body.
    */
   public FormStockListaVentaRepuesto(javax.swing.JDialog parent, boolean modal,int vdeposito) {
         super(parent, modal);
         initComponents();
         this.deposito=vdeposito;
         tabPopular();
         carDeposito();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        bgSock = new javax.swing.ButtonGroup();
        bgEstado = new javax.swing.ButtonGroup();
        jPanelOculto = new javax.swing.JPanel();
        cmbProveedor = new javax.swing.JComboBox();
        cmbLaboratorio = new javax.swing.JComboBox();
        cmbCategoria = new javax.swing.JComboBox();
        jPanel4 = new javax.swing.JPanel();
        rbEstnormal = new javax.swing.JRadioButton();
        rbEstoferta = new javax.swing.JRadioButton();
        rbEstambos = new javax.swing.JRadioButton();
        chkCategoria = new javax.swing.JCheckBox();
        cmbUbicacion = new javax.swing.JComboBox();
        chkUbicacion = new javax.swing.JCheckBox();
        cmbMarca = new javax.swing.JComboBox();
        jLabel4 = new javax.swing.JLabel();
        chkLaboratorio = new javax.swing.JCheckBox();
        chkProveedor = new javax.swing.JCheckBox();
        jLabel3 = new javax.swing.JLabel();
        cmbDeposito = new javax.swing.JComboBox();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        txtBuscar = new javax.swing.JTextField();
        jPanel2 = new javax.swing.JPanel();
        rbStotodos = new javax.swing.JRadioButton();
        rbStosin = new javax.swing.JRadioButton();
        rbStominimo = new javax.swing.JRadioButton();
        rbConStock = new javax.swing.JRadioButton();
        rbServicio = new javax.swing.JRadioButton();
        rbConSerie = new javax.swing.JRadioButton();
        jButton1 = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        tabla = new javax.swing.JTable();
        jPanel3 = new javax.swing.JPanel();
        btnRecuperar = new javax.swing.JButton();
        btnSalir = new javax.swing.JButton();
        btnSorter = new javax.swing.JButton();

        cmbProveedor.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cmbProveedorActionPerformed(evt);
            }
        });
        jPanelOculto.add(cmbProveedor);

        cmbLaboratorio.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cmbLaboratorioActionPerformed(evt);
            }
        });
        jPanelOculto.add(cmbLaboratorio);

        cmbCategoria.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cmbCategoriaActionPerformed(evt);
            }
        });
        cmbCategoria.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cmbCategoriaKeyPressed(evt);
            }
        });
        jPanelOculto.add(cmbCategoria);

        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // bgEstado makes NORMAL, OFERTA and AMBOS mutually exclusive, with AMBOS preselected.
        // carLisprod does not read these buttons when it builds its query, so choosing one reloads
        // the same result set.
        bgEstado.add(rbEstnormal);
        rbEstnormal.setText("NORMAL");
        rbEstnormal.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbEstnormalActionPerformed(evt);
            }
        });
        rbEstnormal.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                rbEstnormalKeyPressed(evt);
            }
        });
        jPanel4.add(rbEstnormal, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, -1, -1));

        bgEstado.add(rbEstoferta);
        rbEstoferta.setText("OFERTA");
        rbEstoferta.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbEstofertaActionPerformed(evt);
            }
        });
        rbEstoferta.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                rbEstofertaKeyPressed(evt);
            }
        });
        jPanel4.add(rbEstoferta, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, -1, -1));

        bgEstado.add(rbEstambos);
        rbEstambos.setSelected(true);
        rbEstambos.setText("AMBOS");
        rbEstambos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbEstambosActionPerformed(evt);
            }
        });
        rbEstambos.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                rbEstambosKeyPressed(evt);
            }
        });
        jPanel4.add(rbEstambos, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, -1, -1));

        jPanelOculto.add(jPanel4);

        chkCategoria.setText("CATEGORIA");
        chkCategoria.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkCategoriaActionPerformed(evt);
            }
        });
        chkCategoria.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                chkCategoriaKeyPressed(evt);
            }
        });
        jPanelOculto.add(chkCategoria);

        cmbUbicacion.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cmbUbicacionActionPerformed(evt);
            }
        });
        cmbUbicacion.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cmbUbicacionKeyPressed(evt);
            }
        });
        jPanelOculto.add(cmbUbicacion);

        chkUbicacion.setText("UBICACION");
        chkUbicacion.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkUbicacionActionPerformed(evt);
            }
        });
        chkUbicacion.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                chkUbicacionKeyPressed(evt);
            }
        });
        jPanelOculto.add(chkUbicacion);

        cmbMarca.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cmbMarcaActionPerformed(evt);
            }
        });
        jPanelOculto.add(cmbMarca);

        jLabel4.setText("X MARCAS");
        jPanelOculto.add(jLabel4);

        chkLaboratorio.setText("LABORATORIO");
        chkLaboratorio.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkLaboratorioActionPerformed(evt);
            }
        });
        jPanelOculto.add(chkLaboratorio);

        chkProveedor.setText("PROVEEDOR");
        chkProveedor.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chkProveedorActionPerformed(evt);
            }
        });
        jPanelOculto.add(chkProveedor);

        jLabel3.setText("SUCURSAL");

        cmbDeposito.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cmbDepositoItemStateChanged(evt);
            }
        });
        cmbDeposito.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cmbDepositoActionPerformed(evt);
            }
        });
        cmbDeposito.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                cmbDepositoKeyPressed(evt);
            }
        });

        // Closing disposes only this dialog. main adds System.exit for standalone runs.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        // This fires only while the dialog itself has focus. The other components forward their
        // own key presses to botonGen.
        addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                formKeyPressed(evt);
            }
        });
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                jPanel1KeyPressed(evt);
            }
        });
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setText("ESCRIBA AQUI EL NOMBRE o EL CODIGO DE BARRA  DEL PRODUCTO A BUSCAR");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 480, -1));

        txtBuscar.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtBuscarFocusLost(evt);
            }
        });
        // keyPressed handles Enter and the exit shortcuts. keyReleased reloads the list because by
        // then the typed character is already in the field, so the query sees the new text.
        txtBuscar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtBuscarKeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtBuscarKeyReleased(evt);
            }
        });
        jPanel1.add(txtBuscar, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 30, 720, -1));

        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        bgSock.add(rbStotodos);
        rbStotodos.setSelected(true);
        rbStotodos.setText("TODOS");
        rbStotodos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbStotodosActionPerformed(evt);
            }
        });
        rbStotodos.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                rbStotodosKeyPressed(evt);
            }
        });
        jPanel2.add(rbStotodos, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, -1, -1));

        bgSock.add(rbStosin);
        rbStosin.setText("SIN STOCK");
        rbStosin.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbStosinActionPerformed(evt);
            }
        });
        rbStosin.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                rbStosinKeyPressed(evt);
            }
        });
        jPanel2.add(rbStosin, new org.netbeans.lib.awtextra.AbsoluteConstraints(90, 10, -1, -1));

        bgSock.add(rbStominimo);
        rbStominimo.setText("STOCK MIN.");
        rbStominimo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbStominimoActionPerformed(evt);
            }
        });
        jPanel2.add(rbStominimo, new org.netbeans.lib.awtextra.AbsoluteConstraints(190, 10, -1, -1));

        bgSock.add(rbConStock);
        rbConStock.setText("CON STOCK");
        rbConStock.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbConStockActionPerformed(evt);
            }
        });
        jPanel2.add(rbConStock, new org.netbeans.lib.awtextra.AbsoluteConstraints(300, 10, -1, -1));

        bgSock.add(rbServicio);
        rbServicio.setText("SERVICIOS");
        rbServicio.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbServicioActionPerformed(evt);
            }
        });
        jPanel2.add(rbServicio, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 10, 140, -1));

        bgSock.add(rbConSerie);
        rbConSerie.setText("SERIE COMPATIBLE");
        rbConSerie.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rbConSerieActionPerformed(evt);
            }
        });
        jPanel2.add(rbConSerie, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 10, 140, -1));

        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 720, 40));

        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/search16.png"))); // NOI18N
        jButton1.setText("BUSCAR");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(800, 30, 110, 20));

        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/search16.png"))); // NOI18N
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 40, 20));

        // Placeholder model; tabPopular swaps in modelo with the real ten columns right after
        // construction.
        tabla.setModel(new javax.swing.table.DefaultTableModel(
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
        // tablaKeyPressed has an empty body, so F11 and Escape do not close the dialog while the
        // table has focus.
        tabla.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tablaKeyPressed(evt);
            }
        });
        jScrollPane2.setViewportView(tabla);

        jPanel1.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 100, 990, 350));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 10, 1020, 480));

        btnRecuperar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/smap_previous.gif"))); // NOI18N
        btnRecuperar.setText("F3 RECUPERAR");
        btnRecuperar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnRecuperarActionPerformed(evt);
            }
        });

        btnSalir.setIcon(new javax.swing.ImageIcon(getClass().getResource("/graficos/Go-back red - copia.png"))); // NOI18N
        btnSalir.setText("F11 SALIR");
        btnSalir.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSalirActionPerformed(evt);
            }
        });
        btnSalir.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                btnSalirKeyPressed(evt);
            }
        });

        btnSorter.setText("FILTRO");
        btnSorter.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSorterActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(btnSorter, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 482, Short.MAX_VALUE)
                .addComponent(btnRecuperar, javax.swing.GroupLayout.PREFERRED_SIZE, 190, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnSalir, javax.swing.GroupLayout.PREFERRED_SIZE, 190, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(btnRecuperar)
                    .addComponent(btnSalir)
                    .addComponent(btnSorter, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(11, 11, 11))
        );

        getContentPane().add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 480, 970, 40));

        // The size is set before centering because setLocationRelativeTo(null) centers the window
        // using its current size.
        setSize(new java.awt.Dimension(1045, 576));
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

     /**
      * Both this button and the F11/Escape shortcuts routed through botonGen close the dialog
      * here.
      */
     private void btnSalirActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSalirActionPerformed
          this.dispose();
    }//GEN-LAST:event_btnSalirActionPerformed

    /**
     * Runs when the dialog is first shown, so the first query happens after construction and after
     * any setDeposito call. When the configuration's pc_empresa equals 12, CON STOCK is selected
     * before that first load, so the initial list already leaves out rows without stock.
     */
    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
           if(conf.getPc_empresa()==12){
               rbConStock.setSelected(true);
           }
           carLisprod();
           // Focus returns to the search box after loading so the user can type at once.
           txtBuscar.requestFocus();
    }//GEN-LAST:event_formWindowOpened

    private void cmbDepositoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cmbDepositoActionPerformed
         
         
    }//GEN-LAST:event_cmbDepositoActionPerformed

    private void cmbDepositoItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_cmbDepositoItemStateChanged
        
       
    }//GEN-LAST:event_cmbDepositoItemStateChanged

    /**
     * Fires on any key release, arrows included, so each one issues a new database query.
     */
    private void txtBuscarKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtBuscarKeyReleased
           carLisprod();
    }//GEN-LAST:event_txtBuscarKeyReleased

    private void txtBuscarKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtBuscarKeyPressed
        // Key code 10 is KeyEvent.VK_ENTER. It moves focus into the results and selects all rows.
        // getSelectedRow then returns the lowest selected index, so Recuperar would take the first
        // listed row.
        if(evt.getKeyCode()==10){
            tabla.requestFocus();
            tabla.selectAll();
        }
        // The shortcut check still runs for every key, Enter included.
        botonGen(evt);
    }//GEN-LAST:event_txtBuscarKeyPressed

    private void txtBuscarFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_txtBuscarFocusLost
      
    }//GEN-LAST:event_txtBuscarFocusLost

    /**
     * This handler and the KeyPressed handlers below only forward to botonGen, so F11 and Escape
     * close the dialog from these components too.
     */
    private void cmbDepositoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_cmbDepositoKeyPressed
         botonGen(evt);
    }//GEN-LAST:event_cmbDepositoKeyPressed

    private void chkCategoriaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_chkCategoriaKeyPressed
          botonGen(evt);
    }//GEN-LAST:event_chkCategoriaKeyPressed

    private void cmbCategoriaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_cmbCategoriaKeyPressed
          botonGen(evt);
    }//GEN-LAST:event_cmbCategoriaKeyPressed

    private void rbStotodosKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_rbStotodosKeyPressed
         botonGen(evt);
    }//GEN-LAST:event_rbStotodosKeyPressed

    private void rbStosinKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_rbStosinKeyPressed
          botonGen(evt);
    }//GEN-LAST:event_rbStosinKeyPressed

    private void rbEstambosKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_rbEstambosKeyPressed
         botonGen(evt);
    }//GEN-LAST:event_rbEstambosKeyPressed

    private void rbEstnormalKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_rbEstnormalKeyPressed
        botonGen(evt);
    }//GEN-LAST:event_rbEstnormalKeyPressed

    private void rbEstofertaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_rbEstofertaKeyPressed
         botonGen(evt);
    }//GEN-LAST:event_rbEstofertaKeyPressed

    private void jPanel1KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_jPanel1KeyPressed
        botonGen(evt);
    }//GEN-LAST:event_jPanel1KeyPressed

    private void formKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_formKeyPressed
        botonGen(evt);
    }//GEN-LAST:event_formKeyPressed

    private void btnSalirKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_btnSalirKeyPressed
        botonGen(evt);
    }//GEN-LAST:event_btnSalirKeyPressed

    /**
     * Does nothing when the table is empty. It reads column 0 of the selected view row, which
     * stays CODIGO because tabPopular disables column reordering. With no row selected,
     * getSelectedRow returns -1 and getValueAt throws. The catch then shows the "select a row"
     * message and leaves the dialog open.
     */
    private void btnRecuperarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnRecuperarActionPerformed
          if(modelo.getRowCount()>0){
          try{
              // consignacion and ventas_grupo are static, so their values are shared by all
              // instances and persist until changed. consignacion==1 takes priority over
              // ventas_grupo.
              if(consignacion==1){
                    String num=tabla.getValueAt(tabla.getSelectedRow(),0).toString(); 
                    FormConsignacion.buscarPro(num);
                    this.dispose();
              }else{
                    String num=tabla.getValueAt(tabla.getSelectedRow(),0).toString(); 
                    if(ventas_grupo==0){//cuando no es venta x grupo
                         int servicio=0;
                         if(this.rbServicio.isSelected()==true){
                             servicio=1;
                         }
                         FormVentaRepuesto.buscarPro(num);
                    }else{
                         FormVentaRepuestoGrupos.buscarPro(num);  
                    }
                // Dispose comes only after buscarPro returns. If that call throws, the dialog
                // stays open and the catch shows its message.
                this.dispose();
              }
             
          }catch(Exception e){
              e.printStackTrace();
              JOptionPane.showMessageDialog(null, "Seleccione una fila, para recuperar");
          }
          }
    }//GEN-LAST:event_btnRecuperarActionPerformed

    /**
     * Each stock option reloads immediately instead of waiting for BUSCAR.
     */
    private void rbStotodosActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rbStotodosActionPerformed
           carLisprod();
    }//GEN-LAST:event_rbStotodosActionPerformed

    private void rbStosinActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rbStosinActionPerformed
          carLisprod();
    }//GEN-LAST:event_rbStosinActionPerformed

    private void rbStominimoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rbStominimoActionPerformed
          carLisprod();
    }//GEN-LAST:event_rbStominimoActionPerformed

    private void rbEstambosActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rbEstambosActionPerformed
           carLisprod();
    }//GEN-LAST:event_rbEstambosActionPerformed

    private void rbEstnormalActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rbEstnormalActionPerformed
          carLisprod();
    }//GEN-LAST:event_rbEstnormalActionPerformed

    private void rbEstofertaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rbEstofertaActionPerformed
           carLisprod();
    }//GEN-LAST:event_rbEstofertaActionPerformed

    private void cmbCategoriaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cmbCategoriaActionPerformed
          
    }//GEN-LAST:event_cmbCategoriaActionPerformed

    /**
     * The checkbox handlers reload the list, but carLisprod builds its query only from the search
     * text and the bgSock option. The rows therefore match the previous load, apart from any
     * database changes.
     */
    private void chkCategoriaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chkCategoriaActionPerformed
        carLisprod();
    }//GEN-LAST:event_chkCategoriaActionPerformed

    private void cmbUbicacionActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cmbUbicacionActionPerformed
         
    }//GEN-LAST:event_cmbUbicacionActionPerformed

    private void cmbUbicacionKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_cmbUbicacionKeyPressed
          
    }//GEN-LAST:event_cmbUbicacionKeyPressed

    private void chkUbicacionActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chkUbicacionActionPerformed
         carLisprod();
    }//GEN-LAST:event_chkUbicacionActionPerformed

    private void chkUbicacionKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_chkUbicacionKeyPressed
          
    }//GEN-LAST:event_chkUbicacionKeyPressed

    private void rbConStockActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rbConStockActionPerformed
          carLisprod();
    }//GEN-LAST:event_rbConStockActionPerformed

    private void chkLaboratorioActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chkLaboratorioActionPerformed
        carLisprod();
    }//GEN-LAST:event_chkLaboratorioActionPerformed

    private void cmbLaboratorioActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cmbLaboratorioActionPerformed
         
    }//GEN-LAST:event_cmbLaboratorioActionPerformed

    private void chkProveedorActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chkProveedorActionPerformed
         carLisprod();
    }//GEN-LAST:event_chkProveedorActionPerformed

    private void cmbProveedorActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cmbProveedorActionPerformed
           
    }//GEN-LAST:event_cmbProveedorActionPerformed

    private void cmbMarcaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cmbMarcaActionPerformed
                
    }//GEN-LAST:event_cmbMarcaActionPerformed

    /**
     * Runs the same query as typing. This covers text that changed without a key release, such as
     * a mouse paste.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
         carLisprod();
    }//GEN-LAST:event_jButton1ActionPerformed

    private void rbConSerieActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rbConSerieActionPerformed
          carLisprod();
    }//GEN-LAST:event_rbConSerieActionPerformed

    private void btnSorterActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSorterActionPerformed
          aplicarSorter();
    }//GEN-LAST:event_btnSorterActionPerformed

    private void tablaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tablaKeyPressed
           
    }//GEN-LAST:event_tablaKeyPressed

    private void rbServicioActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rbServicioActionPerformed
       carLisprod();
    }//GEN-LAST:event_rbServicioActionPerformed

    
    /**
     * Turns on the swingbits search and filter support for tabla. It then installs a new
     * TableRowSorter over the returned table's model, with a Comparador on every column instead of
     * the default comparison. Each press builds a new sorter, replacing the previous one and any
     * sort keys it held. Because carLisprod refills modelo in place rather than replacing it, the
     * sorter stays attached across later reloads.
     */
    private void aplicarSorter(){
      JTable tb= TableRowFilterSupport.forTable(tabla).searchable(true).apply();
        TableRowSorter sorter=new TableRowSorter(tb.getModel());
        for (int i=0; i<tb.getColumnCount(); i++){
           sorter.setComparator(i, new Comparador());
        }
        tb.setRowSorter(sorter);
    }
    /**
     * Standalone launch with no parent and deposito 0, so the configured deposit is selected.
     * Closing the window ends the JVM.
     */
    public static void main(String args[]) {
        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                FormStockListaVentaRepuesto dialog = new FormStockListaVentaRepuesto(null, true,0);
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
     * Static routing flags read by btnRecuperarActionPerformed. They must hold the intended values
     * before a row is recovered, and every instance shares them.
     */
    public static int consignacion=0;
    public static int ventas_grupo=0;
   /**
    * Ten column titles. Their order must match the dat array built in carLisprod and the column
    * indices sized in tabPopular.
    */
   private String[] colun= {"CODIGO","DETALLE","P. COMPRA","P. VENTA 1 HVN","P. VENTA 2","P. VENTA 3","STOCK","STOCK MINIMO","SERIE COMPATIBLE","UBICACION"};
   private utGen ut=new utGen();
   /**
    * carLisprod clears and refills this model in place, so tabla and any sorter from aplicarSorter
    * stay bound to the same object.
    */
   TableModel modelo=new TableModel();
   /**
    * Configuration loaded once per dialog at construction. It supplies the default deposit for
    * carDeposito and the pc_empresa value checked in formWindowOpened.
    */
   private PanControlVO conf=DAOPanControl.busca();
   /**
    * Holds the same String arrays added to modelo, in the same order. carLisprod replaces it with
    * a new list at the start of each load.
    */
   List<String[]> lista=new ArrayList<>();
     
   
   /**
    * setDataVector with null data and colun leaves an empty ten-column model. AUTO_RESIZE_OFF
    * makes the preferred widths below take effect. They add up to 1280 pixels against a 990-pixel
    * scroll pane, so the table scrolls horizontally. Reordering is disabled so view column 0 is
    * always CODIGO.
    */
   private void tabPopular(){
        tabla.setModel(modelo);
        modelo.setDataVector((Object[][]) null, colun);
        tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tabla.getTableHeader().setReorderingAllowed(false);     
        tabla.setDefaultRenderer(Object.class, new RenderGenerico());
        tabla.getColumnModel().getColumn(0).setPreferredWidth(80);
        tabla.getColumnModel().getColumn(1).setPreferredWidth(280);
        tabla.getColumnModel().getColumn(2).setPreferredWidth(80);
        tabla.getColumnModel().getColumn(3).setPreferredWidth(100);
        tabla.getColumnModel().getColumn(4).setPreferredWidth(80);
        tabla.getColumnModel().getColumn(5).setPreferredWidth(80);
        tabla.getColumnModel().getColumn(6).setPreferredWidth(90);
        tabla.getColumnModel().getColumn(7).setPreferredWidth(90);
        tabla.getColumnModel().getColumn(8).setPreferredWidth(200);
        tabla.getColumnModel().getColumn(9).setPreferredWidth(200);
   }
   /**
    * Fills cmbDeposito with "code - description" for each non-deleted deposit, in deposit-number
    * order, then selects one. The first pass records the position of the configured deposit. When
    * deposito is positive, the combo is rebuilt and that position is replaced by the one matching
    * deposito. Example: deposits 1, 2 and 3, configured 2, deposito 3 gives index 1 after the
    * first pass and 2 after the second. If no deposit matches, index keeps its earlier value, 0 by
    * default.
    */
   private void carDeposito() {
            cmbDeposito.removeAllItems();
           List<DepositoVO> lisdepossito = DAODeposito.lisdepoSQL("select * from deposito where dep_borrado=0 order by dep_nro");
           int index=0;
           int i=0;
           for (DepositoVO dep : lisdepossito) {
               cmbDeposito.addItem(dep.getCodigo()+" - "+dep.getDescripcion());
               if(conf.getPc_deposito()==dep.getCodigo()){// busca el deposto para empezar
                   index=i;
               }
               i++;
           }
           /**Si se recibio un deposito, se selecciona ese en lugar del configurado*/
           if(deposito>0){
               // The second pass walks the same list, so the entries come out identical. Only
               // index can change, and only on a match.
               i=0;
               cmbDeposito.removeAllItems();
               for (DepositoVO dep : lisdepossito) {
                    cmbDeposito.addItem(dep.getCodigo()+" - "+dep.getDescripcion());
              
                    if(deposito==dep.getCodigo()){// busca el deposto para empezar
                         index=i;
                    }
                    i++;
               }
           }
           // If the query returns no deposits, the combo is empty and JComboBox rejects index 0
           // with an IllegalArgumentException, which propagates out of the constructor.
           cmbDeposito.setSelectedIndex(index);
    }
    
    /**
     * Appends without clearing first, so each call adds the whole category list again.
     */
    private void carCategoria(){
        List<CategoriasVO> liscategoria=DAOCategoria.Listar();
        for(CategoriasVO cat:liscategoria){
            cmbCategoria.addItem(cat.getCodigo()+" - "+cat.getDescripcion());
        }
    }
     /**
      * Same pattern for locations: entries are appended as "code - description" without clearing
      * the combo.
      */
     private void carUbicacion(){
        List<UbicacionVO> liscategoria=DAOUbicacion.listar();
        for(UbicacionVO cat:liscategoria){
            cmbUbicacion.addItem(cat.getCodigo()+" - "+cat.getDescripcion());
        }
    }
    @Override
    public void buscaProductos(String codigo) {
    }

    @Override
    public void locProducto(String codigo, int deposito, String lote) {
    }

   
    /**
     * Rebuilds the result list. It clears modelo, opens the connection and builds one query from
     * the search text and the selected bgSock option. Each result row becomes a ten-string array
     * added to both modelo and lista. An empty search turns every pattern into '%%', which matches
     * any non-null value. A row then appears when any of the four searched columns is non-null.
     */
    private void carLisprod() {
         modelo.setRowCount(0);
         try{
             DB.conecta();
                lista=new ArrayList<>();//Limpia la lista cada vez que se ejecuta para que no tome datos viejos mantenidos por memoria
                // The text is trimmed and uppercased before use. ilike compares without regard to
                // case, so uppercasing does not change which rows match. Example: " o'ring "
                // becomes O''RING.
                String buscar=txtBuscar.getText().trim().toUpperCase().replace("'", "''");//escapa comillas del texto ingresado
                // The left join keeps products that have no location. ubr_nombre is null for them,
                // so their UBICACION cell is null.
                String sql=" select *,ubr_nombre from productos_repuesto "
                        + " left join ubicacion_repuesto on prr_ubicacion = ubr_id "
                        + "where prr_borrado=0 and "
                        +" "
                        +" (prr_descripcion ilike '%"+buscar+"%' or prr_codigo ilike '%"+buscar+"%' or " 
                        +" prr_codigo_original ilike '%"+buscar+"%' or " 
                        +" prr_serie_compatible ilike '%"+buscar+"%' )"
                        +" ";
              
                // A null prr_stock counts as having no stock. Each optional condition is ANDed
                // after the text filter.
                if(rbStosin.isSelected()){
                    sql=sql.concat(" and (prr_stock=0 or prr_stock is null) ");
                }
		if(rbConStock.isSelected()){
                    sql=sql.concat(" and prr_stock > 0 ");
                }
                // If prr_stock or prr_stockminimo is null, this SQL comparison is not true, so
                // those rows are left out.
                if(rbStominimo.isSelected()){
                    sql=sql.concat(" and prr_stock <= prr_stockminimo ");
                }
                // This repeats the series match already inside the OR group, so only rows whose
                // compatible series contains the text remain.
                if(rbConSerie.isSelected()){//busqueda por serie
                    sql=sql.concat(" and prr_serie_compatible ilike '%"+buscar+"%'");
                }
                if(rbServicio.isSelected()){//solo servicios
                    sql=sql.concat(" and prr_servicio =1");
                }
                sql=sql.concat(" order by prr_descripcion");
                System.out.println(sql);
                // Rows are then read from DB.resultset after this call.
                DB.executeSQLQuery(sql);
                double total=0;
                while(DB.resultset.next()){
                    Productos_repuestoVO producto=new Productos_repuestoVO();
                    producto.setPrr_codigo(DB.resultset.getString("prr_codigo"));
                    producto.setPrr_descripcion(DB.resultset.getString("prr_descripcion"));
                     
                    // getDouble returns 0 for SQL null, so missing stock or prices reach
                    // cambDecimal as 0.
                    producto.setPrr_stock(DB.resultset.getDouble("prr_stock"));
                    producto.setPrr_stockminimo(DB.resultset.getDouble("prr_stockminimo"));
                    producto.setPrr_compra(DB.resultset.getDouble("prr_compra"));
                    producto.setPrr_venta1(DB.resultset.getDouble("prr_venta1"));
                    producto.setPrr_venta2(DB.resultset.getDouble("prr_venta2"));
                    producto.setPrr_venta3(DB.resultset.getDouble("prr_venta3"));
                    String serie_compatible=DB.resultset.getString("prr_serie_compatible");
                    String ubicacion=DB.resultset.getString("ubr_nombre");
                    
                    total+=producto.getPrr_compra()*producto.getPrr_stock();
			
			
     
                   // Array order mirrors colun. Prices and stock go through ut.cambDecimal. Code
                   // concatenation turns a null code into the text "null". The series and location
                   // cells may be null.
                   String dat[]={producto.getPrr_codigo()+"",producto.getPrr_descripcion(),ut.cambDecimal(producto.getPrr_compra()),ut.cambDecimal(producto.getPrr_venta1()),
                                 ut.cambDecimal(producto.getPrr_venta2()),ut.cambDecimal(producto.getPrr_venta3()),ut.cambDecimal(producto.getPrr_stock()),ut.cambDecimal(producto.getPrr_stockminimo()),serie_compatible,ubicacion};
                   modelo.addRow(dat); 
                   lista.add(dat);
                }
                 // Selecting row 0 lets Recuperar work without a click. Exceptions from this step
                 // are swallowed so they never reach the outer handler.
                 try{
                   tabla.changeSelection(0, 0, false, false);//selecciona la primer fila
                   tabla.setEnabled(true);
                 }catch(Exception e){
                 }
         }catch(Exception e){
             e.printStackTrace();
         }finally{
             // The finally block closes the connection whether the query succeeded or threw.
             DB.desconecta();
         }
    }
    
    /**
     * F11 and Escape both call doClick on btnSalir, which fires its action listener exactly like a
     * real press and so disposes the dialog. Other keys do nothing.
     */
    private void botonGen(KeyEvent e){
        if(e.getKeyCode()==KeyEvent.VK_F11){
           btnSalir.doClick();
        }
        if(e.getKeyCode()==KeyEvent.VK_ESCAPE){
           btnSalir.doClick();
        }
       
      
    }
    
    /**
     * Only stores the value. carDeposito has already run in the constructor, so the combo
     * selection changes only if carDeposito runs again.
     */
    public void setDeposito(int vdeposito) {
        this.deposito = vdeposito;
    }
    
    /**
     * Cell renderer that paints each cell black on white, and light gray when selected. The colors
     * are reset on every call because one renderer component paints all cells, and it would
     * otherwise keep the previous cell's background.
     */
    public class Render extends DefaultTableCellRenderer {
    
    private utLib ut=new utLib(); 
    private String valor;
    private int colum;
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
      
        // The super call sets the text from value along with default colors, which the following
        // lines override.
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        
        setBackground(Color.white);
        setForeground(Color.black);
        
        try{
            if(isSelected)
               setBackground(Color.LIGHT_GRAY);    
                   
        }catch(Exception e){
            e.printStackTrace();
        }
        
        return this;
    }  

    public void setValor(String valor) {
        this.valor = valor;
    }

    public void setColum(int colum) {
        this.colum = colum;
    }
   
}
    
}
