/*
 * Returns from the reset-password send-code screen to the login screen when tapped.
 */
package app.login.ui;

import android.view.View;

import com.torrora.android.sdk.activity.ResetPasswordSendCodeHandler;
import com.torrora.android.sdk.activity.HWLoginActivity;

public class BackToLoginClickListener implements View.OnClickListener {
    public final ResetPasswordSendCodeFragment owner;

    public BackToLoginClickListener(ResetPasswordSendCodeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The fragment's listener must be a ResetPasswordSendCodeHandler or this cast throws; its
        // activity then swaps in the login fragment.
        HWLoginActivity activity = ((ResetPasswordSendCodeHandler) ResetPasswordSendCodeFragment.getListener(this.owner)).activity;
        activity.switchFragment(activity.getLoginFragment());
    }
}
