package com.torrora.android.sdk.activity;

import c.f.a.billing.google.PaymentCallback;

public class GooglePlayPaymentCallback implements PaymentCallback {
    public final GooglePlayActivity activity;

    public GooglePlayPaymentCallback(GooglePlayActivity activity) {
        this.activity = activity;
    }

    public void showStatus(String message) {
        activity.showMessage(message);
    }

    public void onConsumeFailed(String message) {
        activity.showMessage(message);
    }
}
