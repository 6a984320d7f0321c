/*
 * Starts login on the fragment's Google helper directly, without the availability check or
 * progress dialog that GoogleLoginClickListener adds.
 */
package app.login.ui;

import android.view.View;

public class GoogleTextClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public GoogleTextClickListener(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        LoginFragment.getGoogleHelper(this.fragment).login(this.fragment.getActivity());
    }
}
