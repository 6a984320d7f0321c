/*
 * Shows or hides password icons depending on whether the password field is empty, and acts only in
 * afterTextChanged. The constructor picks the mode: an InputForm makes it toggle the form's
 * passwordToggle, and an AccountInputHolder makes it toggle the holder's show and clear icons.
 */
package app.login.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class PasswordTextWatcher implements TextWatcher {
    public final AccountInputHolder holder;
    public InputForm form;

    public PasswordTextWatcher(AccountInputHolder holder) {
        this.holder = holder;
    }

    public PasswordTextWatcher(InputForm form) {
        this.holder = null;
        this.form = form;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
        // A non-null form selects form mode; the holder constructor leaves form null.
        if (this.form != null) {
            this.form.passwordToggle.setVisibility("".equals(this.form.passwordInput.getText().toString()) ? View.GONE : View.VISIBLE);
            return;
        }
        if (!"".equals(this.holder.passwordInput.getText().toString())) {
            // suppressIconUpdate freezes only the show icon, while the clear icon always follows
            // whether the field is empty.
            if (!this.holder.suppressIconUpdate) {
                this.holder.showPasswordIcon.setVisibility(View.VISIBLE);
            }
            this.holder.clearPasswordIcon.setVisibility(View.VISIBLE);
            return;
        }
        if (!this.holder.suppressIconUpdate) {
            this.holder.showPasswordIcon.setVisibility(View.GONE);
        }
        this.holder.clearPasswordIcon.setVisibility(View.GONE);
    }
}
