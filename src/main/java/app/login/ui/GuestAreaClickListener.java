/*
 * Starts a guest login through the activity's presenter and shows the logging-in message. The
 * fragment's callback must be a LoginCallbackImpl, and no button is disabled here.
 */
package app.login.ui;

import android.view.View;

import com.torrora.android.sdk.activity.LoginCallbackImpl;

import app.resource.ids.StringIds;

public class GuestAreaClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public GuestAreaClickListener(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        final LoginCallbackImpl callback = (LoginCallbackImpl) LoginFragment.getCallback(this.fragment);
        callback.activity.presenter.guestLogin();
        callback.activity.showLoading(callback.activity.getString(StringIds.loggingIn));
    }
}
