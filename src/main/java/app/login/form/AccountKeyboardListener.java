/*
 * Watches layout passes of the holder's decor view window and gives focus to the holder's hint
 * text when the visible display frame gets taller between two passes. The previous height is kept
 * in lastHeight from one call to the next.
 */
package app.login.form;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public class AccountKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public int lastHeight;
    public final AccountInputHolder holder;
    public final Rect visibleFrame;

    public AccountKeyboardListener(AccountInputHolder holder) {
        this.holder = holder;
        this.visibleFrame = new Rect();
    }

    // Moves focus to the hint text once the visible frame grows by more than 150px (keyboard hidden)
    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        this.holder.decorView.getWindowVisibleDisplayFrame(this.visibleFrame);
        int currentHeight = this.visibleFrame.height();
        // Example: lastHeight 1000 and current 1200 give 1150 < 1200, so focus moves, while a
        // current height of 1100 does not. A lastHeight of 0 means no pass has been recorded yet,
        // so the first call only stores the height.
        if (!(this.lastHeight == 0 || this.lastHeight + 150 >= currentHeight || this.lastHeight + 150 >= currentHeight)) {
            this.holder.hintText.setFocusable(true);
            this.holder.hintText.setFocusableInTouchMode(true);
            this.holder.hintText.requestFocus();
            this.holder.hintText.requestFocusFromTouch();
        }
        this.lastHeight = currentHeight;
    }
}
