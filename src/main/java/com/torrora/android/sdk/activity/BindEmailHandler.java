package com.torrora.android.sdk.activity;

import app.login.ui.BindEmailFragment;

public class BindEmailHandler implements BindEmailFragment.VerifyCodeListener {
    public final HWLoginActivity activity;

    public BindEmailHandler(HWLoginActivity activity) {
        this.activity = activity;
    }
}
