package app.login.ui;

import android.view.KeyEvent;
import android.view.View;

import com.torrora.android.sdk.activity.ResetPasswordSendCodeHandler;
import com.torrora.android.sdk.activity.HWLoginActivity;

public class BackKeyListener implements View.OnKeyListener {
    public final ResetPasswordSendCodeFragment owner;

    public BackKeyListener(ResetPasswordSendCodeFragment authFragment) {
        this.owner = authFragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        HWLoginActivity activity = ((ResetPasswordSendCodeHandler) ResetPasswordSendCodeFragment.getListener(this.owner)).activity;
        activity.switchFragment(activity.getLoginFragment());
        return true;
    }
}
