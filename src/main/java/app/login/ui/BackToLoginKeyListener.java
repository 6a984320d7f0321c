/*
 * Sends the user from the reset-password send-code screen back to the login screen when the back
 * key is pressed.
 */
package app.login.ui;

import android.view.KeyEvent;
import android.view.View;

import com.torrora.android.sdk.activity.ResetPasswordSendCodeHandler;
import com.torrora.android.sdk.activity.HWLoginActivity;

public class BackToLoginKeyListener implements View.OnKeyListener {
    public final ResetPasswordSendCodeFragment owner;

    public BackToLoginKeyListener(ResetPasswordSendCodeFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the back key's ACTION_DOWN is handled; returning false lets every other key, and
        // the back key's ACTION_UP, pass on.
        if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        HWLoginActivity activity = ((ResetPasswordSendCodeHandler) ResetPasswordSendCodeFragment.getListener(this.owner)).activity;
        activity.switchFragment(activity.getLoginFragment());
        return true;
    }
}
