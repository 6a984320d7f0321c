package com.torrora.android.sdk.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.torrora.android.sdk.bean.QGOrderInfo;
import com.torrora.android.sdk.bean.QGRoleInfo;
import com.torrora.android.sdk.service.QuickGameSdkService;

public class OrderModel {
    public static String errorMessage = "";

    public static boolean prepareOrder(Activity activity, QGOrderInfo orderInfo, QGRoleInfo roleInfo, SdkConfig sdkConfig) {
        errorMessage = "";
        OrderRequest request = new OrderRequest(orderInfo, roleInfo);
        activity.registerReceiver(request, new IntentFilter("com.torrora.android.sdk.PAY_ORDER"));
        Intent intent = new Intent(activity, QuickGameSdkService.class);
        intent.setAction("com.torrora.android.sdk.PAYMENT_SERVICE");
        activity.bindService(intent, request, Context.BIND_AUTO_CREATE);
        try {
            request.done.await();
        } catch (InterruptedException e) {
            errorMessage = e.toString();
        }
        activity.unbindService(request);
        activity.unregisterReceiver(request);
        return request.created;
    }
}
