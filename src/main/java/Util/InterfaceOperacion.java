/*
 * Callbacks that receive an operation number, optionally together with a client string.
 */
package Util;

public interface InterfaceOperacion {
    void numOperacion(int numero);
    void numOperaciones(int numero, String cliente);
}
