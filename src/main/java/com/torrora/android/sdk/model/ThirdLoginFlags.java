package com.torrora.android.sdk.model;

public class ThirdLoginFlags {
    public static boolean facebookLogin = false;
    public static boolean confirmLogin = false;
    public static boolean lineLogin = false;
    public static boolean lineLogin2 = false;
    public static boolean twitterLogin = false;
    public static boolean appleLogin = false;
}
