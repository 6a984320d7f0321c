/*
 * Validates the account and password typed into the login form on click and starts a password
 * login through the activity's presenter only if both pass. The password is checked first, then
 * the account. Each check shows its own toast and switches its field's background between the
 * normal and error drawables, so both fields get feedback from one click. A value that fails its
 * check stays as the empty string, and the final emptiness test is what decides whether the login
 * call happens. Once the request starts, a logging-in message is shown and the login button is
 * disabled.
 */
package app.login.ui;

import android.text.TextUtils;
import android.view.View;

import com.torrora.android.sdk.activity.LoginCallbackImpl;

import java.util.regex.Pattern;

import app.login.form.AccountInputHolder;
import app.resource.ids.DrawableIds;
import app.resource.ids.StringIds;
import app.request.RequestSigner;

public class AccountLoginClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public AccountLoginClickListener(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        boolean isPasswordValid = false;
        final AccountInputHolder passwordInputHelper = LoginFragment.getAccountForm(this.fragment);
        final String passwordInput = passwordInputHelper.passwordInput.getText().toString();
        if (RequestSigner.isValidPassword(passwordInput)) {
            isPasswordValid = true;
            passwordInputHelper.passwordLayout.setBackgroundResource(DrawableIds.inputBoxBgNormal);
        } else {
            if (TextUtils.isEmpty(passwordInput)) {
                RequestSigner.showToast(passwordInputHelper.activity, passwordInputHelper.getString(StringIds.passwordEmpty));
            } else {
                RequestSigner.showToast(passwordInputHelper.activity, passwordInputHelper.getString(StringIds.passwordInvalid));
            }
            passwordInputHelper.passwordLayout.setBackgroundResource(DrawableIds.inputBoxBgError);
        }

        // Stays empty unless the password check passed, so an empty value at the end means
        // "invalid" rather than a real empty password.
        String passwordValue = "";
        if (isPasswordValid) {
            passwordValue = passwordInputHelper.passwordInput.getText().toString();
        }

        boolean isAccountValid = false;
        final AccountInputHolder accountInputHelper = LoginFragment.getAccountForm(this.fragment);
        final String accountInput = accountInputHelper.accountInput.getText().toString();

        // With lookingAt this matches any input whose leading run of letters, digits and
        // underscores contains an uppercase ASCII letter. For example, "userA" and "Abc" are
        // rejected, while "user.A" passes because the run stops at the dot.
        final Pattern pattern = Pattern.compile("(\\w*)[A-Z]");

        if (RequestSigner.isValidAccount(accountInput)) {
            if (pattern.matcher(accountInput).lookingAt()) {
                isAccountValid = false;
                RequestSigner.showToast(accountInputHelper.activity, accountInputHelper.getString(StringIds.accountUppercase));
                accountInputHelper.accountLayout.setBackgroundResource(DrawableIds.inputBoxBgError);
            } else {
                isAccountValid = true;
                accountInputHelper.accountLayout.setBackgroundResource(DrawableIds.inputBoxBgNormal);
            }
        } else {
            if (TextUtils.isEmpty(accountInput)) {
                RequestSigner.showToast(accountInputHelper.activity, accountInputHelper.getString(StringIds.accountEmpty));
            } else {
                RequestSigner.showToast(accountInputHelper.activity, accountInputHelper.getString(StringIds.accountInvalid));
            }
            accountInputHelper.accountLayout.setBackgroundResource(DrawableIds.inputBoxBgError);
        }

        String accountValue = "";
        if (isAccountValid) {
            accountValue = accountInputHelper.accountInput.getText().toString();
        }

        // Both values are non-empty only when both checks passed; otherwise the toasts and error
        // backgrounds already shown are the only outcome of the click.
        if (!"".equals(passwordValue) && !"".equals(accountValue)) {
            final LoginCallbackImpl callback = (LoginCallbackImpl) LoginFragment.getCallback(this.fragment);
            callback.activity.presenter.login(accountValue, passwordValue);
            callback.activity.showLoading(callback.activity.getString(StringIds.loggingIn));
            // Disabled after the request is sent so a repeated click cannot start a second login
            // while this one is pending.
            this.fragment.setLoginButtonClickable(false);
        }
    }
}
