/*
 * Submits a reset-password request when the confirm button is clicked, once both the verification
 * code and the new password pass their checks.
 */
package app.login.ui;

import android.view.View;

import app.resource.ids.StringIds;

import com.torrora.android.sdk.activity.ResetPasswordHandler;

public class ResetPasswordSubmitClickListener implements View.OnClickListener {
    public final ResetPasswordFragment holder;

    public ResetPasswordSubmitClickListener(ResetPasswordFragment holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Both getters run before the test and return an empty string when rejected, so both
        // checks happen even when the code fails.
        String code = ResetPasswordFragment.getHelper(this.holder).getValidCode();
        String password = ResetPasswordFragment.getHelper(this.holder).validatePassword();
        boolean isCodeValid = !"".equals(code);
        if (!"".equals(password) & isCodeValid) {
            ResetPasswordFragment.CodeCallback listener = ResetPasswordFragment.getListener(this.holder);
            String email = ResetPasswordFragment.getEmail(this.holder);
            ResetPasswordHandler callback = (ResetPasswordHandler) listener;
            callback.activity.showLoading(callback.activity.getString(StringIds.loadingText));
            callback.activity.presenter.submitCode(email, code, password);
        }
    }
}
