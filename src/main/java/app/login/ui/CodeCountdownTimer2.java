package app.login.ui;

import android.os.CountDownTimer;

import app.resource.ids.DrawableIds;
import app.resource.ids.StringIds;

public class CodeCountdownTimer2 extends CountDownTimer {

    public final VerifyCodeFragment2 owner;

    public CodeCountdownTimer2(VerifyCodeFragment2 owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }
    @Override
    public void onFinish() {
        VerifyCodeFragment2.getCountdownButton(owner).setText(owner.getString(StringIds.sendCodeButtonText));
        VerifyCodeFragment2.getCountdownButton(owner).setClickable(true);
        VerifyCodeFragment2.getCountdownButton(owner).setBackgroundResource(DrawableIds.sendButtonBgSelector);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        VerifyCodeFragment2.getCountdownButton(owner).setText(millisUntilFinished / 1000 + "s");
    }
}
