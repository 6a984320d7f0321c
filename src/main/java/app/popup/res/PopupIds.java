package app.popup.res;

import app.network.ResourceLookup;

public final class PopupIds {
    public static final int accountText = ResourceLookup.invokeSdk("hw_popup_account_text", "id");
    public static final int deleteButton = ResourceLookup.invokeSdk("hw_popup_delete_button", "id");
}
