package Util;
public class Cargando {}
