package app.login.form;

import android.view.View;

public class ClearCodeListener implements View.OnClickListener
{
    public final InputForm form;

    public ClearCodeListener(InputForm form)
    {
        this.form = form;
    }

    public void onClick(View view)
    {
        this.form.codeInput.setText("");
    }
}
