/*
 * Handles WebView SSL failures and link navigation for a QGConnectionService. On a certificate
 * error it shows a dialog, over the Activity the SDK instance returns, with a message chosen from
 * the primary error. Both of the dialog's buttons cancel the handler, and so does any failure
 * while building the dialog, so the page is not loaded. Clicked links are loaded into the
 * service's WebView instead.
 */
package app.session.webview;

import android.app.AlertDialog;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.service.QGConnectionService;

public class SslWebViewClient extends WebViewClient {

    public final QGConnectionService connectionService;

    public SslWebViewClient(QGConnectionService connectionService) {
        this.connectionService = connectionService;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(QuickGameSDKImpl.getInstance().getActivity());
            String message = "SSL Certificate error.";
            // Unlisted error codes keep the generic text; for SSL_EXPIRED the final message reads
            // "The certificate has expired. The page will not be loaded."
            switch (error.getPrimaryError()) {
                case SslError.SSL_UNTRUSTED:
                    message = "The certificate authority is not trusted.";
                    break;
                case SslError.SSL_EXPIRED:
                    message = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    message = "The certificate Hostname mismatch.";
                    break;
                case SslError.SSL_NOTYETVALID:
                    message = "The certificate is not yet valid.";
                    break;
            }
            message += " The page will not be loaded.";
            builder.setTitle("SSL Certificate Error");
            builder.setMessage(message);
            builder.setPositiveButton("continue", new SslContinueListener(this, handler));
            builder.setNegativeButton("cancel", new SslCancelListener(this, handler));
            builder.create().show();
        } catch (Exception e) {
            // If the dialog cannot be built or shown, the handler is cancelled at once so the
            // request is not left pending.
            handler.cancel();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if(url != null) {
            QGConnectionService.getWebView(connectionService)
                    .loadUrl(url);
        }
        // Returning true stops the view's default loading, so a null url loads nothing at all.
        return true;
    }
}
