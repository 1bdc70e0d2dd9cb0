/*
 * A modal Swing dialog that creates, edits and deletes rows of the precio_origen table, each
 * holding a model, year, amount and prefix. The text fields, buttons and the OPERACION mode flag
 * are static, so they are shared by every instance. OPERACION is 0 for a new record, or the po_id
 * that pasarID loaded from the database. Save runs validar and then calls DAOPrecioOrigen.insert
 * or modify depending on OPERACION. Delete passes OPERACION to DAOPrecioOrigen.anular, and iniciar
 * clears the form back to insert mode. pasarID and iniciar use the static components, so a dialog
 * must be constructed before either is called.
 */
package formularios;

import Controler.DAOPrecioOrigen;

import Model.UsuarioVO;
import Model.precioOrigenVO;

import Util.InterfaceSeguridad;
import Util.utGen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.jTextFieldDouble;

import jdbc.DB;

/**
 * Edit dialog for origin prices. It takes part in the InterfaceSeguridad login flow through Login,
 * which records the user id.
 */
public class FormAdministrarPrecioOrigen extends JDialog implements InterfaceSeguridad {

     /**
      * Delete starts disabled and OPERACION is reset to 0, so every new dialog opens in insert
      * mode. Without the reset, the static flag could still hold an id left by an earlier dialog.
      */
     public FormAdministrarPrecioOrigen(Frame parent, boolean modal) {
          super(parent, modal);
          initComponents();
          btnBorrar.setEnabled(false);
          OPERACION = 0;
     }

     @SuppressWarnings("unchecked")

