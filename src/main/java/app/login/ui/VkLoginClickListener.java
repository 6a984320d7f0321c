/*
 * On click, starts login on the fragment's Vk helper, passing the fragment's hosting activity.
 */
package app.login.ui;

import android.view.View;

public class VkLoginClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public VkLoginClickListener(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        LoginFragment.getVkHelper(this.fragment).startLogin(this.fragment.getActivity());
    }
}
