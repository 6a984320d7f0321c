package app.resource.ids;

import app.network.ResourceLookup;

public final class ColorIds {
    public static final int forgotTextColorNormal =
            ResourceLookup.invokeSdk("hw_login_button_forgot_textColor_normal", "color");
    public static final int forgotTextColorPressed =
            ResourceLookup.invokeSdk("hw_login_button_forgot_textColor_pressed", "color");
    public static final int floatBlueColor =
            ResourceLookup.invokeSdk("hw_floatBlue", "color");
}
