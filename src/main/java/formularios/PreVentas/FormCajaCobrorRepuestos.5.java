package formularios.PreVentas;
import Util.InterfaceCheque;
import Util.InterfaceVenta;
import Util.utGen;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

public class FormCajaCobrorRepuestos extends javax.swing.JDialog implements InterfaceCheque, InterfaceVenta {
    private JButton btnAceptar;
    private JCheckBox cbCheque;
    private JCheckBox cbEfectivo;
    private JCheckBox cbTcredito;
    private JCheckBox chkVueguarani;
    private JComboBox cmbTcredito;
    private JLabel lbSaldodolar;
    private JLabel lbSaldoeuro;
    private JLabel lbSaldoguarani;
    private JLabel lbSaldopeso;
    private JLabel lbSaldoreal;
    private JLabel lbTotalTargetaCre;
    private JLabel lbTotalcheque;
    private JLabel lbTotalefectivo;
    private JTabbedPane tpFormaPago;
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
    private JTextField txtEntvueguarani;
    private JTextField txtFbancodolar;
    private JTextField txtFbancoeuro;
    private JTextField txtFbancoguarani;
    private JTextField txtFbancopeso;
    private JTextField txtFbancoreal;
    private JTextField txtFchequedolar;
    private JTextField txtFchequeeuro;
    private JTextField txtFchequeguarani;
    private JTextField txtFchequepeso;
    private JTextField txtFchequereal;
    private JTextField txtFefectivodolar;
    private JTextField txtFefectivoeuro;
    private JTextField txtFefectivoguarani;
    private JTextField txtFefectivopeso;
    private JTextField txtFefectivoreal;
    private JTextField txtFtcredolar;
    private JTextField txtFtcreeuro;
    private JTextField txtFtcreguarani;
    private JTextField txtFtcrepeso;
    private JTextField txtFtcrereal;
    private JTextField txtFtdebdolar;
    private JTextField txtFtdebeuro;
    private JTextField txtFtdebguarani;
    private JTextField txtFtdebpeso;
    private JTextField txtFtdebreal;
    private JTextField txtNumtcredito;
    private JTextField txtTotvuedolar;
    private JTextField txtTotvueeuro;
    private JTextField txtTotvueguarani;
    private JTextField txtTotvuepeso;
    private JTextField txtTotvuereal;
    private JTextField txtVbancodolar;
    private JTextField txtVbancoeuro;
    private JTextField txtVbancoguarani;
    private JTextField txtVbancopeso;
    private JTextField txtVbancoreal;
    private JTextField txtVchequedolar;
    private JTextField txtVchequeeuro;
    private JTextField txtVchequeguarani;
    private JTextField txtVchequepeso;
    private JTextField txtVchequereal;
    private JTextField txtVefectivodolar;
    private JTextField txtVefectivoeuro;
    private JTextField txtVefectivoguarani;
    private JTextField txtVefectivopeso;
    private JTextField txtVefectivoreal;
    private JTextField txtVtcredolar;
    private JTextField txtVtcreeuro;
    private JTextField txtVtcreguarani;
    private JTextField txtVtcrepeso;
    private JTextField txtVtcrereal;
    private JTextField txtVtdebdolar;
    private JTextField txtVtdebeuro;
    private JTextField txtVtdebguarani;
    private JTextField txtVtdebpeso;
    private JTextField txtVtdebreal;

    private utGen ut = new utGen();
    private double total =0,totaleguarani=0,totaledolar=0,totalereal=0,totalepeso=0,totaleeuro=0;
    private double totalcguarani=0,totalcdolar=0,totalcreal=0,totalcpeso=0,totalceuro=0;
    private double totaltcguarani=0,totaltcdolar=0,totaltcreal=0;
    private double saldo = 0,totalefectivo=0, totalcheque=0, totaltcredito=0;

