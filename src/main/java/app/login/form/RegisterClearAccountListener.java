package app.login.form;

import android.view.View;

public class RegisterClearAccountListener implements View.OnClickListener
{
    public final RegisterFormHolder form;

    public RegisterClearAccountListener(RegisterFormHolder form)
    {
        this.form = form;
    }

    public void onClick(View view)
    {
        this.form.accountInput.setText("");
    }
}
