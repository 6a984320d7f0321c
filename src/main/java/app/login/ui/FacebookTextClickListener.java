/*
 * Starts the same Facebook helper login as FacebookLoginClickListener, for a second clickable view
 * on the screen.
 */
package app.login.ui;

import android.view.View;

public class FacebookTextClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public FacebookTextClickListener(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        LoginFragment.getFacebookHelper(this.fragment).login(this.fragment.getActivity());
    }
}
