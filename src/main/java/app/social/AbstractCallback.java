package app.social;

import standin.signin.SignIn;

public abstract class AbstractCallback {

    public void onSuccess(String openType, String userName, String openId, String accessToken, String appToken) {
    }

    public void onFailure(String message) {
        onError(message);
    }

    public void onError(String message) {
    }

    public void onCancel() {
    }

    public void execute() {
    }

    public void onComplete() {
    }

    public void onNeutralClick() {
    }

    public void onSignIn(String openType, SignIn.Account account) {
        if (account == null) {
            onCancel();
        } else {
            onSuccess(openType, account.name, account.openId, account.token, "");
        }
    }
}
