/*
 * Relays the outcome of a sign-in reported through AbstractCallback to the login fragment's
 * callback, cast to LoginCallbackImpl.
 */
package app.login.ui;

import com.torrora.android.sdk.activity.LoginCallbackImpl;

import app.social.AbstractCallback;

public class LineLoginCallback extends AbstractCallback {
    public final LoginFragment fragment;

    public LineLoginCallback(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The nickName argument is not forwarded; only the user id, token, channel and auth reach
     * onLoginSuccess.
     */
    @Override
    public void onSuccess(final String userId, final String nickName, final String token, final String channel, final String auth) {
        ((LoginCallbackImpl) LoginFragment.getCallback(this.fragment)).onLoginSuccess(userId, token, channel, auth);
    }

    @Override
    public void onFailure(final String error) {
        ((LoginCallbackImpl) LoginFragment.getCallback(this.fragment)).onLoginFailed(error);
    }

    /**
     * A cancel reaches the callback as a failure with the message "cancel".
     */
    @Override
    public void onCancel() {
        ((LoginCallbackImpl) LoginFragment.getCallback(this.fragment)).onLoginFailed("cancel");
    }
}
