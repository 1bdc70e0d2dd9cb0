package Controler;

public class DAOFlujo_caja_cierre_cab {
}
