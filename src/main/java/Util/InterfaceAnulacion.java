/*
 * Callback taking an operation type, an operation number and a user number.
 */
package Util;

public interface InterfaceAnulacion {
    void pasDatos(int operacion, int numoperacion, int usuarios);
}
