package app.login.ui;

import android.view.View;

import com.torrora.android.sdk.activity.HWLoginActivity;
import com.torrora.android.sdk.activity.VerifyCodeHandler;

public class CodeBackClickListener implements View.OnClickListener {
    public final VerifyCodeFragment2 owner;

    public CodeBackClickListener(VerifyCodeFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        VerifyCodeHandler l = (VerifyCodeHandler) VerifyCodeFragment2.getListener(owner);
        HWLoginActivity h = l.activity;
        h.switchFragment(h.getPreviousPage());
        if (VerifyCodeFragment2.getTimer(owner) != null) {
            VerifyCodeFragment2.getTimer(owner).cancel();
        }
    }
}
