/*
 * Single callback carrying a client credit's numbers, amounts, installment, client and date.
 */
package Util;

public interface InterfaceCobroCliente {
    void pagaCliente(int operacion, int numcredito, int usuario, int vendedor, int cobrador, double total, double saldo, int numcuo, String cli, double interes, String fecha);
}
