package app.login.ui;

import android.view.View;

import com.torrora.android.sdk.activity.HWLoginActivity;
import com.torrora.android.sdk.activity.PhoneBindHandler;

public class BindEmailBackClickListener implements View.OnClickListener {
    public final BindEmailSendCodeFragment owner;

    public BindEmailBackClickListener(BindEmailSendCodeFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
            PhoneBindHandler handler = (PhoneBindHandler)
                    BindEmailSendCodeFragment.getListener(owner);
            HWLoginActivity activity = handler.activity;
            activity.switchFragment(activity.getPreviousPage());
    }
}
