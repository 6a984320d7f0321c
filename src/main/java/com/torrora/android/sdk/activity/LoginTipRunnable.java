package com.torrora.android.sdk.activity;

public class LoginTipRunnable implements Runnable {
    public final HWLoginActivity.TipListenerImpl listener;

    public LoginTipRunnable(HWLoginActivity.TipListenerImpl listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.finish();
    }
}
