/*
 * Handles the back row on the bind-email send-code screen. It switches the host activity to its
 * guest tips page, reached through the fragment's listener cast to BindEmailSendCodeHandler.
 */
package app.login.ui;

import android.view.View;

import com.torrora.android.sdk.activity.HWLoginActivity;
import com.torrora.android.sdk.activity.BindEmailSendCodeHandler;

public class BindEmailBackClickListener implements View.OnClickListener {
    public final BindEmailSendCodeFragment owner;

    public BindEmailBackClickListener(BindEmailSendCodeFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
            BindEmailSendCodeHandler handler = (BindEmailSendCodeHandler)
                    BindEmailSendCodeFragment.getListener(owner);
            HWLoginActivity activity = handler.activity;
            activity.switchFragment(activity.getGuestTipsPage());
    }
}
