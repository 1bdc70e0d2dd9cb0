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

public class FormCajaCobrorRepuestos extends JDialog implements InterfaceCheque, InterfaceVenta {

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
    private double saldo;
    private double totalefectivo;
    private double totalcheque;
    private double totaltcredito;
    private double totaltdebito;
    private double totalnota;
    private int usuario;
    private int cobrador;
    private int tipooperacion;
    private PanControlVO conf = DAOPanControl.busca();
    private String fecha = "";

    // The second argument of ut.aGuarani selects the currency: 1 dolar, 2 real, 3 peso, 4 euro.
    private void calculaTcpeso() {
        double valor = ut.cambNumero(txtDtcrepeso.getText());
        this.saldo -= ut.aGuarani(this.totaltcpeso, 3);
        this.totaltcredito -= ut.aGuarani(this.totaltcpeso, 3);
        this.totaltcpeso = valor;
        this.saldo += ut.aGuarani(this.totaltcpeso, 3);
        this.totaltcredito += ut.aGuarani(this.totaltcpeso, 3);
        this.lbTotalTargetaCre.setText(ut.cambDecimal(totaltcredito));
        calculaVuelto();
    }

    private void calculaTceuro() {
        double valor = ut.cambNumero(txtDtcreeuro.getText());
        this.saldo -= ut.aGuarani(this.totaltceuro, 4);
        this.totaltcredito -= ut.aGuarani(this.totaltceuro, 4);
        this.totaltceuro = valor;
        this.saldo += ut.aGuarani(this.totaltceuro, 4);
        this.totaltcredito += ut.aGuarani(this.totaltceuro, 4);
        this.lbTotalTargetaCre.setText(ut.cambDecimal(totaltcredito));
        calculaVuelto();
    }

    private void habilitaTdebito(boolean t, int i) {
        this.txtDtdebguarani.setEnabled(t);
        this.txtDtdebdolar.setEnabled(t);
        this.txtDtdebreal.setEnabled(t);
        this.txtDtdebpeso.setEnabled(t);
        this.txtDtdebeuro.setEnabled(t);
        this.txtNumtdebito.setEnabled(t);
        this.cmbTdebito.setEnabled(t);
        // i == 1 also resets the debit card fields and recomputes the totals
        if (i == 1) {
            this.cbTdebito.setSelected(t);
            this.txtNumtdebito.setText("0");
            this.cmbTdebito.setSelectedIndex(0);
            this.txtDtdebguarani.setText("0,00");
            this.txtDtdebdolar.setText("0,00");
            this.txtDtdebpeso.setText("0,00");
            this.txtDtdebreal.setText("0,00");
            this.txtDtdebeuro.setText("0,00");
            calculaTdguarani();
            calculaTddolar();
            calculaTdreal();
            calculaTdpeso();
            calculaTdeuro();
        }
    }

    private void calculaTdguarani() {
        double valor = ut.cambNumero(txtDtdebguarani.getText());
        this.saldo -= this.totaltdguarani;
        this.totaltdebito -= this.totaltdguarani;
        this.totaltdguarani = valor;
        this.saldo += this.totaltdguarani;
        this.totaltdebito += this.totaltdguarani;
        this.lbTotalTargetaDeb.setText(ut.cambDecimal(totaltdebito));
        calculaVuelto();
    }

    private void calculaTddolar() {
        double valor = ut.cambNumero(txtDtdebdolar.getText());
        this.saldo -= ut.aGuarani(this.totaltddolar, 1);
        this.totaltdebito -= ut.aGuarani(this.totaltddolar, 1);
        this.totaltddolar = valor;
        this.saldo += ut.aGuarani(this.totaltddolar, 1);
        this.totaltdebito += ut.aGuarani(this.totaltddolar, 1);
        this.lbTotalTargetaDeb.setText(ut.cambDecimal(totaltdebito));
        calculaVuelto();
    }

