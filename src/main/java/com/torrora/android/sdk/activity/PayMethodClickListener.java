package com.torrora.android.sdk.activity;

import android.view.View;

public class PayMethodClickListener implements View.OnClickListener {
    public final HWPayWayActivity activity;

    public PayMethodClickListener(HWPayWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showPayment();
    }
}
