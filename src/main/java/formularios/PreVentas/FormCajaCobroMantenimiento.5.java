package formularios.PreVentas;
import Controler.DAOPanControl;
import Controler.DAOTargeta;
import Model.ClienteVO;
import Model.CotizacionVO;
import Model.PagoventaVO;
import Model.PanControlVO;
import Model.TargetaVO;
import Util.InterfaceCheque;
import Util.InterfaceVenta;
import Util.utGen;
import java.util.List;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

public class FormCajaCobroMantenimiento extends JDialog implements InterfaceCheque, InterfaceVenta {

    private JCheckBox cbBanco;
    private JCheckBox cbCheque;
    private JCheckBox cbEfectivo;
    private JCheckBox cbTcredito;
    private JCheckBox cbTdebito;
    public static JComboBox cmbBanco;
    private JComboBox cmbTcredito;
    private JComboBox cmbTdebito;
    private JLabel lbExoneradodolar;
    private JLabel lbExoneradoeuro;
    private JLabel lbExoneradoguarani;
    private JLabel lbExoneradopeso;
    private JLabel lbExoneradoreal;
    private JLabel lbInteres;
    private JLabel lbSaldodolar;
    private JLabel lbSaldoeuro;
    private JLabel lbSaldoguarani;
    private JLabel lbSaldopeso;
    private JLabel lbSaldoreal;
    private JLabel lbTotalBoleta;
    private JLabel lbTotalTargetaCre;
    private JLabel lbTotalTargetaDeb;
    private JLabel lbTotaldolar;
    private JLabel lbTotaleuro;
    private JLabel lbTotalguarani;
    private JLabel lbTotalpeso;
    private JLabel lbTotalreal;
    private JTabbedPane tpFormaPago;
    private JTextField txtDbancodolar;
    private JTextField txtDbancoeuro;
    private JTextField txtDbancoguarani;
    private JTextField txtDbancopeso;
    private JTextField txtDbancoreal;
    private JTextField txtDchequedolar;
    private JTextField txtDchequeeuro;
    private JTextField txtDchequeguarani;
    private JTextField txtDchequepeso;
    private JTextField txtDchequereal;
    private JTextField txtDefectivodolar;
    private JTextField txtDefectivoeuro;
    private JTextField txtDefectivoguarani;
    private JTextField txtDefectivopeso;
    private JTextField txtDefectivoreal;
    private JTextField txtDtcredolar;
    private JTextField txtDtcreeuro;
    private JTextField txtDtcreguarani;
    private JTextField txtDtcrepeso;
    private JTextField txtDtcrereal;
    private JTextField txtDtdebdolar;
    private JTextField txtDtdebeuro;
    private JTextField txtDtdebguarani;
    private JTextField txtDtdebpeso;
    private JTextField txtDtdebreal;
    private JTextField txtEntvuedolar;
    private JTextField txtEntvueeuro;
    private JTextField txtEntvueguarani;
    private JTextField txtEntvuepeso;
    private JTextField txtEntvuereal;
    private JTextField txtFefectivoguarani;
    private JTextField txtNumDeposito;
    private JTextField txtNumtcredito;
    private JTextField txtNumtdebito;
    private JTextField txtVefectivoguarani; 
    private double total;
    private double totalinteres;
    private int numcuota;
    private PagoventaVO pago;
    private String cliente;

    private utGen ut = new utGen();
    private double totaltcpeso;
    private double totaltceuro;
    private double totaltdguarani;
    private double totaltddolar;
    private double totaltdreal;
    private double totaltdpeso;
    private double totaltdeuro;
    private double totalnguarani;
    private double totalndolar;
    private double totalnreal;
    private double totalnpeso;
    private double totalneuro;
    private int usuario;
    private int cobrador;
    private int tipooperacion;
    private PanControlVO conf = DAOPanControl.busca();

    private String fecha = "";

    private void calculaTcpeso() {
        double valor = ut.cambNumero(txtDtcrepeso.getText());
        saldo -= ut.aGuarani(totaltcpeso, 3);
        totaltcredito -= ut.aGuarani(totaltcpeso, 3);
        totaltcpeso = valor;
        saldo += ut.aGuarani(totaltcpeso, 3);
        totaltcredito += ut.aGuarani(totaltcpeso, 3);
        lbTotalTargetaCre.setText(ut.cambDecimal(totaltcredito));
        calculaVuelto();
    }

