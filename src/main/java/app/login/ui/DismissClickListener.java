/*
 * Click handler that treats any click on its view as the login fragment's back press, dismissing
 * it.
 */
package app.login.ui;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public DismissClickListener(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        this.fragment.onBackPressed();
    }
}
