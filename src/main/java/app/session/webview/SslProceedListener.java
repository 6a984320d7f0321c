package app.session.webview;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

/**
 * 同意 ssl 等待建立的 listener.
 */
public class SslProceedListener implements DialogInterface.OnClickListener {

    /**
     * the ssl error handler.
     */
    public final SslErrorHandler handler;

    /**
     * the constructor of the ssl proceed listener.
     * @param sslWebViewClient the ssl web view client.
     * @param handler the ssl error handler.
     */
    public SslProceedListener(final SslWebViewClient sslWebViewClient, final SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.proceed();
    }
}
