package app.login.ui;

import android.view.View;

public class AuthFacebookClickListener implements View.OnClickListener {
    public final AuthOptionsFragment owner;

    public AuthFacebookClickListener(AuthOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AuthOptionsFragment.getFacebookHelper(this.owner).login(this.owner.getActivity());
    }
}
