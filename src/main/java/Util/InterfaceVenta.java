/*
 * Two sale callbacks: lPago gets the total and the numbers, and confirmaVenta gets the type, users
 * and cash.
 */
package Util;

public interface InterfaceVenta {
    void lPago(double totalventa, int usuario, int numventa, String cliente, int tipoperacion, String fecha);
    void confirmaVenta(int tipventa, int usuario, int vendedor, double vuelto, double efectivo, int legal);
}
