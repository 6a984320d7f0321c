package com.torrora.android.sdk.activity;

import android.view.View;

public class RestoreClickListener implements View.OnClickListener {
    public final AccountRecoverActivity activity;

    public RestoreClickListener(AccountRecoverActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        new Thread(new RestoreRequestTask(this.activity)).start();
    }
}
