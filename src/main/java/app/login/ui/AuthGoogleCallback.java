package app.login.ui;

import app.login.ui.AuthOptionsFragment.AuthOptionsListener;

import app.social.AbstractCallback;

public class AuthGoogleCallback extends AbstractCallback {
    public final AuthOptionsFragment owner;

    public AuthGoogleCallback(AuthOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String socialType, String account, String token, String sign, String extra) {
        ((AuthOptionsListener) AuthOptionsFragment.getListener(this.owner)).onLoginSuccess(socialType, token, sign, extra);
    }

    @Override
    public void onError(String tip) {
        ((AuthOptionsListener) AuthOptionsFragment.getListener(this.owner)).onLoginFailed(tip);
    }

    @Override
    public void onCancel() {
        ((AuthOptionsListener) AuthOptionsFragment.getListener(this.owner)).onLoginFailed("cancel");
    }
}
