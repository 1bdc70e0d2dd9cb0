package formularios.ImprimirContratos;

import jdbc.Conexion;

// impresion de contratos: ventas del dia y reimpresion, filtradas por la sucursal de la configuracion
public class Jimprimir extends javax.swing.JDialog {

    public static int panelsucursal = 0;

    public Jimprimir(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        panelsucursal = Conexion.getConf() != null ? Conexion.getConf().getPc_deposito() : 0;
        initComponents();
    }

    private void initComponents() {

        jTabbedPane1 = new javax.swing.JTabbedPane();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("IMPRIMIR CONTRATOS");

        jTabbedPane1.setFont(new java.awt.Font("Roboto", 1, 14)); // NOI18N
        jTabbedPane1.addTab("VENTAS DEL DIA", new panelActual());
        jTabbedPane1.addTab("REIMPRIMIR", new panelReimprimir());
        getContentPane().add(jTabbedPane1, java.awt.BorderLayout.CENTER);

        setSize(new java.awt.Dimension(1100, 700));
        setLocationRelativeTo(null);
    }

    // los paneles refrescan sus listas con un timer: se detiene al cerrar
    @Override
    public void dispose() {
        panelActual.detenerTimerTask();
        panelReimprimir.detenerTimerTask();
        super.dispose();
    }

    private javax.swing.JTabbedPane jTabbedPane1;
}
