/*
 * Click handler that switches the register fragment's hosting activity over to the login fragment.
 */
package app.login.ui;

import android.view.View;

import com.torrora.android.sdk.activity.RegisterCallbackImpl;

public class SwitchClickListener implements View.OnClickListener {
    public final RegisterFragment host;

    public SwitchClickListener(final RegisterFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(final View view) {
        // Precondition: the fragment's listener must be a RegisterCallbackImpl, or this cast
        // throws.
        final RegisterCallbackImpl listener = (RegisterCallbackImpl) RegisterFragment.getListener(this.host);
        listener.activity.switchFragment(listener.activity.getLoginFragment());
    }
}
