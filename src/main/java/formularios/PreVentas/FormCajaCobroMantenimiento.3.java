package formularios.PreVentas;
import Controler.DAOInteres;
import Controler.DAOPanControl;
import Model.ChequeVO;
import Model.InteresVO;
import Model.PanControlVO;
import Model.VentadetVO;

import Util.DialogoAviso;
import Util.InterfaceCheque;
import Util.InterfaceVenta;
import Util.utGen;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.List;

public class FormCajaCobroMantenimiento extends javax.swing.JDialog implements  InterfaceCheque, InterfaceVenta {  
    
    private void txtDbancodolarFocusLost(FocusEvent evt) { 
        if (txtDbancodolar.getText().equals("")){
            txtDbancodolar.setText("0,00");
        }
        calculaNdolar();
        txtDbancodolar.setText(ut.cambDecimal(ut.cambNumero(txtDbancodolar.getText())));
    }
    
    private void txtDbancodolarKeyPressed(KeyEvent evt) {                                            
        if (evt.getKeyCode() == 10)
            txtDbancoreal.requestFocus();
        botonGen(evt);
    }
    
    private void txtDbancodolarKeyTyped(KeyEvent evt) {    
        ut.soloDecimales(evt);
    }
    
    private void txtDbancorealFocusGained(FocusEvent evt) {
        txtDbancoreal.selectAll();
    }
    
    private void txtDbancorealFocusLost(FocusEvent evt) {   
        if (txtDbancoreal.getText().equals("")){
            txtDbancoreal.setText("0,00");
        }
        calculaNreal();
        txtDbancoreal.setText(ut.cambDecimal(ut.cambNumero(txtDbancoreal.getText())));
    }
    
    private void txtDbancorealKeyPressed(KeyEvent evt) {                                            
        if (evt.getKeyCode() == 10)
            txtDbancopeso.requestFocus();
        botonGen(evt);
    }
    
    private void txtDbancorealKeyTyped(KeyEvent evt) {               
        ut.soloDecimales(evt);
    }
    
    private void txtDbancopesoFocusGained(FocusEvent evt) {
        txtDbancopeso.selectAll();
    }
    
    private void txtDbancopesoFocusLost(FocusEvent evt) {
        if (txtDbancopeso.getText().equals("")){
            txtDbancopeso.setText("0,00");
        }
        calculaNpeso();
        txtDbancopeso.setText(ut.cambDecimal(ut.cambNumero(txtDbancopeso.getText())));
    }
    
    private void txtDbancopesoKeyPressed(KeyEvent evt) {                                            
        if (evt.getKeyCode() == 10)
            txtDbancoeuro.requestFocus();
        botonGen(evt);
    }
    
    private void txtDbancopesoKeyTyped(KeyEvent evt) {       
        ut.soloDecimales(evt);
    }
    
    private void tpFormaPagoKeyPressed(KeyEvent evt) {  
        botonGen(evt);
    }
    
    private void btnCancelarActionPerformed(ActionEvent evt) { 
        cancelar(); 
    }
    
    private void btnCancelarKeyPressed(KeyEvent evt) { 
        botonGen(evt);
    }
    
    private void btnAceptarActionPerformed(ActionEvent evt) {           
        confirmaPago();
    }
    
    private void btnAceptarKeyPressed(KeyEvent evt) { 
        if (evt.getKeyCode() == 10){
            btnAceptar.doClick();
        }
        botonGen(evt);
    }
    
    private void btnSalirActionPerformed(ActionEvent evt) { 
        salir();
    }
    
    private void btnSalirKeyPressed(KeyEvent evt) { 
        botonGen(evt);
    }
    
    private void chkVueguaraniActionPerformed(ActionEvent evt) { 
        if (chkVueguarani.isSelected()){
            txtEntvueguarani.setEditable(true);
            txtEntvueguarani.requestFocus();
            txtEntvueguarani.setText(this.txtTotvueguarani.getText());
            this.chkVuedolar.setSelected(false);
            this.txtEntvuedolar.setEditable(false);
            this.txtEntvuedolar.setText("0,00");
            this.chkVuereal.setSelected(false);
            this.txtEntvuereal.setEditable(false);
            this.txtEntvuereal.setText("0,00");
            this.chkVuepeso.setSelected(false);
            this.txtEntvuepeso.setText("0,00");
            this.txtEntvuepeso.setEditable(false);
            this.chkVueeuro.setSelected(false);
            this.txtEntvueeuro.setText("0,00");
            this.txtEntvueeuro.setEditable(false);
        }
        else {
            this.txtEntvueguarani.setEditable(false);
            this.txtEntvueguarani.setText("0,00");
        }     
    }                   
    
