/*
 * Forwards a tap on the attached view to the owning auth-options fragment's back handling, so
 * closing behaves like pressing back.
 */
package app.login.ui;

import android.view.View;

public class CloseClickListener implements View.OnClickListener {
    public final AuthOptionsFragment owner;


    public CloseClickListener(AuthOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onBackPressed();
    }
}
