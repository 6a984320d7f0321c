package app.resource.ids;

import app.sdk.core.common.util.ResourceLookup;

public final class ColorIds {
    public static final int forgotTextColorNormal =
            ResourceLookup.getIdentifier("hw_login_button_forgot_textColor_normal", "color");
    public static final int forgotTextColorPressed =
            ResourceLookup.getIdentifier("hw_login_button_forgot_textColor_pressed", "color");
    public static final int floatBlueColor =
            ResourceLookup.getIdentifier("hw_floatBlue", "color");
}