    private void calculaTceuro() {
        double valor = ut.cambNumero(txtDtcreeuro.getText());
        saldo -= ut.aGuarani(totaltceuro, 4);
        totaltcredito -= ut.aGuarani(totaltceuro, 4);
        totaltceuro = valor;
        saldo += ut.aGuarani(totaltceuro, 4);
        totaltcredito += ut.aGuarani(totaltceuro, 4);
        lbTotalTargetaCre.setText(ut.cambDecimal(totaltcredito));
        calculaVuelto();
    }

    private void habilitaTdebito(boolean t, int i) {
        txtDtdebguarani.setEnabled(t);
        txtDtdebdolar.setEnabled(t);
        txtDtdebreal.setEnabled(t);
        txtDtdebpeso.setEnabled(t);
        txtDtdebeuro.setEnabled(t);
        txtNumtdebito.setEnabled(t);
        cmbTdebito.setEnabled(t);
        if (i == 1) {
            cbTdebito.setSelected(t);
            txtNumtdebito.setText("0");
            cmbTdebito.setSelectedIndex(0);
            txtDtdebguarani.setText("0,00");
            txtDtdebdolar.setText("0,00");
            txtDtdebpeso.setText("0,00");
            txtDtdebreal.setText("0,00");
            txtDtdebeuro.setText("0,00");
            calculaTdguarani();
            calculaTddolar();
            calculaTdreal();
            calculaTdpeso();
            calculaTdeuro();
        }
    }

    private void calculaTdguarani() {
        double valor = ut.cambNumero(txtDtdebguarani.getText());
        saldo -= totaltdguarani;
        totaltdebito -= totaltdguarani;
        totaltdguarani = valor;
        saldo += totaltdguarani;
        totaltdebito += totaltdguarani;
        lbTotalTargetaDeb.setText(ut.cambDecimal(totaltdebito));
        calculaVuelto();
    }

    private void calculaTddolar() {
        double valor = ut.cambNumero(txtDtdebdolar.getText());
        saldo -= ut.aGuarani(totaltddolar, 1);
        totaltdebito -= ut.aGuarani(totaltddolar, 1);
        totaltddolar = valor;
        saldo += ut.aGuarani(totaltddolar, 1);
        totaltdebito += ut.aGuarani(totaltddolar, 1);
        lbTotalTargetaDeb.setText(ut.cambDecimal(totaltdebito));
        calculaVuelto();
    }

    private void calculaTdreal() {
        double valor = ut.cambNumero(txtDtdebreal.getText());
        saldo -= ut.aGuarani(totaltdreal, 2);
        totaltdebito -= ut.aGuarani(totaltdreal, 2);
        totaltdreal = valor;
        saldo += ut.aGuarani(totaltdreal, 2);
        totaltdebito += ut.aGuarani(totaltdreal, 2);
        lbTotalTargetaDeb.setText(ut.cambDecimal(totaltdebito));
        calculaVuelto();
    }

    private void calculaTdpeso() {
        double valor = ut.cambNumero(txtDtdebpeso.getText());
        saldo -= ut.aGuarani(totaltdpeso, 3);
        totaltdebito -= ut.aGuarani(totaltdpeso, 3);
        totaltdpeso = valor;
        saldo += ut.aGuarani(totaltdpeso, 3);
        totaltdebito += ut.aGuarani(totaltdpeso, 3);
        lbTotalTargetaDeb.setText(ut.cambDecimal(totaltdebito));
        calculaVuelto();
    }

    private void calculaTdeuro() {
        double valor = ut.cambNumero(txtDtdebeuro.getText());
        saldo -= ut.aGuarani(totaltdeuro, 4);
        totaltdebito -= ut.aGuarani(totaltdeuro, 4);
        totaltdeuro = valor;
        saldo += ut.aGuarani(totaltdeuro, 4);
        totaltdebito += ut.aGuarani(totaltdeuro, 4);
        lbTotalTargetaDeb.setText(ut.cambDecimal(totaltdebito));
        calculaVuelto();
    }

    private void habilitaNota(boolean t, int i) {
        txtDbancoguarani.setEnabled(t);
        txtDbancodolar.setEnabled(t);
        txtDbancoreal.setEnabled(t);
        txtDbancopeso.setEnabled(t);
        txtDbancoeuro.setEnabled(t);
        if (i == 1) {
            cbBanco.setSelected(t);
            txtDbancoguarani.setText("0,00");
            txtDbancodolar.setText("0,00");
            txtDbancopeso.setText("0,00");
            txtDbancoreal.setText("0,00");
            txtDbancoeuro.setText("0,00");
            calculaNguarani();
            calculaNdolar();
            calculaNreal();
            calculaNpeso();
            calculaNeuro();
        }
    }

