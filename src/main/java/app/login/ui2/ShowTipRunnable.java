/*
 * Posted by LoginTipDialog.showAccountName after the success state is shown. If the dialog still
 * has a listener, it posts FinishLoginRunnable to the activity's handler, then dismisses the
 * dialog. Any exception from the dismissal is swallowed.
 */
package app.login.ui2;

import com.torrora.android.sdk.activity.HWLoginActivity;
import com.torrora.android.sdk.activity.FinishLoginRunnable;

public class ShowTipRunnable implements Runnable {
    public final LoginTipDialog dialog;
    public ShowTipRunnable(LoginTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (LoginTipDialog.getListener(dialog) != null) {
            HWLoginActivity.TipListenerImpl listener = (HWLoginActivity.TipListenerImpl) LoginTipDialog.getListener(dialog);
            listener.activity.handler.post(new FinishLoginRunnable(listener));
        }
        try {
            dialog.dismissAllowingStateLoss();
        } catch (Exception ignored) {

        }
    }
}
