package formularios.PreVentas;
import Model.ChequeVO;
import Util.InterfaceCheque;
import Util.InterfaceVenta;
import Util.utGen;

import View.AbmChequereci;
import java.util.List;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

public class FormCajaCobrorRepuestos extends javax.swing.JDialog implements InterfaceCheque,InterfaceVenta {

    private JCheckBox cbCheque;
    private JCheckBox cbEfectivo;
    private JCheckBox cbTcredito;
    private JCheckBox cbTdebito;
    private JComboBox cmbTcredito;
    private JComboBox cmbTdebito;
    private JTabbedPane tpFormaPago;
    private JTextField txtDbancodolar;
    private JTextField txtDbancoeuro;
    private JTextField txtDbancoguarani;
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
    private JTextField txtNumtcredito;
    private JTextField txtNumtdebito;
    private double total;
    private List<ChequeVO> cheques;

    private utGen ut = new utGen();
    private double saldo;

    private void txtDefectivoeuroFocusGained(java.awt.event.FocusEvent evt) {
        txtDefectivoeuro.selectAll();
    }

    private void txtDefectivoeuroFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDefectivoeuro.getText().equals("")) {
            txtDefectivoeuro.setText("0,00");
        }
        calculaEeuro();
        txtDefectivoeuro.setText(ut.cambDecimal(ut.cambNumero(txtDefectivoeuro.getText())));
    }

    private void txtDefectivoeuroKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            tpFormaPago.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDefectivoeuroKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDefectivodolarFocusGained(java.awt.event.FocusEvent evt) {
        txtDefectivodolar.selectAll();
    }

    private void txtDefectivodolarFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDefectivodolar.getText().equals("")) {
            txtDefectivodolar.setText("0,00");
        }
        calculaEdolar();
        txtDefectivodolar.setText(ut.cambDecimal(ut.cambNumero(txtDefectivodolar.getText())));
    }

    private void txtDefectivodolarKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDefectivoreal.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDefectivodolarKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDefectivorealFocusGained(java.awt.event.FocusEvent evt) {
        txtDefectivoreal.selectAll();
    }

    private void txtDefectivorealFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDefectivoreal.getText().equals("")) {
            txtDefectivoreal.setText("0,00");
        }
        calculaEreal();
        txtDefectivoreal.setText(ut.cambDecimal(ut.cambNumero(txtDefectivoreal.getText())));
    }

    private void txtDefectivorealKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDefectivopeso.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDefectivorealKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDefectivopesoFocusGained(java.awt.event.FocusEvent evt) {
        txtDefectivopeso.selectAll();
    }

    private void txtDefectivopesoFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDefectivopeso.getText().equals("")) {
            txtDefectivopeso.setText("0,00");
        }
        calculaEpeso();
        txtDefectivopeso.setText(ut.cambDecimal(ut.cambNumero(txtDefectivopeso.getText())));
    }

    private void txtDefectivopesoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDefectivoeuro.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDefectivopesoKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void cbEfectivoActionPerformed(java.awt.event.ActionEvent evt) {
        if (cbEfectivo.isSelected()) {
            habilitaEfectivo(true, 0);
            txtDefectivoguarani.requestFocus();
            txtDefectivoguarani.selectAll();
        } else {
            habilitaEfectivo(false, 1);
        }
    }

    private void cbEfectivoKeyPressed(java.awt.event.KeyEvent evt) {
        botonGen(evt);
    }

    private void txtDchequeeuroFocusGained(java.awt.event.FocusEvent evt) {
        txtDchequeeuro.selectAll();
    }

    private void txtDchequeeuroFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDchequeeuro.getText().equals("")) {
            txtDchequeeuro.setText("0,00");
        }
        calculaCeuro();
        txtDchequeeuro.setText(ut.cambDecimal(ut.cambNumero(txtDchequeeuro.getText())));
    }

    private void txtDchequeeuroKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            tpFormaPago.requestFocus();
            botonGen(evt);
        }
    }

    private void txtDchequeeuroKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDchequeguaraniFocusGained(java.awt.event.FocusEvent evt) {
        txtDchequeguarani.selectAll();
    }

    private void txtDchequeguaraniFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDchequeguarani.getText().equals("")) {
            txtDchequeguarani.setText("0,00");
        }
        calculaCguarani();
        txtDchequeguarani.setText(ut.cambDecimal(ut.cambNumero(txtDchequeguarani.getText())));
    }

    private void txtDchequeguaraniKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDchequedolar.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDchequeguaraniKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDchequedolarFocusGained(java.awt.event.FocusEvent evt) {
        txtDchequedolar.selectAll();
    }

    private void txtDchequedolarFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDchequedolar.getText().equals("")) {
            txtDchequedolar.setText("0,00");
        }
        calculaCdolar();
        txtDchequedolar.setText(ut.cambDecimal(ut.cambNumero(txtDchequedolar.getText())));
    }

    private void txtDchequedolarKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDchequereal.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDchequedolarKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDchequerealFocusGained(java.awt.event.FocusEvent evt) {
        txtDchequereal.selectAll();
    }

    private void txtDchequerealFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDchequereal.getText().equals("")) {
            txtDchequereal.setText("0,00");
        }
        calculaCreal();
        txtDchequereal.setText(ut.cambDecimal(ut.cambNumero(txtDchequereal.getText())));
    }

    private void txtDchequerealKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDchequepeso.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDchequerealKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDchequepesoFocusGained(java.awt.event.FocusEvent evt) {
        txtDchequepeso.selectAll();
    }

    private void txtDchequepesoFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDchequepeso.getText().equals("")) {
            txtDchequepeso.setText("0,00");
        }
        calculaCpeso();
        txtDchequepeso.setText(ut.cambDecimal(ut.cambNumero(txtDchequepeso.getText())));
    }

    private void txtDchequepesoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDchequeeuro.requestFocus();
            botonGen(evt);
        }
    }

    private void txtDchequepesoKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void cbChequeActionPerformed(java.awt.event.ActionEvent evt) {
        if (cbCheque.isSelected()) {
            // The cheque dialog receives the amount still to be paid
            AbmChequereci cheque = new AbmChequereci(this, true);
            cheque.setTotal(this.total-this.saldo);
            cheque.show();
        } else {
            habilitaCheque(false, 1);
            cheques = null;
        }
    }

    private void cbChequeKeyPressed(java.awt.event.KeyEvent evt) {
        botonGen(evt);
    }

    private void txtDtcreeuroFocusGained(java.awt.event.FocusEvent evt) {
        txtDtcreeuro.selectAll();
    }

    private void txtDtcreeuroFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDtcreeuro.getText().equals("")) {
            txtDtcreeuro.setText("0,00");
        }
        calculaTceuro();
        txtDtcreeuro.setText(ut.cambDecimal(ut.cambNumero(txtDtcreeuro.getText())));
    }

    private void txtDtcreeuroKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            tpFormaPago.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDtcreeuroKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDtcreguaraniFocusGained(java.awt.event.FocusEvent evt) {
        txtDtcreguarani.selectAll();
    }

    private void txtDtcreguaraniFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDtcreguarani.getText().equals("")) {
            txtDtcreguarani.setText("0,00");
        }
        calculaTcguarani();
        txtDtcreguarani.setText(ut.cambDecimal(ut.cambNumero(txtDtcreguarani.getText())));
    }

    private void txtDtcreguaraniKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDtcredolar.requestFocus();
            botonGen(evt);
        }
    }

    private void txtDtcreguaraniKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDtcredolarFocusGained(java.awt.event.FocusEvent evt) {
        txtDtcredolar.selectAll();
    }

    private void txtDtcredolarFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDtcredolar.getText().equals("")) {
            txtDtcredolar.setText("0,00");
        }
        calculaTcdolar();
        txtDtcredolar.setText(ut.cambDecimal(ut.cambNumero(txtDtcredolar.getText())));
    }

    private void txtDtcredolarKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDtcrereal.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDtcredolarKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDtcrerealFocusGained(java.awt.event.FocusEvent evt) {
        txtDtcrereal.selectAll();
    }

    private void txtDtcrerealFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDtcrereal.getText().equals("")) {
            txtDtcrereal.setText("0,00");
        }
        calculaTcreal();
        txtDtcrereal.setText(ut.cambDecimal(ut.cambNumero(txtDtcrereal.getText())));
    }

    private void txtDtcrerealKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDtcrepeso.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDtcrerealKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDtcrepesoFocusGained(java.awt.event.FocusEvent evt) {
        txtDtcrepeso.selectAll();
    }

    private void txtDtcrepesoFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDtcrepeso.getText().equals("")) {
            txtDtcrepeso.setText("0,00");
        }
        calculaTcpeso();
        txtDtcrepeso.setText(ut.cambDecimal(ut.cambNumero(txtDtcrepeso.getText())));
    }

    private void txtDtcrepesoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDtcreeuro.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDtcrepesoKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void cbTcreditoActionPerformed(java.awt.event.ActionEvent evt) {
        if (cbTcredito.isSelected()) {
            habilitaTcredito(true, 0);
            cmbTcredito.requestFocus();
        } else {
            habilitaTcredito(false, 1);

        }
    }

    private void cbTcreditoKeyPressed(java.awt.event.KeyEvent evt) {
        botonGen(evt);
    }

    private void txtNumtcreditoFocusGained(java.awt.event.FocusEvent evt) {
        txtNumtcredito.selectAll();
    }

    private void txtNumtcreditoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDtcreguarani.requestFocus();
        }
        botonGen(evt);
    }

    // Card numbers are limited to 16 digits
    private void txtNumtcreditoKeyTyped(java.awt.event.KeyEvent evt) {
        String text = txtNumtcredito.getText();
        int length = text.length();
        if (length == 16 && evt.getKeyCode() != 127) {
            evt.consume();
        } else if (length > 16) {
            System.err.println("Character length is greater then specified in the database.");
        }
        ut.soloEnteros(evt);
    }

    private void cmbTcreditoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtNumtcredito.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDtdebeuroFocusGained(java.awt.event.FocusEvent evt) {
        txtDtdebeuro.selectAll();
    }

    private void txtDtdebeuroFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDtdebeuro.getText().equals("")) {
            txtDtdebeuro.setText("0,00");
        }
        calculaTdeuro();
        txtDtdebeuro.setText(ut.cambDecimal(ut.cambNumero(txtDtdebeuro.getText())));
    }

    private void txtDtdebeuroKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            tpFormaPago.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDtdebeuroKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDtdebguaraniFocusGained(java.awt.event.FocusEvent evt) {
        txtDtdebguarani.selectAll();
    }

    private void txtDtdebguaraniFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDtdebguarani.getText().equals("")) {
            txtDtdebguarani.setText("0,00");
        }
        calculaTdguarani();
        txtDtdebguarani.setText(ut.cambDecimal(ut.cambNumero(txtDtdebguarani.getText())));
    }

    private void txtDtdebguaraniKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDtdebdolar.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDtdebguaraniKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDtdebdolarFocusGained(java.awt.event.FocusEvent evt) {
        txtDtdebdolar.selectAll();
    }

    private void txtDtdebdolarFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDtdebdolar.getText().equals("")) {
            txtDtdebdolar.setText("0,00");
        }
        calculaTddolar();
        txtDtdebdolar.setText(ut.cambDecimal(ut.cambNumero(txtDtdebdolar.getText())));
    }

    private void txtDtdebdolarKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDtdebreal.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDtdebdolarKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDtdebrealFocusGained(java.awt.event.FocusEvent evt) {
        txtDtdebreal.selectAll();
    }

    private void txtDtdebrealFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDtdebreal.getText().equals("")) {
            txtDtdebreal.setText("0,00");
        }
        calculaTdreal();
        txtDtdebreal.setText(ut.cambDecimal(ut.cambNumero(txtDtdebreal.getText())));
    }

    private void txtDtdebrealKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDtdebpeso.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDtdebrealKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDtdebpesoFocusGained(java.awt.event.FocusEvent evt) {
        txtDtdebpeso.selectAll();
    }

    private void txtDtdebpesoFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDtdebpeso.getText().equals("")) {
            txtDtdebpeso.setText("0,00");
        }
        calculaTdpeso();
        txtDtdebpeso.setText(ut.cambDecimal(ut.cambNumero(txtDtdebpeso.getText())));
    }

    private void txtDtdebpesoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDtdebeuro.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDtdebpesoKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void cbTdebitoActionPerformed(java.awt.event.ActionEvent evt) {
        if (cbTdebito.isSelected()) {
            habilitaTdebito(true, 0);
            cmbTdebito.requestFocus();
        } else {
            habilitaTdebito(false, 1);
        }
    }

    private void cbTdebitoKeyPressed(java.awt.event.KeyEvent evt) {
        botonGen(evt);
    }

    private void cmbTdebitoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtNumtdebito.requestFocus();
        }
        botonGen(evt);
    }

    private void txtNumtdebitoFocusGained(java.awt.event.FocusEvent evt) {
        txtNumtdebito.selectAll();
    }

    private void txtNumtdebitoKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDtdebguarani.requestFocus();
        }
        botonGen(evt);
    }

    // Card numbers are limited to 16 digits
    private void txtNumtdebitoKeyTyped(java.awt.event.KeyEvent evt) {
        String text = txtNumtdebito.getText();
        int length = text.length();
        if (length == 16 && evt.getKeyCode() != 127) {
            evt.consume();
        } else if (length > 16) {
            System.err.println("Character length is greater then specified in the database.");
        }
        ut.soloEnteros(evt);
    }

    private void txtDbancoeuroFocusGained(java.awt.event.FocusEvent evt) {
        txtDbancoeuro.selectAll();
    }

    private void txtDbancoeuroFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDbancoeuro.getText().equals("")) {
            txtDbancoeuro.setText("0,00");
        }
        calculaNeuro();
        txtDbancoeuro.setText(ut.cambDecimal(ut.cambNumero(txtDbancoeuro.getText())));
    }

    private void txtDbancoeuroKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            tpFormaPago.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDbancoeuroKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDbancoguaraniFocusGained(java.awt.event.FocusEvent evt) {
        txtDbancoguarani.selectAll();
    }

    private void txtDbancoguaraniFocusLost(java.awt.event.FocusEvent evt) {
        if (txtDbancoguarani.getText().equals("")) {
            txtDbancoguarani.setText("0,00");
        }
        calculaNguarani();
        txtDbancoguarani.setText(ut.cambDecimal(ut.cambNumero(txtDbancoguarani.getText())));
    }

    private void txtDbancoguaraniKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode() == 10) {
            txtDbancodolar.requestFocus();
        }
        botonGen(evt);
    }

    private void txtDbancoguaraniKeyTyped(java.awt.event.KeyEvent evt) {
        ut.soloDecimales(evt);
    }

    private void txtDbancodolarFocusGained(java.awt.event.FocusEvent evt) {
        txtDbancodolar.selectAll();
    }

	
}
