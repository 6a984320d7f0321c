package com.torrora.android.sdk.activity;

public class RecoverSuccessRunnable implements Runnable {
    public final AccountRecoverActivity activity;

    public RecoverSuccessRunnable(AccountRecoverActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.activity.showRecoverSuccess();
    }
}
