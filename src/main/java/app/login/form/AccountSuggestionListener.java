/*
 * Click handler bound to one suggestion row; it closes the holder's dropdown popup and then copies
 * the row's text into the account input.
 */
package app.login.form;

import android.view.View;
import android.widget.TextView;

public class AccountSuggestionListener implements View.OnClickListener {
    public final AccountInputHolder holder;
    public final TextView suggestionView;

    public AccountSuggestionListener(AccountInputHolder holder, TextView suggestionView) {
        this.holder = holder;
        this.suggestionView = suggestionView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // dropdownPopup must be non-null here, because unlike the other handlers no check is made.
        this.holder.dropdownPopup.dismiss();
        this.holder.accountInput.setText(this.suggestionView.getText().toString());
    }
}