    private void calculaTdreal() {
        double valor = ut.cambNumero(txtDtdebreal.getText());
        this.saldo -= ut.aGuarani(this.totaltdreal, 2);
        this.totaltdebito -= ut.aGuarani(this.totaltdreal, 2);
        this.totaltdreal = valor;
        this.saldo += ut.aGuarani(this.totaltdreal, 2);
        this.totaltdebito += ut.aGuarani(this.totaltdreal, 2);
        this.lbTotalTargetaDeb.setText(ut.cambDecimal(totaltdebito));
        calculaVuelto();
    }

    private void calculaTdpeso() {
        double valor = ut.cambNumero(txtDtdebpeso.getText());
        this.saldo -= ut.aGuarani(this.totaltdpeso, 3);
        this.totaltdebito -= ut.aGuarani(this.totaltdpeso, 3);
        this.totaltdpeso = valor;
        this.saldo += ut.aGuarani(this.totaltdpeso, 3);
        this.totaltdebito += ut.aGuarani(this.totaltdpeso, 3);
        this.lbTotalTargetaDeb.setText(ut.cambDecimal(totaltdebito));
        calculaVuelto();
    }

    private void calculaTdeuro() {
        double valor = ut.cambNumero(txtDtdebeuro.getText());
        this.saldo -= ut.aGuarani(this.totaltdeuro, 4);
        this.totaltdebito -= ut.aGuarani(this.totaltdeuro, 4);
        this.totaltdeuro = valor;
        this.saldo += ut.aGuarani(this.totaltdeuro, 4);
        this.totaltdebito += ut.aGuarani(this.totaltdeuro, 4);
        this.lbTotalTargetaDeb.setText(ut.cambDecimal(totaltdebito));
        calculaVuelto();
    }

    private void habilitaNota(boolean t, int i) {
        this.txtDbancoguarani.setEnabled(t);
        this.txtDbancodolar.setEnabled(t);
        this.txtDbancoreal.setEnabled(t);
        this.txtDbancopeso.setEnabled(t);
        this.txtDbancoeuro.setEnabled(t);
        // i == 1 also resets the bank fields and recomputes the totals
        if (i == 1) {
            this.cbBanco.setSelected(t);
            this.txtDbancoguarani.setText("0,00");
            this.txtDbancodolar.setText("0,00");
            this.txtDbancopeso.setText("0,00");
            this.txtDbancoreal.setText("0,00");
            this.txtDbancoeuro.setText("0,00");
            calculaNguarani();
            calculaNdolar();
            calculaNreal();
            calculaNpeso();
            calculaNeuro();
        }
    }

    private void calculaNguarani() {
        double valor = ut.cambNumero(txtDbancoguarani.getText());
        this.saldo -= this.totalnguarani;
        this.totalnota -= this.totalnguarani;
        this.totalnguarani = valor;
        this.saldo += this.totalnguarani;
        this.totalnota += this.totalnguarani;
        this.lbTotalBoleta.setText(ut.cambDecimal(totalnota));
        calculaVuelto();
    }

    private void calculaNdolar() {
        double valor = ut.cambNumero(txtDbancodolar.getText());
        this.saldo -= ut.aGuarani(this.totalndolar, 1);
        this.totalnota -= ut.aGuarani(this.totalndolar, 1);
        this.totalndolar = valor;
        this.saldo += ut.aGuarani(this.totalndolar, 1);
        this.totalnota += ut.aGuarani(this.totalndolar, 1);
        this.lbTotalBoleta.setText(ut.cambDecimal(totalnota));
        calculaVuelto();
    }

    private void calculaNreal() {
        double valor = ut.cambNumero(txtDbancoreal.getText());
        this.saldo -= ut.aGuarani(this.totalnreal, 2);
        this.totalnota -= ut.aGuarani(this.totalnreal, 2);
        this.totalnreal = valor;
        this.saldo += ut.aGuarani(this.totalnreal, 2);
        this.totalnota += ut.aGuarani(this.totalnreal, 2);
        this.lbTotalBoleta.setText(ut.cambDecimal(totalnota));
        calculaVuelto();
    }

    private void calculaNpeso() {
        double valor = ut.cambNumero(txtDbancopeso.getText());
        this.saldo -= ut.aGuarani(this.totalnpeso, 3);
        this.totalnota -= ut.aGuarani(this.totalnpeso, 3);
        this.totalnpeso = valor;
        this.saldo += ut.aGuarani(this.totalnpeso, 3);
        this.totalnota += ut.aGuarani(this.totalnpeso, 3);
        this.lbTotalBoleta.setText(ut.cambDecimal(totalnota));
        calculaVuelto();
    }

