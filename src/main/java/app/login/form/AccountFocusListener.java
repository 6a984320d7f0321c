/*
 * Swaps the background drawable of the field's parent view as focus enters or leaves. When the
 * field gains focus, it also closes the shared holder's dropdown popup if that popup is showing.
 */
package app.login.form;

import android.view.View;

import app.resource.ids.DrawableIds;

public class AccountFocusListener implements View.OnFocusChangeListener {
    public final AccountInputHolder holder;

    public AccountFocusListener(AccountInputHolder holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            ((View) v.getParent()).setBackgroundResource(DrawableIds.inputBoxBgPressed);
            // The null check allows for a holder whose popup was never created. Both branches
            // return, so the normal background is set only when focus is lost.
            if (this.holder.dropdownPopup != null && this.holder.dropdownPopup.isShowing()) {
                this.holder.dropdownPopup.dismiss();
                return;
            }
            return;
        }
        ((View) v.getParent()).setBackgroundResource(DrawableIds.inputBoxBgNormal);
    }
}
