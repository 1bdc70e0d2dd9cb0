package Util;
public class RenderCuota {}
