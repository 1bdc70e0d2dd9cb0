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
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import jdbc.DB;

public class FormCajaCobrorRepuestos extends JDialog implements InterfaceCheque, InterfaceVenta {

    private JButton btnAceptar;
    private JButton btnCancelar;
    private JCheckBox cbBanco;
    private JCheckBox cbCheque;
    private JCheckBox cbEfectivo;
    private JCheckBox cbTcredito;
    private JCheckBox cbTdebito;
    private JCheckBox chkVuedolar;
    private JCheckBox chkVueeuro;
    private JCheckBox chkVueguarani;
    private JCheckBox chkVuepeso;
    private JCheckBox chkVuereal;
    private JTabbedPane tpFormaPago;
    private JTextField txtDbancodolar;
    private JTextField txtDbancoeuro;
    private JTextField txtDbancoguarani;
    private JTextField txtDbancopeso;
    private JTextField txtDbancoreal;
    private JTextField txtDefectivodolar;
    private JTextField txtDefectivoguarani;
    private JTextField txtEntvuedolar;
    private JTextField txtEntvueeuro;
    private JTextField txtEntvueguarani;
    private JTextField txtEntvuepeso;
    private JTextField txtEntvuereal;
    private JTextField txtNumDeposito;
    private JTextField txtTotvuedolar;
    private JTextField txtTotvueeuro;
    private JTextField txtTotvueguarani;
    private JTextField txtTotvuepeso;
    private JTextField txtTotvuereal;
    private double total;
    private List<ChequeVO> cheques;

    private void txtDbancodolarFocusLost(FocusEvent evt) {
        
        if (this.txtDbancodolar.getText().equals("")) {
            this.txtDbancodolar.setText("0,00");
        }
        calculaNdolar();
        this.txtDbancodolar.setText(ut.cambDecimal(ut.cambNumero(this.txtDbancodolar.getText())));
    }

