package app.login.ui2;

import com.torrora.android.sdk.activity.HWLoginActivity;
import com.torrora.android.sdk.activity.LoginTipRunnable;

public class ShowTipRunnable implements Runnable {
    public final LoginTipDialog dialog;
    public ShowTipRunnable(LoginTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (LoginTipDialog.getListener(dialog) != null) {
            HWLoginActivity.TipListenerImpl listener = (HWLoginActivity.TipListenerImpl) LoginTipDialog.getListener(dialog);
            listener.activity.handler.post(new LoginTipRunnable(listener));
        }
        try {
            dialog.dismissAllowingStateLoss();
        } catch (Exception ignored) {

        }
    }
}
