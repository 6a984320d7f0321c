package app.login.ui;

import com.torrora.android.sdk.activity.AuthOptionsHandler;

import app.social.AbstractCallback;

/**
 * 登录验证回调转发器
 */
public class VerifyCallbackForwarder extends AbstractCallback {

    public final AuthOptionsFragment owner;

    public VerifyCallbackForwarder(AuthOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String iconUrl, String name, String password, String pictureUrl, String audience) {
        ((AuthOptionsHandler) AuthOptionsFragment.getListener(owner)).onLoginSuccess(iconUrl, password, pictureUrl, audience);
    }

    @Override
    public void onFailure(String nickName) {
        ((AuthOptionsHandler) AuthOptionsFragment.getListener(owner)).onLoginFailed(nickName);
    }

    @Override
    public void onCancel() {
        ((AuthOptionsHandler) AuthOptionsFragment.getListener(owner)).onLoginFailed("cancel");
    }
}
