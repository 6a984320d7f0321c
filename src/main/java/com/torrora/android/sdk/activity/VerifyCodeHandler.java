package com.torrora.android.sdk.activity;

import app.login.ui.VerifyCodeFragment2;

public class VerifyCodeHandler implements VerifyCodeFragment2.VerifyCodeListener {
    public final HWLoginActivity activity;

    public VerifyCodeHandler(HWLoginActivity activity) {
        this.activity = activity;
    }
}
