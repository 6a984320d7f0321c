package app.login.ui;

import android.os.CountDownTimer;

import app.resource.ids.DrawableIds;
import app.resource.ids.StringIds;

public class BindEmailCountdownTimer extends CountDownTimer {

    public final BindEmailFragment owner;

    public BindEmailCountdownTimer(BindEmailFragment owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }
    @Override
    public void onFinish() {
        BindEmailFragment.getCountdownButton(owner).setText(owner.getString(StringIds.sendCodeButtonText));
        BindEmailFragment.getCountdownButton(owner).setClickable(true);
        BindEmailFragment.getCountdownButton(owner).setBackgroundResource(DrawableIds.sendButtonBgSelector);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        BindEmailFragment.getCountdownButton(owner).setText(millisUntilFinished / 1000 + "s");
    }
}
