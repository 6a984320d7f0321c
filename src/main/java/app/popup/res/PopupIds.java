package app.popup.res;

import app.network.ResourceLookup;

public final class PopupIds {
    public static final int accountText = ResourceLookup.getResId("hw_popup_account_text", "id");
    public static final int deleteButton = ResourceLookup.getResId("hw_popup_delete_button", "id");
}
