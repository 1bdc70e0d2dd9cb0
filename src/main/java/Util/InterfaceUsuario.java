/*
 * Callback contract that receives a user code through busUsuario.
 */
package Util;

public interface InterfaceUsuario {
    void busUsuario(int codigo);
}
