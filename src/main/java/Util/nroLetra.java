package Util;
public class nroLetra {}
