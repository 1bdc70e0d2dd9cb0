package formularios.PreVentas;
import Controler.DAOCliente;
import Controler.DAOProductos;
import Controler.DAOVenta;
import Controler.DAOVentacred;
import Controler.DAOVentacuota;
import Model.ClienteVO;
import Model.ProductosVO;
import Model.VentacabVO;
import Model.VentacoutVO;
import Model.VentacredVO;
import Model.VentadetVO;
import Util.ImprimirLegal;
import Util.InterfaceClientes;
import Util.InterfaceSeguridad;
import Util.NroLetrasNew;
import Util.ReportContrato1;
import Util.nroLetra;
import Util.utGen;

import com.toedter.calendar.JDateChooser;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

public class FormImpDocumentoCreditoFicticioGeneral extends javax.swing.JDialog implements InterfaceClientes, InterfaceSeguridad
{    
    private int numventa;
    private static JComboBox cmbDeposito;
    public static JLabel jLabel23;
    private JTable tablaEntrega;
    private JTextField txtCiudadFechaLetras;
    private JTextField txtFecha;
    private JDateChooser txtFechaFactura;
    private JTextField txtNumventa;

    public static utGen ut=new utGen();
    private ClienteVO cli;
    String meses[]={"Enero","Febrero","Marzo","Abril","Mayo","Junio","Julio","Agosto"," Septiembre","Octubre","Noviembre","Diciembre"};
    
    private List <VentadetVO> listaproducto;
    
    private VentacabVO ventacab;

