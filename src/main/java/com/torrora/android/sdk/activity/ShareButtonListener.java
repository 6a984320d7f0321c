package com.torrora.android.sdk.activity;

import android.view.View;

public class ShareButtonListener implements View.OnClickListener {
    public final FacebookShareActivity activity;

    public ShareButtonListener(FacebookShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onShareClick();
    }
}
