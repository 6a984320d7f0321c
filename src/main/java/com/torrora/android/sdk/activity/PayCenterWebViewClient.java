package com.torrora.android.sdk.activity;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PayCenterWebViewClient extends WebViewClient {
    public final HWPayWayActivity activity;

    public PayCenterWebViewClient(HWPayWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        if ("/payH5/payResult".equals(uri.getPath())) {
            activity.onPayResult(uri.getQueryParameter("status"), uri.getQueryParameter("msg"));
        } else {
            view.loadUrl(url);
        }
        return true;
    }
}
