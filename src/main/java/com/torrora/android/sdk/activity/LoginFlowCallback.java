package com.torrora.android.sdk.activity;

import app.login.ui.ResetPasswordFragment;

public class LoginFlowCallback implements ResetPasswordFragment.CodeCallback {
    public final HWLoginActivity activity;

    public LoginFlowCallback(HWLoginActivity activity) {
        this.activity = activity;
    }
}
