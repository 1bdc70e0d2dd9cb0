package Util;
public class Funciones {}
