package app.login.form;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public int previousHeight;
    public final RegisterFormHolder form;
    public final Rect visibleFrame;

    public KeyboardVisibilityListener(RegisterFormHolder form)
    {
        this.form = form;
        this.visibleFrame = new Rect();
    }

    public void onGlobalLayout()
    {
        this.form.decorView.getWindowVisibleDisplayFrame(this.visibleFrame);
        int height = this.visibleFrame.height();
        // Visible area grew by more than 150px, so the keyboard was hidden
        if (this.previousHeight != 0 && this.previousHeight <= height + 150 && this.previousHeight + 150 < height)
        {
            this.form.hintText.setFocusable(true);
            this.form.hintText.setFocusableInTouchMode(true);
            this.form.hintText.requestFocus();
            this.form.hintText.requestFocusFromTouch();
        }

        this.previousHeight = height;
    }
}
