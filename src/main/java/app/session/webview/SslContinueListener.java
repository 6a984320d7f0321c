package app.session.webview;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

/**
 * 证书错误提示的 continue 按钮: 证书错误不放行, 连接取消.
 */
public class SslContinueListener implements DialogInterface.OnClickListener {

    /**
     * the ssl error handler.
     */
    public final SslErrorHandler handler;

    /**
     * the constructor of the ssl continue listener.
     * @param sslWebViewClient the ssl web view client.
     * @param handler the ssl error handler.
     */
    public SslContinueListener(final SslWebViewClient sslWebViewClient, final SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.cancel();
    }
}
