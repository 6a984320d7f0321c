package app.login.ui;

import android.view.View;

import app.resource.ids.StringIds;

import com.torrora.android.sdk.activity.HWLoginActivity;
import com.torrora.android.sdk.activity.VerifyCodeHandler;

public class ResendCodeClickListener implements View.OnClickListener {
    public final BindEmailFragment owner;

    public ResendCodeClickListener(BindEmailFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        BindEmailFragment.VerifyCodeListener l = BindEmailFragment.getListener(owner);
        String email = BindEmailFragment.getEmail(owner);
        VerifyCodeHandler l1 = (VerifyCodeHandler) l;
        l1.activity.presenter.sendCode(email, String.valueOf(2));
        HWLoginActivity hWLoginActivity = l1.activity;
        hWLoginActivity.showLoading(hWLoginActivity.getString(StringIds.sendCodeTip));
        BindEmailFragment.startCountdown(owner, 60L);
    }
}
