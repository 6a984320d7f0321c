package app.popup.res;

import app.network.ResourceLookup;

public final class PopupDrawables {
    public static final int background = ResourceLookup.getResId("hw_popup_background", "drawable");
    public static final int divider = ResourceLookup.getResId("hw_popup_divider", "drawable");
}