    /** Calcula el monto faltante en todas las monedas */
    private void calculaFaltante(){
        txtFefectivoguarani.setText(ut.cambDecimal(total-saldo));
        txtFefectivodolar.setText(ut.cambDecimal(ut.aCambio(total-saldo,1)));
        txtFefectivoreal.setText(ut.cambDecimal(ut.aCambio(total-saldo,2)));
        txtFefectivopeso.setText(ut.cambDecimal(ut.aCambio(total-saldo,3)));
        txtFefectivoeuro.setText(ut.cambDecimal(ut.aCambio(total-saldo,4)));

        txtFchequeguarani.setText(ut.cambDecimal(total-saldo));
        txtFchequedolar.setText(ut.cambDecimal(ut.aCambio(total-saldo,1)));
        txtFchequereal.setText(ut.cambDecimal(ut.aCambio(total-saldo,2)));
        txtFchequepeso.setText(ut.cambDecimal(ut.aCambio(total-saldo,3)));
        txtFchequeeuro.setText(ut.cambDecimal(ut.aCambio(total-saldo,4)));

        txtFtcreguarani.setText(ut.cambDecimal(total-saldo));
        txtFtcredolar.setText(ut.cambDecimal(ut.aCambio(total-saldo,1)));
        txtFtcrereal.setText(ut.cambDecimal(ut.aCambio(total-saldo,2)));
        txtFtcrepeso.setText(ut.cambDecimal(ut.aCambio(total-saldo,3)));
        txtFtcreeuro.setText(ut.cambDecimal(ut.aCambio(total-saldo,4)));

        txtFtdebguarani.setText(ut.cambDecimal(total-saldo));
        txtFtdebdolar.setText(ut.cambDecimal(ut.aCambio(total-saldo,1)));
        txtFtdebreal.setText(ut.cambDecimal(ut.aCambio(total-saldo,2)));
        txtFtdebpeso.setText(ut.cambDecimal(ut.aCambio(total-saldo,3)));
        txtFtdebeuro.setText(ut.cambDecimal(ut.aCambio(total-saldo,4)));

        txtFbancoguarani.setText(ut.cambDecimal(total-saldo));
        txtFbancodolar.setText(ut.cambDecimal(ut.aCambio(total-saldo,1)));
        txtFbancoreal.setText(ut.cambDecimal(ut.aCambio(total-saldo,2)));
        txtFbancopeso.setText(ut.cambDecimal(ut.aCambio(total-saldo,3)));
        txtFbancoeuro.setText(ut.cambDecimal(ut.aCambio(total-saldo,4)));
    }
    /** Calcula el vuelto en todas las monedas */
    private void calculaVuelto(){
        lbSaldoguarani.setText(ut.cambDecimal(saldo));
        lbSaldodolar.setText(ut.cambDecimal(ut.aCambio(saldo,1)));
        lbSaldoreal.setText(ut.cambDecimal(ut.aCambio(saldo,2)));
        lbSaldopeso.setText(ut.cambDecimal(ut.aCambio(saldo,3)));
        lbSaldoeuro.setText(ut.cambDecimal(ut.aCambio(saldo,4)));
        if (total <= saldo){
            habilitaPago(false,0);
            btnAceptar.requestFocus();
            txtVefectivoguarani.setText(ut.cambDecimal(saldo-total));
            txtVefectivodolar.setText(ut.cambDecimal(ut.aCambio(saldo-total,1)));
            txtVefectivoreal.setText(ut.cambDecimal(ut.aCambio(saldo-total,2)));
            txtVefectivopeso.setText(ut.cambDecimal(ut.aCambio(saldo-total,3)));
            txtVefectivoeuro.setText(ut.cambDecimal(ut.aCambio(saldo-total,4)));

            txtVchequeguarani.setText(ut.cambDecimal(saldo-total));
            txtVchequedolar.setText(ut.cambDecimal(ut.aCambio(saldo-total,1)));
            txtVchequereal.setText(ut.cambDecimal(ut.aCambio(saldo-total,2)));
            txtVchequepeso.setText(ut.cambDecimal(ut.aCambio(saldo-total,3)));
            txtVchequeeuro.setText(ut.cambDecimal(ut.aCambio(saldo-total,4)));

            txtVtcreguarani.setText(ut.cambDecimal(saldo-total));
            txtVtcredolar.setText(ut.cambDecimal(ut.aCambio(saldo-total,1)));
            txtVtcrereal.setText(ut.cambDecimal(ut.aCambio(saldo-total,2)));
            txtVtcrepeso.setText(ut.cambDecimal(ut.aCambio(saldo-total,3)));
            txtVtcreeuro.setText(ut.cambDecimal(ut.aCambio(saldo-total,4)));

            txtVtdebguarani.setText(ut.cambDecimal(saldo-total));
            txtVtdebdolar.setText(ut.cambDecimal(ut.aCambio(saldo-total,1)));
            txtVtdebreal.setText(ut.cambDecimal(ut.aCambio(saldo-total,2)));
            txtVtdebpeso.setText(ut.cambDecimal(ut.aCambio(saldo-total,3)));
            txtVtdebeuro.setText(ut.cambDecimal(ut.aCambio(saldo-total,4)));

            txtVbancoguarani.setText(ut.cambDecimal(saldo-total));
            txtVbancodolar.setText(ut.cambDecimal(ut.aCambio(saldo-total,1)));
            txtVbancoreal.setText(ut.cambDecimal(ut.aCambio(saldo-total,2)));
            txtVbancopeso.setText(ut.cambDecimal(ut.aCambio(saldo-total,3)));
            txtVbancoeuro.setText(ut.cambDecimal(ut.aCambio(saldo-total,4)));

            txtTotvueguarani.setText(ut.cambDecimal(saldo-total));
            txtTotvuedolar.setText(ut.cambDecimal(ut.aCambio(saldo-total,1)));
            txtTotvuereal.setText(ut.cambDecimal(ut.aCambio(saldo-total,2)));
            txtTotvuepeso.setText(ut.cambDecimal(ut.aCambio(saldo-total,3)));
            txtTotvueeuro.setText(ut.cambDecimal(ut.aCambio(saldo-total,4)));
            if (total < saldo){
                tpFormaPago.setEnabledAt(6, true);
                tpFormaPago.setSelectedIndex(6);
                chkVueguarani.doClick();
                txtEntvueguarani.setText(ut.cambDecimal(saldo-total));
                txtEntvueguarani.requestFocus();
            }
        }else{
            txtVefectivoguarani.setText("0,00");
            txtVefectivodolar.setText("0,00");
            txtVefectivoreal.setText("0,00");
            txtVefectivopeso.setText("0,00");
            txtVefectivoeuro.setText("0,00");

            txtVchequeguarani.setText("0,00");
            txtVchequedolar.setText("0,00");
            txtVchequereal.setText("0,00");
            txtVchequepeso.setText("0,00");
            txtVchequeeuro.setText("0,00");

            txtVtcreguarani.setText("0,00");
            txtVtcredolar.setText("0,00");
            txtVtcrereal.setText("0,00");
            txtVtcrepeso.setText("0,00");
            txtVtcreeuro.setText("0,00");

            txtVtdebguarani.setText("0,00");
            txtVtdebdolar.setText("0,00");
            txtVtdebreal.setText("0,00");
            txtVtdebpeso.setText("0,00");
            txtVtdebeuro.setText("0,00");

            txtVbancoguarani.setText("0,00");
            txtVbancodolar.setText("0,00");
            txtVbancoreal.setText("0,00");
            txtVbancopeso.setText("0,00");
            txtVbancoeuro.setText("0,00");
            tpFormaPago.setEnabledAt(6, false);
        }
        if (total >= saldo)
            calculaFaltante();
        else{
            txtFefectivoguarani.setText("0,00");
            txtFefectivodolar.setText("0,00");
            txtFefectivoreal.setText("0,00");
            txtFefectivopeso.setText("0,00");
            txtFefectivoeuro.setText("0,00");

            txtFchequeguarani.setText("0,00");
            txtFchequedolar.setText("0,00");
            txtFchequereal.setText("0,00");
            txtFchequepeso.setText("0,00");
            txtFchequeeuro.setText("0,00");

            txtFtcreguarani.setText("0,00");
            txtFtcredolar.setText("0,00");
            txtFtcrereal.setText("0,00");
            txtFtcrepeso.setText("0,00");
            txtFtcreeuro.setText("0,00");

            txtFtdebguarani.setText("0,00");
            txtFtdebdolar.setText("0,00");
            txtFtdebreal.setText("0,00");
            txtFtdebpeso.setText("0,00");
            txtFtdebeuro.setText("0,00");

            txtFbancoguarani.setText("0,00");
            txtFbancodolar.setText("0,00");
            txtFbancoreal.setText("0,00");
            txtFbancopeso.setText("0,00");
            txtFbancoeuro.setText("0,00");            
        }
    }

