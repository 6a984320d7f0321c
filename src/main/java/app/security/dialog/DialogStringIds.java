package app.security.dialog;

import app.network.ResourceLookup;

public final class DialogStringIds {
    public static final int defaultErrorMessage = ResourceLookup.invokeSdk("hw_default_error_message", "string");
    public static final int errorText = ResourceLookup.invokeSdk("hw_error_text", "string");
    public static final int loadingTip = ResourceLookup.invokeSdk("hw_loading_tip", "string");
    public static final int unknownError = ResourceLookup.invokeSdk("hw_unknown_error", "string");
}
