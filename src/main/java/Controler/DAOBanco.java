package Controler;

public class DAOBanco {
}
