package Util;
public class ColorDespacho {}