    private void impLegalMatTriplicadoNew()
    { 
       int numfact=1;
       int art=8;
        if(listaproducto.size()>art)
        {
            numfact=2;
        }
        if(listaproducto.size()> (art*2))
        {
            numfact=3;
        }
         if(listaproducto.size()> (art*3))
        {
            numfact=4;
        }
          if(listaproducto.size()> (art*4))
        {
            numfact=5;
        }
        if(listaproducto.size()> (art*5))
        {
            numfact=6;
        }
          if(listaproducto.size()> (art*6))
        {
            numfact=7;
        }
            if(listaproducto.size()> (art*7))
        {
            numfact=8;
        }
              if(listaproducto.size()> (art*8))
        {
            numfact=9;
        }
        if(listaproducto.size()> (art*9))
        {
            numfact=10;
        }
        int ind=0;
        int iva=0;        
         double exenta=0;
        double iva5s=0;
        double iva10s=0;
        for (int i = 1; i <= numfact; i++)
        {
        double totexenta=0;
         double totiva5=0;
        double totiva10=0;
        double totfact=0;
        double total=0;
        List<String []> lis=new ArrayList<String[]>();
        String chasis="";
            for (int pro = 0; pro+ind<listaproducto.size() && pro<art; pro++)
            {
            // los importes son por item, no se arrastran del item anterior
            exenta=0;
            iva5s=0;
            iva10s=0;
            iva=((VentadetVO) listaproducto.get(ind+pro)).getIva();
            if(iva==0)
            {
                exenta=((VentadetVO) listaproducto.get(ind+pro)).getTotalitem();
            }
            if(iva==5)
            {
                 iva5s=((VentadetVO) listaproducto.get(ind+pro)).getTotalitem();
            }
             if(iva==10)
             {
                    iva10s=((VentadetVO) listaproducto.get(ind+pro)).getTotalitem();
             }
              if(iva==30)
              {
                  exenta=((VentadetVO)listaproducto.get(ind+pro)).getTotalitem()*0.6796;
                  iva10s=((VentadetVO)listaproducto.get(ind+pro)).getTotalitem()*0.3204;
              }
              if(iva==25)
              {
                  exenta=((VentadetVO)listaproducto.get(ind+pro)).getTotalitem()*0.73170733;
                  iva10s=((VentadetVO)listaproducto.get(ind+pro)).getTotalitem()*0.26829269;
              }
                totfact+=listaproducto.get(ind+pro).getTotalitem();
                totiva5+=iva5s;
                totiva10+=iva10s;
                totexenta+=exenta;
                total+=listaproducto.get(ind+pro).getPrecioventa();
             String dat[]={  ut.redondeoCompleto(listaproducto.get(ind+pro).getCantidad()),
                              listaproducto.get(ind+pro).getProducto().getDetalle(),
                              ut.cambDecimal(listaproducto.get(ind+pro).getPrecioventa()),
                              ut.cambDecimal(exenta),ut.cambDecimal(iva5s),
                              ut.cambDecimal(iva10s)
                };
                lis.add(dat);
              }
            String dat[]=new String[23];
             String meses[]={"Enero","Febrero","Marzo","Abril","Mayo","Junio","Julio","Agosto"," Septiembre","Octubre","Noviembre","Diciembre"};
          dat[1] =   String.valueOf(ut.dataString(txtFechaFactura.getDate()).substring(0, 2))+" de "+meses[Integer.parseInt(ut.dataString(txtFechaFactura.getDate()).substring(3, 5))-1]+" del "+String.valueOf(ut.dataString(txtFechaFactura.getDate()).substring(6, 10));
            if (ventacab.getTipoventa()==1) 
            {
              dat[2] = "CONTADO";
            } else 
            {
             dat[2] = "CREDITO";
            }
            ClienteVO cli=DAOCliente.buscarClienteSQL("select cli_cod,trim(cli_cedula)cli_cedula, trim(cli_apelli)cli_apelli, trim(cli_nombre)cli_nombre, "
                    + "trim(cli_ruc)cli_ruc, cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel,"
                    + "cli_vendedor, cli_credit,cli_contribuyente  from clientes where trim(cli_cedula)='"+String.valueOf(ut.trim(ventacab.getCliente().getCedula())).replace("'", "''")+"'");
              dat[3] =   ut.trim(cli.getNombre())+" "+ut.trim(cli.getApellido());
            if(cli.getCli_contribuyente()==1)
              {
             dat[4] = ut.trim(cli.getCedula())+" - "+ut.trim(cli.getDiv());
              }
            else
              {
             dat[4] = ut.trim(cli.getCedula());
              }
            dat[5] = ut.trim(cli.getDireccion());
            dat[6] = "1";
            dat[7] = detalle1(numventa)+" "+detalle2(numventa);
            dat[8] =ut.cambDecimal( total);
            dat[9] = "0";
            dat[10] = "0";
            dat[11] = ut.cambDecimal( total);
            dat[12] = ut.cambDecimal( total);
            dat[13] = ut.cambDecimal( total);
            if(ventacab.getMoneda()==1)
            {
                dat[14]="X";
                dat[15]="";
            }
            else
            {
                dat[14]="";
                dat[15]="X";
            }
            dat[17] = "0";
            dat[18] = ut.redondeo(totiva10/11);
            dat[19] = ut.redondeo(totiva10/11);
            nroLetra numero = new nroLetra(0);
            if(total-Math.floor(total)>0)
            {
                double ver= Math.round((total-(Math.floor(total)))*100);
                if(ventacab.getMoneda()==1)
                dat[16] = "GUARANIES "+numero.convertirLetras(total);
                else
                dat[16] = "DOLARES AMERICANOS "+numero.convertirLetras(total)+" con "+numero.convertirLetras(ver)+" centavos";
            }
            else
            {
                if(ventacab.getMoneda()==1)
                 dat[16] = "GUARANIES "+numero.convertirLetras(total);
                else
                 dat[16] = "DOLARES AMERICANOS "+numero.convertirLetras(total)+" con cero centavos";
            }
            dat[20] = iva+"";
            dat[21] = ut.cambDecimal( totexenta)+"";
            dat[22] = ut.cambDecimal( totiva10)+"";
            ImprimirLegal lega=new ImprimirLegal();
            lega.ImprimirLegalTriplicadoNew(dat,lis);   
            ind+=art;
        }
    }
    private String chasisAF="";
    private String detalleAF="";
    private int monedaAF=0;
    private String precioAF="";
   private void saberChasisyDetalle()
    {
        try 
        { String monedaventa=jLabel23.getText();
            for (int s=0;s<tablaEntrega.getRowCount();s++)
            {   String tipo= tablaEntrega.getValueAt(s, 1).toString().trim();//tipo de entrega
                String detalletabla= tablaEntrega.getValueAt(s, 2).toString();//detalle
                if(tipo.equals("VEHICULO"))
                {
                    String [] chasis=detalletabla.trim().toString().split(" : ");
                	ProductosVO auto=DAOProductos.BuscaDetalleprod(chasis[1]);
                        chasisAF=chasis[1];
                        detalleAF=auto.getDetalle();
                	precioAF=tablaEntrega.getValueAt(s,7).toString().trim(); //precio
                        if(monedaventa.trim().equals("GUARANIES"))
                            monedaAF=1;
                        else
                        monedaAF=2;
                }
            }   
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
        }   
    }
    private void imprimirSinVehiculo()
    {
        String rayas="- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - -  - - - - - - - - - - - - - - - - -  - - - - - ";
    
         String datos[]=new String[34];
	String meses[]={"Enero","Febrero","Marzo","Abril","Mayo","Junio","Julio","Agosto"," Septiembre","Octubre","Noviembre","Diciembre"};
        VentacabVO venta=DAOVenta.BuscaVenta(numventa);
        VentacredVO cred=DAOVentacred.Buscanumventa(numventa);
        ClienteVO cliente=DAOCliente.buscarCliente(venta.getCliente());
        venta.setCliente(cliente);
        datos[0]=txtNumventa.getText();
        datos[1]=txtFecha.getText();
        datos[2]=venta.getCliente().getNombre()+" "+venta.getCliente().getApellido();
        datos[3]=venta.getCliente().getCedula();
        datos[4]=venta.getCliente().getTelefono();
        datos[5]=venta.getCliente().getDireccion();
        datos[6]=(String) venta.getCliente().getCodeudor();
        datos[7]=venta.getCliente().getCedcodeudor()+"";
        datos[8]=venta.getCliente().getTelcodeudor();
     
        datos[9]=venta.getCliente().getCoddireccion();
        datos[10]=detalle1(numventa);
        datos[11]=detalle2(numventa);
         new nroLetra();
            entregaSegundaSinvehiculo(numventa);
            /**
             * Se resta al total el monto del vehiculo
             */
        
               double totala= venta.getTotal()-montoVehiculo;
            
               venta.setTotal(totala);
           
            NroLetrasNew conversor = new NroLetrasNew();   
           
             if(venta.getTotal()>ut.redondeo2(venta.getTotal()))
             { Double valor = (venta.getTotal()-ut.redondeo2(venta.getTotal()))*100;
               datos[12]=conversor.convertirLetras( ut.redondeo2(venta.getTotal())).toUpperCase() +
                        " CON "+conversor.convertirLetras(ut.redondeo2(valor)).toUpperCase()+monedaVenta2(datos[0])+
                        " ("+monedaVenta2(datos[0])+ ut.redondeo(venta.getTotal())+")";
             }else
             datos[12]=conversor.convertirLetras( ut.redondeo2(venta.getTotal())).toUpperCase() +
                        monedaVenta2(datos[0])+" ("+ut.redondeo(venta.getTotal())+monedaVenta2(datos[0])+")";
        
             datos[13]=conversor.convertirLetras(ut.redondeo2(cred.getEntrega())).toUpperCase()+
                        " ("+ut.redondeo(cred.getEntrega())+monedaVenta2(datos[0])+")";
             datos[14]=conversor.convertirLetras(ut.redondeo2(cred.getSaldo())).toUpperCase();
             datos[15]=" ("+ut.redondeo(cred.getSaldo())+monedaVenta2(datos[0])+")";
            List<VentacoutVO> listacuot=DAOVentacuota.listaCuotasVenta(txtNumventa.getText());
            datos[16]="FIRMAN  ("+listacuot.size()+"), "+conversor.convertirLetras(Double.parseDouble(String.valueOf(listacuot.size())))+" PAGARE(S) CADA UNO ";
            if(cred.getMontoxcuo()>ut.redondeo2(cred.getMontoxcuo()))
            { Double valor = (cred.getMontoxcuo()-ut.redondeo2(cred.getMontoxcuo()))*100;
            datos[17]="POR  LA  SUMA  DE,  "+ conversor.convertirLetras( ut.redondeo2(cred.getMontoxcuo()) ).toUpperCase() +
                        " CON "+conversor.convertirLetras(ut.redondeo2(valor)).toUpperCase()+
                        " ("+ut.redondeo(cred.getMontoxcuo())+monedaVenta2(datos[0])+")";
            }else
            datos[17]="POR  LA  SUMA  DE,  "+ conversor.convertirLetras( ut.redondeo2(cred.getMontoxcuo()) ).toUpperCase() +
                       " ("+ut.redondeo(cred.getMontoxcuo())+monedaVenta2(datos[0])+")";
            
            datos[18]=listacuot.get(0).getFechavencimiento();
         if(!venta.getCliente().getCodeudor().equals(""))
                {datos[19]= (String) venta.getCliente().getCodeudor();
                }
                else
                {datos[19]="********************************************";
                
                }
             System.out.println("numventa:"+numventa);
            String valor[]=((String) cmbDeposito.getSelectedItem()).split(" - ");
            String cero="";
            int vericli=Vericlii(venta.getCliente().getCedula());
            if (vericli==0)
            {
              cero="En Ciudad del Este, Republica del Paraguay a los d\u00eda, "+datos[1]+", Entre El "+valor[5]+", Con Cedula de Identidad "+valor[6]+", de Nacionalidad "+valor[7]+","
                  + " con Estado Civil "+valor[8]+" domiciliado en Ciudad del Este, Recurre al acto en nombre y Representaci\u00f3n de la Firma "
                  + ""+valor[1]+" . En su car\u00e1cter de APODERADO con Cedula Tributaria N\u00ba: "+valor[3]+", Propiedad del SR: "+valor[2]+","
                  + " con Cedula de Identidad N\u00ba: "+valor[4]+"," +
                  " Que en lo sucesivo ser\u00e1 designado bajo el nombre de El Vendedor y por la otra parte la Sr(a). "+datos[2]+","
                  + " Con Cedula de Identidad  N\u00ba: "+datos[3]+" , que en adelante se llamara  EI Comprador convienen en celebrar el presente CONTRATO DE COMPRA VENTA Y CONSTITUCION DE PRENDA, bajo las clausulas que se mencionan a continuaci\u00f3n.";
            }
            else
            {
               cero="En Ciudad del Este, Republica del Paraguay a los d\u00eda, "+datos[1]+", Entre El "+valor[5]+", Con Cedula de Identidad "+valor[6]+", de Nacionalidad "+valor[7]+", con Estado Civil "+valor[8]+" domiciliado en Ciudad del Este, Recurre al acto en nombre y Representaci\u00f3n de la Firma "+valor[1]+" . En su car\u00e1cter de APODERADO con Cedula Tributaria N\u00ba: "+valor[3]+", Propiedad del SR: "+valor[2]+", con Cedula de Identidad N\u00ba: "+valor[4]+", Que en lo sucesivo ser\u00e1 designado bajo el nombre de El Vendedor y por la otra parte la Sr(a). "+datos[2]+", Con Cedula de Identidad  N\u00ba: "+datos[3]+" , y "+verClisegu(venta.getCliente().getCedula())+" , que en adelante se llamar\u00e1n  EI Comprador convienen en celebrar el presente CONTRATO DE COMPRA VENTA Y CONSTITUCION DE PRENDA, bajo las clausulas que se mencionan a continuaci\u00f3n.";
            }
            String primera="   "+valor[1]+", vende y transfiere a la Sr(a). "+datos[2]
                      +", y este compra y recibe en las Condiciones en que se encuentra y a su entera satisfacci\u00f3n el (los) objeto(s) que se detalla(n) a continuaci\u00f3n Un veh\u00edculo usado, "
                      + datos[10]+" "+datos[11];
            String segunda="";


            segunda= "  El Precio total de la venta es de "+entregaSegundaSinvehiculo(numventa)+" .-";
            System.out.println(segunda.length());
            System.out.println(segunda);
            if(segunda.length()<=1100)
            {
            segunda=segunda+rayas.substring(0, 50+(segunda.length()-segunda.length()));
            }
            else
            {
               segunda=segunda+rayas.substring(0, 50+(segunda.length()-segunda.length()));
            }
            
            String tercero="";
            int refuer=verificarRefuerzo(numventa);
            if(refuer==1)
            {
                tercero="  El comprador se obliga a abonar Al Vendedor, el saldo de, "+datos[14]+" "+datos[15]+", pagadero de la siguiente forma: "+refuerzo(numventa)+", y m\u00e1s "+ cuota(numventa)+"Las cuotas vencidas, devengaran el inter\u00e9s punitorio de (3%), Tres por Cientos mensual que "+
                          " EL COMPRADOR deber\u00e1 abonar en el momento de la cancelaci\u00f3n de dichos cuotas vencidas.";
                System.out.println("ref ="+tercero.length());
                tercero=tercero+rayas.substring(0, 906-tercero.length());
               
            }
            else
            {
               tercero="  El comprador se obliga a abonar Al Vendedor, el saldo de, "+datos[14]+" "+datos[15]+", pagadero de la siguiente forma: "+
                       cuota(numventa)+"Las cuotas vencidas, devengaran el inter\u00e9s punitorio de (3%), Tres por Cientos mensual que EL COMPRADOR deber\u00e1 abonar en el momento de la cancelaci\u00f3n de dichos cuotas vencidas.";  
                System.out.println("S ref="+tercero.length());
                tercero=tercero+rayas.substring(0, 50+(tercero.length()-tercero.length()));
            }
     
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
            datos[25]=System.getProperties().getProperty("user.dir")+"/";
            datos[26]= txtCiudadFechaLetras.getText();
            String veintidos=saberCliente(venta.getCliente());
            if(veintidos.length()>0)
            {
                datos[27]=veintidos+" BAJO las antecedentes cl\u00e1usulas las partes dan por formalizado el Presente Contrato y a su el cumplimiento se obligan conforme a derecho. Firman este convenio en dos ejemplares del mismo tenor y a un solo efecto, "+txtCiudadFechaLetras.getText().trim()+
                        ". Los montos de ventas como as\u00ed\u00ac las cuotas pactadas en este Contrato especificadas en "+monedaVenta2(datos[0])+", pueden ser pagados en Moneda Nacional (Guaran\u00edes) al cambio libre vigente en el mercado a la fecha  de su pago";

            }else
            {
                datos[27]="BAJO las antecedentes cl\u00e1usulas las partes dan por formalizado el Presente Contrato y a su el cumplimiento se obligan conforme a derecho. Firman este convenio en dos ejemplares del mismo tenor y a un solo efecto, "+txtCiudadFechaLetras.getText().trim()+
                    ". Los montos de ventas como as\u00ed\u00ac las cuotas pactadas en este Contrato especificadas en "+monedaVenta2(datos[0])+", pueden ser pagados en Moneda Nacional (Guaran\u00edes) al cambio libre vigente en el mercado a la fecha  de su pago";
            }
            if (vericli==0)
               {
                   datos[28]= cero + rayas.substring(0, 884 - cero.length());
               }else
                {datos[28]= cero + rayas.substring(0, 950 - cero.length());
                }
            datos[29]=  primera + rayas.substring(0, 50+(primera.length()-primera.length()));
            datos[30]= segunda;
            datos[31]=tercero;
            ReportContrato1 r=new ReportContrato1();
            r.runReporthvn(datos);
    }
    double montoVehiculo=0;
}
