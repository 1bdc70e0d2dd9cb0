package Util;
public class utLib {}
