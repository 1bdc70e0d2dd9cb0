/*
 * Callback that gives the implementer one CuentaVO through cargaCuenta.
 */
package Util;

import Model.CuentaVO;

public interface InterfaceCuenta {
    void cargaCuenta(CuentaVO cuenta);
}
