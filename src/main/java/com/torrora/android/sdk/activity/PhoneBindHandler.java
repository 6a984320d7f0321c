package com.torrora.android.sdk.activity;

import app.login.ui.PhoneBindFragment;

public class PhoneBindHandler implements PhoneBindFragment.PhoneBindListener {
    public final HWLoginActivity activity;

    public PhoneBindHandler(HWLoginActivity activity) {
        this.activity = activity;
    }
}
