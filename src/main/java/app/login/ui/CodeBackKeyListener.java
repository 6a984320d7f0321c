/*
 * Hardware back-key counterpart of CodeBackClickListener for the bind-email code screen. On
 * key-down it switches to the guest tips page and cancels the fragment's timer when there is one.
 */
package app.login.ui;

import android.view.KeyEvent;
import android.view.View;

import com.torrora.android.sdk.activity.HWLoginActivity;
import com.torrora.android.sdk.activity.BindEmailHandler;

public class CodeBackKeyListener implements View.OnKeyListener {
    public final BindEmailFragment owner;

    public CodeBackKeyListener(BindEmailFragment owner) {
        this.owner = owner;
    }
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down is handled and consumed; key-up and other keys return false so the view
        // keeps its default handling.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {

            BindEmailHandler handler = (BindEmailHandler) BindEmailFragment.getListener(owner);
            HWLoginActivity activity = handler.activity;
            activity.switchFragment(activity.getGuestTipsPage());
            if (BindEmailFragment.getTimer(owner) != null) {
                BindEmailFragment.getTimer(owner).cancel();
            }
            return true;
        }
        return false;
    }
}
