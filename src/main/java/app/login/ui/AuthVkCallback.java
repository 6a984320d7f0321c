package app.login.ui;

import com.torrora.android.sdk.activity.AuthOptionsHandler;

import app.social.AbstractCallback;

/**
 * 登录验证回调转发器
 */
public class AuthVkCallback extends AbstractCallback {

    public final AuthOptionsFragment owner;

    public AuthVkCallback(AuthOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String openType, String userName, String openId, String accessToken, String appToken) {
        ((AuthOptionsHandler) AuthOptionsFragment.getListener(owner)).onLoginSuccess(openType, openId, accessToken, appToken);
    }

    @Override
    public void onFailure(String message) {
        ((AuthOptionsHandler) AuthOptionsFragment.getListener(owner)).onLoginFailed(message);
    }

    @Override
    public void onCancel() {
        ((AuthOptionsHandler) AuthOptionsFragment.getListener(owner)).onLoginFailed("cancel");
    }
}
