package formularios.PreVentas;

import Controler.DAOAnFabricacion;
import Controler.DAOCliente;
import Controler.DAOColor;
import Controler.DAOImpresion;
import Controler.DAOInteres;
import Controler.DAOMarca;
import Controler.DAOModelo;
import Controler.DAOParametro;
import Controler.DAOVenta;
import Controler.DAOVentacred;
import Controler.DAOVentacuota;

import Model.AnFabricacionVO;
import Model.ClienteVO;
import Model.ColorVO;
import Model.InteresVO;
import Model.MarcasVO;
import Model.ModeloVO;
import Model.ParametroVO;
import Model.VehiculoVO;
import Model.VentacabVO;
import Model.VentacoutVO;
import Model.VentacredVO;

import Util.DialogoAviso;
import Util.InterfaceClientes;
import Util.InterfaceSeguridad;
import Util.NroLetrasNew;
import Util.ReportCertificado;
import Util.ReportPagare;
import Util.ReportTalonario;
import Util.TableModel;
import Util.nroLetra;
import Util.utGen;

import formularios.AbmClientes;
import formularios.DlgBuscadorCiente;
import formularios.FormPropietario;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import jdbc.Conexion;
import jdbc.DB;

public class FormImpDocumentoCreditoFicticioGeneral extends javax.swing.JDialog implements InterfaceClientes, InterfaceSeguridad {

    public static int usuario = 0;
    private int numventa;
    public static TableModel modeloEntrega = new TableModel();
    List<VentacoutVO> listacuotpagare;
    private static JComboBox cmbDeposito;
    private JTextField txtCicoconyuge;
    private JTextField txtCicodeudor;
    private JTextField txtCiconyuge;
    private JTextField txtCoconyuge;
    private JTextField txtCodeudor;
    private JTextField txtCodireccion;
    private JTextField txtConyuge;
    private JTextField txtInteres;
    private JTextField txtNrofactura;
    private JTextField txtNumventa;
    private JTextField txtTelCodeudor;
    private JTextField txtTelcoconyuge;

    public static JTextField txtTotalEntrega;
    public static JTextField txtTotalSaldo;
    public static JTextField txtTotalTotal;
    private JFormattedTextField txtVencimiento;
    // Buscador de cliente
    private DlgBuscadorCiente buscacli;

    public static utGen ut = new utGen();
    private List<VentacoutVO> liscuo;
    private VentacredVO credito;
    private ClienteVO cli;
    private InteresVO inte = DAOInteres.buscaInt();
    private ParametroVO par = DAOParametro.busca();
    private VehiculoVO vei;
    String[] meses = {
        "Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio",
        "Julio", "Agosto", " Septiembre", "Octubre", "Noviembre", "Diciembre"
    };
    // codudor
    private ClienteVO codeu;
//entrega

    public static void mostrar(String cod) {
        try {
            Connection con = Conexion.conectar();
            String sql = "SELECT pen_id, pen_venta, pen_tipooperacion, pen_detalle, pen_montocargado, "
                    + "case when pen_moneda = 1 then '1 - GUARANIES'  when pen_moneda = 2 then '2 - DOLARES' when pen_moneda = 3 then '3 - REALES' when pen_moneda = 4 then '4 - REALES' else '5 - EURO' END AS moneda"
                    + ", pen_monto, pen_usuario, pen_maquina, pen_fechadecreacion FROM presupuesto_entrega where pen_borrado = 0 and pen_venta = ?";
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setLong(1, Long.parseLong(cod.trim()));
            ResultSet rs = ps.executeQuery();
            double montos = 0;
            while (rs.next()) {

                String[] fila = {rs.getInt("pen_id") + "", rs.getString("pen_tipooperacion"), rs.getString("pen_detalle"), ut.cambDecimal(rs.getDouble("pen_montocargado")), rs.getString("moneda"), ut.cambDecimal(rs.getDouble("pen_monto")), "0", ut.cambDecimal(rs.getDouble("pen_monto"))};
                montos += rs.getDouble("pen_monto");
                modeloEntrega.addRow(fila);
            }
            rs.close();
            ps.close();
            con.close();
            txtTotalEntrega.setText(ut.cambDecimal(montos));
            double total = ut.cambNumero(txtTotalTotal.getText());
            double saldo = total - montos;
            txtTotalSaldo.setText(ut.cambDecimal(saldo));
        } catch (Exception e) {
            e.printStackTrace();
        }
        verificarprenda();
    }