    private void calculaNguarani() {
        double valor = ut.cambNumero(txtDbancoguarani.getText());
        saldo -= totalnguarani;
        totalnota -= totalnguarani;
        totalnguarani = valor;
        saldo += totalnguarani;
        totalnota += totalnguarani;
        lbTotalBoleta.setText(ut.cambDecimal(totalnota));
        calculaVuelto();
    }

    private void calculaNdolar() {
        double valor = ut.cambNumero(txtDbancodolar.getText());
        saldo -= ut.aGuarani(totalndolar, 1);
        totalnota -= ut.aGuarani(totalndolar, 1);
        totalndolar = valor;
        saldo += ut.aGuarani(totalndolar, 1);
        totalnota += ut.aGuarani(totalndolar, 1);
        lbTotalBoleta.setText(ut.cambDecimal(totalnota));
        calculaVuelto();
    }

    private void calculaNreal() {
        double valor = ut.cambNumero(txtDbancoreal.getText());
        saldo -= ut.aGuarani(totalnreal, 2);
        totalnota -= ut.aGuarani(totalnreal, 2);
        totalnreal = valor;
        saldo += ut.aGuarani(totalnreal, 2);
        totalnota += ut.aGuarani(totalnreal, 2);
        lbTotalBoleta.setText(ut.cambDecimal(totalnota));
        calculaVuelto();
    }

    private void calculaNpeso() {
        double valor = ut.cambNumero(txtDbancopeso.getText());
        saldo -= ut.aGuarani(totalnpeso, 3);
        totalnota -= ut.aGuarani(totalnpeso, 3);
        totalnpeso = valor;
        saldo += ut.aGuarani(totalnpeso, 3);
        totalnota += ut.aGuarani(totalnpeso, 3);
        lbTotalBoleta.setText(ut.cambDecimal(totalnota));
        calculaVuelto();
    }

    private void calculaNeuro() {
        double valor = ut.cambNumero(txtDbancoeuro.getText());
        saldo -= ut.aGuarani(totalneuro, 4);
        totalnota -= ut.aGuarani(totalneuro, 4);
        totalneuro = valor;
        saldo += ut.aGuarani(totalneuro, 4);
        totalnota += ut.aGuarani(totalneuro, 4);
        lbTotalBoleta.setText(ut.cambDecimal(totalnota));
        calculaVuelto();
    }
    private double saldo;
    private double totalefectivo;
    private double totalcheque;
    private double totaltcredito;
    private double totaltdebito;
    private double totalnota;

    private void cargaCombos() {
        List<TargetaVO> lista = DAOTargeta.listaTargeta();
        for (int i = 0; i < lista.size(); i++) {
            TargetaVO targeta = lista.get(i);
            cmbTcredito.addItem(targeta.getCodigo() + " - " + targeta.getDescripcion());
            cmbTdebito.addItem(targeta.getCodigo() + " - " + targeta.getDescripcion());
        }
    }

    private void ini() {
        lbTotalguarani.setText(ut.cambDecimal(total));
        lbTotaldolar.setText(ut.cambDecimal(total / ut.getDolar()));
        lbTotalreal.setText(ut.cambDecimal(total / ut.getReal()));
        lbTotalpeso.setText(ut.cambDecimal(total / ut.getPeso()));
        lbTotaleuro.setText(ut.cambDecimal(total / ut.getEuro()));
        lbSaldoguarani.setText(ut.cambDecimal(saldo));
        lbSaldodolar.setText(ut.cambDecimal(saldo / ut.getDolar()));
        lbSaldoreal.setText(ut.cambDecimal(saldo / ut.getReal()));
        lbSaldopeso.setText(ut.cambDecimal(saldo / ut.getPeso()));
        lbSaldoeuro.setText(ut.cambDecimal(saldo / ut.getEuro()));
        lbExoneradoguarani.setText(ut.cambDecimal(saldo));
        lbExoneradodolar.setText(ut.cambDecimal(saldo / ut.getDolar()));
        lbExoneradoreal.setText(ut.cambDecimal(saldo / ut.getReal()));
        lbExoneradopeso.setText(ut.cambDecimal(saldo / ut.getPeso()));
        lbExoneradoeuro.setText(ut.cambDecimal(saldo / ut.getEuro()));
        lbInteres.setText(ut.cambDecimal(totalinteres));
        tpFormaPago.setSelectedIndex(1);
        tpFormaPago.setEnabledAt(0, false);
        tpFormaPago.setEnabledAt(6, false);
        calculaFaltante();
    }

