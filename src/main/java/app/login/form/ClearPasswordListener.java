/*
 * Click handler that empties the holder's password input; watchers on that field then see empty
 * text, which makes PasswordTextWatcher hide its icons.
 */
package app.login.form;

import android.view.View;

public class ClearPasswordListener implements View.OnClickListener {
    public final AccountInputHolder holder;

    public ClearPasswordListener(AccountInputHolder holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.holder.passwordInput.setText("");
    }
}
