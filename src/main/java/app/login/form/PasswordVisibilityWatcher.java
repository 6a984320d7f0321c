package app.login.form;

import android.text.Editable;
import android.text.TextWatcher;

public class PasswordVisibilityWatcher implements TextWatcher
{
    public final RegisterFormHolder form;

    public PasswordVisibilityWatcher(RegisterFormHolder form)
    {
        this.form = form;
    }

    public void afterTextChanged(Editable editable)
    {
        String text = this.form.passwordInput.getText().toString();
        if (!"".equals(text))
        {
            if (!this.form.suppressIconUpdate)
            {
                this.form.passwordToggle.setVisibility(0);
            }

            this.form.clearPasswordIcon.setVisibility(0);
        }
        else
        {
            if (!this.form.suppressIconUpdate)
            {
                this.form.passwordToggle.setVisibility(8);
            }

            this.form.clearPasswordIcon.setVisibility(8);
        }
    }

    public void beforeTextChanged(CharSequence sequence, int start, int count, int after)
    {
    }

    public void onTextChanged(CharSequence sequence, int start, int before, int count)
    {
    }
}
