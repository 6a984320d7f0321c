/*
 * Shows the seconds left on the register screen's send-code button and restores the button when
 * time runs out.
 */
package app.login.ui;

import android.os.CountDownTimer;

import app.resource.ids.DrawableIds;
import app.resource.ids.StringIds;

public class CodeCountdownTimer extends CountDownTimer {
    public final RegisterFragment owner;

    public CodeCountdownTimer(RegisterFragment owner, long duration, long interval) {
        super(duration, interval);
        this.owner = owner;
    }

    @Override
    public void onTick(long ticks) {
        // Integer division truncates, so with 59999 ms left the button reads 59s.
        RegisterFragment.getGetCodeButton(this.owner).setText((ticks / 1000) + "s");
    }

    @Override
    public void onFinish() {
        // Text, clickability and the selector background are all reset here, undoing what
        // startCountdown changed.
        RegisterFragment.getGetCodeButton(this.owner).setText(this.owner.getString(StringIds.getCodeText));
        RegisterFragment.getGetCodeButton(this.owner).setClickable(true);
        RegisterFragment.getGetCodeButton(this.owner).setBackgroundResource(DrawableIds.sendButtonBgSelector);
    }
}
