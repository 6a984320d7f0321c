package app.login.ui;

import android.view.View;

public class OtherLoginClickListenerTwo implements View.OnClickListener {
    public final AuthOptionsFragment owner;

    public OtherLoginClickListenerTwo(AuthOptionsFragment activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        AuthOptionsFragment.getFourthModule(this.owner).startLogin(this.owner.getActivity());
    }
}
