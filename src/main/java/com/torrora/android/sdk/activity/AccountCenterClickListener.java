package com.torrora.android.sdk.activity;

import android.view.View;

public class AccountCenterClickListener implements View.OnClickListener {
    public final HWAccountCenterActivity activity;

    public AccountCenterClickListener(HWAccountCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onClick(view);
    }
}
