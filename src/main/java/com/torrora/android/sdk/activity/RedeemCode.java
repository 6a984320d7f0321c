package com.torrora.android.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.torrora.android.sdk.QuickGameSDKImpl;

public class RedeemCode extends Activity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        String content = "AGREEMENT".equals(getIntent().getStringExtra("type"))
                ? QuickGameSDKImpl.agreementContent : QuickGameSDKImpl.noticeContent;
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }
}
