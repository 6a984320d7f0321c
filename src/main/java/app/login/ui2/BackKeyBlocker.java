package app.login.ui2;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class BackKeyBlocker implements DialogInterface.OnKeyListener {
    public BackKeyBlocker(TimedDismissDialog dialog) {
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return i == KeyEvent.KEYCODE_BACK;
    }
}
