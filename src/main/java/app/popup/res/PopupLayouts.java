package app.popup.res;

import app.network.ResourceLookup;

public final class PopupLayouts {
    public static final int accountItem = ResourceLookup.getResId("hw_popup_account_item", "layout");
}
