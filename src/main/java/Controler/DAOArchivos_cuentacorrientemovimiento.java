package Controler;

public class DAOArchivos_cuentacorrientemovimiento {
}
