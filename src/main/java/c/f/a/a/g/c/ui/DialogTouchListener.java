/*
 * Closes the given MessageDialogFragment on any touch of the view it is set on, and returns true
 * so that touch is consumed.
 */
package c.f.a.a.g.c.ui;

import android.view.MotionEvent;
import android.view.View;

public class DialogTouchListener implements View.OnTouchListener {
    public final MessageDialogFragment dialog;

    public DialogTouchListener(MessageDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        dialog.dismiss();
        return true;
    }
}
