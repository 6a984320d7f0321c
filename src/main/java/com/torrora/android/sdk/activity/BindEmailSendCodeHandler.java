package com.torrora.android.sdk.activity;

import app.login.ui.BindEmailSendCodeFragment;

public class BindEmailSendCodeHandler implements BindEmailSendCodeFragment.BindEmailSendCodeListener {
    public final HWLoginActivity activity;

    public BindEmailSendCodeHandler(HWLoginActivity activity) {
        this.activity = activity;
    }
}
