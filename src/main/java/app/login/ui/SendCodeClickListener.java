/*
 * On click, requests a verification code for the fragment's email through the activity's
 * presenter, shows a sending message, then locks the send button behind a countdown.
 */
package app.login.ui;

import android.view.View;

import com.torrora.android.sdk.activity.HWLoginActivity;
import com.torrora.android.sdk.activity.ResetPasswordHandler;

import app.resource.ids.StringIds;

public class SendCodeClickListener implements View.OnClickListener {
    public final ResetPasswordFragment fragment;

    public SendCodeClickListener(final ResetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        final ResetPasswordFragment.CodeCallback listener = ResetPasswordFragment.getListener(this.fragment);
        final String email = ResetPasswordFragment.getEmail(this.fragment);
        // The listener set on the fragment must be a ResetPasswordHandler, or this cast throws
        // ClassCastException.
        final ResetPasswordHandler callback = (ResetPasswordHandler) listener;
        callback.activity.presenter.sendCode(email, String.valueOf(4));
        final HWLoginActivity activity = callback.activity;
        // The countdown starts right after the request is sent, whether or not the request later
        // succeeds.
        activity.showLoading(activity.getString(StringIds.sendingCode));
        // 倒数60秒后才可以点
        ResetPasswordFragment.startCountdown(this.fragment, 60L);
    }
}
