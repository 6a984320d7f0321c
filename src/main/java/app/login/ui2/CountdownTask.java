/*
 * Timer task that forwards each scheduled run to the dialog's countdown handler as message 1.
 */
package app.login.ui2;

import java.util.TimerTask;

public class CountdownTask extends TimerTask {
    public final LoginTipDialog dialog;
    public CountdownTask(LoginTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.countdownHandler.sendEmptyMessage(1);
    }
}
