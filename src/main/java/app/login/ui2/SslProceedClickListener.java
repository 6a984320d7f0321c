/*
 * A dialog button listener that calls cancel on the SslErrorHandler it was built with when its
 * button is pressed, so the pending page load is abandoned.
 */
package app.login.ui2;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public class SslProceedClickListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;

    public SslProceedClickListener(LoginWebViewClient loginWebViewClient, SslErrorHandler handler) {
        this.handler = handler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        this.handler.cancel();
    }
}
