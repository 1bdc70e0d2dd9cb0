package Util;
public class HintTextFieldUI {}
