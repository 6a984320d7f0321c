/*
 * Click handler that empties the holder's account input; any TextWatcher on that field then sees
 * the empty text.
 */
package app.login.form;

import android.view.View;

public class ClearAccountListener implements View.OnClickListener {
    public final AccountInputHolder holder;

    public ClearAccountListener(AccountInputHolder holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.holder.accountInput.setText("");
    }
}
