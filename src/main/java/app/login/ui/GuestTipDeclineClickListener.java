package app.login.ui;

import android.view.View;

public class GuestTipDeclineClickListener implements View.OnClickListener {

    public final GuestTipsDialogFragment owner;
    public GuestTipDeclineClickListener(GuestTipsDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        GuestTipsDialogFragment.getListener(owner).onAgree();
    }
}
