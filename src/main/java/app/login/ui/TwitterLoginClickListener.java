/*
 * On click, starts a login on the fragment's Twitter login manager, handing it the fragment's
 * hosting activity.
 */
package app.login.ui;

import android.view.View;

public class TwitterLoginClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public TwitterLoginClickListener(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        LoginFragment.getTwitterLoginManager(this.fragment).startLogin(this.fragment.getActivity());
    }
}
