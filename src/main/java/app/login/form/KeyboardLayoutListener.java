/*
 * Runs the same height-jump check as the account keyboard listener, but for an InputForm. Each
 * layout pass measures the form's decor view visible frame, and a rise of more than 150px since
 * the last pass gives focus to the form's password hint view.
 */
package app.login.form;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public int lastHeight;
    public final InputForm owner;
    public final Rect visibleFrame;

    public KeyboardLayoutListener(InputForm owner) {
        this.owner = owner;
        this.visibleFrame = new Rect();
    }

    // Moves focus to the hint text once the visible frame grows by more than 150px (keyboard hidden)
    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        this.owner.decorView.getWindowVisibleDisplayFrame(this.visibleFrame);
        int currentHeight = this.visibleFrame.height();
        // A lastHeight of 0 marks the first pass, so nothing moves then. Example: heights 800 and
        // then 1300 give 950 < 1300, so focus moves.
        if (!(this.lastHeight == 0 || this.lastHeight + 150 >= currentHeight || this.lastHeight + 150 >= currentHeight)) {
            this.owner.passwordHint.setFocusable(true);
            this.owner.passwordHint.setFocusableInTouchMode(true);
            this.owner.passwordHint.requestFocus();
            this.owner.passwordHint.requestFocusFromTouch();
        }
        // Stored on every pass, so each check compares against the layout just before it rather
        // than a fixed baseline.
        this.lastHeight = currentHeight;
    }
}
