package formularios.PreVentas;
import Controler.DAOCliente;
import Controler.DAOImpresion;
import Controler.DAOVenta;
import Model.ClienteVO;
import Model.VentacabVO;
import Util.InterfaceClientes;
import Util.InterfaceSeguridad;
import Util.NroLetrasNew;
import Util.ReportContrato1;
import Util.TableModel;
import Util.nroLetra;
import Util.utGen;

import View.FIngresoFecha;
import View.FIngresoMontoCuota;

import java.awt.Color;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;

import jdbc.CadConexion;

public class FormImpDocumentoCreditoFicticioGeneral extends javax.swing.JDialog implements InterfaceClientes,InterfaceSeguridad {
    
   public static int usuario=0;
   
    private int numventa=0;
    
    String [] meses={"Enero","Febrero","Marzo","Abril","Mayo","Junio","Julio","Agosto"," Septiembre","Octubre","Noviembre","Diciembre"};
    public static int sucursal=0;
    
   

    public static TableModel modeloCuota= new TableModel();
    public static int vendedor=0;
    public static String cliente_cedula="";
    private VentacabVO ventacab;
  
        
        private void formWindowOpened(java.awt.event.WindowEvent evt) {
  
       
        String fecha= new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        String[] meses={"Enero","Febrero","Marzo","Abril","Mayo","Junio","Julio","Agosto", " Septiembre","Octubre","Noviembre","Diciembre"};
        String ver=fecha.substring(0,2)+" de "+meses[Integer.parseInt(fecha.substring(3,5))-1]+" del "+fecha.substring(6, 10);
        txtCiudadFechaLetras.setText("CIUDAD DEL ESTE, "+ver);
        txtFecha.setText(ver);
        txtDia.setText(fecha.substring(0,2)); 
        txtMes.setText(meses[Integer.parseInt(fecha.substring(3,5))-1]);        
         txtAno.setText("DOS MIL DIECINUEVE(2019-.)");
        
       verificarSiVeh(numventa);
       numOperacion(Integer.parseInt(txtNumventa.getText()));
       String cedulaCli=ut.trim(ventacab.getCliente().getCedula());
       ClienteVO cli=DAOCliente.buscarClienteSQL("select cli_cod,trim(cli_cedula)cli_cedula, trim(cli_apelli)cli_apelli, trim(cli_nombre)cli_nombre, trim(cli_ruc)cli_ruc, cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel,cli_vendedor, cli_credit,cli_contribuyente  from clientes where trim(cli_cedula)='"+(cedulaCli==null?null:cedulaCli.replace("'","''"))+"'");
        if(cli.getCli_contribuyente()==1){
         labelEstado.setForeground(new Color(0,255,0));
         labelEstado.setText("EL CLIENTE ES CONTRIBUYENTE");
        }else if(cli.getCli_contribuyente()==2){
        labelEstado.setForeground(new Color(255,0,0));
        labelEstado.setText("EL CLIENTE NO ES CONTRIBUYENTE");
        }
        vendedor=cli.getVendedor();
        cliente_cedula=ventacab.getCliente().getCedula();
        addItemsucursal(sucursal);
  
   
   }
        
