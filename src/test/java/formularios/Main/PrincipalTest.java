/*
 * Covers login and the main menu's lookup options. `ingresar` returns null for a wrong password or
 * an unknown user. For a valid login it returns the user and also stores the user and the
 * configuration in Conexion. `menu` clicks an option, answers its input prompt with a number that
 * does not exist, and collects the messages shown.
 */
package formularios.Main;

import static org.junit.jupiter.api.Assertions.*;

import Model.UsuarioVO;
import formularios.Avisos;
import formularios.EnEdt;
import java.util.List;
import jdbc.Conexion;
import org.junit.jupiter.api.Test;

class PrincipalTest {

    @Test
    void ingresoConUsuarioInicialYClaveErradaRechazada() throws Exception {
        // A wrong password and an unknown login both give null rather than an exception.
        assertNull(Principal.ingresar("admin", "mala"));
        assertNull(Principal.ingresar("nadie", "admin"));
        UsuarioVO usuario = Principal.ingresar("admin", "admin");
        assertEquals("admin", usuario.getLogin());
        // The same instances are shared by Conexion and Principal, and the configuration points to
        // deposit 1.
        assertSame(usuario, Conexion.getUsua());
        assertEquals(1, Conexion.getConf().getPc_deposito());
        assertSame(Principal.c, Conexion.getConf());
    }

    @Test
    void unNumeroOCedulaQueNoExisteSeAvisaYNoAbreNada() throws Exception {
        Principal p = new Principal(Principal.ingresar("admin", "admin"));
        // Each option asks for its number or cedula and then reports that it was not found. The
        // expected list is the prompt title followed by the error.
        assertEquals(List.of("NRO. DE CREDITO", "Venta credito no encontrada !!!"), menu(p, "Cambio de fecha de cobranza", "99999"));
        assertEquals(List.of("CEDULA DEL CLIENTE", "Cliente no encontrado"), menu(p, "Reimprimir ventas del cliente", "5555555"));
        assertEquals(List.of("NRO. DE VENTA", "Venta credito no encontrada !!!"), menu(p, "Documentos de una venta", "99999"));
        assertEquals(List.of("NRO. DE PRECIO", "Código no existe!"), menu(p, "Modificar precio de origen", "99999"));
        p.dispose();
    }

    /** elige la opcion del menu como el usuario y contesta con el texto el numero que pide; los avisos vistos */
    private static List<String> menu(Principal p, String opcion, String texto) {
        // Clicks the menu option, wrapped in EnEdt.de, and types the text into each prompt.
        return Avisos.responder(true, texto, EnEdt.de(Avisos.opcion(p, opcion)::doClick));
    }
}