    private void calculaNeuro() {
        double valor = ut.cambNumero(txtDbancoeuro.getText());
        this.saldo -= ut.aGuarani(this.totalneuro, 4);
        this.totalnota -= ut.aGuarani(this.totalneuro, 4);
        this.totalneuro = valor;
        this.saldo += ut.aGuarani(this.totalneuro, 4);
        this.totalnota += ut.aGuarani(this.totalneuro, 4);
        this.lbTotalBoleta.setText(ut.cambDecimal(totalnota));
        calculaVuelto();
    }

    private void cargaCombos() {
        final List<TargetaVO> lista = DAOTargeta.listaTargeta();
        for (int i = 0; i < lista.size(); i++) {
            final TargetaVO targeta = lista.get(i);
            this.cmbTcredito.addItem(targeta.getCodigo() + " - " + targeta.getDescripcion());
            this.cmbTdebito.addItem(targeta.getCodigo() + " - " + targeta.getDescripcion());
        }
    }

    private void ini() {
        this.lbTotalguarani.setText(ut.cambDecimal(this.total));
        this.lbTotaldolar.setText(ut.cambDecimal(this.total / ut.getDolar()));
        this.lbTotalreal.setText(ut.cambDecimal(this.total / ut.getReal()));
        this.lbTotalpeso.setText(ut.cambDecimal(this.total / ut.getPeso()));
        this.lbTotaleuro.setText(ut.cambDecimal(this.total / ut.getEuro()));
        this.lbSaldoguarani.setText(ut.cambDecimal(this.saldo));
        this.lbSaldodolar.setText(ut.cambDecimal(this.saldo / ut.getDolar()));
        this.lbSaldoreal.setText(ut.cambDecimal(this.saldo / ut.getReal()));
        this.lbSaldopeso.setText(ut.cambDecimal(this.saldo / ut.getPeso()));
        this.lbSaldoeuro.setText(ut.cambDecimal(this.saldo / ut.getEuro()));
        this.lbExoneradoguarani.setText(ut.cambDecimal(this.saldo));
        this.lbExoneradodolar.setText(ut.cambDecimal(this.saldo / ut.getDolar()));
        this.lbExoneradoreal.setText(ut.cambDecimal(this.saldo / ut.getReal()));
        this.lbExoneradopeso.setText(ut.cambDecimal(this.saldo / ut.getPeso()));
        this.lbExoneradoeuro.setText(ut.cambDecimal(this.saldo / ut.getEuro()));
        this.lbInteres.setText(ut.cambDecimal(this.totalinteres));
        this.tpFormaPago.setSelectedIndex(1);
        this.tpFormaPago.setEnabledAt(0, false);
        this.tpFormaPago.setEnabledAt(6, false);
        calculaFaltante();
    }

