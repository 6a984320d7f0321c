package com.torrora.android.sdk;

import com.torrora.android.sdk.bean.QGUserData;
import com.torrora.android.sdk.model.QGUserHolder;

public class QuickGameManager {

    public interface SDKCallback {
        void onInitFinished(boolean isSuccess);

        void onLoginFinished(QGUserData userData, QGUserHolder loginState);
    }

    public interface QGPaymentCallback {
        void onPaySuccess(String orderId, String orderNo, String extraParams);

        void onPayFailed(String orderId, String orderNo, String errorMsg);

        void onPayCancel(String orderId, String orderNo, String extraParams);
    }

    public interface QGUserBindCallback {
    }
}
