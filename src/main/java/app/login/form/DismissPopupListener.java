/*
 * Click handler that closes the holder's dropdown popup when one exists and is showing, so a click
 * with no popup or a closed popup does nothing.
 */
package app.login.form;

import android.view.View;

public class DismissPopupListener implements View.OnClickListener {
    public final AccountInputHolder holder;

    public DismissPopupListener(AccountInputHolder holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (this.holder.dropdownPopup != null && this.holder.dropdownPopup.isShowing()) {
            this.holder.dropdownPopup.dismiss();
        }
    }
}
