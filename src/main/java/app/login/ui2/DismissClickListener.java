/*
 * Closes the host activity of a SelectionFragment when the view this listener is attached to is
 * clicked.
 */
package app.login.ui2;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final SelectionFragment owner;

    public DismissClickListener(SelectionFragment fragment) {
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.owner.getActivity().finish();
    }
}
