package com.torrora.android.sdk.activity;

import app.login.ui.ResetPasswordFragment;

public class ResetPasswordHandler implements ResetPasswordFragment.CodeCallback {
    public final HWLoginActivity activity;

    public ResetPasswordHandler(HWLoginActivity activity) {
        this.activity = activity;
    }
}
