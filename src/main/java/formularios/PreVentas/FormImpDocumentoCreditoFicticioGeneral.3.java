package formularios.PreVentas;
import Controler.DAOAprobacion;
import Controler.DAOCliente;
import Controler.DAOCliente_seprelad;
import Controler.DAOCotizacion;
import Controler.DAOFicha_persona_fisica;
import Controler.DAOImpresion;
import Controler.DAOStocktodos;
import Controler.DAOVenta;
import Controler.DAOVentacred;
import Controler.DAOVentacuota;
import Controler.DAOVentas;
import Model.ClienteVO;
import Model.Cliente_sepreladVO;
import Model.CotizacionVO;
import Model.Ficha_persona_fisicaVO;
import Model.StocktodosVO;
import Model.VentacabVO;
import Model.VentacoutVO;
import Model.VentacredVO;
import Model.VentasVO;
import Util.InterfaceClientes;
import Util.InterfaceSeguridad;
import Util.NroLetrasNew;
import Util.NumeroLetras;
import Util.ReportContrato3;
import Util.utGen;
import java.io.File;
import java.io.IOException;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import utilidades.VerificarHora;

public class FormImpDocumentoCreditoFicticioGeneral extends JDialog implements InterfaceClientes, InterfaceSeguridad {

    public static int usuario = 0;
    private int numcredito;

    private int numventa;


    List<VentacoutVO> listacuotpagare;

    private JButton btnaprobacion;
    private static JComboBox cmbDeposito;


    private JTextField txtCiudadFechaLetras;
    private JTextField txtFecha;


    private JTextField txtNumventa;


    public static JTextField txtTotalSaldo;

    public static JTextField txtTotalTotal;
    private JTextArea txtVigesimaPrimera;


