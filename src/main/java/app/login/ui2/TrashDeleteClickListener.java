/*
 * Starts the account deletion request on the TrashAccountFragment when the delete button is
 * clicked. The request runs on its own thread.
 */
package app.login.ui2;

import android.view.View;

public class TrashDeleteClickListener implements View.OnClickListener {
    public final TrashAccountFragment owner;

    public TrashDeleteClickListener(TrashAccountFragment fragment) {
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.owner.startTrashRequest();
    }
}
