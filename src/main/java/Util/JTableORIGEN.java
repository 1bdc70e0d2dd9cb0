package Util;
public class JTableORIGEN {}
