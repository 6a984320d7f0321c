/*
 * Toggles the saved-account popup under the account box, building it from the holder's list on the
 * first click only and reusing it after that.
 */
package app.login.form;

import android.view.View;

public class DropdownToggleListener implements View.OnClickListener {
    public final AccountInputHolder holder;

    public DropdownToggleListener(AccountInputHolder holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (this.holder.dropdownPopup == null) {
            this.holder.buildDropdown();
        }
        if (this.holder.dropdownPopup.isShowing()) {
            this.holder.dropdownPopup.dismiss();
        } else {
            this.holder.dropdownPopup.showAsDropDown(this.holder.accountLayout, 0, 0);
        }
    }
}
