package com.torrora.android.sdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import app.auth.task.SdkServiceBinder;

import com.onestore.iap.api.PurchaseClient;
import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.bean.QGOrderInfo;
import com.torrora.android.sdk.service.QuickGameSdkService;

public class OnestorePayActivity extends Activity {
    public static final int PURCHASE_REQUEST = 1001;

    public QGOrderInfo orderInfo;
    public PurchaseClient purchaseClient;
    public SdkServiceBinder payBinder;
    public final OnestorePayFlow flow = new OnestorePayFlow(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderInfo = getIntent().getParcelableExtra("orderInfo");
        purchaseClient = new PurchaseClient(this, QuickGameSDKImpl.OneStorePublicKey);
        registerReceiver(flow, new IntentFilter("com.torrora.android.sdk.VERIFY_ONESTORE"));
        Intent intent = new Intent(this, QuickGameSdkService.class);
        intent.setAction("com.torrora.android.sdk.PAYMENT_SERVICE");
        bindService(intent, flow, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PURCHASE_REQUEST) {
            purchaseClient.handlePurchaseData(data);
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(flow);
        unbindService(flow);
        purchaseClient.terminate();
        super.onDestroy();
    }
}