        private void btnContratoCompraActionPerformed(java.awt.event.ActionEvent evt) {                                                  
        if(!txtCodCliente.getText().equals("1")){
        if(!txtCliNombre.getText().equals("")){
        try {
            DAOImpresion.insert("IMPRIMIR CONTRATO DE VENTA SIN VEHICULO","VENTA CREDITO NRO "+txtNumventa.getText(),numventa,usuario);
            String rayas="- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - "
                    +" - - - - - - - - - - - - - - - - - - - - - -  - - - -  - - - - - - - - - - - - - - - - -  - - - - - ";
            
        NroLetrasNew conversor=new NroLetrasNew();
        String datos[]=new String[34];
        String [] meses={"Enero","Febrero","Marzo","Abril","Mayo","Junio","Julio","Agosto"," Septiembre","Octubre","Noviembre","Diciembre"};        
        VentacabVO venta=DAOVenta.BuscaVenta(numventa);
        ClienteVO clientes=new ClienteVO();clientes.setCedula(txtCodCliente.getText());clientes=DAOCliente.buscarCliente(clientes);venta.setCliente(clientes);
        datos[0]=txtNumventa.getText();
        datos[1]=txtFecha.getText();
        datos[2]=venta.getCliente().getNombre()+" "+venta.getCliente().getApellido();
        datos[3]=venta.getCliente().getCedula();
        datos[4]=venta.getCliente().getTelefono();
        datos[5]=venta.getCliente().getDireccion();
        datos[6]=venta.getCliente().getCodeudor();// COdeudor
        datos[7]=venta.getCliente().getCedcodeudor()+"";// ci codeudor
        datos[8]=venta.getCliente().getTelcodeudor();// tel codeudor
        datos[9]=venta.getCliente().getCoddireccion();
        datos[10]=detalle1(numventa);
        datos[11]=detalle2(numventa);
        new nroLetra();
        if(venta.getTotal()>ut.redondeo2(venta.getTotal()))
        {Double valor=(venta.getTotal()-ut.redondeo2(venta.getTotal()))*100;
        datos[12]=conversor.convertirLetras(ut.redondeo2(venta.getTotal())).toUpperCase()+" CON "+conversor.convertirLetras(ut.redondeo2(valor)).toUpperCase()+" ("+ut.redondeo(venta.getTotal())+monedaVenta2(datos[0])+")";
        }else
        datos[12]=conversor.convertirLetras(ut.redondeo2(venta.getTotal()))+" ("+ut.redondeo(venta.getTotal())+monedaVenta2(datos[0])+")";
        String [] valor=((String)cmbDeposito.getSelectedItem()).split(" - ");
         String cero="";
        cero="En Ciudad del Este, Republica del Paraguay a los d\u00eda, "+datos[1]+", Por una parte comparecen: a) El Se\u00f1or JUAN CARLOS BENITEZ LOPEZ, de nacionalidad Paraguaya, Con Cedula de Identidad Civil N\u00b0 1.234.567, b) El se\u00f1or MARIO BENITEZ LOPEZ, de nacionalidad paraguaya, soltero, con cedula de identidad N\u00b0 1.234.568 y c) El se\u00f1or LUIS BENITEZ LOPEZ, de nacionalidad paraguaya, soltero, con Cedula de Identidad N\u00b0 1.234.569, todos domiciliados en Ciudad del Este, Recurre al acto en nombre y Representaci\u00f3n de la Firma "+ valor[1] +" con Cedula Tributaria N\u00ba: "+valor[3]+", Propiedad del SR: "+valor[2]+", con Cedula de Identidad N\u00ba: "+valor[4]
                 +", los mismos podr\u00e1n en forma conjunta o separada, cualquiera de los tres, firmar el contrato de compraventa de veh\u00edculo.- Que, en lo sucesivo ser\u00e1 designado en el presente contrato bajo el nombre de El Comprador y por la otra parte la Sr(a). "+ datos[2]+", Con Cedula de Identidad  N\u00ba: "+datos[3]+" , que en adelante se llamara  EI Vendedor convienen en celebrar el presente CONTRATO DE COMPRA, VENTA DE VEHICULO Y COMPROMISO DE CONSTITUCION DE GARANTIA REAL PRENDARIA, bajo las clausulas que se mencionan a continuaci\u00f3n.";
           String primera="   "+datos[2]+"dice que en forma libre, Consiente y voluntariamente: VENDE Y TRANSFIERE a favor de la firma "+valor[1]+",  Un veh\u00edculo usado, "+detalleVehiculocomprado(numventa);
           String segunda="  El Precio total de la venta es de, "+detalleVehiculocompradoDetalle(numventa)+". Suma de Dinero que el Vendedor declara haber recibido \u00edntegramente de manos del Comprador sirviendo el presente instrumento de suficiente recibo en forma. El vendedor declara bajo fe de juramento tener la libre disponibilidad de sus bienes y que el veh\u00edculo de referencia se halla libre de gravamen, deuda y vicios ocultos que fueran a invalidar el presente acto";
           segunda+=rayas.substring(0,segunda.length()+50-segunda.length());
           datos[20]=valor[0];
           datos[21]=valor[1];
           datos[22]=valor[2];
           datos[23]=valor[3];
           datos[28]=valor[4];
           datos[29]=valor[5];
           datos[30]=valor[6];
           datos[31]=valor[7];
           datos[32]=valor[8];
           datos[24]=imagenP(valor[0]);
           datos[25]=System.getProperties().getProperty("user.dir") + "/";
           datos[26]=txtCiudadFechaLetras.getText();
           datos[27]="BAJO las antecedentes cl\u00e1usulas las partes dan por formalizado el Presente Contrato y a su el cumplimiento se obligan conforme a derecho. Firman este convenio en dos ejemplares del mismo tenor y a un solo efecto, "+txtCiudadFechaLetras.getText().trim()+". Los montos de ventas como as\u00ed\u00ac las cuotas pactadas en este Contrato especificadas en "+monedaVenta2(datos[0])+", pueden ser pagados en Moneda Nacional (Guaran\u00edes) al cambio libre vigente en el mercado a la fecha  de su pago";
           datos[28]=cero+rayas.substring(0,cero.length()+50-cero.length());
           datos[29]=primera+rayas.substring(0,primera.length()+50-primera.length());
           datos[30]=segunda;
           datos[31]="";
           ReportContrato1 r=new ReportContrato1();  
           if(Integer.parseInt(valor[0])>5)
           {
               r.runReporthvnCompraMayorCab(datos);
           }else{
           r.runReporthvnCompra(datos,4,0);
            }
	    } catch ( Exception e) {
           ut.generarArchivo(e);
        }
        }else {JOptionPane.showMessageDialog(null, "INGRESE CLIENTE PARA GENERAR CONTRATO DE COMPRA DE VEHICULO");
            txtCodCliente.requestFocus();
        }
        }else {JOptionPane.showMessageDialog(null, "INGRESE CLIENTE PARA GENERAR CONTRATO DE COMPRA DE VEHICULO");
                    txtCodCliente.requestFocus();
        }
    }                                                 

