/*
 * Callback contract for receiving a client looked up by code.
 */
package Util;

public interface InterfaceClientes {
    void buscaCliente(String codigo);
}