    private void chkVuedolarActionPerformed(ActionEvent evt) {  
        if (chkVuedolar.isSelected()){
            txtEntvuedolar.setEditable(true);
            txtEntvuedolar.requestFocus();
            txtEntvuedolar.setText(this.txtTotvuedolar.getText());
            this.chkVueguarani.setSelected(false);
            this.txtEntvueguarani.setText("0,00");
            this.txtEntvueguarani.setEditable(false);
            this.chkVuereal.setSelected(false);
            this.txtEntvuereal.setEditable(false);
            this.txtEntvuereal.setText("0,00");
            this.chkVuepeso.setSelected(false);
            this.txtEntvuepeso.setText("0,00");
            this.txtEntvuepeso.setEditable(false);
            this.chkVueeuro.setSelected(false);
            this.txtEntvueeuro.setText("0,00");
            this.txtEntvueeuro.setEditable(false);
        }
        else {
            this.txtEntvuedolar.setEditable(false);
            this.txtEntvuedolar.setText("0,00");
        }     
    }                  
    
    private void chkVuerealActionPerformed(ActionEvent evt) { 
        if (chkVuereal.isSelected()){
            txtEntvuereal.setEditable(true);
            txtEntvuereal.requestFocus();
            txtEntvuereal.setText(this.txtTotvuereal.getText());
            this.chkVueguarani.setSelected(false);
            this.txtEntvueguarani.setText("0,00");
            this.txtEntvueguarani.setEditable(false);
            this.chkVuedolar.setSelected(false);
            this.txtEntvuedolar.setEditable(false);
            this.txtEntvuedolar.setText("0,00");
            this.chkVuepeso.setSelected(false);
            this.txtEntvuepeso.setText("0,00");
            this.txtEntvuepeso.setEditable(false);
            this.chkVueeuro.setSelected(false);
            this.txtEntvueeuro.setText("0,00");
            this.txtEntvueeuro.setEditable(false);
        }
        else {
            this.txtEntvuereal.setEditable(false);
            this.txtEntvuereal.setText("0,00");
        }   
    }                  
    
    private void chkVuepesoActionPerformed(ActionEvent evt) {
        if (chkVuepeso.isSelected()){
            txtEntvuepeso.setEditable(true);
            txtEntvuepeso.requestFocus();
            txtEntvuepeso.setText(this.txtTotvuepeso.getText());
            this.chkVueguarani.setSelected(false);
            this.txtEntvueguarani.setText("0,00");
            this.txtEntvueguarani.setEditable(false);
            this.chkVuedolar.setSelected(false);
            this.txtEntvuedolar.setEditable(false);
            this.txtEntvuedolar.setText("0,00");
            this.chkVuereal.setSelected(false);
            this.txtEntvuereal.setEditable(false);
            this.txtEntvuereal.setText("0,00");
            this.chkVueeuro.setSelected(false);
            this.txtEntvueeuro.setText("0,00");
            this.txtEntvueeuro.setEditable(false);
        }
        else {
            this.txtEntvuepeso.setEditable(false);
            this.txtEntvuepeso.setText("0,00");
        }     
    }                  
    
    private void chkVueeuroActionPerformed(ActionEvent evt) {
        if (chkVueeuro.isSelected()){
            txtEntvueeuro.setEditable(true);
            txtEntvueeuro.requestFocus();
            txtEntvueeuro.setText(this.txtTotvueeuro.getText());
            this.chkVueguarani.setSelected(false);
            this.txtEntvueguarani.setText("0,00");
            this.txtEntvueguarani.setEditable(false);
            this.chkVuedolar.setSelected(false);
            this.txtEntvuedolar.setEditable(false);
            this.txtEntvuedolar.setText("0,00");
            this.chkVuereal.setSelected(false);
            this.txtEntvuereal.setEditable(false);
            this.txtEntvuereal.setText("0,00");
            this.chkVuepeso.setSelected(false);
            this.txtEntvuepeso.setText("0,00");
            this.txtEntvuepeso.setEditable(false);
        }
        else {
            this.txtEntvueeuro.setEditable(false);
            this.txtEntvueeuro.setText("0,00");
        }     
    }                  
    
