package formularios.Caja;

import Controler.DAOUsuario;

import Model.UsuarioVO;

import java.text.SimpleDateFormat;
import java.util.Date;

// cierre de la caja del usuario que la abre, con fecha de hoy: el mismo arqueo que el cierre grupal
public class CierreDesCajanew extends CierreDesCaja_grupal {

    public CierreDesCajanew(javax.swing.JDialog parent, boolean modal) {
        super(parent, modal);
    }

    @Override
    public void Login(int usuari, boolean login, UsuarioVO usua) {
        super.Login(usuari, login, usua);
        UsuarioVO cajero = DAOUsuario.buscaUsuaxcod(usuari);
        mostrar_user(usuari, cajero == null ? "" : cajero.getNombapelli(), new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
    }
}
