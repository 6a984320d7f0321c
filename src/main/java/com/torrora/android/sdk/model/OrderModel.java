package com.torrora.android.sdk.model;

import android.app.Activity;

import com.torrora.android.sdk.bean.QGOrderInfo;
import com.torrora.android.sdk.bean.QGRoleInfo;

public class OrderModel {
    public static String errorMessage = "";

    public static boolean prepareOrder(Activity activity, QGOrderInfo orderInfo, QGRoleInfo roleInfo, SdkConfig sdkConfig) {
        return false;
    }
}
