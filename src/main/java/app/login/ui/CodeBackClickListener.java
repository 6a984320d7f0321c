/*
 * Leaves the bind-email code screen for the guest tips page when back is tapped, and cancels the
 * fragment's timer if one exists.
 */
package app.login.ui;

import android.view.View;

import com.torrora.android.sdk.activity.HWLoginActivity;
import com.torrora.android.sdk.activity.BindEmailHandler;

public class CodeBackClickListener implements View.OnClickListener {
    public final BindEmailFragment owner;

    public CodeBackClickListener(BindEmailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        BindEmailHandler handler = (BindEmailHandler) BindEmailFragment.getListener(owner);
        HWLoginActivity activity = handler.activity;
        activity.switchFragment(activity.getGuestTipsPage());
        // The timer can be null, so it is only cancelled when present.
        if (BindEmailFragment.getTimer(owner) != null) {
            BindEmailFragment.getTimer(owner).cancel();
        }
    }
}
