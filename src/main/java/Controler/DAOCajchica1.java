package Controler;

public class DAOCajchica1 {
}
