/*
 * Finishes the activity hosting the TrashAccountFragment when the cancel control is clicked,
 * sending no deletion request.
 */
package app.login.ui2;

import android.view.View;

public class TrashCancelClickListener implements View.OnClickListener {
    public final TrashAccountFragment owner;

    public TrashCancelClickListener(TrashAccountFragment fragment) {
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.owner.getActivity().finish();
    }
}
