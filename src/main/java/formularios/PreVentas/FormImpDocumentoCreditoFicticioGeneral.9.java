package formularios.PreVentas;
import Controler.DAOChequereci;
import Controler.DAOCliente;
import Controler.DAOInteres;
import Controler.DAOPagare;
import Controler.DAOPanControl;
import Controler.DAOParametro;
import Controler.DAOVehiculo;
import Controler.DAOVentacred;
import Controler.DAOVentacuota;
import Model.ClienteVO;
import Model.Ficha_persona_fisicaVO;
import Model.InteresVO;
import Model.PagareVO;
import Model.PanControlVO;
import Model.ParametroVO;
import Model.VehiculoVO;
import Model.VentacabVO;
import Model.VentacoutVO;
import Model.VentacredVO;
import Model.VentadetVO;
import Util.InterfaceClientes;
import Util.InterfaceSeguridad;
import Util.TableModel;
import Util.nroLetra;
import Util.utGen;

import com.toedter.calendar.JDateChooser;
import formularios.DlgBuscadorCiente;
import java.awt.EventQueue;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import jdbc.DB;

public class FormImpDocumentoCreditoFicticioGeneral extends javax.swing.JDialog implements  InterfaceClientes,InterfaceSeguridad{
    private int numcredito;
    
    double totalvehiculo = 0;
    double montoVehiculo = 0;

    private JButton btnAutoFac;
    private JButton btnCertificacionCompra;
    private JButton btnContratoCompra;
    private JButton btnContratoSinVehiculo;
    private JButton btnImpContranto;
    private JButton btnImpTalonario;
    private JButton btnImpertificado;
    private JButton btnNuevoContrato;
    private JButton btnVercli;
    private JButton btnact_prenda;
    private JButton btnaprobacion;
    private JButton btnjuridica;
    private ButtonGroup buttonGroup1;
    private JTabbedPane cascada;
    private static JComboBox cmbDeposito;
    private JButton jButton1;
    private JButton jButton10;
    private JButton jButton2;
    private JButton jButton3;
    private JButton jButton4;
    private JButton jButton6;
    private JButton jButton7;
    private JButton jButton8;
    private JButton jButton9;
    private JButton jButtonGenerar;
    private JButton jButtonImprimirPagare;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel22;
    public static JLabel jLabel23;
    private JLabel jLabel24;
    private JLabel jLabel25;
    private JLabel jLabel26;
    private JLabel jLabel27;
    private JLabel jLabel28;
    private JLabel jLabel29;
    private JLabel jLabel3;
    private JLabel jLabel30;
    private JLabel jLabel31;
    private JLabel jLabel32;
    private JLabel jLabel33;
    private JLabel jLabel34;
    private JLabel jLabel35;
    private JLabel jLabel36;
    private JLabel jLabel37;
    private JLabel jLabel38;
    private JLabel jLabel39;
    private JLabel jLabel4;
    private JLabel jLabel40;
    private JLabel jLabel41;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel10;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    private JPanel jPanel8;
    private JPanel jPanel9;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    public static JTextField jTextFieldDiasCuotas;
    private JFormattedTextField jTextFieldNumeroFactura;
    private JComboBox<String> jcsucursal;
    private JLabel labelEstado;
    private JLabel lbCliente;
    private JLabel lblvistacontribuyente;
    private JRadioButton radioCheque;
    private JRadioButton radioCheque1;
    private JRadioButton radioEfectivo;
    private JRadioButton radioEfectivo1;
    private JRadioButton radioOtros;
    private JRadioButton radioOtros1;
    private JTable tablaCuota;
    private JTable tablaEntrega;
    private JTextField txtAno;
    private JTextField txtCicoconyuge;
    private JTextField txtCicodeudor;
    private JTextField txtCiconyuge;
    private JTextField txtCiudadFechaLetras;
    private JTextField txtCliNombre;
    private JTextField txtCoconyuge;
    private JTextField txtCodCliente;
    private JTextField txtCodeudor;
    private JTextField txtCodireccion;
    private JTextField txtConyuge;
    private JTextField txtDia;
    private JTextField txtFecha;
    public static JDateChooser txtFecha1;
    private JDateChooser txtFechaFactura;
    private JTextField txtFolio;
    private JTextField txtHora;
    private JTextField txtImportado;
    private JTextField txtInteres;
    private JTextField txtMes;
    public static JTextField txtMontoAumentar;
    private JTextField txtMotor;
    private JTextField txtNrofactura;
    public static JTextField txtNumcuota;
    private JTextField txtNumventa;
    private JTextField txtObservacion;
    public static JTextField txtSaldo;
    private JTextField txtTelCodeudor;
    private JTextField txtTelcoconyuge;
    public static JTextField txtTotal;
    public static JTextField txtTotalEntrega;
    public static JTextField txtTotalSaldo;
    public static JTextField txtTotalTotal;
    public static JTextField txtTotalventa;
    private JFormattedTextField txtVencimiento;
    private JTextArea txtVigesimaPrimera;
    private JTextField txtdireccion;
    public static JLabel txtprenda;
    private JTextField txtvistacedula;
    private JTextField txtvistacliente;
    private JTextField txtvistadireccion;
    private DlgBuscadorCiente buscacli;

