package com.torrora.android.sdk.activity;

import android.view.View;

public class UpdateLaterListener implements View.OnClickListener {
    public final UpdateDialogFragment fragment;

    public UpdateLaterListener(UpdateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
    }
}
