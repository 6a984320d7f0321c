package app.login.form;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import app.resource.ids.DrawableIds;

public class InputFormPasswordToggle implements View.OnClickListener
{
    public final InputForm form;

    public InputFormPasswordToggle(InputForm form)
    {
        this.form = form;
    }

    public void onClick(View view)
    {
        if (this.form.passwordInput.getTransformationMethod() != HideReturnsTransformationMethod.getInstance())
        {
            this.form.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            this.form.passwordToggle.setBackgroundResource(DrawableIds.eyeOpenIcon);
        }
        else
        {
            this.form.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            this.form.passwordToggle.setBackgroundResource(DrawableIds.eyeCloseIcon);
        }
    }
}