    // Builds the payment text of the contract (sale total minus vehicles given, plus deposit, cash, cheques and bank transfers)
    private String entregaSegundaSinvehiculo(int numventa){
        String volver = "";
        nroLetra numero= new nroLetra(0);
        List <String[]> liss = new ArrayList<String[]>();
        try {
            DB.conecta();
            String sql = "SELECT pen_tipooperacion as tipo, pen_detalle as detalle, pen_monto as monto, "
                    + "  ven_moneda as moneda, case when ven_moneda = 1 then 'GUARANIES' "
                    + "  when ven_moneda = 2 then 'DOLARES'  "
                    + "  when ven_moneda = 3 then 'REALES' "
                    + "  when ven_moneda = 3 then 'PESOS' ELSE 'EUROS' end AS monedadetalle, ven_nropresupuesto, ven_total"
                    + "\t FROM presupuesto_entrega, ventacab WHERE ven_nropresupuesto = pen_venta  and pen_borrado = 0 and ven_nro =" + numventa + " ORDER BY pen_tipooperacion";            
            DB.executeSQLQuery(sql);
            while (DB.resultset.next()) {
                String[] s = {DB.resultset.getString("tipo"), DB.resultset.getString("detalle"), ut.redondeo(DB.resultset.getDouble("monto")),
                  DB.resultset.getInt("moneda") + "", DB.resultset.getString("monedadetalle"),
                  DB.resultset.getInt("ven_nropresupuesto") + "", ut.redondeo(DB.resultset.getDouble("ven_total"))};
                liss.add(s);
            }
            DB.desconecta();
            double totalefe=0;
            double totalsena=0;
            String monedaventa ="";
            for (int i = 0; i < liss.size(); i++) {
                String[] lista = liss.get(i);
                if(lista[0].trim().equals("EFECTIVO") ||
                    lista[0].trim().equals("TARJETA CREDITO") ||
                   lista[0].trim().equals("TARJETA DEBITO")
                   ){
                    totalefe = totalefe + ut.cambNumero(lista[2]);
                } 
                if(lista[0].trim().equals("SEÑA")) {
                    totalsena = totalsena + ut.cambNumero(lista[2]);
                }
                monedaventa = lista[4].trim(); 
            }
            String detallefe ="";
            if(totalefe >0){
                String detalle = numero.convertirLetras(totalefe);
                detallefe= ", y del cual EL VENDEDOR recibirá la suma equivalente a " +monedaventa + " " +detalle +
                " (" + ut.redondeo(totalefe)+"), "+
                " Suma de Dinero que el Vendedor declara haber recibido íntegramente de manos del Comprador "+
                "sirviendo el presente instrumento de suficiente recibo en forma."; 
            }
            String detalleSeña ="";
            if(totalsena >0){
                detalleSeña = ", y EL VENDEDOR RECIBIO la suma equivalente a  " +monedaventa + " " +numero.convertirLetras(Double.valueOf(ut.redondeo2(totalsena))) +
                " (" + ut.redondeo(totalsena) +") en concepto de seña"; 
            }
            double totalvehiculo = 0;
            double montoVehiculo = 0;
            double totalventa = 0;
            
            for (int i = 0; i < liss.size(); i++) {
                String[] lista = liss.get(i);
                if(lista[0].trim().equals("VEHICULO")) {
                        totalvehiculo = totalvehiculo + ut.cambNumero(lista[2]);
                }       
                totalventa = ut.cambNumero(lista[6]);
            }
            
            montoVehiculo = totalvehiculo;
            String detallecheque = "";
            String detallebanco = "";
            int sw = 0;
            for (int i = 0; i < liss.size(); i++) {
                String[] lista = liss.get(i);
                if(lista[0].trim().equals("CHEQUE")){
                    if(sw==0){
                        detallecheque = ", y del cual EL VENDEDOR recibirá ";
                        sw=1;
                    }
                    String[] cheq = lista[1].trim().toString().split(" : ");
                    
                    detallecheque = detallecheque+", un cheque del " +DAOChequereci.banco(cheq[1].trim(),lista[5].trim()) + 
                          " equivalente a  " +monedaventa + " " +numero.convertirLetras(Double.valueOf(ut.redondeo2(ut.cambNumero(lista[2])))) +
                        " (" + ut.redondeo(ut.cambNumero(lista[2])) +")";    
                }
                if(lista[0].trim().equals("BANCO")){
                    detallebanco = detallebanco+", y "+ lista[1].trim()+" equivalente a  " +monedaventa + " " +numero.convertirLetras(Double.valueOf(ut.redondeo2(ut.cambNumero(lista[2])))) +
                        " (" + ut.redondeo(ut.cambNumero(lista[2])) +")";    
                }
            }
            volver = monedaventa + " " +numero.convertirLetras(Double.valueOf(ut.redondeo2(totalventa-totalvehiculo))) + " ("+ut.redondeo(totalventa-totalvehiculo)+")"+detalleSeña+detallefe + detallecheque+detallebanco;
            
        }catch (Exception e) {
            e.printStackTrace();
        } 
        return volver;
    }
    
    
    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /*
         * Create and display the dialog
         */
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                FormImpDocumentoCreditoFicticioGeneral dialog = new FormImpDocumentoCreditoFicticioGeneral(null, true, 4,0);
                dialog.addWindowListener(new WindowAdapter() {
                    @Override
                    public void windowClosing(WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    
    public static utGen ut = new utGen();
    private List<VentacoutVO> liscuo;
    private VentacredVO credito;
    private ClienteVO cli;
    private InteresVO inte = DAOInteres.buscaInt();
    private ParametroVO par = DAOParametro.busca();
    private PanControlVO conf = DAOPanControl.busca();
    private nroLetra n = new nroLetra();
    private String codvehiculo = "";
    private VehiculoVO vei;

	String meses[] = { "Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio","Julio", "Agosto", " Septiembre", "Octubre", "Noviembre", "Diciembre" };
 	private PagareVO pagare;
 	private ClienteVO codeu;
    private Ficha_persona_fisicaVO aprob;
    public static int vistapreviacontrato=0;
    public static int sucursal=0;
    public static int prendado=0;
    String contrato_ciudad = "Ciudad del Este";
     public static TableModel modeloCuota = new TableModel();
    public static int vendedor=0;
    public static String cliente_cedula="";
    private List<VentadetVO> listaproducto;
    private VentacabVO ventacab;
    
    private void table(){
        String[] col = {"N. PAGARE", "FECHA", "MONTO"};
        modeloCuota.setColumnIdentifiers(col);
        this.tablaCuota.setModel(modeloCuota);
    }
    private void botonGen(KeyEvent e){
        
    }
    
    
    
    private void inicializar(){
        liscuo = DAOVentacuota.listaCuotas(numcredito);
        credito = DAOVentacred.BuscaCon(numcredito);
        txtNumventa.setText(String.valueOf(credito.getNumventa()));
        cli = DAOCliente.buscarClienteSQL("select * from clientes where cli_cedula='" + String.valueOf(credito.getCliente().getCedula()).replace("'", "''") + "'");
        lbCliente.setText(cli.getCedula()+ " - " + ut.trim(cli.getNombre()) +" "+ut.trim(cli.getApellido()));
        txtvistacliente.setText(ut.trim(cli.getNombre()) +" "+ut.trim(cli.getApellido()));
        if(cli.getCli_contribuyente()==1){
            txtvistacedula.setText(cli.getCedula() + " - " + cli.getDiv());
            lblvistacontribuyente.setText("ES CONTRIBUYENTE");
        }
        else{
            txtvistacedula.setText(cli.getCedula());
            lblvistacontribuyente.setText("NO ES CONTRIBUYENTE");
        }
        txtvistadireccion.setText(cli.getDireccion());
        buscaVehi();
        if(cli != null && cli.getCodeudor() !=null){
            txtConyuge.setText(cli.getCodeudor().trim().toUpperCase());
        }
        if(cli != null && cli.getCedcodeudor().length() >0){
            txtCiconyuge.setText(String.valueOf(cli.getCedcodeudor()));
        }
        pagare = DAOPagare.busca(numcredito);
        if(pagare != null && pagare.getCodigo() >0){
            txtVencimiento.setValue(pagare.getPa_fechavencimiento());
        }
        if(pagare!=null && pagare.getCodigo()>0){
            txtInteres.setText(pagare.getPa_interes());
        }
        txtNrofactura.setText(ut.trim(pagare.getPa_nrofactura()));
        codeu = new ClienteVO();
        codeu.setCedula(pagare.getPa_cedcodeudor());
        codeu = DAOCliente.buscarCliente(codeu);
        if (codeu.getCodigo() >0){
            txtCicodeudor.setText(String.valueOf(codeu.getCedula()));
            txtCodeudor.setText(codeu.getApellido()+", "+codeu.getNombre());
            txtTelCodeudor.setText(codeu.getTelefono());
            txtCoconyuge.setText(codeu.getCodeudor().toUpperCase().trim());
            txtCicoconyuge.setText(String.valueOf(codeu.getCedcodeudor()));
            txtCodireccion.setText(codeu.getDireccion().trim().toUpperCase());
            txtTelcoconyuge.setText(codeu.getTelcodeudor());
        }
        txtVencimiento.setValue(fechaVpagare(numcredito));
        String veintidos = saberCliente(cli);
        txtVigesimaPrimera.setText(veintidos);
        int tercero = sabertercero(credito.getNumventa());
        carDeposito(tercero);
    }
    
    private void buscaVehi(){
        try {
            DB.conecta();
            String sql = "select det_codprod from ventadet left join productos on det_codprod=pro_codori where pro_vehiculo=1 and det_nro="+Integer.parseInt(txtNumventa.getText());
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
               cascada.setEnabledAt(3, true);
               codvehiculo = DB.resultset.getString("det_codprod");
               vei = DAOVehiculo.busca1(codvehiculo);
            }else{    
                cascada.setEnabledAt(3, false);
                codvehiculo = "0";
            }
        }catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
            e.printStackTrace();
            } 
      finally {
            DB.desconecta();
      }
    }
    
    private int buscNumcred(int numven){
        try {
            DB.conecta();
            String sql = "select * from ventacre where venc_numventa="+numven;
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
               txtTotalventa.setText(ut.redondeo(DB.resultset.getDouble("venc_totalc")));
               txtSaldo.setText(ut.redondeo(DB.resultset.getDouble("venc_saldo")));
               return DB.resultset.getInt("venc_nro");
            }else {
                return 0;
            }
        }catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
            e.printStackTrace();
            return 0;
            } 
      finally {
            DB.desconecta();
      }
    }
    
    private String fechaVpagare(int cred){
      int numcuo =0;
      String fecha ="";
      try {
            DB.conecta();
            String sql = "select max(vcta_nro) codigo from vencuota where vcta_nrocredito="+numcredito;
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
                numcuo = DB.resultset.getInt("codigo");
            }
        }catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
            e.printStackTrace();
            } 
      finally {
            DB.desconecta();
      }
      try {
            DB.conecta();
            String sql = "select vcta_fechavenci from vencuota where vcta_nro="+numcuo;
            DB.executeSQLQuery(sql);
            if (DB.resultset.next()) {
                fecha = DB.resultset.getString("vcta_fechavenci");
            }
        }catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
            e.printStackTrace();
            return fecha;
            }
      finally {
            DB.desconecta();
      }
      return fecha;
    }
 

    @Override
    public void buscaCliente(String codigo) {
       codeu = new ClienteVO();
       codeu.setCedula(codigo);
       codeu = DAOCliente.buscarCliente(codeu);
       if (codeu.getCodigo()>0){
           
            txtCicodeudor.setText(ut.trim(codigo));
            txtCodeudor.setText(codeu.getApellido()+", "+codeu.getNombre());
            txtTelCodeudor.setText(codeu.getTelefono());
            txtCoconyuge.setText(codeu.getCodeudor().toUpperCase().trim());
            txtCicoconyuge.setText(String.valueOf(codeu.getCedcodeudor()));
            txtCodireccion.setText(codeu.getDireccion().trim().toUpperCase());
            txtTelcoconyuge.setText(codeu.getTelcodeudor());
        }else{
           txtCicoconyuge.setText("0");
            txtCicodeudor.setText("0");
            txtCoconyuge.setText("");
            txtTelCodeudor.setText("");
            txtTelcoconyuge.setText("");
            txtCodireccion.setText("");
           JOptionPane.showMessageDialog(this, "Cliente no encontrado"); 
       } 
    }

}
