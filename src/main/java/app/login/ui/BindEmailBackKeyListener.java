/*
 * Gives the hardware back key the same effect as the back row on the bind-email send-code screen:
 * the host activity returns to its guest tips page.
 */
package app.login.ui;

import android.view.KeyEvent;
import android.view.View;

import com.torrora.android.sdk.activity.HWLoginActivity;
import com.torrora.android.sdk.activity.BindEmailSendCodeHandler;

public class BindEmailBackKeyListener implements View.OnKeyListener {
    public final BindEmailSendCodeFragment owner;

    public BindEmailBackKeyListener(BindEmailSendCodeFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down is acted on and consumed, so one press switches fragments once; key-up and
        // other keys return false and propagate.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            BindEmailSendCodeHandler handler = (BindEmailSendCodeHandler)
                    BindEmailSendCodeFragment.getListener(owner);
            HWLoginActivity activity = handler.activity;
            activity.switchFragment(activity.getGuestTipsPage());
            return true;
        }
        return false;
    }
}
