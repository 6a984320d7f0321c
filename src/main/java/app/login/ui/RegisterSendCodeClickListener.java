/*
 * Validates the email field and, if it passes, asks the presenter to send a code, shows a loading
 * dialog and starts a 60-second countdown.
 */
package app.login.ui;

import android.view.View;

import app.resource.ids.StringIds;
import com.torrora.android.sdk.activity.HWLoginActivity;
import com.torrora.android.sdk.activity.RegisterCallbackImpl;

public class RegisterSendCodeClickListener implements View.OnClickListener {
    public final RegisterFragment owner;

    public RegisterSendCodeClickListener(RegisterFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        String email = RegisterFragment.getEmailForm(this.owner).validate();
        // An empty string from validate() means the email was rejected, so nothing is sent and no
        // countdown starts.
        if (!"".equals(email)) {
            RegisterCallbackImpl callback = (RegisterCallbackImpl) RegisterFragment.getListener(this.owner);
            HWLoginActivity.setRequestingCode(callback.activity, true);
            callback.activity.presenter.sendCode(email, String.valueOf(1));
            HWLoginActivity activity = callback.activity;
            activity.showLoading(activity.getString(StringIds.waitingText));
            // The 60 seconds become 60000 ms inside startCountdown.
            RegisterFragment.startCountdown(this.owner, 60);
        }
    }
}
