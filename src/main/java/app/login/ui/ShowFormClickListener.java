/*
 * Switches the login screen from its guest view to the account form. The other-account container,
 * the social login container and the login button become visible, the guest container, guest login
 * and Line container are set to GONE so they take no space, and the title changes to the form
 * title.
 */
package app.login.ui;

import android.view.View;

import app.resource.ids.StringIds;

public class ShowFormClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public ShowFormClickListener(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        LoginFragment.getOtherAccountContainer(this.fragment).setVisibility(View.VISIBLE);
        LoginFragment.getSocialLoginContainer(this.fragment).setVisibility(View.VISIBLE);
        LoginFragment.getLoginButton(this.fragment).setVisibility(View.VISIBLE);
        LoginFragment.getGuestContainer(this.fragment).setVisibility(View.GONE);
        LoginFragment.getGuestLogin(this.fragment).setVisibility(View.GONE);
        LoginFragment.getLineContainer(this.fragment).setVisibility(View.GONE);
        LoginFragment.getTitleText(this.fragment).setText(StringIds.formTitle);
    }
}
