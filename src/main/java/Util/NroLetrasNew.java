package Util;
public class NroLetrasNew {}
