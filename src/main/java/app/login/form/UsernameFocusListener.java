/*
 * Focus handler that gives the focused field's parent the pressed background and restores the
 * normal one when focus is lost; unlike the account version, it touches no popup.
 */
package app.login.form;

import android.view.View;

import app.resource.ids.DrawableIds;

public class UsernameFocusListener implements View.OnFocusChangeListener {
    public UsernameFocusListener(UsernameFormHolder usernameFormHolder) {
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            ((View) v.getParent()).setBackgroundResource(DrawableIds.inputBoxBgPressed);
        } else {
            ((View) v.getParent()).setBackgroundResource(DrawableIds.inputBoxBgNormal);
        }
    }
}
