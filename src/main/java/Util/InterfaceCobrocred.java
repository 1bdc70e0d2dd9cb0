/*
 * Single-method callback contract; implementers run actualizaCred when they are notified.
 */
package Util;

public interface InterfaceCobrocred {
    void actualizaCred();
}
