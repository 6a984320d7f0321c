/*
 * Drives the embedded web view of a WebViewFragment. When a page finishes, it hides the loading
 * indicator through whichever login or register callback the fragment holds. On a certificate
 * error, it shows a dialog that describes the error and has two buttons that receive the pending
 * handler. Link navigation is kept inside the same view.
 */
package app.login.ui2;

import android.app.AlertDialog;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torrora.android.sdk.activity.LoginCallbackImpl;
import com.torrora.android.sdk.activity.RegisterCallbackImpl;

public class LoginWebViewClient extends WebViewClient {
    public final WebViewFragment owner;

    public LoginWebViewClient(WebViewFragment fragment) {
        this.owner = fragment;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The two callbacks are checked separately, so if both are set, both activities hide their
        // loading state. The casts assume the callbacks are the Impl types.
        WebViewFragment.LoginCallback loginCallback = this.owner.loginCallback;
        if (loginCallback != null) {
            ((LoginCallbackImpl) loginCallback).activity.hideLoading();
        }
        WebViewFragment.RegisterCallback registerCallback = this.owner.registerCallback;
        if (registerCallback != null) {
            ((RegisterCallbackImpl) registerCallback).activity.hideLoading();
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.getActivity());
        String message = "SSL Certificate error.";
        // Error codes other than the four listed keep the generic text. For example, a
        // date-invalid error shows "SSL Certificate error. The page will not be loaded."
        switch (error.getPrimaryError()) {
            case SslError.SSL_NOTYETVALID:
                message = "The certificate is not yet valid.";
                break;
            case SslError.SSL_EXPIRED:
                message = "The certificate has expired.";
                break;
            case SslError.SSL_IDMISMATCH:
                message = "The certificate Hostname mismatch.";
                break;
            case SslError.SSL_UNTRUSTED:
                message = "The certificate authority is not trusted.";
                break;
        }
        builder.setTitle("SSL Certificate Error");
        builder.setMessage(message + " The page will not be loaded.");
        builder.setPositiveButton("continue", new SslProceedClickListener(this, handler));
        builder.setNegativeButton("cancel", new SslCancelClickListener(this, handler));
        builder.create().show();
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL into the same view and returning true keeps every navigation inside this
        // web view instead of handing it to another app.
        view.loadUrl(url);
        return true;
    }
}
