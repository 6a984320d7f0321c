package app.login.form;

import android.view.View;

import app.resource.ids.DrawableIds;

public class ContainerFocusListener implements View.OnFocusChangeListener
{
    public ContainerFocusListener(RegisterFormHolder form)
    {
    }

    public void onFocusChange(View view, boolean hasFocus)
    {
        if (hasFocus)
        {
            ((View)view.getParent()).setBackgroundResource(DrawableIds.inputBoxBgPressed);
        }
        else
        {
            ((View)view.getParent()).setBackgroundResource(DrawableIds.inputBoxBgNormal);
        }
    }
}
