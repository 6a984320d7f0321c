package app.login.ui;

import android.view.View;

import app.resource.ids.StringIds;

import com.torrora.android.sdk.activity.HWLoginActivity;
import com.torrora.android.sdk.activity.VerifyCodeHandler;

public class ResendCodeClickListener implements View.OnClickListener {
    public final VerifyCodeFragment2 owner;

    public ResendCodeClickListener(VerifyCodeFragment2 owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        VerifyCodeFragment2.VerifyCodeListener l = VerifyCodeFragment2.getListener(owner);
        String phone = VerifyCodeFragment2.getPhoneNumber(owner);
        VerifyCodeHandler l1 = (VerifyCodeHandler) l;
        l1.activity.presenter.sendCode(phone, String.valueOf(2));
        HWLoginActivity hWLoginActivity = l1.activity;
        hWLoginActivity.showLoading(hWLoginActivity.getString(StringIds.sendCodeTip));
        VerifyCodeFragment2.startCountdown(owner, 60L);
    }
}
