package Util;
public class NumeroLetras {}
