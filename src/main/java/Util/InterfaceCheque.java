/*
 * Callback that gives the implementer a list of ChequeVO objects.
 */
package Util;

import Model.ChequeVO;
import java.util.List;

public interface InterfaceCheque {
    void habilitaCheque(List<ChequeVO> cheque);
}
