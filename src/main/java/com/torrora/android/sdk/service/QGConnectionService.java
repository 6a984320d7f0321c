package com.torrora.android.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.webkit.WebView;

import app.session.webview.SslWebViewClient;

public class QGConnectionService extends Service {
    public WebView webView;

    @Override
    public void onCreate() {
        super.onCreate();
        webView = new WebView(this);
        webView.setWebViewClient(new SslWebViewClient(this));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if ("connect_end".equals(intent.getAction())) {
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static WebView getWebView(QGConnectionService service) {
        return service.webView;
    }
}