    private void btnContratoSinVehiculoActionPerformed(java.awt.event.ActionEvent evt) {                                                       
         try {
            DAOImpresion.insert("IMPRIMIR CONTRATO DE SIN VEHICULO - VENTA","VENTA CREDITO NRO "+txtNumventa.getText(),numventa,usuario);
            imprimirSinVehiculo();
        } catch (Exception e) { ut.generarArchivo(e);}    
        
    }                                                 

    private void txtNumcuotaFocusGained(java.awt.event.FocusEvent evt) {                                        
       txtNumcuota.selectAll();
    }                                       

    private void txtNumcuotaFocusLost(java.awt.event.FocusEvent evt) {                                      
         
    }                                     

    private void txtNumcuotaKeyPressed(java.awt.event.KeyEvent evt) {                                       
        if(evt.getKeyCode()==10){
          txtFecha1.getDateEditor().getUiComponent().requestFocus();
        }
        botonGen(evt);
    }                                      

    private void txtNumcuotaKeyTyped(java.awt.event.KeyEvent evt) {                                     
          ut.soloEnteros(evt);
    }                                    

    private void jTextFieldDiasCuotasFocusGained(java.awt.event.FocusEvent evt) {                                                 
      jTextFieldDiasCuotas.selectAll();
    }                                                

    private void jTextFieldDiasCuotasKeyPressed(java.awt.event.KeyEvent evt) {                                                
       if(evt.getKeyCode()==10){
            jButtonGenerar.requestFocus();
        } 
    }                                               

    private void jTextFieldDiasCuotasKeyTyped(java.awt.event.KeyEvent evt) {                                              
        ut.soloEnteros(evt);
    }                                             

    private void jButtonGenerarActionPerformed(java.awt.event.ActionEvent evt) {
        if(ut.cambNumero(txtSaldo.getText())>0 && txtNumcuota.getText().length()>0
                && Integer.parseInt(txtNumcuota.getText())>0 && jTextFieldDiasCuotas.getText().length()>0
                && Integer.parseInt(jTextFieldDiasCuotas.getText())>0){
            Date desde=txtFecha1.getDate();
            String fecha=new SimpleDateFormat("dd/MM/yyyy").format(desde);
            if(ut.fechaCorrecta(fecha)){
                cargaCuotas();
            }
        }
    }

