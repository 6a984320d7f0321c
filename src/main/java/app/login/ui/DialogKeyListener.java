package app.login.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final ImageCodeDialog dialog;

    public DialogKeyListener(final ImageCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(final DialogInterface dialog, final int code, final KeyEvent event) {
        if (code == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            ((ImageCodeDialog.DialogCallback) this.dialog.getActivity()).onCancel();
        }
        return false;
    }
}
