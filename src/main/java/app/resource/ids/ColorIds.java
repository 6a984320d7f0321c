/*
 * Holds color resource ids resolved by name through ResourceLookup; each is looked up once, during
 * class initialization, and kept as a constant int.
 */
package app.resource.ids;

import app.network.ResourceLookup;

public final class ColorIds {
    public static final int forgotTextColorNormal =
            ResourceLookup.getResId("hw_login_button_forgot_textColor_normal", "color");
    public static final int forgotTextColorPressed =
            ResourceLookup.getResId("hw_login_button_forgot_textColor_pressed", "color");
    public static final int floatBlueColor =
            ResourceLookup.getResId("hw_floatBlue", "color");
}
