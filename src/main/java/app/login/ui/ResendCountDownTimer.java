/*
 * Drives the send-code button's countdown. Each tick shows the whole seconds left followed by "s",
 * and finishing restores the send-code text, makes the button clickable again and puts back its
 * selector background.
 */
package app.login.ui;

import android.os.CountDownTimer;

import app.resource.ids.DrawableIds;
import app.resource.ids.StringIds;

public class ResendCountDownTimer extends CountDownTimer {
    public final ResetPasswordFragment fragment;

    public ResendCountDownTimer(final ResetPasswordFragment fragment, final long millisInFuture, final long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        ResetPasswordFragment.getSendCodeView(this.fragment).setText(this.fragment.getString(StringIds.sendCode));
        ResetPasswordFragment.getSendCodeView(this.fragment).setClickable(true);
        ResetPasswordFragment.getSendCodeView(this.fragment).setBackgroundResource(DrawableIds.sendButtonBgSelector);
    }

    @Override
    public void onTick(final long millisUntilFinished) {
        // Integer division truncates, so a tick at 59400 ms shows "59s".
        ResetPasswordFragment.getSendCodeView(this.fragment).setText((millisUntilFinished / 1000) + "s");
    }
}
