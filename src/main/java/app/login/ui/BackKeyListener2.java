package app.login.ui;

import android.view.KeyEvent;
import android.view.View;

import com.torrora.android.sdk.activity.LoginFlowCallback;

public class BackKeyListener2 implements View.OnKeyListener {
    public final VerifyCodeFragment holder;

    public BackKeyListener2(VerifyCodeFragment holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnKeyListener
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() != 0 || keyCode != 4) {
            return false;
        }
        LoginFlowCallback item = (LoginFlowCallback) VerifyCodeFragment.getListener(this.holder);
        item.activity.switchFragment(item.activity.getLoginFragment());
        if (VerifyCodeFragment.getTimer(this.holder) != null) {
            VerifyCodeFragment.getTimer(this.holder).cancel();
        }
        return true;
    }
}
