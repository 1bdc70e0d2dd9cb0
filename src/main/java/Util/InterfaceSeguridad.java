/*
 * Callback that delivers a login result: user code, success flag and UsuarioVO.
 */
package Util;

import Model.UsuarioVO;

public interface InterfaceSeguridad {
    void Login(int usuario, boolean login, UsuarioVO usua);
}
