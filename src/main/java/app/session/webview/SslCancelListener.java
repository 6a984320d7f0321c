package app.session.webview;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

/**
 * 取消 ssl 建立的 listener.
 */
public class SslCancelListener implements DialogInterface.OnClickListener {

    /**
     * the ssl error handler.
     */
    public final SslErrorHandler handler;

    /**
     * the constructor of the ssl cancel listener.
     * @param sslWebViewClient the ssl web view client.
     * @param handler the ssl error handler.
     */
    public SslCancelListener(final SslWebViewClient sslWebViewClient, final SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.cancel();
    }
}
