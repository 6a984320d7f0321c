package app.login.ui;

import android.view.View;

import app.security.dialog.DialogStringIds;

import com.torrora.android.sdk.activity.HWLoginActivity;
import com.torrora.android.sdk.activity.VerifyCodeHandler;

public class SubmitCodeClickListener implements View.OnClickListener {
    public final VerifyCodeFragment2 owner;

    public SubmitCodeClickListener(VerifyCodeFragment2 owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        String code = VerifyCodeFragment2.getInputHelper(owner).getValidCode();
        String password = VerifyCodeFragment2.getInputHelper(owner).validatePassword();
        boolean res = !"".equals(code);
        res &= !"".equals(password);

        if (!res) {
            return;
        }
        VerifyCodeFragment2.VerifyCodeListener l = VerifyCodeFragment2.getListener(owner);
        String phone = VerifyCodeFragment2.getPhoneNumber(owner);
        VerifyCodeHandler l1 = (VerifyCodeHandler) l;
        HWLoginActivity hWLoginActivity=  l1.activity;
        hWLoginActivity.showLoading(hWLoginActivity.getString(DialogStringIds.loadingTip));
        l1.activity.presenter.submitCode(phone, code, password);
    }
}
