package com.torrora.android.sdk.activity;

public class FinishLoginRunnable implements Runnable {
    public final HWLoginActivity.TipListenerImpl listener;

    public FinishLoginRunnable(HWLoginActivity.TipListenerImpl listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.finish();
    }
}
