package app.login.ui2;

public class ConfirmDialogOwner {
    public final WebViewFragment fragment;

    public ConfirmDialogOwner(WebViewFragment fragment) {
        this.fragment = fragment;
    }
}
