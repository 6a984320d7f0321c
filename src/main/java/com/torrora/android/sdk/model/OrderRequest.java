package com.torrora.android.sdk.model;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.auth.task.SdkServiceBinder;

import com.torrora.android.sdk.bean.QGOrderInfo;
import com.torrora.android.sdk.bean.QGRoleInfo;

import java.util.concurrent.CountDownLatch;

public class OrderRequest extends BroadcastReceiver implements ServiceConnection {
    public final QGOrderInfo orderInfo;
    public final QGRoleInfo roleInfo;
    public final CountDownLatch done = new CountDownLatch(1);
    public boolean created = false;

    public OrderRequest(QGOrderInfo orderInfo, QGRoleInfo roleInfo) {
        this.orderInfo = orderInfo;
        this.roleInfo = roleInfo;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        ((SdkServiceBinder) service).dispatchPayTask(orderInfo, roleInfo, null, false);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        created = intent.hasExtra("data");
        if (!created) {
            OrderModel.errorMessage = intent.getStringExtra("error_data");
        }
        done.countDown();
    }
}
