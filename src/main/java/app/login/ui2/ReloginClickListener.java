/*
 * Restarts the login flow: it starts HWLoginActivity with the login action and "autologin" set to
 * false, then finishes the current activity.
 */
package app.login.ui2;

import android.content.Intent;
import android.view.View;

import com.torrora.android.sdk.activity.HWLoginActivity;

public class ReloginClickListener implements android.view.View.OnClickListener {
    public final AccountRecoverSuccessFragment fragment;
    public ReloginClickListener(AccountRecoverSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), HWLoginActivity.class);
        intent.putExtra("autologin", false);
        intent.setAction("com.torrora.android.sdk.ACTION_LOGIN");
        fragment.getActivity().startActivity(intent);
        fragment.getActivity().finish();
    }
}
