/*
 * Requests a password-reset code for the entered email when submit is tapped and shows the sending
 * spinner. It follows the bind-email flow but passes a different second argument.
 */
package app.login.ui;

import android.view.View;

import app.resource.ids.StringIds;

import com.torrora.android.sdk.activity.ResetPasswordSendCodeHandler;
import com.torrora.android.sdk.activity.HWLoginActivity;

public class ResetPasswordSendCodeClickListener implements View.OnClickListener {
    public final ResetPasswordSendCodeFragment fragment;
    public ResetPasswordSendCodeClickListener(ResetPasswordSendCodeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        // An empty string from validate() means the input failed, so the tap does nothing.
        String email = ResetPasswordSendCodeFragment.getHelper(fragment).validate();
        if("".equals(email)){
            return;
        }
        ResetPasswordSendCodeHandler handler = (ResetPasswordSendCodeHandler) ResetPasswordSendCodeFragment.getListener(fragment);
        // Passes "4" as the second argument, where the bind-email screen passes "2".
        handler.activity.presenter.sendCode(email, String.valueOf(4));
        HWLoginActivity activity = handler.activity;
        activity.showLoading(activity.getString(StringIds.sendCodeTip));
    }
}
