/*
 * Handles each countdown message for a login tip dialog by decrementing its seconds. It then
 * either refreshes the highlighted countdown label or, at zero, stops the timer and submits the
 * dialog's saved token through the activity's presenter.
 */
package app.login.ui2;

import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.torrora.android.sdk.activity.HWLoginActivity;

import sdk.game.app.core.R;

public class CountdownHandler extends Handler {
    public final LoginTipDialog dialog;
    public CountdownHandler(LoginTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        // A null timer means the countdown already finished or was cancelled by dismissal, so late
        // messages change nothing.
        if (dialog.countdownTimer == null) {
            return;
        }
        dialog.secondsLeft--;
        // Starting from 3, the third handled message brings the count to 0 and triggers
        // submission; the dialog is made non-cancelable first.
        if (dialog.secondsLeft <= 0) {
            dialog.countdownTimer.cancel();

            dialog.countdownTimer = null;
            dialog.countdownText.setVisibility(View.GONE);

            dialog.getDialog().setCancelable(false);

            LoginTipDialog.LoginTipListener listener = LoginTipDialog.getListener(dialog);

            ((HWLoginActivity.TipListenerImpl) listener).activity.presenter.submitToken(dialog.lastToken);
        } else if (dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            // The label is only refreshed while the dialog is showing.
            String text = dialog.getString(R.string.auto_login_countdown) + " " + dialog.secondsLeft + "s";
            SpannableStringBuilder spannableStrBuilder = LoginTipDialog.highlightText(dialog, text, dialog.secondsLeft + "s");
            dialog.countdownText.setText(spannableStrBuilder);
        }
    }
}
