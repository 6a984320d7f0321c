package app.login.ui;

import android.view.View;

import app.resource.ids.StringIds;

import com.torrora.android.sdk.activity.HWLoginActivity;
import com.torrora.android.sdk.activity.PhoneBindHandler;

public class BindEmailSendCodeClickListener implements View.OnClickListener {
    public final BindEmailSendCodeFragment owner;

    public BindEmailSendCodeClickListener(BindEmailSendCodeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        String email = BindEmailSendCodeFragment.getHelper(owner).validate();
        if("".equals(email)){
            return;
        }
        PhoneBindHandler l = (PhoneBindHandler) BindEmailSendCodeFragment.getListener(owner);
        l.activity.presenter.sendCode(email, String.valueOf(2));
        HWLoginActivity hWLoginActivity = l.activity;
        hWLoginActivity.showLoading(hWLoginActivity.getString(StringIds.sendCodeTip));
    }
}
