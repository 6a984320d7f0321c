/*
 * Runnable that forwards event data to the page in the activity's WebView by loading a javascript:
 * URL emitting a "location-scheme" event.
 */
package app.webview;

import app.util.Strings;

import com.wochaobangder.yoyo.OneActivity;

public class JsSchemeEmitter implements Runnable {
    public final OneActivity activity;
    public final String eventData;

    public JsSchemeEmitter(OneActivity activity, String eventData) {
        this.activity = activity;
        this.eventData = eventData;
    }

    @Override
    public void run() {
        // eventData is inserted verbatim as a JavaScript argument, so it must already be a valid
        // expression.
        OneActivity.getWebView(activity).loadUrl(Strings.newBuilder("javascript:cc.m.handler.emit(\"location-scheme\", ").append(eventData).append(")").toString());
    }
}
