package com.torrora.android.sdk.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AccountCenterReceiver extends BroadcastReceiver {
    public final HWAccountCenterActivity activity;

    public AccountCenterReceiver(HWAccountCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.onResult(intent);
    }
}