    /** habilita  o dehabilita los txt y calcula los decimales y el vuelto */
    private void habilitaEfectivo(boolean t,int i){
        txtDefectivoguarani.setEnabled(t);
        txtDefectivodolar.setEnabled(t);
        txtDefectivoreal.setEnabled(t);
        txtDefectivopeso.setEnabled(t);
        txtDefectivoeuro.setEnabled(t);
        if (i == 1){
            cbEfectivo.setSelected(t);
            txtDefectivoguarani.setText("0,00");
            txtDefectivodolar.setText("0,00");
            txtDefectivopeso.setText("0,00");
            txtDefectivoreal.setText("0,00");
            txtDefectivoeuro.setText("0,00");
            calculaEGuarani();
            calculaEdolar();
            calculaEreal();
            calculaEpeso();
            calculaEeuro();
        }
    }

    /** calcula el efectivo en guarani */
    private void  calculaEGuarani(){
        double valor = ut.cambNumero(txtDefectivoguarani.getText());
        saldo -= totaleguarani;
        totalefectivo -= totaleguarani;
        totaleguarani=valor;
        saldo += totaleguarani;
        totalefectivo += totaleguarani;
        lbTotalefectivo.setText(ut.cambDecimal(totalefectivo));
        calculaVuelto();
    }
    /** calcula el efectivo en dolar */
    private void  calculaEdolar(){
        double valor = ut.cambNumero(txtDefectivodolar.getText());
        saldo -= ut.aGuarani(totaledolar,1);
        totalefectivo -= ut.aGuarani(totaledolar,1);
        totaledolar=valor;
        saldo += ut.aGuarani(totaledolar,1);
        totalefectivo += ut.aGuarani(totaledolar,1);
        lbTotalefectivo.setText(ut.cambDecimal(totalefectivo));
        calculaVuelto();
    }
    /** calcula el efectivo en real */
    private void  calculaEreal(){
        double valor = ut.cambNumero(txtDefectivoreal.getText());
        saldo -= ut.aGuarani(totalereal,2);
        totalefectivo -= ut.aGuarani(totalereal,2);
        totalereal=valor;
        saldo += ut.aGuarani(totalereal,2);
        totalefectivo += ut.aGuarani(totalereal,2);
        lbTotalefectivo.setText(ut.cambDecimal(totalefectivo));
        calculaVuelto();
    }
    /** calcula el efectivo en peso */
    private void  calculaEpeso(){
        double valor = ut.cambNumero(txtDefectivopeso.getText());
        saldo -= ut.aGuarani(totalepeso,3);
        totalefectivo -= ut.aGuarani(totalepeso,3);
        totalepeso=valor;
        saldo += ut.aGuarani(totalepeso,3);
        totalefectivo += ut.aGuarani(totalepeso,3);
        lbTotalefectivo.setText(ut.cambDecimal(totalefectivo));
        calculaVuelto();
    }
    /** calcula el efectivo en euro */
    private void  calculaEeuro(){
        double valor = ut.cambNumero(txtDefectivoeuro.getText());
        saldo -= ut.aGuarani(totaleeuro,4);
        totalefectivo -= ut.aGuarani(totaleeuro,4);
        totaleeuro=valor;
        saldo += ut.aGuarani(totaleeuro,4);
        totalefectivo += ut.aGuarani(totaleeuro,4);
        lbTotalefectivo.setText(ut.cambDecimal(totalefectivo));
        calculaVuelto();
    }
    /** habilita  o dehabilita los txt y calcula los decimales y el vuelto */
    private void habilitaCheque(boolean t,int i){
        txtDchequeguarani.setEnabled(t);
        txtDchequedolar.setEnabled(t);
        txtDchequereal.setEnabled(t);
        txtDchequepeso.setEnabled(t);
        txtDchequeeuro.setEnabled(t);
        if (i == 1){
            cbCheque.setSelected(t);
            txtDchequeguarani.setText("0,00");
            txtDchequedolar.setText("0,00");
            txtDchequepeso.setText("0,00");
            txtDchequereal.setText("0,00");
            txtDchequeeuro.setText("0,00");
            calculaCguarani();
            calculaCdolar();
            calculaCreal();
            calculaCpeso();
            calculaCeuro();
        }
    }
    /** calcula el cheque en guarani */
    private void  calculaCguarani(){
        double valor = ut.cambNumero(txtDchequeguarani.getText());
        saldo -= totalcguarani;
        totalcheque -= totalcguarani;
        totalcguarani=valor;
        saldo += totalcguarani;
        totalcheque += totalcguarani;
        lbTotalcheque.setText(ut.cambDecimal(totalcheque));
        calculaVuelto();
    }
    /** calcula el cheque en dolar */
    private void  calculaCdolar(){
        double valor = ut.cambNumero(txtDchequedolar.getText());
        saldo -= ut.aGuarani(totalcdolar,1);
        totalcheque -= ut.aGuarani(totalcdolar,1);
        totalcdolar=valor;
        saldo += ut.aGuarani(totalcdolar,1);
        totalcheque += ut.aGuarani(totalcdolar,1);
        lbTotalcheque.setText(ut.cambDecimal(totalcheque));
        calculaVuelto();
    }
    /** calcula el cheque en real */
    private void  calculaCreal(){
        double valor = ut.cambNumero(txtDchequereal.getText());
        saldo -= ut.aGuarani(totalcreal,2);
        totalcheque -= ut.aGuarani(totalcreal,2);
        totalcreal=valor;
        saldo += ut.aGuarani(totalcreal,2);
        totalcheque += ut.aGuarani(totalcreal,2);
        lbTotalcheque.setText(ut.cambDecimal(totalcheque));
        calculaVuelto();
    }
    /** calcula el cheque en peso */
    private void  calculaCpeso(){
        double valor = ut.cambNumero(txtDchequepeso.getText());
        saldo -= ut.aGuarani(totalcpeso,3);
        totalcheque -= ut.aGuarani(totalcpeso,3);
        totalcpeso=valor;
        saldo += ut.aGuarani(totalcpeso,3);
        totalcheque += ut.aGuarani(totalcpeso,3);
        lbTotalcheque.setText(ut.cambDecimal(totalcheque));
        calculaVuelto();
    }
    /** calcula el cheque en euro */
    private void  calculaCeuro(){
        double valor = ut.cambNumero(txtDchequeeuro.getText());
        saldo -= ut.aGuarani(totalceuro,4);
        totalcheque -= ut.aGuarani(totalceuro,4);
        totalceuro=valor;
        saldo += ut.aGuarani(totalceuro,4);
        totalcheque += ut.aGuarani(totalceuro,4);
        lbTotalcheque.setText(ut.cambDecimal(totalcheque));
        calculaVuelto();
    }

