/*
 * Click listener that finishes the fragment's host activity; the recover-success screen attaches
 * it to its close image.
 */
package app.login.ui2;

import android.view.View;

public class FinishClickListener implements android.view.View.OnClickListener {

    public final AccountRecoverSuccessFragment fragment;

    public FinishClickListener(AccountRecoverSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
    }
}