    private void cargaCuotas(){
        for(int i=modeloCuota.getRowCount()-1;i>=0;i--){
            modeloCuota.removeRow(i);
        }
        try {
            int cantcuotas=Integer.parseInt(txtNumcuota.getText());
            int inicio=1;
            String[] dia=new SimpleDateFormat("dd/MM/yyyy").format(txtFecha1.getDate()).split("/");
            int diav=Integer.parseInt(dia[0]);
            Date fechainicia=txtFecha1.getDate();
            String[] dat=new String[4];
            if(diav>28){
                if(diav!=31){
                    //dias 29 y 30: al pasar por febrero se recupera el dia original en el mes siguiente
                    Calendar cal=Calendar.getInstance();
                    cal.setTime(txtFecha1.getDate());
                    System.out.println("sss");
                    for(;inicio<=cantcuotas;inicio++){
                        String[] datos=new String[3];
                        datos[0]=inicio+"";
                        datos[1]=ut.dataString(fechainicia);
                        datos[2]=ut.redondeo(ut.cambNumero(txtSaldo.getText())/Integer.parseInt(txtNumcuota.getText()));
                        modeloCuota.addRow(datos);
                        if(jTextFieldDiasCuotas.getText().equals("30")){
                            if(cal.getTime().getMonth()==1){
                                String[] fe=new SimpleDateFormat("dd/MM/yyyy").format(cal.getTime()).split("/");
                                int diaf=Integer.parseInt(fe[0]);
                                int diaagregar=diav-diaf;
                                cal.add(Calendar.MONTH,1);
                                cal.add(Calendar.DATE,diaagregar);
                                fechainicia=cal.getTime();
                            }else{
                                cal.add(Calendar.MONTH,1);
                                fechainicia=cal.getTime();
                            }
                        }else{
                            fechainicia.setDate(fechainicia.getDate()+Integer.parseInt(jTextFieldDiasCuotas.getText()));
                        }
                    }
                }else{
                    //dia 31: cada cuota vence el ultimo dia del mes
                    Calendar cal=Calendar.getInstance();
                    cal.setTime(txtFecha1.getDate());
                    System.out.println("sss");
                    for(;inicio<=cantcuotas;inicio++){
                        String[] datos=new String[4];
                        datos[0]=inicio+"";
                        datos[1]=ut.dataString(fechainicia);
                        datos[2]=ut.redondeo(ut.cambNumero(txtSaldo.getText())/Integer.parseInt(txtNumcuota.getText()));
                        modeloCuota.addRow(datos);
                        if(jTextFieldDiasCuotas.getText().equals("30")){
                            cal.add(Calendar.MONTH,1);
                            int ultimo=cal.getActualMaximum(Calendar.DATE);
                            fechainicia=ut.stringData(ultimo+"/"+(cal.get(Calendar.MONTH)+1)+"/"+cal.get(Calendar.YEAR));
                        }else{
                            fechainicia.setDate(fechainicia.getDate()+Integer.parseInt(jTextFieldDiasCuotas.getText()));
                        }
                    }
                }
            }else{
                for(;inicio<=cantcuotas;inicio++){
                    String[] datos=new String[4];
                    datos[0]=inicio+"";
                    datos[1]=ut.dataString(fechainicia);
                    datos[2]=ut.redondeo(ut.cambNumero(txtSaldo.getText())/Integer.parseInt(txtNumcuota.getText()));
                    modeloCuota.addRow(datos);
                    if(jTextFieldDiasCuotas.getText().equals("30")){
                        fechainicia.setMonth(fechainicia.getMonth()+1);
                    }else{
                        fechainicia.setDate(fechainicia.getDate()+Integer.parseInt(jTextFieldDiasCuotas.getText()));
                    }
                }
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al generar datos!");
            ex.printStackTrace();
            CadConexion.rollback();
        }
    }

    private void jButtonGenerarKeyPressed(java.awt.event.KeyEvent evt) {
        if(evt.getKeyCode()==10){
            jButtonGenerar.doClick();
        }
    }

    private static JComboBox cmbDeposito;
    private javax.swing.JButton jButtonGenerar;
    public static javax.swing.JTextField jTextFieldDiasCuotas;
    private javax.swing.JLabel labelEstado;
    private javax.swing.JTable tablaCuota;
    private javax.swing.JTable tablaEntrega;
    
    private javax.swing.JTextField txtAno;
    public static utGen ut=new utGen();
    private javax.swing.JTextField txtCiudadFechaLetras;
    private javax.swing.JTextField txtCliNombre;
    private javax.swing.JTextField txtCodCliente;
    private javax.swing.JTextField txtDia;
    private javax.swing.JTextField txtFecha;
    public static com.toedter.calendar.JDateChooser txtFecha1;
    private javax.swing.JTextField txtMes;
    public static javax.swing.JTextField txtMontoAumentar;
  
    public static javax.swing.JTextField txtNumcuota;
    private javax.swing.JTextField txtNumventa;
    public static javax.swing.JTextField txtSaldo;
    public static javax.swing.JTextField txtTotal;
    public static javax.swing.JTextField txtTotalTotal;

    private void tablaCuotaMouseClicked(java.awt.event.MouseEvent evt) {                                        
       
    }                                       

    private void tablaCuotaKeyPressed(java.awt.event.KeyEvent evt) {                                      
        if(evt.getKeyCode()==10){
        }
        if(evt.getKeyCode()==70){
            FIngresoFecha f=new FIngresoFecha(this, true);
            f.mostrar(tablaCuota.getValueAt(tablaCuota.getSelectedRow(),1).toString());
            f.show();
            if(f.fecha.length()>0){
                int codigo=tablaCuota.getSelectedRow();
                modeloCuota.setValueAt(f.fecha, codigo, 1);
            }
        }
    }                                     
   double totalvehiculo=0;
      

    private void jTextFieldNumeroFacturaKeyPressed(java.awt.event.KeyEvent evt) {                                                   
        if(evt.getKeyCode()==10){
        }
        botonGen(evt);
    }                                                  

    private void tablaEntregaMouseClicked(java.awt.event.MouseEvent evt) {                                          
         if(evt.getClickCount()==2)
        {
            FIngresoMontoCuota f=new FIngresoMontoCuota(this, true);
            f.show();
            if(f.monto>-1){
                tablaEntrega.setValueAt(ut.cambDecimal(f.monto), tablaEntrega.getSelectedRow(), 6);
               double monto=ut.cambNumero(tablaEntrega.getValueAt(tablaEntrega.getSelectedRow(), 5).toString());
               double fin=monto+f.monto;
                tablaEntrega.setValueAt(ut.cambDecimal(fin), tablaEntrega.getSelectedRow(), 7);  
            }
                    
        }
    }                                         

    private void tablaEntregaKeyPressed(java.awt.event.KeyEvent evt) {                                        
       botonGen(evt);
    }                                       

    private void txtMontoAumentarFocusLost(java.awt.event.FocusEvent evt) {                                           
             montoFinal();
    }                                          

    private void txtMontoAumentarKeyPressed(java.awt.event.KeyEvent evt) {                                            
          if (evt.getKeyCode()==10){
            montoFinal();
        }
    }                                           
    public static void montoFinal(){    
     double total= ut.cambNumero(txtTotal.getText());
        double totalfic= ut.cambNumero(txtMontoAumentar.getText());
        double fin=total+totalfic;
        txtTotalTotal.setText(ut.cambDecimal(fin));    
    }

    private void txtMontoAumentarKeyReleased(java.awt.event.KeyEvent evt) {                                             
        txtMontoAumentar.setText(ut.mascaraDecimal(txtMontoAumentar.getText()));
    }                                            

    private void txtMontoAumentarKeyTyped(java.awt.event.KeyEvent evt) {                                          
        ut.soloDecimales(evt);
    }                                                                             

}
