package com.torrora.android.sdk.activity;

import android.view.View;

public class PayWayCloseListener implements View.OnClickListener {
    public final HWPayWayActivity activity;

    public PayWayCloseListener(HWPayWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
