package Util;
public class utGen {}
