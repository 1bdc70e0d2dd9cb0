package Util;
public class NtoLetras {}
