package Controler;

public class DAODetallePagoGlobal {
}
