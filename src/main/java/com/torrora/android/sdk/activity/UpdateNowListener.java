package com.torrora.android.sdk.activity;

import android.view.View;

public class UpdateNowListener implements View.OnClickListener {
    public final UpdateDialogFragment fragment;

    public UpdateNowListener(UpdateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((HWLoginActivity) fragment.getActivity()).switchFragment(new LoadUpdateFragment());
    }
}
