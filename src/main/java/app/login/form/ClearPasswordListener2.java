package app.login.form;

import android.view.View;

public class ClearPasswordListener2 implements View.OnClickListener
{
    public final LoginFormHolder form;

    public ClearPasswordListener2(LoginFormHolder form)
    {
        this.form = form;
    }

    public void onClick(View view)
    {
        this.form.passwordInput.setText("");
    }
}
