package com.torrora.android.sdk.activity;

import app.login.ui.BindEmailFragment;

public class VerifyCodeHandler implements BindEmailFragment.VerifyCodeListener {
    public final HWLoginActivity activity;

    public VerifyCodeHandler(HWLoginActivity activity) {
        this.activity = activity;
    }
}
