/*
 * Shows a modal search-and-pick dialog in which the mode number passed as buscar decides which
 * records fill the table: 1 categories, 2 locations, 3 bank accounts, 5 users and 7 brands. The
 * constructor builds the widgets and calls tablaPopular, which sets the headers and preloads rows
 * for modes 1, 2, 3 and 7. When the window opens, buscar runs once, and every key release in the
 * text field runs it again, refilling the rows by code or by description. seleccionar turns the
 * chosen row into the result: it stores codigo for the caller to read through getCodigo after the
 * modal dialog returns, or it calls the owner back through InterfaceCuenta or InterfaceUsuario.
 * Every instance uses the static modeloTabla, so opening a new dialog in any listed mode replaces
 * the headers and rows that an already open one shows.
 */
package View;

import Controler.DAOBanco;
import Controler.DAOCategoria;
import Controler.DAOCuenta;
import Controler.DAOProdmarca;
import Controler.DAOUbicacion;

import Model.BancoVO;
import Model.CategoriasVO;
import Model.CuentaVO;
import Model.Prod_marcaVO;
import Model.UbicacionVO;
import Model.UsuarioVO;

import Util.InterfaceCuenta;
import Util.InterfaceUsuario;
import Util.TableModel;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import jdbc.DB;

import utilidades.MessageDialog;

