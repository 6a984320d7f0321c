package com.torrora.android.sdk.activity;

import android.content.DialogInterface;

import app.login.ui.GuestTipsDialogFragment;
import app.login.ui.BindEmailSendCodeFragment;
import app.login.ui2.TimedDismissDialog;

public class LoginCloseListener implements DialogInterface.OnDismissListener, TimedDismissDialog.TimeoutListener,
        GuestTipsDialogFragment.GuestTipsListener {
    public final HWLoginActivity activity;

    public LoginCloseListener(HWLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }

    @Override
    public void onTimeout() {
        activity.finish();
    }

    @Override
    public void onAgree() {
        BindEmailSendCodeFragment page = new BindEmailSendCodeFragment();
        page.setListener(new BindEmailSendCodeHandler(activity));
        activity.switchFragment(page);
    }

    @Override
    public void onDecline() {
        activity.finish();
    }
}
