package Controler;

public class DAOCliente_pintura {
}
