/*
 * On a back key press in the register screen, switches the activity to the login fragment instead
 * of leaving the screen. The host's listener must be a RegisterCallbackImpl or the cast throws.
 */
package app.login.ui;

import android.view.KeyEvent;
import android.view.View;

import com.torrora.android.sdk.activity.RegisterCallbackImpl;

// 在该字段回调里实现物理返回键
public class RegisterBackKeyListener implements View.OnKeyListener {
    public final RegisterFragment host;

    public RegisterBackKeyListener(final RegisterFragment host) {
        this.host = host;
    }

    @Override
    public boolean onKey(final View view, final int code, final KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (code == KeyEvent.KEYCODE_BACK) {
                final RegisterCallbackImpl listener = (RegisterCallbackImpl) RegisterFragment.getListener(this.host);
                listener.activity.switchFragment(listener.activity.getLoginFragment());
                // Consumes only the down event of the back key; the up event and other keys return
                // false.
                return true;
            }
        }
        return false;
    }
}
