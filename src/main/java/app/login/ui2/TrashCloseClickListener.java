/*
 * Finishes the host activity of the TrashAccountFragment when the close icon is clicked, without
 * sending any deletion request.
 */
package app.login.ui2;

import android.view.View;

public class TrashCloseClickListener implements View.OnClickListener {
    public final TrashAccountFragment owner;

    public TrashCloseClickListener(TrashAccountFragment fragment) {
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.owner.getActivity().finish();
    }
}