    private String monedaVenta(String codigo) {
        int monedaFinal = 0;
        String volver = "";
        try {
            Connection con = Conexion.conectar();
            String sql = "select ven_moneda from ventacab where ven_nro = ?";
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setLong(1, Long.parseLong(codigo.trim()));
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                monedaFinal = rs.getInt("ven_moneda");
            }
            rs.close();
            ps.close();
            con.close();
        } catch (Exception ae) {
            ae.printStackTrace();
        }
// 1 GUARANIES    2 DOLARES   3 REAL 4 EURO

        if (monedaFinal == 1) {
            volver = "GUARANIES ";
        } else if (monedaFinal == 2) {
            volver = "DOLARES AMERICANOS";
        } else if (monedaFinal == 3) {
            volver = "REAL";
        } else {
            volver = "EURO";
        }
        return volver;
    }

    private String monedaVenta2(String codigo) {
        int monedaFinal = 0;
        String volver = "";
        try {
            Connection con = Conexion.conectar();
            String sql = "select ven_moneda from ventacab where ven_nro = ?";
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setLong(1, Long.parseLong(codigo.trim()));
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                monedaFinal = rs.getInt("ven_moneda");
            }
            rs.close();
            ps.close();
            con.close();
        } catch (Exception ae) {
            ae.printStackTrace();
        }
