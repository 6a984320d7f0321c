package com.torrora.android.sdk.activity;

import com.android.billingclient.api.Purchase;
import com.torrora.android.sdk.bean.QGOrderInfo;

public class GooglePlayPresenter {
    public final GooglePlayActivity activity;

    public GooglePlayPresenter(GooglePlayActivity activity) {
        this.activity = activity;
    }

    public void startPay(QGOrderInfo orderInfo, String payInfo) {
    }

    public void handlePurchase(QGOrderInfo orderInfo, String payInfo, Purchase purchase, boolean history) {
    }

    public void verifyPurchase(String purchaseData, String signature, String orderNum) {
    }

    public void verifyCachedReceipt(String purchaseData, String signature, String orderNum) {
    }
}
