package com.torrora.android.sdk.activity;

import android.content.Context;
import android.content.Intent;

import c.f.a.billing.google.BillingSetupPayer;
import c.f.a.billing.google.GooglePlayBilling;
import c.f.a.billing.google.PaymentServiceConnection;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.torrora.android.sdk.bean.QGOrderInfo;
import com.torrora.android.sdk.bean.QGRoleInfo;
import com.torrora.android.sdk.service.QuickGameSdkService;

public class GooglePlayPresenter {
    public final GooglePlayActivity activity;
    public final PaymentServiceConnection connection = new PaymentServiceConnection(GooglePlayBilling.SingletonHolder.INSTANCE);

    public GooglePlayPresenter(GooglePlayActivity activity) {
        this.activity = activity;
    }

    public void connect() {
        Intent intent = new Intent(activity, QuickGameSdkService.class);
        intent.setAction("com.torrora.android.sdk.PAYMENT_SERVICE");
        activity.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        GooglePlayBilling billing = GooglePlayBilling.SingletonHolder.INSTANCE;
        billing.setPaymentCallback(new GooglePlayPaymentCallback(activity));
        GooglePlayBilling.billingClient = BillingClient.newBuilder(activity).setListener(billing).enablePendingPurchases().build();
        GooglePlayBilling.billingClient.startConnection(new BillingSetupPayer(billing));
    }

    public void disconnect() {
        GooglePlayBilling.SingletonHolder.INSTANCE.setPaymentCallback(null);
        activity.unbindService(connection);
    }

    public void startPay(QGOrderInfo orderInfo, QGRoleInfo payInfo) {
        activity.skuDetails = GooglePlayBilling.skuDetailsMap.get(orderInfo.getGoodsId());
        GooglePlayBilling.startPayment(activity, orderInfo.getGoodsId(), orderInfo.getQkOrderNo());
    }

    public void handlePurchase(QGOrderInfo orderInfo, QGRoleInfo payInfo, Purchase purchase, boolean history) {
        if (!history || purchase.getSku().equals(orderInfo.getGoodsId())) {
            // 本订单商品的交易直接支付本订单；其它商品的历史交易验证消耗后再支付本订单
            GooglePlayActivity.recordLocalPurchase(activity, purchase);
        }
        verifyCachedReceipt(purchase.getOriginalJson(), GooglePlayActivity.VERIFY_TYPE, orderInfo.getQkOrderNo());
    }

    public void verifyPurchase(String purchaseData, String signature, String orderNum) {
        GooglePlayBilling.payBinder.dispatchVerifyTask(purchaseData, signature, orderNum);
    }

    public void verifyCachedReceipt(String purchaseData, String signature, String orderNum) {
        activity.showLoading("loading...");
        verifyPurchase(purchaseData, signature, orderNum);
    }

    public void onVerified(Intent intent) {
        String error = intent.getStringExtra("error_data");
        if (error != null) {
            activity.onPayFailed(error);
        } else if (activity.localPurchase != null) {
            GooglePlayBilling.consumeHistoryPurchase(activity.localPurchase);
        } else if (activity.historyPurchase != null) {
            GooglePlayBilling.consumePurchase(activity.historyPurchase);
        }
    }
}
