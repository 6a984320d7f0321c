package com.torrora.android.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.torrora.android.sdk.QuickGameSDKImpl;

import core.sdk.game.billing.util.ResourceUtil;

public class RedeemCode extends Activity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtil.Layouts.redeemCodeLayout);
        webView = findViewById(ResourceUtil.Ids.redeemWebview);
        boolean agreement = "AGREEMENT".equals(getIntent().getStringExtra("type"));
        ((TextView) findViewById(ResourceUtil.Ids.redeemTitleBar)).setText(agreement ? ResourceUtil.Texts.agree : ResourceUtil.Texts.hwNotice);
        String content = agreement ? QuickGameSDKImpl.agreementContent : QuickGameSDKImpl.noticeContent;
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }
}
