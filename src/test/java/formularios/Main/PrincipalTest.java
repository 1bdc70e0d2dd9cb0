package formularios.Main;

import static org.junit.jupiter.api.Assertions.*;

import Model.UsuarioVO;
import jdbc.Conexion;
import org.junit.jupiter.api.Test;

class PrincipalTest {

    @Test
    void ingresoConUsuarioInicialYClaveErradaRechazada() throws Exception {
        assertNull(Principal.ingresar("admin", "mala"));
        assertNull(Principal.ingresar("nadie", "admin"));
        UsuarioVO usuario = Principal.ingresar("admin", "admin");
        assertEquals("admin", usuario.getLogin());
        assertSame(usuario, Conexion.getUsua());
        assertEquals(1, Conexion.getConf().getPc_deposito());
        assertSame(Principal.c, Conexion.getConf());
    }
}
