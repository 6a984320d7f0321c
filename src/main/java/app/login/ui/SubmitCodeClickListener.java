/*
 * Submits the bind-email code and new password once both pass validation. It shows a loading
 * spinner first, then asks the presenter to submit.
 */
package app.login.ui;

import android.view.View;

import app.security.dialog.DialogStringIds;

import com.torrora.android.sdk.activity.HWLoginActivity;
import com.torrora.android.sdk.activity.BindEmailHandler;

public class SubmitCodeClickListener implements View.OnClickListener {
    public final BindEmailFragment owner;

    public SubmitCodeClickListener(BindEmailFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(View v) {
        String code = BindEmailFragment.getInputHelper(owner).getValidCode();
        String password = BindEmailFragment.getInputHelper(owner).validatePassword();
        // Both validators run before the check, and an empty string from either one stops the
        // submit; for example, a valid code with an empty password gives valid false.
        boolean valid = !"".equals(code);
        valid &= !"".equals(password);

        if (!valid) {
            return;
        }
        BindEmailFragment.VerifyCodeListener listener = BindEmailFragment.getListener(owner);
        String email = BindEmailFragment.getEmail(owner);
        BindEmailHandler handler = (BindEmailHandler) listener;
        HWLoginActivity activity=  handler.activity;
        activity.showLoading(activity.getString(DialogStringIds.loadingTip));
        // The email comes from the fragment, not from this screen's inputs.
        handler.activity.presenter.submitCode(email, code, password);
    }
}