     private void initComponents() {
          // Each component is assigned to a field, and most of those fields are static.
          // Constructing a second dialog replaces these references, so the static methods then act
          // on the newest dialog.
          labelAdministrar = new JLabel();
          labelId = new JLabel();
          labelNombre = new JLabel();
          txtModelo = new JTextField();
          labelObservacion = new JLabel();
          btnGuardar = new JButton();
          btnCancelar = new JButton();
          btnBorrar = new JButton();
          btnSalir = new JButton();
          txtPrefijo = new JTextField();
          labelObservacion1 = new JLabel();
          // The amount field is a jTextFieldDouble. iniciar fills it with "0,00", and validar
          // compares against that same literal.
          txtmonto = new jTextFieldDouble();
          txtAnio = new JTextField();

          // Closing the window disposes the dialog but does not reset OPERACION. The constructor's
          // reset covers the next dialog that is opened.
          setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
          addWindowListener(new WindowAdapter() {
               public void windowOpened(WindowEvent evt) {
                    formWindowOpened(evt);
               }
          });

          labelAdministrar.setFont(new Font("Arial", 1, 14)); // NOI18N
          labelAdministrar.setForeground(new Color(0, 0, 204));
          labelAdministrar.setHorizontalAlignment(SwingConstants.CENTER);
          labelAdministrar.setText("ADMINISTRAR PRECIO ORIGEN");

          labelId.setText("MODELO");

          labelNombre.setText("ANIO");

          txtModelo.addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent evt) {
                    txtModeloActionPerformed(evt);
               }
          });
          txtModelo.addKeyListener(new KeyAdapter() {
               public void keyPressed(KeyEvent evt) {
                    txtModeloKeyPressed(evt);
               }
          });

          labelObservacion.setText("MONTO");

          // Button icons are loaded from the classpath. If an image is missing, getResource
          // returns null and the icon cannot be built.
          btnGuardar.setIcon(new ImageIcon(getClass().getResource("/graficos/Save.png"))); // NOI18N
          // The F5, F8, F10 and F11 captions match the key codes that botonGen turns into clicks.
          btnGuardar.setText("F5 GUARDAR");
          btnGuardar.setHorizontalTextPosition(SwingConstants.CENTER);
          btnGuardar.setVerticalAlignment(SwingConstants.BOTTOM);
          btnGuardar.setVerticalTextPosition(SwingConstants.BOTTOM);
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

          btnCancelar.setIcon(new ImageIcon(getClass().getResource("/graficos/cancel.png"))); // NOI18N
          btnCancelar.setText("F8 CANCELAR");
          btnCancelar.setHorizontalTextPosition(SwingConstants.CENTER);
          btnCancelar.setVerticalAlignment(SwingConstants.BOTTOM);
          btnCancelar.setVerticalTextPosition(SwingConstants.BOTTOM);
          btnCancelar.addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent evt) {
                    btnCancelarActionPerformed(evt);
               }
          });

          btnBorrar.setIcon(new ImageIcon(getClass().getResource("/graficos/trash.png"))); // NOI18N
          btnBorrar.setText("F10 BORRAR");
          btnBorrar.setHorizontalTextPosition(SwingConstants.CENTER);
          btnBorrar.setVerticalAlignment(SwingConstants.BOTTOM);
          btnBorrar.setVerticalTextPosition(SwingConstants.BOTTOM);
          btnBorrar.addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent evt) {
                    btnBorrarActionPerformed(evt);
               }
          });

          btnSalir.setIcon(new ImageIcon(getClass().getResource("/graficos/Go-back red.png"))); // NOI18N
          btnSalir.setText("F11 SALIR");
          btnSalir.setHorizontalTextPosition(SwingConstants.CENTER);
          btnSalir.setVerticalAlignment(SwingConstants.BOTTOM);
          btnSalir.setVerticalTextPosition(SwingConstants.BOTTOM);
          btnSalir.addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent evt) {
                    btnSalirActionPerformed(evt);
               }
          });

          txtPrefijo.addKeyListener(new KeyAdapter() {
               public void keyPressed(KeyEvent evt) {
                    txtPrefijoKeyPressed(evt);
               }
          });

          labelObservacion1.setText("PREFIJO");

          txtAnio.addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent evt) {
                    txtAnioActionPerformed(evt);
               }
          });
          txtAnio.addKeyListener(new KeyAdapter() {
               public void keyPressed(KeyEvent evt) {
                    txtAnioKeyPressed(evt);
               }
          });

          // Horizontally, each label is 93 px wide and sits beside its field, and the four buttons
          // are 120 px wide with 10 px gaps. The title spans 519 px.
          GroupLayout layout = new GroupLayout(getContentPane());
          getContentPane().setLayout(layout);
          layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
               .addGroup(layout.createSequentialGroup()
               .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
               .addGroup(layout.createSequentialGroup().addGap(19, 19, 19)
               .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
               .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup().addComponent(labelNombre, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(txtAnio))
               .addGroup(layout.createSequentialGroup().addComponent(labelId, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(txtModelo, GroupLayout.PREFERRED_SIZE, 191, GroupLayout.PREFERRED_SIZE))))
               .addGroup(layout.createSequentialGroup().addGap(19, 19, 19).addComponent(labelAdministrar, GroupLayout.PREFERRED_SIZE, 519, GroupLayout.PREFERRED_SIZE))
               .addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
               .addGroup(layout.createSequentialGroup().addGap(19, 19, 19).addComponent(labelObservacion, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE))
               .addGroup(layout.createSequentialGroup().addGap(20, 20, 20).addComponent(labelObservacion1, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)))
               .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
               .addComponent(txtmonto, -1, 188, Short.MAX_VALUE)
               .addComponent(txtPrefijo)))
               .addGroup(layout.createSequentialGroup().addGap(20, 20, 20).addComponent(btnGuardar, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE).addGap(10, 10, 10)
               .addComponent(btnCancelar, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE).addGap(10, 10, 10)
               .addComponent(btnBorrar, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE).addGap(10, 10, 10).addComponent(btnSalir, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)))
               .addGap(6, 6, 6)));
          // Vertically, the form rows are 30 px high and the button row is 62 px. The trailing
          // container gap may stretch as the dialog grows.
          layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
               .addGroup(layout.createSequentialGroup().addGap(11, 11, 11).addComponent(labelAdministrar, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
               .addGap(20, 20, 20).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(labelId, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE).addComponent(txtModelo, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)).addGap(10, 10, 10)
               .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(labelNombre, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE).addComponent(txtAnio, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)).addGap(18, 18, 18)
               .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(labelObservacion, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE).addComponent(txtmonto, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)).addGap(11, 11, 11)
               .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(labelObservacion1, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE).addComponent(txtPrefijo, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)).addGap(41, 41, 41)
               .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(btnGuardar, GroupLayout.PREFERRED_SIZE, 62, GroupLayout.PREFERRED_SIZE).addComponent(btnCancelar, GroupLayout.PREFERRED_SIZE, 62, GroupLayout.PREFERRED_SIZE)
               .addComponent(btnBorrar, GroupLayout.PREFERRED_SIZE, 62, GroupLayout.PREFERRED_SIZE).addComponent(btnSalir, GroupLayout.PREFERRED_SIZE, 62, GroupLayout.PREFERRED_SIZE)).addContainerGap(57, Short.MAX_VALUE)));

          // The dialog has a fixed starting size. Passing null to setLocationRelativeTo centres it
          // on the screen.
          setSize(new Dimension(558, 378));
          setLocationRelativeTo(null);
     }

     /**
      * Cancel does not close the dialog; it clears the fields and returns to insert mode.
      */
     private void btnCancelarActionPerformed(ActionEvent evt) {
          iniciar();
     }

     private void btnGuardarActionPerformed(ActionEvent evt) {
          guardar();
     }

     private void btnSalirActionPerformed(ActionEvent evt) {
          dispose();
     }

     private void formWindowOpened(WindowEvent evt) {

     }

     /**
      * Key code 10 is Enter, but its branch does nothing here. Only the function keys handled in
      * botonGen have an effect from the model field.
      */
     private void txtModeloKeyPressed(KeyEvent evt) {
          if (evt.getKeyCode() == 10) {
          }

          botonGen(evt);
     }

     private void btnGuardarKeyPressed(KeyEvent evt) {
          // Enter on the focused save button clicks it. The same event then also goes through
          // botonGen.
          if (evt.getKeyCode() == 10) {
               btnGuardar.doClick();
          }
          botonGen(evt);
     }

     /**
      * Delete is reachable only while btnBorrar is enabled, which pasarID turns on.
      */
     private void btnBorrarActionPerformed(ActionEvent evt) {
          anular();
     }

     private void txtModeloActionPerformed(ActionEvent evt) {

     }

     private void txtPrefijoKeyPressed(KeyEvent evt) {

     }

     private void txtAnioActionPerformed(ActionEvent evt) {

     }

     private void txtAnioKeyPressed(KeyEvent evt) {

     }

     /**
      * Standalone launcher that uses a throwaway JFrame as the parent. Closing this dialog ends
      * the JVM.
      */
     public static void main(String args[]) {
          EventQueue.invokeLater(new Runnable() {
               public void run() {
                    FormAdministrarPrecioOrigen dialog = new FormAdministrarPrecioOrigen(new JFrame(), true);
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
      * These static component fields hold whichever dialog was constructed last.
      */
     public static JButton btnBorrar;
     private JButton btnCancelar;
     public static JButton btnGuardar;
     private JButton btnSalir;
     private JLabel labelAdministrar;
     private JLabel labelId;
     private JLabel labelNombre;
     private JLabel labelObservacion;
     private JLabel labelObservacion1;
     public static JTextField txtAnio;
     public static JTextField txtModelo;
     public static JTextField txtPrefijo;
     public static jTextFieldDouble txtmonto;

     public static utGen ut = new utGen();
     /**
      * OPERACION is 0 in insert mode; otherwise it holds the po_id of the loaded row. guardar uses
      * it to choose insert or modify, and anular uses it to pick the row.
      */
     public static int OPERACION = 0;
     /**
      * Set only by Login.
      */
     public static int usuario = 0;

     /**
      * Only the user id is kept; the login flag and the UsuarioVO argument are not stored.
      */
     public void Login(int usuarios, boolean login, UsuarioVO usua) {
          usuario = usuarios;
     }

     // Function-key shortcuts matching the button labels
     private void botonGen(KeyEvent evt) {

          // 116 is F5 (save), 119 is F8 (cancel), 121 is F10 (delete) and 122 is F11 (exit).
          // doClick on a disabled button fires no action, so F10 does nothing until a record is
          // loaded.
          if (evt.getKeyCode() == 116) {
               btnGuardar.doClick();
          }
          if (evt.getKeyCode() == 119) {
               btnCancelar.doClick();
          }
          if (evt.getKeyCode() == 121) {
               btnBorrar.doClick();
          }
          if (evt.getKeyCode() == 122) {
               btnSalir.doClick();
          }
     }

     /**
      * Static, so it can run without a dialog reference. It empties the fields, sets the amount
      * back to "0,00", disables delete and returns OPERACION to insert mode.
      */
     private static void iniciar() {
          txtModelo.setText("");
          txtAnio.setText("");
          txtmonto.setText("0,00");
          txtPrefijo.setText("");
          btnBorrar.setEnabled(false);
          OPERACION = 0;
     }

     /**
      * Loads the row with the given id into the form. Delete is enabled before the query runs, so
      * it stays enabled even when no row matches. In that case the fields keep their previous text
      * and OPERACION is left unchanged.
      */
     public static void pasarID(int codigo) {
          btnBorrar.setEnabled(true);
          try {
               // The connection is opened here, and the finally block closes it whether the query
               // succeeds or throws.
               DB.conecta();
               // Rows flagged with a non-zero po_borrado are not loaded. For example, pasarID(7)
               // runs the query ending in "po_borrado=0 and po_id=7".
               String busca = "select po_id, po_modelo, po_ano, po_monto, po_prefijo, po_borrado from precio_origen where po_borrado=0 and po_id=" + codigo;
               System.out.println(busca);
               DB.executeSQLQuery(busca);
               int cantidad = 0;
               // Only the first matching row is read. OPERACION takes its po_id, which switches
               // guardar to modify mode.
               if (DB.resultset.next()) {
                    System.out.println(DB.resultset.getString("po_modelo"));
                    OPERACION = DB.resultset.getInt("po_id");
                    txtModelo.setText(DB.resultset.getString("po_modelo"));
                    txtAnio.setText(DB.resultset.getString("po_ano"));
                    // The stored amount is converted to text before it is placed in the amount
                    // field.
                    txtmonto.setText(ut.cambDecimal(DB.resultset.getDouble("po_monto")));
                    txtPrefijo.setText(DB.resultset.getString("po_prefijo"));                    
               } else {
                    System.out.println("s");
               }
          } catch (SQLException ex) {
               // SQL errors are logged, and any other exception is printed. Neither reaches the
               // caller, so a failed load leaves the form as it was.
               Logger.getLogger(FormAdministrarPrecioOrigen.class.getName()).log(Level.SEVERE, null, ex);
          } catch (Exception e) {
               e.printStackTrace();
          } finally {
               DB.desconecta();
          }
     }

     /**
      * Saves only if validar passes. The model and prefix are trimmed and upper-cased, the year is
      * trimmed, and the amount text is converted back to a number.
      */
     private void guardar() {
          if (validar()) {
               precioOrigenVO precio = new precioOrigenVO();
               precio.setPo_modelo(txtModelo.getText().toUpperCase().trim());               
               precio.setPo_ano(txtAnio.getText().trim());
               precio.setPo_monto(ut.cambNumero(txtmonto.getText()));
               precio.setPo_prefijo(txtPrefijo.getText().toUpperCase().trim());

               // With OPERACION at 0 a new row is inserted, and the dialog stays open and cleared
               // for the next entry. With OPERACION at, say, 7, row 7 is updated, the form is
               // reset and the dialog closes.
               if (OPERACION == 0) {
                    DAOPrecioOrigen.insert(precio);
                    iniciar();
               } else {
                    DAOPrecioOrigen.modify(precio, OPERACION);
                    iniciar();
                    dispose();
               }
          }
     }

     /**
      * Fields are checked in order: model, year, amount, prefix. The first empty one shows a
      * single message and stops the check. Only the exact amount text "0,00" is treated as empty;
      * any other text passes.
      */
     public boolean validar() {
          if (txtModelo.getText().trim().isEmpty()) {
               JOptionPane.showMessageDialog(null, " EL MODELO NO PUEDE ESTAR VACIO");
               return false;
          }
          if (txtAnio.getText().trim().isEmpty()) {
               JOptionPane.showMessageDialog(null, " EL AÑO NO PUEDE ESTAR VACIO");
               return false;
          }
          if (txtmonto.getText().trim().equals("0,00")) {
               JOptionPane.showMessageDialog(null, " EL MONTO NO PUEDE ESTAR VACIO");
               return false;
          }
          if (txtPrefijo.getText().trim().isEmpty()) {
               JOptionPane.showMessageDialog(null, " EL PREFIJO NO PUEDE ESTAR VACIO");
               return false;
          }
          return true;
     }

     /**
      * Passes the loaded row's id to the DAO. The form is reset after the call, because iniciar
      * would otherwise lose the id first. The dialog then closes.
      */
     private void anular() {
          DAOPrecioOrigen.anular(OPERACION);
          iniciar();
          dispose();
     }

     private void buscar() {
     }
}
