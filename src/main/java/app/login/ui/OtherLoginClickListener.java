package app.login.ui;

import android.view.View;

public class OtherLoginClickListener implements View.OnClickListener {
    public final AuthOptionsFragment owner;

    public OtherLoginClickListener(AuthOptionsFragment activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        AuthOptionsFragment.getSecondModule(this.owner).requestLogin(this.owner.getActivity());
    }
}
