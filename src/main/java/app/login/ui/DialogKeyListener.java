/*
 * Reports a back key release on the loading dialog to the hosting activity, which must implement
 * LoadingDialog.DialogCallback or the cast throws.
 */
package app.login.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final LoadingDialog dialog;

    public DialogKeyListener(final LoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(final DialogInterface dialog, final int code, final KeyEvent event) {
        if (code == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            ((LoadingDialog.DialogCallback) this.dialog.getActivity()).onCancel();
        }
        // Returning false leaves the event unconsumed; the dialog is non-cancelable, so the
        // activity's onCancel decides what back means.
        return false;
    }
}
