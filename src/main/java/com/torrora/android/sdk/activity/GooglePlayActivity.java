package com.torrora.android.sdk.activity;

import android.app.Activity;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.resource.ids.LayoutIds;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.R;
import com.torrora.android.sdk.bean.QGOrderInfo;
import com.torrora.android.sdk.bean.QGRoleInfo;

public class GooglePlayActivity extends Activity {
    public static String VERIFY_TYPE = "SIGNATURE-V3";

    public SharedPreferences orderPrefs;
    public SharedPreferences.Editor orderPrefsEditor;
    public QGOrderInfo orderInfo;
    public QGRoleInfo payInfo;
    public SkuDetails skuDetails;
    public GooglePlayPresenter presenter;
    public Purchase localPurchase;
    public Purchase historyPurchase;
    public ProgressBar loadingView;
    public TextView messageView;
    public final GooglePlayVerifyReceiver receiver = new GooglePlayVerifyReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.googlePlayLayout);
        loadingView = (ProgressBar) findViewById(R.id.hw_googleplay_loading);
        messageView = (TextView) findViewById(R.id.hw_googleplay_message);
        orderInfo = getIntent().getParcelableExtra("orderInfo");
        payInfo = getIntent().getParcelableExtra("roleInfo");
        registerReceiver(receiver, new IntentFilter("com.torrora.android.sdk.VERIFY_GOOGLE_PLAY"));
        presenter = new GooglePlayPresenter(this);
        presenter.connect();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        presenter.disconnect();
        super.onDestroy();
    }

    public void showLoading(String message) {
        loadingView.setVisibility(View.VISIBLE);
        messageView.setText(message);
    }

    public void showMessage(String message) {
        loadingView.setVisibility(View.GONE);
        messageView.setText(message);
    }

    public void onUserCancel() {
        if (QuickGameSDKImpl.getInstance().getPaymentCallback() != null) {
            QuickGameSDKImpl.getInstance().getPaymentCallback().onPayCancel(orderInfo.getProductOrderId(), orderInfo.getQkOrderNo(), "");
        }
        finish();
    }

    public void onPayFailed(String message) {
        if (QuickGameSDKImpl.getInstance().getPaymentCallback() != null) {
            QuickGameSDKImpl.getInstance().getPaymentCallback().onPayFailed(orderInfo.getProductOrderId(), orderInfo.getQkOrderNo(), message);
        }
        finish();
    }

    public static QGOrderInfo getOrderInfo(GooglePlayActivity activity) {
        return activity.orderInfo;
    }

    public static QGRoleInfo getPayInfo(GooglePlayActivity activity) {
        return activity.payInfo;
    }

    public static SkuDetails getSkuDetails(GooglePlayActivity activity) {
        return activity.skuDetails;
    }

    public static GooglePlayPresenter getPresenter(GooglePlayActivity activity) {
        return activity.presenter;
    }

    public static void clearPayState(GooglePlayActivity activity) {
        activity.localPurchase = null;
        activity.historyPurchase = null;
        activity.loadingView.setVisibility(View.GONE);
    }

    public static void recordHistoryPurchase(GooglePlayActivity activity, Purchase purchase) {
        activity.historyPurchase = purchase;
    }

    public static void recordLocalPurchase(GooglePlayActivity activity, Purchase purchase) {
        activity.localPurchase = purchase;
    }

    public static void showError(GooglePlayActivity activity, String message) {
        activity.onPayFailed(message);
    }
}
