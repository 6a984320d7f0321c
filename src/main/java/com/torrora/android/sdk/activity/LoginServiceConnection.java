package com.torrora.android.sdk.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.auth.task.LoginServiceBinder;

public class LoginServiceConnection implements ServiceConnection {
    public final LoginPresenter presenter;

    public LoginServiceConnection(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        presenter.onBound((LoginServiceBinder) service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        presenter.binder = null;
    }
}