//variable de moneda
        // 1 guaranies 2 dolar 3 real 4 europeo
        if (monedaFinal == 1) {
            volver = " GUARANIES";
        } else if (monedaFinal == 2) {
            volver = " DOLARES AMERICANOS";
        } else if (monedaFinal == 3) {
            volver = " REAL";
        } else if (monedaFinal == 4) {
            volver = " EURO";
        }
        return volver;
    }

    /**
     * Event-handles the numventa text field key typed event
     */
    private void txtNumventaKeyTyped(KeyEvent evt) {
        ut.soloEnteros(evt);
    }

    private void txtVencimientoKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtInteres.requestFocus();
        }
        botonGen(evt);
    }

    /**
     * Event-handles the click of the talonario print button
     */
    private void btnImpTalonarioActionPerformed(ActionEvent evt) {
        List<String[]> lis = new ArrayList<String[]>();
        double recargo = 0;
        if (cli.getCobrador() > 1) {
            recargo = inte.getMontocobrador();
        }
        for (VentacoutVO cuo : liscuo) {
            double interes = 0;
            if (cuo.getPagado() == 0 && ut.comparaFecha(ut.getDate(), ut.stringData(cuo.getFechavencimiento())) < 0) {
                int dias = ut.comparaFecha(ut.stringData(cuo.getFechavencimiento()), ut.getDate());
                interes = cuo.getTotalpagar() * inte.getIntmora() / 100 * dias;
            }
            String[] datos = new String[9];
            datos[0] = txtNumventa.getText();
            datos[1] = cuo.getFechavencimiento();
            datos[2] = cli.getApellido().trim().toUpperCase() + ", " + cli.getNombre().trim().toUpperCase();
            datos[3] = String.valueOf(cuo.getNumcuota());
            datos[4] = ut.redondeo(credito.getTotalcredit());
            if (recargo > 0) {
                datos[5] = "COBRADOR";
            } else {
                datos[5] = "NINGUNO";
            }
            datos[6] = ut.redondeo(cuo.getTotalpagar() + recargo);
            if (Conexion.getConf().getPc_empresa() == 7) {
                datos[7] = ut.redondeo(inte.getIntmora());
            } else {
                datos[7] = ut.redondeo(interes);
            }
            datos[8] = cli.getCedula() + "";
            lis.add(datos);
        }
        ReportTalonario r = new ReportTalonario();
        r.runReport(lis);
    }

    /**
     * Event-handles the txtinteres text field key typedevent
     */
    private void txtInteresKeyTyped(KeyEvent evt) {
        ut.soloEnteros(evt);
    }

    private void txtInteresFocusLost(FocusEvent evt) {
        if (txtInteres.getText().length() == 0) {
            txtInteres.setText("0");
        }
    }

    private void txtInteresKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtNrofactura.requestFocus();
        }
    }

    private void txtConyugeKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtCiconyuge.requestFocus();
        }
    }

    private void txtCiconyugeKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtCodeudor.requestFocus();
        }
    }

    private void txtCodeudorKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtCicodeudor.requestFocus();
        }
    }

    private void txtCicodeudorKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            if (!txtCicodeudor.getText().equals("") && !ut.trim(txtCicodeudor.getText()).equals("0")) {
                codeu = new ClienteVO();
                codeu.setCedula(txtCicodeudor.getText());
                codeu = DAOCliente.buscarCliente(codeu);
                if (codeu.getCodigo() > 0) {
                    txtCicodeudor.setText(String.valueOf(codeu.getCedula()));
                    txtCodeudor.setText(codeu.getApellido() + ", " + codeu.getNombre());
                    txtTelCodeudor.setText(codeu.getTelefono());
                    txtCoconyuge.setText(codeu.getCodeudor().toUpperCase().trim());
                    txtCicoconyuge.setText(String.valueOf(codeu.getCedcodeudor()));
                    txtCodireccion.setText(codeu.getDireccion().trim().toUpperCase());
                    txtTelcoconyuge.setText(codeu.getTelcodeudor());
                } else {
                    txtCodeudor.setText("");
                    txtCicoconyuge.setText("0");
                    txtCoconyuge.setText("");
                    txtTelCodeudor.setText("");
                    txtTelcoconyuge.setText("");
                    txtCodireccion.setText("");
                    // Mostramos si no existe el cliente al usuario
                    DialogoAviso d = new DialogoAviso(this, true, "Cliente no encontrado, Desea Crearlo?");
                    d.show();
                    // Si el usuario solicito
                    if (d.getReturnStatus() == 1) {
                        // Mostramos el formulario para crear el cliente
                        AbmClientes creaCliente = new AbmClientes(this, txtCicodeudor.getText());
                        creaCliente.Login(usuario, true, null);
                        creaCliente.buscaCliente("1");
                        creaCliente.show();
                    }
                }
            } else {
                JOptionPane.showMessageDialog(null, "Favor ingresar codigo de cliente!!!");
                txtCicoconyuge.setText("0");
                txtCicodeudor.setText("0");
                txtCoconyuge.setText("");
                txtTelCodeudor.setText("");
                txtTelcoconyuge.setText("");
                txtCodireccion.setText("");
            }
        }
        botonGen(evt);
    }

    private void txtCoconyugeKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtCicoconyuge.requestFocus();
        }
    }

    private void txtCicoconyugeKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtCodireccion.requestFocus();
        }
    }

    private void jPanel5FocusGained(FocusEvent evt) {
        txtVencimiento.requestFocus();
    }

    /**
     * Event-handles the click of the impcertificado button
     */
    private void btnImpertificadoActionPerformed(ActionEvent evt) {
        String[] valor = ((String) cmbDeposito.getSelectedItem()).split(" - ");
        String[] datos = new String[15];
        datos[0] = cli.getNombre().trim().toUpperCase() + " " + cli.getApellido().trim().toUpperCase();
        datos[1] = String.valueOf(cli.getCedula());
        MarcasVO mar = DAOMarca.buscar1(vei.getVe_marca().getCodigo());
        if (mar != null && mar.getCodigo() > 0) {
            datos[2] = mar.getDescripcion().trim().toUpperCase();
        }
        ModeloVO mod = DAOModelo.buscar1(vei.getVe_modelo().getCodigo());
        if (mod != null && mod.getCodigo() > 0) {
            datos[3] = mod.getMo_descripcion().trim().toUpperCase();
        }
        datos[4] = String.valueOf(vei.getVe_nrochasis());
        datos[5] = String.valueOf(vei.getVe_nromotor());
        ColorVO col = DAOColor.buscar1(vei.getVe_color().getCodigo());
        if (col != null && col.getCodigo() > 0) {
            datos[6] = col.getCo_descripcion().trim().toUpperCase();
        }
        datos[7] = txtNumventa.getText();
        datos[8] = credito.getFecha();
        NroLetrasNew conversor = new NroLetrasNew();
        datos[9] = conversor.convertirLetras(Double.valueOf(Double.parseDouble(ut.fechaActual().substring(0, 2)))) + " día(s) del mes de " + meses[Integer.parseInt(ut.fechaActual().substring(3, 5)) - 1];
        datos[10] = par.getMemo1().trim().toUpperCase();
        AnFabricacionVO an = DAOAnFabricacion.buscar1(vei.getVe_anfabricacion().getCodigo());
        if (an != null && an.getCodigo() > 0) {
            datos[11] = ut.trim(an.getAnfa_descripcion());
        }
        datos[12] = imagenP(valor[0]);
        datos[13] = System.getProperties().getProperty("user.dir") + "/";
        datos[14] = valor[1];
        ReportCertificado r = new ReportCertificado();
        r.runReport(datos);
    }

    private void txtCiconyugeFocusLost(FocusEvent evt) {
        if (txtCiconyuge.getText().length() == 0) {
            txtCiconyuge.setText("0");
        }
    }

    private void txtCicodeudorFocusLost(FocusEvent evt) {
        if (txtCicodeudor.getText().length() == 0) {
            txtCicodeudor.setText("0");
        }
    }

    private void txtCicoconyugeFocusLost(FocusEvent evt) {
        if (txtCicoconyuge.getText().length() == 0) {
            txtCicoconyuge.setText("0");
        }
    }

    /**
     * Event-handles the ci text field key typedevent
     */
    private void txtCiconyugeKeyTyped(KeyEvent evt) {
        ut.soloEnteros(evt);
    }

    private void txtCicodeudorKeyTyped(KeyEvent evt) {
        ut.soloEnteros(evt);
    }

    private void txtCicoconyugeKeyTyped(KeyEvent evt) {
        ut.soloEnteros(evt);
    }

    /**
     * Event-handles the click of the imppagare button
     */
    private void jButton3ActionPerformed(ActionEvent evt) {
        List<String[]> lis = new ArrayList<String[]>();
        String[] datos = new String[25];
        String[] meses = {
            "Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio",
            "Julio", "Agosto", " Septiembre", "Octubre", "Noviembre", "Diciembre"
        };
        VentacabVO venta = DAOVenta.BuscaVenta(numventa);
        ClienteVO cliente = DAOCliente.buscarCliente(venta.getCliente());
        datos[0] = txtNumventa.getText();
        datos[1] = venta.getFecha().substring(0, 2) + " de " + meses[Integer.parseInt(venta.getFecha().substring(3, 5)) - 1] + " del " + venta.getFecha().substring(8, 10);
        datos[2] = cliente.getNombre() + " " + cliente.getApellido();
        datos[3] = cliente.getCedula();
        datos[4] = cliente.getTelefono();
        datos[5] = cliente.getDireccion();
        datos[6] = cliente.getCodeudor();
        datos[7] = cliente.getCedcodeudor() + "";
        datos[8] = cliente.getTelcodeudor();
        datos[9] = cliente.getCoddireccion();
        datos[10] = cliente.getCli_segundonombre();
        datos[11] = cliente.getCli_segundoci();
        datos[12] = cliente.getCli_segundotelefono();
        datos[13] = cliente.getCli_segundodireccion();
        List<VentacoutVO> listacuot = DAOVentacuota.listaCuotasVenta(txtNumventa.getText());
        ReportPagare p = new ReportPagare();
        p.runReportHvn(datos, listacuot);
    }

    /**
     * Event-handles the click of the vercli button
     */
    private void btnVercliActionPerformed(ActionEvent evt) {
        buscacli = new DlgBuscadorCiente(this, true, "Busca Clientes");
        buscacli.setOrigen(1);
        buscacli.show();
    }

    private void btnVercliKeyPressed(KeyEvent evt) {
        botonGen(evt);
    }

    private void txtNrofacturaKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtConyuge.requestFocus();
        }
    }

    private void txtNrofacturaFocusGained(FocusEvent evt) {
        txtNrofactura.selectAll();
    }

    private void jButtonImprimirPagareActionPerformed(ActionEvent evt) {
        List<String[]> lis = new ArrayList<String[]>();
        String[] datos = new String[26];

        String[] meses = {
            "Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio",
            "Julio", "Agosto", " Septiembre", "Octubre", "Noviembre", "Diciembre"
        };
        VentacabVO venta = DAOVenta.BuscaVenta(numventa);
        ClienteVO cliente = DAOCliente.buscarClientePagare(venta.getCliente());
        VentacredVO cred = DAOVentacred.Buscanumventa(numventa);
        venta.setCliente(cliente);
        datos[0] = txtNumventa.getText();
        datos[1] = venta.getFecha().substring(0, 2) + " de " + meses[Integer.parseInt(venta.getFecha().substring(3, 5)) - 1] + " del " + venta.getFecha().substring(8, 10);
        datos[2] = venta.getCliente().getNombre() + " " + venta.getCliente().getApellido();
        datos[3] = venta.getCliente().getCedula();
        datos[4] = venta.getCliente().getTelefono();
        datos[5] = venta.getCliente().getDireccion();
        datos[6] = venta.getCliente().getCodeudor();
        datos[7] = venta.getCliente().getCedcodeudor() + "";
        datos[8] = venta.getCliente().getTelcodeudor();
        datos[9] = venta.getCliente().getDireccioncodeudor();
//depositos con valor 10 numero de cuenta 11 tipo de cuenta 12 nombre banco 13
        String[] valor = ((String) cmbDeposito.getSelectedItem()).split(" - ");
        datos[10] = valor[0];
        datos[11] = valor[1];
        datos[12] = valor[2];
        datos[13] = valor[3];
        datos[14] = venta.getCliente().getCli_segundonombre();
        datos[15] = venta.getCliente().getCli_segundoci();
        datos[16] = venta.getCliente().getCli_segundotelefono();
        datos[17] = venta.getCliente().getCli_segundodireccion();
        //nrochasis 25
        datos[25] = cred.getChasis();

        if (pagareCargar(txtNumventa.getText()) != 1) {
            listacuotpagare = DAOVentacuota.listaCuotasVenta(txtNumventa.getText());
        }

        DAOImpresion.insert("IMPRIMIR PAGARE", "VENTA CREDITO NRO " + txtNumventa.getText(), numventa, usuario);
        ReportPagare p = new ReportPagare();
        p.runReportHvn(datos, listacuotpagare);
    }
