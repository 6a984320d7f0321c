package com.torrora.android.sdk.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import app.resource.ids.LayoutIds;
import app.session.webview.UserInfoManager;

import c.f.a.billing.config.PayUrls;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.R;
import com.torrora.android.sdk.bean.QGOrderInfo;

public class HWPayWayActivity extends Activity {
    public QGOrderInfo orderInfo;
    public String payWay;
    public String payFast;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderInfo = getIntent().getParcelableExtra("orderInfo");
        payWay = getIntent().getStringExtra("payWay");
        payFast = getIntent().getStringExtra("payFast");
        setContentView(LayoutIds.paymentMethodLayout);
        ((TextView) findViewById(R.id.hw_paymentmethod_goods)).setText(orderInfo.getOrderSubject());
        ViewGroup methods = (ViewGroup) findViewById(R.id.hw_paymentmethod_list);
        View payCenter = getLayoutInflater().inflate(LayoutIds.paymentMethodItemDiscountLayout, methods, false);
        payCenter.setOnClickListener(new PayMethodClickListener(this));
        methods.addView(payCenter);
        findViewById(R.id.hw_paymentmethod_close).setOnClickListener(new PayWayCloseListener(this));
    }

    public void showPayment() {
        setContentView(LayoutIds.paymentLayout);
        findViewById(R.id.hw_payment_close).setOnClickListener(new PayWayCloseListener(this));
        webView = (WebView) findViewById(R.id.hw_payment_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PayCenterWebViewClient(this));
        webView.loadUrl(Uri.parse(PayUrls.payCenterUrl).buildUpon()
                .appendQueryParameter("orderNo", orderInfo.getQkOrderNo())
                .appendQueryParameter("authToken", UserInfoManager.InstanceHolder.instance.session.authToken)
                .appendQueryParameter("payWay", payWay)
                .appendQueryParameter("payFast", payFast)
                .build().toString());
    }

    @Override
    public void onBackPressed() {
        onPayResult("cancel", "");
    }

    public void onPayResult(String status, String message) {
        if ("success".equals(status)) {
            QuickGameSDKImpl.getInstance().getPaymentCallback().onPaySuccess(orderInfo.getProductOrderId(), orderInfo.getQkOrderNo(), orderInfo.getExtrasParams());
        } else if ("failed".equals(status)) {
            QuickGameSDKImpl.getInstance().getPaymentCallback().onPayFailed(orderInfo.getProductOrderId(), orderInfo.getQkOrderNo(), message);
        } else {
            QuickGameSDKImpl.getInstance().getPaymentCallback().onPayCancel(orderInfo.getProductOrderId(), orderInfo.getQkOrderNo(), "");
        }
        finish();
    }
}
