/*
 * Deletes one saved account when the delete icon on its row is clicked, keeping the form, the
 * stored record and the popup in step. It clears the account box and the current login if they
 * hold that account. It then removes the value from the three record slots, saves the record and
 * drops the value from the holder's list. When no rows remain the popup is dismissed; otherwise it
 * is resized to the remaining count.
 */
package app.login.form;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.storage.AccountStorage;

public class AccountRemoveListener implements View.OnClickListener {
    public final AccountInputHolder holder;
    public final TextView textView;
    public final View itemView;
    public final LinearLayout itemContainer;

    public AccountRemoveListener(AccountInputHolder holder, TextView textView, View itemView, LinearLayout itemContainer) {
        this.holder = holder;
        this.textView = textView;
        this.itemView = itemView;
        this.itemContainer = itemContainer;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        AccountStorage accountStorage = AccountStorage.getInstance(this.holder.activity);
        String account = this.textView.getText().toString();
        // Matched by exact text, read from the row's label at click time.
        if (this.holder.accountInput.getText().toString().equals(account)) {
            this.holder.accountInput.setText("");
        }
        this.itemView.setVisibility(View.GONE);
        this.itemContainer.removeView(this.itemView);
        if (account.equals(accountStorage.accountRecord.getCurrentAccount())) {
            accountStorage.accountRecord.setCurrentAccount(null);
            accountStorage.accountRecord.setCurrentToken(null);
            accountStorage.accountRecord.setCurrentLoginType(0);
        }
        // Removing a saved account shifts the later slots up
        if (account.equals(accountStorage.accountRecord.getFirstAccount())) {
            // Slots are matched on raw values, including ones without "@" that never appear in the
            // list. For example, with slots X, A, B and A removed, the second slot takes B and the
            // third becomes null, giving X, B, empty.
            accountStorage.accountRecord.setFirstAccount(accountStorage.accountRecord.getSecondAccount());
            accountStorage.accountRecord.setSecondAccount(accountStorage.accountRecord.getThirdAccount());
            accountStorage.accountRecord.setThirdAccount(null);
        }
        if (account.equals(accountStorage.accountRecord.getSecondAccount())) {
            accountStorage.accountRecord.setSecondAccount(accountStorage.accountRecord.getThirdAccount());
            accountStorage.accountRecord.setThirdAccount(null);
        }
        if (account.equals(accountStorage.accountRecord.getThirdAccount())) {
            accountStorage.accountRecord.setThirdAccount(null);
        }
        accountStorage.save();
        // List.remove drops only the first equal entry.
        this.holder.accounts.remove(account);
        // When the last row is gone, the icon is hidden, the popup dismissed and the list cleared.
        if (this.itemContainer.getChildCount() == 0) {
            this.holder.dropdownIcon.setVisibility(View.GONE);
            this.holder.dropdownPopup.dismiss();
            this.holder.accounts.clear();
            return;
        }
        this.itemContainer.invalidate();
        // Same formula as buildDropdown: two accounts left with 120-pixel rows give a 240-pixel
        // popup.
        this.holder.dropdownPopup.update(this.holder.accountLayout.getWidth(), this.holder.accountLayout.getHeight() * this.holder.accounts.size());
    }
}
