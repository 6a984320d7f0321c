package com.torrora.android.sdk.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LoginResultReceiver extends BroadcastReceiver {
    public final HWLoginActivity activity;

    public LoginResultReceiver(HWLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.onResult(intent);
    }
}
