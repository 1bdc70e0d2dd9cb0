package formularios.PreVentas;
import Controler.DAOAprobacion;
import Controler.DAOCliente;
import Controler.DAOParametro;
import Controler.DAOVenta;
import Controler.DAOVentacred;
import Controler.DAOVentacuota;
import Model.ClienteVO;
import Model.VentacabVO;
import Model.VentacoutVO;
import Model.VentacredVO;
import Model.VentadetVO;

import Util.DialogoAviso;
import Util.ImprimirLegal;
import Util.InterfaceClientes;
import Util.InterfaceSeguridad;
import Util.NroLetrasNew;
import Util.ReportContrato1;
import Util.nroLetra;
import Util.utGen;
import View.FormDatosPersonaFisica;
import View.FormDatosPersonaJuridica;

import com.toedter.calendar.JDateChooser;
import java.awt.event.ActionEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import jdbc.Conexion;
import jdbc.DB;

public class FormImpDocumentoCreditoFicticioGeneral extends JDialog implements InterfaceClientes, InterfaceSeguridad {

    public static int usuario = 0;
    private int numventa;
    private static JComboBox cmbDeposito;
    private JComboBox<String> jcsucursal;
    private JLabel lbCliente;
    private JTextField txtCiudadFechaLetras;
    private JTextField txtFecha;
    private JDateChooser txtFechaFactura;
    private JTextField txtNumventa;
    public static JTextField txtTotalSaldo;
    public static JTextField txtTotalTotal;
    private JTextArea txtVigesimaPrimera;
    public static utGen ut = new utGen();
    private ClienteVO cli;
    String meses[] = {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto", " Septiembre", "Octubre", "Noviembre", "Diciembre"};
    public static int prendado = 0;
    public static int vendedor = 0;
    public static String cliente_cedula = "";
    private List<VentadetVO> listaproducto;
    private VentacabVO ventacab;

//region ------- EVENTOS PERSONALIZADOS ------------
    /**
     * CREA NUEVO CONTRATO DE VENTA CREDITO
     */
    private void btnNuevoContratoActionPerformed(ActionEvent evt) {

        Object[] datos = new Object[30];
        VentacabVO venta = DAOVenta.BuscaVenta(numventa);
        VentacredVO cred = DAOVentacred.Buscanumventa(numventa);
        ClienteVO cliente = DAOCliente.buscarCliente(venta.getCliente());
        venta.setCliente(cliente);

        datos[0] = ut.trim(txtCiudadFechaLetras.getText()).toUpperCase().split(",")[0]; //CIUDAD FECHA LETRAS
        datos[1] = "PARAGUAY";

        datos[2] = ut.trim(txtFecha.getText());//FECHA

        datos[3] = "a) El señor CARLOS ALBERTO MENDEZ VERA, de nacionalidad paraguaya, con Cédula de Identidad Civil N° 1.111.111, b) "
                + "El señor LUIS MENDEZ VERA, de nacionalidad paraguaya, soltero, con Cédula de Identidad Civil N° 2.222.222 "
                + "y c) El señor PEDRO MENDEZ VERA, de nacionalidad paraguaya, soltero, con Cédula de Identidad Civil N° 3.333.333, todos domiciliados en Ciudad del Este";//NOMBRES Y APELLIDOS Y CEDULA DE LA EMPRESA

        String dato[] = ((String) cmbDeposito.getSelectedItem()).split(" - ");
        String cliente_data[] = ut.trim(lbCliente.getText()).split(" - ");
        datos[4] = dato[1];//ALIAS

//region------- CLAUSULA VIGESIMA PRIMERA
        String aux = ut.trim(txtVigesimaPrimera.getText());

        if (!aux.equals("")) {
            aux = aux + "------------------------------------------------------------------------------------<br></br>";
        } else {
            aux = "";
        }

        datos[5] = aux;
//endregion

        datos[6] = "el Sr. " + dato[2] + ", con Cédula de Indentidad " + dato[4];//NOMBRE Y APELLIDO DEPOSITO
        datos[7] = "con Cédula Tributaria Nº: " + dato[3];//RUC DEPOSITO
        datos[8] = cliente_data[1] + ", con Cédula de Identidad Nº: " + cliente_data[0];//NOMBREAPELLIDO Y CEDULA CLIENTE

        int vericli = Vericlii(venta.getCliente().getCedula());

        if (vericli != 0) {
            datos[8] = datos[8] + " y " + verClisegu(venta.getCliente().getCedula());
        }

        datos[9] = "un vehículo usado," + detalle1(numventa) + " " + detalle2(numventa);//DESCRIPCION DE LA COSA

        datos[10] = txtNumventa.getText();//NUMERO DE CONTRATO

        String moneda = monedaVenta2(datos[10].toString());
        NroLetrasNew n = new NroLetrasNew();

        datos[11] = n.convertirLetras(Double.valueOf(ut.redondeo2(ut.cambNumero(txtTotalSaldo.getText())))).toUpperCase() + " (" + ut.redondeo(ut.cambNumero(txtTotalSaldo.getText())) + moneda + ")";//SALDO
        datos[12] = n.convertirLetras(Double.valueOf(ut.redondeo2(ut.cambNumero(txtTotalTotal.getText())))).toUpperCase() + " (" + ut.redondeo(ut.cambNumero(txtTotalTotal.getText())) + moneda + ")";//TOTAL

        //SEGUNDA ENTREGA
        datos[13] = entregaSegundaFicticio(numventa);

        datos[14] = formadepagosaldo(cred.getCodigo()) + ", " + pagareNuevo(numventa);

        datos[15] = "Tres por Ciento mensual (3%)";

        String codeudor = "";
        String divcodeudor = "";
        String tipocod = "";

        if (!venta.getCliente().getCodeudor().equals("")) {
            codeudor = venta.getCliente().getCodeudor();
            divcodeudor = ".........................................";
            tipocod = "CO-DEUDOR";
        } else {
            codeudor = "********************************************";
        }

        datos[16] = codeudor; // Nombres y Apellidos del Codeudor
        datos[17] = "Alto Paraná";
        datos[18] = "AV. EJEMPLO 123 C/ CALLE MODELO";
        datos[19] = imagenP(dato[0]);
        datos[20] = System.getProperties().getProperty("user.dir") + "/";
        datos[21] = txtCiudadFechaLetras.getText();
        datos[22] = ut.trim(cliente.getCedula()).toUpperCase();
        datos[23] = ut.trim(ut.trim(cliente.getNombre()).toUpperCase() + " " + ut.trim(cliente.getApellido()).toUpperCase());
        datos[24] = divcodeudor;
        datos[25] = tipocod;
        datos[26] = cred.getCodigo() + "";
        datos[27] = moneda;

        int aprobado = DAOAprobacion.creditoaprobado(venta.getCliente().getCedula());
        if (numventa < 11750) {
            aprobado = 1;
        }
        if (aprobado > 0) {
            ReportContrato1 reportContrato = new ReportContrato1();

            reportContrato.runReporteNuevoContrato(datos);
        } else {
            JOptionPane.showMessageDialog(this, "VERIFIQUE SI EL CREDITO FUE APROBADO!!!");
        }

    }

    private void btnjuridicaActionPerformed(ActionEvent evt) {
        FormDatosPersonaJuridica abn = new FormDatosPersonaJuridica(this, true);
        abn.Login(usuario, true, null);
        FormDatosPersonaJuridica.txtventa.setText(txtNumventa.getText());
        FormDatosPersonaJuridica.dnumeroventa = numventa;
        abn.pasardatos();
        abn.show();
    }

    private void jButton6ActionPerformed(ActionEvent evt) {
        FormDatosPersonaFisica abn = new FormDatosPersonaFisica(this, true);
        abn.Login(usuario, true, null);
        FormDatosPersonaFisica.txtventa.setText(txtNumventa.getText());
        FormDatosPersonaFisica.dnumeroventa = numventa;
        abn.pasardatos();
        abn.show();
    }

    private void jcsucursalActionPerformed(ActionEvent evt) {
        if (jcsucursal.getSelectedIndex() > 0) {
            String cod = (String) jcsucursal.getItemAt(jcsucursal.getSelectedIndex());
            String c[] = cod.split(" - ");
            seleccionarciudad(Integer.parseInt(c[0]));
        }
    }

    private void btnact_prendaActionPerformed(ActionEvent evt) {
        if (usuario == 1989 || usuario == 45 || usuario == 68 || usuario == 96 || usuario == 78) {//USUARIOS AUTORIZADOS
            DialogoAviso d = new DialogoAviso(this, true, "¿Desea actualizar como Prendado?");
            d.show();
            if (d.getReturnStatus() == 1) {
                String nroVenta = txtNumventa.getText().trim();
                // solo se acepta un numero de venta numerico en la sentencia
                if (!nroVenta.matches("\\d+")) {
                    return;
                }
                String sql = "update ventacab set ven_prenda=1 where ven_nro =" + nroVenta;
                boolean anular = ut.executeSQLB(sql);
                if (anular) {
                    prendado = 1;
                    JOptionPane.showMessageDialog(null, "Actualizado con Exito!!!");
                    verificarprenda();
                }
            }
        }
    }

    private void btnaprobacionActionPerformed(ActionEvent evt) {
        if (cliente_cedula.length() > 0) { //SI LA CEDULA ESTA VACIA NO SE PUEDE INGRESAR A LA APROBACION
            FormAprobacion form = new FormAprobacion(null, true);
            form.Login(usuario, true, null);
            form.buscaCliente(cliente_cedula.trim(), vendedor);
            form.pasarID(cliente_cedula.trim());
            form.show();
        } else {
            JOptionPane.showMessageDialog(null, "SELECCIONE UN CLIENTE...");
        }
    }

//endregion
    /**
     * EXTRAE EL NUMERO DE CREDITO DE UNA VENTA CREDITO X SU NUMERO DE VENTA
     *
     * @param numventa
     * @return
     */
    private int saberNroCredito(int numventa) {
        int volver = 0;
        try {
            DB.conecta();
            String consulta = "SELECT venc_nro FROM ventacre where venc_borrado = 0 and venc_numventa = " + numventa;
            DB.executeSQLQuery(consulta);
            if (DB.resultset.next()) {
                volver = DB.resultset.getInt("venc_nro");
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
        return volver;
    }

    /**
     * Funcion que devuelve el numero de cuota mas alto que se pueda encontrar
     * para un nro de credito especificado
     *
     * @param numerocredito
     * @return
     */
    private String cantidadcuotas(int numerocredito) {
        try {
            String cantidad = "";
            Connection con = Conexion.conectar();

            String sql = "select coalesce(max(vcta_numcuota), 0) as cuota from vencuota where vcta_nrocredito = "
                    + numerocredito + " and vcta_borrado = 0";
            PreparedStatement ps = con.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();

            if (rs.next()) {
                cantidad = rs.getString("cuota");
            }
            ps.close();
            rs.close();
            con.close();

            return cantidad;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, "Error al buscar cantidad de cuotas");
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Prepara los datos de la primera cuota o entrega de un credito
     */
    private void imprimir() {
        VentacabVO venta = DAOVenta.BuscaVenta(Integer.parseInt(txtNumventa.getText()));
        VentacoutVO cuota = new VentacoutVO();

        int nrocredito = saberNroCredito(numventa);
        cuota.setNumcredito(nrocredito);
        cuota.setNumcuota(0);
        cuota.setCliente(new ClienteVO());
        cuota.getCliente().setCedula(ut.trim(venta.getCliente().getCedula()));

        VentacoutVO cuotas = DAOVentacuota.Busca(cuota);
        DAOVenta.BuscaVenta(Integer.parseInt(txtNumventa.getText()));

        String parametros[] = new String[28];
        parametros[0] = cuotas.getFechavencimiento();
        parametros[1] = venta.getCliente().getCedula();
        parametros[2] = "0/" + cantidadcuotas(nrocredito);
        parametros[3] = ut.cambDecimal(cuotas.getTotalpagar());

        parametros[4] = "0";
        parametros[5] = "0";
        DAOParametro.busca();

        parametros[6] = "0";
    }//FIN DE IMPRIMIR()

    private void ticketEntregaNEW(String[] datos) {}

    private String darEspacio() {
        return "";
    }

    /**
     * Al realizar la venta se imprima una planilla de talonario por cada factura
     * emitida
     */
    private void impLegalMatTriplicado() {
        int numfact = 1;
        int art = 19;

        if (listaproducto.size() > art) {
            numfact = 2;
        }
        if (listaproducto.size() > art * 2) {
            numfact = 3;
        }
        if (listaproducto.size() > art * 3) {
            numfact = 4;
        }
        if (listaproducto.size() > art * 4) {
            numfact = 5;
        }
        if (listaproducto.size() > art * 5) {
            numfact = 6;
        }
        if (listaproducto.size() > art * 6) {
            numfact = 7;
        }
        if (listaproducto.size() > art * 7) {
            numfact = 8;
        }
        if (listaproducto.size() > art * 8) {
            numfact = 9;
        }
        if (listaproducto.size() > art * 9) {
            numfact = 10;
        }

        int ind = 0;
        for (int i = 1; i <= numfact; i++) {
            double totexenta = 0.00;
            double totiva5 = 0.00;
            double totiva10 = 0.00;

            double totfact = 0.00;
            double total = 0.00;
            List< String[]> lis = new ArrayList< String[]>();
            for (int pro = 0; ((pro + ind) < listaproducto.size()) && (pro < art); pro++) {
                if (listaproducto.get(ind + pro).getProducto().getPro_imppro() == 0) {
                    double exenta = 0, iva5 = 0, iva10 = 0;
                    int iva = 0;
                    iva = listaproducto.get(ind + pro).getIva();
                    if (iva == 0) {
                        exenta += listaproducto.get(ind + pro).getTotalitem();

                    }
                    if (iva == 5) {
                        iva5 += listaproducto.get(ind + pro).getTotalitem();
                    }
                    if (iva == 10) {
                        iva10 += listaproducto.get(ind + pro).getTotalitem();
                    }
                    totfact += listaproducto.get(ind + pro).getTotalitem();
                    totiva5 += iva5;
                    totiva10 += iva10;
                    totexenta += exenta;
                    total += listaproducto.get(ind + pro).getPrecioventa();
                    String dat[] = {
                        ut.redondeoCompleto(listaproducto.get(ind + pro).getCantidad()),
                        detalleEE(listaproducto.get(ind + pro).getProducto().getCodorigen()),
                        ut.cambDecimal(listaproducto.get(ind + pro).getPrecioventa()),
                        ut.cambDecimal(exenta),
                        ut.cambDecimal(iva5),
                        ut.cambDecimal(iva10)
                    };
                    lis.add(dat);
                }
            }
            String mes[] = {"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto", " Septiembre", "Octubre", "Noviembre", "Diciembre"};
            String dat[] = new String[20];
            String fechafactura = ut.dataString(txtFechaFactura.getDate());
            dat[1] = fechafactura.substring(0, 2) + " de " + mes[Integer.parseInt(fechafactura.substring(3, 5)) - 1] + " del " + fechafactura.substring(6, 10);
            if (ventacab.getTipoventa() == 1) {
                dat[2] = "CONTADO";
            } else {
                dat[2] = "CREDITO";
            }
            ClienteVO cli = DAOCliente.buscarClienteSQL("select cli_cod,trim(cli_cedula)cli_cedula, trim(cli_apelli)cli_apelli, "
                    + "trim(cli_nombre)cli_nombre, trim(cli_ruc)cli_ruc, cli_dv, trim(cli_direc)cli_direc, trim(cli_tel)cli_tel,cli_vendedor,"
                    + " cli_credit,cli_contribuyente  from clientes where trim(cli_cedula)='" + ut.trim(ventacab.getCliente().getCedula()).replace("'", "''") + "'");
            dat[3] = ut.trim(cli.getNombre()) + " " + ut.trim(cli.getApellido());
            if (cli.getCli_contribuyente() == 1) {
                dat[4] = ut.trim(cli.getCedula()) + " - " + ut.trim(cli.getDiv());
            } else {
                dat[4] = ut.trim(cli.getCedula());
            }

            dat[5] = ut.trim(cli.getDireccion());
            dat[6] = "1";
            dat[7] = detalle1(numventa) + " " + detalle2(numventa);
            dat[8] = ut.cambDecimal(total);
            dat[9] = "0";
            dat[10] = "0";
            dat[11] = ut.cambDecimal(total);
            dat[12] = ut.cambDecimal(total);
            dat[13] = ut.cambDecimal(total);
            if (ventacab.getMoneda() == 1) {
                dat[14] = "X";
                dat[15] = "";
            } else {
                dat[14] = "";
                dat[15] = "X";
            }
            dat[17] = "0";
            dat[18] = ut.cambDecimal(totiva10 / 11);
            dat[19] = ut.cambDecimal(totiva10 / 11);
            nroLetra numero = new nroLetra(0);
            if (total - Math.floor(total) > 0) {
                double ver = Math.round((total - Math.floor(total)) * 100);
                if (ventacab.getMoneda() == 1) {
                    dat[16] = "GUARANIES " + numero.convertirLetras(total);
                } else {
                    dat[16] = "DOLARES AMERICANOS " + numero.convertirLetras(total) + " con " + numero.convertirLetras(ver) + " centavos";
                }
            } else {
                if (ventacab.getMoneda() == 1) {
                    dat[16] = "GUARANIES " + numero.convertirLetras(total);
                } else {
                    dat[16] = "DOLARES AMERICANOS " + numero.convertirLetras(total) + " con cero centavos";
                }
            }
            ImprimirLegal lega=new ImprimirLegal();
            lega.ImprimirLegalTriplicado(dat);
            ind += art;
        }
    }
}
