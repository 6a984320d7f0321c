package com.torrora.android.sdk.activity;

import app.social.AbstractCallback;

public class AccountBindCallback extends AbstractCallback {
    public final HWAccountCenterActivity activity;

    public AccountBindCallback(HWAccountCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String openType, String userName, String openId, String accessToken, String appToken) {
        activity.onSignedIn(openType, userName, openId, accessToken, appToken);
    }
}