    private void txtDbancodolarKeyPressed(KeyEvent evt) {

        if (evt.getKeyCode() == 10) {
            this.txtDbancoreal.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDbancodolarKeyTyped(KeyEvent evt) {

        ut.soloDecimales(evt);
    }

    private void txtDbancorealFocusGained(FocusEvent evt) {

        this.txtDbancoreal.selectAll();
    }

    private void txtDbancorealFocusLost(FocusEvent evt) {

        if (this.txtDbancoreal.getText().equals("")) {
            this.txtDbancoreal.setText("0,00");
        }
        calculaNreal();
        this.txtDbancoreal.setText(ut.cambDecimal(ut.cambNumero(this.txtDbancoreal.getText())));
    }

    private void txtDbancorealKeyPressed(KeyEvent evt) {

        if (evt.getKeyCode() == 10) {
            this.txtDbancopeso.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDbancorealKeyTyped(KeyEvent evt) {

        ut.soloDecimales(evt);
    }

    private void txtDbancopesoFocusGained(FocusEvent evt) {

        this.txtDbancopeso.selectAll();
    }

    private void txtDbancopesoFocusLost(FocusEvent evt) {

        if (this.txtDbancopeso.getText().equals("")) {
            this.txtDbancopeso.setText("0,00");
        }
        calculaNpeso();
        this.txtDbancopeso.setText(ut.cambDecimal(ut.cambNumero(this.txtDbancopeso.getText())));
    }

    private void txtDbancopesoKeyPressed(KeyEvent evt) {

        if (evt.getKeyCode() == 10) {
            this.txtDbancoeuro.requestFocus();
        }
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

        if (evt.getKeyCode() == 10) {
            this.btnAceptar.doClick();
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

        if (this.chkVueguarani.isSelected()) {
            this.txtEntvueguarani.setEditable(true);
            this.txtEntvueguarani.requestFocus();
            this.txtEntvueguarani.setText(this.txtTotvueguarani.getText());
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
        } else {
            this.txtEntvueguarani.setEditable(false);
            this.txtEntvueguarani.setText("0,00");
        }

    }

    private void chkVuedolarActionPerformed(ActionEvent evt) {

        if (this.chkVuedolar.isSelected()) {
            this.txtEntvuedolar.setEditable(true);
            this.txtEntvuedolar.requestFocus();
            this.txtEntvuedolar.setText(this.txtTotvuedolar.getText());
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
        } else {
            this.txtEntvuedolar.setEditable(false);
            this.txtEntvuedolar.setText("0,00");
        }

    }

    private void chkVuerealActionPerformed(ActionEvent evt) {

        if (this.chkVuereal.isSelected()) {
            this.txtEntvuereal.setEditable(true);
            this.txtEntvuereal.requestFocus();
            this.txtEntvuereal.setText(this.txtTotvuereal.getText());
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
        } else {
            this.txtEntvuereal.setEditable(false);
            this.txtEntvuereal.setText("0,00");
        }

    }

    private void chkVuepesoActionPerformed(ActionEvent evt) {

        if (this.chkVuepeso.isSelected()) {
            this.txtEntvuepeso.setEditable(true);
            this.txtEntvuepeso.requestFocus();
            this.txtEntvuepeso.setText(this.txtTotvuepeso.getText());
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
        } else {
            this.txtEntvuepeso.setEditable(false);
            this.txtEntvuepeso.setText("0,00");
        }

    }

    private void chkVueeuroActionPerformed(ActionEvent evt) {

        if (this.chkVueeuro.isSelected()) {
            this.txtEntvueeuro.setEditable(true);
            this.txtEntvueeuro.requestFocus();
            this.txtEntvueeuro.setText(this.txtTotvueeuro.getText());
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
        } else {
            this.txtEntvueeuro.setEditable(false);
            this.txtEntvueeuro.setText("0,00");
        }

    }

    private void txtEntvueguaraniFocusGained(FocusEvent evt) {

        this.txtEntvueguarani.selectAll();
    }

    private void txtEntvueguaraniFocusLost(FocusEvent evt) {

        if (this.txtEntvueguarani.getText().equals("")) {
            this.txtEntvueguarani.setText("0,00");
        } else {
            this.txtEntvueguarani.setText(ut.cambDecimal(ut.cambNumero(this.txtEntvueguarani.getText())));
        }
    }

    private void txtEntvuedolarFocusGained(FocusEvent evt) {

        this.txtEntvuedolar.selectAll();
    }

    private void txtEntvuedolarFocusLost(FocusEvent evt) {

        if (this.txtEntvuedolar.getText().equals("")) {
            this.txtEntvuedolar.setText("0,00");
        } else {
            this.txtEntvuedolar.setText(ut.cambDecimal(ut.cambNumero(this.txtEntvuedolar.getText())));
        }
    }

    private void txtEntvuerealFocusGained(FocusEvent evt) {

        this.txtEntvuereal.selectAll();
    }

    private void txtEntvuerealFocusLost(FocusEvent evt) {

        if (this.txtEntvuereal.getText().equals("")) {
            this.txtEntvuereal.setText("0,00");
        } else {
            this.txtEntvuereal.setText(ut.cambDecimal(ut.cambNumero(this.txtEntvuereal.getText())));
        }
    }

    private void txtEntvuepesoFocusGained(FocusEvent evt) {

        this.txtEntvuepeso.selectAll();
    }

    private void txtEntvuepesoFocusLost(FocusEvent evt) {

        if (this.txtEntvuepeso.getText().equals("")) {
            this.txtEntvuepeso.setText("0,00");
        } else {
            this.txtEntvuepeso.setText(ut.cambDecimal(ut.cambNumero(this.txtEntvuepeso.getText())));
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

        this.txtDefectivoguarani.selectAll();
    }

    private void txtDefectivoguaraniFocusLost(FocusEvent evt) {

        if (this.txtDefectivoguarani.getText().equals("")) {
            this.txtDefectivoguarani.setText("0,00");
        }
        calculaEGuarani();
        this.txtDefectivoguarani.setText(ut.cambDecimal(ut.cambNumero(this.txtDefectivoguarani.getText())));
        if (this.total >= 0 && this.total <= this.saldo) {
            this.btnAceptar.requestFocus();
        }
    }

    private void txtDefectivoguaraniKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            this.txtDefectivodolar.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDefectivoguaraniKeyReleased(KeyEvent evt) {
        this.txtDefectivoguarani.setText(this.ut.mascaraDecimal(this.txtDefectivoguarani.getText()));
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

        if (cbBanco.isSelected()) {
            habilitaNota(true, 0);
            this.txtDbancoguarani.requestFocus();
        } else {
            habilitaNota(false, 1);
            
        }
    }
    
     private void cmbBancoKeyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            this.txtNumDeposito.requestFocus();
        }
        botonGen(evt);
    }
    
    private void txtNumDepositoFocusGained(FocusEvent evt) {
    }

    private void txtNumDepositoFocusLost(FocusEvent evt) {
               
        if (this.txtNumDeposito.getText().length() > 0) {
            try {

                int mensaje = 0;

                // Verifica si el número de boleta de depósito ya fue registrado
                String sql = "select pven_nrodeposito from pagoventa " +

                        " left join clientes on cli_cedula=pven_cliente " +
                        " left join usuario on pven_usuario=us_nro " +
                        " left join ventacre on pven_numventa = venc_nro " +
                        " left join banco on ban_nro = pven_codbanco " +

                        " where  upper(cli_nombre||' '||cli_apelli) like upper('%%') and pven_borrado=0 " +

                        " and ( pven_tipventa = 4 or pven_tipventa = 5 or pven_tipventa = 10 or pven_tipventa=13) " +
                        " and pven_banco = 1  " +
                        " and  upper(pven_nrodeposito) = upper('" + this.txtNumDeposito.getText().trim().replace("'", "''") + "') ";

                DB.conecta();
                DB.executeSQLQuery(sql);
                if (DB.resultset.next()) {
                    mensaje = 1;
                }
                DB.desconecta();
              
                
                if(mensaje == 1){
                    JOptionPane.showMessageDialog(null, "LA BOLETA YA SE ENCUENTRA REGISTRADO!");
                    this.txtNumDeposito.requestFocus();
                }


            } catch (Exception e4) {
                e4.printStackTrace();
            }

        }
    }

    private void txtNumDepositoKeyPressed(KeyEvent evt) {
        
        if (evt.getKeyCode() == 10) {
            this.txtDbancoguarani.requestFocus();
        }
        botonGen(evt);
    }

    private void txtNumDepositoKeyTyped(KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDbancoguaraniKeyReleased(KeyEvent evt) {
        this.txtDbancoguarani.setText(this.ut.mascaraDecimal(this.txtDbancoguarani.getText()));
    }

    private void txtDbancodolarKeyReleased(KeyEvent evt) {
        this.txtDbancodolar.setText(this.ut.mascaraDecimal(this.txtDbancodolar.getText()));
    }

    public static void main(String args[]) {

        EventQueue.invokeLater(new Runnable() {

            public void run() {
                FormCajaCobrorRepuestos dialog = new FormCajaCobrorRepuestos(null, true);
                dialog.addWindowListener(new WindowAdapter() {

                    public void windowClosing(WindowEvent e) {

                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }
    private utGen ut = new utGen();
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
    private String fecha = "";
    List<VentadetVO> lis;

    private void habilitaPago(boolean t, int i) {

        habilitaEfectivo(t, i);
        habilitaCheque(t, i);
        habilitaTcredito(t, i);
        habilitaTdebito(t, i);
        habilitaNota(t, i);
    }

    private void cancelar() {
        DialogoAviso d = new DialogoAviso(this, true, "Desea Cancelar pago?");
        d.show();
        if (d.getReturnStatus() == 1) {

            try {
                habilitaPago(false, 1);
                cheques = null;
                ini();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            
        }
    }

    // Atajos con teclas de función: formas de pago, aceptar, cancelar y salir
    private void botonGen(KeyEvent e1) {

        if (e1.getKeyCode() == 113) {
            this.tpFormaPago.setSelectedIndex(1);
            this.cbEfectivo.doClick();
        }
        if (e1.getKeyCode() == 114) {
            this.tpFormaPago.setSelectedIndex(2);
            this.cbCheque.doClick();
        }
        if (e1.getKeyCode() == 115) {
            this.tpFormaPago.setSelectedIndex(3);
            this.cbTcredito.doClick();
        }

        if (e1.getKeyCode() == 117) {
            this.tpFormaPago.setSelectedIndex(4);
            this.cbTdebito.doClick();
        }
        if (e1.getKeyCode() == 118) {
            this.tpFormaPago.setSelectedIndex(5);
            cbBanco.doClick();
        }

        if (e1.getKeyCode() == 116) {
            this.btnAceptar.doClick();
        }
        if (e1.getKeyCode() == 119) {
            this.btnCancelar.doClick();
        }
        if (e1.getKeyCode() == 122) {

            salir();
        }



    }

    private void salir() {
        DialogoAviso d = new DialogoAviso(this, true, "Desea volver a Cobros?");
        d.show();
        if (d.getReturnStatus() == 1) {
            try {
                this.dispose();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
