package app.login.ui;

import android.view.View;

import app.resource.ids.StringIds;

import com.torrora.android.sdk.activity.LoginFlowCallback;

public class SubmitClickListener2 implements View.OnClickListener {
    public final VerifyCodeFragment holder;

    public SubmitClickListener2(VerifyCodeFragment holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        String code = VerifyCodeFragment.getHelper(this.holder).getValidCode();
        String password = VerifyCodeFragment.getHelper(this.holder).validatePassword();
        boolean isCodeAvail = !"".equals(code);
        if (!"".equals(password) & isCodeAvail) {
            VerifyCodeFragment.CodeCallback item = VerifyCodeFragment.getListener(this.holder);
            String phone = VerifyCodeFragment.getPhone(this.holder);
            LoginFlowCallback access = (LoginFlowCallback) item;
            access.activity.showLoading(access.activity.getString(StringIds.loadingText));
            access.activity.presenter.submitCode(phone, code, password);
        }
    }
}
