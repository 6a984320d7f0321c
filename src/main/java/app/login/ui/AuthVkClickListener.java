package app.login.ui;

import android.view.View;

public class AuthVkClickListener implements View.OnClickListener {
    public final AuthOptionsFragment owner;

    public AuthVkClickListener(AuthOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AuthOptionsFragment.getVkHelper(this.owner).startLogin(this.owner.getActivity());
    }
}
