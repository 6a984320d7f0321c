/*
 * Asks for a verification code for the entered email when submit is tapped, then shows a sending
 * spinner on the host activity.
 */
package app.login.ui;

import android.view.View;

import app.resource.ids.StringIds;

import com.torrora.android.sdk.activity.HWLoginActivity;
import com.torrora.android.sdk.activity.BindEmailSendCodeHandler;

public class BindEmailSendCodeClickListener implements View.OnClickListener {
    public final BindEmailSendCodeFragment owner;

    public BindEmailSendCodeClickListener(BindEmailSendCodeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // An empty string from validate() means the input was rejected, so nothing is sent; any
        // other value is used as the email.
        String email = BindEmailSendCodeFragment.getHelper(owner).validate();
        if("".equals(email)){
            return;
        }
        BindEmailSendCodeHandler handler = (BindEmailSendCodeHandler) BindEmailSendCodeFragment.getListener(owner);
        // The second argument here is "2"; the reset-password screen passes "4".
        handler.activity.presenter.sendCode(email, String.valueOf(2));
        HWLoginActivity activity = handler.activity;
        activity.showLoading(activity.getString(StringIds.sendCodeTip));
    }
}
