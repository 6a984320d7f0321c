/*
 * Click handler that switches the holder's password field between shown and masked text and swaps
 * the eye icon's background to match.
 */
package app.login.form;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import app.resource.ids.DrawableIds;

public class PasswordVisibilityToggle implements View.OnClickListener {
    public final AccountInputHolder holder;

    public PasswordVisibilityToggle(AccountInputHolder holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Any method other than the HideReturnsTransformationMethod singleton, including null or
        // the masking method, counts as hidden. The first click therefore reveals the text and
        // sets the open-eye icon, and the comparison checks singleton identity.
        if (this.holder.passwordInput.getTransformationMethod() != HideReturnsTransformationMethod.getInstance()) {
            this.holder.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            this.holder.showPasswordIcon.setBackgroundResource(DrawableIds.eyeOpenIcon);
            return;
        }
        this.holder.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        this.holder.showPasswordIcon.setBackgroundResource(DrawableIds.eyeCloseIcon);
    }
}
