/*
 * Handles the hardware back key on the reset-password screen the same way as the back button: it
 * switches to the login fragment and cancels any countdown timer.
 */
package app.login.ui;

import android.view.KeyEvent;
import android.view.View;

import com.torrora.android.sdk.activity.ResetPasswordHandler;

public class ResetPasswordBackKeyListener implements View.OnKeyListener {
    public final ResetPasswordFragment holder;

    public ResetPasswordBackKeyListener(ResetPasswordFragment holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnKeyListener
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of BACK is consumed; the key-up and all other keys return false so
        // normal handling continues.
        if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        ResetPasswordHandler callback = (ResetPasswordHandler) ResetPasswordFragment.getListener(this.holder);
        callback.activity.switchFragment(callback.activity.getLoginFragment());
        if (ResetPasswordFragment.getTimer(this.holder) != null) {
            ResetPasswordFragment.getTimer(this.holder).cancel();
        }
        return true;
    }
}
