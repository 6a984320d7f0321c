package app.login.form;

import android.view.View;

import app.resource.ids.DrawableIds;

public class FocusHighlightListener implements View.OnFocusChangeListener
{
    public FocusHighlightListener(InputForm form)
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
