package com.torrora.android.sdk.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.auth.task.SdkBinder2;

public class LoginServiceConnection implements ServiceConnection {
    public final LoginPresenter presenter;

    public LoginServiceConnection(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        presenter.onBound((SdkBinder2) service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        presenter.binder = null;
    }
}
