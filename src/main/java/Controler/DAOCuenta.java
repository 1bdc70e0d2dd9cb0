package Controler;

public class DAOCuenta {
}
