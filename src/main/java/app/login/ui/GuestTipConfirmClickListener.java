/*
 * Handles the OK text on the guest tips screen. It finishes the host activity when finishOnClose
 * is set, and otherwise calls the listener's onDecline.
 */
package app.login.ui;

import android.view.View;

public class GuestTipConfirmClickListener implements View.OnClickListener {
    public final GuestTipsDialogFragment owner;

    public GuestTipConfirmClickListener(GuestTipsDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (GuestTipsDialogFragment.isFinishOnClose(owner)) {
            owner.getActivity().finish();
        } else {
            GuestTipsDialogFragment.getListener(owner).onDecline();
        }
    }
}
