package Controler;

public class DAOColor {
}
