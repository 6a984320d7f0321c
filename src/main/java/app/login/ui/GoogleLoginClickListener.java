/*
 * Starts a sign-in through the fragment's Google helper and shows a progress dialog, but only when
 * GoogleLoginHelper.instance exists and reports itself available. Otherwise the click does nothing
 * and shows no message.
 */
package app.login.ui;

import android.view.View;

import app.social.GoogleLoginHelper;
import app.resource.ids.StringIds;

public class GoogleLoginClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public GoogleLoginClickListener(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        if (GoogleLoginHelper.instance != null) {
            if (GoogleLoginHelper.instance.isAvailable()) {
                LoginFragment.getGoogleHelper(this.fragment).login(this.fragment.getActivity());
                this.fragment.showLoadingDialog(this.fragment.getString(StringIds.progressMessage));
            }
        }
    }
}
