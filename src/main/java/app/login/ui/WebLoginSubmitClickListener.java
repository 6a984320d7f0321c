/*
 * Reads the text of the fragment's cdKey input and passes it unchanged to the presenter's
 * loginWithCdKey. No check, toast or loading message happens here, so even an empty string is
 * sent.
 */
package app.login.ui;

import android.view.View;

import com.torrora.android.sdk.activity.LoginCallbackImpl;

public class WebLoginSubmitClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public WebLoginSubmitClickListener(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        final String cdKey = LoginFragment.getCdKeyInput(this.fragment).getText().toString();
        ((LoginCallbackImpl) LoginFragment.getCallback(this.fragment)).activity.presenter.loginWithCdKey(cdKey);
    }
}
