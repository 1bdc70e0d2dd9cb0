package formularios.Main;

import Controler.DAOPanControl;
import Controler.DAOUsuario;
import Model.PanControlVO;
import Model.UsuarioVO;
import Util.InterfaceSeguridad;
import java.awt.GridLayout;
import java.awt.Window;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.function.Function;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import jdbc.Conexion;

public class Principal extends JFrame {

    public static PanControlVO c;
    private final UsuarioVO usuario;

    public Principal(UsuarioVO usuario) {
        this.usuario = usuario;
        setTitle("Sistema HVN - " + usuario.getLogin());
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        JMenuBar barra = new JMenuBar();
        setJMenuBar(barra);
        setSize(1024, 700);
        setLocationRelativeTo(null);
    }

    /** Devuelve el usuario del login y la clave, o null si no existe, esta borrado o la clave no coincide. */
    public static UsuarioVO ingresar(String login, String clave) throws Exception {
        int nro = 0;
        try (Connection con = Conexion.conectar();
                PreparedStatement ps = con.prepareStatement(
                        "select us_nro from usuario where us_login=? and us_clave=md5(?) and us_borrado=0")) {
            ps.setString(1, login.trim());
            ps.setString(2, clave);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                nro = rs.getInt("us_nro");
            }
        }
        if (nro == 0) {
            return null;
        }
        UsuarioVO usuario = DAOUsuario.buscaUsuaxcod(nro);
        c = DAOPanControl.busca();
        Conexion.setUsua(usuario);
        Conexion.setConf(c);
        return usuario;
    }

    private JMenu menu(String titulo) {
        JMenu m = new JMenu(titulo);
        getJMenuBar().add(m);
        return m;
    }

    private void item(JMenu menu, String titulo, Function<Principal, Window> pantalla) {
        JMenuItem item = new JMenuItem(titulo);
        item.addActionListener(e -> abrir(pantalla.apply(this)));
        menu.add(item);
    }

    public void abrir(Window pantalla) {
        if (pantalla instanceof InterfaceSeguridad) {
            ((InterfaceSeguridad) pantalla).Login(usuario.getCodigo(), true, usuario);
        }
        pantalla.setLocationRelativeTo(this);
        pantalla.setVisible(true);
    }

    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(() -> {
            JTextField txtUsuario = new JTextField();
            JPasswordField txtClave = new JPasswordField();
            JPanel panel = new JPanel(new GridLayout(4, 1));
            panel.add(new JLabel("Usuario"));
            panel.add(txtUsuario);
            panel.add(new JLabel("Contraseña"));
            panel.add(txtClave);
            while (true) {
                if (JOptionPane.showConfirmDialog(null, panel, "Ingreso al sistema", JOptionPane.OK_CANCEL_OPTION,
                        JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION) {
                    System.exit(0);
                }
                try {
                    UsuarioVO usuario = ingresar(txtUsuario.getText(), new String(txtClave.getPassword()));
                    if (usuario != null) {
                        new Principal(usuario).setVisible(true);
                        return;
                    }
                    JOptionPane.showMessageDialog(null, "Usuario o contraseña incorrectos");
                } catch (Exception ex) {
                    JOptionPane.showMessageDialog(null, "Error al ingresar " + ex);
                }
                txtClave.setText("");
            }
        });
    }
}
