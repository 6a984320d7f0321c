package app.security.dialog;

import app.network.ResourceLookup;

public final class DialogStringIds {
    public static final int defaultErrorMessage = ResourceLookup.getResId("hw_default_error_message", "string");
    public static final int errorText = ResourceLookup.getResId("hw_error_text", "string");
    public static final int loadingTip = ResourceLookup.getResId("hw_loading_tip", "string");
    public static final int unknownError = ResourceLookup.getResId("hw_unknown_error", "string");
}
