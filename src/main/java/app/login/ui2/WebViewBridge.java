package app.login.ui2;

public class WebViewBridge extends LoginWebViewClient {
    public WebViewBridge(WebViewFragment fragment) {
        super(fragment);
    }
}