    private void cargaPago() {
        pago = new PagoventaVO();
        pago.setNroperacion(0);
        pago.setFecha(fecha);
        pago.setHora(ut.getHora());
        pago.setTipooperacion(tipooperacion);
        pago.setCobrador(cobrador);
        String tip = (String) cmbTcredito.getItemAt(cmbTcredito.getSelectedIndex());
        String[] temp = new String[2];
        temp = tip.split(" - ");
        pago.setTiptcredito(Integer.parseInt(temp[0]));
        pago.setNumtcredito(txtNumtcredito.getText());
        tip = (String) cmbTdebito.getItemAt(cmbTdebito.getSelectedIndex());
        temp = tip.split(" - ");
        pago.setTiptdebito(Integer.parseInt(temp[0]));
        pago.setNumtdebito(txtNumtdebito.getText());
        pago.setCliente(new ClienteVO());
        pago.getCliente().setCedula(cliente);
        pago.setCaja(ut.nombrePC());
        pago.setUsuario(usuario);
        pago.setExoneracion(ut.cambNumero(lbExoneradoguarani.getText()));
        pago.setTotalgs(ut.cambNumero(lbTotalguarani.getText()));
        pago.setTotald(ut.cambNumero(lbTotaldolar.getText()));
        pago.setTotalr(ut.cambNumero(lbTotalreal.getText()));
        pago.setTotalp(ut.cambNumero(lbTotalpeso.getText()));
        pago.setTotale(ut.cambNumero(lbTotaleuro.getText()));
        if (tipooperacion == 1) {
            pago.setMontoreci(saldo);
            pago.setMontorecid(ut.cambNumero(lbSaldodolar.getText()));
            pago.setMontorecir(ut.cambNumero(lbSaldoreal.getText()));
            pago.setMontorecip(ut.cambNumero(lbSaldopeso.getText()));
            pago.setMontorecie(ut.cambNumero(lbSaldoeuro.getText()));
        } else {
            if (saldo > total) {
                pago.setMontoreci(total);
                pago.setMontorecid(total / ut.getDolar());
                pago.setMontorecir(total / ut.getReal());
                pago.setMontorecip(total / ut.getPeso());
                pago.setMontorecie(total / ut.getEuro());
            } else {
                pago.setMontoreci(saldo);
                pago.setMontorecid(ut.cambNumero(lbSaldodolar.getText()));
                pago.setMontorecir(ut.cambNumero(lbSaldoreal.getText()));
                pago.setMontorecip(ut.cambNumero(lbSaldopeso.getText()));
                pago.setMontorecie(ut.cambNumero(lbSaldoeuro.getText()));
            }
        }
        pago.setMontofalt(ut.cambNumero(txtFefectivoguarani.getText()));
        pago.setVuelto(ut.cambNumero(txtVefectivoguarani.getText()));
        pago.setCotizaciondia(new CotizacionVO());
        pago.getCotizaciondia().setDolarventa(ut.getDolar());
        pago.getCotizaciondia().setRealventa(ut.getReal());
        pago.getCotizaciondia().setPesoventa(ut.getPeso());
        pago.getCotizaciondia().setEuroventa(ut.getEuro());
        if (cbEfectivo.isSelected()) {
            pago.setEfectivo(1);
        } else {
            pago.setEfectivo(0);
        }
        pago.setTotalefectivo(totalefectivo);
        pago.setToteguarani(ut.cambNumero(txtDefectivoguarani.getText()));
        pago.setTotedolar(ut.cambNumero(txtDefectivodolar.getText()));
        pago.setTotereal(ut.cambNumero(txtDefectivoreal.getText()));
        pago.setTotepeso(ut.cambNumero(txtDefectivopeso.getText()));
        pago.setToteeuro(ut.cambNumero(txtDefectivoeuro.getText()));
        if (cbCheque.isSelected()) {
            pago.setCheque(1);
        } else {
            pago.setCheque(0);
        }
        pago.setTotalcheque(totalcheque);
        pago.setTotcguarani(ut.cambNumero(txtDchequeguarani.getText()));
        pago.setTotcdolar(ut.cambNumero(txtDchequedolar.getText()));
        pago.setTotcreal(ut.cambNumero(txtDchequereal.getText()));
        pago.setTotcpeso(ut.cambNumero(txtDchequepeso.getText()));
        pago.setTotceuro(ut.cambNumero(txtDchequeeuro.getText()));
        if (cbTcredito.isSelected()) {
            pago.setTcredito(1);
        } else {
            pago.setTcredito(0);
        }
        tip = (String) cmbTcredito.getItemAt(cmbTcredito.getSelectedIndex());
        temp = tip.split(" - ");
        pago.setTiptcredito(Integer.parseInt(temp[0]));
        pago.setNumtcredito(txtNumtcredito.getText());
        pago.setTotaltcredito(totaltcredito);
        pago.setTottcguarani(ut.cambNumero(txtDtcreguarani.getText()));
        pago.setTottcdolar(ut.cambNumero(txtDtcredolar.getText()));
        pago.setTottcreal(ut.cambNumero(txtDtcrereal.getText()));
        pago.setTottcpeso(ut.cambNumero(txtDtcrepeso.getText()));
        pago.setTottceuro(ut.cambNumero(txtDtcreeuro.getText()));
        if (cbTdebito.isSelected()) {
            pago.setTdebito(1);
        } else {
            pago.setTdebito(0);
        }
        tip = (String) cmbTdebito.getItemAt(cmbTdebito.getSelectedIndex());
        temp = tip.split(" - ");
        pago.setTiptdebito(Integer.parseInt(temp[0]));
        pago.setNumtdebito(txtNumtdebito.getText());
        pago.setTotaltdebito(totaltdebito);
        pago.setTottdguarani(ut.cambNumero(txtDtdebguarani.getText()));
        pago.setTottddolar(ut.cambNumero(txtDtdebdolar.getText()));
        pago.setTottdreal(ut.cambNumero(txtDtdebreal.getText()));
        pago.setTottdpeso(ut.cambNumero(txtDtdebpeso.getText()));
        pago.setTottdeuro(ut.cambNumero(txtDtdebeuro.getText()));
        pago.setNota(0);
        pago.setTotalnota(totalnota);
        pago.setTotnguarani(ut.cambNumero(txtDbancoguarani.getText()));
        pago.setTotndolar(ut.cambNumero(txtDbancodolar.getText()));
        pago.setTotnreal(ut.cambNumero(txtDbancoreal.getText()));
        pago.setTotnpeso(ut.cambNumero(txtDbancopeso.getText()));
        pago.setTotneuro(ut.cambNumero(txtDbancoeuro.getText()));
        pago.setBorrado(0);
        pago.setTotvueguarani(ut.cambNumero(txtEntvueguarani.getText()));
        pago.setTotvuedolar(ut.cambNumero(txtEntvuedolar.getText()));
        pago.setTotvuereal(ut.cambNumero(txtEntvuereal.getText()));
        pago.setTotvuepeso(ut.cambNumero(txtEntvuepeso.getText()));
        pago.setTotvueeuro(ut.cambNumero(txtEntvueeuro.getText()));
        pago.setNrosuboperacion(numcuota);
        pago.setPven_deposito(conf.getPc_deposito());
        if (cbBanco.isSelected()) {
            pago.setPven_banco(1);
        } else {
            pago.setPven_banco(0);
        }
        pago.setBancoguarani(ut.cambNumero(txtDbancoguarani.getText()));
        pago.setBancodolar(ut.cambNumero(txtDbancodolar.getText()));
        pago.setBancoreal(ut.cambNumero(txtDbancoreal.getText()));
        pago.setBancopeso(ut.cambNumero(txtDbancopeso.getText()));
        pago.setBancoeuro(ut.cambNumero(txtDbancoeuro.getText()));
        String[] ver = cmbBanco.getSelectedItem().toString().split(" - ");
        pago.setCodbanco(Integer.parseInt(ver[0]));
        pago.setNrodeposito(txtNumDeposito.getText());
        pago.setDetallebanco(ver[1]);
        pago.setExomotivo("");
        pago.setPven_responsable(0);
        pago.setPven_mediador(0);
        pago.setPven_detalle_pago_banco(0);
        pago.setMoneda(pago.getBancoguarani() > 0 ? 1 : (pago.getBancodolar() > 0 ? 2 : 0));
    }
}