public class jDialogBuscar extends javax.swing.JDialog implements InterfaceCuenta, InterfaceUsuario{
/**
 * Static, so all dialog instances and any other class share this one model; each tablaPopular call
 * replaces its headers and rows.
 */
public static TableModel modeloTabla = new TableModel();
/**
 * Mode number chosen by the caller and tested in tablaPopular, buscar and seleccionar; a value
 * none of them tests, such as 0, sets no model on the table, so it stays empty.
 */
int BUSCAR;
/**
 * Starts as the code the caller passed; seleccionar overwrites it in modes 1, 2, 5 and 7 with
 * column 0 of the chosen row.
 */
int codigo;
/**
 * In modes 3 and 5 seleccionar casts this owner to InterfaceCuenta or InterfaceUsuario, so there
 * the owner must implement that interface.
 */
public jDialogBuscar(javax.swing.JDialog AbmProducto, boolean modal,String Titulo,int buscar, int codigo) {
        // Passes true instead of the modal argument, so the dialog is modal and setVisible(true)
        // blocks the caller until the dialog is disposed.
        super(AbmProducto, true);
        this.BUSCAR=buscar;
        this.codigo=codigo;
        setTitle(Titulo);       
        initComponents();
        // USUARIO, VENTA and PMARCA are instance fields with initializers, which Java runs before
        // this constructor body, so their values are set when tablaPopular compares BUSCAR with
        // them; initComponents must come first because tablaPopular configures jTableGrid.
        tablaPopular();
    }
private void initComponents() {

    jButtonCancelar = new javax.swing.JButton();
    jButtonAceptar = new javax.swing.JButton();
    jScrollPane1 = new javax.swing.JScrollPane();
    jTableGrid = new javax.swing.JTable();
    jTextDescripcion = new javax.swing.JTextField();
    jLabel1 = new javax.swing.JLabel();

    // The close box does nothing by itself; formWindowClosing disposes the dialog instead, the
    // same way Escape and Cancelar do.
    setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
    setResizable(false);
    addWindowListener(new java.awt.event.WindowAdapter() {
        public void windowOpened(java.awt.event.WindowEvent evt) {
            formWindowOpened(evt);
        }
        public void windowClosing(java.awt.event.WindowEvent evt) {
            formWindowClosing(evt);
        }
    });

    jButtonCancelar.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
    jButtonCancelar.setText("F8: Cancelar");
    jButtonCancelar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
    jButtonCancelar.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent evt) {
            jButtonCancelarActionPerformed(evt);
        }
    });
    jButtonCancelar.addKeyListener(new java.awt.event.KeyAdapter() {
        public void keyPressed(java.awt.event.KeyEvent evt) {
            jButtonCancelarKeyPressed(evt);
        }
    });

    jButtonAceptar.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
    jButtonAceptar.setText("F5: Aceptar");
    jButtonAceptar.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
    jButtonAceptar.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent evt) {
            jButtonAceptarActionPerformed(evt);
        }
    });
    jButtonAceptar.addKeyListener(new java.awt.event.KeyAdapter() {
        public void keyPressed(java.awt.event.KeyEvent evt) {
            jButtonAceptarKeyPressed(evt);
        }
    });

    jTableGrid.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
    jTableGrid.addMouseListener(new java.awt.event.MouseAdapter() {
        public void mouseClicked(java.awt.event.MouseEvent evt) {
            jTableGridMouseClicked(evt);
        }
    });
    jTableGrid.addKeyListener(new java.awt.event.KeyAdapter() {
        public void keyPressed(java.awt.event.KeyEvent evt) {
            jTableGridKeyPressed(evt);
        }
    });

    jScrollPane1.setViewportView(jTableGrid);

    jTextDescripcion.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
    jTextDescripcion.addKeyListener(new java.awt.event.KeyAdapter() {
        public void keyPressed(java.awt.event.KeyEvent evt) {
            jTextDescripcionKeyPressed(evt);
        }
        public void keyReleased(java.awt.event.KeyEvent evt) {
            jTextDescripcionKeyReleased(evt);
        }
    });

    jLabel1.setFont(new java.awt.Font("Roboto", 0, 12)); // NOI18N
    jLabel1.setText("Descripion");

    javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
    getContentPane().setLayout(layout);
    layout.setHorizontalGroup(
        layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addGroup(layout.createSequentialGroup()
            .addContainerGap()
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 83, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jTextDescripcion, javax.swing.GroupLayout.PREFERRED_SIZE, 402, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 86, Short.MAX_VALUE))
                .addComponent(jScrollPane1))
            .addContainerGap())
        .addGroup(layout.createSequentialGroup()
            .addGap(190, 190, 190)
            .addComponent(jButtonAceptar, javax.swing.GroupLayout.PREFERRED_SIZE, 103, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addGap(18, 18, 18)
            .addComponent(jButtonCancelar)
            .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );
    layout.setVerticalGroup(
        layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addGroup(layout.createSequentialGroup()
            .addGap(25, 25, 25)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(jLabel1)
                .addComponent(jTextDescripcion, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 223, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addGap(18, 18, 18)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(jButtonCancelar)
                .addComponent(jButtonAceptar))
            .addContainerGap(28, Short.MAX_VALUE))
    );

    setSize(new java.awt.Dimension(611, 388));
    setLocationRelativeTo(null);
}

private void jButtonCancelarActionPerformed(java.awt.event.ActionEvent evt) {                                                
    // Disposing leaves codigo unchanged, so a caller that reads getCodigo afterwards gets the
    // value it passed in.
    dispose();
}                                              

/**
 * Enter moves focus to the table and selects every row, so a second Enter there makes seleccionar
 * use row 0, because getSelectedRow returns the lowest selected index; F5, F8 and Escape go on to
 * botonGen.
 */
private void jTextDescripcionKeyPressed(java.awt.event.KeyEvent evt) {                                            
    if(evt.getKeyCode()==KeyEvent.VK_ENTER){
      jTableGrid.requestFocus();
      jTableGrid.selectAll();
    }
    botonGen(evt);
}                                           

private void jButtonAceptarActionPerformed(java.awt.event.ActionEvent evt) {                                               
    seleccionar();
}                                              

/**
 * Reruns the search on every key release, Enter and function keys included, so the table follows
 * the text as it is typed.
 */
private void jTextDescripcionKeyReleased(java.awt.event.KeyEvent evt) {                                             
    buscar();
}                                            

/**
 * Enter picks the selected row; the same event then reaches botonGen, so F5 has the same effect
 * through the Aceptar button.
 */
