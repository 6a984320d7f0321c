package com.torrora.android.sdk.model;

public class LoginConfig {
    public static boolean hideOtherLogin = false;
    public static boolean webLoginEnabled = false;
    public static boolean facebookEnabled = false;
    public static boolean googleEnabled = false;
    public static boolean lineEnabled = false;
    public static boolean twitterEnabled = false;
    public static boolean vkEnabled = false;
    public static boolean appleEnabled = false;
}
