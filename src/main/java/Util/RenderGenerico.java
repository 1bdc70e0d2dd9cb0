package Util;
public class RenderGenerico {}
