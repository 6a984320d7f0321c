package com.torrora.android.sdk.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.auth.task.AccountServiceBinder;

public class AccountCenterConnection implements ServiceConnection {
    public final HWAccountCenterActivity activity;

    public AccountCenterConnection(HWAccountCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        activity.onBound((AccountServiceBinder) service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        activity.binder = null;
    }
}