    private void txtEntvueguaraniFocusGained(FocusEvent evt) {              
        txtEntvueguarani.selectAll();
    }
    
    private void txtEntvueguaraniFocusLost(FocusEvent evt) {                
        if (txtEntvueguarani.getText().equals("")){
            txtEntvueguarani.setText("0,00");
        }
        else {
            txtEntvueguarani.setText(ut.cambDecimal(ut.cambNumero(txtEntvueguarani.getText())));
        }
    }
    
    private void txtEntvuedolarFocusGained(FocusEvent evt) {                
        txtEntvuedolar.selectAll();
    }
    
    private void txtEntvuedolarFocusLost(FocusEvent evt) {                
        if (txtEntvuedolar.getText().equals("")){
            txtEntvuedolar.setText("0,00");
        }
        else {
            txtEntvuedolar.setText(ut.cambDecimal(ut.cambNumero(txtEntvuedolar.getText())));
        }
    }
    
    private void txtEntvuerealFocusGained(FocusEvent evt) {                
        txtEntvuereal.selectAll();
    }
    
    private void txtEntvuerealFocusLost(FocusEvent evt) {                
        if (txtEntvuereal.getText().equals("")){
            txtEntvuereal.setText("0,00");
        }
        else {
            txtEntvuereal.setText(ut.cambDecimal(ut.cambNumero(txtEntvuereal.getText())));
        }
    }
    
    private void txtEntvuepesoFocusGained(FocusEvent evt) {                
        txtEntvuepeso.selectAll();
    }
    
    private void txtEntvuepesoFocusLost(FocusEvent evt) {                
        if (txtEntvuepeso.getText().equals("")){
            txtEntvuepeso.setText("0,00");
        }
        else {
            txtEntvuepeso.setText(ut.cambDecimal(ut.cambNumero(txtEntvuepeso.getText())));
        }
    }
    
    private void txtEntvueguaraniKeyTyped(KeyEvent evt) {                                          
        ut.soloDecimales(evt);
    }
    
    private void txtEntvuedolarKeyTyped(KeyEvent evt) {                                         
        ut.soloDecimales(evt);
    } 
    
    private void txtEntvuerealKeyTyped(KeyEvent evt) {                                          
        ut.soloDecimales(evt);
    }
    
    private void txtEntvuepesoKeyTyped(KeyEvent evt) {                                          
        ut.soloDecimales(evt);
    }
    
    private void txtEntvueeuroKeyTyped(KeyEvent evt) {                                           
        ut.soloDecimales(evt);
    }

    private void chkVueguaraniKeyPressed(KeyEvent evt) {                                     
        botonGen(evt);
    }
    
    private void txtEntvueguaraniKeyPressed(KeyEvent evt) {                                            
        botonGen(evt);
    }
    
    private void chkVuedolarKeyPressed(KeyEvent evt) {                                    
        botonGen(evt);
    }
    
    private void txtEntvuedolarKeyPressed(KeyEvent evt) {                                          
        botonGen(evt);
    }
    
    private void chkVuerealKeyPressed(KeyEvent evt) {                                   
        botonGen(evt);
    } 
    
    private void chkVuepesoKeyPressed(KeyEvent evt) {                                     
        botonGen(evt);
    } 
    
    private void txtEntvuepesoKeyPressed(KeyEvent evt) {                                         
        botonGen(evt);
    }

    private void txtEntvuerealKeyPressed(KeyEvent evt) {                                         
        botonGen(evt);
    }  
    
    private void chkVueeuroKeyPressed(KeyEvent evt) {                                     
        botonGen(evt);
    }
    
    private void txtEntvueeuroKeyPressed(KeyEvent evt) {                                         
        botonGen(evt);
    }
    
    private void formWindowOpened(WindowEvent evt) { 
        cbEfectivo.doClick();
    }
    
    private void txtDefectivoguaraniFocusGained(FocusEvent evt) {     
        txtDefectivoguarani.selectAll();
    }
    
