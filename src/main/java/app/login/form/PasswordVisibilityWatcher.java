package app.login.form;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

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
                this.form.passwordToggle.setVisibility(View.VISIBLE);
            }

            this.form.clearPasswordIcon.setVisibility(View.VISIBLE);
        }
        else
        {
            if (!this.form.suppressIconUpdate)
            {
                this.form.passwordToggle.setVisibility(View.GONE);
            }

            this.form.clearPasswordIcon.setVisibility(View.GONE);
        }
    }

    public void beforeTextChanged(CharSequence sequence, int start, int count, int after)
    {
    }

    public void onTextChanged(CharSequence sequence, int start, int before, int count)
    {
    }
}
