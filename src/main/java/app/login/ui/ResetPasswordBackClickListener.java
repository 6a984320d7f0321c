/*
 * On a back-button click, leaves the reset-password screen for the login fragment and cancels the
 * fragment's countdown timer if one exists.
 */
package app.login.ui;

import android.view.View;

import com.torrora.android.sdk.activity.ResetPasswordHandler;

public class ResetPasswordBackClickListener implements View.OnClickListener {
    public final ResetPasswordFragment holder;

    public ResetPasswordBackClickListener(ResetPasswordFragment holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // The cast throws ClassCastException if the listener is of another type.
        ResetPasswordHandler callback = (ResetPasswordHandler) ResetPasswordFragment.getListener(this.holder);
        callback.activity.switchFragment(callback.activity.getLoginFragment());
        if (ResetPasswordFragment.getTimer(this.holder) != null) {
            ResetPasswordFragment.getTimer(this.holder).cancel();
        }
    }
}
