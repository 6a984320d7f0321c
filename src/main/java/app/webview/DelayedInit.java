/*
 * Waits 300 ms on whichever thread runs it, then calls OneActivity.fetchConfig for the stored
 * activity.
 */
package app.webview;

import com.wochaobangder.yoyo.OneActivity;

public class DelayedInit implements Runnable{
    public final OneActivity activity;
    public DelayedInit(OneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // If interrupted here, fetchConfig is skipped and only the stack trace is printed.
            Thread.sleep(300L);
            OneActivity.fetchConfig(activity);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
