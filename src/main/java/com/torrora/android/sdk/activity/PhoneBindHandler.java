package com.torrora.android.sdk.activity;

import app.login.ui.BindEmailSendCodeFragment;

public class PhoneBindHandler implements BindEmailSendCodeFragment.BindEmailSendCodeListener {
    public final HWLoginActivity activity;

    public PhoneBindHandler(HWLoginActivity activity) {
        this.activity = activity;
    }
}
