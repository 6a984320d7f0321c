package app.login.ui;

import android.view.View;

import com.torrora.android.sdk.activity.LoginFlowCallback;

public class CancelCountdownListener implements View.OnClickListener {
    public final VerifyCodeFragment holder;

    public CancelCountdownListener(VerifyCodeFragment holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        LoginFlowCallback item = (LoginFlowCallback) VerifyCodeFragment.getListener(this.holder);
        item.activity.switchFragment(item.activity.getLoginFragment());
        if (VerifyCodeFragment.getTimer(this.holder) != null) {
            VerifyCodeFragment.getTimer(this.holder).cancel();
        }
    }
}
