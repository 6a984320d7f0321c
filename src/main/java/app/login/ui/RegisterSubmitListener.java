/*
 * Validates the registration form on submit and, when both account and password pass, asks the
 * presenter to register with the account, password and verification code. Until the agreement
 * checkbox is ticked, nothing is validated and only a toast asking for agreement appears. The
 * password and account checks follow the same steps as the login form's: each shows its own toast
 * and sets its field's background to the normal or error drawable. The code field may be absent
 * from the layout, in which case an empty code is sent.
 */
package app.login.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.torrora.android.sdk.activity.RegisterCallbackImpl;

import java.util.regex.Pattern;

import app.login.form.RegisterFormHolder;
import app.resource.ids.DrawableIds;
import app.resource.ids.StringIds;
import app.request.RequestSigner;

public class RegisterSubmitListener implements View.OnClickListener {
    public final RegisterFragment host;

    public RegisterSubmitListener(final RegisterFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(final View view) {
        if (RegisterFragment.getAgreeCheckBox(this.host).isChecked()) {
            boolean isPasswordValid = false;
            final RegisterFormHolder passwordInputHelper = RegisterFragment.getRegisterForm(this.host);
            final String passwordInput = passwordInputHelper.passwordInput.getText().toString();
            if (RequestSigner.isValidPassword(passwordInput)) {
                isPasswordValid = true;
                passwordInputHelper.passwordLayout.setBackgroundResource(DrawableIds.inputBoxBgNormal);
            } else {
                if (TextUtils.isEmpty(passwordInput)) {
                    RequestSigner.showToast(passwordInputHelper.context, passwordInputHelper.getString(StringIds.passwordEmpty));
                } else {
                    RequestSigner.showToast(passwordInputHelper.context, passwordInputHelper.getString(StringIds.passwordInvalid));
                }
                passwordInputHelper.passwordLayout.setBackgroundResource(DrawableIds.inputBoxBgError);
            }

            // Left empty when the password failed, so the final check reads an empty value as
            // invalid.
            String passwordValue = "";
            if (isPasswordValid) {
                passwordValue = passwordInputHelper.passwordInput.getText().toString();
            }

            boolean isAccountValid = false;
            final RegisterFormHolder accountInputHelper = RegisterFragment.getRegisterForm(this.host);
            final String accountInput = accountInputHelper.accountInput.getText().toString();

            // lookingAt matches when the leading run of letters, digits and underscores holds an
            // uppercase ASCII letter. For example, "nameB" is rejected with the uppercase toast,
            // while "name-B" passes because the run ends at the hyphen.
            final Pattern pattern = Pattern.compile("(\\w*)[A-Z]");

            if (RequestSigner.isValidAccount(accountInput)) {
                if (pattern.matcher(accountInput).lookingAt()) {
                    isAccountValid = false;
                    RequestSigner.showToast(accountInputHelper.context, accountInputHelper.getString(StringIds.accountUppercase));
                    accountInputHelper.accountLayout.setBackgroundResource(DrawableIds.inputBoxBgError);
                } else {
                    isAccountValid = true;
                    accountInputHelper.accountLayout.setBackgroundResource(DrawableIds.inputBoxBgNormal);
                }
            } else {
                if (TextUtils.isEmpty(accountInput)) {
                    RequestSigner.showToast(accountInputHelper.context, accountInputHelper.getString(StringIds.accountEmpty));
                } else {
                    RequestSigner.showToast(accountInputHelper.context, accountInputHelper.getString(StringIds.accountInvalid));
                }
                accountInputHelper.accountLayout.setBackgroundResource(DrawableIds.inputBoxBgError);
            }

            // Stays empty unless the account passed both the format check and the uppercase check.
            String accountValue = "";
            if (isAccountValid) {
                accountValue = accountInputHelper.accountInput.getText().toString();
            }

            // The code is never validated; a missing codeInput gives "" and any typed text is sent
            // as is.
            String codeValue = null;
            final RegisterFormHolder codeInputHelper = RegisterFragment.getRegisterForm(this.host);
            final EditText codeInput = codeInputHelper.codeInput;
            codeValue = codeInput != null ? codeInput.getText().toString() : "";

            // The non-short-circuit & evaluates both comparisons, which gives the same result as
            // && here because neither has side effects.
            if (!"".equals(passwordValue) & !"".equals(accountValue)) {
                final RegisterCallbackImpl listener = (RegisterCallbackImpl) RegisterFragment.getListener(this.host);
                // Unlike the login form, the loading message is shown before the request, and no
                // button is disabled.
                listener.activity.showLoading(listener.activity.getString(StringIds.registering));
                listener.activity.presenter.register(accountValue, passwordValue, codeValue);
            }
        } else {
            final RegisterFormHolder passwordInputHelper = RegisterFragment.getRegisterForm(this.host);
            // The context for the toast comes from the form holder, while its text is read from
            // the host fragment's resources.
            RequestSigner.showToast(passwordInputHelper.context, this.host.getString(StringIds.agreementRequired));
        }
    }
}
