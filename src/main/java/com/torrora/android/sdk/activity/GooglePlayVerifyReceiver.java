package com.torrora.android.sdk.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GooglePlayVerifyReceiver extends BroadcastReceiver {
    public final GooglePlayActivity activity;

    public GooglePlayVerifyReceiver(GooglePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        GooglePlayActivity.getPresenter(activity).onVerified(intent);
    }
}
