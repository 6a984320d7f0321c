/*
 * Handles a resend-code tap on the bind-email screen by asking the login activity's presenter to
 * send a new code to the entered email, showing a loading tip, and restarting the fragment's
 * countdown.
 */
package app.login.ui;

import android.view.View;

import app.resource.ids.StringIds;

import com.torrora.android.sdk.activity.HWLoginActivity;
import com.torrora.android.sdk.activity.BindEmailHandler;

public class ResendCodeClickListener implements View.OnClickListener {
    public final BindEmailFragment owner;

    public ResendCodeClickListener(BindEmailFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        BindEmailFragment.VerifyCodeListener listener = BindEmailFragment.getListener(owner);
        String email = BindEmailFragment.getEmail(owner);
        // The fragment's listener must be a BindEmailHandler, since its activity reference reaches
        // the presenter; any other listener type fails this cast with ClassCastException.
        BindEmailHandler handler = (BindEmailHandler) listener;
        handler.activity.presenter.sendCode(email, String.valueOf(2));
        HWLoginActivity activity = handler.activity;
        activity.showLoading(activity.getString(StringIds.sendCodeTip));
        BindEmailFragment.startCountdown(owner, 60L);
    }
}
