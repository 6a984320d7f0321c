/*
 * Consumes the Back key on the guest tips dialog's view so Back cannot act on it, and lets every
 * other key pass through.
 */
package app.login.ui;

import android.view.KeyEvent;
import android.view.View;

public class GuestBackKeyListener implements View.OnKeyListener {

    public GuestBackKeyListener(GuestTipsDialogFragment guestTipsDialogFragment) {
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down event is consumed; the matching key-up still returns false.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            return true;
        }
        return false;
    }
}
