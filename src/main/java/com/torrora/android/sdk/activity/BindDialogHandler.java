package com.torrora.android.sdk.activity;

import app.login.ui.BindDialogFragment;

public class BindDialogHandler implements BindDialogFragment.BindDialogListener {
    public final HWLoginActivity activity;

    public BindDialogHandler(HWLoginActivity activity) {
        this.activity = activity;
    }
}
