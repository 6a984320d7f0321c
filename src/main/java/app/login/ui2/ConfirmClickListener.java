/*
 * On confirm, reads the host login activity's state through the register callback of the owner's
 * fragment. When that state is 3 or 5, it marks the state skipped; a null state and any other
 * state are left unchanged.
 */
package app.login.ui2;

import android.content.DialogInterface;

import com.torrora.android.sdk.activity.HWLoginActivity;

public class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final ConfirmDialogOwner owner;
    public ConfirmClickListener(ConfirmDialogOwner owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        HWLoginActivity.LoginState loginState = ((HWLoginActivity.StateCallbackImpl) owner.fragment.registerCallback).activity.getLoginState();
        if (loginState != null && (loginState.state == 5 || loginState.state == 3)) {
            loginState.skipped = true;
        }
    }
}
