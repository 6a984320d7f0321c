package com.torrora.android.sdk.activity;

import app.login.ui.ResetPasswordSendCodeFragment;

public class BindDialogHandler implements ResetPasswordSendCodeFragment.ResetPasswordSendCodeListener {
    public final HWLoginActivity activity;

    public BindDialogHandler(HWLoginActivity activity) {
        this.activity = activity;
    }
}