    private void cargaPago() {
        this.pago = new PagoventaVO();
        this.pago.setNroperacion(0);
        this.pago.setFecha(this.fecha);
        this.pago.setHora(ut.getHora());
        this.pago.setTipooperacion(this.tipooperacion);
        this.pago.setCobrador(this.cobrador);
        String tip = (String) this.cmbTcredito.getItemAt(this.cmbTcredito.getSelectedIndex());
        String[] temp = new String[2];
        temp = tip.split(" - ");
        this.pago.setTiptcredito(Integer.parseInt(temp[0]));
        this.pago.setNumtcredito(this.txtNumtcredito.getText());
        tip = (String) this.cmbTdebito.getItemAt(this.cmbTdebito.getSelectedIndex());
        temp = tip.split(" - ");
        this.pago.setTiptdebito(Integer.parseInt(temp[0]));
        this.pago.setNumtdebito(this.txtNumtdebito.getText());
        this.pago.setCliente(new ClienteVO());
        this.pago.getCliente().setCedula(this.cliente);
        this.pago.setCaja(ut.nombrePC());
        this.pago.setUsuario(this.usuario);
        this.pago.setExoneracion(ut.cambNumero(this.lbExoneradoguarani.getText()));
        this.pago.setTotalgs(ut.cambNumero(this.lbTotalguarani.getText()));
        this.pago.setTotald(ut.cambNumero(this.lbTotaldolar.getText()));
        this.pago.setTotalr(ut.cambNumero(this.lbTotalreal.getText()));
        this.pago.setTotalp(ut.cambNumero(this.lbTotalpeso.getText()));
        this.pago.setTotale(ut.cambNumero(this.lbTotaleuro.getText()));
        if (this.tipooperacion == 1)
        {
            this.pago.setMontoreci(this.saldo);
            this.pago.setMontorecid(ut.cambNumero(this.lbSaldodolar.getText()));
            this.pago.setMontorecir(ut.cambNumero(this.lbSaldoreal.getText()));
            this.pago.setMontorecip(ut.cambNumero(this.lbSaldopeso.getText()));
            this.pago.setMontorecie(ut.cambNumero(this.lbSaldoeuro.getText()));
        } else {
            if (this.saldo > this.total) {
                this.pago.setMontoreci(this.total);
                this.pago.setMontorecid(this.total / ut.getDolar());
                this.pago.setMontorecir(this.total / ut.getReal());
                this.pago.setMontorecip(this.total / ut.getPeso());
                this.pago.setMontorecie(this.total / ut.getEuro());
            } else {
                this.pago.setMontoreci(this.saldo);
                this.pago.setMontorecid(ut.cambNumero(this.lbSaldodolar.getText()));
                this.pago.setMontorecir(ut.cambNumero(this.lbSaldoreal.getText()));
                this.pago.setMontorecip(ut.cambNumero(this.lbSaldopeso.getText()));
                this.pago.setMontorecie(ut.cambNumero(this.lbSaldoeuro.getText()));
            }
        }
        this.pago.setMontofalt(ut.cambNumero(this.txtFefectivoguarani.getText()));
        this.pago.setVuelto(ut.cambNumero(this.txtVefectivoguarani.getText()));
        this.pago.setCotizaciondia(new CotizacionVO());
        this.pago.getCotizaciondia().setDolarventa(ut.getDolar());
        this.pago.getCotizaciondia().setRealventa(ut.getReal());
        this.pago.getCotizaciondia().setPesoventa(ut.getPeso());
        this.pago.getCotizaciondia().setEuroventa(ut.getEuro());
        if (this.cbEfectivo.isSelected()) {
            this.pago.setEfectivo(1);
        } else {
            this.pago.setEfectivo(0);
        }
        this.pago.setTotalefectivo(this.totalefectivo);
        this.pago.setToteguarani(ut.cambNumero(this.txtDefectivoguarani.getText()));
        this.pago.setTotedolar(ut.cambNumero(this.txtDefectivodolar.getText()));
        this.pago.setTotereal(ut.cambNumero(this.txtDefectivoreal.getText()));
        this.pago.setTotepeso(ut.cambNumero(this.txtDefectivopeso.getText()));
        this.pago.setToteeuro(ut.cambNumero(this.txtDefectivoeuro.getText()));
        if (this.cbCheque.isSelected()) {
            this.pago.setCheque(1);
        } else {
            this.pago.setCheque(0);
        }
        this.pago.setTotalcheque(this.totalcheque);
        this.pago.setTotcguarani(ut.cambNumero(this.txtDchequeguarani.getText()));
        this.pago.setTotcdolar(ut.cambNumero(this.txtDchequedolar.getText()));
        this.pago.setTotcreal(ut.cambNumero(this.txtDchequereal.getText()));
        this.pago.setTotcpeso(ut.cambNumero(this.txtDchequepeso.getText()));
        this.pago.setTotceuro(ut.cambNumero(this.txtDchequeeuro.getText()));
        if (this.cbTcredito.isSelected()) {
            this.pago.setTcredito(1);
        } else {
            this.pago.setTcredito(0);
        }
        tip = (String) this.cmbTcredito.getItemAt(this.cmbTcredito.getSelectedIndex());
        temp = tip.split(" - ");
        this.pago.setTiptcredito(Integer.parseInt(temp[0]));
        this.pago.setNumtcredito(this.txtNumtcredito.getText());
        this.pago.setTotaltcredito(this.totaltcredito);
        this.pago.setTottcguarani(ut.cambNumero(this.txtDtcreguarani.getText()));
        this.pago.setTottcdolar(ut.cambNumero(this.txtDtcredolar.getText()));
        this.pago.setTottcreal(ut.cambNumero(this.txtDtcrereal.getText()));
        this.pago.setTottcpeso(ut.cambNumero(this.txtDtcrepeso.getText()));
        this.pago.setTottceuro(ut.cambNumero(this.txtDtcreeuro.getText()));
        if (this.cbTdebito.isSelected()) {
            this.pago.setTdebito(1);
        } else {
            this.pago.setTdebito(0);
        }
        tip = (String) this.cmbTdebito.getItemAt(this.cmbTdebito.getSelectedIndex());
        temp = tip.split(" - ");
        this.pago.setTiptdebito(Integer.parseInt(temp[0]));
        this.pago.setNumtdebito(this.txtNumtdebito.getText());
        this.pago.setTotaltdebito(this.totaltdebito);
        this.pago.setTottdguarani(ut.cambNumero(this.txtDtdebguarani.getText()));
        this.pago.setTottddolar(ut.cambNumero(this.txtDtdebdolar.getText()));
        this.pago.setTottdreal(ut.cambNumero(this.txtDtdebreal.getText()));
        this.pago.setTottdpeso(ut.cambNumero(this.txtDtdebpeso.getText()));
        this.pago.setTottdeuro(ut.cambNumero(this.txtDtdebeuro.getText()));
        this.pago.setNota(0);
        this.pago.setTotalnota(this.totalnota);
        this.pago.setTotnguarani(ut.cambNumero(this.txtDbancoguarani.getText()));
        this.pago.setTotndolar(ut.cambNumero(this.txtDbancodolar.getText()));
        this.pago.setTotnreal(ut.cambNumero(this.txtDbancoreal.getText()));
        this.pago.setTotnpeso(ut.cambNumero(this.txtDbancopeso.getText()));
        this.pago.setTotneuro(ut.cambNumero(this.txtDbancoeuro.getText()));
        this.pago.setBorrado(0);
        this.pago.setTotvueguarani(ut.cambNumero(this.txtEntvueguarani.getText()));
        this.pago.setTotvuedolar(ut.cambNumero(this.txtEntvuedolar.getText()));
        this.pago.setTotvuereal(ut.cambNumero(this.txtEntvuereal.getText()));
        this.pago.setTotvuepeso(ut.cambNumero(this.txtEntvuepeso.getText()));
        this.pago.setTotvueeuro(ut.cambNumero(this.txtEntvueeuro.getText()));
        this.pago.setNrosuboperacion(this.numcuota);
        this.pago.setPven_deposito(conf.getPc_deposito());
        if (this.cbBanco.isSelected()) {
            this.pago.setPven_banco(1);
        } else {
            this.pago.setPven_banco(0);
        }
        this.pago.setBancoguarani(ut.cambNumero(this.txtDbancoguarani.getText()));
        this.pago.setBancodolar(ut.cambNumero(this.txtDbancodolar.getText()));
        this.pago.setBancoreal(ut.cambNumero(this.txtDbancoreal.getText()));
        this.pago.setBancopeso(ut.cambNumero(this.txtDbancopeso.getText()));
        this.pago.setBancoeuro(ut.cambNumero(this.txtDbancoeuro.getText()));
        final String[] ver = cmbBanco.getSelectedItem().toString().split(" - ");
        this.pago.setCodbanco(Integer.parseInt(ver[0]));
        this.pago.setNrodeposito(txtNumDeposito.getText());
        this.pago.setDetallebanco(ver[1]);
        this.pago.setExomotivo("");
        this.pago.setPven_responsable(0);
        this.pago.setPven_mediador(0);
        this.pago.setPven_detalle_pago_banco(0);

        this.pago.setMoneda(this.pago.getBancoguarani() > 0 ? 1 : (this.pago.getBancodolar() > 0 ? 2 : 0));
    }
}
