package formularios;

import CalvoFen.FIngresoMontoVenta;

// pide la nueva descripcion de un movimiento; queda en monto ("" si se cancela)
public class CambioDescEntraSale extends FIngresoMontoVenta {

    public String monto = "";

    public CambioDescEntraSale(java.awt.Window parent, boolean modal) {
        super(parent, modal);
        setTitle("Cambiar Descripcion");
        lbltitulo.setText("DESCRIPCION");
        txtMonto.setHorizontalAlignment(javax.swing.JTextField.LEFT);
        txtMonto.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
    }

    @Override
    protected void aceptar() {
        monto = txtMonto.getText().trim();
        dispose();
    }
}
