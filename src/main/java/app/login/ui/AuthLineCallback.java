/*
 * Relays the outcome of the Line sign-in to the listener of its AuthOptionsFragment.
 */
package app.login.ui;

import app.social.AbstractCallback;

public class AuthLineCallback extends AbstractCallback {
    public final AuthOptionsFragment owner;

    public AuthLineCallback(AuthOptionsFragment owner) {
        this.owner = owner;
    }

    /**
     * The account argument is dropped; only type, token, sign and extra reach onLoginSuccess.
     */
    @Override
    public void onSuccess(String socialType, String account, String token, String sign, String extra) {
        AuthOptionsFragment.getListener(this.owner).onLoginSuccess(socialType, token, sign, extra);
    }

    @Override
    public void onError(String tip) {
        AuthOptionsFragment.getListener(this.owner).onLoginFailed(tip);
    }

    /**
     * A cancel is passed on as a failure carrying the text cancel.
     */
    @Override
    public void onCancel() {
        AuthOptionsFragment.getListener(this.owner).onLoginFailed("cancel");
    }
}
