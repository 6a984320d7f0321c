package com.torrora.android.sdk.activity;

import app.login.ui.RegisterFragment;
import app.login.ui2.WebViewFragment;

public class RegisterCallbackImpl implements RegisterFragment.RegisterCallback, WebViewFragment.RegisterCallback {
    public final HWLoginActivity activity;

    public RegisterCallbackImpl(HWLoginActivity activity) {
        this.activity = activity;
    }
}
