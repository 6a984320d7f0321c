package app.login.ui;

import android.view.View;

import com.torrora.android.sdk.activity.HWLoginActivity;
import com.torrora.android.sdk.activity.LoginFlowCallback;

import app.resource.ids.StringIds;

public class SendCodeClickListener implements View.OnClickListener {
    public final VerifyCodeFragment fragment;

    public SendCodeClickListener(final VerifyCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        final VerifyCodeFragment.CodeCallback callback = VerifyCodeFragment.getListener(this.fragment);
        final String phone = VerifyCodeFragment.getPhone(this.fragment);
        final LoginFlowCallback codeCallback = (LoginFlowCallback) callback;
        codeCallback.activity.presenter.sendCode(phone, String.valueOf(4));
        final HWLoginActivity activity = codeCallback.activity;
        activity.showLoading(activity.getString(StringIds.sendingCode));
        // 倒数60秒后才可以点
        VerifyCodeFragment.startCountdown(this.fragment, 60L);
    }
}
