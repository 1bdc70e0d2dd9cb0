package Controler;

public class DAOCanalcliente {
}
