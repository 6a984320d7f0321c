package com.torrora.android.sdk.activity;

import app.login.ui.VerifyCodeFragment;

public class LoginFlowCallback implements VerifyCodeFragment.CodeCallback {
    public final HWLoginActivity activity;

    public LoginFlowCallback(HWLoginActivity activity) {
        this.activity = activity;
    }
}
