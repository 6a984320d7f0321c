package app.login.ui;

import android.view.View;

import app.resource.ids.StringIds;

import com.torrora.android.sdk.activity.LoginFlowCallback;

public class ResetPasswordSubmitClickListener implements View.OnClickListener {
    public final ResetPasswordFragment holder;

    public ResetPasswordSubmitClickListener(ResetPasswordFragment holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        String code = ResetPasswordFragment.getHelper(this.holder).getValidCode();
        String password = ResetPasswordFragment.getHelper(this.holder).validatePassword();
        boolean isCodeAvail = !"".equals(code);
        if (!"".equals(password) & isCodeAvail) {
            ResetPasswordFragment.CodeCallback item = ResetPasswordFragment.getListener(this.holder);
            String email = ResetPasswordFragment.getEmail(this.holder);
            LoginFlowCallback access = (LoginFlowCallback) item;
            access.activity.showLoading(access.activity.getString(StringIds.loadingText));
            access.activity.presenter.submitCode(email, code, password);
        }
    }
}
