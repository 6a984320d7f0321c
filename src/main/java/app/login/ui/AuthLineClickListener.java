package app.login.ui;

import android.view.View;

public class AuthLineClickListener implements View.OnClickListener {
    public final AuthOptionsFragment owner;

    public AuthLineClickListener(AuthOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AuthOptionsFragment.getLineHelper(this.owner).requestLogin(this.owner.getActivity());
    }
}
