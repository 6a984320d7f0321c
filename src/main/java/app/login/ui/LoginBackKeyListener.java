/*
 * Handles the hardware back key on the login root view by delegating to the fragment's
 * onBackPressed.
 */
package app.login.ui;

import android.view.KeyEvent;
import android.view.View;

// 在该字段回调里实现物理返回键
public class LoginBackKeyListener implements View.OnKeyListener {
    public final LoginFragment fragment;

    public LoginBackKeyListener(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(final View view, final int code, final KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (code == KeyEvent.KEYCODE_BACK) {
                this.fragment.onBackPressed();
                // Only a back key down is consumed; its up event and every other key return false
                // and continue through normal handling.
                return true;
            }
        }
        return false;
    }
}
