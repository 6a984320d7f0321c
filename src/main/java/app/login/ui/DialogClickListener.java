package app.login.ui;

import android.view.View;

public class DialogClickListener implements View.OnClickListener {
    public final AuthOptionsFragment owner;

    public DialogClickListener(AuthOptionsFragment activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        AuthOptionsFragment.getFirstModule(this.owner).login(this.owner.getActivity());
    }
}
