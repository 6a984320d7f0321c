package com.torrora.android.sdk.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.auth.task.SdkServiceBinder;

import com.onestore.iap.api.IapResult;
import com.onestore.iap.api.PurchaseClient;
import com.onestore.iap.api.PurchaseData;
import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.bean.QGOrderInfo;

public class OnestorePayFlow extends BroadcastReceiver
        implements ServiceConnection, PurchaseClient.ServiceConnectionListener, PurchaseClient.PurchaseFlowListener {
    public final OnestorePayActivity activity;

    public OnestorePayFlow(OnestorePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        activity.payBinder = (SdkServiceBinder) service;
        activity.purchaseClient.connect(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        activity.payBinder = null;
    }

    @Override
    public void onConnected() {
        QGOrderInfo order = activity.orderInfo;
        activity.purchaseClient.launchPurchaseFlowAsync(5, activity, OnestorePayActivity.PURCHASE_REQUEST,
                order.getGoodsId(), order.getOrderSubject(), "inapp", order.getQkOrderNo(), "", false, this);
    }

    @Override
    public void onSuccess(PurchaseData purchaseData) {
        activity.payBinder.dispatchVerifyTask(purchaseData, activity.orderInfo.getQkOrderNo());
    }

    @Override
    public void onError(IapResult result) {
        QGOrderInfo order = activity.orderInfo;
        if (result == IapResult.RESULT_USER_CANCELED) {
            QuickGameSDKImpl.getInstance().getPaymentCallback().onPayCancel(order.getProductOrderId(), order.getQkOrderNo(), "");
        } else {
            QuickGameSDKImpl.getInstance().getPaymentCallback().onPayFailed(order.getProductOrderId(), order.getQkOrderNo(), result.getDescription());
        }
        activity.finish();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        QGOrderInfo order = activity.orderInfo;
        String error = intent.getStringExtra("error_data");
        if (error == null) {
            QuickGameSDKImpl.getInstance().getPaymentCallback().onPaySuccess(order.getProductOrderId(), order.getQkOrderNo(), order.getExtrasParams());
        } else {
            QuickGameSDKImpl.getInstance().getPaymentCallback().onPayFailed(order.getProductOrderId(), order.getQkOrderNo(), error);
        }
        activity.finish();
    }
}
