package app.login.form;

import android.view.View;

public class RegisterClearPasswordListener implements View.OnClickListener
{
    public final RegisterFormHolder form;

    public RegisterClearPasswordListener(RegisterFormHolder form)
    {
        this.form = form;
    }

    public void onClick(View view)
    {
        this.form.passwordInput.setText("");
    }
}
