package app.login.ui;

import android.view.View;

public class ResetClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public ResetClickListener(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        LoginFragment.getVkLoginManager(this.fragment).startLogin(this.fragment.getActivity());
    }
}
