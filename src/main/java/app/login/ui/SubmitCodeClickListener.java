package app.login.ui;

import android.view.View;

import app.security.dialog.DialogStringIds;

import com.torrora.android.sdk.activity.HWLoginActivity;
import com.torrora.android.sdk.activity.VerifyCodeHandler;

public class SubmitCodeClickListener implements View.OnClickListener {
    public final BindEmailFragment owner;

    public SubmitCodeClickListener(BindEmailFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        String code = BindEmailFragment.getInputHelper(owner).getValidCode();
        String password = BindEmailFragment.getInputHelper(owner).validatePassword();
        boolean res = !"".equals(code);
        res &= !"".equals(password);

        if (!res) {
            return;
        }
        BindEmailFragment.VerifyCodeListener l = BindEmailFragment.getListener(owner);
        String email = BindEmailFragment.getEmail(owner);
        VerifyCodeHandler l1 = (VerifyCodeHandler) l;
        HWLoginActivity hWLoginActivity=  l1.activity;
        hWLoginActivity.showLoading(hWLoginActivity.getString(DialogStringIds.loadingTip));
        l1.activity.presenter.submitCode(email, code, password);
    }
}
