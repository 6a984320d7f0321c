/*
 * Decrements the dialog's remainingTicks on every message, whatever its code, and dismisses the
 * dialog instead once the count is -1.
 */
package app.login.ui2;

import android.os.Handler;
import android.os.Message;

public class TickHandler extends Handler {
    public final TimedDismissDialog dialog;
    public TickHandler(TimedDismissDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message message) {
        // 计数减到 -1 时关闭对话框
        if (dialog.remainingTicks == -1) {
            dialog.dismiss();
        } else {
            // Starting from 1, ticks give 0, then -1, and the third tick dismisses.
            dialog.remainingTicks--;
        }
    }
}
