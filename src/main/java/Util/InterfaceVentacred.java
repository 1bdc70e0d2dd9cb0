/*
 * Credit sale callbacks; only GrabaPagoRollback takes the caller's open Connection and may throw
 * Exception.
 */
package Util;

import java.sql.Connection;

public interface InterfaceVentacred {
    void ventaCre(double total, double entregado, String cliente, int numventa, int tipoperacion);
    void GrabaPago(int numcredito);
    void GrabaPagoRollback(Connection con, int numcred) throws Exception;
}