//metodo que carga pagare

    private int pagareCargar(String numventa) {
        int volver = 0;
//datos para el pagare
        listacuotpagare = new ArrayList<VentacoutVO>();
        try {
//extrae el presupuesto y la moneda
            Connection con = Conexion.conectar();
            String sql = "SELECT ven_nropresupuesto , case when ven_moneda=1 then 'GUARANIES' when ven_moneda=2 then 'DOLARES'"
                    + " when ven_moneda=3 then 'REALES' when ven_moneda=4 then 'PESOS' ELSE 'EUROS' END as moneda FROM ventacab where ven_borrado=0 and ven_nro = ?";
            PreparedStatement ps = con.prepareStatement(sql);
            ps.setLong(1, Long.parseLong(numventa.trim()));
            ResultSet rs = ps.executeQuery();
//nro presupuesto
            int presu = 0;
//nombre de monedo
            String moneda = "";
            if (rs.next()) {
                presu = rs.getInt("ven_nropresupuesto");
                moneda = rs.getString("moneda");
            }
            rs.close();
            ps.close();
            con.close();
            nroLetra n = new nroLetra(0);
            DB.conecta();
            String sql2 = "SELECT * FROM pagaregenerado where pag_credito =" + presu;
            DB.executeSQLQuery(sql2);
            while (DB.resultset.next()) {
                volver = 1;
                VentacoutVO cuota = new VentacoutVO();
                cuota.setNumcuota(DB.resultset.getInt("pag_nro"));
                cuota.setFechavencimiento(DB.resultset.getString("pag_fechavencimiento"));
                cuota.setTotalpagar(DB.resultset.getDouble("pag_monto"));
                listacuotpagare.add(cuota);
            }
            DB.desconecta();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return volver;
    }

    private void cmbDepositoItemStateChanged(ItemEvent evt) {
    }

    private void cmbDepositoActionPerformed(ActionEvent evt) {


    }

    private void cmbDepositoKeyPressed(KeyEvent evt) {
        botonGen(evt);
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        FormPropietario tg = new FormPropietario(null, true);
        tg.show();
    }
}
