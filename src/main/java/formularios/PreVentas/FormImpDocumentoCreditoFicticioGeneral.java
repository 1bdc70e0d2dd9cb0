package formularios.PreVentas;

import Model.VentacoutVO;
import Util.InterfaceClientes;
import Util.InterfaceSeguridad;
import Util.TableModel;
import Util.utGen;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import jdbc.Conexion;

/**
 * Credit-document dialog for a sale: builds the delivery table, saves the company
 * image, shows the pledge status and restores the credit records tied to the sale.
 */
public class FormImpDocumentoCreditoFicticioGeneral extends javax.swing.JDialog implements InterfaceClientes, InterfaceSeguridad {
    private javax.swing.JButton btnaprobacion;
    private javax.swing.JTabbedPane cascada;
    private javax.swing.JTable tablaEntrega;
    public static javax.swing.JLabel txtprenda;

    public static utGen ut = new utGen();
    public static int prendado = 0;
    public static int reimpresion = 0;
    public static int usuario = 0;
    private int numcredito;
    private int numventa;

    public static void imagen(int codigo) {
        try {
            Connection con = null;
            String SQL = "select emp_imagen, emp_nombre from empresa where emp_cod = " + codigo;
            con = Conexion.conectar();
            PreparedStatement ps = con.prepareStatement(SQL);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                String nombre = rs.getString("emp_nombre");
                if (nombre != null) {
                    byte[] bytes = rs.getBytes("emp_imagen");
                    Image archivo = ConvertirImagen(bytes);
                    ImageIcon i = new ImageIcon(archivo);
                    BufferedImage buf = new BufferedImage(i.getIconWidth(), i.getIconHeight(), BufferedImage.TYPE_INT_RGB);
                    Graphics g = buf.getGraphics();
                    g.drawImage(i.getImage(), 0, 0, null);
                    try {
                        ImageIO.write(buf, "jpg", new File(System.getProperties().getProperty("user.dir") + "/" + nombre));
                    } catch (Exception ex) {
                        JOptionPane.showMessageDialog(null, "Error al grabar imagen !!!!" + ex);
                    }
                }
            }
            rs.close();
            con.close();
        } catch (Exception e) {
        }
    }

    public static Image ConvertirImagen(byte[] bytes) throws IOException {
        ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
        Iterator readers = ImageIO.getImageReadersByFormatName("jpeg");
        ImageReader reader = (ImageReader) readers.next();
        Object source = bis; // Archivo o Stream de origen
        ImageInputStream iis = ImageIO.createImageInputStream(source);
        reader.setInput(iis, true);
        ImageReadParam param = reader.getDefaultReadParam();
        return reader.read(0, param);
    }

    private static void verificarprenda() {
        if (prendado == 0) {
            txtprenda.setText("SIN PRENDA");
        } else {
            txtprenda.setText("PRENDADO");
        }

    }

    public FormImpDocumentoCreditoFicticioGeneral(javax.swing.JDialog parent, boolean modal, int numventa, int operacion) {
        super(parent, modal);
        initComponents();
        table();
        this.numventa = numventa;
        numcredito = buscNumcred(numventa);
        if (operacion == 1) {
            ut.executeSQL("UPDATE ventacre SET venc_borrado=0 WHERE venc_nro=" + numcredito);
            ut.executeSQL("UPDATE vencuota SET vcta_borrado=0 WHERE vcta_nrocredito=" + numcredito);
        }
        carDeposito(0);
        inicializar();
        cascada.remove(2);
        tabPopular();
        btnaprobacion.setVisible(false);

    }

    public static TableModel modeloEntrega = new TableModel();
    List<VentacoutVO> listacuotpagare;

    private void tabPopular() {
        tablaEntrega.setModel(modeloEntrega);
        String col[] = new String[8];
        col[0] = "COD.";
        col[1] = "TIPO OPETACION";
        col[2] = "DETALLE";
        col[3] = "MONTO";
        col[4] = "MONEDA";
        col[5] = "MONTO DE LA VENTA";
        col[6] = "MONTO FICTICIO";
        col[7] = "TOTAL FINAL";

        modeloEntrega.setDataVector((Object[][]) null, col);
        tablaEntrega.getColumnModel().getColumn(0).setPreferredWidth(1);
        tablaEntrega.getColumnModel().getColumn(1).setPreferredWidth(100);
        tablaEntrega.getColumnModel().getColumn(2).setPreferredWidth(140);
        tablaEntrega.getColumnModel().getColumn(3).setPreferredWidth(100);
        tablaEntrega.getColumnModel().getColumn(4).setPreferredWidth(100);
        tablaEntrega.getColumnModel().getColumn(5).setPreferredWidth(100);
        tablaEntrega.getColumnModel().getColumn(6).setPreferredWidth(100);
        tablaEntrega.getColumnModel().getColumn(7).setPreferredWidth(100);
    }

}
