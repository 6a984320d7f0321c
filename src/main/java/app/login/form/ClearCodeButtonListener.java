package app.login.form;

import android.view.View;

public class ClearCodeButtonListener implements View.OnClickListener
{
    public final LoginFormHolder form;

    public ClearCodeButtonListener(LoginFormHolder form)
    {
        this.form = form;
    }

    public void onClick(View view)
    {
        this.form.accountInput.setText("");
    }
}