    public static utGen ut = new utGen();
    String[] meses = {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto", " Septiembre", "Octubre", "Noviembre", "Diciembre"};
    private Ficha_persona_fisicaVO aprob;

    String contrato_ciudad = "Ciudad del Este";


    private void imprimircontrato(int vistaprevia) {
        int terceros = 0;
        try {

            DAOImpresion.insert("IMPRIMIR CONTRATO DE VENTA", "VENTA CREDITO NRO " + txtNumventa.getText(), numventa, usuario);
            updateimpresion();

            //Contrato Venta Credito Imprimir
            // Relleno de guiones para completar el largo de cada parrafo
            String rayas = "- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  - - - -  - - - - - - - - - - - - - - - - -  - - - - - ";
            String datos[] = new String[41];
            String datos_pagare[] = new String[26];
            String datos_ficha[] = new String[29];
            String meses[] = {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto", "Septiembre", "Octubre", "Noviembre", "Diciembre"};
            VentacabVO venta = DAOVenta.BuscaVenta(numventa);
            VentacredVO cred = DAOVentacred.Buscanumventa(numventa);
            ClienteVO cliente = DAOCliente.buscarCliente(venta.getCliente());
            venta.setCliente(cliente);
            VentasVO ventas = DAOVentas.buscaVentas(numventa);
            StocktodosVO vehiculo = DAOStocktodos.buscaStocktodos(ventas.getChasis());
            Cliente_sepreladVO cliente_seprelad = DAOCliente_seprelad.buscaCliente_seprelad(venta.getCliente().getCedula());
            int liq = DAOFicha_persona_fisica.idaprobacion(cliente.getRuc().trim());
            this.aprob = DAOFicha_persona_fisica.buscar(liq);
            // Datos ventas
            datos[0] = txtNumventa.getText();
            datos[1] = txtFecha.getText();
            datos[2] = venta.getCliente().getNombre() + " " + venta.getCliente().getApellido();
            datos[3] = venta.getCliente().getCedula();
            datos[4] = venta.getCliente().getTelefono();
            datos[5] = venta.getCliente().getDireccion();
            datos[6] = venta.getCliente().getCodeudor();
            datos[7] = venta.getCliente().getCedcodeudor();
            datos[8] = venta.getCliente().getTelcodeudor();
            datos[9] = venta.getCliente().getCoddireccion();
            datos[10] = detalle1(numventa);
            datos[11] = detalle2(numventa);
            datos[40] = venta.getVen_hash();
            venta.setTotal(ut.cambNumero(txtTotalTotal.getText()));
            NroLetrasNew conversor = new NroLetrasNew();
            if (venta.getTotal() > ut.redondeo2(venta.getTotal())) {
                Double valor = (venta.getTotal() - ut.redondeo2(venta.getTotal())) * 100;
                datos[12] = conversor.convertirLetras(ut.redondeo2(venta.getTotal())).toUpperCase() + " CON " + conversor.convertirLetras(ut.redondeo2(valor)).toUpperCase() + monedaVenta2(datos[0]) + " (" + monedaVenta2(datos[0]) + ut.redondeo(venta.getTotal()) + ")";
            } else {
                if (venta.getTotal() < 100000000.0) {
                    datos[12] = conversor.convertirLetras(ut.redondeo2(venta.getTotal())) + monedaVenta2(numventa + "") + " (" + ut.redondeo(venta.getTotal()) + monedaVenta2(numventa + "") + ")";
                } else {
                    NumeroLetras Num = new NumeroLetras();
                    long valorLong = Math.round(venta.getTotal());
                    Num.AplicarConversion(String.valueOf(valorLong));
                    datos[12] = Num.NumerosAletras + monedaVenta2(numventa + "") + " (" + ut.redondeo(venta.getTotal()) + monedaVenta2(numventa + "") + ")";
                }
            }
            ut.executeSQL("UPDATE ventadet SET det_total=" + venta.getTotal() + " WHERE det_nro=" + numventa);
            // Datos cuotas
            System.out.println("cred.getEntrega() " + cred.getEntrega());
            System.out.println("monedaVenta2(datos[0])" + monedaVenta2(datos[0]));
            datos[13] = conversor.convertirLetras(ut.redondeo2(cred.getEntrega())).toUpperCase() + " (" + ut.redondeo(cred.getEntrega()) + monedaVenta2(datos[0]) + ")";//Entrega
            datos[14] = conversor.convertirLetras(ut.redondeo2(ut.cambNumero(txtTotalSaldo.getText()))).toUpperCase();//Saldo
            datos[15] = " (" + ut.redondeo(ut.cambNumero(txtTotalSaldo.getText())) + monedaVenta2(datos[0]) + ")";
            List<VentacoutVO> listacuot = DAOVentacuota.listaCuotasVenta(txtNumventa.getText());
            datos[16] = "FIRMAN  (" + listacuot.size() + "), " + conversor.convertirLetras(Double.parseDouble(String.valueOf(listacuot.size()))) + " PAGARE(S) CADA UNO ";
            if (cred.getMontoxcuo() > ut.redondeo2(cred.getMontoxcuo())) {
                Double valor = (cred.getMontoxcuo() - ut.redondeo2(cred.getMontoxcuo())) * 100;
                datos[17] = "POR  LA  SUMA  DE,  " + conversor.convertirLetras(ut.redondeo2(cred.getMontoxcuo())).toUpperCase() + " CON " + conversor.convertirLetras(ut.redondeo2(valor)).toUpperCase() + " (" + ut.redondeo(cred.getMontoxcuo()) + monedaVenta2(datos[0]) + ")";
            } else {
                datos[17] = "POR  LA  SUMA  DE,  " + conversor.convertirLetras(ut.redondeo2(cred.getMontoxcuo())).toUpperCase() + " (" + ut.redondeo(cred.getMontoxcuo()) + monedaVenta2(datos[0]) + ")";
            }
            //Vencimiento
            datos[18] = listacuot.get(0).getFechavencimiento();
            String quinto = "";
            if (!venta.getCliente().getCodeudor().equals("")) {
                datos[19] = venta.getCliente().getCodeudor();
                datos[7] = venta.getCliente().getCedcodeudor();
                quinto = "Suscribe tambi\u00e9n este contrato  El (La) Se\u00f1or(a) , con Cedula deC\u00e9dula de Identidad N\u00famero:  Co-Deudor(a) del comprador, quienes manifiestan su completa conformidad a los t\u00e9rminos del presente Contrato.";
            } else {
                datos[19] = "********************************************";
                datos[7] = "*****************";
            }
            //DatosEmpresa
            System.out.println("numventa:" + numventa);
            String[] valor = ((String) cmbDeposito.getSelectedItem()).split(" - ");
            String cero = "";
            int vericli = Vericlii(venta.getCliente().getCedula());
            cmbDeposito.getSelectedItem().toString().split(" - ");
            if (vericli == 0) {
                cero = "En " + contrato_ciudad + ", Republica del Paraguay a los d\u00eda, " + datos[1] + ", Por una parte comparecen: a) El Se\u00f1or MARIO ESTEBAN VALDEZ ORTIZ, de nacionalidad Paraguaya, Con Cedula de Identidad Civil N\u00b0 1.234.567, b) El se\u00f1or PEDRO VALDEZ ORTIZ, de nacionalidad paraguaya, soltero, con cedula de identidad N\u00b0 1.234.568 y c) El se\u00f1or LUIS VALDEZ ORTIZ, de nacionalidad paraguaya, soltero, con Cedula de Identidad N\u00b0 1.234.569, todos domiciliados en Ciudad del Este, Recurre al acto en nombre y Representaci\u00f3n de la Firma " + valor[1] + " con Cedula Tributaria N\u00ba: " + valor[3] + ", Propiedad del SR: " + valor[2] + ", con Cedula de Identidad N\u00ba: " + valor[4] + ", los mismos podr\u00e1n en forma conjunta o separada, cualquiera de los tres, firmar el contrato de compraventa de veh\u00edculo.- Que, en lo sucesivo ser\u00e1 designado en el presente contrato bajo el nombre de El Vendedor y por la otra parte la Sr(a). " + datos[2] + ", Con Cedula de Identidad  N\u00ba: " + datos[3] + " , que en adelante se llamara  EI Comprador convienen en celebrar el presente CONTRATO DE COMPRA, VENTA DE VEHICULO Y COMPROMISO DE CONSTITUCION DE GARANTIA REAL PRENDARIA, bajo las clausulas que se mencionan a continuaci\u00f3n.";
            } else {
                cero = "En " + contrato_ciudad + ", Republica del Paraguay a los d\u00eda, " + datos[1] + ", Por una parte comparecen: a) El Se\u00f1or MARIO ESTEBAN VALDEZ ORTIZ, de nacionalidad Paraguaya, Con Cedula de Identidad Civil N\u00b0 1.234.567, b) El se\u00f1or PEDRO VALDEZ ORTIZ, de nacionalidad paraguaya, soltero, con cedula de identidad N\u00b0 1.234.568 y c) El se\u00f1or LUIS VALDEZ ORTIZ, de nacionalidad paraguaya, soltero, con Cedula de Identidad N\u00b0 1.234.569, todos domiciliados en Ciudad del Este, Recurre al acto en nombre y Representaci\u00f3n de la Firma " + valor[1] + " con Cedula Tributaria N\u00ba: " + valor[3] + ", Propiedad del SR: " + valor[2] + ", con Cedula de Identidad N\u00ba: " + valor[4] + ", los mismos podr\u00e1n en forma conjunta o separada, cualquiera de los tres, firmar el contrato de compraventa de veh\u00edculo.- Que, en lo sucesivo ser\u00e1 designado en el presente contrato bajo el nombre de El Vendedor y por la otra parte la Sr(a). " + datos[2] + ", Con Cedula de Identidad  N\u00ba: " + datos[3] + " , y " + verClisegu(venta.getCliente().getCedula()) + " , que en adelante se llamar\u00e1n  EI Comprador convienen en celebrar el presente CONTRATO DE COMPRA, VENTA DE VEHICULO Y COMPROMISO DE CONSTITUCION DE GARANTIA REAL PRENDARIA, bajo las clausulas que se mencionan a continuaci\u00f3n.";
            }
            String primera = "<b>PRIMERA: </b> " + valor[1] + ", vende y transfiere a la Sr(a). " + datos[2] + ", y este compra y recibe en las Condiciones en que se encuentra y a su entera satisfacci\u00f3n el (los) objeto(s) que se detalla(n) a continuaci\u00f3n " + datos[10] + " " + datos[11];
            System.out.println("primera length: " + primera.length());
            if (primera.length() < 400) {
                primera = primera + rayas.substring(0, 80) + "<br>";
            } else {
                primera = primera + rayas.substring(0, 50);
            }
            String segunda = "";
            segunda = "<b>SEGUNDA: </b> El Precio total de la venta es de " + datos[12].toString().toUpperCase() + "" + entregaSegundaFicticio(numventa) + "";
            System.out.println(segunda.length());
            System.out.println(segunda);
            if (segunda.length() <= 1100) {
                segunda = segunda + rayas.substring(0, 100);
            } else {
                segunda = segunda + rayas.substring(0, 80);
            }
            String tercero = "";
            int refuer = verificarRefuerzo(numventa);
            if (refuer == 1) {
                tercero = "<b>TERCERA: </b> El comprador se obliga a abonar Al Vendedor, el saldo de, " + datos[14] + " " + datos[15] + ", pagadero de la siguiente forma: " + formadepagosaldo(cred.getCodigo()) + ", " + pagareNuevo(numventa) + ". Las cuotas vencidas, devengaran el inter\u00e9s moratorio del (3%) Tres por Ciento mensual m\u00e1s intereses punitorios, que  EL COMPRADOR deber\u00e1 abonar en el momento de la cancelaci\u00f3n de dichos cuotas vencidas.";
                System.out.println("ref =" + tercero.length());
                tercero = tercero + rayas.substring(0, tercero.length() + 50 - tercero.length());
            } else {
                tercero = "<b>TERCERA: </b> El comprador se obliga a abonar Al Vendedor, el saldo de, " + datos[14] + " " + datos[15] + ", pagadero de la siguiente forma: " + formadepagosaldo(cred.getCodigo()) + ", " + pagareNuevo(numventa) + ". Las cuotas vencidas, devengaran un inter\u00e9s moratorio m\u00e1s punitorio de (3%) Tres por Ciento mensual (3%),  que EL COMPRADOR deber\u00e1 abonar en el momento de la cancelaci\u00f3n de dichos cuotas vencidas.";
                System.out.println("S ref=" + tercero.length());
                tercero = tercero + rayas.substring(0, tercero.length() + 50 - tercero.length());
            }
            datos[20] = valor[0];
            datos[21] = valor[1];
            datos[22] = valor[2];
            datos[23] = valor[3];
            datos[28] = valor[4];
            datos[29] = valor[5];
            datos[30] = valor[6];
            datos[31] = valor[7];
            datos[32] = valor[8];
            terceros = venta.getVen_tercero();
            if (terceros == 0) {
                datos[24] = imagenP(valor[0]);
                datos[25] = System.getProperties().getProperty("user.dir") + "/";
            } else {
                String userDir = System.getProperties().getProperty("user.dir");
                String imageFileName = "logoterceros.jpg";
                String imageFilePath = userDir + File.separator + imageFileName;
                if (new File(imageFilePath).exists()) {
                    datos[24] = imageFileName;
                    datos[25] = userDir + File.separator;
                } else {
                    try {
                        // Copiar la imagen desde resources a userDir
                        copyImageFromResources("/graficos/logoterceros.jpg", imageFilePath);
                        datos[24] = imageFileName;
                        datos[25] = userDir + File.separator;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            datos[26] = txtCiudadFechaLetras.getText();
            if (txtVigesimaPrimera.getText().length() > 0) {
                String modificado = txtVigesimaPrimera.getText().replace("VIG\u00c9SIMO SEGUNDO:", "<b>VIG\u00c9SIMO SEGUNDO:</b>");
                datos[27] = modificado + ".<br><br>";
            } else {
                datos[27] = "";
            }
            System.out.println("vehiculo.getOk_moto() -> " + vehiculo.getOk_moto());
            if (vehiculo.getOk_moto() == 1) {
                datos[27] = "<b>VIG\u00c9SIMO SEGUNDO:</b>La motocicleta ser\u00e1 entregada en condici\u00f3n de 0km al funcionario. En caso de renuncia por parte del empleado, despido, rescisi\u00f3n de contrato o cualquier amonestaci\u00f3n que el empleador considere grave, la motocicleta ser\u00e1 entregada nuevamente al empleador,si este no fuere cancelada. As\u00ed mismo se podr\u00e1 compensar por los haberes\u00a0laborales.<br><b>VIG\u00c9SIMO TERCERA:</b>Autorizaci\u00f3n expresa para conducir. En la presenta cl\u00e1usula se autoriza suficientemente al poseedor de la motocicleta descriptiva en este contrato a conducir por rutas nacionales e internacionales, con las debidas documentaciones exonerando de toda responsabilidad civil o penal\u00a0al\u00a0autorizante.<br>";
            }
            if (vericli == 0) {
                datos[28] = cero + rayas.substring(0, 50);
            } else {
                datos[28] = cero + rayas.substring(0, 50);
            }
            datos[29] = primera;
            datos[30] = segunda;
            datos[31] = tercero;
            datos[32] = cliente.getCli_segundonombre();
            datos[33] = cred.getCodigo() + "";
            String ultimaparte = "BAJO las antecedentes cl\u00e1usulas las partes dan por formalizado el Presente Contrato y a su el cumplimiento se obligan conforme a derecho. Firman este convenio en dos ejemplares del mismo tenor y a un solo efecto, " + txtCiudadFechaLetras.getText().trim() + ". Los montos de ventas como as\u00ed\u00ac las cuotas pactadas en este Contrato especificadas en " + monedaVenta2(datos[0]) + ", pueden ser pagados en Moneda Nacional (Guaran\u00edes) al cambio libre vigente en el mercado a la fecha  de su pago";
            if (venta.getVendedor() > 1) {
                String turno = "SEGUNDA";
                if (txtVigesimaPrimera.getText().length() > 0) {
                    turno = "TERCERA";
                }
                String vigesimasegunda = "<b>VIG\u00c9SIMO " + turno + ":</b> La empresa no se hace responsable por falsear informaciones, compromisos y/o promesas extra contractuales asumidas por el comisionista. El comisionista " + venta.getNombrevendedor() + " con C\u00e9dula de Identidad nro. " + venta.getCedulavendedor() + ", es responsable por las informaciones brindadas al cliente como ser: caracter\u00edsticas del veh\u00edculo, tipo de combustible, cilindrada, accesorios y todo lo referente al veh\u00edculo cuesti\u00f3n del presente contrato, por lo que el comisionista recibir\u00e1 la remuneraci\u00f3n de " + ut.cambDecimal(venta.getVen_montocomision()) + " como comisi\u00f3n seg\u00fan la naturaleza de la venta. Asimismo si existe alg\u00fan motivos de incumplimiento de la presente cl\u00e1usula el comisionista es responsable por el mismo, prestando el mismo su conformidad y firmando al pie del presente documento. <br><br>";
                datos[34] = vigesimasegunda + ultimaparte;
                datos[35] = venta.getNombrevendedor();
            } else {
                datos[34] = ultimaparte;
                datos[35] = "";
            }

            //Datos pagares
            datos_pagare[0] = txtNumventa.getText();
            datos_pagare[1] = venta.getFecha().substring(0, 2) + " de " + meses[Integer.parseInt(venta.getFecha().substring(3, 5)) - 1] + " del " + venta.getFecha().substring(8, 10);
            // Datos clientes
            datos_pagare[2] = venta.getCliente().getNombre() + " " + venta.getCliente().getApellido();
            datos_pagare[3] = venta.getCliente().getCedula();
            datos_pagare[4] = venta.getCliente().getTelefono();
            datos_pagare[5] = venta.getCliente().getDireccion() + "";
            datos_pagare[6] = venta.getCliente().getCodeudor();
            datos_pagare[7] = venta.getCliente().getCedcodeudor() + "";
            datos_pagare[8] = venta.getCliente().getTelcodeudor();
            datos_pagare[9] = venta.getCliente().getDireccioncodeudor();
            //DatosEmpresa        
            datos_pagare[10] = valor[0];
            datos_pagare[11] = valor[1];
            datos_pagare[12] = valor[2];
            datos_pagare[13] = valor[3];
            datos_pagare[14] = venta.getCliente().getCli_segundonombre();
            datos_pagare[15] = venta.getCliente().getCli_segundoci();
            datos_pagare[16] = venta.getCliente().getCli_segundotelefono();
            datos_pagare[17] = venta.getCliente().getCli_segundodireccion();
            datos_pagare[25] = cred.getChasis();
            // Datos cuotas
            if (pagareCargar(txtNumventa.getText()) != 1) {
                listacuotpagare = DAOVentacuota.listaCuotasVenta(txtNumventa.getText());
            }
            datos_ficha[0] = cliente_seprelad.getNombre() != null ? cliente_seprelad.getNombre() : "";
            datos_ficha[1] = cliente_seprelad.getRuc() != null ? cliente_seprelad.getRuc() : "";
            datos_ficha[2] = cliente_seprelad.getProfesion() != null ? cliente_seprelad.getProfesion() : "";
            datos_ficha[3] = cliente_seprelad.getDireccion() != null ? cliente_seprelad.getDireccion() : "";
            datos_ficha[4] = cliente_seprelad.getTelefono() != null ? cliente_seprelad.getTelefono() : "";
            datos_ficha[5] = cliente.getCorreo() != null ? cliente.getCorreo() : "";
            datos_ficha[6] = cliente_seprelad.getNacionalidad() != null ? cliente_seprelad.getNacionalidad() : "";
            datos_ficha[7] = this.aprob.getFi_direccion() != null ? this.aprob.getFi_direccion() : "";
            int fi_propositocomercial = this.aprob.getFi_propositocomercial();
            String comprax = fi_propositocomercial == 0 ? "(  X  )" : "(    )";
            String ventax = fi_propositocomercial == 1 ? "(  X  )" : "(    )";
            String importacionx = fi_propositocomercial == 2 ? "(  X  )" : "(    )";
            datos_ficha[8] = comprax;
            datos_ficha[9] = ventax;
            datos_ficha[10] = importacionx;
            double totalregimen = DAOAprobacion.totalcredito(cred.getCodigo());
            if (venta.getMoneda() == 2) {
                CotizacionVO cotizacion = DAOCotizacion.consultar();
                totalregimen = totalregimen * cotizacion.getDolarventa();
            }
            int fi_regimen = 0;
            if (totalregimen > 51000000) {
                fi_regimen = 1;
            } else if (this.aprob.getFi_expuesta() == 1) {
                fi_regimen = 2;
            }
            String simplificadox = fi_regimen == 0 ? "(  X  )" : "(    )";
            String generalx = fi_regimen == 1 ? "(  X  )" : "(    )";
            String ampliadox = fi_regimen == 2 ? "(  X  )" : "(    )";
            datos_ficha[11] = simplificadox;
            datos_ficha[12] = generalx;
            datos_ficha[13] = ampliadox;
            int fi_expuesta = this.aprob.getFi_expuesta();
            String politicanox = fi_expuesta == 0 ? "X" : "";
            String politicasix = fi_expuesta == 1 ? "X" : "";
            datos_ficha[14] = politicanox;
            datos_ficha[15] = politicasix;
            datos_ficha[16] = this.aprob.getFi_escritura() != null ? this.aprob.getFi_escritura() : "";
            datos_ficha[17] = this.aprob.getFi_identificacion1() != null ? this.aprob.getFi_identificacion1() : "";
            datos_ficha[18] = this.aprob.getFi_identificacion2() != null ? this.aprob.getFi_identificacion2() : "";
            datos_ficha[19] = this.aprob.getFi_identificacion3() != null ? this.aprob.getFi_identificacion3() : "";
            datos_ficha[20] = this.aprob.getFi_identificacion4() != null ? this.aprob.getFi_identificacion4() : "";
            datos_ficha[21] = this.aprob.getFi_identificacion5() != null ? this.aprob.getFi_identificacion5() : "";
            datos_ficha[22] = this.aprob.getFi_informacion() != null ? this.aprob.getFi_informacion() : "";
            datos_ficha[23] = this.aprob.getFi_escribano() != null ? this.aprob.getFi_escribano() : "";
            datos_ficha[24] = this.aprob.getFi_documento() != null ? this.aprob.getFi_documento() : "";
            datos_ficha[25] = this.aprob.getFi_documento2() != null ? this.aprob.getFi_documento2() : "";
            datos_ficha[26] = this.aprob.getFi_documento3() != null ? this.aprob.getFi_documento3() : "";
            datos_ficha[27] = this.aprob.getFi_documento4() != null ? this.aprob.getFi_documento4() : "";
            datos_ficha[28] = this.aprob.getFi_documento5() != null ? this.aprob.getFi_documento5() : "";
            String sql;
            ut.executeSQL("UPDATE ventacre SET venc_otromonto=0, venc_montototal=0 WHERE venc_numventa=" + numventa);
            sql = "UPDATE ventacre SET venc_empresa=" + Integer.parseInt(valor[0].trim()) + " WHERE venc_nro=" + numcredito;
            ut.executeSQL(sql);
            int aprobado = DAOAprobacion.creditoaprobado(venta.getCliente().getCedula());
            int mantenimiento = DAOAprobacion.aprobacionmantenimiento(numventa);
            int seguro = DAOAprobacion.aprobacionseguro(numventa);
            if (numventa < 11750) {
                aprobado = 1;
            }
            if (numventa < 17145 || venta.getVen_tercero() == 1 || vehiculo.getOk_moto() == 1) {
                mantenimiento = 1;
                seguro = 1;
            }
            int turno = VerificarHora.determinarTurno();
            if (mantenimiento == 0 && turno == 0) {
                JOptionPane.showMessageDialog(this, "VERIFIQUE MANTENIMIENTO!!!");
            } else if (seguro == 0 && turno == 0) {
                JOptionPane.showMessageDialog(this, "VERIFIQUE SEGURO!!!");
            } else {
                if (aprobado > 0) {
                    ReportContrato3 r = new ReportContrato3();
                    r.runReporthvnCabeceraMayor(datos, datos_pagare, listacuotpagare, datos_ficha, cliente.getCli_tipopersona(), vistaprevia, terceros);
                } else {
                    JOptionPane.showMessageDialog(this, "VERIFIQUE SI EL CREDITO FUE APROBADO!!!");
                    if (usuario == 1989 || usuario == 45 || usuario == 68 || usuario == 96 || usuario == 78) {
                        btnaprobacion.setVisible(true);
                    }
                }
            }
        } catch (Exception e) {
            ut.generarArchivo(e);
        }
    }


}