    /** habilita  o dehabilita los txt y calcula los decimales y el vuelto */
    private void habilitaTcredito(boolean t,int i){
        txtDtcreguarani.setEnabled(t);
        txtDtcredolar.setEnabled(t);
        txtDtcrereal.setEnabled(t);
        txtDtcrepeso.setEnabled(t);
        txtDtcreeuro.setEnabled(t);
        txtNumtcredito.setEnabled(t);
        cmbTcredito.setEnabled(t);
        if (i == 1){
            cbTcredito.setSelected(t);
            txtNumtcredito.setText("0");
            cmbTcredito.setSelectedIndex(0);
            txtDtcreguarani.setText("0,00");
            txtDtcredolar.setText("0,00");
            txtDtcrepeso.setText("0,00");
            txtDtcrereal.setText("0,00");
            txtDtcreeuro.setText("0,00");
            calculaTcguarani();
            calculaTcdolar();
            calculaTcreal();
            calculaTcpeso();
            calculaTceuro();
        }
    }
    /** calcula la tcredito en guarani */
    private void  calculaTcguarani(){
        double valor = ut.cambNumero(txtDtcreguarani.getText());
        saldo -= totaltcguarani;
        totaltcredito -= totaltcguarani;
        totaltcguarani=valor;
        saldo += totaltcguarani;
        totaltcredito += totaltcguarani;
        lbTotalTargetaCre.setText(ut.cambDecimal(totaltcredito));
        calculaVuelto();
    }
    /** calcula la tcredito en dolar */
    private void  calculaTcdolar(){
        double valor = ut.cambNumero(txtDtcredolar.getText());
        saldo -= ut.aGuarani(totaltcdolar,1);
        totaltcredito -= ut.aGuarani(totaltcdolar,1);
        totaltcdolar=valor;
        saldo += ut.aGuarani(totaltcdolar,1);
        totaltcredito += ut.aGuarani(totaltcdolar,1);
        lbTotalTargetaCre.setText(ut.cambDecimal(totaltcredito));
        calculaVuelto();
    }
    /** calcula la tcredito en real */
    private void  calculaTcreal(){
        double valor = ut.cambNumero(txtDtcrereal.getText());
        saldo -= ut.aGuarani(totaltcreal,2);
        totaltcredito -= ut.aGuarani(totaltcreal,2);
        totaltcreal=valor;
        saldo += ut.aGuarani(totaltcreal,2);
        totaltcredito += ut.aGuarani(totaltcreal,2);
        lbTotalTargetaCre.setText(ut.cambDecimal(totaltcredito));
        calculaVuelto();
    }
}
