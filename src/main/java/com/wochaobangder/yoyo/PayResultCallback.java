package com.wochaobangder.yoyo;

import com.torrora.android.sdk.QuickGameManager;

import org.json.JSONException;
import org.json.JSONObject;

public class PayResultCallback implements QuickGameManager.QGPaymentCallback {
    public final OneActivity activity;

    public PayResultCallback(OneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaySuccess(String orderId, String orderNo, String extraParams) {
        send("pay_success", orderId);
    }

    @Override
    public void onPayFailed(String orderId, String orderNo, String errorMsg) {
        send("pay_failed", orderId);
    }

    @Override
    public void onPayCancel(String orderId, String orderNo, String extraParams) {
        send("pay_cancel", orderId);
    }

    public void send(String handler, String orderId) {
        try {
            activity.sendToWebView(new JSONObject().put("handler", handler).put("code", orderId).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
