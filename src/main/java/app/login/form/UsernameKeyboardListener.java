/*
 * Layout listener for the username form. On each global layout pass it measures the owner's decor
 * view visible frame, and when the height has grown by more than 150px since the previous pass it
 * makes the owner's hint text focusable and gives it focus.
 */
package app.login.form;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public class UsernameKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public int lastHeight;
    public final UsernameFormHolder owner;
    public final Rect visibleFrame;

    public UsernameKeyboardListener(UsernameFormHolder owner) {
        this.owner = owner;
        this.visibleFrame = new Rect();
    }

    // Moves focus to the hint text once the visible frame grows by more than 150px (keyboard hidden)
    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        this.owner.decorView.getWindowVisibleDisplayFrame(this.visibleFrame);
        int currentHeight = this.visibleFrame.height();
        // Example: 900 and then 1060 give 1050 < 1060, so focus moves; 900 and then 1050 does not,
        // because the growth must exceed 150.
        if (!(this.lastHeight == 0 || this.lastHeight + 150 >= currentHeight || this.lastHeight + 150 >= currentHeight)) {
            this.owner.hintText.setFocusable(true);
            this.owner.hintText.setFocusableInTouchMode(true);
            this.owner.hintText.requestFocus();
            this.owner.hintText.requestFocusFromTouch();
        }
        // Updated on every pass, including the first, so each check compares neighbouring layouts.
        this.lastHeight = currentHeight;
    }
}
