/*
 * Routes a hardware back-key press on the auth options view to the owning fragment's onBackPressed
 * and consumes the key.
 */
package app.login.ui;

import android.view.KeyEvent;
import android.view.View;

public class AuthBackKeyListener implements View.OnKeyListener {
    public final AuthOptionsFragment owner;

    public AuthBackKeyListener(AuthOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down half acts, so one press closes once; the key-up and all other keys
        // return false and keep default handling.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            owner.onBackPressed();
            return true;
        }
        return false;
    }
}
