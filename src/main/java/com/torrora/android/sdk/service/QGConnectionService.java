package com.torrora.android.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.webkit.WebView;

public class QGConnectionService extends Service {
    public WebView webView;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static WebView getWebView(QGConnectionService service) {
        return service.webView;
    }
}
