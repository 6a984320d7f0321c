package app.login.ui;

import android.view.View;

public class AuthGoogleClickListener implements View.OnClickListener {
    public final AuthOptionsFragment owner;

    public AuthGoogleClickListener(AuthOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AuthOptionsFragment.getGoogleHelper(this.owner).login(this.owner.getActivity());
    }
}
