package com.torrora.android.sdk.activity;

import app.login.ui.LoginFragment;
import app.login.ui2.WebViewFragment;
import app.resource.ids.StringIds;
import app.storage.AccountStorage;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.model.QGUserHolder;

public class LoginCallbackImpl implements LoginFragment.LoginCallback, WebViewFragment.LoginCallback {
    public final HWLoginActivity activity;

    public LoginCallbackImpl(HWLoginActivity activity) {
        this.activity = activity;
    }

    public void onLoginSuccess(String openType, String openId, String accessToken, String appToken) {
        activity.presenter.otherSdkLogin(openType, openId, accessToken, appToken);
        activity.showLoading(activity.getString(StringIds.loggingIn));
    }

    public void onLoginFailed(String message) {
        activity.onLoginFailed(message);
    }

    public String getUserName() {
        return AccountStorage.getInstance(activity).getAccountRecord().getCurrentAccount();
    }

    public void onCancel() {
        QGUserHolder holder = new QGUserHolder();
        holder.setStateCode(2);
        holder.setMsg(activity.getLoginCanceledMessage());
        QuickGameSDKImpl.getInstance().onLoginResult(holder);
    }
}
