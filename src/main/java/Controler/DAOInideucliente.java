package Controler;

public class DAOInideucliente {
}
