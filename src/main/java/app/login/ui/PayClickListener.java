package app.login.ui;

import android.view.View;

public class PayClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public PayClickListener(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        LoginFragment.getLineLoginManager(this.fragment).requestLogin(this.fragment.getActivity());
    }
}
