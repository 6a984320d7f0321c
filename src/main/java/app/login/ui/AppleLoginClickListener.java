/*
 * On click, starts the sign-in on the fragment's Apple helper, passing the fragment's hosting
 * activity to login.
 */
package app.login.ui;

import android.view.View;

public class AppleLoginClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public AppleLoginClickListener(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        LoginFragment.getAppleHelper(this.fragment).login(this.fragment.getActivity());
    }
}
