/*
 * On click, asks the fragment's Line helper to request a login, passing the fragment's hosting
 * activity.
 */
package app.login.ui;

import android.view.View;

public class LineLoginClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public LineLoginClickListener(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        LoginFragment.getLineHelper(this.fragment).requestLogin(this.fragment.getActivity());
    }
}