private void jTableGridKeyPressed(java.awt.event.KeyEvent evt) {                                      
    if(evt.getKeyCode()==KeyEvent.VK_ENTER){
      seleccionar();
    }
    botonGen(evt);
}  
                                  
private void formWindowClosing(java.awt.event.WindowEvent evt) {                                   
    dispose();
}                                  

private void jButtonAceptarKeyPressed(java.awt.event.KeyEvent evt) {                                          
    botonGen(evt);
}                                         

private void jButtonCancelarKeyPressed(java.awt.event.KeyEvent evt) {                                           
    botonGen(evt);
}                                          

/**
 * With a single space, the first search sees text that neither parses as an integer nor passes
 * numero, so the code lookups are skipped and the description search runs; in user mode this trims
 * to nothing, so every user with us_borrado 0 is listed. Clearing the text afterwards fires no key
 * event, so those rows stay.
 */
private void formWindowOpened(java.awt.event.WindowEvent evt) {                                  
    jTextDescripcion.setText(" ");
    buscar();
    jTextDescripcion.setText("");
}                                 

/**
 * Only a double click picks a row; a single click just changes the selection.
 */
private void jTableGridMouseClicked(java.awt.event.MouseEvent evt) {                                        
    if(evt.getClickCount()==2){
       seleccionar();
       
       
    }
}                                       


    /**
     * Stand-alone launcher with no owner, in mode 7, that ends the JVM when the window is closed.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                jDialogBuscar dialog = new jDialogBuscar(null, true,"Busca Categoria",7,0);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
   
    // Variables declaration - do not modify                     
    private javax.swing.JButton jButtonAceptar;
    private javax.swing.JButton jButtonCancelar;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTableGrid;
    private javax.swing.JTextField jTextDescripcion;
    // End of variables declaration                   
//propiedades.
    private int USUARIO=5, VENTA=6,PMARCA=7;
    /**
     * Points jTableGrid at the shared model and sets the headers and preferred widths for the
     * mode. Rows are preloaded for modes 1, 2, 3 and 7; modes 4, 5 and 6 get headers only, and in
     * mode 5 the rows come from the search that runs when the window opens. With auto resize off,
     * the widths stay as given, and the scroll pane scrolls sideways when they exceed its width.
     */
    private void tablaPopular(){
        // Modes 1, 2 and 7 use the same two columns, so they share one header setup.
        if(BUSCAR==1||BUSCAR==2||BUSCAR==PMARCA){
            jTableGrid.setModel(modeloTabla);
            String[] encabezado = new String[2];
            
            encabezado[0] ="Codigo";
            encabezado[1] = "Descripcion";
            
            
            modeloTabla.setDataVector(null, encabezado);
            jTableGrid.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            jTableGrid.getColumnModel().getColumn(0).setPreferredWidth(100);
            jTableGrid.getColumnModel().getColumn(1).setPreferredWidth(250);
            
            if(BUSCAR==1){
                List<CategoriasVO> lista = DAOCategoria.Listar();
                String[] linea = new String[2];
                for(int i=0; i<lista.size();i++){
                    CategoriasVO categoria = lista.get(i);
                    linea[0]=String.valueOf(categoria.getCodigo());
                    linea[1] = categoria.getDescripcion();
                    modeloTabla.addRow(linea);
                }
            }
            if(BUSCAR==2){
                List<UbicacionVO> lista = DAOUbicacion.listar();
                String[] linea = new String[2];
                for(int i=0; i<lista.size();i++){
                    UbicacionVO ubicacion = lista.get(i);
                    linea[0]=String.valueOf(ubicacion.getCodigo());
                    linea[1] = ubicacion.getDescripcion();
                    modeloTabla.addRow(linea);
                }
            }
            if(BUSCAR==PMARCA){
                // Brands come from DAOProdmarca.lisMarca, which is handed the whole query text.
                List<Prod_marcaVO> l = DAOProdmarca.lisMarca("select * from prod_marca");
                String []dat;
                for(Prod_marcaVO m:l){
                    dat=new String[2];
                    dat[0] = String.valueOf(m.getCodigo());
                    dat[1] = m.getDescripcion();
                    modeloTabla.addRow(dat);
                } 
            }
            
        }
        if(BUSCAR==3){
            jTableGrid.setModel(modeloTabla);
            String[] encabezado = new String[3];
            
            encabezado[0] ="Numero de Cuenta";
            encabezado[1] = "Descripcion";
            encabezado[2] = "Banco";
            
             modeloTabla.setDataVector(null, encabezado);
            jTableGrid.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            jTableGrid.getColumnModel().getColumn(0).setPreferredWidth(150);
            jTableGrid.getColumnModel().getColumn(1).setPreferredWidth(100);
            jTableGrid.getColumnModel().getColumn(2).setPreferredWidth(100);
            
            // Each account gets its bank description through its own DAOBanco.buscar call, one
            // lookup per row.
            List<CuentaVO> lista = DAOCuenta.listaCuenta();
            String [] temp = new String [3];
            
            for(int i=0; i<lista.size();i++){
                CuentaVO cuenta = lista.get(i);
                temp[0]= cuenta.getNumcuenta();
                temp[1] = cuenta.getDescripcion();
                BancoVO banco =DAOBanco.buscar(cuenta.getBanco());
                temp[2] = banco.getDescripcion();
                modeloTabla.addRow(temp);
                
            }
                  
        }
        // Mode 4 sets three headers but loads no rows, neither here nor in buscar.
        if(BUSCAR==4){
            jTableGrid.setModel(modeloTabla);
            String[] encabezado = new String[3];
            
            encabezado[0] ="Codigo";
            encabezado[1] = "Descripcion";
            encabezado[2] = "Documento Nro.";
            
            
            modeloTabla.setDataVector(null, encabezado);
            jTableGrid.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            jTableGrid.getColumnModel().getColumn(0).setPreferredWidth(150);
            jTableGrid.getColumnModel().getColumn(1).setPreferredWidth(100);
            jTableGrid.getColumnModel().getColumn(2).setPreferredWidth(100);
            
        }
        if(BUSCAR==USUARIO){
            jTableGrid.setModel(modeloTabla);
            String[] encabezado = new String[3];
            
            encabezado[0] ="CODIGO";
            encabezado[1] = "NOMBRE Y APELLIDO";
            encabezado[2] = "LOGIN";
            
            
            modeloTabla.setDataVector(null, encabezado);
            jTableGrid.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            jTableGrid.getColumnModel().getColumn(0).setPreferredWidth(150);
            jTableGrid.getColumnModel().getColumn(1).setPreferredWidth(250);
            jTableGrid.getColumnModel().getColumn(2).setPreferredWidth(200);
        }
        // Six columns for mode 6; no rows are added here.
        if(BUSCAR==VENTA){
            jTableGrid.setModel(modeloTabla);
            String[] encabezado = new String[6];
            encabezado[0] ="V. NRO.";
            encabezado[1] = "FECHA Y HORA";
            encabezado[2] = "TIPO";
            encabezado[3] = "CLIENTE";
            encabezado[4] = "TOTAL";
            encabezado[5] = "ENTREGADO";
    
            modeloTabla.setDataVector(null, encabezado);
            jTableGrid.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            jTableGrid.getColumnModel().getColumn(0).setPreferredWidth(100);
            jTableGrid.getColumnModel().getColumn(1).setPreferredWidth(150);
            jTableGrid.getColumnModel().getColumn(2).setPreferredWidth(150);
            jTableGrid.getColumnModel().getColumn(3).setPreferredWidth(250);
            jTableGrid.getColumnModel().getColumn(4).setPreferredWidth(100);
            jTableGrid.getColumnModel().getColumn(5).setPreferredWidth(100);
           
        }
    }
    /**
     * Runs up to two passes over the current text. If Integer.parseInt accepts the text, the rows
     * are cleared and refilled by code: one category or location, the accounts that match the
     * number partially, or every brand. Then, if numero rejects the text, the rows are cleared
     * again and refilled by description. Example: "12" runs only the first pass, "ab" only the
     * second, and "-5" both, with the second pass replacing the first. "99999999999" runs neither,
     * because it overflows int yet is all digits, so the old rows stay.
     */
    private void buscar(){
        if(jTextDescripcion!=null){
            try{
                // Only a parse test; a NumberFormatException jumps to the empty catch before the
                // rows are cleared.
                Integer.parseInt(jTextDescripcion.getText());
                modeloTabla.setNumRows(0);
                if(BUSCAR==1){
                    String[] linea=new String[2];
                    // Any exception from the lookup or from reading its result ends this pass
                    // silently in the catch below, and the table stays as cleared so far.
                    CategoriasVO categoria = DAOCategoria.buscar(Integer.parseInt(jTextDescripcion.getText()));
                    linea[0] = String.valueOf(categoria.getCodigo());
                    linea[1] = categoria.getDescripcion();
                    modeloTabla.addRow(linea);
                }
                if(BUSCAR==2){
                    String[] linea = new String[2];
                    UbicacionVO ubicacion = DAOUbicacion.buscar(Integer.parseInt(jTextDescripcion.getText()));
                    linea[0] = String.valueOf(ubicacion.getCodigo());
                    linea[1] = ubicacion.getDescripcion();
                    modeloTabla.addRow(linea);
                }
                if(BUSCAR==3){
                    CuentaVO cuent = new CuentaVO();
                    cuent.setNumcuenta(jTextDescripcion.getText());
                    // Only the number is filled in on the probe CuentaVO; buscarParcial decides
                    // how it matches.
                    List<CuentaVO> lista = DAOCuenta.buscarParcial(cuent);
                    String [] temp = new String [3];
            
                    for(int i=0; i<lista.size();i++){
                    CuentaVO cuenta = lista.get(i);
                    temp[0]= cuenta.getNumcuenta();
                    temp[1] = cuenta.getDescripcion();
                    BancoVO banco =DAOBanco.buscar(cuenta.getBanco());
                    temp[2] = banco.getDescripcion();
                    modeloTabla.addRow(temp);
                    }
                }
                if(BUSCAR==PMARCA){
                    // In brand mode, digits list every brand; no filter by code is applied.
                    List<Prod_marcaVO> l = DAOProdmarca.lisMarca("select * from prod_marca ");
                    String []dat;
                    for(Prod_marcaVO m:l){
                        dat=new String[2];
                        dat[0] = String.valueOf(m.getCodigo());
                        dat[1] = m.getDescripcion();
                        modeloTabla.addRow(dat);
                    }
                }
                
            }catch(Exception e){}
            // numero is false for empty text and for any text with a non-digit, so this pass also
            // covers a field the user has emptied, and text such as "-5" that the first pass
            // already handled.
            if(!numero(jTextDescripcion.getText())){
               // This clear runs in every mode, so in modes 3, 4 and 6 non-numeric text leaves the
               // table empty, because none of the branches below refills it.
               modeloTabla.setNumRows(0);
               if(BUSCAR==1){
                    CategoriasVO c = new CategoriasVO();
                    // Categories and locations are searched with the text upper-cased, while
                    // brands and users below rely on ilike to ignore case.
                    c.setDescripcion(jTextDescripcion.getText().toUpperCase());
                    String[] linea = new String[2];
                    
                    List<CategoriasVO> lista = DAOCategoria.buscar(c);
                    
                    for(int i=0; i<lista.size();i++){
                        CategoriasVO  categorias = lista.get(i);
                        linea[0]=String.valueOf(categorias.getCodigo());
                        linea[1] = categorias.getDescripcion();
                        modeloTabla.addRow(linea);
                    }
                }
                if(BUSCAR==2){
                    UbicacionVO c = new UbicacionVO();
                    c.setDescripcion(jTextDescripcion.getText().toUpperCase());
                    
                    String[] linea = new String[2];
                    List<UbicacionVO> lista = DAOUbicacion.buscar(c);
                    
                    for(int i=0; i<lista.size();i++){
                        UbicacionVO ubicacion = lista.get(i);
                        linea[0]=String.valueOf(ubicacion.getCodigo());
                        linea[1] = ubicacion.getDescripcion();
                        modeloTabla.addRow(linea);
                    }
                }
                if(BUSCAR==PMARCA){
                    // Substring match: after escaparSQL, the text is placed between % wildcards,
                    // and ilike compares without regard to case.
                    List<Prod_marcaVO> l = DAOProdmarca.lisMarca("select * from prod_marca where m_descripcion ilike'%"+escaparSQL(jTextDescripcion.getText())+"%'");
                    String []dat;
                    for(Prod_marcaVO m:l){
                        dat=new String[2];
                        dat[0] = String.valueOf(m.getCodigo());
                        dat[1] = m.getDescripcion();
                        modeloTabla.addRow(dat);
                    }
                }
                // Users are queried through the DB class directly rather than a DAO, first into a
                // list and then into rows of code, name and login.
                if(BUSCAR==USUARIO){
                    try{
                        List<UsuarioVO> lis= new ArrayList<>();
                        // DB is used through static members, so conecta has to come before
                        // executeSQLQuery; the finally block disconnects even when the query or
                        // the row reading fails.
                        DB.conecta();
                        String SQL="select us_nro, us_nombre, us_login from usuario where us_borrado=0 ";
                        // Blank or space-only text adds no filter; otherwise a user matches when
                        // the text appears in either the name or the login.
                        if(!jTextDescripcion.getText().trim().isEmpty())
                            SQL+=" and(  us_nombre ilike'%"+escaparSQL(jTextDescripcion.getText())+"%' or us_login ilike'%"+escaparSQL(jTextDescripcion.getText())+"%') ";
                        // The order clause is appended last so that it follows the optional
                        // filter.
                        SQL+=" order by us_nro";
                        DB.executeSQLQuery(SQL);
                        while(DB.resultset.next()){
                            UsuarioVO usu = new UsuarioVO();
                            usu.setCodigo(DB.resultset.getInt("us_nro"));
                            usu.setNombapelli(DB.resultset.getString("us_nombre"));
                            usu.setLogin(DB.resultset.getString("us_login"));
                            lis.add(usu);
                        }
                        for(int i=0 ; i<lis.size(); i++){
                            UsuarioVO usu = lis.get(i);
                            String []dat;
                            dat=new String[3];
                            dat[0] = String.valueOf(usu.getCodigo());
                            // Name and login are trimmed for display; a null value here makes trim
                            // throw, which lands in the catch and shows the error dialog.
                            dat[1] = usu.getNombapelli().trim();
                            dat[2] = usu.getLogin().trim();
                            modeloTabla.addRow(dat);
                        }
                    }catch(Exception e){
                        JOptionPane.showMessageDialog(this, "Error al buscar usuarios!!!");
                        e.printStackTrace();
                    }finally{
                        DB.desconecta();
                    }
                }
               
            }
            if(BUSCAR==VENTA){
                try{
                    DB.conecta();
                    String s="select ven_nro, ven_fecha, ven_hora, ven_tipo, ven_cliente, cli_nombre, cli_apelli," +
                             "pven_totalgs, pven_montorgs, pven_vuelto, ";
                
                    
                }catch(Exception e){}
            }
        }
         
        }

    // duplica las comillas simples para usar el texto dentro de un literal SQL
    private static String escaparSQL(String texto){
        // Example: O'Brien becomes O''Brien, which inside '%O''Brien%' the database reads back as
        // O'Brien.
        return texto.replace("'", "''");
    }
    
  /**
   * Returns true only for a non-empty string in which Character.isDigit accepts every character;
   * status starts false, so "" gives false, and the first non-digit returns false at once.
   * Examples: "007" gives true and "7a" gives false.
   */
  public static boolean numero(String text) {
        Character c;
        boolean status=false;

            for(int i=0; i<text.length(); i++){

                 c = text.charAt(i);

                if(Character.isDigit(c)){

                    status=true;

                }
                else
                    return false;

            }
     return status;
    }
  /**
   * Does nothing on an empty table. Otherwise it turns the selected row into the result for the
   * mode and disposes the dialog. Any exception, such as getValueAt failing because getSelectedRow
   * returned -1 with nothing selected, is shown by MessageDialog.showError and skips the dispose,
   * so the dialog stays open.
   */
  private void seleccionar(){
      if(jTableGrid.getRowCount()>0){
          try{
              if(BUSCAR==1||BUSCAR==2||BUSCAR==PMARCA){
                  int i = jTableGrid.getSelectedRow();
                  // Rows in these modes were added from String arrays, so column 0 holds the code
                  // as a String and the cast succeeds.
                  this.codigo = Integer.parseInt((String) jTableGrid.getValueAt(i, 0));
                  jTextDescripcion.setText(null);
                  jTextDescripcion.requestFocus();                         
                
              }
              // If the owner does not implement InterfaceCuenta, the cast below throws
              // ClassCastException, which the catch reports.
              if(BUSCAR==3){
                  CuentaVO cuent = new CuentaVO();
                  int i = jTableGrid.getSelectedRow();
                  cuent.setNumcuenta((String)jTableGrid.getValueAt(i, 0));
                  // The account is looked up again by its number, and the loop keeps the last
                  // match; with no match, cuentas stays null, and null is what the owner receives.
                  List<CuentaVO> lista = DAOCuenta.buscar(cuent);
                  CuentaVO cuentas = null;
                  for(int i2=0; i2<lista.size();i2++){
                      cuentas = lista.get(i2);
                  }
                  //Llamamos al metodo para cargar cuenta
                  ((InterfaceCuenta)getOwner()).cargaCuenta(cuentas);
              }
              // The user code is both stored in codigo and passed to the owner through busUsuario.
              if(BUSCAR==USUARIO){
                  int i=jTableGrid.getSelectedRow();
                  this.codigo=Integer.parseInt((String)jTableGrid.getValueAt(i, 0));
                  ((InterfaceUsuario)getOwner()).busUsuario(codigo);
                  jTextDescripcion.setText(null);
                  jTextDescripcion.requestFocus();
              }
              // Reached only when nothing above threw, so a failed selection leaves the dialog
              // open.
              this.dispose();
          }catch(Exception e){
              e.printStackTrace();
              MessageDialog.showError(this, e);
          }
      }
  }

    /**
     * Empty; results reach the owner's own implementation, which seleccionar calls.
     */
    @Override
    public void cargaCuenta(CuentaVO cuent) {
    }
    /**
     * Empty like cargaCuenta; seleccionar calls the owner's busUsuario, not this one.
     */
    @Override
    public void busUsuario(int codigo) {
        
    }

   /**
    * Lets the caller preset the code before showing the dialog; a selection in modes 1, 2, 5 or 7
    * overwrites it.
    */
   public void setCodigo(int codigo){
       this.codigo=codigo;
   }
   /**
    * Meant to be read after setVisible(true) returns; after a cancel or a failed selection it
    * still holds the value from the constructor or setCodigo.
    */
   public int getCodigo(){
       return this.codigo;
   }
   /**
    * Shortcut handler shared by the text field, the table and both buttons: F5 clicks Aceptar,
    * which runs seleccionar, F8 clicks Cancelar, and Escape disposes directly.
    */
   private void botonGen(KeyEvent e){
      if(e.getKeyCode()==KeyEvent.VK_F5){
        jButtonAceptar.doClick();
      }
      if(e.getKeyCode()==KeyEvent.VK_F8){
        jButtonCancelar.doClick();
      }
      if(e.getKeyCode()==KeyEvent.VK_ESCAPE){
        dispose();
      }
  }

}
