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

public class FormCajaCobroMantenimiento extends JDialog implements InterfaceCheque,InterfaceVenta{  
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
    private double total;
    
    private utGen ut=new utGen();
    private double totaleguarani=0;
    
    private double totaledolar=0;
    private double totalereal=0;
    private double totalepeso=0;
    private double totaleeuro=0;
    
    private double totalcguarani=0;
    private double totalcdolar=0;
    private double totalcreal=0;
    private double totalcpeso=0;
    private double totalceuro=0;
   
    private double totaltcguarani=0;
    private double totaltcdolar=0;
    private double totaltcreal=0;
    
    private double saldo=0;
    private double totalefectivo=0;
    private double totalcheque=0;
    private double totaltcredito=0;
    
    
    
    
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
    
    
    private void calculaVuelto(){

        lbSaldoguarani.setText(ut.cambDecimal(saldo));
        lbSaldodolar.setText(ut.cambDecimal(ut.aCambio(saldo,1)));
        lbSaldoreal.setText(ut.cambDecimal(ut.aCambio(saldo,2)));
        lbSaldopeso.setText(ut.cambDecimal(ut.aCambio(saldo,3)));
        lbSaldoeuro.setText(ut.cambDecimal(ut.aCambio(saldo,4)));
        
        if(total<=saldo){
            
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
            if(total<saldo){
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
        if(total>=saldo){
         calculaFaltante();   
        }else{
            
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
    
    private void habilitaEfectivo(boolean valor,int pos){

        txtDefectivoguarani.setEnabled(valor);
        txtDefectivodolar.setEnabled(valor);
        txtDefectivoreal.setEnabled(valor);
        txtDefectivopeso.setEnabled(valor);
        txtDefectivoeuro.setEnabled(valor);
        if( pos==1){
            cbEfectivo.setSelected(valor);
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
    
    private void calculaEGuarani(){
        double valor=ut.cambNumero(txtDefectivoguarani.getText());
        saldo=saldo-totaleguarani;
        totalefectivo=totalefectivo-totaleguarani;
        totaleguarani=valor;
        saldo=saldo+totaleguarani;
        totalefectivo=totalefectivo+totaleguarani;
        lbTotalefectivo.setText(ut.cambDecimal(totalefectivo));
        calculaVuelto();
    }
    
    private void calculaEdolar(){
        double valor=ut.cambNumero(txtDefectivodolar.getText());
        saldo=saldo-ut.aGuarani(totaledolar,1);
        totalefectivo=totalefectivo-ut.aGuarani(totaledolar,1);
        totaledolar=valor;
        saldo=saldo+ut.aGuarani(totaledolar,1);
        totalefectivo=totalefectivo+ut.aGuarani(totaledolar,1);
        lbTotalefectivo.setText(ut.cambDecimal(totalefectivo));   
        calculaVuelto();  
    }

    private void calculaEreal(){
        double valor=ut.cambNumero(txtDefectivoreal.getText());
        saldo=saldo-ut.aGuarani(totalereal,2);
        totalefectivo=totalefectivo-ut.aGuarani(totalereal,2);
        totalereal=valor;
        saldo=saldo+ut.aGuarani(totalereal,2);
        totalefectivo=totalefectivo+ut.aGuarani(totalereal,2);
        lbTotalefectivo.setText(ut.cambDecimal(totalefectivo));   
        calculaVuelto();  
    }
    
    private void calculaEpeso(){
        double valor=ut.cambNumero(txtDefectivopeso.getText());
        saldo=saldo-ut.aGuarani(totalepeso,3);
        totalefectivo=totalefectivo-ut.aGuarani(totalepeso,3);
        totalepeso=valor;
        saldo=saldo+ut.aGuarani(totalepeso,3);
        totalefectivo=totalefectivo+ut.aGuarani(totalepeso,3);
        lbTotalefectivo.setText(ut.cambDecimal(totalefectivo));   
        calculaVuelto();  
    }    
    
    private void calculaEeuro(){
        double valor=ut.cambNumero(txtDefectivoeuro.getText());
        saldo=saldo-ut.aGuarani(totaleeuro,4);
        totalefectivo=totalefectivo-ut.aGuarani(totaleeuro,4);
        totaleeuro=valor;
        saldo=saldo+ut.aGuarani(totaleeuro,4);
        totalefectivo=totalefectivo+ut.aGuarani(totaleeuro,4);
        lbTotalefectivo.setText(ut.cambDecimal(totalefectivo));   
        calculaVuelto();  
    }  
    
private void habilitaCheque(boolean valor,int pos){

        txtDchequeguarani.setEnabled(valor);
        txtDchequedolar.setEnabled(valor);
        txtDchequereal.setEnabled(valor);
        txtDchequepeso.setEnabled(valor);
        txtDchequeeuro.setEnabled(valor);
        if(pos==1){
        cbCheque.setSelected(valor);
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
    
    private void calculaCguarani(){
        double valor=ut.cambNumero(txtDchequeguarani.getText());
        saldo=saldo-totalcguarani;
        totalcheque=totalcheque-totalcguarani;
        totalcguarani=valor;
        saldo=saldo+totalcguarani;
        totalcheque=totalcheque+totalcguarani;
        lbTotalcheque.setText(ut.cambDecimal(totalcheque));
        calculaVuelto();
    }
    
    private void calculaCdolar(){
        double valor=ut.cambNumero(txtDchequedolar.getText());
        saldo=saldo-ut.aGuarani(totalcdolar,1);
        totalcheque=totalcheque-ut.aGuarani(totalcdolar,1);
        totalcdolar=valor;
        saldo=saldo+ut.aGuarani(totalcdolar,1);
        totalcheque=totalcheque+ut.aGuarani(totalcdolar,1);
        lbTotalcheque.setText(ut.cambDecimal(totalcheque));   
        calculaVuelto();  
    }

    private void calculaCreal(){
        double valor=ut.cambNumero(txtDchequereal.getText());
        saldo=saldo-ut.aGuarani(totalcreal,2);
        totalcheque=totalcheque-ut.aGuarani(totalcreal,2);
        totalcreal=valor;
        saldo=saldo+ut.aGuarani(totalcreal,2);
        totalcheque=totalcheque+ut.aGuarani(totalcreal,2);
        lbTotalcheque.setText(ut.cambDecimal(totalcheque));   
        calculaVuelto();  
    }
    
    private void calculaCpeso(){
        double valor=ut.cambNumero(txtDchequepeso.getText());
        saldo=saldo-ut.aGuarani(totalcpeso,3);
        totalcheque=totalcheque-ut.aGuarani(totalcpeso,3);
        totalcpeso=valor;
        saldo=saldo+ut.aGuarani(totalcpeso,3);
        totalcheque=totalcheque+ut.aGuarani(totalcpeso,3);
        lbTotalcheque.setText(ut.cambDecimal(totalcheque));   
        calculaVuelto();  
    }    
    
    private void calculaCeuro(){
        double valor=ut.cambNumero(txtDchequeeuro.getText());
        saldo=saldo-ut.aGuarani(totalceuro,4);
        totalcheque=totalcheque-ut.aGuarani(totalceuro,4);
        totalceuro=valor;
        saldo=saldo+ut.aGuarani(totalceuro,4);
        totalcheque=totalcheque+ut.aGuarani(totalceuro,4);
        lbTotalcheque.setText(ut.cambDecimal(totalcheque));   
        calculaVuelto();  
    }     
    
    private void habilitaTcredito(boolean valor,int pos){

        txtDtcreguarani.setEnabled(valor);
        txtDtcredolar.setEnabled(valor);
        txtDtcrereal.setEnabled(valor);
        txtDtcrepeso.setEnabled(valor);
        txtDtcreeuro.setEnabled(valor);
        txtNumtcredito.setEnabled(valor);
        cmbTcredito.setEnabled(valor);
       if(pos==1){
            cbTcredito.setSelected(valor);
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
    
    private void calculaTcguarani(){
        double valor=ut.cambNumero(txtDtcreguarani.getText());
        saldo=saldo-totaltcguarani;
        totaltcredito = totaltcredito-totaltcguarani;
        totaltcguarani=valor;
        saldo=saldo+totaltcguarani;
        totaltcredito = totaltcredito+totaltcguarani;
        lbTotalTargetaCre.setText(ut.cambDecimal(totaltcredito));
        calculaVuelto();
    }
    
    private void calculaTcdolar(){
        double valor=ut.cambNumero(txtDtcredolar.getText());
        saldo=saldo-ut.aGuarani(totaltcdolar,1);
        totaltcredito = totaltcredito-ut.aGuarani(totaltcdolar,1);
        totaltcdolar=valor;
        saldo=saldo+ut.aGuarani(totaltcdolar,1);
        totaltcredito = totaltcredito+ut.aGuarani(totaltcdolar,1);
        lbTotalTargetaCre.setText(ut.cambDecimal(totaltcredito));  
        calculaVuelto();  
    }

    private void calculaTcreal(){
        double valor=ut.cambNumero(txtDtcrereal.getText());
        saldo=saldo-ut.aGuarani(totaltcreal,2);
        totaltcredito = totaltcredito-ut.aGuarani(totaltcreal,2);
        totaltcreal=valor;
        saldo=saldo+ut.aGuarani(totaltcreal,2);
        totaltcredito = totaltcredito+ut.aGuarani(totaltcreal,2);
        lbTotalTargetaCre.setText(ut.cambDecimal(totaltcredito));  
        calculaVuelto();  
    }
}
