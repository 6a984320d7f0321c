/*
 * Click handler that empties the username input of a UsernameFormHolder rather than of the account
 * holder the other clear handlers use.
 */
package app.login.form;

import android.view.View;

public class ClearUsernameListener implements View.OnClickListener {
    public final UsernameFormHolder holder;

    public ClearUsernameListener(UsernameFormHolder holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.holder.usernameInput.setText("");
    }
}
