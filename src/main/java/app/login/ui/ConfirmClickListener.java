package app.login.ui;

import android.view.View;

import app.social.GoogleLoginHelper;
import app.resource.ids.StringIds;

public class ConfirmClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public ConfirmClickListener(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        LoginFragment.getGoogleHelper(this.fragment);
        if (GoogleLoginHelper.instance != null) {
            LoginFragment.getGoogleHelper(this.fragment);
            if (GoogleLoginHelper.instance.isAvailable()) {
                LoginFragment.getGoogleHelper(this.fragment).login(this.fragment.h());
                this.fragment.showLoadingDialog(this.fragment.a(StringIds.progressMessage));
            }
        }
    }
}
