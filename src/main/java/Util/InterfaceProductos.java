/*
 * Callbacks that receive a product code, or a code with its deposito and lote.
 */
package Util;

public interface InterfaceProductos {
    void buscaProductos(String codigo);
    void locProducto(String codigo, int deposito, String lote);
}
