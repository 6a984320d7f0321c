package com.torrora.android.sdk.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class FacebookResultReceiver extends BroadcastReceiver {
    public final FacebookShareActivity activity;

    public FacebookResultReceiver(FacebookShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.onResult(intent);
    }
}