    private void txtDefectivoguaraniFocusLost(FocusEvent evt) {     
        if (txtDefectivoguarani.getText().equals("")){
            txtDefectivoguarani.setText("0,00");
        }
        calculaEGuarani();
        txtDefectivoguarani.setText(ut.cambDecimal(ut.cambNumero(txtDefectivoguarani.getText())));
        if (total >= 0 && total <= saldo)
            btnAceptar.requestFocus();
    }
    
    private void txtDefectivoguaraniKeyPressed(KeyEvent evt) {                                              
        if (evt.getKeyCode() == 10)
            txtDefectivodolar.requestFocus();
        botonGen(evt);
    }
    
    private void txtDefectivoguaraniKeyReleased(KeyEvent evt) {                                                
        txtDefectivoguarani.setText(ut.mascaraDecimal(txtDefectivoguarani.getText()));
    }
    
    private void txtDefectivoguaraniKeyTyped(KeyEvent evt) {      
        ut.soloDecimales(evt);
    }
    
    private void txtFefectivoguaraniActionPerformed(ActionEvent evt) {  
    }                
    
    private void cbBancoKeyPressed(KeyEvent evt) {       
        botonGen(evt);
    }
    
    private void cbBancoActionPerformed(ActionEvent evt) {                                        
        if (cbBanco.isSelected()){
            habilitaNota(true,0);
            txtDbancoguarani.requestFocus();
        }
        else{
            habilitaNota(false,1);  
        }
    }
    
    private void cmbBancoKeyPressed(KeyEvent evt) {    
        if (evt.getKeyCode() == 10)
            txtNumDeposito.requestFocus();
        botonGen(evt);
    }
    
    private void txtNumDepositoFocusGained(FocusEvent evt) {     
        
    }
    
    private void txtNumDepositoFocusLost(FocusEvent evt) {                                         
        if(txtNumDeposito.getText().length() > 0){
            try{
                String sql;
                int mensaje = 0;
                // quotes doubled so the slip number cannot break out of the SQL literal
                sql = "select pven_nrodeposito from pagoventa  left join clientes on cli_cedula=pven_cliente  left join usuario on pven_usuario=us_nro  left join ventacre on pven_numventa = venc_nro  left join banco on ban_nro = pven_codbanco  where  upper(cli_nombre||' '||cli_apelli) like upper('%%') and pven_borrado=0 and ( pven_tipventa = 4 or pven_tipventa = 5 or pven_tipventa = 10 or pven_tipventa=13) and pven_banco = 1  and  upper(pven_nrodeposito) = upper('"+txtNumDeposito.getText().trim().replace("'", "''")+"') ";
                
                jdbc.DB.conecta();
                jdbc.DB.executeSQLQuery(sql);
                
                if (jdbc.DB.resultset.next())
                    mensaje = 1;
                jdbc.DB.desconecta();
                if (mensaje == 1){
                    javax.swing.JOptionPane.showMessageDialog(null,"LA BOLETA YA SE ENCUENTRA REGISTRADO!");
                    txtNumDeposito.requestFocus();
                }
            }
            catch(java.lang.Exception e){
                e.printStackTrace();
            }     
        }
    }
    
    private void txtNumDepositoKeyPressed(KeyEvent evt) {   
        if (evt.getKeyCode() == 10)
            txtDbancoguarani.requestFocus();
        botonGen(evt);
    }
    
    private void txtNumDepositoKeyTyped(KeyEvent evt) {                                          
        ut.soloDecimales(evt);
    } 
    
    private void txtDbancoguaraniKeyReleased(KeyEvent evt) {                                             
        txtDbancoguarani.setText(ut.mascaraDecimal(txtDbancoguarani.getText()));
    }
    
