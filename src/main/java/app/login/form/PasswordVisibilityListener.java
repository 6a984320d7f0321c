package app.login.form;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import app.resource.ids.DrawableIds;

public class PasswordVisibilityListener implements View.OnClickListener
{
    public final RegisterFormHolder form;

    public PasswordVisibilityListener(RegisterFormHolder form)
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
