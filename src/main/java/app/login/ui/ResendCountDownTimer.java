package app.login.ui;

import android.os.CountDownTimer;

import app.resource.ids.DrawableIds;
import app.resource.ids.StringIds;

public class ResendCountDownTimer extends CountDownTimer {
    public final VerifyCodeFragment fragment;

    public ResendCountDownTimer(final VerifyCodeFragment fragment, final long millisInFuture, final long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        VerifyCodeFragment.getSendCodeView(this.fragment).setText(this.fragment.getString(StringIds.sendCode));
        VerifyCodeFragment.getSendCodeView(this.fragment).setClickable(true);
        VerifyCodeFragment.getSendCodeView(this.fragment).setBackgroundResource(DrawableIds.sendButtonBgSelector);
    }

    @Override
    public void onTick(final long millisUntilFinished) {
        VerifyCodeFragment.getSendCodeView(this.fragment).setText((millisUntilFinished / 1000) + "s");
    }
}