    private void txtDbancodolarKeyReleased(KeyEvent evt) {                                           
        txtDbancodolar.setText(ut.mascaraDecimal(txtDbancodolar.getText()));
    }
    
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run(){
                FormCajaCobroMantenimiento dialog = new FormCajaCobroMantenimiento(null, true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    public void windowClosing(java.awt.event.WindowEvent e){
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    
    private void habilitaPago(boolean t, int i) {
        habilitaEfectivo(t,i);
        habilitaCheque(t,i);
        habilitaTcredito(t,i);
        habilitaTdebito(t,i);
        habilitaNota(t,i);
    }
    
    private void cancelar(){
        DialogoAviso d = new DialogoAviso(this,true,"Desea Cancelar pago?");
        d.show();
        if (d.getReturnStatus()==1){
            try{
                habilitaPago(false,1);
                cheques = null;
                ini();
            }
            catch(Exception e){
                e.printStackTrace();
            }
        }
    }
    
    private void botonGen(KeyEvent e1){
        if (e1.getKeyCode() == 113){
            tpFormaPago.setSelectedIndex(1);
            cbEfectivo.doClick();
        }
        if (e1.getKeyCode() == 114){
            tpFormaPago.setSelectedIndex(2);
            cbCheque.doClick();
        }
        if (e1.getKeyCode() == 115){
            tpFormaPago.setSelectedIndex(3);
            cbTcredito.doClick();
        }
        if (e1.getKeyCode() == 117){
            tpFormaPago.setSelectedIndex(4);
            cbTdebito.doClick();
        }
        if (e1.getKeyCode() == 118){
            tpFormaPago.setSelectedIndex(5);
            cbBanco.doClick();
        }
        if (e1.getKeyCode() == 116)
            btnAceptar.doClick();
        if (e1.getKeyCode() == 119)
            btnCancelar.doClick();
        if (e1.getKeyCode() == 122)
            salir();
    }
    
    private void salir(){
        DialogoAviso d = new DialogoAviso(this,true,"Desea volver a Cobros?");
        d.show();
        if (d.getReturnStatus()==1){
            try{
                dispose();
            }
            catch(Exception e){
                e.printStackTrace();
            }
        }
    }
    
    
    // Variables declaration - do not modify                     
    private javax.swing.JButton btnAceptar;
    private javax.swing.JButton btnCancelar;
    private javax.swing.JCheckBox cbBanco;
    private javax.swing.JCheckBox cbCheque;
    private javax.swing.JCheckBox cbEfectivo;
    private javax.swing.JCheckBox cbTcredito;
    private javax.swing.JCheckBox cbTdebito;
    private javax.swing.JCheckBox chkVuedolar;
    private javax.swing.JCheckBox chkVueeuro;
    private javax.swing.JCheckBox chkVueguarani;
    private javax.swing.JCheckBox chkVuepeso;
    private javax.swing.JCheckBox chkVuereal;
    private javax.swing.JTabbedPane tpFormaPago;
    private javax.swing.JTextField txtDbancodolar;
    private javax.swing.JTextField txtDbancoeuro;
    private javax.swing.JTextField txtDbancoguarani;
    private javax.swing.JTextField txtDbancopeso;
    private javax.swing.JTextField txtDbancoreal;
    private javax.swing.JTextField txtDefectivodolar;
    private javax.swing.JTextField txtDefectivoguarani;
    private javax.swing.JTextField txtEntvuedolar;
    private javax.swing.JTextField txtEntvueeuro;
    private javax.swing.JTextField txtEntvueguarani;
    private javax.swing.JTextField txtEntvuepeso;
    private javax.swing.JTextField txtEntvuereal;
    private javax.swing.JTextField txtNumDeposito;
    private javax.swing.JTextField txtTotvuedolar;
    private javax.swing.JTextField txtTotvueeuro;
    private javax.swing.JTextField txtTotvueguarani;
    private javax.swing.JTextField txtTotvuepeso;
    private javax.swing.JTextField txtTotvuereal;    
    // End of variables declaration                   
    
    private double total;    
    
    private List<ChequeVO> cheques; // Lista de cheques
    private utGen ut=new utGen();

    private double totaleguarani;
    private double totaledolar;
    private double totalereal;
    private double totalepeso;
    private double totaleeuro;
    
    private double totalcguarani;
    private double totalcdolar;
    private double totalcreal;
    private double totalcpeso;
    private double totalceuro;
    
    private double totaltcguarani;
    private double totaltcdolar;
    private double totaltcreal;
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
    private int usuariop;    
    private int cobrador;
    private int tipooperacion;
    
    InteresVO inte = DAOInteres.buscaInt();
    
    private PanControlVO conf = DAOPanControl.busca();
    private String fecha="";
    
    List<VentadetVO> lis;
    
}
