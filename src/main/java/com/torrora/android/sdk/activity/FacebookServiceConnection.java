package com.torrora.android.sdk.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.auth.task.FacebookServiceBinder;

public class FacebookServiceConnection implements ServiceConnection {
    public final FacebookShareActivity activity;

    public FacebookServiceConnection(FacebookShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        activity.onBound((FacebookServiceBinder) service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        activity.binder = null;
    }
}
