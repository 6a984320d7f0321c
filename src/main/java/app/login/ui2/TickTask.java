/*
 * Each timer run posts message 1 to the dialog's tick handler, so the countdown runs on the
 * handler's thread.
 */
package app.login.ui2;

import java.util.TimerTask;

public class TickTask extends TimerTask {
    public final TimedDismissDialog dialog;
    public TickTask(TimedDismissDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.tickHandler.sendEmptyMessage(1);
    }
}
