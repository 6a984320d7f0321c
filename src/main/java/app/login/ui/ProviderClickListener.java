package app.login.ui;

import android.view.View;

public class ProviderClickListener implements View.OnClickListener {
    public final AuthOptionsFragment owner;

    public ProviderClickListener(AuthOptionsFragment activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        AuthOptionsFragment.getThirdModule(this.owner).login(this.owner.getActivity());
    }
}
