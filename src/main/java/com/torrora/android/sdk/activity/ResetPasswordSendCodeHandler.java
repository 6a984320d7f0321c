package com.torrora.android.sdk.activity;

import app.login.ui.ResetPasswordSendCodeFragment;

public class ResetPasswordSendCodeHandler implements ResetPasswordSendCodeFragment.ResetPasswordSendCodeListener {
    public final HWLoginActivity activity;

    public ResetPasswordSendCodeHandler(HWLoginActivity activity) {
        this.activity = activity;
    }
}
