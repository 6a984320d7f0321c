/*
 * Forwards a tap on the bind-email text to the guest tips listener's onAgree callback.
 */
package app.login.ui;

import android.view.View;

public class GuestTipBindEmailClickListener implements View.OnClickListener {

    public final GuestTipsDialogFragment owner;
    public GuestTipBindEmailClickListener(GuestTipsDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        GuestTipsDialogFragment.getListener(owner).onAgree();
    }
}
