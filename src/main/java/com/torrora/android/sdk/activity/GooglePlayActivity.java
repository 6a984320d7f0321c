package com.torrora.android.sdk.activity;

import android.app.Activity;
import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.torrora.android.sdk.bean.QGOrderInfo;

public class GooglePlayActivity extends Activity {
    public static String VERIFY_TYPE = "";

    public SharedPreferences orderPrefs;
    public SharedPreferences.Editor orderPrefsEditor;
    public QGOrderInfo orderInfo;
    public String payInfo;
    public SkuDetails skuDetails;
    public GooglePlayPresenter presenter;

    public void showLoading(String message) {
    }

    public void showMessage(String message) {
    }

    public void onUserCancel() {
    }

    public static QGOrderInfo getOrderInfo(GooglePlayActivity activity) {
        return activity.orderInfo;
    }

    public static String getPayInfo(GooglePlayActivity activity) {
        return activity.payInfo;
    }

    public static SkuDetails getSkuDetails(GooglePlayActivity activity) {
        return activity.skuDetails;
    }

    public static GooglePlayPresenter getPresenter(GooglePlayActivity activity) {
        return activity.presenter;
    }

    public static void clearPayState(GooglePlayActivity activity) {
    }

    public static void recordHistoryPurchase(GooglePlayActivity activity, Purchase purchase) {
    }

    public static void recordLocalPurchase(GooglePlayActivity activity, Purchase purchase) {
    }

    public static void showError(GooglePlayActivity activity, String message) {
    }
}
