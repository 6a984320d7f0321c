package app.login.ui;

import android.view.View;

import app.resource.ids.StringIds;

public class ShowFormClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public ShowFormClickListener(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        LoginFragment.getPhoneRow(this.fragment).setVisibility(View.VISIBLE);
        LoginFragment.getAccountRow(this.fragment).setVisibility(View.VISIBLE);
        LoginFragment.getAgreementLink(this.fragment).setVisibility(View.VISIBLE);
        LoginFragment.getRedeemRow(this.fragment).setVisibility(View.GONE);
        LoginFragment.getSwitchLink(this.fragment).setVisibility(View.GONE);
        LoginFragment.getWechatRow(this.fragment).setVisibility(View.GONE);
        LoginFragment.getTitleLabel(this.fragment).setText(StringIds.formTitle);
    }
}
