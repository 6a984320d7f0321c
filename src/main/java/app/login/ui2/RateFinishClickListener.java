/*
 * Finishes the activity hosting the RateFragment when the view this listener is attached to is
 * clicked.
 */
package app.login.ui2;

import android.view.View;

public class RateFinishClickListener implements View.OnClickListener {
    public final RateFragment owner;

    public RateFinishClickListener(RateFragment fragment) {
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.owner.getActivity().finish();
    }
}
