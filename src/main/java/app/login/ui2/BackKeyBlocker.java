/*
 * Dialog key listener that consumes every back-key event, press and release alike, and passes all
 * other keys through.
 */
package app.login.ui2;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class BackKeyBlocker implements DialogInterface.OnKeyListener {
    public BackKeyBlocker(TimedDismissDialog dialog) {
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
