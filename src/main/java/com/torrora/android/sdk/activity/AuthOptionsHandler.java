package com.torrora.android.sdk.activity;

import app.login.ui.AuthOptionsFragment;

public class AuthOptionsHandler implements AuthOptionsFragment.AuthOptionsListener {
    public final HWLoginActivity activity;

    public AuthOptionsHandler(HWLoginActivity activity) {
        this.activity = activity;
    }

    public void onClose() {
        activity.loginCallback.onCancel();
    }

    @Override
    public void onLoginSuccess(String openType, String openId, String accessToken, String appToken) {
        activity.loginCallback.onLoginSuccess(openType, openId, accessToken, appToken);
    }

    @Override
    public void onLoginFailed(String message) {
        activity.onLoginFailed(message);
    }
}
