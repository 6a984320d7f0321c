package com.torrora.android.sdk.activity;

import app.login.ui.LoginFragment;
import app.login.ui2.WebViewFragment;

public class LoginCallbackImpl implements LoginFragment.LoginCallback, WebViewFragment.LoginCallback {
    public final HWLoginActivity activity;

    public LoginCallbackImpl(HWLoginActivity activity) {
        this.activity = activity;
    }

    public void onLoginSuccess(String openType, String openId, String accessToken, String appToken) {
    }

    public void onLoginFailed(String message) {
    }

    public String getUserName() {
        return null;
    }

    public void onCancel() {
    }
}
