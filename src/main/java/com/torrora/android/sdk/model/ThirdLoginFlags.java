package com.torrora.android.sdk.model;

public class ThirdLoginFlags {
    public static boolean googleLogin = false;
    public static boolean facebookLogin = false;
    public static boolean vkLogin = false;
    public static boolean lineLogin = false;
    public static boolean twitterLogin = false;
    public static boolean appleLogin = false;
}
